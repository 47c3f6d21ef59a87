/*
 * Supplies the history pager with two pages. Titles come from the string resources in tabTitles,
 * and fragments are built by position: HistoryFragment at 0 and ProgressFragment at any other
 * index.
 */
package com.dralavia.storysaver.ui.history;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dralavia.storysaver.R;
import com.dralavia.storysaver.ui.history.downloaded.HistoryFragment;
import com.dralavia.storysaver.ui.history.progress.ProgressFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryPagerAdapter extends FragmentPagerAdapter {
    private final Context appContext;
    private final Integer[] tabTitles;

    public HistoryPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager, 1);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(fragmentManager, "fm");
        this.appContext = context;
        // Array order fixes page order: 0 is downloaded, 1 is progress. getCount() returns its length, 2.
        this.tabTitles = new Integer[]{Integer.valueOf(R.string.tab_downloaded), Integer.valueOf(R.string.tab_progress)};
    }

    @Override
    public int getCount() {
        return this.tabTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int i2) {
        // A position outside 0 and 1 throws ArrayIndexOutOfBoundsException from the array lookup.
        return this.appContext.getResources().getString(this.tabTitles[i2].intValue());
    }

    @Override
    public Fragment getItem(int i2) {
        // FragmentPagerAdapter calls this only when its FragmentManager holds no fragment for that
        // position yet, so each page is normally created once and then reused.
        return i2 != 0 ? ProgressFragment.Companion.newInstance() : HistoryFragment.Companion.create();
    }
}
