// Stand-in for a Firebase Crashlytics start-up piece that TaggedDispatcher names this way (Crashlytics is not served; no twin): plain, nothing is recorded, fetched or sent.
package unnamed;

/** Fetches Crashlytics settings; the stand-in never connects. */
public final class SettingsFetcher {
    public SettingsFetcher(String url, IndexedService service) {
    }
}
