/*
 * Declares the favorite users screen binding (a user list and an empty-state text) and inflates it
 * from R.layout.fragment_users_favorite. The three-argument inflate uses DataBindingUtil's default
 * component, and both overloads end in ViewDataBinding.inflateInternal, whose result is cast to
 * this type.
 */
package com.dralavia.storysaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralavia.storysaver.R;

public abstract class UsersFavoriteFragmentBinding extends ViewDataBinding {

  public final RecyclerView usersRecyclerView;

  public final TextView tvEmpty;

  protected UsersFavoriteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView usersRecyclerView, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.usersRecyclerView = usersRecyclerView;
    this.tvEmpty = tvEmpty;
  }

  /**
   * attachToRoot has LayoutInflater's meaning: when true the inflated layout is added to root, and
   * root may be null only when it is false.
   */
  public static UsersFavoriteFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UsersFavoriteFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only while fragment_users_favorite inflates to a binding of this type.
    return (UsersFavoriteFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_users_favorite, root, attachToRoot, component);
  }
}
