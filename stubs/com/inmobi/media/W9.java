// Stand-in for an InMobi SDK internal class, under the name it has in the vendor's build: plain, does nothing.
package com.inmobi.media;

import kotlin.jvm.functions.Function1;

public class W9 {
    public static void a(Function1 callback, ca target) {
    }
}
