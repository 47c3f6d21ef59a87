/*
 * Declares the abstract binding for an account row. It holds the title and subtitle text views
 * plus two inputs, a login flag and an account model, that a subclass turns into view state
 * through the two abstract setters.
 */
package com.dralavia.storysaver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralavia.storysaver.model.AccountViewModel;

public abstract class AccountItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Protected so the implementing subclass can read the last value set; null is allowed, and the
   * subclass reads a null flag as false.
   */
  protected Boolean loggedIn;

  protected AccountViewModel account;

  protected AccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }

  public abstract void setLoggedIn(@Nullable Boolean loggedIn);

  public abstract void setAccount(@Nullable AccountViewModel account);
}
