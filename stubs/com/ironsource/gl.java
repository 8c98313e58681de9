// Stand-in for an ironSource SDK internal class, under the name it has in the vendor's build: plain, does nothing.
package com.ironsource;

import android.app.Activity;

public class gl {
    public static void r(gl owner, Activity activity, String placement) {
    }

    public static void q(gl owner) {
    }

    public static void j(gl owner) {
    }

    public static void n(gl owner) {
    }

    public static void p(gl owner) {
    }

    public static void h(gl owner) {
    }

    public static void o(gl owner) {
    }

    public static void l(gl owner) {
    }
}
