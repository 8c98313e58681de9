/*
 * When a Task succeeds, treats its result as a SubscriptionSyncer and calls syncIfNeeded only
 * while messaging.e.b() returns true. A result of any other type throws ClassCastException.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

public final class TokenSyncListener implements OnSuccessListener {
    public final FirebaseMessaging messaging;

    public TokenSyncListener(FirebaseMessaging firebaseMessaging) {
        this.messaging = firebaseMessaging;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        SubscriptionSyncer subscriptionSyncer = (SubscriptionSyncer) obj;
        if (this.messaging.e.b()) {
            subscriptionSyncer.syncIfNeeded();
        }
    }
}
