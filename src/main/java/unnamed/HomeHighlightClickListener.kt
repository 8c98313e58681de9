package unnamed

import android.view.View
import com.alrolio.R
import com.alrolio.base.api.model.ItemMovieData
import com.alrolio.mainapp.main.bottomsheet.playlist.PlayListBottomSheetFragment
import com.alrolio.mainapp.main.home.HomeFragment

/**
 * Home's highlight banner buttons, as FilterMovieClickListener does for the filter banner: mode 1
 * removes a favourite (or opens the play list sheet to add one), mode 2 opens the detail screen
 * by id as the play button does, and 0 and any other mode open the detail screen.
 */
class HomeHighlightClickListener(
    val movie: ItemMovieData,
    val fragment: HomeFragment,
    val mode: Int,
) : View.OnClickListener {

    constructor(fragment: HomeFragment, movie: ItemMovieData, mode: Int) : this(movie, fragment, mode)

    override fun onClick(view: View) {
        val mainActivity = fragment.mainActivity ?: return
        when (mode) {
            1 -> {
                if (movie.isFavorite == true) {
                    fragment.homeViewModel.toggleFavorite(movie, null)
                    fragment.binding?.closeImage?.setImageResource(R.drawable.ic_add)
                } else {
                    fragment.homeViewModel.playListMovie = movie
                    if (fragment.playListSheet == null) {
                        val sheet = PlayListBottomSheetFragment(fragment.getString(R.string.play_list_bottom_sheet_header_title_select))
                        fragment.playListSheet = sheet
                        sheet.playListHelper = fragment.playListAction
                    }
                    val sheet = fragment.playListSheet
                    if (sheet != null && !sheet.isShowing) {
                        sheet.isShowing = true
                        try {
                            sheet.show(fragment.childFragmentManager, sheet.tag ?: "playListBottomSheetForAddFavoriteHomeHighlight")
                        } catch (e: IllegalStateException) {
                            sheet.isShowing = false
                            e.printStackTrace()
                        }
                    }
                }
            }
            2 -> movie.id?.let { mainActivity.openMovie(it, true, false) }
            else -> movie.id?.let { mainActivity.openMovie(it, false, false) }
        }
    }
}
