package unnamed

/**
 * Builds the view model from two scope-resolved dependencies and ignores the parameters.
 */
val instance: DependencyScope.(DefinitionParameters) -> NewsPostViewModel = {
    NewsPostViewModel(
        resolve(null, MovieRemoteRepository::class, null),
        resolve(null, DatabaseModule::class, null),
    )
}
