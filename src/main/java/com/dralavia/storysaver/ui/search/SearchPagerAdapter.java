package com.dralavia.storysaver.ui.search;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dralavia.storysaver.R;
import com.dralavia.storysaver.ui.search.tags.SearchTagsFragment;
import com.dralavia.storysaver.ui.search.users.SearchUsersFragment;

/**
 * Two tabs: accounts, then hashtags.
 */
public final class SearchPagerAdapter extends FragmentPagerAdapter {
    private final Context appContext;
    /**
     * The tab count is this array's length, so adding a title adds a tab and needs a matching case
     * in getItem().
     */
    private final Integer[] tabTitleIds;

    @Override
    public int getCount() {
        return tabTitleIds.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside tabTitleIds throws.
        return appContext.getResources().getString(tabTitleIds[position]);
    }

    // Tab 0 shows accounts, every other tab shows hashtags.
    @Override
    public Fragment getItem(int position) {
        return position != 0 ? SearchTagsFragment.Companion.createInstance()
                : SearchUsersFragment.FACTORY.create();
    }

    public SearchPagerAdapter(Context context, FragmentManager fm) {
        super(fm, 1);
        this.appContext = context;
        this.tabTitleIds = new Integer[]{R.string.tab_accounts, R.string.tab_hashtags};
    }
}
