@file:OptIn(KoinInternalApi::class)

package unnamed

import org.koin.core.annotation.KoinInternalApi
import com.alrolio.mainapp.main.profile.ProfileFragment
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.ScopeDSL

/**
 * kind 0 registers ReviewViewModel inside a scope DSL; any other value declares the
 * ProfileFragment scope.
 */
class ModuleLambda(val kind: Int): Function1<Any, Any> {
    override fun invoke(its: Any): Any {
        when(kind) {
            0-> {
                val dsl = its as ScopeDSL
                val declaration = dsl.scopeQualifier
                // registered as a factory, like the other screens' view models
                val definition = BeanDefinition(
                    declaration,
                    ReviewViewModel::class,
                    null,
                    ProfileViewModelFactory.INSTANCE,
                    Kind.Factory,
                    emptyList()
                )
                dsl.module.indexPrimaryType(FactoryInstanceFactory(definition))
                // Served Koin declares a view model as a plain factory and keeps no view-model mark.
            }
            else-> {
                val module = its as Module
                // qualifierCallback, the kind-0 instance, is passed as the body of this scope.
                module.scope(TypeQualifier(ProfileFragment::class)) { qualifierCallback(this) }
            }
        }

        // Always Unit; the Any return type only satisfies Function1<Any, Any>.
        return Unit
    }

    companion object Companion{
        val qualifierCallback: ModuleLambda = ModuleLambda(0)
        val viewModelQualifier: ModuleLambda = ModuleLambda(1)
    }
}
