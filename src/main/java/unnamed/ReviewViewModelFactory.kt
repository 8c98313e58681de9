package unnamed

import kotlin.jvm.internal.Lambda

// 스코프에서 의존성을 꺼내 MovieViewModel2를 만드는 팩토리 람다
class ReviewViewModelFactory(arity: Int) : Lambda<MovieViewModel2>(arity), Function2<ViewModelScope, CreationExtras, MovieViewModel2> {
    /**
     * Both dependencies are looked up by type only, with no qualifier and no parameters.
     */
    override fun invoke(scope: ViewModelScope, extras: CreationExtras): MovieViewModel2 {
        return MovieViewModel2(
            scope.get(null, DownloadRepository::class, null) as DownloadRepository,
            scope.get(null, UserPreferences::class, null) as UserPreferences,
        )
    }

    companion object {
        /**
         * Shared instance; arity 2 matches the scope and extras arguments.
         */
        @JvmField
        val INSTANCE = ReviewViewModelFactory(2)
    }
}
