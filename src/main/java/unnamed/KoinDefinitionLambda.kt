/*
 * Koin definitions that make a MovieFavoritesViewModel scoped to each FavoritesFragment scope
 * instance, with both of its constructor arguments resolved by get().
 */
package unnamed

import com.alrolio.mainapp.main.favorites.FavoritesFragment
import org.koin.core.module.Module
import org.koin.dsl.ScopeDSL

val favoritesScopeDefinition: ScopeDSL.() -> Unit = {
    scoped<MovieFavoritesViewModel> {
        MovieFavoritesViewModel(get(), get())
    }
}

val favoritesModuleDefinition: Module.() -> Unit = {
    scope<FavoritesFragment>(favoritesScopeDefinition)
}
