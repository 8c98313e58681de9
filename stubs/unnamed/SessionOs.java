// Stand-in for a Firebase Crashlytics class that the decompiled files in `unnamed` name this way (no twin, not served); plain.
package unnamed;

/** Session operating-system model. */
public class SessionOs {
}
