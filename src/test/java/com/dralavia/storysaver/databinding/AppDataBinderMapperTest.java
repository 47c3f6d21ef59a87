/*
 * Checks, layout by layout, that data binding inflation yields the expected generated binding
 * class and fills that binding's view references. The LAYOUTS table pairs each layout resource id
 * with the exact class its inflation must produce. The single test walks the table in order and
 * inflates each layout through DataBindingUtil under the app theme. It then compares the class by
 * identity, runs pending bindings, and reflects over the binding's own and inherited fields. Every
 * failure message starts with the layout's resource entry name, so a broken row is named directly.
 */
package com.dralavia.storysaver.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.robolectric.RuntimeEnvironment;

import com.dralavia.storysaver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDataBinderMapperTest {

    /**
     * Each row is {layout resource id, expected binding class}. The test casts row[0] to Integer
     * and row[1] to Class, so a row of any other shape fails with a ClassCastException. The class
     * must be the exact runtime class, not a supertype, because the check below compares by
     * identity.
     */
    private static final Object[][] LAYOUTS = {
        {R.layout.activity_favorites, TabsLayoutBindingImpl.class},
        {R.layout.activity_highlight, HighlightFragmentBindingImpl.class},
        {R.layout.activity_history, MainActivityBindingImpl.class},
        {R.layout.activity_history_detail, ImageVideoBindingImpl.class},
        {R.layout.activity_home, ActivityAccountsBindingImpl.class},
        {R.layout.activity_login, LoginActivityBindingImpl.class},
        {R.layout.activity_media, ActivityTabbedBindingImpl.class},
        {R.layout.activity_media_detail, ViewPagerBindingImpl.class},
        {R.layout.activity_search, SearchFragmentBinding.class},
        {R.layout.activity_settings, SettingsBindingImpl.class},
        {R.layout.activity_tags, ToolbarTabsBindingImpl.class},
        {R.layout.fragment_bottom_sheet_dialog, CountersBindingImpl.class},
        {R.layout.fragment_bottom_sheet_history_dialog, ActionButtonsBinding.class},
        {R.layout.fragment_downloaded, FragmentDownloadedBindingImpl.class},
        {R.layout.fragment_home_following, FragmentHomeFollowingBindingImpl.class},
        {R.layout.fragment_home_following_hashtag, FollowingHashtagFragmentBindingImpl.class},
        {R.layout.fragment_home_story, HomeStoryFragmentBindingImpl.class},
        {R.layout.fragment_login, LoginFragmentBindingImpl.class},
        {R.layout.fragment_post, FragmentPostBindingImpl.class},
        {R.layout.fragment_progress, RecyclerEmptyBindingImpl.class},
        {R.layout.fragment_search_tags, FragmentSearchTagsBindingImpl.class},
        {R.layout.fragment_search_users, UsersFragmentBinding.class},
        {R.layout.fragment_story, StoryFragmentBindingImpl.class},
        {R.layout.fragment_tags_post, TagsPostFragmentBindingImpl.class},
        {R.layout.fragment_tags_story, TagsStoryFragmentBindingImpl.class},
        {R.layout.fragment_users_favorite, StoryListBinding.class},
        {R.layout.item_account, AccountItemBindingImpl.class},
        {R.layout.item_add_account_or_logout, BooleanItemBindingImpl.class},
        {R.layout.item_favorite_tag, UserItemBindingImpl.class},
        {R.layout.item_highlight, HighlightItemBindingImpl.class},
        {R.layout.item_history_new, FileItemBindingImpl.class},
        {R.layout.item_load_more, ItemProgressBindingImpl.class},
        {R.layout.item_media, MediaItemBindingImpl.class},
        {R.layout.item_media_detail, MediaPreviewBindingImpl.class},
        {R.layout.item_post, MediaItemBinding.class},
        {R.layout.item_post_detail, ItemPostDetailBinding.class},
        {R.layout.item_progress, DownloadItemBindingImpl.class},
        {R.layout.item_searching_tags, HashTagItemBindingImpl3.class},
        {R.layout.item_searching_user, UserItemBinding4.class},
        {R.layout.item_suggestion, ItemSuggestionBindingImpl.class},
        {R.layout.item_suggestion_clear, ClearAllBindingImpl.class},
        {R.layout.item_tags, HashTagItemBindingImpl.class},
        {R.layout.item_user, UserBookmarkBindingImpl.class},
        {R.layout.item_user_following, UserItemBindingImpl2.class},
        {R.layout.layout_account_navigation, ItemAccountBindingImpl.class},
        {R.layout.layout_account_toolbar, AccountItemBindingImpl2.class},
        {R.layout.layout_hashtag_toolbar, HashTagItemBindingImpl2.class},
        {R.layout.layout_highlight_toolbar, HighlightItemBindingImpl2.class},
        {R.layout.layout_user_toolbar, UserItemBindingImpl3.class},
        {R.layout.nav_header_main, AccountNavigationBindingImpl.class},
    };

    @Test
    public void eachLayoutInflatesToItsBindingWithAllViews() throws Exception {
        // The application context is wrapped in R.style.AppTheme so that theme attributes looked
        // up by the layouts resolve during inflation. The same context also supplies the resources
        // used for entry names.
        ContextThemeWrapper context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (Object[] row : LAYOUTS) {
            int layoutId = (Integer) row[0];
            Class<?> expected = (Class<?>) row[1];
            // Turns the id into the layout's file name, for example activity_favorites, which
            // prefixes the assertion messages below.
            String name = context.getResources().getResourceEntryName(layoutId);
            // A throwaway FrameLayout is passed as parent with attachToParent false, so the root
            // view gets layout params from it but is not added to it.
            ViewDataBinding binding =
                DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(context), false);
            assertNotNull(name, binding);
            assertTrue(name + " gave " + binding.getClass(), expected == binding.getClass());
            // Evaluates the binding expressions now rather than leaving them pending for a later
            // frame.
            binding.executePendingBindings();
            // Walks from the exact binding class up through its superclasses and stops before
            // ViewDataBinding, so framework fields are not checked. The identity assertion above
            // guarantees that the chain reaches ViewDataBinding.
            for (Class<?> c = expected; c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    // Only final instance fields of reference type are checked. Static fields do
                    // not belong to this binding, non-final fields such as binding variables stay
                    // null until set, and primitives would be boxed by get and so could never be
                    // null.
                    if (Modifier.isStatic(field.getModifiers()) || !Modifier.isFinal(field.getModifiers())
                            || field.getType().isPrimitive()) {
                        continue;
                    }
                    // Opens access so that non-public generated fields can be read.
                    field.setAccessible(true);
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}
