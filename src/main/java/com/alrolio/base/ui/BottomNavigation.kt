/*
 * Builds a bottom bar of six NavigationTab views inflated from a layout, keeps track of which one
 * is highlighted, and reports tab choices to one listener. Only the constructors that take
 * attributes inflate the bar. A click calls a select method, which notifies the listener and then
 * calls the private setSelectedTabView. That method swaps the selected and unselected colors and
 * records the current tab. The bar is attached, and home highlighted, in a task posted to the
 * message queue rather than during construction.
 */
package com.alrolio.base.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alrolio.R
import unnamed.MainTab
import unnamed.OnTabSelectedListener

public class BottomNavigation : androidx.constraintlayout.widget.ConstraintLayout {

    private var tabSelectedListener : OnTabSelectedListener? = null
    private lateinit var rootView : androidx.constraintlayout.widget.ConstraintLayout
    lateinit var home : NavigationTab
    lateinit var favorites : NavigationTab
    lateinit var reviews : NavigationTab
    lateinit var download : NavigationTab
    lateinit var news : NavigationTab
    lateinit var menu : NavigationTab
    /**
     * Tab currently drawn in selected colors; null until the posted task in initTabs highlights
     * home.
     */
    private var selectedTab : NavigationTab? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initTabs()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initTabs()
    }

    /**
     * The listener is notified even when this tab is already selected; only the recoloring is
     * skipped in that case.
     */
    public fun selectHomeTab() {
        tabSelectedListener?.onTabSelect(MainTab.HOME_TAB)
        setSelectedTabView(home)
    }

    public fun selectFavoritesTab() {
        tabSelectedListener?.onTabSelect(MainTab.FAVORITES_TAB)
        setSelectedTabView(favorites)
    }

    public fun selectDownloadTab() {
        tabSelectedListener?.onTabSelect(MainTab.DOWNLOAD_TAB)
        setSelectedTabView(download)
    }

    public fun selectMenuTab() {
        tabSelectedListener?.onTabSelect(MainTab.MENU_TAB)
        setSelectedTabView(menu)
    }

    public fun selectReviewsTab() {
        tabSelectedListener?.onTabSelect(MainTab.REVIEWS_TAB)
        setSelectedTabView(reviews)
    }

    public fun selectNewsTab() {
        tabSelectedListener?.onTabSelect(MainTab.NEWS_POST)
        setSelectedTabView(news)
    }

    public fun setInReview(inReview : Boolean) {}

    fun initTabs() {
        val layoutInflater = LayoutInflater.from(context)
        // Inflated without a parent, so the XML root's layout params are ignored; the explicit
        // match_parent params below size it instead.
        rootView = layoutInflater.inflate(R.layout.layout_bottom_navigation, null) as ConstraintLayout

        home = rootView.findViewById(R.id.home)
        home.setOnClickListener { selectHomeTab() }
        favorites = rootView.findViewById(R.id.favorites)
        favorites.setOnClickListener { selectFavoritesTab() }
        download = rootView.findViewById(R.id.download)
        download.setOnClickListener { selectDownloadTab() }
        reviews = rootView.findViewById<NavigationTab>(R.id.reviews)
        reviews.setOnClickListener { selectReviewsTab() }
        news = rootView.findViewById<NavigationTab>(R.id.news_post)
        news.setOnClickListener { selectNewsTab() }
        menu = rootView.findViewById<NavigationTab>(R.id.menu)
        menu.setOnClickListener { selectMenuTab() }

        val layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Runs later on the message queue. If a select method is called before this runs, home is
        // still highlighted here afterward, because home then differs from the recorded tab.
        post {
            addView(rootView, layoutParams)
            setSelectedTabView(home)
        }
    }

    /**
     * Holds one listener; a later call replaces the earlier one.
     */
    public fun setOnTabSelected(tabSelectedListener : OnTabSelectedListener) {
        this.tabSelectedListener = tabSelectedListener
    }

    /**
     * Picks the child of the inflated root by enum ordinal, so the children in
     * layout_bottom_navigation must follow MainTab's declaration order: ordinal 2 takes the third
     * child. The cast fails if that child is not a NavigationTab. Unlike the select methods, this
     * one recolors first and notifies after.
     */
    public fun setSelectedTabView(position : MainTab) {
        val tab = rootView.getChildAt(position.ordinal)
        setSelectedTabView(tab as NavigationTab)
        tabSelectedListener?.onTabSelect(position)
    }

    /**
     * Maps through the tab fields, so it does not depend on child order, and it never notifies the
     * listener.
     */
    public fun setSelectedTabViewByPosition(position: MainTab) {
        setSelectedTabView(getTabForPosition(position))
    }

    /**
     * Has no else branch, so every MainTab value must have a case here or the file stops
     * compiling.
     */
    fun getTabForPosition(position: MainTab): NavigationTab = when (position) {
        MainTab.HOME_TAB -> home
        MainTab.DOWNLOAD_TAB -> download
        MainTab.MENU_TAB -> menu
        MainTab.FAVORITES_TAB -> favorites
        MainTab.REVIEWS_TAB -> reviews
        MainTab.NEWS_POST -> news
    }

    private fun setSelectedTabView(tab: NavigationTab) {
        // Reselecting the current tab returns here, so nothing is repainted. This also guarantees
        // that the new tab and the previous one below are different views.
        if (selectedTab == tab) return

        tab.tabRoot.setBackgroundColor(ContextCompat.getColor(tab.context, R.color.navigation_select_bg_color))
        tab.tabIcon.imageTintList = ContextCompat.getColorStateList(tab.context, R.color.navigation_select_icon_color)
        tab.tabLabel.setTextColor(ContextCompat.getColor(tab.context, R.color.navigation_select_text_color))

        selectedTab?.let {
            it.tabRoot.setBackgroundColor(ContextCompat.getColor(it.context, R.color.navigation_un_select_bg_color))
            it.tabIcon.imageTintList = ContextCompat.getColorStateList(it.context, R.color.navigation_un_select_icon_color)
            it.tabLabel.setTextColor(ContextCompat.getColor(it.context, R.color.navigation_un_select_text_color))
        }

        selectedTab = tab
    }

}
