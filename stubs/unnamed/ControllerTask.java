// Stand-in for a Firebase Crashlytics start-up piece that TaggedDispatcher names this way (Crashlytics is not served; no twin): plain, nothing is recorded, fetched or sent.
package unnamed;

import java.util.concurrent.Callable;

/** Merged controller task chosen by kind; the stand-in's opens no session. */
public final class ControllerTask implements Callable<Object> {
    public ControllerTask(int kind, CrashController controller, String sessionId) {
    }

    @Override
    public Object call() {
        return null;
    }
}
