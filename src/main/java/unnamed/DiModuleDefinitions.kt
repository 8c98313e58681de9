package unnamed

import com.alrolio.mainapp.main.editprofile.EditProfileFragment

// Registers the view model definition inside the fragment's scope
val scopeDefinition: ScopeDsl.() -> Unit = {
    val definition = ScopedInstanceFactory(
        registry,
        EditProfileViewModel::class,
        ReviewViewModelFactory.VIEW_MODEL_FACTORY,
        2,
        emptyList(),
        DefinitionOptions(false, false)
    )
    ScopeRegistry.addDefinition(registry, definition)
    DefinitionUtils.configure(definition)
}

/**
 * EditProfileViewModel is only resolvable inside the scope keyed by EditProfileFragment's class.
 */
val moduleDefinition: ModuleDsl.() -> Unit = {
    scope(ClassQualifier(EditProfileFragment::class), scopeDefinition)
}
