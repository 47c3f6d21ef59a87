/*
 * Holds the views of a tabbed screen: an app bar with a toolbar, tabs and a ViewPager, a download
 * button, a container for an ad view, a status-bar scrim, a bottom CoordinatorLayout, and the
 * binding of an included hashtag toolbar layout. The constructor stores each reference and
 * registers the included HashTagItemBinding2 as a child of this binding.
 */
package com.dralavia.storysaver.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ToolbarTabsBinding extends ViewDataBinding {

  public final LinearLayout adViewContainer;

  public final AppBarLayout appBarLayout;

  public final CoordinatorLayout bottom;

  public final Button btnDownload;

  public final LinearLayout rootLayout;

  public final HashTagItemBinding2 hashtagToolbar;

  public final View statusBarScrim;

  public final TabLayout tabs;

  public final Toolbar toolbar;

  public final ViewPager viewPager;

  protected ToolbarTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adViewContainer, AppBarLayout appBarLayout, CoordinatorLayout bottom,
      Button btnDownload, LinearLayout rootLayout, HashTagItemBinding2 hashtagToolbar,
      View statusBarScrim, TabLayout tabs, Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.appBarLayout = appBarLayout;
    this.bottom = bottom;
    this.btnDownload = btnDownload;
    this.rootLayout = rootLayout;
    this.hashtagToolbar = hashtagToolbar;
    // Registering the included binding right after assigning it makes this binding its containing
    // binding, so the child's rebinds go through the parent.
    setContainedBinding(this.hashtagToolbar);
    this.statusBarScrim = statusBarScrim;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
