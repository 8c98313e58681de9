// Stand-in for Firebase Crashlytics (not served here): only what the decompiled files in `unnamed` call; plain, nothing is recorded or sent.
package com.google.firebase.crashlytics.internal.model;

/** Only the session model's builder hook that the decompiled SessionData overrides. */
public abstract class CrashlyticsReport {
    public abstract static class Session {
        public abstract Builder toBuilder();

        public abstract static class Builder {
        }
    }
}
