/*
 * Holds the views of a hashtag list item (a ConstraintLayout item, bookmark icon, tag view, title
 * and subtitle) plus the HashTagViewModel they show. The subclass implements setViewModel, storing
 * the model in mViewModel and scheduling the rebind that copies its values into the views.
 */
package com.dralavia.storysaver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dralavia.storysaver.model.HashTagViewModel;

public abstract class HashTagItemBinding3 extends ViewDataBinding {

  protected HashTagViewModel mViewModel;

  public final ConstraintLayout item;

  public final ImageView ivBookmark;

  public final View ivTag;

  public final TextView tvTitle;

  public final TextView tvSubtitle;

  protected HashTagItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout item, ImageView ivBookmark, View ivTag, TextView tvTitle, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivBookmark = ivBookmark;
    this.ivTag = ivTag;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }

  public abstract void setViewModel(HashTagViewModel viewModel);
}
