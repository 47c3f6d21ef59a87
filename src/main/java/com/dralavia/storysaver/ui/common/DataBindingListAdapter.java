/*
 * Base list adapter for data-binding rows that runs item diffing on the app's disk I/O executor
 * and leaves subclasses two jobs: inflating a binding for each view type and filling it for one
 * item. RecyclerView calls onCreateViewHolder, which wraps the subclass's binding in a holder. It
 * then calls onBindViewHolder, which looks up the item in the differ's current list and hands both
 * the binding and the item to bindItem.
 */
package com.dralavia.storysaver.ui.common;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;

import com.dralavia.storysaver.AppExecutors;

import kotlin.jvm.internal.Intrinsics;

public abstract class DataBindingListAdapter<T, V extends ViewDataBinding> extends DiffListAdapter<T, DataBindingViewHolder<? extends V>> {
    public DataBindingListAdapter(AppExecutors appExecutors, DiffUtil.ItemCallback<T> diffCallback) {
        super(buildConfig(appExecutors, diffCallback));
    }

    /**
     * Wraps the item callback in a differ config whose background executor is diskIO(), so list
     * diffs after submitList run off the main thread.
     */
    private static <T> AsyncDifferConfig<T> buildConfig(AppExecutors appExecutors, DiffUtil.ItemCallback<T> diffCallback) {

        Intrinsics.checkParameterIsNotNull(appExecutors, "appExecutors");

        Intrinsics.checkParameterIsNotNull(diffCallback, "diffCallback");

        AsyncDifferConfig.Builder builder = new AsyncDifferConfig.Builder<>(diffCallback);

        builder.setBackgroundThreadExecutor(appExecutors.diskIO());

        AsyncDifferConfig config = builder.build();

        Intrinsics.checkExpressionValueIsNotNull(config, "AsyncDifferConfig.Builde\u2026iskIO())\n        .build()");

        return config;
    }

    protected abstract void bindItem(V binding, T item, int position);

    @Override
    public void onBindViewHolder(DataBindingViewHolder<? extends V> holder, int position) {

        Intrinsics.checkParameterIsNotNull(holder, "holder");

        bindItem(holder.getBinding(), getItem(position), position);

        // Forces the binding's pending changes onto the views now instead of on the next frame, so
        // the row is measured and drawn with its new data.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public DataBindingViewHolder<V> onCreateViewHolder(ViewGroup parent, int viewType) {

        Intrinsics.checkParameterIsNotNull(parent, "parent");

        V binding = createBinding(parent, viewType);

        return new DataBindingViewHolder<>(binding);
    }

    protected abstract V createBinding(ViewGroup parent, int viewType);
}
