// Stand-in for an InMobi SDK internal class, under the name it has in the vendor's build: plain, does nothing.
package com.inmobi.media;

import kotlin.jvm.internal.Ref;

public class y9 {
    public static void a(Ref.BooleanRef completed, y9 owner, int result) {
    }
}
