// Stand-in for an ironSource SDK internal class, under the name it has in the vendor's build: plain, does nothing.
package com.ironsource;

import android.view.View;

public class w6 {
    public static class a {
        public static void b(w6 owner, View first, View second) {
        }
    }
}
