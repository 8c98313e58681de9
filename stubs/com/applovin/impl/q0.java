// Stand-in for an AppLovin SDK internal class, under the name it has in the vendor's build: plain, does nothing.
package com.applovin.impl;

import com.applovin.communicator.AppLovinCommunicatorSubscriber;

public class q0 implements AppLovinCommunicatorSubscriber {

    public static class a {
    }

    public interface b {
        void a(a update);
    }

    public static void c(q0 owner, b listener, a update) {
    }
}
