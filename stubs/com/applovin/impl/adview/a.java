// Stand-in for an AppLovin SDK internal class, under the name it has in the vendor's build: plain, does nothing.
package com.applovin.impl.adview;

public class a {
    public static void q(a owner, int value) {
    }
}
