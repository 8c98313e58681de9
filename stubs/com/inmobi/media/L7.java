// Stand-in for an InMobi SDK internal class, under the name it has in the vendor's build: plain, does nothing.
package com.inmobi.media;

import android.view.View;

public class L7 {
    public static void a(L7 owner, l7 listener, View view) {
    }
}
