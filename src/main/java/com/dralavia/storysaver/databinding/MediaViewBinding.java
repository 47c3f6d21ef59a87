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

/**
 * Base binding for the media viewer screen. The concrete subclass implements setViewModel.
 */
public abstract class MediaViewBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected MediaViewModel mediaViewModel;

  protected MediaViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoView, ImageView ivPrev, ImageView ivNext, ImageView ivShare,
      ImageView ivDownload, ImageView ivSave, ImageView ivMore, FrameLayout flContainer,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
    this.ivPrev = ivPrev;
    this.ivNext = ivNext;
    this.ivShare = ivShare;
    this.ivDownload = ivDownload;
    this.ivSave = ivSave;
    this.ivMore = ivMore;
    this.flContainer = flContainer;
    this.progressBar = progressBar;
  }

  /**
   * Accepts null. A generated subclass then binds with a null model.
   */
  public abstract void setViewModel(@Nullable MediaViewModel viewModel);
}
