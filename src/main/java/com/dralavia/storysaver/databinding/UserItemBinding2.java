/*
 * Abstract binding for a user list row. It exposes the root, name and username views and a
 * bindable UserViewModel, and UserItemBindingImpl3 implements setViewModel to write the model into
 * the views.
 */
package com.dralavia.storysaver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dralavia.storysaver.model.UserViewModel;

public abstract class UserItemBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUsername;

  @Bindable
  protected UserViewModel userViewModel;

  protected UserItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, TextView tvName, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tvName = tvName;
    this.tvUsername = tvUsername;
  }

  /**
   * Implementations store the model, set a dirty bit and request a rebind. A null model binds null
   * values.
   */
  public abstract void setViewModel(@Nullable UserViewModel userViewModel);
}
