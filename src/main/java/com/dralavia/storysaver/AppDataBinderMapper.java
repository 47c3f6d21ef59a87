/*
 * Maps Android layout resource ids and root-view tag strings to the app's generated data binding
 * classes, for 50 layouts. A layout id is first turned into a small index from 1 to 50 through
 * indexByLayoutId. getDataBinder then switches on that index, checks that the root view's tag
 * names the same layout, and constructs that layout's binding on the view. getLayoutId runs the
 * reverse path, from a tag string to the layout id, through the lazily built InnerLayoutIdLookup
 * map. Both tables are filled once in static initialisers, and a layout or tag missing from them
 * yields null or 0 instead of a binding.
 */
package com.dralavia.storysaver;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralavia.storysaver.databinding.ActivityAccountsBindingImpl;
import com.dralavia.storysaver.databinding.AccountItemBindingImpl;
import com.dralavia.storysaver.databinding.AccountItemBindingImpl2;
import com.dralavia.storysaver.databinding.AccountNavigationBindingImpl;
import com.dralavia.storysaver.databinding.ActionButtonsBinding;
import com.dralavia.storysaver.databinding.ActivityTabbedBindingImpl;
import com.dralavia.storysaver.databinding.BooleanItemBindingImpl;
import com.dralavia.storysaver.databinding.ClearAllBindingImpl;
import com.dralavia.storysaver.databinding.CountersBindingImpl;
import com.dralavia.storysaver.databinding.DownloadItemBindingImpl;
import com.dralavia.storysaver.databinding.FileItemBindingImpl;
import com.dralavia.storysaver.databinding.FollowingHashtagFragmentBindingImpl;
import com.dralavia.storysaver.databinding.FragmentDownloadedBindingImpl;
import com.dralavia.storysaver.databinding.FragmentHomeFollowingBindingImpl;
import com.dralavia.storysaver.databinding.FragmentPostBindingImpl;
import com.dralavia.storysaver.databinding.FragmentSearchTagsBindingImpl;
import com.dralavia.storysaver.databinding.HashTagItemBindingImpl;
import com.dralavia.storysaver.databinding.HashTagItemBindingImpl2;
import com.dralavia.storysaver.databinding.HashTagItemBindingImpl3;
import com.dralavia.storysaver.databinding.HighlightFragmentBindingImpl;
import com.dralavia.storysaver.databinding.HighlightItemBindingImpl;
import com.dralavia.storysaver.databinding.HighlightItemBindingImpl2;
import com.dralavia.storysaver.databinding.HomeStoryFragmentBindingImpl;
import com.dralavia.storysaver.databinding.ImageVideoBindingImpl;
import com.dralavia.storysaver.databinding.ItemAccountBindingImpl;
import com.dralavia.storysaver.databinding.ItemPostDetailBinding;
import com.dralavia.storysaver.databinding.ItemProgressBindingImpl;
import com.dralavia.storysaver.databinding.ItemSuggestionBindingImpl;
import com.dralavia.storysaver.databinding.LoginActivityBindingImpl;
import com.dralavia.storysaver.databinding.LoginFragmentBindingImpl;
import com.dralavia.storysaver.databinding.MainActivityBindingImpl;
import com.dralavia.storysaver.databinding.MediaItemBinding;
import com.dralavia.storysaver.databinding.MediaItemBindingImpl;
import com.dralavia.storysaver.databinding.MediaPreviewBindingImpl;
import com.dralavia.storysaver.databinding.RecyclerEmptyBindingImpl;
import com.dralavia.storysaver.databinding.SearchFragmentBinding;
import com.dralavia.storysaver.databinding.SettingsBindingImpl;
import com.dralavia.storysaver.databinding.StoryFragmentBindingImpl;
import com.dralavia.storysaver.databinding.StoryListBinding;
import com.dralavia.storysaver.databinding.TabsLayoutBindingImpl;
import com.dralavia.storysaver.databinding.TagsPostFragmentBindingImpl;
import com.dralavia.storysaver.databinding.TagsStoryFragmentBindingImpl;
import com.dralavia.storysaver.databinding.ToolbarTabsBindingImpl;
import com.dralavia.storysaver.databinding.UserBookmarkBindingImpl;
import com.dralavia.storysaver.databinding.UserItemBindingImpl;
import com.dralavia.storysaver.databinding.UserItemBindingImpl2;
import com.dralavia.storysaver.databinding.UserItemBindingImpl3;
import com.dralavia.storysaver.databinding.UserItemBinding4;
import com.dralavia.storysaver.databinding.UsersFragmentBinding;
import com.dralavia.storysaver.databinding.ViewPagerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in four places that must agree: a LAYOUT_ constant, an indexByLayoutId
 * entry, a switch case testing its tag, and an sKeys entry with that same tag. If one of the four
 * is missed, that layout resolves in one direction but not the other.
 */
