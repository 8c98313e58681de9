package unnamed

import com.alrolio.mainapp.main.favorites.FavoritesFragment

/**
 * The favourites grid's load-more listener: the grid's scroll listener and its item clicks reach
 * the favourites screen through it.
 */
class FavoritesPagingCallback(val fragment: FavoritesFragment)
