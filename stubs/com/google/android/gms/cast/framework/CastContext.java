// Stand-in for the Google Cast SDK: the app's calls run, no network, no casting device is ever found.
package com.google.android.gms.cast.framework;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

/** The shared cast context: its session manager never has a session, and the cast state never changes. */
public class CastContext {

    private static CastContext instance;

    private final SessionManager sessionManager = new SessionManager();

    CastContext() {
    }

    public static Task<CastContext> getSharedInstance(Context context, Executor executor) {
        synchronized (CastContext.class) {
            if (instance == null) {
                instance = new CastContext();
            }
            return Tasks.forResult(instance);
        }
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public void addCastStateListener(CastStateListener listener) {
    }

    public void removeCastStateListener(CastStateListener listener) {
    }
}
