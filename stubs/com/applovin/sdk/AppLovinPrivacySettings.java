// Stand-in for the AppLovin SDK: the app's calls run, no network, no ads.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinPrivacySettings {

    /** Nothing is stored or sent. */
    public static void setHasUserConsent(boolean hasUserConsent, Context context) {
    }
}
