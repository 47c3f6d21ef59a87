/*
 * Abstract binding for the tags post page holding its media list, pull-to-refresh wrapper and
 * empty text. The three-argument inflate forwards to the four-argument one with the default
 * component, which inflates fragment_tags_post and casts the result.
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

/**
 * Binding for fragment_tags_post: the media list, its pull-to-refresh wrapper, and the empty-state
 * text.
 */
public abstract class FragmentTagsPostBinding extends ViewDataBinding {

  public final RecyclerView mediaRecyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView tvEmpty;

  protected FragmentTagsPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mediaRecyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaRecyclerView = mediaRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Calls the deprecated overload internally, so callers of this form see no deprecation warning.
   */
  public static FragmentTagsPostBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTagsPostBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // This cast holds only while fragment_tags_post is bound by this class. Any other layout id
    // here throws ClassCastException.
    return (FragmentTagsPostBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_tags_post, root, attachToRoot, component);
  }
}
