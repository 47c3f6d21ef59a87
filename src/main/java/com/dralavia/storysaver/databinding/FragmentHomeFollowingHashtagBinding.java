/*
 * Abstract binding for the followed-hashtags page that holds its refresh wrapper, list, empty text
 * and error text. The static inflate methods inflate fragment_home_following_hashtag through
 * ViewDataBinding, and the generated subclass supplies the views to the constructor.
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
 * Base for the followed-hashtags page: a refreshable list with empty and error texts.
 */
public abstract class FragmentHomeFollowingHashtagBinding extends ViewDataBinding {
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvEmpty;

  @NonNull
  public final android.widget.TextView btnError;

  /**
   * Stores the views unchecked; _localFieldCount comes from the subclass, which passes 0.
   */
  protected FragmentHomeFollowingHashtagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tvEmpty,
      android.widget.TextView btnError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
    this.btnError = btnError;
  }

  /**
   * Uses the app-wide default component from DataBindingUtil.
   */
  @NonNull
  public static FragmentHomeFollowingHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeFollowingHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic, and the result is typed by this return type; it holds only while
    // the mapper builds a binding of this class for this layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_following_hashtag, root, attachToRoot, component);
  }
}
