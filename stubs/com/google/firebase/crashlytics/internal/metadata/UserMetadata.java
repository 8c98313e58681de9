// Stand-in for Firebase Crashlytics (not served here): only what the decompiled files in `unnamed` call; plain, nothing is recorded or sent.
package com.google.firebase.crashlytics.internal.metadata;

import unnamed.CrashFileStore;
import unnamed.CrashWorker;

/** The user's keys and logs for a session; the stand-in keeps none. */
public final class UserMetadata {
    public UserMetadata(String sessionId, CrashFileStore fileStore, CrashWorker worker) {
    }
}
