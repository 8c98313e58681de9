@file:OptIn(KoinInternalApi::class)

package unnamed

import org.koin.core.annotation.KoinInternalApi
import com.alrolio.mainapp.main.forgotpassword.ForgotPasswordFragment
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.ScopeDSL

/**
 * Mode 0 declares a definition inside a scope; any other mode registers that scope for [ForgotPasswordFragment].
 */
class DiModuleInitializer(@JvmField val mode: Int) : (Any?) -> Unit {

    override fun invoke(p0: Any?) {
        when (mode) {
            0 -> {
                // Throws unless p0 is a ScopeDSL; the other mode likewise needs a Module.
                val scope = p0 as ScopeDSL
                val registry = scope.scopeQualifier
                val secondaryTypes = emptyList<kotlin.reflect.KClass<*>>()
                val definition = BeanDefinition(
                    registry,
                    MovieListViewModel3::class,
                    null,
                    MovieViewModelInitializer.instance,
                    Kind.Factory,
                    secondaryTypes,
                )
                // The definition is declared in the module under the scope's qualifier.
                scope.module.indexPrimaryType(FactoryInstanceFactory(definition))
                // Served Koin declares a view model as a plain factory and keeps no view-model mark.
            }
            else -> {
                (p0 as Module).scope(TypeQualifier(ForgotPasswordFragment::class), scopeBlock)
            }
        }
    }

    companion object {
        /** Scope block declaring the definition. */
        @JvmField
        val scopeBlock = DiModuleInitializer(0)

        /** Module block registering the scope. */
        @JvmField
        val moduleBlock = DiModuleInitializer(1)
    }
}
