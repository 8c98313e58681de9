// Stand-in for a Firebase Crashlytics start-up piece that TaggedDispatcher names this way (Crashlytics is not served; no twin): plain, nothing is recorded, fetched or sent.
package unnamed;

/** Crashlytics' session id; the stand-in opens no session, so there is none. */
public final class CrashSessionId {
    public static String currentId;

    public CrashSessionId(InstallIdManager idManager) {
    }
}
