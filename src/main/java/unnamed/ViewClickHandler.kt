/*
 * Dispatches a view click to one of many actions, chosen by the kind code, on a target object
 * supplied at construction. Each branch casts the target to the type that kind expects, so a
 * mismatched pair fails with a ClassCastException on click. Many branches dismiss a dialog or
 * sheet, navigate back, or switch the main activity's screen. Others hand the click to a static
 * helper on the target's type, and any kind not listed, whether above 21 or negative, takes the
 * last of them.
 */
package unnamed

import android.app.Dialog
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import androidx.mediarouter.app.MediaRouteChooserDialog
import com.alrolio.R
import com.alrolio.base.ui.ExpandableTextView
import com.alrolio.base.ui.WriteReviewButton
import com.alrolio.mainapp.main.bottomsheet.ReviewerProfileBottomSheet
import com.alrolio.mainapp.main.bottomsheet.playlist.PlayListBottomSheetFragment
import com.alrolio.mainapp.main.createreviewpost.CreateReviewPostFragment
import com.alrolio.mainapp.main.detail.download.DownloadSourceBottomSheet
import com.alrolio.mainapp.main.detail.streamingsource.StreamingSourceBottomSheet
import com.alrolio.mainapp.main.dmca.DMCAFragment
import com.alrolio.mainapp.main.newspost.NewsPostFragment
import com.alrolio.mainapp.main.newspost.createnewspost.CreateNewsPostFragment
import com.alrolio.mainapp.main.privacypolicy.PrivacyPolicyFragment
import com.alrolio.mainapp.main.profile.ProfileFragment
import com.alrolio.mainapp.main.reviews.ReviewsFragment
import com.alrolio.mainapp.main.showall.ShowAllFragment
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.android.material.datepicker.MaterialDatePicker
import com.inmobi.media.N6

class ViewClickHandler(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> MediaRouteChooserDialog.b(target as MediaRouteChooserDialog, view)
            1 -> {
                val viewer = target as ExpandableTextView
                // Toggles between collapsed and expanded, then refreshes the shown text to match
                // the new state.
                viewer.collapsed = !viewer.collapsed
                viewer.applyDisplayText()
            }
            2 -> {
                val button = target as WriteReviewButton
                // Restarts the 3-second delayed task on every click, so it runs only once clicks
                // have stopped for that long.
                button.removeCallbacks(button.delayedTask)
                button.postDelayed(button.delayedTask, 3000L)
                // While ready is set, a click only clears it and makes the button fully opaque;
                // only a click with ready already cleared opens a create screen.
                if (button.ready) {
                    button.ready = false
                    button.alpha = 1.0f
                } else {
                    // The click listener must be a FragmentActionHolder; its kind 0 opens news
                    // post creation from a news fragment, and any other kind opens review creation
                    // from a reviews fragment.
                    button.clickListener?.let { handler ->
                        val holder = handler as FragmentActionHolder
                        when (holder.kind) {
                            0 -> (holder.fragment as NewsPostFragment).mainActivity?.switchFragment(
                                CreateNewsPostFragment.TAG, null, true,
                            )
                            else -> (holder.fragment as ReviewsFragment).mainActivity?.switchFragment(
                                CreateReviewPostFragment.TAG, null, true,
                            )
                        }
                    }
                }
            }
            3 -> {
                val dialog = target as UserNameDialog
                // Delegates to the dialog's own listener, if one is set.
                dialog.listener?.onClick(view)
            }
            4 -> (target as Dialog).dismiss()
            5 -> (target as ReviewerProfileBottomSheet).dismiss()
            6 -> {
                val sheet = target as PlayListBottomSheetFragment
                // The create-playlist dialog is built once and reused; its create button gets a
                // listener bound to the name field and this sheet.
                if (sheet.playListDialog == null) {
                    sheet.playListDialog = Dialog(sheet.requireContext())
                    val dialog = sheet.playListDialog
                    dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    dialog?.setContentView(R.layout.dialog_create_new_play_list)
                    if (dialog != null) {
                        val btn = dialog.findViewById<TextView>(R.id.btn_create)
                        val edt = dialog.findViewById<EditText>(R.id.edt_play_list)
                        btn.setOnClickListener(ClickActionListener(3, edt, sheet))
                    }
                }
                // Clearing the name field before each show keeps earlier input from reappearing in
                // the reused dialog.
                sheet.playListDialog?.findViewById<EditText>(R.id.edt_play_list)?.setText("")
                sheet.playListDialog?.show()
            }
            7 -> (target as DownloadSourceBottomSheet).dismiss()
            8 -> {
                val dialog = target as TrackSelectionDialog
                // After dismissing, the main activity's download helper is released if the view
                // model, activity and helper are all present.
                dialog.dismiss()
                dialog.viewModel?.mainActivity?.downloadHelper?.release()
            }
            9 -> (target as StreamingSourceDialog).dismiss()
            10 -> (target as StreamingSourceBottomSheet).dismiss()
            // Pops the back stack of the hosting activity; nothing happens when the fragment is
            // detached.
            11 -> (target as DMCAFragment).activity?.supportFragmentManager?.popBackStack()
            12 -> (target as NewsPostFragment).mainActivity?.switchFragment(
                ProfileFragment.TAG, null, true,
            )
            13 -> (target as PrivacyPolicyFragment).mainActivity?.supportFragmentManager?.popBackStack()
            14 -> (target as ShowAllFragment).mainActivity?.onBackPressed()
            15 -> MaxNativeAdView.b(target as MaxNativeAd, view)
            16 -> {
                target as MaterialDatePicker<*>
                view.performClick()
            }
            17 -> N6.a(target as N6, view)
            18 -> com.inmobi.media.i2.a(target as com.inmobi.media.i2, view)
            19 -> com.inmobi.media.l8.a(target as com.inmobi.media.l8, view)
            20 -> io.bidmachine.media3.ui.c.b(target as io.bidmachine.media3.ui.c, view)
            21 -> io.bidmachine.media3.ui.f.a(target as io.bidmachine.media3.ui.f, view)
            else -> io.bidmachine.media3.ui.i.b(target as io.bidmachine.media3.ui.i, view)
        }
    }
}
