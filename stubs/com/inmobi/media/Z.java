// Stand-in for an InMobi SDK internal class, under the name it has in the vendor's build: plain, does nothing.
package com.inmobi.media;

import android.app.Activity;
import android.view.View;

public class Z {
    public static void a(Z tracker, View view, long timestamp, boolean enabled, ra config) {
    }

    public static void a(Z tracker, Activity activity, long timestamp, boolean enabled, ra config) {
    }
}
