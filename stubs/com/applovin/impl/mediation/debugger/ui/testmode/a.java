// Stand-in for an AppLovin SDK internal class, under the name it has in the vendor's build: plain, does nothing.
package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

public class a {
    public static void a(a owner, View view) {
    }

    public static void b(a owner, View view) {
    }

    public static void c(a owner, View view) {
    }

    public static void d(a owner, View view) {
    }
}
