/*
 * Builds one Koin setup from two function objects picked by kind. MODULE (kind 1) gets a Module
 * and declares a scope keyed by FilterFragment, passing SCOPE as that scope's body. Koin then
 * calls SCOPE (kind 0) with the ScopeDSL, and it registers a factory for MoviesViewModel under
 * that scope's qualifier.
 */
@file:OptIn(KoinInternalApi::class)

package unnamed

import org.koin.core.annotation.KoinInternalApi
import com.alrolio.mainapp.main.filter.FilterFragment
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.ScopeDSL

class DiModuleLambda(val kind: Int) : (Any?) -> Unit {
  override fun invoke(p0: Any?) {
    when (kind) {
      0 -> {
        val scopeBuilder = p0 as ScopeDSL
        // Using the scope's own qualifier ties the definition to the FilterFragment scope, so it
        // is not resolved at root level.
        val registry = scopeBuilder.scopeQualifier
        // Registers the MoviesViewModel factory.
        val definition = BeanDefinition(registry, MoviesViewModel::class, null, favoritesViewModelFactory, Kind.Factory, emptyList())
        scopeBuilder.module.indexPrimaryType(FactoryInstanceFactory(definition))
        // Served Koin declares a view model as a plain factory and keeps no view-model mark.
      }
      else -> {
        val moduleBuilder = p0 as Module
        // Any kind other than 0 lands here.
        moduleBuilder.scope(TypeQualifier(FilterFragment::class), SCOPE)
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