public class AppDataBinderMapper extends DataBinderMapper {

    /**
     * Indexes run from 1 to 50 with no gaps, and none is 0, because SparseIntArray.get returns 0
     * for a key it does not hold and getDataBinder reads 0 as an unknown layout.
     */
    private final static int LAYOUT_ACTIVITYFAVORITES = 1;

    private final static int LAYOUT_ACTIVITYHIGHLIGHT = 2;

    private final static int LAYOUT_ACTIVITYHISTORY = 3;

    private final static int LAYOUT_ACTIVITYHISTORYDETAIL = 4;

    private final static int LAYOUT_ACTIVITYHOME = 5;

    private final static int LAYOUT_ACTIVITYLOGIN = 6;

    private final static int LAYOUT_ACTIVITYMEDIA = 7;

    private final static int LAYOUT_ACTIVITYMEDIADETAIL = 8;

    private final static int LAYOUT_ACTIVITYSEARCH = 9;

    private final static int LAYOUT_ACTIVITYSETTINGS = 10;

    private final static int LAYOUT_ACTIVITYTAGS = 11;

    /**
     * Fragment layouts start at 12 because the numbering follows the alphabetical order of the
     * layout names. The lookups only need each index to be distinct and above 0.
     */
    private final static int LAYOUT_FRAGMENTBOTTOMSHEETDIALOG = 12;

    private final static int LAYOUT_FRAGMENTBOTTOMSHEETHISTORYDIALOG = 13;

    private final static int LAYOUT_FRAGMENTDOWNLOADED = 14;

    private final static int LAYOUT_FRAGMENTHOMEFOLLOWING = 15;

    private final static int LAYOUT_FRAGMENTHOMEFOLLOWINGHASHTAG = 16;

    private final static int LAYOUT_FRAGMENTHOMESTORY = 17;

    private final static int LAYOUT_FRAGMENTLOGIN = 18;

    private final static int LAYOUT_FRAGMENTPOST = 19;

    private final static int LAYOUT_FRAGMENTPROGRESS = 20;

    private final static int LAYOUT_FRAGMENTSEARCHTAGS = 21;

    private final static int LAYOUT_FRAGMENTSEARCHUSERS = 22;

    private final static int LAYOUT_FRAGMENTSTORY = 23;

    private final static int LAYOUT_FRAGMENTTAGSPOST = 24;

    private final static int LAYOUT_FRAGMENTTAGSSTORY = 25;

    private final static int LAYOUT_FRAGMENTUSERSFAVORITE = 26;

    /**
     * item_ layouts run from 27 to 44 and layout_ ones from 45 to 49. Inserting a layout in the
     * middle shifts these values, which is harmless as long as the static block and the switch
     * keep using the constants rather than literals.
     */
    private final static int LAYOUT_ITEMACCOUNT = 27;

    private final static int LAYOUT_ITEMADDACCOUNTORLOGOUT = 28;

    private final static int LAYOUT_ITEMFAVORITETAG = 29;

    private final static int LAYOUT_ITEMHIGHLIGHT = 30;

    private final static int LAYOUT_ITEMHISTORYNEW = 31;

    private final static int LAYOUT_ITEMLOADMORE = 32;

    private final static int LAYOUT_ITEMMEDIA = 33;

