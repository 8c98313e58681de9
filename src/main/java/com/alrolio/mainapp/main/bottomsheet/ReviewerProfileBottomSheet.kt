/*
 * Shows a reviewer's profile in a bottom sheet: the avatar with an optional frame, the name with a
 * checkmark for famous reviewers, counts, reaction totals and a follow button. onCreateDialog
 * makes the window full screen. The binding lives from onCreateView to onDestroyView, and onResume
 * copies reviewerProfile onto the views each time the sheet resumes. setFollowingState and
 * setUnfollowState restyle only the follow button.
 */
package com.alrolio.mainapp.main.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.alrolio.R
import com.alrolio.base.api.model.FamousTag
import com.alrolio.base.api.model.ReviewerProfile
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import unnamed.ClickActionListener
import unnamed.ConfirmDialog
import unnamed.ReviewerProfileBottomSheetBinding
import unnamed.ReviewsActions
import unnamed.ViewClickHandler
import unnamed.ViewUtils

class ReviewerProfileBottomSheet: BottomSheetDialogFragment() {

    /**
     * Set only between onCreateView and onDestroyView. Every use is a safe call, so updates made
     * outside that span are skipped.
     */
    private var binding: ReviewerProfileBottomSheetBinding? = null

    var reviewsActions: ReviewsActions? = null

    var sheetCallbacks: ConfirmDialog? = null

    /**
     * Cleared to false whenever the dialog is dismissed.
     */
    var sheetShown: Boolean = false
    /**
     * Read only in onResume, so a profile set while the sheet is already resumed appears only
     * after the next resume. A null profile leaves the views as they are.
     */
    var reviewerProfile: ReviewerProfile? = null

    /**
     * When the view is gone the safe calls short-circuit, and Kotlin then also skips evaluating
     * the getString and requireContext arguments.
     */
    fun setFollowingState() {
        binding?.followButton?.setBackgroundResource(R.drawable.background_button_following)
        binding?.followButton?.text = getString(R.string.following_label)
        binding?.followButton?.setTextColor(ContextCompat.getColor(requireContext(), R.color.bottom_sheet_review_filter_button_follow_text))
    }
    fun setUnfollowState() {
        binding?.followButton?.setBackgroundResource(R.drawable.background_button_unfollow)
        binding?.followButton?.text = getString(R.string.follow_label)
        binding?.followButton?.setTextColor(ContextCompat.getColor(requireContext(), R.color.bottom_sheet_review_filter_button_un_follow_text))
    }

