/*
 * One lambda class with two behaviours chosen by kind. moduleDefinition takes a Module and
 * declares a scope keyed by CreateNewsPostFragment, passing scopeDefinition as that scope's body.
 * scopeDefinition takes the ScopeDSL and registers CreateNewsPostViewModel, built by
 * ViewModelCreator. Each instance casts its receiver, so applying either one to the other receiver
 * type throws ClassCastException.
 */
@file:OptIn(KoinInternalApi::class)

package unnamed

import org.koin.core.annotation.KoinInternalApi
import com.alrolio.mainapp.main.newspost.createnewspost.CreateNewsPostFragment
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.ScopeDSL
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

class DiModuleDefinitions(val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    companion object {
        val scopeDefinition = DiModuleDefinitions(0)

        val moduleDefinition = DiModuleDefinitions(1)
    }

    override fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                val scope = receiver as ScopeDSL
                val registry = scope.scopeQualifier
                val emptyList = emptyList<KClass<*>>()
                // The definition is bound to the scope's qualifier with no named qualifier and an
                // empty list of secondary types. Kind.Factory yields a new instance for each
                // request.
                val definition = BeanDefinition(registry, CreateNewsPostViewModel::class, null,
                    ViewModelCreator.INSTANCE, Kind.Factory, emptyList)
                scope.module.indexPrimaryType(FactoryInstanceFactory(definition))
                // Served Koin declares a view model as a plain factory and keeps no view-model mark.
            }
            else -> {
                val module = receiver as Module
                module.scope(TypeQualifier(CreateNewsPostFragment::class),
                    scopeDefinition)
            }
        }
    }
}
