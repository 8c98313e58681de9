/*
 * Registers a Koin factory definition for AppPreferencesViewModel2, built by
 * UserViewModelFactoryLambda.instance, under ScopeQualifiers.rootQualifier. The companion's shared
 * instance is the callable handed the Module.
 */
@file:OptIn(KoinInternalApi::class)

package unnamed

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module

internal class AppPreferencesDefinition : Function1<Any, Unit> {
    override fun invoke(p: Any) {
        // The argument is untyped, so anything other than a Module throws ClassCastException here.
        val module = p as Module
        val defReg = ScopeQualifiers.rootQualifier
        val def = BeanDefinition(
            scopeQualifier = defReg,
            primaryType = AppPreferencesViewModel2::class,
            definition = UserViewModelFactoryLambda.instance,
            kind = Kind.Factory,
            secondaryTypes = emptyList(),
        )
        // The factory is indexed by its primary type only, because secondaryTypes is empty.
        module.indexPrimaryType(FactoryInstanceFactory(def))
        // Served Koin declares a view model as a plain factory and keeps no view-model mark.
    }

    companion object {
        val instance = AppPreferencesDefinition()
    }
}
