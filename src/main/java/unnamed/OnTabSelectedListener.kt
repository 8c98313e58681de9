package unnamed

/**
 * Told by BottomNavigation which tab the user selected.
 */
fun interface OnTabSelectedListener {
    fun onTabSelect(tab: MainTab)
}
