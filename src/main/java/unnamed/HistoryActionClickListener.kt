/*
 * Handles button clicks in the movie history bottom sheet, with action choosing the button. Action
 * 0 dismisses the sheet and opens its movie through the main activity of the listener's fragment.
 * Action 1 shows a delete confirmation dialog, and any other action only dismisses the sheet.
 */
package unnamed

import android.view.View
import com.alrolio.R
import com.alrolio.mainapp.main.bottomsheet.MovieHistoryActionBottomSheet
import com.alrolio.mainapp.main.home.HomeFragment
import com.alrolio.mainapp.main.showall.ShowAllFragment

class HistoryActionClickListener(val sheet: MovieHistoryActionBottomSheet, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Dismisses first, so the sheet closes even when there is no movie, listener, id
                // or activity to open it with.
                sheet.dismiss()
                val movie = sheet.movie
                if (movie != null) {
                    val listener = sheet.listener
                    if (listener != null) {
                        // Opens the movie through the main activity of the fragment that owns the listener
                        val historyListener = listener
                        val host = historyListener.fragment
                        // Kind 0 treats the host as a HomeFragment and any other kind as a
                        // ShowAllFragment; a host of the other type fails the cast.
                        when (historyListener.kind) {
                            0 -> {
                                val id = movie.id
                                if (id != null) {
                                    val fragment = host as HomeFragment
                                    val movieId = id.toInt()
                                    val activity = fragment.mainActivity
                                    if (activity != null) {
                                        activity.openMovie(movieId, false, false)
                                    }
                                }
                            }
                            else -> {
                                val id = movie.id
                                if (id != null) {
                                    val fragment = host as ShowAllFragment
                                    val movieId = id.toInt()
                                    val activity = fragment.mainActivity
                                    if (activity != null) {
                                        activity.openMovie(movieId, false, false)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            1 -> {
                // The dialog is built on the first click and kept in actionState, so later clicks
                // reuse it with its message and listener.
                if (sheet.actionState == null) {
                    val dialog = ConfirmDialog(sheet.requireContext())
                    sheet.actionState = dialog
                    dialog.message = sheet.getString(R.string.delete_history_confirm_message)
                    val current = sheet.actionState
                    if (current != null) {
                        // Attaches a dispatcher in mode 0 to the newly stored dialog; reused
                        // dialogs keep the one they already have.
                        current.listener = ActionDispatcher(sheet, 0)
                    }
                }
                val dialog = sheet.actionState
                // Shows whichever dialog is stored, whether it was just created or reused.
                dialog?.show()
            }
            else -> {
                sheet.dismiss()
            }
        }
    }
}
