/*
 * Abstract binding for the highlight screen that holds twelve view references as public final
 * fields, so screens reach views directly. HighlightFragmentBindingImpl pulls each one from its
 * mapped bindings array and hands them to the constructor in the same order as the parameter list.
 * One field is a nested binding for the included toolbar layout rather than a view.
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
 * Base for the highlight screen: toolbar with the highlight header, media grid, states, download button and ad slot.
 */
public abstract class ActivityHighlightBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout contentContainer;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * A binding, not a view: it belongs to the included layout_highlight_toolbar, and the subclass
   * registers it as contained so its rebinds and lifecycle owner follow this binding.
   */
  @NonNull
  public final HighlightItemBinding2 highlightToolbarLayout;

  /**
   * The subclass fills this from the view with id status_bar_scrim.
   */
  @NonNull
  public final android.view.View statusBarView;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mediaRecyclerView;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView tvEmpty;

  @NonNull
  public final android.widget.TextView btnError;

  @NonNull
  public final android.widget.Button btnDownload;

  @NonNull
  public final android.widget.LinearLayout adViewContainer;

  protected ActivityHighlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout contentContainer,
      androidx.appcompat.widget.Toolbar toolbar,
      HighlightItemBinding2 highlightToolbarLayout,
      android.view.View statusBarView,
      androidx.coordinatorlayout.widget.CoordinatorLayout container,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      androidx.recyclerview.widget.RecyclerView mediaRecyclerView,
      android.widget.ProgressBar progressBar,
      android.widget.TextView tvEmpty,
      android.widget.TextView btnError,
      android.widget.Button btnDownload,
      android.widget.LinearLayout adViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.toolbar = toolbar;
    this.highlightToolbarLayout = highlightToolbarLayout;
    this.statusBarView = statusBarView;
    this.container = container;
    this.appBarLayout = appBarLayout;
    this.mediaRecyclerView = mediaRecyclerView;
    this.progressBar = progressBar;
    this.tvEmpty = tvEmpty;
    this.btnError = btnError;
    this.btnDownload = btnDownload;
    this.adViewContainer = adViewContainer;
  }
}
