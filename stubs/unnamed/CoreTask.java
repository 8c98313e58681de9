// Stand-in for a Firebase Crashlytics start-up piece that TaggedDispatcher names this way (Crashlytics is not served; no twin): plain, nothing is recorded, fetched or sent.
package unnamed;

/** Merged core task chosen by kind; the stand-in's does nothing. */
public final class CoreTask implements Runnable {
    public CoreTask(int kind, CrashReportingCore core, SettingsController settingsController) {
    }

    @Override
    public void run() {
    }
}
