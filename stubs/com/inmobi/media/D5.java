// Stand-in for an InMobi SDK internal class, under the name it has in the vendor's build: plain, does nothing.
package com.inmobi.media;

public class D5 {
    public static void a(D5 owner, int value) {
    }
}
