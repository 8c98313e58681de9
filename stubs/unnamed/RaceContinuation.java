// Stand-in for a Firebase Crashlytics start-up piece that TaggedDispatcher names this way (Crashlytics is not served; no twin): plain, nothing is recorded, fetched or sent.
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Hands the first task to finish on to the completion source. */
public final class RaceContinuation implements Continuation<Object, Object> {
    public final int kind;
    public final TaskCompletionSource<Object> completion;

    public RaceContinuation(int kind, TaskCompletionSource<Object> completion) {
        this.kind = kind;
        this.completion = completion;
    }

    @Override
    public Object then(Task<Object> task) {
        if (task.isSuccessful()) {
            completion.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            completion.trySetException(task.getException());
        }
        return null;
    }
}
