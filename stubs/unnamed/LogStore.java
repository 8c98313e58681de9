// Stand-in for a Firebase Crashlytics start-up piece that TaggedDispatcher names this way (Crashlytics is not served; no twin): plain, nothing is recorded, fetched or sent.
package unnamed;

/** Crashlytics' log file store; the stand-in keeps no log. */
public final class LogStore {
    public LogStore(CrashFileStore fileStore) {
    }
}
