package unnamed;

/**
 * The request a ValueProvider2 provides a value for.
 */
public interface RequestInfo {
}
