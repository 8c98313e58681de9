// Stand-in for the Crashlytics stack-trace pieces that StackTraceTrimmer names this way (no twin, not served); plain.
package unnamed;

/** What StackTraceTrimmer's call() builds. */
public interface StackTraceStrategy {
}