    private final static int LAYOUT_ITEMMEDIADETAIL = 34;

    private final static int LAYOUT_ITEMPOST = 35;

    private final static int LAYOUT_ITEMPOSTDETAIL = 36;

    private final static int LAYOUT_ITEMPROGRESS = 37;

    private final static int LAYOUT_ITEMSEARCHINGTAGS = 38;

    private final static int LAYOUT_ITEMSEARCHINGUSER = 39;

    private final static int LAYOUT_ITEMSUGGESTION = 40;

    private final static int LAYOUT_ITEMSUGGESTIONCLEAR = 41;

    private final static int LAYOUT_ITEMTAGS = 42;

    private final static int LAYOUT_ITEMUSER = 43;

    private final static int LAYOUT_ITEMUSERFOLLOWING = 44;

    private final static int LAYOUT_LAYOUTACCOUNTNAVIGATION = 45;

    private final static int LAYOUT_LAYOUTACCOUNTTOOLBAR = 46;

    private final static int LAYOUT_LAYOUTHASHTAGTOOLBAR = 47;

    private final static int LAYOUT_LAYOUTHIGHLIGHTTOOLBAR = 48;

    private final static int LAYOUT_LAYOUTUSERTOOLBAR = 49;

    /**
     * The largest index, which equals the number of mapped layouts and the initial capacity given
     * to both lookup tables.
     */
    private final static int LAYOUT_NAVHEADERMAIN = 50;

    /**
     * Keyed by R.layout id and valued by the LAYOUT_ index. A SparseIntArray stores int keys
     * without boxing, and its initial capacity of 50 holds every entry.
     */
    private final static SparseIntArray indexByLayoutId = new SparseIntArray(50);

