/*
 * Holds the four views of the user search screen (an error text, a progress bar, an empty-state
 * text and the users list) and inflates that layout. Both inflate methods end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_search_users, and the three-argument one
 * uses the default binding component from DataBindingUtil.
 */
package com.dralavia.storysaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralavia.storysaver.R;

public abstract class FragmentSearchUsersBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final RecyclerView usersRecyclerView;

  protected FragmentSearchUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnError, ProgressBar progressBar, TextView tvEmpty,
      RecyclerView usersRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnError = btnError;
    this.progressBar = progressBar;
    this.tvEmpty = tvEmpty;
    this.usersRecyclerView = usersRecyclerView;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the new view is not
   * added to it.
   */
  @NonNull
  public static FragmentSearchUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the binding created for this layout is a
    // FragmentSearchUsersBinding.
    return (FragmentSearchUsersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_users, root, attachToRoot, component);
  }
}
