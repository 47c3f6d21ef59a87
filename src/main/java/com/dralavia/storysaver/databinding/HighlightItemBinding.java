package com.dralavia.storysaver.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dralavia.storysaver.model.HighlightViewModel;

/**
 * Base binding for a highlight row. The generated subclass holds the views and implements
 * setViewModel.
 */
public abstract class HighlightItemBinding extends ViewDataBinding {
  @Bindable
  protected HighlightViewModel highlightViewModel;

  protected HighlightItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HighlightViewModel viewModel);

  @Nullable
  public HighlightViewModel getViewModel() {
    return highlightViewModel;
  }
}
