/*
 * Builds a reaction toggle from an inflated layout. init inflates the layout, keeps references to
 * its root, icon and count views, reads active and inactive icon drawables from XML attributes and
 * shows the inactive one, then posts a task that adds the layout with fill-parent params.
 * setSelectedState and setUnselectedState repaint the background, icon, tint and text colour
 * together and update the selected flag, while setReaction changes only the flag. Counts pass
 * through ViewUtils.formatCount before they are shown.
 */
package com.alrolio.base.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alrolio.R
import unnamed.AddViewTask
import unnamed.ViewUtils

class ReactionButton : RelativeLayout {

    companion object {
        private const val defaultValue: Int = 0
    }

    private lateinit var rootView: RelativeLayout
    private lateinit var buttonIcon: ImageView
    private lateinit var reactionCount: TextView
    private var inactiveIcon: Drawable? = null
    private var activeIcon: Drawable? = null

    /**
     * Starts false because defaultValue is 0; only the two state setters and setReaction write it.
     */
    @JvmField var selected: Boolean = defaultValue!=0

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    /**
     * Every constructor calls this. With null attrs no icons are read, so both drawables stay null
     * and a later state change sets a null image, which clears the icon.
     */
    fun init(attrs: AttributeSet?) {
        val inflater = LayoutInflater.from(context)
        // Inflated with a null parent, so nothing is attached here; the three references below
        // still point into this tree, so state calls work even before the posted task runs.
        val view = inflater.inflate(R.layout.layout_reaction_button, null)
        rootView = view.findViewById(R.id.root_button)
        buttonIcon = view.findViewById(R.id.btn_icon)
        reactionCount = view.findViewById(R.id.tv_total_reaction)
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(
                it,
                R.styleable.ReactionButton,
                0,
                0
            )
            // Typed-array indices follow the order of R.styleable.ReactionButton: 0 is the active
            // icon, 1 the inactive one.
            activeIcon = typedArray.getDrawable(0)
            inactiveIcon = typedArray.getDrawable(1)
            // Recycling after both reads returns the array, and the drawables already fetched stay
            // usable.
            typedArray.recycle()
            inactiveIcon?.let {
                buttonIcon.setImageDrawable(it)
            }

        }
        val rootParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        // The inflated layout is attached once the view is laid out
        post(
            AddViewTask(
                this,
                view,
                1,
                rootParams
            )
        )
    }

    fun setSelectedState() {
        rootView.setBackgroundResource(R.drawable.background_button_reaction_selected)
        // Icon tint and text share one colour resource: getColorStateList keeps any per-state
        // colours for the tint, while getColor takes the resource's single default colour for the
        // text.
        buttonIcon.setImageDrawable(activeIcon)
        buttonIcon.imageTintList = ContextCompat.getColorStateList(
            context,
            R.color.item_reaction_active_text_color
        )
        reactionCount.setTextColor(ContextCompat.getColor(context, R.color.item_reaction_active_text_color))
        selected = true
    }

    fun setUnselectedState() {
        rootView.setBackgroundResource(R.drawable.background_button_reaction_unselect)
        buttonIcon.setImageDrawable(inactiveIcon)
        buttonIcon.imageTintList = ContextCompat.getColorStateList(
            context,
            R.color.item_reaction_inactive_text_color
        )
        reactionCount.setTextColor(ContextCompat.getColor(context, R.color.item_reaction_inactive_text_color))
        selected = false
    }

    fun setReaction(isSelected: Boolean) {
        // Records the flag only; the background, icon and colours change only through the two
        // state setters.
        selected = isSelected
    }

    fun setReactionCount(count: Int?) {
        // The nullable count goes straight to formatCount, and its result becomes the shown text.
        reactionCount.text = ViewUtils.formatCount(count)
    }

}
