// Stand-in for an AppLovin SDK internal class, under the name it has in the vendor's build: plain, does nothing.
package com.applovin.impl.sdk;

/** The SDK's logger; the stand-in logs nothing. */
public class n {
    public void a(String tag, String message) {
    }
}
