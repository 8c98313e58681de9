/*
 * Handles clicks on the favorites screen. Two modes switch the main activity to another fragment,
 * and the third shows a playlist bottom sheet. The sheet is created once, cached on the fragment
 * and wired to its playlistListener. Its isShowing flag keeps a second click from showing it
 * twice.
 */
package unnamed

import android.view.View
import com.alrolio.R
import com.alrolio.mainapp.main.bottomsheet.playlist.PlayListBottomSheetFragment
import com.alrolio.mainapp.main.favorites.FavoritesFragment
import com.alrolio.mainapp.main.profile.ProfileFragment
import com.alrolio.mainapp.main.search.SearchFragment

// 즐겨찾기 화면의 버튼 클릭 처리: 0 = 프로필, 1 = 검색, 그 외 = 재생목록 시트 표시
class FavoritesClickListener(
    val fragment: FavoritesFragment,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // If the fragment has no main activity at that moment, the click does nothing.
                val mainActivity = fragment.mainActivity
                if (mainActivity != null) {
                    val tag = ProfileFragment.TAG
                    mainActivity.switchFragment(tag, null, true)
                }
            }
            1 -> {
                val mainActivity = fragment.mainActivity
                if (mainActivity != null) {
                    val tag = SearchFragment.TAG
                    mainActivity.switchFragment(tag, null, true)
                }
            }
            else -> {
                // The helper is set only when the sheet is built; later clicks reuse the cached
                // sheet as it is.
                if (fragment.playListSheet == null) {
                    val it = fragment.getString(R.string.play_list_bottom_sheet_header_title_select)
                    val newSheet = PlayListBottomSheetFragment(it)
                    fragment.playListSheet = newSheet
                    newSheet.playListHelper = fragment.playlistListener
                }
                val sheet = fragment.playListSheet
                // 시트가 이미 표시 중이면 다시 띄우지 않는다
                if (sheet == null || !sheet.isShowing) {
                    if (sheet != null) {
                        // The flag is raised before show so that quick repeat clicks are ignored.
                        // show throws IllegalStateException when fragment state is already saved;
                        // the catch then clears the flag so a later click can try again.
                        sheet.isShowing = true
                    }
                    if (sheet != null) {
                        try {
                            val childFragmentManager = fragment.childFragmentManager
                            // The sheet has no tag before it is first added, so the fixed fallback
                            // tag is used then.
                            val tag = fragment.playListSheet?.tag ?: "playListBottomSheetFavorite"
                            sheet.show(childFragmentManager, tag)
                        } catch (e: IllegalStateException) {
                            sheet.isShowing = false
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
}
