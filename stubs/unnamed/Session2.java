// Stand-in for a Firebase Sessions class that the decompiled files in `unnamed` name this way (no twin, not served); plain.
package unnamed;

/** The current session of SessionManager2. */
public final class Session2 {
}
