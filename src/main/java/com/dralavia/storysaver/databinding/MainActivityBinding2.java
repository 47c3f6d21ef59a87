/*
 * Base binding for the main screen. It holds the app bar, toolbar, tab layout, view pager,
 * navigation view, account list and an included account item binding inside a drawer layout. The
 * constructor stores each view a subclass hands in and registers the included binding as contained
 * by this one.
 */
package com.dralavia.storysaver.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MainActivityBinding2 extends ViewDataBinding {

    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.LinearLayout adViewContainer;
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final android.widget.LinearLayout chooseAccountLayout;
    public final android.widget.LinearLayout contentContainer;
    public final com.dralavia.storysaver.ui.widget.NavigationBarContentFrameLayout contentFrame;
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    public final com.google.android.material.navigation.NavigationView navView;
    public final androidx.recyclerview.widget.RecyclerView recyclerAccounts;
    /**
     * Not final and not set by the constructor, so it is null until some code assigns it.
     */
    public android.widget.RelativeLayout toolbarContainer;
    public final View dividerView;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final LayoutAccountItemBinding includedLayout;
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * toolbar is the eleventh parameter, after tabLayout, although it is the first field; callers
     * must follow this parameter order.
     */
    protected MainActivityBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout adViewContainer
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.LinearLayout chooseAccountLayout
        , android.widget.LinearLayout contentContainer
        , com.dralavia.storysaver.ui.widget.NavigationBarContentFrameLayout contentFrame
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , com.google.android.material.navigation.NavigationView navView
        , androidx.recyclerview.widget.RecyclerView recyclerAccounts
        , View dividerView
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , LayoutAccountItemBinding includedLayout
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.adViewContainer = adViewContainer;
        this.appBar = appBar;
        this.chooseAccountLayout = chooseAccountLayout;
        this.contentContainer = contentContainer;
        this.contentFrame = contentFrame;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
        this.recyclerAccounts = recyclerAccounts;
        this.dividerView = dividerView;
        this.tabLayout = tabLayout;
        this.includedLayout = includedLayout;
        // Registers the included account item binding as contained by this binding, so its rebind
        // requests are routed through this one.
        setContainedBinding(this.includedLayout);
        this.viewPager = viewPager;
    }
}
