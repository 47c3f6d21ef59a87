/*
 * Holds the eight views of the search screen, covering the app bar, search field, suggestion list,
 * tabs and pager, as public final fields set once by the constructor. There are no inflate helpers
 * or variables here, so a subclass must build it and supply the views.
 */
package com.dralavia.storysaver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final RecyclerView suggestRecyclerView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments are stored unchecked in the order given. bottomDivider is typed as plain View, so
   * any view passed in that position compiles.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout contentContainer, SearchView searchView, View bottomDivider,
      RecyclerView suggestRecyclerView, TabLayout tabs, Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentContainer = contentContainer;
    this.searchView = searchView;
    this.bottomDivider = bottomDivider;
    this.suggestRecyclerView = suggestRecyclerView;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
