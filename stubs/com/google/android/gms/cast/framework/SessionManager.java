// Stand-in for the Google Cast SDK: the app's calls run, no network, no casting device is ever found.
package com.google.android.gms.cast.framework;

import android.content.Intent;

/**
 * Never has a session: no device is found, so no listener is ever called. The listener methods
 * take a listener of the session class or of any of its supertypes.
 */
public class SessionManager {

    SessionManager() {
    }

    public CastSession getCurrentCastSession() {
        return null;
    }

    public <T extends Session> void addSessionManagerListener(SessionManagerListener<? super T> listener, Class<T> sessionClass) {
    }

    public <T extends Session> void removeSessionManagerListener(SessionManagerListener<? super T> listener, Class<T> sessionClass) {
    }

    /** There is no device to join. */
    public void startSession(Intent intent) {
    }
}
