package unnamed

// Registers AppPreferencesViewModel in the module's root scope.
val ViewModelModule: (DiModule) -> Unit = { module ->
    val rootScope = module.rootScope
    val options = module.createOptions(false)
    val definition = DiDefinition(
        rootScope,
        AppPreferencesViewModel::class,
        AppPreferencesViewModelFactory.INSTANCE,
        2,
        emptyList(),
        options
    )
    DiScope.save(rootScope, definition)
    ViewModelDefinitions.markAsViewModel(definition)
}
