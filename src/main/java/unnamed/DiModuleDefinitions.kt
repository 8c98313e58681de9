@file:OptIn(KoinInternalApi::class)

package unnamed

import org.koin.core.annotation.KoinInternalApi
import com.alrolio.mainapp.main.editprofile.EditProfileFragment
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.ScopeDSL

// Registers the view model definition inside the fragment's scope
val editProfileScopeDefinition: ScopeDSL.() -> Unit = {
    val definition = BeanDefinition(
        scopeQualifier,
        MovieViewModel2::class,
        null,
        ReviewViewModelFactory.INSTANCE,
        Kind.Factory,
        emptyList()
    )
    module.indexPrimaryType(FactoryInstanceFactory(definition))
    // Served Koin declares a view model as a plain factory and keeps no view-model mark.
}

/**
 * MovieViewModel2 is only resolvable inside the scope keyed by EditProfileFragment's class.
 */
val editProfileModuleDefinition: Module.() -> Unit = {
    scope(TypeQualifier(EditProfileFragment::class), editProfileScopeDefinition)
}
