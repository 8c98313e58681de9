// Stand-in for an InMobi SDK internal class, under the name it has in the vendor's build: plain, does nothing.
package com.inmobi.media;

public class u {
    public static void b(int value, q1 target) {
    }
}
