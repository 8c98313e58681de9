// Stand-in for an AppLovin SDK internal class, under the name it has in the vendor's build: plain, does nothing.
package com.applovin.impl;

import android.app.Activity;
import android.view.View;

public class s1 {
    public static void T(s1 owner, Activity activity, com.applovin.impl.sdk.j sdk, View view) {
    }
}
