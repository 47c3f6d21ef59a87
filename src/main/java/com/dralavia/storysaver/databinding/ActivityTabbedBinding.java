/*
 * Holds the typed view handles for a tabbed screen with an app bar, tabs, a ViewPager, a download
 * button and an included user toolbar, all assigned once by the subclass constructor. The included
 * toolbar is its own binding object, and registering it as contained routes its rebind requests
 * through this outer binding.
 */
package com.dralavia.storysaver.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityTabbedBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final Button downloadButton;
    @NonNull
    public final LinearLayout bottomContainer;
    @NonNull
    public final View statusBarScrim;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final UserItemBinding2 toolbarBinding;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Subclasses pass views by position from their slot array, so reordering these parameters
     * would silently swap views of the same type, such as the two LinearLayouts.
     */
    protected ActivityTabbedBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentContainer, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, Button downloadButton, LinearLayout bottomContainer, View statusBarScrim, TabLayout tabs, Toolbar toolbar, UserItemBinding2 toolbarBinding, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = contentContainer;
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.downloadButton = downloadButton;
        this.bottomContainer = bottomContainer;
        this.statusBarScrim = statusBarScrim;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.toolbarBinding = toolbarBinding;
        // Called after the assignment so the stored toolbar binding, not an unset field, is
        // registered with this binding as its container.
        setContainedBinding(this.toolbarBinding);
        this.viewPager = viewPager;
    }
}
