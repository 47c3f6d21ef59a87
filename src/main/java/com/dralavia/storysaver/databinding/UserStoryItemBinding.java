/*
 * Abstract base for a user row that shows story data, holding eight final view references and a
 * bindable user view model. A subclass constructor passes the views in the parameter order below.
 * Its setViewModel is expected to store the model in userViewModel, which is the only field
 * getViewModel reads.
 */
package com.dralavia.storysaver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dralavia.storysaver.model.UserViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for a user row with a story: avatar, username, full name, latest reel time and a
 * bookmark toggle. The generated subclass implements setViewModel.
 */
public abstract class UserStoryItemBinding extends ViewDataBinding {
  /**
   * This is a ConstraintLayout Barrier helper rather than a visible view.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView fullNameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView timeText;

  /**
   * Marked bindable so that it gets a variable id; unlike UserItemBinding, this field is named
   * userViewModel, not mViewModel.
   */
  @Bindable
  protected UserViewModel userViewModel;

  protected UserStoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, View divider, ConstraintLayout itemLayout, ImageView imageView,
      CircleImageView avatar, TextView fullNameText, TextView countText, TextView timeText) {
    // The superclass receives the binding component, the root view and the count of observed local
    // fields before the views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.divider = divider;
    this.itemLayout = itemLayout;
    this.imageView = imageView;
    this.avatar = avatar;
    this.fullNameText = fullNameText;
    this.countText = countText;
    this.timeText = timeText;
  }

  /**
   * An implementation that does not write userViewModel would leave getViewModel returning null.
   */
  public abstract void setViewModel(@Nullable UserViewModel viewModel);

  @Nullable
  public UserViewModel getViewModel() {
    // Returns null until a model has been set.
    return userViewModel;
  }
}
