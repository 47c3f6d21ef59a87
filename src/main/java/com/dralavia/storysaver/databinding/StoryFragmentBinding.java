/*
 * Abstract binding for the story screen with an error button, highlights and media lists, a
 * progress bar and an empty-state label. It adds static inflate helpers for the fragment_story
 * layout.
 */
package com.dralavia.storysaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralavia.storysaver.R;

public abstract class StoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnError;

  @NonNull
  public final RecyclerView highlightsRecyclerView;

  @NonNull
  public final RecyclerView mediaRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The subclass passes the views in this parameter order, which is not their slot order.
   */
  protected StoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnError, RecyclerView highlightsRecyclerView, RecyclerView mediaRecyclerView,
      ProgressBar progressBar, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnError = btnError;
    this.highlightsRecyclerView = highlightsRecyclerView;
    this.mediaRecyclerView = mediaRecyclerView;
    this.progressBar = progressBar;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Uses DataBindingUtil's default component, so callers without a custom binding component can
   * inflate directly.
   */
  @NonNull
  public static StoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_story and the result is cast, which assumes data
   * binding maps that layout to a StoryFragmentBinding subclass.
   */
  @NonNull
  @Deprecated
  public static StoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StoryFragmentBinding)inflateInternal(inflater, R.layout.fragment_story, root, attachToRoot, component);
  }
}
