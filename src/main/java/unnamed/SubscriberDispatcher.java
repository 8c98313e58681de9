/*
 * Implements two AppLovin callback interfaces in one object that stores a subscriber and a target.
 * Each callback forwards its arguments, together with both stored values cast to the types the
 * static helper expects, to that helper.
 */
package unnamed;

import com.applovin.communicator.AppLovinCommunicatorSubscriber;

public final class SubscriberDispatcher implements com.applovin.impl.q0.b, com.applovin.impl.k2.a {
    public final AppLovinCommunicatorSubscriber subscriber;
    public final Object target;

    public SubscriberDispatcher(AppLovinCommunicatorSubscriber appLovinCommunicatorSubscriber, Object obj) {
        this.subscriber = appLovinCommunicatorSubscriber;
        this.target = obj;
    }

    @Override // com.applovin.impl.k2.a
    public final void a(com.applovin.impl.d2 item, com.applovin.impl.j2 status) {
        // The casts assume subscriber and target hold the concrete types this callback needs; a
        // mismatch throws ClassCastException.
        com.applovin.impl.v6.a((com.applovin.impl.v6) this.subscriber, (com.applovin.impl.sdk.j) this.target, item, status);
    }

    @Override // com.applovin.impl.q0.b
    public final void a(com.applovin.impl.q0.a update) {
        com.applovin.impl.q0.c((com.applovin.impl.q0) this.subscriber, (com.applovin.impl.q0.b) this.target, update);
    }
}
