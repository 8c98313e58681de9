// Stand-in for a Firebase Crashlytics start-up piece that TaggedDispatcher names this way (Crashlytics is not served; no twin): plain, nothing is recorded, fetched or sent.
package unnamed;

/** Crashlytics' subscriber to Firebase Sessions; the stand-in keeps no session. */
public final class QualitySessionSubscriber {
    public QualitySessionSubscriber(DataCollectionGate dataCollection, CrashFileStore fileStore) {
    }
}
