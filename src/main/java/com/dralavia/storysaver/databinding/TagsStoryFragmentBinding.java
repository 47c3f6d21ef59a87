/*
 * Declares the tag stories screen binding (error button, media list, swipe-refresh container and
 * empty-state text) and inflates it from R.layout.fragment_tags_story. The constructor only stores
 * the views; the three-argument inflate uses DataBindingUtil's default component, and both
 * overloads end in ViewDataBinding.inflateInternal, whose result is cast to this type.
 */
package com.dralavia.storysaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dralavia.storysaver.R;

public abstract class TagsStoryFragmentBinding extends ViewDataBinding {

  public final TextView btnError;

  public final RecyclerView mediaRecyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public final TextView tvEmpty;

  protected TagsStoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnError, RecyclerView mediaRecyclerView, SwipeRefreshLayout swipeRefresh,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnError = btnError;
    this.mediaRecyclerView = mediaRecyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvEmpty = tvEmpty;
  }

  /**
   * attachToRoot has LayoutInflater's meaning: when true the inflated layout is added to root, and
   * root may be null only when it is false.
   */
  public static TagsStoryFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TagsStoryFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only while fragment_tags_story inflates to a binding of this type.
    return (TagsStoryFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_tags_story, root, attachToRoot, component);
  }
}
