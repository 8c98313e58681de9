/*
 * Continuation that copies a finished Task's outcome into a TaskCompletionSource. A successful
 * task passes its result and a failed one its exception. A task that is unsuccessful without an
 * exception, such as a cancelled one, leaves the source untouched. Kinds 0 and 1 use the trySet
 * calls, which return false instead of throwing when the source is already complete. Any other
 * kind uses setResult and setException, which throw in that case. Every branch returns null.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultForwarder implements Continuation {
    public final int kind;
    /**
     * Shared by all branches and written to at most once per call to then.
     */
    public final TaskCompletionSource completionSource;

    public TaskResultForwarder(int kind, TaskCompletionSource taskCompletionSource) {
        this.kind = kind;
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final Object then(Task task) {
        int kind = this.kind;
        TaskCompletionSource taskCompletionSource = this.completionSource;
        switch (kind) {
            default: {
                if (task.isSuccessful()) {
                    taskCompletionSource.setResult(task.getResult());
                    return null;
                }
                if (task.getException() == null) return null;
                taskCompletionSource.setException(task.getException());
                return null;
            }
            case 1: {
                if (task.isSuccessful()) {
                    taskCompletionSource.trySetResult(task.getResult());
                    return null;
                }
                if (task.getException() == null) return null;
                taskCompletionSource.trySetException(task.getException());
                return null;
            }
            case 0: 
        }
        // Kind 0 leaves the switch and reaches this block, which repeats kind 1's trySet handling.
        if (task.isSuccessful()) {
            taskCompletionSource.trySetResult(task.getResult());
            return null;
        }
        if (task.getException() == null) return null;
        taskCompletionSource.trySetException(task.getException());
        return null;
    }
}
