// Stand-in for a Firebase Crashlytics start-up piece that TaggedDispatcher names this way (Crashlytics is not served; no twin): plain, nothing is recorded, fetched or sent.
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

/** Whether Crashlytics may collect: the explicit and the default setting, each as a task. */
public final class DataCollectionGate {
    public final Object lock = new Object();
    public final TaskCompletionSource<Object> explicitSource = new TaskCompletionSource<>();
    public final TaskCompletionSource<Object> defaultSource = new TaskCompletionSource<>();

    public DataCollectionGate(FirebaseApp app) {
    }
}
