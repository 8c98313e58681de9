@file:OptIn(KoinInternalApi::class)

package unnamed

import org.koin.core.annotation.KoinInternalApi
import com.alrolio.mainapp.main.showall.ShowAllFragment
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.ScopeDSL
import kotlin.reflect.KClass

// Registers the MovieListViewModel2 definition inside the ShowAllFragment scope.
@JvmField
public val showAllScopeDefinition: ScopeDSL.() -> Unit = {
    val scopeSet = this.scopeQualifier
    val secondaryTypes: List<KClass<*>> = emptyList()
    val definition = BeanDefinition(
        scopeSet,
        MovieListViewModel2::class,
        null,
        MovieListViewModelFactory.INSTANCE,
        Kind.Factory,
        secondaryTypes
    )
    module.indexPrimaryType(FactoryInstanceFactory(definition))
    // Served Koin declares a view model as a plain factory and keeps no view-model mark.
}

/**
 * Attaches showAllScopeDefinition under the ShowAllFragment class qualifier, so the
 * MovieListViewModel2 definition is registered inside that scope.
 */
@JvmField
public val showAllModuleDefinition: Module.() -> Unit = {
    scope(TypeQualifier(ShowAllFragment::class), showAllScopeDefinition)
}
