package unnamed

import kotlin.jvm.internal.Lambda

class ViewModelCreator2(arity: Int) : Lambda<MovieFavoritesViewModel>(arity), Function2<ViewModelScope, CreationExtras, MovieFavoritesViewModel> {
    /**
     * Both dependencies come from the scope with no qualifier. The extras are not read.
     */
    override fun invoke(scope: ViewModelScope, extras: CreationExtras): MovieFavoritesViewModel {
        return MovieFavoritesViewModel(scope.get(null, MovieRemoteRepository::class, null) as MovieRemoteRepository, scope.get(null, AppDatabase2::class, null) as AppDatabase2)
    }

    companion object {
        /**
         * One shared instance. Arity 2 matches the two invoke parameters.
         */
        @JvmField
        val INSTANCE = ViewModelCreator2(2)
    }
}
