/*
 * Supplies a three-tab pager: stories, followed users and followed hashtags. The tab count and
 * titles come from the title resource array, and getItem builds a new fragment for each position.
 * Titles and fragments are matched only by position.
 */
package com.dralavia.storysaver.ui.home;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dralavia.storysaver.R;

import kotlin.jvm.internal.Intrinsics;

public final class HomePagerAdapter extends FragmentPagerAdapter {

  private final Context context;
  private final Integer[] tabTitleResIds;

  @Override
  public int getCount() {
    // The count is the length of the title array, so adding a tab means extending both this array
    // and the switch in getItem.
    return this.tabTitleResIds.length;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    CharSequence title = (CharSequence)this.context.getResources().getString(this.tabTitleResIds[position]);
    return title;
  }

  @Override
  public Fragment getItem(int position) {
    Fragment fragment;
    // Position 0 is stories and 1 is following; 2, and any higher position, gives the hashtag
    // fragment, though getCount keeps positions within 0..2.
    switch (position) {
      case 0:
        fragment = (Fragment)HomeFragment.factory.create();
        break;
      case 1:
        fragment = (Fragment)HomeFollowingFragment.Companion.newInstance();
        break;
      default:

        fragment = (Fragment) com.dralavia.storysaver.ui.home.hashtag.HashTagFragment.companion.newInstance();
        break;
    }

    return fragment;
  }

  public HomePagerAdapter(Context context, FragmentManager fm) {
    // Behavior 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
    // visible page's fragment is moved to the resumed state.
    super(fm, 1);
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(fm, "fm");
    this.context = context;
    // The order of these titles must match the positions handled in getItem.
    this.tabTitleResIds = new Integer[]{R.string.tab_story, R.string.tab_following , R.string.tab_following_hashtags};
  }
}
