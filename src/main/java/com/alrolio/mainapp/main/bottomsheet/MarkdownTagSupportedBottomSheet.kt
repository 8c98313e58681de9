/*
 * Shows a bottom sheet that explains the supported HTML tags. For each tag it shows a title, the
 * raw input text and a rendered output. The dialog window setup and the binding lifecycle follow
 * the same scheme as the browser sheet. onViewCreated fills the text views from the string fields
 * below and gives each section a copy button, with a MarkdownClickListener that carries this sheet
 * and a section code. copyToClipboard is public, so a listener holding this sheet can call it to
 * place text on the clipboard and show a toast.
 */
package com.alrolio.mainapp.main.bottomsheet

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.alrolio.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.BaseTagSampleBinding
import unnamed.MarkdownClickListener
import unnamed.ViewUtils

class MarkdownTagSupportedBottomSheet : BottomSheetDialogFragment() {

    /**
     * Valid only between onCreateView and onDestroyView. Each use is a safe call, so calls made
     * outside that window are no-ops.
     */
    var binding: BaseTagSampleBinding? = null
    /**
     * Title and input strings are shown as plain text, so their tags appear as typed characters.
     * Output strings go through ViewUtils.fromHtml before they are shown.
     */
    val headingTitle = "・Tag Heading: <h1>, <h2>, <h3>"
    val headingInput = "Input:\n<h1>Heading 1</h1>"
    val headingOutput = "Output: <h1>Heading 1</h1>"
    val heading3Input = "Input:\n<h3>Heading 3</h3>"
    val heading3Output = "Output: <h3>Heading 3</h3>"
    /**
     * Single-tag snippets with no "Input:" prefix or line break, unlike the display strings above.
     */
    val heading3Sample = "<h3>Heading 1</h3>"
    val boldTitle = "・Tag Bold: <b>"
    val boldInput = "Input:\n<b>Bold</b>"
    /**
     * The input strings use "\n" because they are plain text. The output strings use <br> because
     * they are passed through fromHtml, and HTML rendering treats a plain newline as a space.
     */
    val boldOutput = "Output:<br><b>Bold</b>"
    val boldSample = "<b>Bold</b>"
    val italicTitle = "・Tag Italic: <i>"
    val italicInput = "Input:\n<i>Italic</i>, <b><i>Bold & Italic</i></b>"
    val italicOutput = "Output:<br><i>Italic</i>, <b><i>Bold & Italic</i></b>"
    val italicSample = "<i>Italic</i>"
    val underlineTitle = "・Tag Underline: <u>"
    val underlineInput = "Input:\n<u>Underline</u>, <b><i><u>Bold & Italic & Underline</u></i></b>"
    val underlineOutput = "Output:<br><u>Underline</u>, <b><i><u>Bold & Italic & Underline</u></i></b>"
    val underlineSample = "<u>Underline</u>"
    val paragraphTitle = "・Tag Paragraph: <p>"
    val paragraphInput = "Input:\n<p style=\"color:blue;\">Paragraph Blue</p>"
    val paragraphOutput = "Output: <p style=\"color:blue;\">Paragraph Blue</p>"
    val redParagraphInput = "Input:\n<p style=\"color:#D32F25;\"><b>Paragraph Red</b></p>"
    val redParagraphOutput = "Output: <p style=\"color:#D32F25;\"><b>Paragraph Red</b></p>"
    val paragraphSample = "<p style=\"color:blue;\">Paragraph Blue</p>"
    /**
     * Cleared in onDismiss. Nothing in this class sets it to true.
     */
    var dismissed = false

    companion object {

        const val DEFAULT_VALUE = 0

    }

