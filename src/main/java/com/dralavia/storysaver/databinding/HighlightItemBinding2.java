/*
 * Abstract data-binding base for a highlight list item. It exposes the container and title views
 * and a bindable HighlightViewModel, and HighlightItemBindingImpl2 implements setHighlight to push
 * that model into the views.
 */
package com.dralavia.storysaver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dralavia.storysaver.model.HighlightViewModel;

public abstract class HighlightItemBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  @Bindable
  protected HighlightViewModel viewModel;

  protected HighlightItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
  }

  /**
   * Implementations store the model, set a dirty bit and request a rebind. A null model is
   * accepted and binds null values.
   */
  public abstract void setHighlight(@Nullable HighlightViewModel viewModel);
}
