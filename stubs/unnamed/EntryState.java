// Stand-in for a Firebase Sessions class that the decompiled files in `unnamed` name this way (no twin, not served); plain.
package unnamed;

/** Iteration state kept by MapIterationContinuation. */
public final class EntryState {
}
