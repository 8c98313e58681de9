// Stand-in for a Firebase Sessions class that the decompiled files in `unnamed` name this way (no twin, not served); plain.
package unnamed;

/** Names of the session subscribers. */
public enum LogSource {
    CRASHLYTICS
}
