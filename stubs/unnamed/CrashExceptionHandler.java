// Stand-in for a Firebase Crashlytics start-up piece that TaggedDispatcher names this way (Crashlytics is not served; no twin): plain, nothing is recorded, fetched or sent.
package unnamed;

/** Crashlytics' uncaught-exception handler; the stand-in records nothing and hands every exception to the previous handler. */
public final class CrashExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashExceptionHandler(TaggedHandle crashListener, SettingsController settingsController,
            Thread.UncaughtExceptionHandler defaultHandler, NativeComponentProxy nativeComponent) {
        this.defaultHandler = defaultHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, error);
        }
    }
}
