// Stand-in for an InMobi SDK internal class, under the name it has in the vendor's build: plain, does nothing.
package com.inmobi.media;

public class B1 {
    public static void y(B1 owner, int value) {
    }
}