    /**
     * Hides the status and navigation bars, lets content lay out beneath them and replaces the
     * window background with a two-layer drawable.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            window?.apply {
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                            View.SYSTEM_UI_FLAG_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                val dm = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(dm)
                val background = GradientDrawable()
                val bottomSheet = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(ContextCompat.getColor(requireContext(), R.color.common_bottom_sheet_bg))
                }
                val layers = arrayOf<Drawable>(background, bottomSheet)
                val layerDrawable = LayerDrawable(layers)
                // Offsetting the colored layer by the display height means it paints only where
                // the window runs past that height. With a 2400 px window and a reported 2280 px
                // height, only the bottom 120 px get the sheet color, and the uncolored first
                // layer covers the rest.
                layerDrawable.setLayerInsetTop(1, dm.heightPixels) // index 1 is the color background layer
                setBackgroundDrawable(layerDrawable)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ReviewerProfileBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A tap on the overlay closes the sheet.
        binding?.overlay?.setOnClickListener(ViewClickHandler(this, 5))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        sheetShown = false
    }

    override fun onResume() {
        super.onResume()
        reviewerProfile?.let { profile ->
            val avatarUrl = profile.avatarUrl

            // A null or blank URL shows the default avatar without a load. A URL that fails to
            // load falls back to the same image through Glide's error drawable.
            if (avatarUrl == null || avatarUrl.isBlank()) {
                binding?.reviewerAva?.setImageResource(R.drawable.user_avatar_default)
            } else {
                binding?.reviewerAva?.let { avatarView ->
                    Glide.with(requireContext()).load(avatarUrl)
                        .error(R.drawable.user_avatar_default)
                        .into(avatarView)
                }
            }

            val famousTag = profile.famousTag
            val avatarFrameUrl = profile.avatarFrameUrl
            // Both branches set the frame visibility, the avatar border width and the avatar and
            // name margins. Switching between framed and unframed on a later resume therefore
            // leaves nothing behind from the other layout.
            if (avatarFrameUrl == null || avatarFrameUrl.isBlank()) {
                binding?.reviewerAvaFrame?.let { ViewUtils.hide(it) }
                binding?.reviewerAva?.setBorderWidth(resources.getDimension(R.dimen.space_2).toInt())
                binding?.reviewerAva?.let {
                    ViewUtils.setMargins(
                        it,
                        0,
                        resources.getDimension(R.dimen.space_25_25).toInt()
                    )
                }
                binding?.tvReviewerName?.let {
                    ViewUtils.setMargins(
                        it,
                        0,
                        0
                    )
                }
                // Null and any tag other than FamousTag.FAMOUS.value count as not famous and give
                // a gray border.
                if (famousTag == null || famousTag != FamousTag.FAMOUS.value) {
                    binding?.reviewerAva?.setBorderColor(ContextCompat.getColor(requireContext(), R.color.gray4))
                } else {
                    binding?.reviewerAva?.setBorderColor(ContextCompat.getColor(requireContext(), R.color.blue6))
                }
            } else {
                binding?.reviewerAvaFrame?.let { ViewUtils.show(it) }
                binding?.reviewerAva?.setBorderWidth(0)
                binding?.reviewerAva?.let {
                    ViewUtils.setMargins(
                        it,
                        resources.getDimension(R.dimen.space_25_25).toInt(),
                        resources.getDimension(R.dimen.space_25_25).toInt()
                    )
                }
                binding?.tvReviewerName?.let {
                    ViewUtils.setMargins(
                        it,
                        0,
                        resources.getDimension(R.dimen.space_6).toInt()
                    )
                }
                // The suffix check is case-sensitive, so a URL ending in .GIF or with a query
                // string after .gif takes the plain path. asBitmap decodes a single still image,
                // so a GIF frame does not animate.
                if (avatarFrameUrl.endsWith(".gif")) {
                    // .gif frames are loaded through a separate request type
                    binding?.reviewerAvaFrame?.let {
                        Glide.with(requireContext()).asBitmap().load(avatarFrameUrl).into(it)
                    }
                } else {
                    binding?.reviewerAvaFrame?.let {
                        Glide.with(requireContext()).load(avatarFrameUrl).into(it)
                    }
                }
            }

            // A null isFollowing counts as not following.
            if (profile.isFollowing == true) setFollowingState() else setUnfollowState()

            // A missing name becomes empty text so that a previous name does not stay on screen.
            binding?.tvReviewerName?.text = profile.userName ?: ""
            // Clearing the end drawable explicitly keeps a checkmark from an earlier profile off a
            // non-famous reviewer.
            if (famousTag == null || famousTag != FamousTag.FAMOUS.value) {
                binding?.tvReviewerName?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                // famous reviewers get a checkmark after the name
                binding?.tvReviewerName?.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_blue_checkmark_24, 0)
            }

            binding?.followersCount?.text = ViewUtils.formatCount(profile.totalFollowers)
            binding?.reviewPointView?.text = ViewUtils.formatCount(profile.reviewPoint)
            binding?.reviewCountView?.text = ViewUtils.formatCount(profile.totalReviewPost)

            binding?.loveButton?.setReactionCount(profile.totalLove)
            binding?.likeButton?.setReactionCount(profile.totalLike)
            binding?.dislikeButton?.setReactionCount(profile.totalDislike)

            // Captures this profile. The listener is replaced on each resume.
            binding?.followButton?.setOnClickListener(ClickActionListener(1, this, profile))
        }
    }
}
