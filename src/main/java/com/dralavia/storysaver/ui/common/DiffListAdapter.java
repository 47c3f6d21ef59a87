/*
 * RecyclerView adapter whose rows come from an AsyncListDiffer. submitList hands a new list to the
 * differ, which compares it with the current one off the main thread and reports inserts, moves,
 * removals and changes back to this adapter.
 */
package com.dralavia.storysaver.ui.common;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class DiffListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final AsyncListDiffer<T> differ;

    protected DiffListAdapter(AsyncDifferConfig<T> config) {
        super();

        Intrinsics.checkParameterIsNotNull(config, "config");

        // AdapterListUpdateCallback turns each diff result into the matching notifyItem calls on
        // this adapter.
        this.differ = new AsyncListDiffer<>(new AdapterListUpdateCallback(this), config);
    }

    public final List<T> getCurrentList() {
        List<T> list = differ.getCurrentList();

        Intrinsics.checkExpressionValueIsNotNull(list, "helper.currentList");

        return list;
    }

    /**
     * Reads the differ's current list with no range check, so a position outside it throws
     * IndexOutOfBoundsException.
     */
    public T getItem(int position) {
        return differ.getCurrentList().get(position);
    }

    public final void submitList(List<? extends T> list) {
        Intrinsics.checkParameterIsNotNull(list, "list");

        differ.submitList((List<T>) list);
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }
}
