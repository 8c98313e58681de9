/*
 * Koin setup that registers NewsPostViewModel inside the scope keyed to NewsPostFragment.
 * newsPostFliment opens that scope and applies newsPostScopeDefinition, which builds the bean
 * definition by hand and indexes it in the module.
 */
@file:OptIn(KoinInternalApi::class)

package unnamed

import org.koin.core.annotation.KoinInternalApi
import com.alrolio.mainapp.main.newspost.NewsPostFragment
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.ScopeDSL

val newsPostScopeDefinition: ScopeDSL.() -> Unit = {
    val module = this.module
    val definition = BeanDefinition(scopeQualifier, NewsPostViewModel::class, null, instance, Kind.Factory, emptyList())
    module.indexPrimaryType(FactoryInstanceFactory(definition))
    // Served Koin declares a view model as a plain factory and keeps no view-model mark.
}

val newsPostFliment: Module.() -> Unit = {
    scope(TypeQualifier(NewsPostFragment::class), newsPostScopeDefinition)
}
