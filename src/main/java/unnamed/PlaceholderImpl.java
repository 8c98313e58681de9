/*
 * Final concrete subclass of PlaceholderBase that adds and overrides nothing.
 */
package unnamed;

public final class PlaceholderImpl extends PlaceholderBase {
}
