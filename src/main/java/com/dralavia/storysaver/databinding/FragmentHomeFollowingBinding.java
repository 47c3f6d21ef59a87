/*
 * Declares the abstract binding for a pull-to-refresh list screen: a SwipeRefreshLayout holding a
 * recycler list, an empty-state text and an error text. It stores the views passed to its
 * constructor. It offers two static inflate methods for the fragment_home_following layout, the
 * short one filling in the default binding component.
 */
package com.dralavia.storysaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dralavia.storysaver.R;

public abstract class FragmentHomeFollowingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnError;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvEmpty;

  protected FragmentHomeFollowingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnError, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnError = btnError;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentHomeFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component from DataBindingUtil.getDefaultComponent, which is null unless
    // one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_following, root, attachToRoot, component);
  }
}
