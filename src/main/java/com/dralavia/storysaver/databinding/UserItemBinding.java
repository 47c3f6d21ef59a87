/*
 * Abstract base for a user row binding that holds five view references and a bindable view model.
 * The subclass's setViewModel stores the model in mViewModel, and getViewModel returns it to
 * callers such as adapters.
 */
package com.dralavia.storysaver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dralavia.storysaver.model.UserViewModel;

/**
 * Base binding for a favorite user row: avatar, name, status and a bookmark toggle. The generated
 * subclass implements setViewModel.
 */
public abstract class UserItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView bookmarkIcon;

  /**
   * Marked bindable so that it gets a variable id; UserItemBindingImpl matches that id as 13 in
   * setVariable.
   */
  @Bindable
  protected UserViewModel mViewModel;

  protected UserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout item, CircleImageView avatar, TextView tvStatus, TextView tvName,
      ImageView bookmarkIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.avatar = avatar;
    this.tvStatus = tvStatus;
    this.tvName = tvName;
    this.bookmarkIcon = bookmarkIcon;
  }

  /**
   * Implementations must assign mViewModel, because getViewModel reads only that field.
   */
  public abstract void setViewModel(@Nullable UserViewModel viewModel);

  @Nullable
  public UserViewModel getViewModel() {
    // Returns null until setViewModel has been called with a non-null model.
    return mViewModel;
  }
}
