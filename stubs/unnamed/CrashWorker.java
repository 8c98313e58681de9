// Stand-in for a Firebase Crashlytics start-up piece that TaggedDispatcher names this way (Crashlytics is not served; no twin): plain, nothing is recorded, fetched or sent.
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

/** Crashlytics' background worker; the stand-in runs each task at once on the calling thread. */
public final class CrashWorker {
    public Task<Object> submit(Callable<?> callable) {
        try {
            return Tasks.forResult(callable.call());
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
