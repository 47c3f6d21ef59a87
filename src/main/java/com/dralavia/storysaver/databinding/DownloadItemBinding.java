/*
 * Holds typed references to a download row's views: delete and download image buttons, a divider,
 * a progress bar, and text views for file name, progress and status. The constructor only stores
 * them after handing root and field count to ViewDataBinding, and no variable setter is declared,
 * so callers set the views' content directly.
 */
package com.dralavia.storysaver.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DownloadItemBinding extends ViewDataBinding {

  public final AppCompatImageView btnDelete;

  public final AppCompatImageView btnDownload;

  public final View divider;

  public final ProgressBar progress;

  public final AppCompatTextView tvFileName;

  public final AppCompatTextView tvProgress;

  public final AppCompatTextView tvStatus;

  protected DownloadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnDelete, AppCompatImageView btnDownload, View divider,
      ProgressBar progress, AppCompatTextView tvFileName, AppCompatTextView tvProgress,
      AppCompatTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnDownload = btnDownload;
    this.divider = divider;
    this.progress = progress;
    this.tvFileName = tvFileName;
    this.tvProgress = tvProgress;
    this.tvStatus = tvStatus;
  }
}
