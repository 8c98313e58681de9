/*
 * Registers a Koin factory for ReviewViewModel with two get()-resolved dependencies, scoped to
 * SearchFragment. fragmentDefinition applies that scope definition to a Module.
 */
package unnamed

import com.alrolio.mainapp.main.search.SearchFragment
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.ScopeDSL

class SearchDiModule {
    companion object {
        val scopeDefinition: ScopeDSL.() -> Unit = {
            viewModel {
                ReviewViewModel(get(), get())
            }
        }
        val fragmentDefinition: Module.() -> Unit = {
            scope(named<SearchFragment>(), scopeDefinition)
        }
    }
}
