// Stand-in for a Firebase Crashlytics start-up piece that TaggedDispatcher names this way (Crashlytics is not served; no twin): plain, nothing is recorded, fetched or sent.
package unnamed;

/** Merged Crashlytics services chosen by kind (analytics, time, network); the stand-in's do nothing. */
public final class IndexedService {
    public final int kind;

    public IndexedService(int kind) {
        this.kind = kind;
    }

    /** The stand-in has no default settings. */
    public static Object defaultSettingsFor(IndexedService timeSource) {
        return null;
    }
}
