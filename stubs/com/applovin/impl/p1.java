// Stand-in for an AppLovin SDK internal class, under the name it has in the vendor's build: plain, does nothing.
package com.applovin.impl;

import com.applovin.impl.adview.g;

public class p1 {
    public static void d(g adView, Runnable action) {
    }

    public static void f(g adView, Runnable action) {
    }

    public static void h(g adView, Runnable action) {
    }
}
