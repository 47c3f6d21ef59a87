/*
 * Declares the abstract binding for a row driven by one nullable login flag, which a subclass
 * stores in the protected field and applies through setLoggedIn.
 */
package com.dralavia.storysaver.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BooleanItemBinding extends ViewDataBinding {
  protected Boolean loggedIn;

  protected BooleanItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLoggedIn(@Nullable Boolean loggedIn);
}
