// Stand-in for a Firebase Crashlytics start-up piece that TaggedDispatcher names this way (Crashlytics is not served; no twin): plain, nothing is recorded, fetched or sent.
package unnamed;

import java.util.concurrent.Callable;

/** Merged core task chosen by kind; the stand-in's finds nothing to do. */
public final class CoreCallable implements Callable<Object> {
    public CoreCallable(CrashReportingCore core, int kind) {
    }

    @Override
    public Object call() {
        return null;
    }
}
