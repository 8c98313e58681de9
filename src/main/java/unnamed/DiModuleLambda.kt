package unnamed

import com.alrolio.mainapp.main.filter.FilterFragment

/**
 * Kind 0 fills the FilterFragment scope; any other kind builds the module declaring that scope.
 */
class DiModuleLambda(val kind: Int) : (Any?) -> Unit {
  override fun invoke(p0: Any?) {
    when (kind) {
      0 -> {
        val scopeBuilder = p0 as ScopeBuilder
        val registry = scopeBuilder.registry
        val options = DefinitionOptions(false, false)
        // Registers the FilterViewModel factory and flags it as a view model.
        val definition = BeanEntry(registry, FilterViewModel::class, FilterViewModelFactory.DEFINITION, 2, emptyList(), options)
        ScopeRegistry.save(registry, definition)
        ViewModelDefinitions.markAsViewModel(definition)
      }
      else -> {
        val moduleBuilder = p0 as ModuleBuilder
        moduleBuilder.scope(ClassQualifier(FilterFragment::class), SCOPE)
      }
    }
  }

  companion object {
    @JvmField
    val SCOPE = DiModuleLambda(0)

    @JvmField
    val MODULE = DiModuleLambda(1)
  }
}
