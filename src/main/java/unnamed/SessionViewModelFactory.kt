package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Builds an AvatarSelectPresenter from the MovieRemoteRepository resolved in the scope.
 */
internal class SessionViewModelFactory(arity: Int) : Lambda<AvatarSelectPresenter>(arity),
    (ViewModelScope, InjectionParameters) -> AvatarSelectPresenter {

    override fun invoke(`$this$viewModel`: ViewModelScope, it: InjectionParameters): AvatarSelectPresenter {
        return AvatarSelectPresenter(
            `$this$viewModel`.get(null, MovieRemoteRepository::class, null)
        )
    }

    companion object {
        /**
         * Arity 2 matches invoke's two parameters. One shared instance serves every call.
         */
        @JvmField
        val FACTORY = SessionViewModelFactory(2)
    }
}
