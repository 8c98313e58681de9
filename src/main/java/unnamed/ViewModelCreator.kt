/*
 * Koin-style definition that builds a CreateNewsPostViewModel from the scope's
 * MovieRemoteRepository and AppDatabase2 and ignores the passed parameters. INSTANCE is a single
 * shared, stateless instance.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ViewModelCreator :Function2<Scope,ParametersHolder,Any?>{

    override fun invoke(scope: Scope, params: ParametersHolder): CreateNewsPostViewModel {
        return CreateNewsPostViewModel(
            scope.get(
                MovieRemoteRepository::class,null, null),
             scope.get(
                 AppDatabase2::class,
                 null, null))
    }
    companion object{
       @JvmField
       val INSTANCE = ViewModelCreator()
    }
}
