/*
 * Maps a RequestInfo to a value of unspecified type.
 */
package unnamed;

public interface ValueProvider2 {
    Object provide(RequestInfo requestInfo);
}
