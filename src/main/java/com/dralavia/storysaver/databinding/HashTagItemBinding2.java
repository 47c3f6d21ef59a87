/*
 * Declares a hashtag row binding with an avatar, a root layout and a name text, plus the
 * HashTagViewModel a subclass binds into them. The constructor only stores the views it receives,
 * and mViewModel holds the last value given to the abstract setViewModel.
 */
package com.dralavia.storysaver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralavia.storysaver.model.HashTagViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class HashTagItemBinding2 extends ViewDataBinding {

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvName;

  protected HashTagViewModel mViewModel;

  protected HashTagItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, LinearLayout rootLayout, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.rootLayout = rootLayout;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable HashTagViewModel viewModel);
}
