// Stand-in for the AppLovin SDK: the app's calls run, no network, no ads.
package com.applovin.sdk;

import android.app.Activity;

public class AppLovinCmpService {

    public interface OnCompletedListener {
        void onCompleted(AppLovinCmpError error);
    }

    /** No consent flow is shown. */
    public void showCmpForExistingUser(Activity activity, OnCompletedListener listener) {
    }
}
