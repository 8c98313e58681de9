/*
 * Each call casts value and argument to the types its mode needs, so a mode paired with the wrong
 * value or argument throws ClassCastException. The bodies cover Koin start-up, splash timing, crop
 * cancellation, completion callbacks, building serial descriptors, describing descriptor elements
 * and writing JSON elements. Most modes return Unit; modes 7 and 9 return a String, and any other
 * mode returns value itself.
 */
@file:OptIn(KoinInternalApi::class, InternalSerializationApi::class)

package unnamed

import org.koin.core.annotation.KoinInternalApi
import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.activity.OnBackPressedCallback
import com.alrolio.mainapp.application.MainApplication
import com.alrolio.mainapp.main.splash.SplashFragment
import com.canhub.cropper.CropImageActivity
import com.google.android.gms.tasks.CancellationTokenSource
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.json.JsonElement
import kotlin.coroutines.Continuation
import org.koin.android.logger.AndroidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.core.logger.Logger
import org.koin.dsl.binds
import org.koin.dsl.module

// Several small lambdas share this class; [mode] selects which body runs.
class SwitchLambda(
    val `value`: Any,
    val `mode`: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        return when (mode) {
            0 -> {
                val configuration = argument as KoinApplication
                val logger: Logger = AndroidLogger()
                // The logger is installed before any module loads, so the INFO message below
                // already goes through AndroidLogger.
                configuration.koin.setupLogger(logger)
                val application = value as MainApplication
                val koin = configuration.koin
                if (logger.isAt(Level.INFO)) {
                    koin.logger.log(Level.INFO, "[init] declare Android Context")
                }
                // When the application is an Application, one singleton is bound to both Context
                // and Application, so either type can be injected.
                if (application is Application) {
                    koin.loadModules(listOf(module { single<Context> { application } binds arrayOf(Context::class, Application::class) }))
                } else {
                    koin.loadModules(listOf(module { single<Context> { application } }))
                }
                // These modules load only after the Context binding above is registered.
                koin.loadModules(
                    listOf(
                        SchedulerHolder.scheduler,
                        module(false, ModuleDefinition.NETWORK),
                        LazyHolder.domainModule,
                        module(false, ViewModelModule),
                        module(false, ModuleDefinition.DATA),
                        module(false, ModuleDefinition.CORE),
                        module(false, ModuleDefinition.FEATURE),
                        ExecutorHolder.executor,
                    )
                )
                // Creates the root scope only once; an existing root scope is kept. Served Koin's
                // ScopeRegistry creates it when it is built, so it is there already.
                Unit
            }
            1 -> {
                argument as Boolean
                val fragment = value as SplashFragment
                // For example, if the splash started 1200 ms ago, the home tab is selected after a
                // further 1800 ms, so the splash shows for at least 3000 ms. A null binding or
                // rootView skips the delayed step.
                val elapsed = System.currentTimeMillis() - fragment.startTimeMillis
                if (elapsed >= 3000L) {
                    // If mainActivity is null, nothing happens.
                    fragment.mainActivity?.selectHomeTab()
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
                argument as Throwable?
                (value as Continuation<Unit>).resumeWith(Result.success(Unit))
                Unit
            }
            4 -> {
                argument as Throwable?
                (value as CancellationTokenSource).cancel()
                Unit
            }
            5 -> {
                val builder = argument as ElementsBuilder
                // The descriptor takes the annotations of the first serializer's descriptor, or an
                // empty list when first is null.
                builder.annotations = (value as CompositeSerializer).first?.descriptor?.annotations ?: emptyList()
                Unit
            }
            6 -> {
                val builder = argument as ElementsBuilder
                String.serializer()
                // Two elements are built: "type" as a String and "value" as a contextual
                // descriptor. For example, with a base class whose simpleName is Shape, the value
                // descriptor is named kotlinx.serialization.Polymorphic<Shape>.
                ElementsBuilder.addElement(builder, "type", String.serializer().descriptor)
                ElementsBuilder.addElement(builder, "value", buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic<" + (value as PolymorphicDescriptorSource).baseClass.simpleName + ">", SerialKind.CONTEXTUAL, *emptyArray<SerialDescriptor>(), builder = {}
                ))
                builder.annotations = (value as PolymorphicDescriptorSource).annotations
                Unit
            }
            7 -> {
                // Describes one element as name, colon and serial name. For example, an element id
                // whose serialName is kotlin.Int gives "id: kotlin.Int".
                val index = (argument as Number).toInt()
                (value as SerialDescriptor3).let { it -> it.getElementName(index) + ": " + it.getElementDescriptor(index).serialName }
            }
            8 -> {
                val builder = argument as ElementsBuilder
                builder.annotations = (value as UnitSerializerDelegate).annotations
                Unit
            }
            9 -> {
                val index = (argument as Number).toInt()
                (value as PluginGeneratedSerialDescriptor).let { it -> it.getElementName(index) + ": " + it.getElementDescriptor(index).serialName }
            }
            10 -> {
                val builder = argument as ElementsBuilder
                // first must be non-null, or !! throws a NullPointerException. second and third
                // must be KSerializer instances, or the casts throw.
                ElementsBuilder.addElement(builder, "first", (value as CompositeSerializer).first!!.descriptor)
                ElementsBuilder.addElement(builder, "second", ((value as CompositeSerializer).second as KSerializer<*>).descriptor)
                ElementsBuilder.addElement(builder, "third", ((value as CompositeSerializer).third as KSerializer<*>).descriptor)
                Unit
            }
            11 -> {
                val element = argument as JsonElement
                (value as JsonTreeWriter).let { it.putElement(it.tags.last() as String, element) }
                Unit
            }
            12 -> {
                (value as Ref.ObjectRef<Any?>).element = argument as JsonElement
                Unit
            }
            else -> {
                // The list is only cast. Its contents are ignored and value is returned as the
                // serializer.
                argument as List<*>
                value as KSerializer<*>
            }
        }
    }

}
