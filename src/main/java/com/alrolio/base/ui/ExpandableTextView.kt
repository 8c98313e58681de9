/*
 * Shows text cut to a preview that ends in "..." and a styled " See more" while collapsed, and the
 * whole text otherwise. Every text assignment goes through setCollapsibleText, including the
 * android:text attribute read at construction and any caller's setText. That method stores the
 * full text, builds the preview, and shows whichever one the collapsed flag picks through
 * applyDisplayText. Changing collapsed does not redraw by itself, so applyDisplayText must be
 * called afterward.
 */
package com.alrolio.base.ui

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.alrolio.R
import unnamed.ViewClickHandler

public class ExpandableTextView : AppCompatTextView {

    var collapsed : Boolean = true
    private var fullText : CharSequence? = ""
    private var displayText : CharSequence? = ""
    /**
     * Kept so that applyDisplayText reapplies the buffer type passed with the last text.
     */
    private var bufferType : TextView.BufferType? = null

    private val displayableText: CharSequence?
        get() {
            return if (collapsed) {
                displayText
            } else {
                fullText
            }
        }

    constructor(context: Context) : super(context) {
        initFromAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initFromAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initFromAttributes(attrs)
    }

    /**
     * Runs after this class's property initializers, so the XML text is truncated again with
     * fields ready. A resource reference is resolved; any other value is the raw attribute string.
     */
    fun initFromAttributes(attrs : AttributeSet?) {
        val textResId = attrs?.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", 0) ?: 0
        var text : CharSequence? = if (textResId != 0) context.getText(textResId) else attrs?.getAttributeValue("http://schemas.android.com/apk/res/android", "text")
        setCollapsibleText(text, null)

        setOnClickListener(ViewClickHandler(this, 1))
    }

    public fun applyDisplayText() {
        // Calls super.setText to bypass the override. Otherwise the shown preview would be treated
        // as new full text and cut again.
        super.setText(displayableText, bufferType)
    }

    public fun setCollapsibleText(text: CharSequence?, type: TextView.BufferType?) {
        fullText = text
        var collapsibleText : CharSequence? = text

        if (text != null) {
            var displayLines = 5
            var currentDisplayLine = 0
            var numberOfLines = 1
            var startOfLine = -1
            // Maximum preview length in characters when no early fifth line break applies.
            var collapsedLen = 250
            // Find up to five line breaks to decide where the collapsed text is cut
            while (numberOfLines < displayLines + 1) {
                val nextLine = text.indexOf("\n", startOfLine + 1)
                if (nextLine == -1) {
                    break
                }
                // After the loop this holds the number of breaks found (0 to 5), and startOfLine
                // holds the index of the last one, or -1 when there is none.
                currentDisplayLine = numberOfLines
                numberOfLines++
                startOfLine = nextLine
            }

            // Cut point. With five breaks, the fifth at 120: cut at 120. With no break, or the
            // last found break past 250: cut at 250. With fewer than five breaks, all within 250:
            // cut at 250.
            currentDisplayLine = if (startOfLine != -1 && startOfLine <= collapsedLen) {
                if (currentDisplayLine >= displayLines) startOfLine else collapsedLen
            } else {
                collapsedLen
            }

            // Text no longer than the cut point is shown whole: 200 characters with no breaks, or
            // exactly 250, gets no suffix.
            if (text.length > currentDisplayLine) {
                val seeMore = SpannableString(" See more")
                seeMore.setSpan(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.text_15)), 0, seeMore.length, 0)
                seeMore.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.gray6)), 0, seeMore.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                // Drops two more characters before the ellipsis. A cut at 250 keeps 248
                // characters; a fifth break at 120 keeps 118 characters (indices 0 to 117).
                currentDisplayLine -= 2

                collapsibleText = SpannableStringBuilder(text, 0, currentDisplayLine).append("...").append(seeMore)
            }
        }

        displayText = collapsibleText

        bufferType = type
        applyDisplayText()
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        setCollapsibleText(text, type)
    }

    companion object {
        public const val DEFAULT_STATE = 0
    }
}
