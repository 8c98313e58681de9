/*
 * Handles clicks on the system notice dialog: type 0 may save the notice id and then dismisses,
 * and any other type opens the notice link.
 */
package unnamed

import android.view.View

class AppNoticeClickListener(
    private val systemNoticeDialog: SystemNoticeDialog,
    private val type: Int
): View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val isChecked = systemNoticeDialog.binding.checkBox.isChecked

                val callback = systemNoticeDialog.callback

                // The id is saved only when a callback exists and the box is ticked; a null id
                // saves -1.
                if (callback != null && isChecked) {
                    val viewModel = callback
                        .activity
                        .homeViewModel
                    val noticeId = callback.notice.id ?: -1
                    viewModel.appPreferences.sharedPreferences
                        .edit()
                        .putInt("system_notice_not_show_id", noticeId)
                        .apply()
                }

                //Dismiss system notice dialog
                systemNoticeDialog.dismiss()
            }
            else -> {
                // A null notice or link does nothing and leaves the dialog open.
                systemNoticeDialog.notice?.link?.let { systemNoticeDialog.openUrl(it) }
            }
        }
    }
}
