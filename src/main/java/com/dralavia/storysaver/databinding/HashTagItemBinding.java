/*
 * Abstract binding for a followed-hashtag row: it holds four views and a bindable view model
 * field. The generated subclass implements setViewModel, which writes mViewModel and schedules a
 * rebind; getViewModel reads the same field back.
 */
package com.dralavia.storysaver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dralavia.storysaver.model.HashTagViewModel;

/**
 * Base binding for a followed-hashtag row: title, post count and a bookmark toggle. The generated
 * subclass implements setViewModel.
 */
public abstract class HashTagItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView bookmarkIcon;

  /**
   * Written only through the subclass's setViewModel; null until that runs.
   */
  @Bindable
  protected HashTagViewModel mViewModel;

  /**
   * Stores the views unchecked; the subclass passes 0 for _localFieldCount.
   */
  protected HashTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout item, TextView tvSubtitle, TextView tvTitle, ImageView bookmarkIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.bookmarkIcon = bookmarkIcon;
  }

  public abstract void setViewModel(@Nullable HashTagViewModel viewModel);

  @Nullable
  public HashTagViewModel getViewModel() {
    return mViewModel;
  }
}
