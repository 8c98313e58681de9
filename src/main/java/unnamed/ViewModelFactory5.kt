package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Arity 2 matches the scope and parameters arguments of invoke.
 */
class ViewModelFactory5(arity: Int) : Lambda<ReviewViewModel2>(arity),
    (ViewModelScope, DefinitionParameters) -> ReviewViewModel2 {

    override fun invoke(scope: ViewModelScope, parameters: DefinitionParameters): ReviewViewModel2 {
        // Both dependencies are resolved from the scope on every call.
        return ReviewViewModel2(
            scope.get(null, MovieRepository::class, null) as MovieRepository,
            scope.get(null, LocalStorage::class, null) as LocalStorage
        )
    }

    companion object {
        @JvmField
        val VIEW_MODEL = ViewModelFactory5(2)
    }
}
