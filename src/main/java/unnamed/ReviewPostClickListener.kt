/*
 * Handles several clicks on the create-review-post screen with one listener class, where the
 * action code picks the behaviour. The back and post actions share the fragment's
 * markdownTagSheetHost ConfirmDialog. It is created lazily once and then reused, and its texts and
 * listener are set again before every show. Other actions show the markdown help bottom sheet or
 * switch between edit and preview mode by swapping button styles and which view is visible.
 */
package unnamed

import android.view.View
import androidx.core.content.ContextCompat
import com.alrolio.R
import com.alrolio.mainapp.main.bottomsheet.MarkdownTagSupportedBottomSheet
import com.alrolio.mainapp.main.createreviewpost.CreateReviewPostFragment

class ReviewPostClickListener(
    val fragment: CreateReviewPostFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Codes map as follows: 0 is back, 1 is link search, 2 is post, 3 is expand, 4 is markdown
        // help and 5 is edit mode. Any other value selects preview mode.
        when (action) {
            0 -> onBackClick()
            1 -> onSearchLinkClick()
            2 -> onPostClick()
            3 -> onExpandClick()
            4 -> onMarkdownHelpClick()
            5 -> clickEditButton()
            else -> clickPreviewButton()
        }
    }

    private fun onBackClick() {
        // While isSubmitting is set, back asks for confirmation instead of leaving the screen
        // directly.
        if (fragment.isSubmitting) {
            if (fragment.markdownTagSheetHost == null) {
                fragment.markdownTagSheetHost = ConfirmDialog(fragment.requireContext())
            }
            fragment.markdownTagSheetHost?.title = fragment.getString(R.string.discard_review_post_title)
            fragment.markdownTagSheetHost?.message = fragment.getString(R.string.discard_review_post_desc)
            fragment.markdownTagSheetHost?.positiveText = fragment.getString(R.string.discard_button_label)
            val dialog = fragment.markdownTagSheetHost
            // Because the dialog instance is shared, its listener must be replaced each time. This
            // path uses code 0, and the post path uses code 1.
            dialog?.listener = CreateReviewPostAction(fragment, 0)
            dialog?.show()
        } else {
            fragment.mainActivity?.supportFragmentManager?.popBackStack()
        }
    }

    private fun onSearchLinkClick() {
        fragment.searchAnimeFromLink()
    }

    private fun onPostClick() {
        if (fragment.markdownTagSheetHost == null) {
            fragment.markdownTagSheetHost = ConfirmDialog(fragment.requireContext())
        }
        fragment.markdownTagSheetHost?.title = fragment.getString(R.string.confirm_post_review_title)
        fragment.markdownTagSheetHost?.message = fragment.getString(R.string.confirm_post_review_desc)
        fragment.markdownTagSheetHost?.positiveText = fragment.getString(R.string.post_button_label)
        val dialog = fragment.markdownTagSheetHost
        dialog?.listener = CreateReviewPostAction(fragment, 1)
        dialog?.show()
    }

    private fun onExpandClick() {
        fragment.binding?.clSearchResult?.hide()
        fragment.binding?.tvSearchDesc?.show()
    }

    private fun onMarkdownHelpClick() {
        if (fragment.markdownTagSheet == null) {
            fragment.markdownTagSheet = MarkdownTagSupportedBottomSheet()
        }
        val sheet = fragment.markdownTagSheet
        // Setting dismissed to true before showing stops a second click from showing the sheet
        // twice. The catch resets it so a later click can try again.
        if (sheet != null && !sheet.dismissed) {
            sheet.dismissed = true
            try {
                // The fallback tag applies when the sheet has no tag yet.
                sheet.show(fragment.childFragmentManager, fragment.markdownTagSheet?.tag ?: "markdownSupportedBottomSheet")
            } catch (e: IllegalStateException) {
                sheet.dismissed = false
                e.printStackTrace()
            }
        }
    }

    private fun clickEditButton() {
        val b = fragment.binding
        // Edit mode gives the edit button the normal text colour and selected background, and
        // gives the preview button the sub colour and unselected background.
        fragment.binding?.editModeButton?.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.common_text_normal))
        b?.editModeButton?.setBackgroundResource(R.drawable.background_button_switch_edit_mode_select)
        b?.etReview?.show()
        fragment.binding?.previewModeButton?.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.common_text_sub))
        b?.previewModeButton?.setBackgroundResource(R.drawable.background_button_switch_edit_mode_unselect)
        b?.tvReviewContentPreview?.hide()
    }

    private fun clickPreviewButton() {
        val b = fragment.binding
        fragment.binding?.editModeButton?.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.common_text_sub))
        b?.editModeButton?.setBackgroundResource(R.drawable.background_button_switch_edit_mode_unselect)
        b?.etReview?.hide()
        fragment.binding?.previewModeButton?.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.common_text_normal))
        b?.previewModeButton?.setBackgroundResource(R.drawable.background_button_switch_edit_mode_select)
        b?.tvReviewContentPreview?.show()
        // The preview is rendered as HTML from the current edit text, and a null text becomes an
        // empty string.
        b?.tvReviewContentPreview?.text = ViewUtils.fromHtml(b?.etReview?.text?.toString().orEmpty())
    }
}
