// Stand-in for a Firebase Crashlytics start-up piece that TaggedDispatcher names this way (Crashlytics is not served; no twin): plain, nothing is recorded, fetched or sent.
package unnamed;

/** Crashlytics' settings controller, filled in field by field by its start-up. */
public final class SettingsController {
    public Object settings;
    public Object settingsTask;
    public Object context;
    public Object request;
    public Object timeSource;
    public Object parser;
    public Object cache;
    public Object fetcher;
    public Object dataCollection;

    /** The stand-in caches no settings. */
    public Object cachedSettings(int behavior) {
        return null;
    }
}
