/*
 * Registers a Koin view model factory that builds MovieListViewModel from one dependency resolved
 * with get(), inside a scope keyed on ChangePasswordFragment, which fragmentDefinition applies to
 * a Module.
 */
package unnamed

import com.alrolio.mainapp.main.changepassword.ChangePasswordFragment
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.ScopeDSL

class ChangePasswordDiModule {
    companion object {
        val scopeDefinition: ScopeDSL.() -> Unit = {
            viewModel { MovieListViewModel(get()) }
        }
        val fragmentDefinition: Module.() -> Unit = {
            scope(named<ChangePasswordFragment>(), scopeDefinition)
        }
    }
}
