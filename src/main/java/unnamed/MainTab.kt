package unnamed

/**
 * The main screen's tabs. BottomNavigation finds a tab's view by its ordinal, so the order follows
 * the tabs in layout_bottom_navigation.
 */
enum class MainTab {
    HOME_TAB,
    FAVORITES_TAB,
    DOWNLOAD_TAB,
    REVIEWS_TAB,
    NEWS_POST,
    MENU_TAB,
}
