/*
 * Declares a media row with a title text view and three bindable variables, a selected flag, a
 * position and a MediaViewModel, each changed through its own abstract setter. The boxed Boolean
 * and Integer types let callers pass null for the flag and the position.
 */
package com.dralavia.storysaver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralavia.storysaver.model.MediaViewModel;

public abstract class ItemMediaBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    protected Boolean mSelected;
    protected Integer mPosition;
    protected MediaViewModel mMediaViewModel;

    protected ItemMediaBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setSelected(@Nullable Boolean selected);

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setMediaViewModel(@Nullable MediaViewModel mediaViewModel);
}
