/*
 * Holds the views of a user list item (a ConstraintLayout root, verified badge, circular avatar,
 * name and status text) plus the UserViewModel they show. The subclass implements setViewModel,
 * storing the model in mViewModel and scheduling a rebind that writes its values into these views.
 */
package com.dralavia.storysaver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dralavia.storysaver.model.UserViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserItemBinding3 extends ViewDataBinding {

  protected UserViewModel mViewModel;

  /**
   * This field holds the ConstraintLayout passed to the constructor, kept apart from the root view
   * handed to ViewDataBinding.
   */
  public final ConstraintLayout root;

  public final ImageView ivVerified;

  public final CircleImageView avatar;

  public final TextView tvName;

  public final TextView tvStatus;

  protected UserItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView ivVerified, CircleImageView avatar, TextView tvName,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.ivVerified = ivVerified;
    this.avatar = avatar;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  public abstract void setViewModel(UserViewModel viewModel);
}
