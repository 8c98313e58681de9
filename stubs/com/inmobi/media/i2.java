// Stand-in for an InMobi SDK internal class, under the name it has in the vendor's build: plain, does nothing.
package com.inmobi.media;

import android.view.View;

public class i2 {
    public static void a(i2 owner, View view) {
    }
}
