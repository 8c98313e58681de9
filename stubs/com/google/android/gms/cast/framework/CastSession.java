// Stand-in for the Google Cast SDK: the app's calls run, no network, no casting device is ever found.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class CastSession extends Session {

    CastSession() {
    }

    /** No receiver, so no remote client. */
    public RemoteMediaClient getRemoteMediaClient() {
        return null;
    }
}
