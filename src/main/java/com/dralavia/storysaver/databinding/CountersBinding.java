/*
 * Holds references to three TextView buttons for download, repost and share, stored after
 * ViewDataBinding takes the root and field count.
 */
package com.dralavia.storysaver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CountersBinding extends ViewDataBinding {

  public final TextView btnDownload;

  public final TextView btnRepost;

  public final TextView btnShare;

  protected CountersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDownload, TextView btnRepost, TextView btnShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.btnRepost = btnRepost;
    this.btnShare = btnShare;
  }
}
