/*
 * Abstract binding for the home story page that holds its refresh wrapper, list, empty view and
 * error text. The static inflate methods inflate fragment_home_story through ViewDataBinding, and
 * the generated subclass supplies the views.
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
 * Base for the home story page: a refreshable list with an empty view and an error text.
 */
public abstract class FragmentHomeStoryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Typed as LinearLayout here, unlike the TextView tvEmpty on the followed-hashtags page.
   */
  @NonNull
  public final android.widget.LinearLayout tvEmpty;

  @NonNull
  public final android.widget.TextView btnError;

  /**
   * Stores the views unchecked; the subclass passes 0 for _localFieldCount.
   */
  protected FragmentHomeStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.LinearLayout tvEmpty,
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
  public static FragmentHomeStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic result is typed by this return type, which holds only while the mapper builds a
    // binding of this class for fragment_home_story.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_story, root, attachToRoot, component);
  }
}