    static {
        // Runs once when the class is initialised, before any getDataBinder call can read the
        // table. For example, R.layout.item_media is stored with 33, which later selects the
        // item_media case.
        indexByLayoutId.put(R.layout.activity_favorites, LAYOUT_ACTIVITYFAVORITES);
        indexByLayoutId.put(R.layout.activity_highlight, LAYOUT_ACTIVITYHIGHLIGHT);
        indexByLayoutId.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
        indexByLayoutId.put(R.layout.activity_history_detail, LAYOUT_ACTIVITYHISTORYDETAIL);
        indexByLayoutId.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        indexByLayoutId.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        indexByLayoutId.put(R.layout.activity_media, LAYOUT_ACTIVITYMEDIA);
        indexByLayoutId.put(R.layout.activity_media_detail, LAYOUT_ACTIVITYMEDIADETAIL);
        indexByLayoutId.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        indexByLayoutId.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
        indexByLayoutId.put(R.layout.activity_tags, LAYOUT_ACTIVITYTAGS);
        indexByLayoutId.put(R.layout.fragment_bottom_sheet_dialog, LAYOUT_FRAGMENTBOTTOMSHEETDIALOG);
        indexByLayoutId.put(R.layout.fragment_bottom_sheet_history_dialog, LAYOUT_FRAGMENTBOTTOMSHEETHISTORYDIALOG);
        indexByLayoutId.put(R.layout.fragment_downloaded, LAYOUT_FRAGMENTDOWNLOADED);
        indexByLayoutId.put(R.layout.fragment_home_following, LAYOUT_FRAGMENTHOMEFOLLOWING);
        indexByLayoutId.put(R.layout.fragment_home_following_hashtag, LAYOUT_FRAGMENTHOMEFOLLOWINGHASHTAG);
        indexByLayoutId.put(R.layout.fragment_home_story, LAYOUT_FRAGMENTHOMESTORY);
        indexByLayoutId.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
        indexByLayoutId.put(R.layout.fragment_post, LAYOUT_FRAGMENTPOST);
        indexByLayoutId.put(R.layout.fragment_progress, LAYOUT_FRAGMENTPROGRESS);
        indexByLayoutId.put(R.layout.fragment_search_tags, LAYOUT_FRAGMENTSEARCHTAGS);
        indexByLayoutId.put(R.layout.fragment_search_users, LAYOUT_FRAGMENTSEARCHUSERS);
        indexByLayoutId.put(R.layout.fragment_story, LAYOUT_FRAGMENTSTORY);
        indexByLayoutId.put(R.layout.fragment_tags_post, LAYOUT_FRAGMENTTAGSPOST);
        indexByLayoutId.put(R.layout.fragment_tags_story, LAYOUT_FRAGMENTTAGSSTORY);
        indexByLayoutId.put(R.layout.fragment_users_favorite, LAYOUT_FRAGMENTUSERSFAVORITE);
        indexByLayoutId.put(R.layout.item_account, LAYOUT_ITEMACCOUNT);
        indexByLayoutId.put(R.layout.item_add_account_or_logout, LAYOUT_ITEMADDACCOUNTORLOGOUT);
        indexByLayoutId.put(R.layout.item_favorite_tag, LAYOUT_ITEMFAVORITETAG);
        indexByLayoutId.put(R.layout.item_highlight, LAYOUT_ITEMHIGHLIGHT);
        indexByLayoutId.put(R.layout.item_history_new, LAYOUT_ITEMHISTORYNEW);
        indexByLayoutId.put(R.layout.item_load_more, LAYOUT_ITEMLOADMORE);
        indexByLayoutId.put(R.layout.item_media, LAYOUT_ITEMMEDIA);
        indexByLayoutId.put(R.layout.item_media_detail, LAYOUT_ITEMMEDIADETAIL);
        indexByLayoutId.put(R.layout.item_post, LAYOUT_ITEMPOST);
        indexByLayoutId.put(R.layout.item_post_detail, LAYOUT_ITEMPOSTDETAIL);
        indexByLayoutId.put(R.layout.item_progress, LAYOUT_ITEMPROGRESS);
        indexByLayoutId.put(R.layout.item_searching_tags, LAYOUT_ITEMSEARCHINGTAGS);
        indexByLayoutId.put(R.layout.item_searching_user, LAYOUT_ITEMSEARCHINGUSER);
        indexByLayoutId.put(R.layout.item_suggestion, LAYOUT_ITEMSUGGESTION);
        indexByLayoutId.put(R.layout.item_suggestion_clear, LAYOUT_ITEMSUGGESTIONCLEAR);
        indexByLayoutId.put(R.layout.item_tags, LAYOUT_ITEMTAGS);
        indexByLayoutId.put(R.layout.item_user, LAYOUT_ITEMUSER);
        indexByLayoutId.put(R.layout.item_user_following, LAYOUT_ITEMUSERFOLLOWING);
        indexByLayoutId.put(R.layout.layout_account_navigation, LAYOUT_LAYOUTACCOUNTNAVIGATION);
        indexByLayoutId.put(R.layout.layout_account_toolbar, LAYOUT_LAYOUTACCOUNTTOOLBAR);
        indexByLayoutId.put(R.layout.layout_hashtag_toolbar, LAYOUT_LAYOUTHASHTAGTOOLBAR);
        indexByLayoutId.put(R.layout.layout_highlight_toolbar, LAYOUT_LAYOUTHIGHLIGHTTOOLBAR);
        indexByLayoutId.put(R.layout.layout_user_toolbar, LAYOUT_LAYOUTUSERTOOLBAR);
        // nav_header_main closes the table at index 50. Any R.layout id not put here reads back as
        // 0, and this mapper will not bind it.
        indexByLayoutId.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    }

