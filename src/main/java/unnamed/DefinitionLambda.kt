@file:OptIn(KoinInternalApi::class)

package unnamed

import org.koin.core.annotation.KoinInternalApi
import com.alrolio.mainapp.main.home.HomeFragment
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.ScopeDSL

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
                val scope = p as ScopeDSL
                val defReg = scope.scopeQualifier
                val def = BeanDefinition(
                    scopeQualifier = defReg,
                    primaryType = LiveResult::class,
                    definition = ViewModelFactoryLambda.instance,
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
                // The definition goes into the module under the scope's qualifier.
                scope.module.indexPrimaryType(FactoryInstanceFactory(def))
                // Served Koin declares a view model as a plain factory and keeps no view-model mark.
            }
            else -> {
                // Declares the HomeFragment scope with the definitions above
                val module = p as Module
                val qualifier = TypeQualifier(HomeFragment::class)
                module.scope(qualifier, liveResultScope)
            }
        }
    }
}
