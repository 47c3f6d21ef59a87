/*
 * Abstract binding for a full-screen media viewer layout. It exposes a zoomable PhotoView, a video
 * image, action buttons, a player container and a progress bar, plus a bindable MediaViewModel
 * whose setter a subclass implements.
 */
package com.dralavia.storysaver.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.dralavia.storysaver.model.MediaViewModel;

public abstract class MediaViewBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView image;

  @NonNull
  public final ImageView imageVideo;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final FrameLayout playerLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Backing field for the bindable model. getViewModel returns it and the subclass's setViewModel
   * assigns it.
   */
  @Bindable
  protected MediaViewModel viewModel;

  /**
   * Views arrive in the order the subclass passes them and are stored once in final fields.
   */
  protected MediaViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView image, ImageView imageVideo, ImageView ivNext, ImageView ivShare,
      ImageView ivPlay, ImageView ivSave, ImageView ivMore, FrameLayout playerLayout,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imageVideo = imageVideo;
    this.ivNext = ivNext;
    this.ivShare = ivShare;
    this.ivPlay = ivPlay;
    this.ivSave = ivSave;
    this.ivMore = ivMore;
    this.playerLayout = playerLayout;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable MediaViewModel viewModel);

  /**
   * Returns the last model set, or null before any setViewModel call.
   */
  @Nullable
  public MediaViewModel getViewModel() {
    return viewModel;
  }
}
