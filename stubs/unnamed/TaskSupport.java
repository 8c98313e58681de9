// Stand-in for a Firebase Crashlytics start-up piece that TaggedDispatcher names this way (Crashlytics is not served; no twin): plain, nothing is recorded, fetched or sent.
package unnamed;

import com.google.android.gms.tasks.Task;

public final class TaskSupport {
    private TaskSupport() {
    }

    /** The result of a task that is already done (the stand-in worker's are); null otherwise. */
    public static Object await(Task<?> task) {
        return task.isComplete() && task.isSuccessful() ? task.getResult() : null;
    }
}
