package unnamed

import android.app.Activity
import android.app.Application
import androidx.activity.OnBackPressedCallback
import com.alrolio.mainapp.application.MainApplication
import com.alrolio.mainapp.main.splash.SplashFragment
import com.canhub.cropper.CropImageActivity
import com.google.android.gms.tasks.CancellationTokenSource
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.StringCompanionObject

// Several small lambdas share this class; [mode] selects which body runs.
class SwitchLambda(
    val `value`: Any,
    val `mode`: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Each mode casts both value and argument to its own types, so a wrong pairing fails with
     * ClassCastException.
     */
    override fun invoke(argument: Any?): Any? {
        return when (mode) {
            0 -> {
                val configuration = argument as KoinConfiguration
                val logger: KoinLogger = AppKoinLogger(0)
                configuration.koin.logger = logger
                val application = value as MainApplication
                val koin = configuration.koin
                // Checks the new logger's level directly, not the one read back from koin.
                if (logger.isAt(2)) {
                    (koin.logger as KoinLogger).log("[init] declare Android Context", 2)
                }
                if (application is Application) {
                    koin.loadModules(listOf(LibraryHelpers.module(ContextModuleDefinition(application, 0))))
                }
                koin.loadModules(listOf(LibraryHelpers.module(ContextModuleDefinition(application, 1))))
                koin.loadModules(
                    listOf(
                        AppModule.module,
                        NetworkModule.module,
                        RepositoryModule.module,
                        ViewModelModule.module,
                        StorageModule.module,
                        DataSourceModule.module,
                        UseCaseModule.module,
                        ServiceModule.module,
                    )
                )
                val registry = koin.scopeRegistry as ScopeRegistry
                // Creates the root scope only once; an existing root scope is kept.
                if (registry.rootScope == null) {
                    registry.rootScope = registry.createScope("-Root-", ScopeQualifiers.rootQualifier, null)
                }
                Unit
            }
            1 -> {
                argument as Boolean
                val fragment = value as SplashFragment
                val elapsed = System.currentTimeMillis() - fragment.startTime
                // Keeps the splash up at least 3000 ms: after 1200 ms elapsed, the post waits 1800
                // ms.
                if (elapsed >= 3000L) {
                    fragment.mainActivity?.openHomeFragment()
                } else {
                    fragment.binding?.rootView?.postDelayed(FragmentRunnable(fragment, 2), 3000L - elapsed)
                }
                Unit
            }
            2 -> {
                argument as OnBackPressedCallback
                (value as CropImageActivity).apply { setResult(Activity.RESULT_CANCELED);finish() }
                Unit
            }
            3 -> {
                // The throwable is ignored, so the continuation resumes with success even after
                // failure or cancellation.
                argument as Throwable?
                (value as PendingContinuationImpl<Unit>).resumeWith(Result.success(Unit))
                Unit
            }
            4 -> {
                argument as Throwable?
                (value as CancellationTokenSource).cancel()
                Unit
            }
            5 -> {
                val builder = argument as ElementsBuilder
                // Falls back to an empty list when first is null.
                builder.annotations = (value as CompositeSerializer).first?.descriptor?.annotations ?: emptyList()
                Unit
            }
            6 -> {
                val builder = argument as ElementsBuilder
                SerializerExtensions.serializer(StringCompanionObject)
                ElementsBuilder.addElement(builder, "type", TextSerializer.descriptor)
                // A base class named Animal gives "kotlinx.serialization.Polymorphic<Animal>"; a
                // null simpleName gives "...<null>".
                ElementsBuilder.addElement(builder, "value", LibraryHelpers.buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic<" + (value as PolymorphicDescriptorSource).baseClass.simpleName + ">", ContextualKind.instance, emptyArray<ElementDescriptor>(), DescriptorBuilderActions.empty
                ))
                builder.annotations = (value as PolymorphicDescriptorSource).annotations
                Unit
            }
            7 -> {
                // The index must be in range; the name "id" with descriptor "kotlin.Int" gives
                // "id: kotlin.Int".
                val index = (argument as Number).toInt()
                (value as SerialDescriptor3).let { it -> it.elementNames[index] + ": " + it.elementDescriptors[index].serialName() }
            }
            8 -> {
                val builder = argument as ElementsBuilder
                builder.annotations = (value as UnitSerializerDelegate).annotations as List<Any?>
                Unit
            }
            9 -> {
                val index = (argument as Number).toInt()
                (value as GeneratedDescriptor).let { it -> it.names[index] + ": " + it.getElementDescriptor(index).serialName() }
            }
            10 -> {
                val builder = argument as ElementsBuilder
                // Throws if first is null or if second or third is not a SerializerAdapter.
                ElementsBuilder.addElement(builder, "first", (value as CompositeSerializer).first!!.descriptor)
                ElementsBuilder.addElement(builder, "second", ((value as CompositeSerializer).second as SerializerAdapter).descriptor)
                ElementsBuilder.addElement(builder, "third", ((value as CompositeSerializer).third as SerializerAdapter).descriptor)
                Unit
            }
            11 -> {
                val element = argument as JsonNode
                (value as JsonTreeWriter).let { it.putElement(it.tags.last() as String, element) }
                Unit
            }
            12 -> {
                (value as Ref.ObjectRef<Any?>).element = argument as JsonNode
                Unit
            }
            else -> {
                argument as List<*>
                value as SerializerAdapter
            }
        }
    }

}
