/*
 * Tab view that inflates an icon-and-label layout and fills it from the NavigationTab styleable
 * attributes in unselected colors. It then posts a task built with the inflated content. The
 * tabRoot, tabIcon and tabLabel fields are set synchronously in every constructor, so
 * BottomNavigation can recolor them before that task runs. The two setters change only the icon
 * image and the label text, not their colors.
 */
package com.alrolio.base.ui

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alrolio.R
import unnamed.AddViewTask

/**
 * Simple container that wraps both an Icon and Label
 */
public class NavigationTab : RelativeLayout {

    lateinit var tabRoot : RelativeLayout
    lateinit var tabIcon : ImageView
    lateinit var tabLabel : TextView

    constructor(context: Context?) : super(context) {
        initFromAttributes(null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initFromAttributes(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initFromAttributes(attrs)
    }

    fun initFromAttributes(attrs : AttributeSet?) {
        // Inflate the "XML" representation of the UI from the resource layout file
        val layoutInflater = LayoutInflater.from(context)
        // Inflated without a parent, so the XML root's layout params are ignored; the params built
        // below give wrap_content width and match_parent height.
        val root = layoutInflater.inflate(R.layout.item_bottom_navigation, null)

        tabRoot = root.findViewById<RelativeLayout>(R.id.item_root)
        tabIcon = root.findViewById<ImageView>(R.id.icon)
        tabLabel = root.findViewById<TextView>(R.id.label)

        if (attrs != null) {
            // DEFAULT_FLAGS is passed as both defStyleAttr and defStyleRes. A value of 0 means no
            // default style, so only the XML attributes and the theme supply values.
            val navigationTypedArray : TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.NavigationTab, DEFAULT_FLAGS, DEFAULT_FLAGS)
            // Indices 0 and 1 are positions in R.styleable.NavigationTab and must follow its
            // order.
            val iconDrawable = navigationTypedArray.getDrawable(0)
            // This local shadows the field of the same name, which is why the field is reached
            // through this.tabLabel below.
            val tabLabel = navigationTypedArray.getString(1)
            // Both values are read before recycling, because the array must not be used after this
            // call.
            navigationTypedArray.recycle()

            if (iconDrawable != null) {
                tabIcon.setImageDrawable(iconDrawable)
                tabIcon.imageTintList = ContextCompat.getColorStateList(context, R.color.navigation_un_select_icon_color)
            }
            // When the attribute is absent, getString returns null and the label is cleared. When
            // attrs is null, none of this block runs, so the icon and label keep the layout's
            // defaults.
            this.tabLabel.text = tabLabel
            this.tabLabel.setTextColor(ContextCompat.getColor(context, R.color.navigation_un_select_text_color))
        }

        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        post(AddViewTask(this, root, 0, layoutParams))
    }

    public fun setTabIconResource(resId: Int) {
        tabIcon.setImageResource(resId)
    }

    public fun setTabLabel(label: String) {
        tabLabel.text = label
    }

    companion object {
        const val DEFAULT_FLAGS : Int = 0
    }
}
