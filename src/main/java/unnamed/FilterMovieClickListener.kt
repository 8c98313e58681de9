/*
 * Handles clicks on a movie in the filter screen, with the branch chosen by mode. It either opens
 * the movie, toggles it in favorites, or opens it by its id converted with toInt. A favorite is
 * toggled through the user view model and the banner icon is reset. A non-favorite is stored on
 * the view model, and a playlist sheet is shown so the user can pick a list. That sheet is built
 * lazily, cached on the fragment and wired to filterListener.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import com.alrolio.R
import com.alrolio.base.api.model.ItemMovieData
import com.alrolio.mainapp.main.bottomsheet.playlist.PlayListBottomSheetFragment
import com.alrolio.mainapp.main.filter.FilterFragment

// 필터 화면의 영화 항목 클릭 처리: 0/그 외 = 영화 열기, 1 = 즐겨찾기 토글, 2 = id로 영화 열기
class FilterMovieClickListener(
    val movie: ItemMovieData,
    val fragment: FilterFragment,
    val mode: Int,
) : View.OnClickListener {

    /**
     * This constructor only reorders the arguments, so both orders build the same listener.
     */
    constructor(fragment: FilterFragment, movie: ItemMovieData, mode: Int) : this(movie, fragment, mode)

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val mainActivity = fragment.mainActivity
                if (mainActivity != null) {
                    // A movie with no id is skipped without feedback.
                    movie.id?.let { mainActivity.openMovie(it, false, false) }
                }
            }
            1 -> {
                // A null isFavorite counts as not a favorite and takes the add path.
                if (movie.isFavorite == true) {
                    fragment.userViewModel.toggleFavorite(movie, null)
                    val binding = fragment.binding
                    if (binding != null) {
                        // If the binding or icon is gone, only the view model call takes effect.
                        val icon: ImageView? = binding.bannerFavoriteIcon
                        if (icon != null) {
                            icon.setImageResource(R.drawable.ic_add)
                        }
                    }
                } else {
                    fragment.userViewModel.playListMovie = movie
                    if (fragment.playListSheet == null) {
                        val it = fragment.getString(R.string.play_list_bottom_sheet_header_title_select)
                        val newSheet = PlayListBottomSheetFragment(it)
                        fragment.playListSheet = newSheet
                        newSheet.playListHelper = fragment.filterListener
                    }
                    val sheet2 = fragment.playListSheet
                    // 시트가 이미 표시 중이면 다시 띄우지 않는다
                    if (sheet2 == null || !sheet2.isShowing) {
                        if (sheet2 != null) {
                            // Same guard as the other sheet paths: the flag is set before show and
                            // cleared on IllegalStateException so a later click can retry.
                            sheet2.isShowing = true
                        }
                        if (sheet2 != null) {
                            try {
                                val childFragmentManager = fragment.childFragmentManager
                                val tag = fragment.playListSheet?.tag
                                    ?: "playListBottomSheetForAddFavoriteFilterHighlight"
                                sheet2.show(childFragmentManager, tag)
                            } catch (e: IllegalStateException) {
                                sheet2.isShowing = false
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
            2 -> {
                val id = movie.id
                if (id != null) {
                    val intValue = id.toInt()
                    val mainActivity = fragment.mainActivity
                    if (mainActivity != null) {
                        // Unlike mode 0, this path passes true as the second argument to
                        // openMovie.
                        mainActivity.openMovie(intValue, true, false)
                    }
                }
            }
            else -> {
                // Any mode other than 1 and 2 behaves exactly like mode 0.
                val mainActivity = fragment.mainActivity
                if (mainActivity != null) {
                    movie.id?.let { mainActivity.openMovie(it, false, false) }
                }
            }
        }
    }
}
