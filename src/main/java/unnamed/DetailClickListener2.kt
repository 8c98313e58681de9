/*
 * Handles every tap on the detail screen through one View.OnClickListener class: the clickType
 * fixed at construction picks which branch of a single when runs, so each view gets its own
 * instance with its own number. The class keeps no state of its own; all flags, dialogs, sheets,
 * the player and the view binding live on the shared DetailFragment, so instances with different
 * clickType values see and change the same fields. Most steps use safe calls, so when the binding,
 * activity or view model value is null the affected step does nothing. Any clickType outside 0 to
 * 23 only dismisses the server dialog.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRatingBar
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alrolio.R
import com.alrolio.base.api.model.CommentRequest
import com.alrolio.base.datahandling.retrofitResponseToResult
import com.alrolio.mainapp.main.bottomsheet.playlist.PlayListBottomSheetFragment
import com.alrolio.mainapp.main.detail.DetailFragment
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout

/**
 * clickType is read on every tap, never changed, and selects exactly one branch; values 7 and 8
 * lead to the same action.
 */
class DetailClickListener2(val fragment: DetailFragment, val clickType: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (clickType) {
            0 -> {
                fragment.binding?.clEndEpisode?.visibility = View.GONE
                // skipIntroSeconds is in seconds and seekTo takes milliseconds, so a value of 85
                // seeks to 85000 ms; the end-episode panel is hidden first so it does not stay
                // over the player after the jump.
                fragment.player?.seekTo(fragment.skipIntroSeconds * 1000L)
            }

            1 -> {
                fragment.mainActivity?.onBackPressed()
            }

            2 -> {
                // Only a castState of exactly 1 reloads the episodes; with any other value the tap
                // is ignored.
                if (fragment.castState == 1) {
                    fragment.onEpisodesLoaded()
                }
            }

            // toggles the player between fill and fit
            3 -> {
                fragment.binding?.playerView?.let {
                    // Only FILL switches to FIT; any other mode, such as FIT or ZOOM, becomes
                    // FILL, so from the second tap on the view alternates between FIT and FILL.
                    if (it.resizeMode == AspectRatioFrameLayout.RESIZE_MODE_FILL) {
                        it.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                    } else {
                        it.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
                    }
                }
            }

            4 -> {
                // The return leaves onClick at once, so with no playing servers neither the
                // adapter nor the dialog is touched and no dialog opens.
                val currentEpisodes =
                    fragment.viewModel.playingServers ?: return
                val title = fragment.getString(R.string.switch_server_title)
                // The listener is assigned again on every tap, before the new list is handed to
                // the adapter.
                fragment.serverAdapter?.listener = fragment.serverListener
                fragment.serverAdapter?.let { adapter ->
                    adapter.playingServers = currentEpisodes
                    // The whole list is redrawn because the server list may be a different object
                    // each time.
                    adapter.notifyDataSetChanged()
                }
                fragment.chooseServerDialog?.let { dialog ->
                    val tvTitle = dialog.findViewById<TextView>(R.id.tv_title_dialog)
                    val tvNoData = dialog.findViewById<TextView>(R.id.tv_empty)
                    val rcvServers = dialog.findViewById<RecyclerView>(R.id.rcv_server)
                    tvTitle.text = title
                    // The same emptiness test is passed inverted to the two views, so an empty
                    // list hides the RecyclerView and shows the empty label, and a non-empty list
                    // does the reverse.
                    ViewUtils.hideIf(rcvServers, currentEpisodes.isEmpty())
                    ViewUtils.hideIf(tvNoData, currentEpisodes.isNotEmpty())
                }
                fragment.chooseServerDialog?.show()
            }

            5 -> {
                fragment.subtitleSheet?.let {
                    // isShowing is set to true before show, so a quick second tap finds it already
                    // true and does not add the sheet twice; while it stays true, later taps do
                    // nothing.
                    if (!it.isShowing) {
                        it.isShowing = true
                        it.show(
                            fragment.childFragmentManager,
                            fragment.subtitleSheet?.tag ?: "subtitlesBottomSheetFragment"
                        )
                    }
                }
            }

            6 -> {
                fragment.audioSheet?.let {
                    if (!it.isShowing) {
                        it.isShowing = true
                        it.show(
                            fragment.childFragmentManager,
                            fragment.audioSheet?.tag ?: "audioBottomSheetFragment"
                        )
                    }
                }
            }

            7 -> {
                fragment.onPlayPauseClick()
            }

            8 -> {
                fragment.onPlayPauseClick()
            }

            9 -> {
                // Any orientation other than portrait, including landscape or unspecified,
                // switches to portrait; portrait switches to sensor landscape, so repeated taps
                // alternate between the two.
                fragment.mainActivity?.let { activity ->
                    fragment.setScreenOrientation(
                        if (activity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        } else {
                            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                        }
                    )
                }
            }

            10 -> {
                // The lock state is read from the bottom control bar: GONE means the controls are
                // currently locked away, so this tap unlocks. If the player view or the bar is
                // missing, visibility is null, which is not GONE, so the tap takes the locking
                // path.
                var isUnlocking = false
                fragment.binding?.playerView?.let {
                    val controller = it.findViewById<RelativeLayout>(R.id.rl_control_bottom)
                    isUnlocking = controller?.visibility == View.GONE
                }
                val iconStatus =
                    if (isUnlocking) R.drawable.ic_open_screen_24 else R.drawable.ic_lock_screen_24
                fragment.binding?.playerView?.findViewById<ImageView>(R.id.btn_lock_screen_icon)
                    ?.setImageResource(iconStatus)
                // The same !isUnlocking value is passed as the hide condition for the top bar,
                // bottom bar and centre controls, so all three change together with the icon.
                fragment.binding?.playerView?.findViewById<RelativeLayout>(R.id.rl_control_top)
                    ?.let { ViewUtils.hideIf(it, !isUnlocking) }
                fragment.binding?.playerView?.findViewById<RelativeLayout>(R.id.rl_control_bottom)
                    ?.let { ViewUtils.hideIf(it, !isUnlocking) }
                fragment.binding?.playerView?.findViewById<LinearLayout>(R.id.ll_control_center)
                    ?.let { ViewUtils.hideIf(it, !isUnlocking) }
            }

            11 -> {
                fragment.mainActivity?.let { activity ->
                    if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
                        fragment.binding?.playerView?.findViewById<ImageView>(R.id.btn_lock_rotation_icon)
                            ?.setImageResource(
                                R.drawable.ic_screen_lock_rotation_24
                            )
                    } else {
                        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                        fragment.binding?.playerView?.findViewById<ImageView>(R.id.btn_lock_rotation_icon)
                            ?.setImageResource(
                                R.drawable.ic_screen_open_rotation_24
                            )
                    }
                }
            }

            12 -> {
                fragment.mainActivity?.supportFragmentManager?.popBackStack()
            }

            13 -> {
                // Only a value of exactly true removes the favourite here; a null movie or a null
                // flag falls through to the playlist sheet, which is opened instead of marking the
                // favourite directly.
                if (fragment.viewModel.movieDetail.value?.isFavorite == true) {
                    fragment.viewModel.toggleFavorite(false, null)
                    fragment.binding?.favoriteButton?.setImageResource(R.drawable.ic_add)
                } else {
                    // The sheet is built once and kept on the fragment, so the header title and
                    // playListHelper are set only on the first tap and reused afterwards.
                    if (fragment.playListSheet == null) {
                        fragment.playListSheet =
                            PlayListBottomSheetFragment(fragment.getString(R.string.play_list_bottom_sheet_header_title_add))
                        fragment.playListSheet?.playListHelper = fragment.extraDispatcher
                    }
                    fragment.playListSheet?.let {
                        if (!it.isShowing) {
                            it.isShowing = true
                            // FragmentManager throws IllegalStateException when a fragment is
                            // shown after its state has been saved; the catch resets isShowing so
                            // the guard above does not block every later tap.
                            try {
                                it.show(
                                    fragment.childFragmentManager,
                                    fragment.playListSheet?.tag
                                        ?: "playListBottomSheetDetail"
                                )
                            } catch (e: IllegalStateException) {
                                it.isShowing = false
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }

            14 -> {
                // The id is converted to Int before it is formatted into the share text; a null
                // movie or id shares nothing.
                fragment.viewModel.movieDetail.value?.id?.toInt()?.let { id ->
                    ShareCompat.IntentBuilder(
                        fragment.requireContext()
                    ).setType("text/plain").setText(fragment.getString(R.string.detail_link_share, id)).startChooser()
                }
            }

            15 -> {
                val movie = fragment.viewModel.movieDetail.value
                // The rating dialog is built once and cached in pendingDialog, so its listeners
                // stay bound to the objects of the first tap; later taps only show it again.
                if (movie?.id != null) {
                    if (fragment.pendingDialog == null) {
                        fragment.pendingDialog = Dialog(fragment.requireContext()).apply {
                            requestWindowFeature(Window.FEATURE_NO_TITLE)
                            window?.setBackgroundDrawableResource(android.R.color.transparent)
                            setContentView(R.layout.dialog_rate_anime)
                            val ratingBar: RatingBar = findViewById<AppCompatRatingBar>(R.id.rating_bar)
                            val tvDescription = findViewById<TextView>(R.id.description)
                            val btnSubmit = findViewById<TextView>(R.id.btn_submit)
                            // The change listener is given the description view so it can update
                            // that text while the stars move.
                            ratingBar.onRatingBarChangeListener = RatingChangeListener(
                                tvDescription,
                                fragment
                            )
                            // The submit listener gets the rating bar, the dialog itself and mode
                            // 0, which lets it read the chosen rating when the button is pressed.
                            btnSubmit.setOnClickListener(
                                RatingClickListener(
                                    fragment,
                                    ratingBar,
                                    this,
                                    0
                                )
                            )
                        }
                    }
                    fragment.pendingDialog?.show()
                }
            }

            16 -> {
                fragment.viewModel.episodeList.value?.let { serverInfo ->
                    serverInfo.data?.let { episodes ->
                        if (episodes.size == 1) {
                            fragment.setCurrentEpisode(episodes[0])
                        }
                    }
                }
            }

            17 -> {
                val restriction = fragment.repository.countryRestriction.value
                // The restriction check comes first and returns, so no episode is picked while
                // downloads are restricted.
                if (restriction?.download == true) {
                    fragment.mainActivity?.showCountryRestrictionDialog()
                    return
                }
                fragment.viewModel.episodeList.value?.let { serverInfo ->
                    serverInfo.data?.let {
                        if (it.isNotEmpty()) {
                            // pendingEpisode must be set before onNextChapterClick runs, because
                            // that call is made with the first episode already stored.
                            fragment.pendingEpisode = it[0]
                            fragment.onNextChapterClick()
                        }
                    }
                }
            }

            18 -> {
                // showingEpisodePages is set before the animations start, so repeated taps cannot
                // restart them. Branch 19 only acts once it is true.
                if (!fragment.showingEpisodePages) {
                    fragment.showingEpisodePages = true
                    fragment.binding?.episodeTab?.setBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.item_episode_selected_bg_color
                        )
                    )
                    fragment.binding?.allEpisodesTab?.setBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.item_episode_bg_color
                        )
                    )
                    // If loading or starting either animation throws, the catch jumps straight to
                    // the end state: the episode list shown and the all-episodes list hidden,
                    // without animation.
                    try {
                        fragment.binding?.episodeRecyclerView?.let { ViewUtils.show(it) }
                        val leftEnter = AnimationUtils.loadAnimation(
                            fragment.context,
                            R.anim.left_enter
                        )
                        fragment.binding?.episodeRecyclerView?.startAnimation(leftEnter)
                        val rightToLeft =
                            AnimationUtils.loadAnimation(fragment.context, R.anim.right_exit)
                        // The end listener is attached to the exit animation of the all-episodes
                        // list, so its work runs after that list has slid out.
                        rightToLeft.setAnimationListener(
                            AnimationEndListener(
                                fragment,
                                2
                            )
                        )
                        fragment.binding?.allEpisodesRecyclerView?.startAnimation(rightToLeft)
                    } catch (e: Exception) {
                        fragment.binding?.episodeRecyclerView?.let { ViewUtils.show(it) }
                        fragment.binding?.allEpisodesRecyclerView?.let { ViewUtils.hide(it) }
                    }
                }
            }

            19 -> {
                val restriction = fragment.repository.countryRestriction.value
                if (restriction?.download == true) {
                    fragment.mainActivity?.showCountryRestrictionDialog()
                } else {
                    // animateEpisodeList runs only after branch 18 has set showingEpisodePages;
                    // before that the tap does nothing.
                    if (fragment.showingEpisodePages) {
                        fragment.animateEpisodeList()
                    }
                }
            }

            20 -> {
                fragment.binding?.layoutComment?.let { p ->
                    if (p.descendantFocusability != ViewGroup.FOCUS_BEFORE_DESCENDANTS) {
                        p.descendantFocusability =
                            ViewGroup.FOCUS_BEFORE_DESCENDANTS
                    } else return
                }
                // The click listener is removed from the input before focus is requested, so later
                // taps on the field no longer reach this branch.
                fragment.binding?.commentInput?.setOnClickListener(null)
                fragment.binding?.commentInput?.requestFocus()
                val imm =
                    fragment.mainActivity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.showSoftInput(fragment.binding?.commentInput, InputMethodManager.SHOW_IMPLICIT)
            }

            21 -> {
                // Blank or whitespace-only input is ignored, and nothing is posted.
                if (fragment.binding?.commentInput?.text.isNullOrBlank()) {
                    return
                }
                // A missing or blank stored user name stops the post; the name dialog is built
                // once, cached on the fragment and shown instead.
                if (fragment.repository.appPreferences.sharedPreferences.getString("user_name_key", "").isNullOrBlank()) {
                    if (fragment.infoDialog == null) {
                        fragment.infoDialog = UserNameDialog(fragment.requireContext()).apply {
                            setCancelable(true)
                            setTitle(fragment.getString(R.string.dialog_set_user_name_title))
                            setMessage(fragment.getString(R.string.dialog_set_user_name_decs))
                            setButtonLabel(fragment.getString(R.string.dialog_set_user_name_button_label))
                            listener = DetailClickListener(fragment, 0)
                        }
                    }
                    fragment.infoDialog?.show()
                    return
                }
                // Input is disabled before the request is built and re-enabled straight away at
                // the elvis below when the movie id is null, since in that case no request is
                // sent.
                fragment.setCommentInputEnabled(false)
                val userId = fragment.repository.appPreferences.getUserId()
                val userName =
                    fragment.repository.appPreferences.sharedPreferences.getString("user_name_key", "") ?: "Anonymous User"
                val avatarUrl =
                    fragment.repository.userInfo.value?.avatarUrl
                val avatarFrameUrl =
                    fragment.repository.userInfo.value?.avatarFrameUrl
                // A null binding or input gives an empty comment string instead of failing.
                val comment = fragment.binding?.commentInput?.text?.toString() ?: ""
                val commentRequest = CommentRequest(
                    userId = userId,
                    username = userName,
                    userAva = avatarUrl,
                    userAvaFrame = avatarFrameUrl,
                    comment = comment
                )
                val viewModel = fragment.viewModel
                viewModel.movieDetail.value?.id?.toInt()?.let { id ->
                    val dataSource = viewModel.movieRepository.remoteDataSource
                    val result = dataSource.movieApi.postUserComment(id, commentRequest).retrofitResponseToResult()
                    // The request result is given schedulers, passed through checkResult and
                    // observed by DetailResultObserver with code 10.
                    val disposable = RxUtils.checkResult(
                        RxUtils.applySchedulers(dataSource.schedulers, result),
                        "movieApi.postUserComment\u2026lers.androidMainThread())"
                    ).subscribeWith(DetailResultObserver(viewModel, 10))
                    // The subscription is added to the view model's disposables, so it can be
                    // disposed of together with the view model's other work.
                    viewModel.disposables.add(disposable)
                } ?: fragment.setCommentInputEnabled(true)
            }

            22 -> {
                // Retry starts over from list mode 1 with 40 items and shows the spinner in place
                // of the retry layout.
                fragment.listMode = 1
                fragment.pageSize = 40
                fragment.viewModel.fetchComments(
                    fragment.repository.appPreferences.getUserId(),
                    fragment.listMode,
                    fragment.pageSize
                )
                fragment.binding?.progressComments?.let { ViewUtils.show(it) }
                fragment.binding?.layoutRetryComment?.let { ViewUtils.hide(it) }
            }

            23 -> {
                // pendingRefresh blocks overlapping load-more requests. The request asks for
                // listMode + 1 but does not change listMode here, so for listMode 1 it fetches
                // mode 2.
                if (!fragment.pendingRefresh) {
                    fragment.pendingRefresh = true
                    fragment.viewModel.fetchComments(
                        fragment.repository.appPreferences.getUserId(),
                        fragment.listMode + 1,
                        fragment.pageSize
                    )
                    fragment.binding?.progressLoadMore?.let { ViewUtils.show(it) }
                }
            }

            else -> {
                // Every clickType without its own branch only closes the server dialog, if one
                // exists.
                fragment.chooseServerDialog?.dismiss()
            }
        }
    }
}
