/*
 * Handles clicks on the video player's controls, with one listener per control chosen by index.
 * Depending on the index, it toggles the resize mode, opens one of two bottom sheets held by the
 * activity, refreshes the play/pause buttons, switches between portrait and landscape, shows or
 * hides the control panels, or goes back. All the state it reads or changes lives on the
 * PlayerActivity and its player view.
 */
package unnamed

import android.content.pm.ActivityInfo
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.alrolio.R
import com.alrolio.mainapp.main.player.PlayerActivity

class PlayerControlClickListener (val activity: PlayerActivity, val index: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                // Toggles the player resize mode between 3 and 0
                if (activity.binding.exoPlayer.resizeMode == 3) {
                    activity.binding.exoPlayer.resizeMode = 0
                } else {
                    activity.binding.exoPlayer.resizeMode = 3
                }
            }
            1 -> {
                val subtitleSheet = activity.subtitleSheet
                // A sheet is shown only when it exists and is not already showing. isShowing is
                // set before show, so a repeated click cannot show it twice. The activity's
                // current sheet tag is used, or a fixed name when it has none.
                if (subtitleSheet == null || !subtitleSheet.isShowing) {
                    if (subtitleSheet != null) {
                        subtitleSheet.isShowing = true
                    }
                    if (subtitleSheet != null) {
                        subtitleSheet.show(activity.supportFragmentManager, activity.subtitleSheet?.tag ?: "subtitlesBottomSheetFragment")
                    }
                }
            }
            2 -> {
                val secondSubtitle = activity.secondSubtitleSheet
                if (secondSubtitle == null || !secondSubtitle.isShowing) {
                    if (secondSubtitle != null) {
                        secondSubtitle.isShowing = true
                    }
                    if (secondSubtitle != null) {
                        secondSubtitle.show(activity.supportFragmentManager, activity.secondSubtitleSheet?.tag ?: "audioBottomSheetFragment")
                    }
                }
            }
            // Indices 3 and 4 do the same thing.
            3 -> {
                activity.updatePlayPauseButtons()
            }
            4 -> activity.updatePlayPauseButtons()
            5 -> {
                var rotation: Int
                // Only an exact portrait request switches to landscape. Any other requested
                // orientation, including unspecified, goes to portrait.
                if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    rotation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    activity.binding.exoPlayer.findViewById<ImageView>(R.id.btn_switch_full_screen).setImageResource(R.drawable.ic_fullscreen_exit_24)
                    activity.binding.exoPlayer.findViewById<ImageView>(R.id.btn_lock_screen_icon).setImageResource(R.drawable.ic_open_screen_24)
                    activity.binding.exoPlayer.findViewById<ImageView>(R.id.btn_lock_rotation_icon).setImageResource(R.drawable.ic_screen_open_rotation_24)
                    ViewUtils.show(activity.binding.exoPlayer.findViewById(R.id.btn_lock_screen))
                    ViewUtils.show(activity.binding.exoPlayer.findViewById(R.id.btn_lock_rotation))
                } else {
                    // Back in portrait, all three control panels are made visible again, undoing a
                    // hide from index 6, and the lock buttons shown only in landscape are hidden.
                    rotation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    activity.binding.exoPlayer.findViewById<ImageView>(R.id.btn_switch_full_screen).setImageResource(R.drawable.ic_fullscreen_24)
                    ViewUtils.show(activity.binding.exoPlayer.findViewById(R.id.rl_control_top))
                    ViewUtils.show(activity.binding.exoPlayer.findViewById(R.id.rl_control_bottom))
                    ViewUtils.show(activity.binding.exoPlayer.findViewById(R.id.ll_control_center))
                    ViewUtils.hide(activity.binding.exoPlayer.findViewById(R.id.btn_lock_screen))
                    ViewUtils.hide(activity.binding.exoPlayer.findViewById(R.id.btn_lock_rotation))
                }
                activity.requestedOrientation = rotation
            }
            6 -> {
                val controlBottom: View = activity.binding.exoPlayer.findViewById<RelativeLayout>(R.id.rl_control_bottom)
                // Despite its name, this flag only records whether the bottom bar is gone right
                // now. The lock icon and the gone state of all three panels are derived from it,
                // so the panels always change together.
                val isPortrait = controlBottom.visibility == View.GONE
                val lockDrawable = if (!isPortrait) R.drawable.ic_lock_screen_24 else R.drawable.ic_open_screen_24
                activity.binding.exoPlayer.findViewById<ImageView>(R.id.btn_lock_screen_icon).setImageResource(lockDrawable)
                activity.binding.exoPlayer.findViewById<View>(R.id.rl_control_top).let { ViewUtils.setGone(it, !isPortrait) }
                ViewUtils.setGone(controlBottom, !isPortrait)
                activity.binding.exoPlayer.findViewById<View>(R.id.ll_control_center).let { ViewUtils.setGone(it, !isPortrait) }
            }
            else -> activity.onBackPressed()
        }
    }
}
