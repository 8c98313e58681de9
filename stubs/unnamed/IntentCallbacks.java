// Stand-in for firebase-messaging's package-private wakeful-intent completion that TaggedDispatcher calls IntentCallbacks.handle (not reachable from outside its package); plain, releases nothing.
package unnamed;

import android.content.Intent;

public final class IntentCallbacks {
    private IntentCallbacks() {
    }

    public static void handle(Intent intent) {
    }
}
