/*
 * Gathers default behavior for many small callback interfaces: bitmaps are allocated fresh and
 * recycled directly, resources pass through unchanged, digest, trim and clear calls do nothing,
 * and loaders always come back as EmptyLoader.INSTANCE. configure registers encoders for the
 * request model types, each encoder under a type and its Value counterpart. The companion holds
 * many separate instances and builds ProcessInfo records for this app's processes. startKoin needs
 * koinContext to be set beforehand and accepts only one koin per holder.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.inmobi.sdk.SdkInitializationListener
import java.security.MessageDigest
import kotlin.coroutines.CoroutineContext

open class AppComponents :
    CoroutineContext.Key<CoroutineContext.Element>,
    LoaderFactory,
    ResourceConverter,
    KeyDigestUpdater,
    InstanceFactory,
    BitmapStore,
    MemoryTrimmable,
    SdkInitializationListener,
    Clearable {
    /**
     * The bitmap is recycled at once and is not kept for later calls, since getBitmap and
     * getDirtyBitmap always allocate.
     */
    override fun recycleBitmap(bitmap: Bitmap) {
        bitmap.recycle()
    }

    /**
     * Allocates a new bitmap on every call, the same way getDirtyBitmap does.
     */
    override fun getBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * Adds nothing to messageDigest, so value has no effect on the resulting digest.
     */
    override fun updateDigest(keyBytes: ByteArray, value: Any?, messageDigest: MessageDigest) {
    }

    override fun getDirtyBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * Returns the same holder, and options are ignored.
     */
    override fun convert(resource: ResourceHolder, options: LoadOptions): ResourceHolder {
        return resource
    }

    override fun trimMemory(level: Int) {
    }

    override fun createLoader(registry: LoaderRegistry): DataLoader {
        return EmptyLoader.INSTANCE
    }

    /**
     * Builds the component by passing container straight to the analytics connector registrar's
     * lambda.
     */
    override fun create(container: DependencyContainer): Any {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    override fun clearMemory() {
    }

    /**
     * Casts registry to EncoderRegistryBuilder, so any other registry type fails with
     * ClassCastException before anything is registered. Each of the six encoders is registered
     * twice, once for a model type and once for its Value type, so both types resolve to the same
     * instance.
     */
    fun configure(registry: EncoderRegistry) {
        val batchRequestEncoder = BatchRequestEncoder.INSTANCE
        val builder = registry as EncoderRegistryBuilder
        builder.register(BatchRequest::class.java, batchRequestEncoder)
        builder.register(BatchRequestValue::class.java, batchRequestEncoder)
        val requestEncoder = RequestEncoder.INSTANCE
        builder.register(Request::class.java, requestEncoder)
        builder.register(RequestValue::class.java, requestEncoder)
        val clientDetailsEncoder = ClientDetailsEncoder.INSTANCE
        builder.register(ClientDetails::class.java, clientDetailsEncoder)
        builder.register(ClientDetailsValue::class.java, clientDetailsEncoder)
        val androidDetailsEncoder = AndroidDetailsEncoder.INSTANCE
        builder.register(AndroidDetails::class.java, androidDetailsEncoder)
        builder.register(AndroidDetailsValue::class.java, androidDetailsEncoder)
        val loggedEventEncoder = LoggedEventEncoder.INSTANCE
        builder.register(LoggedEvent::class.java, loggedEventEncoder)
        builder.register(LoggedEventValue::class.java, loggedEventEncoder)
        val connectionInfoEncoder = ConnectionInfoEncoder.INSTANCE
        builder.register(ConnectionInfo::class.java, connectionInfoEncoder)
        builder.register(ConnectionInfoValue::class.java, connectionInfoEncoder)
    }

    override fun onInitializationComplete(error: Error?) {
        error?.message
    }

    companion object {
        /**
         * Read by startKoin and never assigned in this class; it must be set before startKoin is
         * called, or that call throws.
         */
        @JvmField
        var koinContext: KoinContextHolder? = null

        /**
         * Each of these constants is a distinct AppComponents object with the same behavior, and
         * they share no state apart from the companion.
         */
        @JvmField
        val DEFAULT = AppComponents()

        @JvmField
        val SHARED = AppComponents()

        @JvmField
        val EMPTY = AppComponents()

        @JvmField
        val NO_OP = AppComponents()

        @JvmField
        val UNIT = AppComponents()

        @JvmField
        val IDENTITY = AppComponents()

        @JvmField
        val STATIC_COMPANION = StaticCompanion(10)

        @JvmField
        val PRIMARY_VARIANT = VariantHandler(0)

        @JvmField
        val SECONDARY_VARIANT = VariantHandler(1)

        @JvmField
        val PASS_THROUGH = AppComponents()

        @JvmField
        val PLAIN = AppComponents()

        @JvmField
        val BASIC = AppComponents()

        @JvmField
        val SIMPLE = AppComponents()

        @JvmField
        val COMMON = AppComponents()

        /**
         * Builds a ProcessInfo for a given name and pid that is never marked as the default
         * process; importance is 0 unless a value is passed.
         */
        @JvmStatic
        fun createProcessInfo(processName: String, pid: Int, importance: Int = 0): ProcessInfo {
            val builder = ValueBuilder(5)
            builder.processName = processName ?: throw NullPointerException("Null processName")
            builder.pid = pid
            builder.importance = importance
            builder.defaultProcess = false
            return builder.build()
        }

        // Lists the running processes that share this app's uid.
        @JvmStatic
        fun getAppProcesses(context: Context): ArrayList<ProcessInfo> {
            val myUid = context.applicationInfo.uid
            val myProcessName = context.applicationInfo.processName
            val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            // A missing ActivityManager or a null process list gives an empty result, and null
            // entries and processes owned by another uid are dropped.
            val processes = (activityManager?.runningAppProcesses ?: emptyList()).filterNotNull().filter {
                it.uid == myUid
            }.mapTo(ArrayList()) {
                val builder = ValueBuilder(5)
                // A matching process without a name throws NullPointerException and aborts the
                // whole listing.
                builder.processName = it.processName ?: throw NullPointerException("Null processName")
                builder.pid = it.pid
                builder.importance = it.importance
                // Only a process whose name equals applicationInfo.processName is flagged as
                // default, so the app's other processes get false.
                builder.defaultProcess = it.processName == myProcessName
                builder.build()
            }
            return processes
        }

        @JvmStatic
        fun startKoin(koinApp: KoinAppConfig) {
            // Throws IllegalStateException while koinContext is still null.
            val context = koinContext ?: error("No Koin Context configured. Please use startKoin or koinApplication DSL. ")
            // Holding the holder's lock makes the already-started check and the assignment one
            // step, so concurrent callers cannot both install a koin.
            synchronized(context) {
                if (context.koin != null) {
                    // Any second start on the same holder fails with code 3, even when it passes
                    // the same koinApp.
                    throw CodedException("A Koin Application has already been started", 3)
                }
                context.koin = koinApp.koin
            }
        }
    }
}
