// Stand-in for an InMobi SDK internal class, under the name it has in the vendor's build: plain, does nothing.
package com.inmobi.media;

import android.content.Context;

public class w5 {
    public static void a(w5 owner, Ba value, Context context) {
    }

    public static void a(w5 owner, int value) {
    }
}
