// Stand-in for an AppLovin SDK internal class, under the name it has in the vendor's build: plain, does nothing.
package com.applovin.impl;

import com.applovin.communicator.AppLovinCommunicatorSubscriber;

public class v6 implements AppLovinCommunicatorSubscriber {
    public static void a(v6 owner, com.applovin.impl.sdk.j sdk, d2 item, j2 status) {
    }
}
