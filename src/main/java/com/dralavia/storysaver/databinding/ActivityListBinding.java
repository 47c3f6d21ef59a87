/*
 * Declares the abstract binding for a list screen and keeps direct references to its views. These
 * are an app bar with toolbar and title, a recycler list, and separate loading, error and
 * empty-state views with a retry button. It holds no bindable variables. The constructor only
 * stores the views handed in and registers the toolbar container's own binding as a nested one.
 */
package com.dralavia.storysaver.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final HighlightItemBinding2 toolbarContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View statusBarScrim;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes every view already resolved by the caller; the local field count is passed straight to
   * the parent.
   */
  protected ActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout errorLayout, AppBarLayout appBarLayout, CoordinatorLayout coordinator,
      Button retryButton, TextView tvEmpty, LinearLayout loadingLayout,
      HighlightItemBinding2 toolbarContainer, RecyclerView recyclerView, ProgressBar progressBar,
      View statusBarScrim, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.appBarLayout = appBarLayout;
    this.coordinator = coordinator;
    this.retryButton = retryButton;
    this.tvEmpty = tvEmpty;
    this.loadingLayout = loadingLayout;
    this.toolbarContainer = toolbarContainer;
    // Registers the nested binding as contained in this one, so the nested binding's rebind
    // requests are routed through this binding instead of being scheduled on their own.
    setContainedBinding(this.toolbarContainer);
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.statusBarScrim = statusBarScrim;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }
}
