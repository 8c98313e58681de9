package unnamed

import com.alrolio.R
import com.alrolio.base.api.model.PlayList
import com.alrolio.mainapp.main.MainActivity
import com.alrolio.mainapp.main.bottomsheet.playlist.PlayListBottomSheetFragment
import com.alrolio.mainapp.main.detail.DetailFragment
import com.alrolio.mainapp.main.favorites.FavoritesFragment
import com.alrolio.mainapp.main.filter.FilterFragment
import com.alrolio.mainapp.main.home.HomeFragment
import com.alrolio.mainapp.main.search.SearchFragment

/**
 * A play list picked in the sheet: a confirm dialog asks first, and confirming adds the movie
 * through SwitchedDialogAction kind 1. On the favourites screen the sheet chooses the list the grid
 * shows instead (the screen's playList, which its load reads; "ALL" has no id and shows them all).
 */
class PlayListEventListener(val sheet: PlayListBottomSheetFragment) {
    fun onPlayListClick(playList: PlayList) {
        val owner = (sheet.playListHelper as ActionDispatcher?)?.target
        if (owner is FavoritesFragment) {
            sheet.dismiss()
            owner.playList = playList
            owner.binding?.playListTitle?.text = playList.playListName
            owner.shouldReload = true
            owner.loadFavorites()
            return
        }
        val dialog = ConfirmDialog(sheet.requireContext())
        sheet.playListPresenter = dialog
        dialog.setTitleText(sheet.getString(R.string.play_list_bottom_sheet_header_title_add))
        dialog.setMessageText(sheet.getString(R.string.add_to_play_list_message, playList.playListName ?: ""))
        dialog.onPositiveClick = SwitchedDialogAction(sheet, playList, 1)
        dialog.show()
    }

    /**
     * A list's delete button: the view model of the screen that opened the sheet deletes it (the
     * "ALL" entry has no id and sends nothing); the lists that come back refill the sheet.
     */
    fun onPlayListDelete(playList: PlayList) {
        val helper = sheet.playListHelper as ActionDispatcher? ?: return
        val owner = helper.target
        // The owner's type by mode, as the sheet's create and add actions pick it.
        val viewModel = when (helper.mode) {
            0 -> (owner as MainActivity).homeViewModel
            1 -> (owner as DetailFragment).repository
            2 -> (owner as FavoritesFragment).viewModel
            3 -> (owner as FilterFragment).userViewModel
            4 -> (owner as HomeFragment).homeViewModel
            else -> (owner as SearchFragment).movieViewModel
        }
        viewModel.deleteUserPlayList(playList)
    }
}
