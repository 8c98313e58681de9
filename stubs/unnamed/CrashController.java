// Stand-in for a Firebase Crashlytics start-up piece that TaggedDispatcher names this way (Crashlytics is not served; no twin): plain, nothing is recorded, fetched or sent.
package unnamed;

import android.content.Context;

import com.google.firebase.crashlytics.internal.metadata.UserMetadata;

/** Crashlytics' controller; the stand-in records nothing. */
public final class CrashController {
    public final CrashWorker worker;
    public final NativeComponentProxy nativeComponent;
    public Object exceptionHandler;

    public CrashController(Context context, CrashWorker worker, InstallIdManager idManager,
            DataCollectionGate dataCollection, CrashFileStore fileStore, TaggedRecord crashMarker, AppData appData,
            UserMetadata userData, LogStore logStore, Object sessionReporter, NativeComponentProxy nativeComponent,
            AnalyticsBridge analyticsBridge, QualitySessionSubscriber sessionSubscriber) {
        this.worker = worker;
        this.nativeComponent = nativeComponent;
    }
}
