package unnamed

import com.alrolio.mainapp.main.showall.ShowAllFragment
import kotlin.reflect.KClass

// Registers the MovieListViewModel definition inside the ShowAllFragment scope.
@JvmField
public val scopeDefinition: ScopeBuilder.() -> Unit = {
    val scopeSet = this.scopeSet
    val options = DefinitionOptions(false, false)
    val secondaryTypes: List<KClass<*>> = emptyList()
    val definition = DefinitionEntry(
        scopeSet,
        MovieListViewModel::class,
        MovieListViewModelFactory.INSTANCE,
        2,
        secondaryTypes,
        options
    )
    ScopeSet.save(scopeSet, definition)
    DefinitionRegistry.register(definition)
}

/**
 * Attaches scopeDefinition under the ShowAllFragment class qualifier, so the MovieListViewModel
 * definition is registered inside that scope.
 */
@JvmField
public val moduleDefinition: ModuleBuilder.() -> Unit = {
    scope(ClassQualifier(ShowAllFragment::class), scopeDefinition)
}
