/*
 * Holds typed references to the views of an account navigation layout, including a nested
 * ItemAccountBinding for an included layout. The constructor stores each view after
 * ViewDataBinding has taken the root and field count, then registers the nested binding as a child
 * of this one.
 */
package com.dralavia.storysaver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AccountNavigationBinding extends ViewDataBinding {

  public final ImageView btnChangeTheme;

  public final View dividerView;

  public final View firstTapChangeTheme;

  public final LinearLayout accountNavigationContainer;

  public final ItemAccountBinding accountNavigation;

  protected AccountNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnChangeTheme, View dividerView, View firstTapChangeTheme,
      LinearLayout accountNavigationContainer, ItemAccountBinding accountNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeTheme = btnChangeTheme;
    this.dividerView = dividerView;
    this.firstTapChangeTheme = firstTapChangeTheme;
    this.accountNavigationContainer = accountNavigationContainer;
    this.accountNavigation = accountNavigation;
    // Registering the included binding makes this binding its containing binding, so the child's
    // rebind requests are routed through the parent instead of being scheduled on their own.
    setContainedBinding(this.accountNavigation);
  }
}
