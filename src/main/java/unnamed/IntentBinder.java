/*
 * Lets a caller running under this app's uid hand an intent to the connected service. The intent
 * is processed on the service's executor, and completion of that task is reported through a
 * dispatcher tied to the request.
 */
package unnamed;

import android.content.Intent;
import android.os.Binder;
import android.os.Process;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntentBinder extends Binder {
    public static final int DEFAULT_ID = 0;
    public final MultiRoleAdapter connector;

    public IntentBinder(MultiRoleAdapter connector) {
        this.connector = connector;
    }

    public final void dispatchIntent(ServiceRequest request) {
        // Rejects any call whose Binder caller uid differs from this process's uid, throwing
        // SecurityException before anything is queued.
        if (Binder.getCallingUid() != Process.myUid()) {
            throw new SecurityException("Binding only allowed within app");
        }
        Intent intent = request.intent;
        IntentProcessingService service = (IntentProcessingService) this.connector.target;
        int status = IntentProcessingService.STATUS;
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        service.executor.execute(new AddViewTask(service, intent, 21, taskCompletionSource));
        taskCompletionSource.getTask().addOnCompleteListener(new SharedExecutor(17), new TaggedDispatcher(request, 2));
    }
}
