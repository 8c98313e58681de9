package unnamed;

/**
 * Base class of BaseAdapter2; it declares no members.
 */
public abstract class BaseComponent {
}
