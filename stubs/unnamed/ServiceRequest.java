// Stand-in for firebase-messaging's package-private bind request that IntentBinder and TaggedDispatcher name ServiceRequest (not reachable from outside its package): an intent and the task that finishes it.
package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ServiceRequest {
    public final Intent intent;
    public final TaskCompletionSource<Void> completion = new TaskCompletionSource<>();

    public ServiceRequest(Intent intent) {
        this.intent = intent;
    }
}
