// Stand-in for the Crashlytics stack-trace pieces that StackTraceTrimmer names this way (no twin, not served); plain.
package unnamed;

public interface StackTraceStrategyFactory {
    StackTraceStrategy call();
}
