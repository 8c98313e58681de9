// Stand-in for a Firebase components/common interface that the decompiled files in `unnamed` name this way (no twin; the served one is not public or has another shape); plain.
package unnamed;

/** Publishing side of the component event bus. */
public interface ListenerSource {
}
