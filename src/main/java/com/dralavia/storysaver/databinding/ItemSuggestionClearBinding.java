/*
 * Declares the binding for a single-text row holding tvClear, with no bindable variables. The two
 * static inflate methods build it from the item_suggestion_clear layout. The short one supplies
 * the default binding component from DataBindingUtil and delegates to the longer one, which hands
 * the layout to inflateInternal.
 */
package com.dralavia.storysaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralavia.storysaver.R;

public abstract class ItemSuggestionClearBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClear;

  protected ItemSuggestionClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClear = tvClear;
  }

  @NonNull
  public static ItemSuggestionClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuggestionClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true, the new view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_suggestion_clear, root, attachToRoot, component);
  }
}
