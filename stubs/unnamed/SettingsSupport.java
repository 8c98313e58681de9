// Stand-in for a Firebase Crashlytics start-up piece that TaggedDispatcher names this way (Crashlytics is not served; no twin): plain, nothing is recorded, fetched or sent.
package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Merged settings helper (parser, cache, fetch step) chosen by what it wraps; the stand-in fetches nothing. */
public final class SettingsSupport implements SuccessContinuation<Object, Object> {
    public final Object value;

    public SettingsSupport(Object value) {
        this.value = value;
    }

    @Override
    public Task<Object> then(Object result) {
        return Tasks.forResult(null);
    }
}
