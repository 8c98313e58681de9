/*
 * Builds a static lookup from layout tag strings of the form layout/name_0 to the app's R.layout
 * resource ids, once, when the class loads. The static block fills it through a helper that stores
 * two key and id pairs per call, plus one direct put for the last layout. Nothing in this class
 * writes to the map afterwards. Callers read layoutNames by tag to get the boxed Integer id.
 */
package unnamed;

import com.alrolio.R;

import java.util.HashMap;

public abstract class LayoutIdMap
{
    /**
     * A raw HashMap keyed by tag String, with Integer values boxed from the int ids. A tag not
     * listed here makes get return null, so callers must handle a missing layout.
     */
    public static final HashMap layoutNames;

    static {
        // A capacity of 41 matches the entries: the 20 paired calls add 40 and the last put adds
        // one. HashMap rounds 41 up to a 64-slot table whose resize threshold at the default 0.75
        // load factor is 48, so all 41 entries fit without rehashing.
        layoutNames = new HashMap(41);
        // Each call passes the first id, the map and its key, then the second id and its key. The
        // ids come before their keys, the reverse of the key-then-value order of HashMap.put, so
        // swapping arguments here would not compile because of the int and String types.
        putIntPairs(R.layout.activity_ifame_player, LayoutIdMap.layoutNames,
                "layout/activity_ifame_player_0", R.layout.activity_main, "layout/activity_main_0");
        putIntPairs(R.layout.activity_player, LayoutIdMap.layoutNames,
                "layout/activity_player_0", R.layout.dialog_confirm, "layout/dialog_confirm_0");
        putIntPairs(R.layout.dialog_download_track_selection, LayoutIdMap.layoutNames,
                "layout/dialog_download_track_selection_0",
                R.layout.dialog_download_url_selection_by_streaming_source,
                "layout/dialog_download_url_selection_by_streaming_source_0");
        putIntPairs(R.layout.dialog_loading, LayoutIdMap.layoutNames,
                "layout/dialog_loading_0", R.layout.dialog_notice, "layout/dialog_notice_0");
        putIntPairs(R.layout.dialog_subtitle_setting, LayoutIdMap.layoutNames,
                "layout/dialog_subtitle_setting_0", R.layout.dialog_system_notice,
                "layout/dialog_system_notice_0");
        putIntPairs(R.layout.fragment_change_password, LayoutIdMap.layoutNames,
                "layout/fragment_change_password_0", R.layout.fragment_create_news_post,
                "layout/fragment_create_news_post_0");
        putIntPairs(R.layout.fragment_create_review_post, LayoutIdMap.layoutNames,
                "layout/fragment_create_review_post_0", R.layout.fragment_detail,
                "layout/fragment_detail_0");
        putIntPairs(R.layout.fragment_download_list, LayoutIdMap.layoutNames,
                "layout/fragment_download_list_0", R.layout.fragment_edit_profile,
                "layout/fragment_edit_profile_0");
        putIntPairs(R.layout.fragment_favorites, LayoutIdMap.layoutNames,
                "layout/fragment_favorites_0", R.layout.fragment_filter,
                "layout/fragment_filter_0");
        putIntPairs(R.layout.fragment_forgot_password, LayoutIdMap.layoutNames,
                "layout/fragment_forgot_password_0", R.layout.fragment_home_new,
                "layout/fragment_home_new_0");
        putIntPairs(R.layout.fragment_login, LayoutIdMap.layoutNames,
                "layout/fragment_login_0", R.layout.fragment_news_post,
                "layout/fragment_news_post_0");
        putIntPairs(R.layout.fragment_news_post_detail, LayoutIdMap.layoutNames,
                "layout/fragment_news_post_detail_0", R.layout.fragment_privacy_policy,
                "layout/fragment_privacy_policy_0");
        putIntPairs(R.layout.fragment_profile, LayoutIdMap.layoutNames,
                "layout/fragment_profile_0", R.layout.fragment_reviews,
                "layout/fragment_reviews_0");
        putIntPairs(R.layout.fragment_search, LayoutIdMap.layoutNames,
                "layout/fragment_search_0", R.layout.fragment_show_all,
                "layout/fragment_show_all_0");
        putIntPairs(R.layout.fragment_splash, LayoutIdMap.layoutNames,
                "layout/fragment_splash_0", R.layout.fragment_store,
                "layout/fragment_store_0");
        putIntPairs(R.layout.layout_browser_bottom_sheet, LayoutIdMap.layoutNames,
                "layout/layout_browser_bottom_sheet_0", R.layout.layout_download_source_bottomsheet,
                "layout/layout_download_source_bottomsheet_0");
        putIntPairs(R.layout.layout_filter_bottom_sheet, LayoutIdMap.layoutNames,
                "layout/layout_filter_bottom_sheet_0", R.layout.layout_markdown_tag_supported_bottom_sheet,
                "layout/layout_markdown_tag_supported_bottom_sheet_0");
        putIntPairs(R.layout.layout_movie_detail_bottom_sheet, LayoutIdMap.layoutNames,
                "layout/layout_movie_detail_bottom_sheet_0", R.layout.layout_movie_history_action_bottom_sheet,
                "layout/layout_movie_history_action_bottom_sheet_0");
        putIntPairs(R.layout.layout_play_list_bottom_sheet, LayoutIdMap.layoutNames,
                "layout/layout_play_list_bottom_sheet_0", R.layout.layout_review_filter_bottom_sheet,
                "layout/layout_review_filter_bottom_sheet_0");
        putIntPairs(R.layout.layout_reviewer_profile_bottom_sheet, LayoutIdMap.layoutNames,
                "layout/layout_reviewer_profile_bottom_sheet_0", R.layout.layout_streaming_source_bottomsheet,
                "layout/layout_streaming_source_bottomsheet_0");
        // This last layout has no partner, so it is stored with a plain put, key first.
        LayoutIdMap.layoutNames.put("layout/layout_subtitle_bottom_sheet_0", R.layout.layout_subtitle_bottom_sheet);
    }

    // The two-pair put that the calls above were shrunk to (MiscHelpers, which holds it under
    // another name, does not compile yet).
    private static void putIntPairs(int first, HashMap map, String firstKey, int second, String secondKey) {
        // Keys must stay unique, because a repeated tag would silently overwrite the earlier id
        // and leave the map with fewer entries than its calls suggest. Each int id is boxed to an
        // Integer as it is stored.
        map.put(firstKey, first);
        map.put(secondKey, second);
    }

}
