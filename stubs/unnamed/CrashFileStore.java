// Stand-in for a Firebase Crashlytics start-up piece that TaggedDispatcher names this way (Crashlytics is not served; no twin): plain, nothing is recorded, fetched or sent.
package unnamed;

import android.content.Context;

import com.google.firebase.crashlytics.internal.metadata.UserMetadata;

import java.io.File;

/** Crashlytics' folders under filesDir. */
public final class CrashFileStore {
    public Object baseDir;
    public Object rootDir;
    public Object openSessionsDir;
    public Object reportsDir;
    public Object priorityReportsDir;
    public Object nativeReportsDir;

    /** Makes the folder when it is missing. */
    public static void prepareDir(File dir) {
        dir.mkdirs();
    }

    /** The stand-in makes no session reporter: nothing is reported. */
    public static Object createSessionReporter(Context context, InstallIdManager idManager, CrashFileStore fileStore,
            AppData appData, LogStore logStore, UserMetadata userData, StackTraceFilter trimStrategy,
            SettingsController settingsController, Object counter, QualitySessionSubscriber sessionSubscriber) {
        return null;
    }
}
