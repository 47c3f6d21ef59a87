/*
 * Holds a data binding for adapters to reach. The binding's root view becomes the row's item view,
 * so the binding lives as long as the holder.
 */
package com.dralavia.storysaver.ui.common;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class DataBindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final T binding;

    public DataBindingViewHolder(T binding) {
        super(binding.getRoot());

        Intrinsics.checkParameterIsNotNull(binding, "binding");

        this.binding = binding;
    }

    public final T getBinding() {
        return binding;
    }
}
