// Stand-in for a Firebase Crashlytics start-up piece that TaggedDispatcher names this way (Crashlytics is not served; no twin): plain, nothing is recorded, fetched or sent.
package unnamed;

import com.google.firebase.crashlytics.internal.metadata.UserMetadata;

/** Merged handle on the user metadata or the core, chosen by kind. */
public final class CrashlyticsHandle {
    public final Object value;
    public final int kind;

    public CrashlyticsHandle(UserMetadata userMetadata) {
        this.value = userMetadata;
        this.kind = -1;
    }

    public CrashlyticsHandle(CrashReportingCore core, int kind) {
        this.value = core;
        this.kind = kind;
    }
}
