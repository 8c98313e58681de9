package unnamed

/**
 * Builds MovieCheckViewModel from the scope; a single shared instance is exposed through the
 * companion.
 */
class ViewModelInitializer: Function2<ki2, f50, MovieCheckViewModel> {
    companion object {
        @JvmField
        val instance = ViewModelInitializer()
    }
    override fun invoke(
        scope: ki2,
        parameters: f50,
    ): MovieCheckViewModel {
        // Both dependencies come from the scope, and parameters is not used.
        return MovieCheckViewModel(scope.c(null, MovieRemoteRepository::class, null), scope.c(null, AppDatabase::class, null))
    }

}
