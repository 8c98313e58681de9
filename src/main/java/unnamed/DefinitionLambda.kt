package unnamed

import com.alrolio.mainapp.main.home.HomeFragment

/**
 * Kind 0 registers the LiveResult definition in a scope. Any other kind attaches that kind-0
 * lambda to the HomeFragment qualifier.
 */
internal class DefinitionLambda(
    private val kind: Int
) : Function1<Any, Unit> {
    companion object {
        val liveResultScope = DefinitionLambda(0)
        val homeFragmentModule = DefinitionLambda(1)
    }

    override fun invoke(p: Any) {
        when (kind) {
            0 -> {
                val scope = p as ScopeDsl
                val defReg = scope.registry
                val def = BeanDefinition(
                    source = defReg,
                    type = LiveResult::class,
                    key = ViewModelFactoryLambda.instance,
                    qualifier = 2,
                    typeArgs = emptyList(),
                    options = DefinitionOptions(
                        isConstructorProxy = false,
                        isOverridable = false
                    )
                )
                // The same definition goes into the scope's registry and then to ModuleRegistrar.
                ScopeRegistry.addDefinition(defReg, def)
                ModuleRegistrar.register(def)
            }
            else -> {
                // Declares the HomeFragment scope with the definitions above
                val ag = p as Aggregator
                val qualifier = ClassQualifier(HomeFragment::class)
                ag.addCollector<Any>(qualifier, liveResultScope)
            }
        }
    }
}
