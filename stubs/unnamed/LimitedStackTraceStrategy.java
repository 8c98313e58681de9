// Stand-in for the Crashlytics stack-trace pieces that StackTraceTrimmer names this way (no twin, not served); plain.
package unnamed;

public final class LimitedStackTraceStrategy implements StackTraceStrategy {
    public final int limit;

    public LimitedStackTraceStrategy(int limit) {
        this.limit = limit;
    }
}
