// Stand-in for a Firebase Crashlytics start-up piece that TaggedDispatcher names this way (Crashlytics is not served; no twin): plain, nothing is recorded, fetched or sent.
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import java.util.concurrent.ExecutorService;

/** Crashlytics' core: what its start-up wires together. */
public final class CrashReportingCore {
    public final Context context;
    public final InstallIdManager idManager;
    public final NativeComponentProxy nativeComponent;
    public final DataCollectionGate dataCollection;
    public final AnalyticsBridge analyticsBridge;
    public final CrashFileStore fileStore;
    public final ExecutorService executor;
    public final QualitySessionSubscriber sessionSubscriber;
    public final TaggedHandle remoteConfigHandle;
    public final CrashWorker worker = new CrashWorker();
    public final Object counter = null;
    public TaggedRecord crashMarker;
    public TaggedRecord initializationMarker;
    public CrashController controller;

    public CrashReportingCore(FirebaseApp app, InstallIdManager idManager, NativeComponentProxy nativeComponent,
            DataCollectionGate dataCollection, AnalyticsBridge breadcrumbBridge, AnalyticsBridge eventBridge,
            CrashFileStore fileStore, ExecutorService executor, QualitySessionSubscriber sessionSubscriber,
            TaggedHandle remoteConfigHandle) {
        this.context = app.getApplicationContext();
        this.idManager = idManager;
        this.nativeComponent = nativeComponent;
        this.dataCollection = dataCollection;
        // This stub keeps only the breadcrumb bridge and drops eventBridge, unlike the Crashlytics
        // core, which also keeps its analytics event logger for later use.
        this.analyticsBridge = breadcrumbBridge;
        this.fileStore = fileStore;
        this.executor = executor;
        this.sessionSubscriber = sessionSubscriber;
        this.remoteConfigHandle = remoteConfigHandle;
    }
}
