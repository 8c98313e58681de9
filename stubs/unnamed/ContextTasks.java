// Stand-in for an SDK internal that TaggedDispatcher names ContextTasks (real name unknown, not served); plain, does nothing.
package unnamed;

import android.content.Context;

public final class ContextTasks {
    private ContextTasks() {
    }

    public static void perform(Context context, int kind) {
    }
}
