package unnamed;

/**
 * Marker for keys such as IntegerKey.
 */
public interface Key {
}
