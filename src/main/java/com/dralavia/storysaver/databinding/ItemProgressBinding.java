/*
 * Declares a progress row with a single text view and a LoadState variable; subclasses implement
 * setViewModel to store mViewModel and rebind the row from that state.
 */
package com.dralavia.storysaver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralavia.storysaver.ui.common.LoadState;

public abstract class ItemProgressBinding extends ViewDataBinding {
    @NonNull
    public final TextView progressText;

    protected LoadState mViewModel;

    protected ItemProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView progressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressText = progressText;
    }

    public abstract void setViewModel(@Nullable LoadState viewModel);
}
