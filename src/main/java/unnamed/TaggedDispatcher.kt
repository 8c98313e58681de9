/*
 * Implements many unrelated callback interfaces in one class whose instances carry a fixed tag and
 * target. Most overrides either switch on tag to choose a helper or pass tag through as an
 * argument, casting target to the type that branch expects. The large create body builds the
 * crash-reporting stack in order: file store directories, id and data-collection objects, a
 * settings controller fed by cached or fetched settings, then the crash controller and the
 * process-wide uncaught exception handler, and it finishes start-up on a background executor.
 * Instances share no state, so behaviour is fixed at construction, and a target of the wrong type
 * fails at call time with ClassCastException.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.arch.core.util.Function
import androidx.core.view.accessibility.AccessibilityViewCommand
import com.alrolio.base.api.model.UserFcmTokenRequest
import com.alrolio.base.datahandling.Result
import com.alrolio.base.datahandling.retrofitResponseToResult
import com.alrolio.mainapp.main.MainActivity
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.installations.FirebaseInstallationsApi
import com.ironsource.js
import io.bidmachine.internal.utils.visibility.VisibilityTrackerImpl
import io.bidmachine.media3.common.Player
import io.bidmachine.media3.common.SimpleBasePlayer
import io.bidmachine.media3.common.TrackGroup
import io.bidmachine.media3.common.TrackSelectionOverride
import io.bidmachine.media3.common.util.ListenerSet
import io.bidmachine.media3.ui.TrackSelectionDialogBuilder
import io.bidmachine.utils.ThrowableRunnable
import io.bidmachine.utils.lazy.LazyValue
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.io.File
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import org.json.JSONArray

/**
 * One callback object for many interfaces; [tag] picks which body a method runs
 * and [target] is the object that body works on.
 */
