// Stand-in for a Firebase Crashlytics start-up piece that TaggedDispatcher names this way (Crashlytics is not served; no twin): plain, nothing is recorded, fetched or sent.
package unnamed;

import java.util.concurrent.Callable;

/** The rest of Crashlytics' start-up; the stand-in has nothing left to do. */
public final class StartupCallable implements Callable<Object> {
    public StartupCallable(boolean finishInBackground, CrashReportingCore core, SettingsController settingsController) {
    }

    @Override
    public Object call() {
        return null;
    }
}