    /**
     * Returns a new one-element list holding the mapper from the data binding library's
     * baseAdapters package, so layouts and ids this class answers with null or 0 can be resolved
     * there instead.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves layoutId to its index, confirms the root view's tag, and builds that layout's
     * binding on the given view. Example: R.layout.item_media gives 33, the tag must equal
     * "layout/item_media_0", and a MediaItemBindingImpl is returned. Returns null only when
     * layoutId is not in indexByLayoutId; a known layout with a missing or mismatched tag throws
     * instead.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An id not put in the static block reads as 0 here, since SparseIntArray.get defaults to
        // 0, so it skips straight to the null return.
        int localizedLayoutId = indexByLayoutId.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be mapped, so views of unmapped
            // layouts never need to carry a tag.
            final Object tag = view.getTag();
            // A known layout whose root view has no tag fails here with a RuntimeException, so no
            // binding constructor is ever given an untagged view.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each index from 1 to 50 has a case, and each case either returns or throws. There is
            // therefore no fall-through and no default branch, and the null after the switch is
            // reached only for unmapped ids.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYFAVORITES: {
                    // The constant string is the receiver of equals, so a non-String tag simply
                    // compares unequal and reaches the throw rather than causing a
                    // ClassCastException; every case uses this pattern. Here activity_favorites is
                    // bound by TabsLayoutBindingImpl. Binding class names often differ from layout
                    // names in this switch, so find a layout's binding by its case, not by a
                    // similar name.
                    if ("layout/activity_favorites_0".equals(tag)) {
                        return new TabsLayoutBindingImpl(bindingComponent, view);
                    }
                    // String concatenation calls the tag's toString, so the exception message
                    // shows the tag actually found on the view.
                    throw new IllegalArgumentException("The tag for activity_favorites is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHIGHLIGHT: {
                    if ("layout/activity_highlight_0".equals(tag)) {
                        return new HighlightFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_highlight is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHISTORY: {
                    if ("layout/activity_history_0".equals(tag)) {
                        return new MainActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHISTORYDETAIL: {
                    if ("layout/activity_history_detail_0".equals(tag)) {
                        return new ImageVideoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_history_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHOME: {
                    // This tag string must equal the key stored for R.layout.activity_home in
                    // InnerLayoutIdLookup. If only one of the two is edited, getLayoutId returns
                    // an id whose binding then fails this check.
                    if ("layout/activity_home_0".equals(tag)) {
                        return new ActivityAccountsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new LoginActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMEDIA: {
                    if ("layout/activity_media_0".equals(tag)) {
                        return new ActivityTabbedBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_media is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMEDIADETAIL: {
                    if ("layout/activity_media_detail_0".equals(tag)) {
                        return new ViewPagerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_media_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEARCH: {
                    if ("layout/activity_search_0".equals(tag)) {
                        // SearchFragmentBinding is constructed directly with the same (component,
                        // view) arguments as the Impl classes. The same holds for
                        // ActionButtonsBinding, UsersFragmentBinding, StoryListBinding,
                        // MediaItemBinding, ItemPostDetailBinding and UserItemBinding4, so each of
                        // these must keep that accessible constructor.
                        return new SearchFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTINGS: {
                    if ("layout/activity_settings_0".equals(tag)) {
                        return new SettingsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTAGS: {
                    if ("layout/activity_tags_0".equals(tag)) {
                        return new ToolbarTabsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tags is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBOTTOMSHEETDIALOG: {
                    if ("layout/fragment_bottom_sheet_dialog_0".equals(tag)) {
                        return new CountersBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bottom_sheet_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBOTTOMSHEETHISTORYDIALOG: {
                    if ("layout/fragment_bottom_sheet_history_dialog_0".equals(tag)) {
                        return new ActionButtonsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bottom_sheet_history_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDOWNLOADED: {
                    if ("layout/fragment_downloaded_0".equals(tag)) {
                        return new FragmentDownloadedBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_downloaded is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOMEFOLLOWING: {
                    if ("layout/fragment_home_following_0".equals(tag)) {
                        // The case is chosen by layoutId, and the tag only confirms it. A view
                        // inflated from fragment_home_following but tagged
                        // "layout/fragment_home_story_0" fails here rather than being bound as the
                        // story layout.
                        return new FragmentHomeFollowingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_following is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOMEFOLLOWINGHASHTAG: {
                    if ("layout/fragment_home_following_hashtag_0".equals(tag)) {
                        return new FollowingHashtagFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_following_hashtag is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOMESTORY: {
                    if ("layout/fragment_home_story_0".equals(tag)) {
                        return new HomeStoryFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_story is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLOGIN: {
                    if ("layout/fragment_login_0".equals(tag)) {
                        return new LoginFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPOST: {
                    if ("layout/fragment_post_0".equals(tag)) {
                        return new FragmentPostBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_post is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPROGRESS: {
                    if ("layout/fragment_progress_0".equals(tag)) {
                        return new RecyclerEmptyBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_progress is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSEARCHTAGS: {
                    if ("layout/fragment_search_tags_0".equals(tag)) {
                        return new FragmentSearchTagsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search_tags is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSEARCHUSERS: {
                    if ("layout/fragment_search_users_0".equals(tag)) {
                        return new UsersFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search_users is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSTORY: {
                    if ("layout/fragment_story_0".equals(tag)) {
                        return new StoryFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_story is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTAGSPOST: {
                    if ("layout/fragment_tags_post_0".equals(tag)) {
                        return new TagsPostFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tags_post is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTAGSSTORY: {
                    if ("layout/fragment_tags_story_0".equals(tag)) {
                        return new TagsStoryFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tags_story is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTUSERSFAVORITE: {
                    if ("layout/fragment_users_favorite_0".equals(tag)) {
                        return new StoryListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_users_favorite is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMACCOUNT: {
                    if ("layout/item_account_0".equals(tag)) {
                        // item_account and layout_account_toolbar use two distinct classes,
                        // AccountItemBindingImpl and its numbered sibling AccountItemBindingImpl2.
                        // No class is used for two layouts in this switch, so a numbered variant
                        // cannot stand in for its sibling.
                        return new AccountItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_account is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMADDACCOUNTORLOGOUT: {
                    if ("layout/item_add_account_or_logout_0".equals(tag)) {
                        return new BooleanItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_add_account_or_logout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFAVORITETAG: {
                    if ("layout/item_favorite_tag_0".equals(tag)) {
                        // The UserItem family is split across four layouts: item_favorite_tag uses
                        // UserItemBindingImpl, item_user_following UserItemBindingImpl2,
                        // layout_user_toolbar UserItemBindingImpl3 and item_searching_user
                        // UserItemBinding4.
                        return new UserItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_favorite_tag is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHIGHLIGHT: {
                    if ("layout/item_highlight_0".equals(tag)) {
                        return new HighlightItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_highlight is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHISTORYNEW: {
                    if ("layout/item_history_new_0".equals(tag)) {
                        return new FileItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_history_new is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLOADMORE: {
                    if ("layout/item_load_more_0".equals(tag)) {
                        // item_load_more builds ItemProgressBindingImpl, while the item_progress
                        // layout builds DownloadItemBindingImpl, so the class name and layout name
                        // do not line up here.
                        return new ItemProgressBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_load_more is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMEDIA: {
                    if ("layout/item_media_0".equals(tag)) {
                        return new MediaItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_media is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMEDIADETAIL: {
                    if ("layout/item_media_detail_0".equals(tag)) {
                        return new MediaPreviewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_media_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPOST: {
                    if ("layout/item_post_0".equals(tag)) {
                        // item_post builds MediaItemBinding, a different class from the
                        // MediaItemBindingImpl used for item_media.
                        return new MediaItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_post is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPOSTDETAIL: {
                    if ("layout/item_post_detail_0".equals(tag)) {
                        return new ItemPostDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_post_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPROGRESS: {
                    if ("layout/item_progress_0".equals(tag)) {
                        return new DownloadItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_progress is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSEARCHINGTAGS: {
                    if ("layout/item_searching_tags_0".equals(tag)) {
                        // The HashTagItem family is split across three layouts: item_tags uses
                        // HashTagItemBindingImpl, layout_hashtag_toolbar HashTagItemBindingImpl2
                        // and item_searching_tags HashTagItemBindingImpl3.
                        return new HashTagItemBindingImpl3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_searching_tags is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSEARCHINGUSER: {
                    if ("layout/item_searching_user_0".equals(tag)) {
                        return new UserItemBinding4(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_searching_user is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSUGGESTION: {
                    if ("layout/item_suggestion_0".equals(tag)) {
                        return new ItemSuggestionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_suggestion is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSUGGESTIONCLEAR: {
                    if ("layout/item_suggestion_clear_0".equals(tag)) {
                        return new ClearAllBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_suggestion_clear is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTAGS: {
                    if ("layout/item_tags_0".equals(tag)) {
                        return new HashTagItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_tags is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMUSER: {
                    if ("layout/item_user_0".equals(tag)) {
                        return new UserBookmarkBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMUSERFOLLOWING: {
                    if ("layout/item_user_following_0".equals(tag)) {
                        return new UserItemBindingImpl2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_following is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTACCOUNTNAVIGATION: {
                    if ("layout/layout_account_navigation_0".equals(tag)) {
                        // layout_account_navigation builds ItemAccountBindingImpl, while
                        // nav_header_main builds AccountNavigationBindingImpl. Check both cases
                        // before renaming either class.
                        return new ItemAccountBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_account_navigation is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTACCOUNTTOOLBAR: {
                    if ("layout/layout_account_toolbar_0".equals(tag)) {
                        return new AccountItemBindingImpl2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_account_toolbar is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTHASHTAGTOOLBAR: {
                    if ("layout/layout_hashtag_toolbar_0".equals(tag)) {
                        return new HashTagItemBindingImpl2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_hashtag_toolbar is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTHIGHLIGHTTOOLBAR: {
                    if ("layout/layout_highlight_toolbar_0".equals(tag)) {
                        // Highlight bindings are also paired: item_highlight uses
                        // HighlightItemBindingImpl and this toolbar layout uses
                        // HighlightItemBindingImpl2.
                        return new HighlightItemBindingImpl2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_highlight_toolbar is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTUSERTOOLBAR: {
                    if ("layout/layout_user_toolbar_0".equals(tag)) {
                        return new UserItemBindingImpl3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_user_toolbar is invalid. Received: " + tag);
                }
                case  LAYOUT_NAVHEADERMAIN: {
                    if ("layout/nav_header_main_0".equals(tag)) {
                        return new AccountNavigationBindingImpl(bindingComponent, view);
                    }
                    // Last case. Every mismatched tag, including one naming another mapped layout,
                    // ends in an IllegalArgumentException like this one.
                    throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId was not in indexByLayoutId and read as index 0, meaning this
        // mapper does not handle that layout.
        return null;
    }

    /**
     * Multi-view variant. It returns null for a null or empty array and builds no binding, so it
     * returns null for every input that does not throw. It throws only when the layout is mapped
     * and views[0] has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[]  views, int layoutId) {
        // Checked before views[0] is read, so an empty array cannot raise
        // ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = indexByLayoutId.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is checked; tags on the other views are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse of the tag check in getDataBinder, turning a root-view tag such as
     * "layout/fragment_post_0" into R.layout.fragment_post. Returns 0 for a null tag or a tag with
     * no entry, the same 0 that stands for an unknown layout in indexByLayoutId.
     */
    @Override
    public int getLayoutId(String tag) {
        // Answering null up front also means sKeys is not touched, so a null tag never causes
        // InnerLayoutIdLookup to be initialised.
        if (tag == null) {
            return 0;
        }
        // The first access to sKeys runs InnerLayoutIdLookup's static initialiser, so the map is
        // built on the first non-null lookup, not when this class loads.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing happens only after the null check; unboxing a missing entry directly would
        // throw a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * The bindings use int literals for their variables and keep no BR table, so no id has a name.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * Holder class for the tag-to-layout map. Java initialises a nested class on first use, so the
     * 50 string entries are created only when getLayoutId first needs them. Keys have the form
     * layout/<name>_0, identical to the strings tested in getDataBinder's cases.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Sized for its 50 entries. The static block below is its only writer in this class;
         * getLayoutId only reads it.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

        static {
            // Each key is the tag a bound layout's root view carries, and each value is that
            // layout's resource id. For example, "layout/item_media_0" maps back to
            // R.layout.item_media, whose index in indexByLayoutId is 33.
            sKeys.put("layout/activity_favorites_0", R.layout.activity_favorites);
            sKeys.put("layout/activity_highlight_0", R.layout.activity_highlight);
            sKeys.put("layout/activity_history_0", R.layout.activity_history);
            sKeys.put("layout/activity_history_detail_0", R.layout.activity_history_detail);
            sKeys.put("layout/activity_home_0", R.layout.activity_home);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_media_0", R.layout.activity_media);
            sKeys.put("layout/activity_media_detail_0", R.layout.activity_media_detail);
            sKeys.put("layout/activity_search_0", R.layout.activity_search);
            sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
            sKeys.put("layout/activity_tags_0", R.layout.activity_tags);
            sKeys.put("layout/fragment_bottom_sheet_dialog_0", R.layout.fragment_bottom_sheet_dialog);
            sKeys.put("layout/fragment_bottom_sheet_history_dialog_0", R.layout.fragment_bottom_sheet_history_dialog);
            sKeys.put("layout/fragment_downloaded_0", R.layout.fragment_downloaded);
            sKeys.put("layout/fragment_home_following_0", R.layout.fragment_home_following);
            sKeys.put("layout/fragment_home_following_hashtag_0", R.layout.fragment_home_following_hashtag);
            sKeys.put("layout/fragment_home_story_0", R.layout.fragment_home_story);
            sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
            sKeys.put("layout/fragment_post_0", R.layout.fragment_post);
            sKeys.put("layout/fragment_progress_0", R.layout.fragment_progress);
            sKeys.put("layout/fragment_search_tags_0", R.layout.fragment_search_tags);
            sKeys.put("layout/fragment_search_users_0", R.layout.fragment_search_users);
            sKeys.put("layout/fragment_story_0", R.layout.fragment_story);
            sKeys.put("layout/fragment_tags_post_0", R.layout.fragment_tags_post);
            sKeys.put("layout/fragment_tags_story_0", R.layout.fragment_tags_story);
            sKeys.put("layout/fragment_users_favorite_0", R.layout.fragment_users_favorite);
            sKeys.put("layout/item_account_0", R.layout.item_account);
            sKeys.put("layout/item_add_account_or_logout_0", R.layout.item_add_account_or_logout);
            sKeys.put("layout/item_favorite_tag_0", R.layout.item_favorite_tag);
            sKeys.put("layout/item_highlight_0", R.layout.item_highlight);
            sKeys.put("layout/item_history_new_0", R.layout.item_history_new);
            sKeys.put("layout/item_load_more_0", R.layout.item_load_more);
            sKeys.put("layout/item_media_0", R.layout.item_media);
            sKeys.put("layout/item_media_detail_0", R.layout.item_media_detail);
            sKeys.put("layout/item_post_0", R.layout.item_post);
            sKeys.put("layout/item_post_detail_0", R.layout.item_post_detail);
            sKeys.put("layout/item_progress_0", R.layout.item_progress);
            sKeys.put("layout/item_searching_tags_0", R.layout.item_searching_tags);
            sKeys.put("layout/item_searching_user_0", R.layout.item_searching_user);
            sKeys.put("layout/item_suggestion_0", R.layout.item_suggestion);
            sKeys.put("layout/item_suggestion_clear_0", R.layout.item_suggestion_clear);
            sKeys.put("layout/item_tags_0", R.layout.item_tags);
            sKeys.put("layout/item_user_0", R.layout.item_user);
            sKeys.put("layout/item_user_following_0", R.layout.item_user_following);
            sKeys.put("layout/layout_account_navigation_0", R.layout.layout_account_navigation);
            sKeys.put("layout/layout_account_toolbar_0", R.layout.layout_account_toolbar);
            sKeys.put("layout/layout_hashtag_toolbar_0", R.layout.layout_hashtag_toolbar);
            sKeys.put("layout/layout_highlight_toolbar_0", R.layout.layout_highlight_toolbar);
            sKeys.put("layout/layout_user_toolbar_0", R.layout.layout_user_toolbar);
            // Last entry. The keys here cover the same 50 layouts as indexByLayoutId, so the
            // tag-to-id and id-to-binding directions agree on which layouts this mapper handles.
            sKeys.put("layout/nav_header_main_0", R.layout.nav_header_main);
        }
    }
}
