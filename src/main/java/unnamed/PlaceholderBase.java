package unnamed;

/**
 * Base class of PlaceholderImpl; it declares no members.
 */
public abstract class PlaceholderBase {
}
