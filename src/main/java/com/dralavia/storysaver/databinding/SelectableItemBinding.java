/*
 * Declares a binding for a selectable row with one name text and four variables: favorite,
 * selected, position and a PostViewModel state. The fields hold the values given to the abstract
 * setters, which a subclass implements.
 */
package com.dralavia.storysaver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralavia.storysaver.model.PostViewModel;

public abstract class SelectableItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvName;

  protected Boolean mFavorite;

  protected Boolean mSelected;

  protected Integer mPosition;

  protected PostViewModel mState;

  protected SelectableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setFavorite(@Nullable Boolean favorite);

  public abstract void setState(@Nullable PostViewModel state);

  public abstract void setPosition(@Nullable Integer position);
}
