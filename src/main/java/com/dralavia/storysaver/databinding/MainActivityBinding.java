/*
 * Abstract base for the history screen binding, holding final references to six views that a
 * subclass constructor passes in a fixed order. It declares no bindable variables, so it offers
 * only typed access to the views.
 */
package com.dralavia.storysaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralavia.storysaver.R;

/**
 * Base for the history screen: toolbar, tabs and pager over a root drawn behind the status bar.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
  /**
   * MainActivityBindingImpl fills this from slot 0 of its mapped array, which is the layout root.
   */
  @NonNull
  public final android.widget.LinearLayout contentContainer;

  @NonNull
  public final android.view.View statusBarScrim;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabs;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout contentContainer,
      android.view.View statusBarScrim,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      androidx.appcompat.widget.Toolbar toolbar,
      com.google.android.material.tabs.TabLayout tabs,
      androidx.viewpager.widget.ViewPager viewPager) {
    // The superclass receives the binding component, the root view and the count of observed local
    // fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.statusBarScrim = statusBarScrim;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }
}
