// Stand-in for an InMobi SDK internal class, under the name it has in the vendor's build: plain, does nothing.
package com.inmobi.media;

import android.view.View;

public class N6 {
    public static void a(N6 owner, View view) {
    }
}
