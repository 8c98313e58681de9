// Stand-in for the Google Cast SDK: the app's calls run, no network, no casting device is ever found.
package com.google.android.gms.cast.framework;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteButton;

public final class CastButtonFactory {

    private CastButtonFactory() {
    }

    /** Nothing to route to, so the button is left as it is. */
    public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
    }
}
