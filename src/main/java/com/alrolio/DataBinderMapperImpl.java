/*
 * Maps Android layout resource ids to the data-binding objects that wrap inflated views, and maps
 * tags and BR ids back to names. A static table turns each known layout resource id into a local
 * code from 1 to 41. getDataBinder looks up that code, checks the root view's tag against the
 * expected "layout/<name>_0" string, and builds the matching binding, throwing if the tag is
 * missing or different. Most layouts go straight to a binding constructor that takes the view;
 * activity_main, activity_player and layout_browser_bottom_sheet are wired here from a mapBindings
 * array and then set up in a fixed order. collectDependencies adds the base adapters mapper so
 * that lookups also reach that library's layouts.
 */
package com.alrolio;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrolio.base.ui.BottomNavigation;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityIfamePlayerBinding;
import unnamed.ActivityPlayerBinding;
import unnamed.BrLookup;
import unnamed.ContentLinkDialogBinding;
import unnamed.DialogConfirmBinding;
import unnamed.DialogDownloadTrackSelectionBinding;
import unnamed.DialogDownloadUrlSelectionByStreamingSourceBinding;
import unnamed.DialogLoadingBinding;
import unnamed.DialogNoticeBinding;
import unnamed.DialogSubtitleSettingBinding;
import unnamed.DownloadSourcesBinding;
import unnamed.FilterDialogBinding;
import unnamed.FragmentChangePasswordBinding2;
import unnamed.FragmentCreateNewsPostBinding2;
import unnamed.FragmentDetailBinding;
import unnamed.FragmentDownloadListBinding;
import unnamed.FragmentEditProfileBinding;
import unnamed.FragmentFavoritesBinding;
import unnamed.FragmentForgotPasswordBinding;
import unnamed.FragmentLoginBinding;
import unnamed.FragmentNewsPostBinding;
import unnamed.FragmentNewsPostDetailBinding;
import unnamed.FragmentPrivacyPolicyBinding;
import unnamed.FragmentProfileBinding;
import unnamed.FragmentReviewsBinding2;
import unnamed.FragmentSearchBinding;
import unnamed.FragmentShowAllBinding;
import unnamed.FragmentSplashBinding;
import unnamed.FragmentStoreBinding;
import unnamed.HomeBinding;
import unnamed.HomeContentBinding;
import unnamed.LayoutBrowserBottomSheetBinding;
import unnamed.LayoutFilterBottomSheetBinding;
import unnamed.LayoutIdMap;
import unnamed.LayoutMovieHistoryActionBottomSheetBinding;
import unnamed.LayoutPlayListBottomSheetBinding;
import unnamed.LayoutReviewerProfileBottomSheetBinding;
import unnamed.LayoutStreamingSourceBottomsheetBinding;
import unnamed.LayoutSubtitleBottomSheetBinding;
import unnamed.MainLayoutBinding;
import unnamed.MovieDetailBinding;
import unnamed.ReviewFormBinding;
import unnamed.TagSampleBinding;

