/*
 * Holds the three views of a pager screen (a back icon, a position text and a HackyViewPager); the
 * constructor only stores what a subclass passes in and binds no values.
 */
package com.dralavia.storysaver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dralavia.storysaver.ui.widget.HackyViewPager;

public abstract class ViewPagerBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final HackyViewPager viewPager;

  protected ViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, TextView positionText, HackyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.positionText = positionText;
    this.viewPager = viewPager;
  }
}
