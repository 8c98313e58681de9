/*
 * Supplies a Koin viewModel definition. When invoked with the scope and parameters, it ignores the
 * parameters and builds a StoreViewModel from the scope's MovieRemoteRepository, with no
 * qualifier. FACTORY is one shared instance of arity 2.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a StoreViewModel from the MovieRemoteRepository resolved in the scope.
 */
internal class SessionViewModelFactory(arity: Int) : Lambda<StoreViewModel>(arity),
    (Scope, ParametersHolder) -> StoreViewModel {

    override fun invoke(`$this$viewModel`: Scope, it: ParametersHolder): StoreViewModel {
        return StoreViewModel(
            `$this$viewModel`.get(MovieRemoteRepository::class, null, null)
        )
    }

    companion object {
        @JvmField
        val FACTORY = SessionViewModelFactory(2)
    }
}