class TaggedDispatcher : Function<Any?, Any?>, ComponentFactory<Any?>, ObservableOnSubscribe<Any?>, AccessibilityViewCommand,
    ThrowableRunnable, LazyValue<Any?>, ListenerSet.Event<Player.Listener>,
    TrackSelectionDialogBuilder.DialogCallback, OnCompleteListener<Any?>, com.ironsource.d0,
    com.ironsource.mediationsdk.p.c, com.ironsource.n6 {

    /**
     * Chooses the branch in the when-based overrides. Elsewhere it is handed on unchanged as an
     * int, for example as the side sheet state in perform or as the argument to load in subscribe.
     */
    @JvmField
    val tag: Int

    /**
     * Each branch casts this to a different type with no check first, so the tag and target chosen
     * at construction must match the interface method that will be called.
     */
    @JvmField
    val target: Any?

    constructor(tag: Int, target: String) {
        this.tag = tag
        this.target = target
    }

    /**
     * Sets the same two fields as the String constructor, with target first and of any type,
     * including null.
     */
    constructor(target: Any?, tag: Int) {
        this.tag = tag
        this.target = target
    }

    /**
     * Only tags 0 and 2 have their own helpers. Every other tag, 1 included, goes to the pd
     * helper, so target must then be a pd.
     */
    override fun a(params: com.ironsource.b0, handler: com.ironsource.h0): com.ironsource.a0 {
        return when (tag) {
            0 -> com.ironsource.fn.m(target as com.ironsource.fn, params, handler)
            2 -> com.ironsource.l6.m(target as com.ironsource.l6, params, handler)
            else -> com.ironsource.pd.b(target as com.ironsource.pd, params, handler)
        }
    }

    /**
     * Tags 0 and 1 both use target as the native ad and differ in the input they expect. Any other
     * tag instead reads target as a Function and input as a y4.
     */
    override fun apply(input: Any?): Any? {
        return when (tag) {
            0 -> AppLovinNativeAdImpl.a(target as AppLovinNativeAdImpl, input as com.applovin.impl.y4)
            1 -> AppLovinNativeAdImpl.d(target as AppLovinNativeAdImpl, input as JSONArray)
            else -> AppLovinNativeAdImpl.c(target as Function<*, *>, input as com.applovin.impl.y4)
        }
    }

    /**
     * Recomputes on every call: the String key in target and the tag are handed to
     * VisibilityTrackerImpl.a, and nothing is cached here.
     */
    override fun get(): Any? {
        val key = target as String
        return VisibilityTrackerImpl.a(tag, key)
    }

    /**
     * Tag 0 builds the crash-reporting core and returns a CrashlyticsHandle for it, or null when
     * the app's package cannot be found. Every other tag defers to the heartbeat controller's
     * component factory.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(container: ComponentContainer): Any? {
        when (tag) {
            0 -> {
                // FirebaseApp and the installations API are required and fetched directly. The
                // native crash, analytics and remote config dependencies come as providers that
                // may resolve later.
                val app = container.get(FirebaseApp::class.java) as FirebaseApp
                val nativeProvider = container.getProvider(NativeCrashComponent::class.java)
                val analyticsProvider = container.getProvider(AnalyticsConnector::class.java)
                val installations = container.get(FirebaseInstallationsApi::class.java) as FirebaseInstallationsApi
                val remoteConfigProvider = container.getProvider(RemoteConfigSource::class.java)
                val appContext = app.applicationContext
                val packageName = appContext.packageName
                val fileStore = CrashFileStore()
                // baseDir must be set first, because the root directory below is resolved against
                // it and every other directory against rootDir.
                fileStore.baseDir = appContext.filesDir
                // From Android P on, every process keeps its own crash files.
                val rootName = if (Build.VERSION.SDK_INT >= 28)
                    ".com.google.firebase.crashlytics.files.v2" + File.pathSeparator +
                        Application.getProcessName().replace(Regex("[^a-zA-Z0-9.]"), "_")
                else
                    ".com.google.firebase.crashlytics.files.v1"
                val baseDir = fileStore.baseDir as File
                // For example, process "com.example:sync" gives the suffix "com.example_sync",
                // since each character other than a letter, digit or dot becomes an underscore.
                val rootDir = File(baseDir, rootName)
                // Each directory is prepared before its field is set, so the store's fields only
                // ever point at prepared directories.
                CrashFileStore.prepareDir(rootDir)
                fileStore.rootDir = rootDir
                val openSessionsDir = File(fileStore.rootDir as File, "open-sessions")
                CrashFileStore.prepareDir(openSessionsDir)
                fileStore.openSessionsDir = openSessionsDir
                val reportsDir = File(fileStore.rootDir as File, "reports")
                CrashFileStore.prepareDir(reportsDir)
                fileStore.reportsDir = reportsDir
                val priorityReportsDir = File(fileStore.rootDir as File, "priority-reports")
                CrashFileStore.prepareDir(priorityReportsDir)
                fileStore.priorityReportsDir = priorityReportsDir
                val nativeReportsDir = File(fileStore.rootDir as File, "native-reports")
                CrashFileStore.prepareDir(nativeReportsDir)
                fileStore.nativeReportsDir = nativeReportsDir
                // This one gate is shared by idManager, the session subscriber, the core and the
                // settings controller.
                val dataCollection = DataCollectionGate(app)
                val idManager = InstallIdManager(appContext, packageName, installations, dataCollection)
                val nativeComponent = NativeComponentProxy(nativeProvider)
                val breadcrumbSource = DefaultBreadcrumbSource()
                val analyticsService = IndexedService(1)
                val analyticsProxy = AnalyticsDeferredProxy(analyticsProvider, breadcrumbSource, analyticsService)
                val handlerExecutor = ExecutorFactory.newNamedExecutor("Crashlytics Exception Handler")
                val sessionSubscriber = QualitySessionSubscriber(dataCollection, fileStore)
                val subscriberKind = SubscriberKind.CRASHLYTICS
                // A subscriber is registered only when this kind has none yet, and only that path
                // unlocks the dependency mutex. An existing subscriber is left in place and the
                // mutex is not unlocked a second time.
                val dependency = SessionDependencies.dependencyFor(subscriberKind)
                if (dependency.subscriber != null) {
                    subscriberKind.toString()
                } else {
                    dependency.subscriber = sessionSubscriber
                    subscriberKind.toString()
                    (dependency.mutex as Mutex).unlock(null)
                }
                val remoteConfigHandle = TaggedHandle(remoteConfigProvider, 17)
                val breadcrumbBridge = AnalyticsBridge(analyticsProxy)
                val eventBridge = AnalyticsBridge(analyticsProxy)
                val core = CrashReportingCore(
                    app, idManager, nativeComponent, dataCollection, breadcrumbBridge, eventBridge,
                    fileStore, handlerExecutor, sessionSubscriber, remoteConfigHandle
                )
                val appId = app.options.applicationId
                // The newer mapping resource name is tried first and the older build id name
                // second. An identifier of 0 means neither exists, and mappingFileId stays null.
                var mappingId = CommonUtils.getResourcesIdentifier(appContext, "com.google.firebase.crashlytics.mapping_file_id", "string")
                if (mappingId == 0) {
                    mappingId = CommonUtils.getResourcesIdentifier(appContext, "com.crashlytics.android.build_id", "string")
                }
                val mappingFileId = if (mappingId != 0) appContext.resources.getString(mappingId) else null
                val buildIds = ArrayList<BuildIdInfo>()
                val libsId = CommonUtils.getResourcesIdentifier(appContext, "com.google.firebase.crashlytics.build_ids_lib", "array")
                val archsId = CommonUtils.getResourcesIdentifier(appContext, "com.google.firebase.crashlytics.build_ids_arch", "array")
                val idsId = CommonUtils.getResourcesIdentifier(appContext, "com.google.firebase.crashlytics.build_ids_build_id", "array")
                // Triples are built by index only when all three arrays exist and have equal
                // lengths. For example, 3 libraries, 3 architectures and 2 ids add nothing,
                // leaving buildIds empty.
                if (libsId != 0 && archsId != 0 && idsId != 0) {
                    val libs = appContext.resources.getStringArray(libsId)
                    val archs = appContext.resources.getStringArray(archsId)
                    val ids = appContext.resources.getStringArray(idsId)
                    if (libs.size == ids.size && archs.size == ids.size) {
                        for (index in ids.indices) {
                            val lib = libs[index]
                            val arch = archs[index]
                            val id = ids[index]
                            buildIds.add(BuildIdInfo(lib, arch, id))
                        }
                    } else {
                        String.format("Lengths did not match: %d %d %d", libs.size, archs.size, ids.size)
                    }
                } else {
                    String.format("Could not find resources: %d %d %d", libsId, archsId, idsId)
                }
                for (info in buildIds) {
                    val libraryName = info.libraryName
                }
                val platformRecord = TaggedRecord(appContext, 25)
                // A NameNotFoundException here ends create with null, before any executor or
                // settings object is made.
                val appData = try {
                    AppData.create(appContext, idManager, appId, mappingFileId, buildIds, platformRecord)
                } catch (e: PackageManager.NameNotFoundException) {
                    return null
                }
                val startupExecutor = ExecutorFactory.newNamedExecutor("com.google.firebase.crashlytics.startup")
                val fetchService = IndexedService(4)
                val versionCode = appData.versionCode as String?
                val versionName = appData.versionName as String?
                val installerName = idManager.installerName()
                val timeSource = IndexedService(2)
                val settingsParser = SettingsSupport(timeSource)
                val settingsCache = SettingsSupport(fileStore)
                // The settings endpoint is built by placing appId between a fixed prefix and
                // suffix.
                val settingsUrl = MiscUtils.concatStrings(
                    "https://firebase-settings.crashlytics.com/spi/v2/platforms/android/gmp/", appId,
                    "/settings"
                )
                val settingsFetcher = SettingsFetcher(settingsUrl, fetchService)
                val manufacturer = Build.MANUFACTURER
                val forbiddenChars = InstallIdManager.FORBIDDEN_CHARS
                // Manufacturer and model are joined as "manufacturer/model" after the
                // FORBIDDEN_CHARS pattern is stripped from each. The OS version strings below are
                // cleaned the same way.
                val deviceModel = MiscUtils.concatStrings(
                    manufacturer.replace(Regex(forbiddenChars), ""), "/",
                    Build.MODEL.replace(Regex(forbiddenChars), "")
                )
                val osBuildVersion = Build.VERSION.INCREMENTAL.replace(Regex(forbiddenChars), "")
                val osDisplayVersion = Build.VERSION.RELEASE.replace(Regex(forbiddenChars), "")
                var instanceMappingId = CommonUtils.getResourcesIdentifier(appContext, "com.google.firebase.crashlytics.mapping_file_id", "string")
                if (instanceMappingId == 0) {
                    instanceMappingId = CommonUtils.getResourcesIdentifier(appContext, "com.crashlytics.android.build_id", "string")
                }
                val idParts = arrayOf(
                    if (instanceMappingId != 0) appContext.resources.getString(instanceMappingId) else null,
                    appId, versionName, versionCode
                )
                // Null parts are dropped, and the rest lose their dashes and are lowercased with
                // Locale.US. They are then sorted, so the joined text does not depend on part
                // order: "2.0" and "1:AB-C" give "1:abc2.0".
                val normalizedParts = ArrayList<String>()
                for (index in 0 until 4) {
                    val part = idParts[index]
                    if (part != null) {
                        normalizedParts.add(part.replace("-", "").lowercase(Locale.US))
                    }
                }
                Collections.sort(normalizedParts)
                val builder = StringBuilder()
                for (part in normalizedParts) {
                    builder.append(part)
                }
                val joinedParts = builder.toString()
                // SHA-1 of the sorted ids; empty when SHA-1 is unavailable, null when there is nothing to hash.
                val instanceId: String? = if (joinedParts.length > 0) {
                    val bytes = joinedParts.toByteArray(Charset.defaultCharset())
                    try {
                        val digest = MessageDigest.getInstance("SHA-1")
                        digest.update(bytes)
                        CommonUtils.hexify(digest.digest())
                    } catch (e: NoSuchAlgorithmException) {
                        ""
                    }
                } else {
                    null
                }
                // The mechanism id depends only on whether idManager reports an installer name.
                val deliveryMechanism = InlineUtils.mechanismId(if (installerName != null) 4 else 1)
                val settingsRequest = SettingsRequest(
                    appId, deviceModel, osBuildVersion, osDisplayVersion, idManager, instanceId,
                    versionName, versionCode, deliveryMechanism
                )
                // Every field is assigned before the controller is read. settings starts with
                // defaults from timeSource, so a value exists before cached or fetched settings
                // replace it.
                val settingsController = SettingsController()
                settingsController.settings = AtomicReference<Any?>()
                val settingsSource = TaskCompletionSource<Any?>()
                settingsController.settingsTask = AtomicReference(settingsSource)
                settingsController.context = appContext
                settingsController.request = settingsRequest
                settingsController.timeSource = timeSource
                settingsController.parser = settingsParser
                settingsController.cache = settingsCache
                settingsController.fetcher = settingsFetcher
                settingsController.dataCollection = dataCollection
                (settingsController.settings as AtomicReference<Any?>).set(IndexedService.defaultSettingsFor(timeSource))
                // Cached settings are used directly only while the stored instance id still matches.
                val sameInstance = (settingsController.context as Context)
                    .getSharedPreferences("com.google.firebase.crashlytics", 0)
                    .getString("existing_instance_identifier", "") ==
                    (settingsController.request as SettingsRequest).instanceId
                // cachedSettings(1) is called only when the stored id matches. On a mismatch
                // cachedSettings is null and the fallback path runs.
                val cachedSettings = if (sameInstance) settingsController.cachedSettings(1) else null
                val settingsTask: Task<Any?>
                // A usable cache completes the pending settings source at once and replaces
                // settingsTask with an already finished task, so no fetch is chained.
                if (cachedSettings != null) {
                    (settingsController.settings as AtomicReference<Any?>).set(cachedSettings)
                    ((settingsController.settingsTask as AtomicReference<*>).get() as TaskCompletionSource<Any?>)
                        .trySetResult(cachedSettings)
                    settingsTask = Tasks.forResult(null)
                } else {
                    // cachedSettings(3) is a fallback that is published right away, so readers
                    // have a value while the fetch below is pending. trySetResult leaves an
                    // already completed source unchanged.
                    val expiredSettings = settingsController.cachedSettings(3)
                    if (expiredSettings != null) {
                        (settingsController.settings as AtomicReference<Any?>).set(expiredSettings)
                        ((settingsController.settingsTask as AtomicReference<*>).get() as TaskCompletionSource<Any?>)
                            .trySetResult(expiredSettings)
                    }
                    val gate = settingsController.dataCollection as DataCollectionGate
                    val explicitTask = gate.explicitSource.task
                    // Only defaultSource is read under gate.lock; explicitSource is read without
                    // it.
                    val defaultTask = synchronized(gate.lock) {
                        gate.defaultSource.task
                    }
                    // Fetching waits for whichever of the two data collection tasks finishes first.
                    val firstResult = TaskCompletionSource<Any?>()
                    val raceContinuation = RaceContinuation(0, firstResult)
                    explicitTask.continueWith(startupExecutor, raceContinuation)
                    defaultTask.continueWith(startupExecutor, raceContinuation)
                    // onSuccessTask runs the settings step only if firstResult succeeds. A failure
                    // passes through to settingsTask without running that step.
                    settingsTask = firstResult.task.onSuccessTask(startupExecutor, SettingsSupport(settingsController))
                }
                // continueWith runs the callback whether settingsTask succeeds or fails.
                settingsTask.continueWith(startupExecutor, TaggedCallback(29))
                val worker = core.worker
                val coreFileStore = core.fileStore
                val coreContext = core.context
                // requireBuildId is true unless a resource says otherwise. A bool resource wins,
                // and a string resource is parsed so that only "true", in any letter case, gives
                // true. A missing context, resources object or resource leaves it true.
                val requireBuildId: Boolean
                if (coreContext != null) {
                    val resources = coreContext.resources
                    if (resources != null) {
                        val boolId = CommonUtils.getResourcesIdentifier(coreContext, "com.crashlytics.RequireBuildId", "bool")
                        if (boolId > 0) {
                            requireBuildId = resources.getBoolean(boolId)
                        } else {
                            val stringId = CommonUtils.getResourcesIdentifier(coreContext, "com.crashlytics.RequireBuildId", "string")
                            requireBuildId = if (stringId <= 0) {
                                true
                            } else {
                                java.lang.Boolean.parseBoolean(coreContext.getString(stringId))
                            }
                        }
                    } else {
                        requireBuildId = true
                    }
                } else {
                    requireBuildId = true
                }
                val buildId = appData.buildId as String?
                if (requireBuildId && TextUtils.isEmpty(buildId)) {
                    throw IllegalStateException("The Crashlytics build ID is missing. This occurs when the Crashlytics Gradle plugin is missing from your app's build configuration. Please review the Firebase Crashlytics onboarding instructions at https://firebase.google.com/docs/crashlytics/get-started?platform=android#add-plugin")
                }
                // The instance is created and discarded; currentId is read only after the
                // constructor has run.
                CrashSessionId(core.idManager)
                val sessionId = CrashSessionId.currentId
                // True when the rest of the start-up can run in the background; any failure clears the controller.
                val finishInBackground = run {
                    try {
                        // Both markers are created before the controller is built, since the
                        // controller is handed core.crashMarker and the initialization marker is
                        // checked further down.
                        core.crashMarker = TaggedRecord(29, "crash_marker", coreFileStore)
                        core.initializationMarker = TaggedRecord(29, "initialization_marker", coreFileStore)
                        val userData = UserMetadata(sessionId, coreFileStore, worker)
                        val logStore = LogStore(coreFileStore)
                        val strategies = arrayOf<StackTraceFilter>(StackTraceTrimmer(10, 1))
                        val trimStrategy = PathTracker(strategies)
                        val configHandle = core.remoteConfigHandle
                        val userDataHandle = CrashlyticsHandle(userData)
                        val configProvider = configHandle.provider as Provider<*>
                        val subscription = SubscriptionCallback(userDataHandle, 26)
                        (configProvider as Deferred<Any?>).whenAvailable(subscription)
                        val sessionReporter = CrashFileStore.createSessionReporter(
                            core.context, core.idManager, core.fileStore, appData, logStore, userData,
                            trimStrategy, settingsController, core.counter, core.sessionSubscriber
                        )
                        val controllerContext = core.context
                        val controllerWorker = core.worker
                        val controllerIdManager = core.idManager
                        val controllerDataCollection = core.dataCollection
                        val controllerFileStore = core.fileStore
                        val controllerCrashMarker = core.crashMarker
                        val coreNativeComponent = core.nativeComponent
                        val coreAnalytics = core.analyticsBridge
                        val coreSubscriber = core.sessionSubscriber
                        core.controller = CrashController(
                            controllerContext, controllerWorker, controllerIdManager, controllerDataCollection,
                            controllerFileStore, controllerCrashMarker, appData, userData, logStore,
                            sessionReporter, coreNativeComponent, coreAnalytics, coreSubscriber
                        )
                        val marker = core.initializationMarker
                        val markerStore = marker.store as CrashFileStore
                        val markerName = marker.name as String
                        val markerRoot = markerStore.rootDir as File
                        // Marker existence is read before the worker task is submitted, so
                        // whatever that task does to the marker file cannot change this value.
                        val markerExists = File(markerRoot, markerName).exists()
                        val resumeTask = worker.submit(CoreCallable(core, 1))
                        try {
                            // Blocks on the worker task. Any exception is swallowed and start-up
                            // continues the same way.
                            val previous = TaskSupport.await(resumeTask) as Boolean?
                            true == previous
                        } catch (e: Exception) {
                            // the result of this check does not change the start-up
                        }
                        val controller = core.controller
                        // The current default handler is captured before it is replaced and is
                        // passed to the new handler.
                        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
                        val startTask = ControllerTask(1, controller, sessionId)
                        controller.worker.submit(startTask)
                        val crashListener = TaggedHandle(controller, 19)
                        val controllerNativeComponent = controller.nativeComponent
                        val exceptionHandler = CrashExceptionHandler(
                            crashListener, settingsController, defaultHandler, controllerNativeComponent
                        )
                        controller.exceptionHandler = exceptionHandler
                        // Installed only after controller.exceptionHandler is set, so the
                        // controller already holds the handler before any crash reaches it.
                        Thread.setDefaultUncaughtExceptionHandler(exceptionHandler)
                        // Without an initialization marker, the remaining work is left for the
                        // background.
                        if (!markerExists) {
                            return@run true
                        }
                        // A result of 0 is PackageManager.PERMISSION_GRANTED. Without the
                        // permission, the network check is skipped and start-up waits on the task
                        // below; with it, having no connection means a background finish.
                        if (coreContext.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0) {
                            val activeNetworkInfo = (coreContext.getSystemService("connectivity") as ConnectivityManager)
                                .activeNetworkInfo
                            if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting) {
                                return@run true
                            }
                        }
                        // Waits at most 3 seconds. Interruption, failure and timeout are all
                        // ignored, and false is returned in every case.
                        val future = core.executor.submit(CoreTask(3, core, settingsController))
                        try {
                            future.get(3L, TimeUnit.SECONDS)
                        } catch (e: InterruptedException) {
                            // waiting is best-effort
                        } catch (e: ExecutionException) {
                            // waiting is best-effort
                        } catch (e: TimeoutException) {
                            // waiting is best-effort
                        }
                        false
                    } catch (e: Exception) {
                        core.controller = null
                        false
                    }
                }
                // Tasks.call schedules the rest of start-up on startupExecutor, and create returns
                // without waiting for it.
                Tasks.call(startupExecutor, StartupCallable(finishInBackground, core, settingsController))
                return CrashlyticsHandle(core, 0)
            }
            else -> {
                // DefaultHeartBeatController's own factory (its constructor is package-private).
                return DefaultHeartBeatController.component().factory.create(container)
            }
        }
    }

    /**
     * The player state in target, the tag and the listener are forwarded unchanged to
     * SimpleBasePlayer.u.
     */
    override fun invoke(listener: Player.Listener) {
        SimpleBasePlayer.u(target as SimpleBasePlayer.State, tag, listener)
    }

    /**
     * Tag 0 posts the messaging token and tag 1 hands the intent on. Tag 2 completes the pending
     * request with null, and any other tag cancels the future without interrupting it if it is
     * running.
     */
    override fun onComplete(task: Task<Any?>) {
        when (tag) {
            0 -> {
                val activity = target as MainActivity
                // An unsuccessful task or a null token posts nothing. Otherwise the request goes
                // through the repository's remote data source, and the resulting disposable is
                // kept in viewModel.disposables.
                if (task.isSuccessful) {
                    val result = task.result as String?
                    if (result != null) {
                        val viewModel = activity.homeViewModel
                        val request = UserFcmTokenRequest(result)
                        val repository = viewModel.movieRepository
                        val dataSource = repository.remoteDataSource
                        val response = dataSource.movieApi.postUserFcmToken(request).retrofitResponseToResult()
                        val disposable = MiscUtils.subscribeHostObserver(
                            viewModel, 8,
                            RxUtils.checkResult(
                                RxUtils.applySchedulers(dataSource.schedulers, response),
                                "movieApi.postUserFcmToke\u2026lers.androidMainThread())"
                            ),
                            "movieRepository.postUser\u2026(FcmTokenMovieObserver())"
                        ) as ConfigResultObserver
                        viewModel.disposables.add(disposable)
                    }
                }
            }
            1 -> IntentCallbacks.handle(target as Intent)
            2 -> {
                val pending = target as ServiceRequest
                pending.completion.trySetResult(null)
            }
            else -> {
                (target as ScheduledFuture<*>).cancel(false)
            }
        }
    }

    /**
     * Target is the player, and the tag is forwarded along with the dialog's disabled flag and
     * overrides.
     */
    override fun onTracksSelected(isDisabled: Boolean, overrides: Map<TrackGroup, TrackSelectionOverride>) {
        TrackSelectionDialogBuilder.a(target as Player, tag, isDisabled, overrides)
    }

    /**
     * The tag is used directly as the side sheet state, and true is always returned, reporting the
     * command as handled.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        (target as SideSheetBehavior<*>).setState(tag)
        return true
    }

    /**
     * Target must be a Context, and the tag is passed along with it.
     */
    override fun run() {
        ContextTasks.perform(target as Context, tag)
    }

    /**
     * load runs synchronously on the subscribing thread with tag as its argument. On success, one
     * Result with a null second field is emitted and the stream completes. If load throws, the
     * Throwable is printed and sent to onError with no item.
     */
    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        val repository = target as PagedRepository
        try {
            val loaded = repository.source.load(tag)
            val result = Result(loaded, null)
            val typedEmitter = emitter as ObservableEmitter<Any?>
            typedEmitter.onNext(result)
            typedEmitter.onComplete()
        } catch (e: Throwable) {
            e.printStackTrace()
            (emitter as ObservableEmitter<Any?>).onError(e)
        }
    }

    /**
     * Ignores tag: target is the v5 and the flag is passed on.
     */
    override fun a(enabled: Boolean): com.ironsource.l6 {
        return com.ironsource.v5.b(target as com.ironsource.v5, enabled)
    }

    /**
     * Ignores tag: target is an ObjectRef handed to js.b together with the value.
     */
    override fun a(value: String) {
        js.b(target as Ref.ObjectRef<*>, value)
    }
}
