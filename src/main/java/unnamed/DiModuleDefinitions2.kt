package unnamed

import com.alrolio.mainapp.main.newspost.createnewspost.CreateNewsPostFragment
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

/**
 * Both lambdas share this class and are chosen by kind. 0 declares the view model in a scope, and
 * any other value registers that scope.
 */
class DiModuleDefinitions(val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    companion object {
        val scopeDefinition = DiModuleDefinitions(0)

        val moduleDefinition = DiModuleDefinitions(1)
    }

    override fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                val scope = receiver as ScopeDsl
                val registry = scope.registry
                val options = DefinitionOptions(false, false)
                val emptyList = emptyList<KClass<*>>()
                val definition = BeanDefinition(registry, CreateNewsPostViewModel::class,
                    ViewModelCreator, 2, emptyList, options)
                ScopeRegistry.declare(registry, definition)
                ModuleRegistrar.register(definition)
            }
            else -> {
                val module = receiver as DiModule
                // Attaches the scope definition under a qualifier built from the fragment class.
                module.addCollector(ClassQualifier(CreateNewsPostFragment::class),
                    scopeDefinition)
            }
        }
    }
}
