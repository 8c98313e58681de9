package unnamed

import com.alrolio.R
import com.alrolio.base.api.model.PlayList
import com.alrolio.mainapp.main.bottomsheet.playlist.PlayListBottomSheetFragment

/**
 * A play list picked in the sheet: a confirm dialog asks first, and confirming adds the movie
 * through SwitchedDialogAction kind 1.
 */
class PlayListEventListener(val sheet: PlayListBottomSheetFragment) {
    fun onPlayListClick(playList: PlayList) {
        val dialog = ConfirmDialog(sheet.requireContext())
        sheet.playListPresenter = dialog
        dialog.setTitleText(sheet.getString(R.string.play_list_bottom_sheet_header_title_add))
        dialog.setMessageText(sheet.getString(R.string.add_to_play_list_message, playList.playListName ?: ""))
        dialog.onPositiveClick = SwitchedDialogAction(sheet, playList, 1)
        dialog.show()
    }
}