/**
 * Holds no instance fields; every lookup reads the static layoutCodes table or the static maps in
 * LayoutIdMap and BrLookup, so the result of a call depends only on its arguments and those
 * tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes run from 1 to 41 with no gaps, and 0 is never used. SparseIntArray.get returns 0
   * for a missing key, so getDataBinder can read 0 as "not a layout this mapper knows". Adding a
   * layout needs a new code here, a put in the static block and a matching switch case; missing
   * any one of these makes the layout unrecognised.
   */
  private static final int LAYOUT_ACTIVITYIFAMEPLAYER = 1;

   private static final int LAYOUT_ACTIVITYMAIN = 2;

   private static final int LAYOUT_ACTIVITYPLAYER = 3;

   private static final int LAYOUT_DIALOGCONFIRM = 4;

   private static final int LAYOUT_DIALOGDOWNLOADTRACKSELECTION = 5;

   private static final int LAYOUT_DIALOGDOWNLOADURLSELECTIONBYSTREAMINGSOURCE = 6;

   private static final int LAYOUT_DIALOGLOADING = 7;

   private static final int LAYOUT_DIALOGNOTICE = 8;

   private static final int LAYOUT_DIALOGSUBTITLESETTING = 9;

   private static final int LAYOUT_DIALOGSYSTEMNOTICE = 10;

   private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 11;

   private static final int LAYOUT_FRAGMENTCREATENEWSPOST = 12;

   private static final int LAYOUT_FRAGMENTCREATEREVIEWPOST = 13;

   private static final int LAYOUT_FRAGMENTDETAIL = 14;

   private static final int LAYOUT_FRAGMENTDOWNLOADLIST = 15;

   private static final int LAYOUT_FRAGMENTEDITPROFILE = 16;

   private static final int LAYOUT_FRAGMENTFAVORITES = 17;

   private static final int LAYOUT_FRAGMENTFILTER = 18;

   private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 19;

   private static final int LAYOUT_FRAGMENTHOMENEW = 20;

   private static final int LAYOUT_FRAGMENTLOGIN = 21;

   private static final int LAYOUT_FRAGMENTNEWSPOST = 22;

   private static final int LAYOUT_FRAGMENTNEWSPOSTDETAIL = 23;

   private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 24;

   private static final int LAYOUT_FRAGMENTPROFILE = 25;

   private static final int LAYOUT_FRAGMENTREVIEWS = 26;

   private static final int LAYOUT_FRAGMENTSEARCH = 27;

   private static final int LAYOUT_FRAGMENTSHOWALL = 28;

   private static final int LAYOUT_FRAGMENTSPLASH = 29;

   private static final int LAYOUT_FRAGMENTSTORE = 30;

   private static final int LAYOUT_LAYOUTBROWSERBOTTOMSHEET = 31;

   private static final int LAYOUT_LAYOUTDOWNLOADSOURCEBOTTOMSHEET = 32;

   private static final int LAYOUT_LAYOUTFILTERBOTTOMSHEET = 33;

   private static final int LAYOUT_LAYOUTMARKDOWNTAGSUPPORTEDBOTTOMSHEET = 34;

   private static final int LAYOUT_LAYOUTMOVIEDETAILBOTTOMSHEET = 35;

   private static final int LAYOUT_LAYOUTMOVIEHISTORYACTIONBOTTOMSHEET = 36;

   private static final int LAYOUT_LAYOUTPLAYLISTBOTTOMSHEET = 37;

   private static final int LAYOUT_LAYOUTREVIEWFILTERBOTTOMSHEET = 38;

   private static final int LAYOUT_LAYOUTREVIEWERPROFILEBOTTOMSHEET = 39;

   private static final int LAYOUT_LAYOUTSTREAMINGSOURCEBOTTOMSHEET = 40;

   private static final int LAYOUT_LAYOUTSUBTITLEBOTTOMSHEET = 41;

  /**
   * Capacity 41 equals the number of puts in the static block below, so the array does not need to
   * grow while it is filled. The field is public and a SparseIntArray can be changed, so a put or
   * delete elsewhere would change which layouts getDataBinder accepts.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(41);

  static {
    // Keys are R.layout resource ids and values are the local codes above. For example,
    // R.layout.dialog_loading is stored with value 7, so a later get on that id returns 7 and
    // selects the LAYOUT_DIALOGLOADING case.
    layoutCodes.put(R.layout.activity_ifame_player, LAYOUT_ACTIVITYIFAMEPLAYER);
    layoutCodes.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutCodes.put(R.layout.activity_player, LAYOUT_ACTIVITYPLAYER);
    layoutCodes.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    layoutCodes.put(R.layout.dialog_download_track_selection, LAYOUT_DIALOGDOWNLOADTRACKSELECTION);
    layoutCodes.put(R.layout.dialog_download_url_selection_by_streaming_source, LAYOUT_DIALOGDOWNLOADURLSELECTIONBYSTREAMINGSOURCE);
    layoutCodes.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    layoutCodes.put(R.layout.dialog_notice, LAYOUT_DIALOGNOTICE);
    layoutCodes.put(R.layout.dialog_subtitle_setting, LAYOUT_DIALOGSUBTITLESETTING);
    layoutCodes.put(R.layout.dialog_system_notice, LAYOUT_DIALOGSYSTEMNOTICE);
    layoutCodes.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    layoutCodes.put(R.layout.fragment_create_news_post, LAYOUT_FRAGMENTCREATENEWSPOST);
    layoutCodes.put(R.layout.fragment_create_review_post, LAYOUT_FRAGMENTCREATEREVIEWPOST);
    layoutCodes.put(R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
    layoutCodes.put(R.layout.fragment_download_list, LAYOUT_FRAGMENTDOWNLOADLIST);
    layoutCodes.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    layoutCodes.put(R.layout.fragment_favorites, LAYOUT_FRAGMENTFAVORITES);
    layoutCodes.put(R.layout.fragment_filter, LAYOUT_FRAGMENTFILTER);
    layoutCodes.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    layoutCodes.put(R.layout.fragment_home_new, LAYOUT_FRAGMENTHOMENEW);
    layoutCodes.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    layoutCodes.put(R.layout.fragment_news_post, LAYOUT_FRAGMENTNEWSPOST);
    layoutCodes.put(R.layout.fragment_news_post_detail, LAYOUT_FRAGMENTNEWSPOSTDETAIL);
    layoutCodes.put(R.layout.fragment_privacy_policy, LAYOUT_FRAGMENTPRIVACYPOLICY);
    layoutCodes.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    layoutCodes.put(R.layout.fragment_reviews, LAYOUT_FRAGMENTREVIEWS);
    layoutCodes.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    layoutCodes.put(R.layout.fragment_show_all, LAYOUT_FRAGMENTSHOWALL);
    layoutCodes.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    layoutCodes.put(R.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
    layoutCodes.put(R.layout.layout_browser_bottom_sheet, LAYOUT_LAYOUTBROWSERBOTTOMSHEET);
    layoutCodes.put(R.layout.layout_download_source_bottomsheet, LAYOUT_LAYOUTDOWNLOADSOURCEBOTTOMSHEET);
    layoutCodes.put(R.layout.layout_filter_bottom_sheet, LAYOUT_LAYOUTFILTERBOTTOMSHEET);
    layoutCodes.put(R.layout.layout_markdown_tag_supported_bottom_sheet, LAYOUT_LAYOUTMARKDOWNTAGSUPPORTEDBOTTOMSHEET);
    layoutCodes.put(R.layout.layout_movie_detail_bottom_sheet, LAYOUT_LAYOUTMOVIEDETAILBOTTOMSHEET);
    layoutCodes.put(R.layout.layout_movie_history_action_bottom_sheet, LAYOUT_LAYOUTMOVIEHISTORYACTIONBOTTOMSHEET);
    layoutCodes.put(R.layout.layout_play_list_bottom_sheet, LAYOUT_LAYOUTPLAYLISTBOTTOMSHEET);
    layoutCodes.put(R.layout.layout_review_filter_bottom_sheet, LAYOUT_LAYOUTREVIEWFILTERBOTTOMSHEET);
    layoutCodes.put(R.layout.layout_reviewer_profile_bottom_sheet, LAYOUT_LAYOUTREVIEWERPROFILEBOTTOMSHEET);
    layoutCodes.put(R.layout.layout_streaming_source_bottomsheet, LAYOUT_LAYOUTSTREAMINGSOURCEBOTTOMSHEET);
    layoutCodes.put(R.layout.layout_subtitle_bottom_sheet, LAYOUT_LAYOUTSUBTITLEBOTTOMSHEET);
  }

  /**
   * Lists other mappers that the data binding library should also consult, so layouts bound
   * through the base adapters module resolve even though this class returns null for them.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Initial capacity 1 matches the single mapper added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new base adapters mapper is created on each call; nothing is cached here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. It returns null when layoutId is not in
   * layoutCodes, throws RuntimeException when the root view has no tag, and throws
   * IllegalArgumentException when the tag does not match the layout. Otherwise it returns a new
   * binding attached to that view.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unknown layoutId, SparseIntArray.get yields 0. For example, an id from another module
    // gives 0 here and the method falls through to return null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Only a positive code reaches the tag check, so views from unknown layouts are never
    // inspected and never cause an exception.
    if(localizedLayoutId > 0) {
      // The tag is read once and used both for the null check and for the string comparison in the
      // chosen case.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is checked before the switch, so it fails the same way for all 41 layouts
        // and never reaches a per-layout message.
        throw new RuntimeException("view must have a tag");
      }
      // Each case returns a binding or throws, so no case falls through to the next one or to the
      // final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYIFAMEPLAYER: {
          // The tag must equal the string exactly; the literal comes first in equals, so a tag
          // that is not a String simply fails the match and leads to the IllegalArgumentException.
          if ("layout/activity_ifame_player_0".equals(tag)) {
            // Layouts handled this way pass the tagged root view and the component straight to the
            // binding constructor, which does its own view lookup.
            return new ActivityIfamePlayerBinding(view, component);
          }
          // The message includes the received tag, so a view inflated from a different layout
          // shows which layout it really came from.
          throw new IllegalArgumentException("The tag for activity_ifame_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            // The count 5 is the length of the returned array, and the indices 0 to 4 below must
            // match the slots that mapBindings fills from MainLayoutBinding.sViewsWithIds. If views
            // are added to the layout, the count and every index must change together.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, MainLayoutBinding.sViewsWithIds);
            // Each cast must match the view type at that slot in the layout; a different type at
            // that slot throws ClassCastException here, before any binding is built.
            BottomNavigation bottomNavigation = (BottomNavigation) bindings[4];
            FrameLayout frameLayout = (FrameLayout) bindings[2];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            RelativeLayout relativeLayout = (RelativeLayout) bindings[3];
            WebView webView = (WebView) bindings[1];
            // frameLayout is read from slot 2 but not passed to the constructor, so only five
            // views, the root among them, reach the binding.
            MainLayoutBinding binding = new MainLayoutBinding(component, view, bottomNavigation, rootLayout, relativeLayout, webView);
            // All bits set marks every tracked value as changed, so the first rebind after
            // construction evaluates every binding expression rather than only ones changed later.
            binding.dirtyFlags = -1L;
            // Clearing the root layout's plain tag is done only after mapBindings has used it to
            // locate views. Doing it earlier would break that lookup, and skipping it would leave
            // the "layout/..._0" marker on a view the binding now owns.
            binding.rootLayout.setTag(null);
            // setRootTag links the binding to the root view so that later data binding lookups on
            // that view find this instance instead of creating a new one.
            binding.setRootTag(view);
            // Called last so that the refresh runs on a binding whose flags, tags and root view
            // are already in place.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYER: {
          if ("layout/activity_player_0".equals(tag)) {
            // Four slots, 0 to 3, are filled from ActivityPlayerBinding.viewsWithIds; the count
            // and the indices below must change together with that table and the layout.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ActivityPlayerBinding.viewsWithIds);
            // The order of slot reads does not matter; only each index and its cast type must
            // match the layout.
            PlayerView playerView = (PlayerView) bindings[1];
            ProgressBar progressBar = (ProgressBar) bindings[3];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            TextView textView = (TextView) bindings[2];
            ActivityPlayerBinding binding = new ActivityPlayerBinding(component, view, playerView, progressBar, rootLayout, textView);
            // Same setup order as in the activity_main case: dirty flags, tag clear, root tag,
            // then invalidateAll.
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRM: {
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new DialogConfirmBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOWNLOADTRACKSELECTION: {
          if ("layout/dialog_download_track_selection_0".equals(tag)) {
            return new DialogDownloadTrackSelectionBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_download_track_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOWNLOADURLSELECTIONBYSTREAMINGSOURCE: {
          if ("layout/dialog_download_url_selection_by_streaming_source_0".equals(tag)) {
            return new DialogDownloadUrlSelectionByStreamingSourceBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_download_url_selection_by_streaming_source is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTICE: {
          if ("layout/dialog_notice_0".equals(tag)) {
            return new DialogNoticeBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUBTITLESETTING: {
          if ("layout/dialog_subtitle_setting_0".equals(tag)) {
            return new DialogSubtitleSettingBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_subtitle_setting is invalid. Received: " + tag);
        }
        // Here the layout name and the binding class name differ; the case constant and tag string
        // decide which layout is served, not the class name.
        case  LAYOUT_DIALOGSYSTEMNOTICE: {
          if ("layout/dialog_system_notice_0".equals(tag)) {
            return new ContentLinkDialogBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_system_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATENEWSPOST: {
          if ("layout/fragment_create_news_post_0".equals(tag)) {
            return new FragmentCreateNewsPostBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_create_news_post is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEREVIEWPOST: {
          if ("layout/fragment_create_review_post_0".equals(tag)) {
            return new ReviewFormBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_create_review_post is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAIL: {
          if ("layout/fragment_detail_0".equals(tag)) {
            return new FragmentDetailBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADLIST: {
          if ("layout/fragment_download_list_0".equals(tag)) {
            return new FragmentDownloadListBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_download_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILE: {
          if ("layout/fragment_edit_profile_0".equals(tag)) {
            return new FragmentEditProfileBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITES: {
          if ("layout/fragment_favorites_0".equals(tag)) {
            return new FragmentFavoritesBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
        }
        // The fragment_filter layout is served by HomeBinding; renaming either the layout or the
        // class means updating this case, its tag string and the message below together.
        case  LAYOUT_FRAGMENTFILTER: {
          if ("layout/fragment_filter_0".equals(tag)) {
            return new HomeBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new FragmentForgotPasswordBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMENEW: {
          if ("layout/fragment_home_new_0".equals(tag)) {
            return new HomeContentBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSPOST: {
          if ("layout/fragment_news_post_0".equals(tag)) {
            return new FragmentNewsPostBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_news_post is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSPOSTDETAIL: {
          if ("layout/fragment_news_post_detail_0".equals(tag)) {
            return new FragmentNewsPostDetailBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_news_post_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYPOLICY: {
          if ("layout/fragment_privacy_policy_0".equals(tag)) {
            return new FragmentPrivacyPolicyBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVIEWS: {
          if ("layout/fragment_reviews_0".equals(tag)) {
            return new FragmentReviewsBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_reviews is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOWALL: {
          if ("layout/fragment_show_all_0".equals(tag)) {
            return new FragmentShowAllBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_show_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORE: {
          if ("layout/fragment_store_0".equals(tag)) {
            return new FragmentStoreBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBROWSERBOTTOMSHEET: {
          if ("layout/layout_browser_bottom_sheet_0".equals(tag)) {
            // Eleven slots, 0 to 10, are filled from LayoutBrowserBottomSheetBinding.viewsWithIds,
            // so the largest index read below, 10, must stay below the count of 11.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null, LayoutBrowserBottomSheetBinding.viewsWithIds);
            ImageView imageView5 = (ImageView) bindings[5];
            ImageView imageView4 = (ImageView) bindings[4];
            ImageView imageView3 = (ImageView) bindings[3];
            ImageView imageView2 = (ImageView) bindings[2];
            View view8 = (View) bindings[8];
            ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            WebView webView = (WebView) bindings[10];
            ProgressBar progressBar = (ProgressBar) bindings[9];
            TextView textView6 = (TextView) bindings[6];
            TextView textView7 = (TextView) bindings[7];
            // The constructor receives nine of the eleven mapped views in a fixed order (four
            // images, root, web view, progress bar, two texts). Swapping arguments of the same
            // type, such as the image views, would still compile but would bind the wrong views.
            LayoutBrowserBottomSheetBinding binding = new LayoutBrowserBottomSheetBinding(component, view, imageView5, imageView4, imageView3, imageView2, rootLayout, webView, progressBar, textView6, textView7);
            // Same four-step setup as the other mapBindings cases, and the tag is cleared only
            // after mapBindings has read it.
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_browser_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDOWNLOADSOURCEBOTTOMSHEET: {
          if ("layout/layout_download_source_bottomsheet_0".equals(tag)) {
            return new DownloadSourcesBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_download_source_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFILTERBOTTOMSHEET: {
          if ("layout/layout_filter_bottom_sheet_0".equals(tag)) {
            return new LayoutFilterBottomSheetBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_filter_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMARKDOWNTAGSUPPORTEDBOTTOMSHEET: {
          if ("layout/layout_markdown_tag_supported_bottom_sheet_0".equals(tag)) {
            return new TagSampleBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_markdown_tag_supported_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMOVIEDETAILBOTTOMSHEET: {
          if ("layout/layout_movie_detail_bottom_sheet_0".equals(tag)) {
            return new MovieDetailBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_movie_detail_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMOVIEHISTORYACTIONBOTTOMSHEET: {
          if ("layout/layout_movie_history_action_bottom_sheet_0".equals(tag)) {
            return new LayoutMovieHistoryActionBottomSheetBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_movie_history_action_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPLAYLISTBOTTOMSHEET: {
          if ("layout/layout_play_list_bottom_sheet_0".equals(tag)) {
            return new LayoutPlayListBottomSheetBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_play_list_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREVIEWFILTERBOTTOMSHEET: {
          if ("layout/layout_review_filter_bottom_sheet_0".equals(tag)) {
            return new FilterDialogBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_review_filter_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREVIEWERPROFILEBOTTOMSHEET: {
          if ("layout/layout_reviewer_profile_bottom_sheet_0".equals(tag)) {
            return new LayoutReviewerProfileBottomSheetBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_reviewer_profile_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTREAMINGSOURCEBOTTOMSHEET: {
          if ("layout/layout_streaming_source_bottomsheet_0".equals(tag)) {
            return new LayoutStreamingSourceBottomsheetBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_streaming_source_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUBTITLEBOTTOMSHEET: {
          if ("layout/layout_subtitle_bottom_sheet_0".equals(tag)) {
            return new LayoutSubtitleBottomSheetBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_subtitle_bottom_sheet is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in layoutCodes, because every case inside the switch
    // returns or throws.
    return null;
  }

  /**
   * Variant for layouts whose root gives several top-level views. It reads only the first view's
   * tag and, when the layout is known and that tag exists, still returns null, since no switch
   * follows the tag check.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same layoutCodes table as the single-view method, so an unknown id again gives 0
    // and skips the tag check.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is checked; tags on views[1] and later are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, whether the layout is known or not.
    return null;
  }

  /**
   * Turns a root view tag back into a layout resource id. It returns 0 for a null tag or for a tag
   * not found in LayoutIdMap.layoutNames, the same "unknown" value that layoutCodes uses.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The returned value is cast to Integer without a type check, so it relies on layoutNames
    // holding only Integer values for its keys.
    Integer tmpVal = (Integer) LayoutIdMap.layoutNames.get(tag);
    // Unboxing happens only in the non-null branch, so a tag missing from the map yields 0 instead
    // of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id into its name by a direct lookup in BrLookup.keys, with no range check on
   * localId.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // No default is used: an id that BrLookup.keys does not hold returns whatever that lookup
    // gives for a missing key, which may be null, and callers must handle that.
    String tmpVal = (String) BrLookup.keys.get(localId);
    return tmpVal;
  }
}
