/*
 * Abstract base for the media viewer binding that holds nine final view references. A subclass
 * constructor passes them in the parameter order below, so that order is the contract between the
 * mapping code and these fields. The base has no variables or binding logic of its own.
 */
package com.dralavia.storysaver.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * Base binding for the downloaded-media viewer. It declares no variables; it gives typed access to
 * the photo, video cover, player frame and the action buttons.
 */
public abstract class MediaViewerBinding extends ViewDataBinding {
  /**
   * The zoomable image view comes from the PhotoView library.
   */
  @NonNull
  public final PhotoView image;

  @NonNull
  public final ImageView imageVideo;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView prevButton;

  @NonNull
  public final ImageView moreButton;

  /**
   * A FrameLayout container referenced alongside the image views, the play icon and the progress
   * bar.
   */
  @NonNull
  public final FrameLayout playerLayout;

  @NonNull
  public final ProgressBar progressBar;

  protected MediaViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView image, ImageView imageVideo, ImageView backButton, ImageView ivDelete,
      ImageView ivPlay, ImageView prevButton, ImageView moreButton, FrameLayout playerLayout,
      ProgressBar progressBar) {
    // The superclass receives the binding component, the root view and the count of observed local
    // fields before these fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final, so it is set once here and never reassigned.
    this.image = image;
    this.imageVideo = imageVideo;
    this.backButton = backButton;
    this.ivDelete = ivDelete;
    this.ivPlay = ivPlay;
    this.prevButton = prevButton;
    this.moreButton = moreButton;
    this.playerLayout = playerLayout;
    this.progressBar = progressBar;
  }
}
