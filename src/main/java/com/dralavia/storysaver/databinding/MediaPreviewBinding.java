/*
 * Holds the views of a media preview screen: a zoomable photo view, a plain image view, play,
 * repost, share and download icons, a player container and a progress bar. It also holds the
 * MediaViewModel a subclass binds into them. The constructor only stores the views it is given.
 */
package com.dralavia.storysaver.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.dralavia.storysaver.model.MediaViewModel;

public abstract class MediaPreviewBinding extends ViewDataBinding {

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRepost;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final FrameLayout playerLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the last value given to the abstract setViewModel, for the subclass to read when
   * bindings run.
   */
  protected MediaViewModel mViewModel;

  protected MediaPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoView, ImageView ivImage, ImageView ivDownload, ImageView ivPlay,
      ImageView ivRepost, ImageView ivShare, FrameLayout playerLayout, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
    this.ivImage = ivImage;
    this.ivDownload = ivDownload;
    this.ivPlay = ivPlay;
    this.ivRepost = ivRepost;
    this.ivShare = ivShare;
    this.playerLayout = playerLayout;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable MediaViewModel viewModel);
}
