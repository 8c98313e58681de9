@file:OptIn(KoinInternalApi::class)

package unnamed

import org.koin.core.annotation.KoinInternalApi
import com.alrolio.mainapp.main.detail.DetailFragment
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.ScopeDSL
import kotlin.reflect.KClass

/** Koin dependency module configuration */
class DiModuleSetup(val action: Int) : Function1<Any?, Unit> {
    companion object {
        @JvmField
        val detailScope = DiModuleSetup(0)

        @JvmField
        val detailModule = DiModuleSetup(1)
    }

    /**
     * Action 0 expects a ScopeDSL receiver and any other value expects a Module. Any other receiver type
     * throws ClassCastException.
     */
    override fun invoke(receiver: Any?) {
        when (action) {
            0 -> {
                // Registers the detail view model definition inside the detail scope
                val scope = receiver as ScopeDSL
                val scopeQualifier = scope.scopeQualifier
                val secondaryTypes = emptyList<KClass<*>>()
                // ViewModelFactory4 is the factory. No secondary types are
                // bound.
                val definition = BeanDefinition(scopeQualifier, MovieDetailViewModel::class, null, ViewModelFactory4, Kind.Factory, secondaryTypes)
                scope.module.indexPrimaryType(FactoryInstanceFactory(definition))
                // Served Koin declares a view model as a plain factory and keeps no view-model mark.
            }
            else -> {
                val module = receiver as Module
                // Passes detailScope, which is action 0 of this same class.
                module.scope(TypeQualifier(DetailFragment::class), detailScope)
            }
        }
    }
}
