@file:OptIn(KoinInternalApi::class)

package unnamed

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module

// Registers AppPreferencesViewModel2 in the module's root scope.
val ViewModelModule: (Module) -> Unit = { module ->
    val rootScope = ScopeQualifiers.rootQualifier
    // Served Koin keeps no definition options; the module is not created at start.
    val definition = BeanDefinition(
        rootScope,
        AppPreferencesViewModel2::class,
        null,
        UserViewModelFactoryLambda.instance,
        Kind.Factory,
        emptyList()
    )
    module.indexPrimaryType(FactoryInstanceFactory(definition))
    // Served Koin declares a view model as a plain factory and keeps no view-model mark.
}
