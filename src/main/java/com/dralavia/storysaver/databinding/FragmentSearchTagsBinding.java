/*
 * Holds the four views of the tag search screen (an error text, a progress bar, the tags list and
 * an empty-state text) and inflates that layout. The constructor only stores the views a subclass
 * passes in and binds no values. Both inflate methods end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_search_tags.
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

public abstract class FragmentSearchTagsBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView tagsRecyclerView;

  @NonNull
  public final TextView tvEmpty;

  protected FragmentSearchTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnError, ProgressBar progressBar, RecyclerView tagsRecyclerView, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnError = btnError;
    this.progressBar = progressBar;
    this.tagsRecyclerView = tagsRecyclerView;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Uses the default binding component from DataBindingUtil. With attachToRoot false, the parent
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentSearchTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the binding created for this layout is a
    // FragmentSearchTagsBinding.
    return (FragmentSearchTagsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_tags, root, attachToRoot, component);
  }
}
