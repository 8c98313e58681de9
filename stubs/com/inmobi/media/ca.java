// Stand-in for an InMobi SDK internal class, under the name it has in the vendor's build: plain, does nothing.
package com.inmobi.media;

import kotlin.jvm.functions.Function1;

public class ca {
    public static void a(Function1 callback, ca target) {
    }

    public static void b(Function1 callback, ca target) {
    }
}
