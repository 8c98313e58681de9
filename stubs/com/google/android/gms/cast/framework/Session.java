// Stand-in for the Google Cast SDK: the app's calls run, no network, no casting device is ever found.
package com.google.android.gms.cast.framework;

/** A cast session; none is ever started here. */
public abstract class Session {

    public boolean isConnected() {
        return false;
    }

    public boolean isDisconnected() {
        return true;
    }
}
