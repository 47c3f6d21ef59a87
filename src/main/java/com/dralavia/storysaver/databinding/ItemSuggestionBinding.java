/*
 * Declares the abstract binding for a suggestion row with a name text and a delete icon, fed by
 * one SuggestionViewModel through the abstract setSuggestion. The two static inflate methods build
 * it from the item_suggestion layout, the short one using the default binding component.
 */
package com.dralavia.storysaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralavia.storysaver.R;
import com.dralavia.storysaver.model.SuggestionViewModel;

public abstract class ItemSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvName;

  /**
   * Protected so the subclass can read the current model; null is allowed and leaves the name text
   * null.
   */
  protected SuggestionViewModel suggestion;

  protected ItemSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tvName = tvName;
  }

  public abstract void setSuggestion(@Nullable SuggestionViewModel suggestion);

  @NonNull
  public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the component from DataBindingUtil.getDefaultComponent, null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the three-argument form above is the entry point that fills in the
    // component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_suggestion, root, attachToRoot, component);
  }
}