    fun copyToClipboard(textToCopy: String) {
        // The context is null when the fragment is not attached. The service lookup then yields
        // null, and nothing is copied and no toast appears.
        val clipboardManager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        clipboardManager?.let {
            // Builds a plain-text clip labelled "Tag". It replaces the current primary clip, and
            // the toast is shown only after that.
            val clipData = ClipData.newPlainText("Tag", textToCopy)
            it.setPrimaryClip(clipData)
            Toast.makeText(context, "Sample Tag Copied to Clipboard!", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // No cast is needed here, since only the window of the returned Dialog is used.
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState)

        bottomSheetDialog.window?.let { window ->
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            val displayMetrics = DisplayMetrics().also { metrics ->
                @Suppress("DEPRECATION")
                window.windowManager.defaultDisplay.getMetrics(metrics)
            }
            val layer0 = GradientDrawable()
            val layer1 = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(
                        ContextCompat.getColor(requireContext(), R.color.common_bottom_sheet_bg)
                )
            }
            val d = LayerDrawable(
                    arrayOf<Drawable>(
                            layer0,
                            layer1
                    )
            )
            // As in the browser sheet, the colored layer starts one screen height down. With
            // heightPixels = 2000, only the window area below y = 2000 shows
            // common_bottom_sheet_bg, and the empty layer0 sits over the rest.
            d.setLayerInsetTop(1, displayMetrics.heightPixels)
            window.setBackgroundDrawable(d)
        }

        return bottomSheetDialog
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // Inflates with attachToRoot false, because the fragment attaches the returned root. The
        // binding is kept for onViewCreated and for listeners that receive this sheet.
        return DataBindingUtil.inflate<BaseTagSampleBinding>(
                inflater, R.layout.layout_markdown_tag_supported_bottom_sheet, container, false,
                DataBindingUtil.getDefaultComponent()
        ).let {
            binding = it
            binding?.root
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references once the view is destroyed. Later safe calls on binding
        // then do nothing.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base class handles the dismissal, so dismissed reads false from then on.
        dismissed = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each section's copy button gets its own listener with this sheet and a code from 0 to 4,
        // in the order heading, bold, italic, underline, paragraph. The code alone separates the
        // sections.
        binding?.btnCopyHeading?.setOnClickListener(MarkdownClickListener(this, 0))

        binding?.tvHeadingTitle?.text = headingTitle
        binding?.tvHeadingInput?.text = headingInput
        // Raw input on one line and rendered output on the next. The same pair is repeated for
        // every tag below.
        binding?.tvHeadingOutput?.text = ViewUtils.fromHtml(headingOutput)
        binding?.tvHeading3Input?.text = heading3Input
        binding?.tvHeading3Output?.text = ViewUtils.fromHtml(heading3Output)

        binding?.btnCopyBold?.setOnClickListener(MarkdownClickListener(this, 1))

        binding?.tvBoldTitle?.text = boldTitle
        binding?.tvBoldInput?.text = boldInput
        binding?.tvBoldOutput?.text = ViewUtils.fromHtml(boldOutput)

        binding?.btnCopyItalic?.setOnClickListener(MarkdownClickListener(this, 2))

        binding?.tvItalicTitle?.text = italicTitle
        binding?.tvItalicInput?.text = italicInput
        binding?.tvItalicOutput?.text = ViewUtils.fromHtml(italicOutput)

        binding?.btnCopyUnderline?.setOnClickListener(MarkdownClickListener(this, 3))

        binding?.tvUnderlineTitle?.text = underlineTitle
        binding?.tvUnderlineInput?.text = underlineInput
        binding?.tvUnderlineOutput?.text = ViewUtils.fromHtml(underlineOutput)

        binding?.btnCopyParagraph?.setOnClickListener(MarkdownClickListener(this, 4))

        binding?.tvParagraphTitle?.text = paragraphTitle
        binding?.tvParagraphInput?.text = paragraphInput
        binding?.tvParagraphOutput?.text = ViewUtils.fromHtml(paragraphOutput)
        // The paragraph section has a second input and output pair, red and bold, but still shares
        // the single copy button with code 4.
        binding?.tvRedParagraphInput?.text = redParagraphInput
        binding?.tvRedParagraphOutput?.text = ViewUtils.fromHtml(redParagraphOutput)

    }

}
