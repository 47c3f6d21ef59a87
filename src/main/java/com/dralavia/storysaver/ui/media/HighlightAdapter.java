/*
 * Shows highlight items in a list through DataBindingListAdapter, which is given the executors and
 * the diff rules. The superclass calls createBinding to inflate each row and bindItem to fill it.
 * Two items count as the same entry when their ids match. They count as unchanged when title and
 * cover URL both match, so a change in any other field does not by itself rebind the row. A tap on
 * a row passes its item to the callback given at construction.
 */
package com.dralavia.storysaver.ui.media;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import com.dralavia.storysaver.AppExecutors;
import com.dralavia.storysaver.R;
import com.dralavia.storysaver.databinding.HighlightItemBinding;
import com.dralavia.storysaver.model.HighlightViewModel;
import com.dralavia.storysaver.ui.common.DataBindingListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HighlightAdapter extends DataBindingListAdapter<HighlightViewModel, HighlightItemBinding> {
    /**
     * Receives the tapped item. It is set once in the constructor, which throws on a null
     * callback.
     */
    private final Function1<HighlightViewModel,Unit> highlightCallback;
    public HighlightAdapter(AppExecutors appExecutors, Function1<? super HighlightViewModel, Unit> highlightCallback) {
        super(appExecutors, new DiffUtil.ItemCallback<HighlightViewModel>() {
            @Override
            public boolean areContentsTheSame(HighlightViewModel highlightViewModel, HighlightViewModel t1) {
                Intrinsics.checkParameterIsNotNull(highlightViewModel, "oldItem");
                Intrinsics.checkParameterIsNotNull(t1, "newItem");
                // Decides whether a row needs redrawing. Only title and cover URL are compared,
                // with null-aware equality, so two items with null titles and equal covers count
                // as unchanged.
                return Intrinsics.areEqual(highlightViewModel.getTitle(), t1.getTitle()) && Intrinsics.areEqual(highlightViewModel.getCoverUrl(), t1.getCoverUrl());
            }

            @Override
            public boolean areItemsTheSame(HighlightViewModel highlightViewModel, HighlightViewModel t1) {
                Intrinsics.checkParameterIsNotNull(highlightViewModel, "oldItem");
                Intrinsics.checkParameterIsNotNull(t1, "newItem");
                // Decides identity for move and insert detection. Equal ids, including both null,
                // make two items the same entry even if their other fields differ.
                return Intrinsics.areEqual(highlightViewModel.getId(), t1.getId());
            }
        });
        Intrinsics.checkParameterIsNotNull(appExecutors, "appExecutors");
        Intrinsics.checkParameterIsNotNull(highlightCallback, "highlightCallback");
        // The wildcard parameter accepts a callback taking any supertype of HighlightViewModel;
        // the cast lets it be stored and invoked with a HighlightViewModel.
        this.highlightCallback = (Function1<HighlightViewModel, Unit>) highlightCallback;
    }

    @Override
    protected void bindItem(final HighlightItemBinding binding, final HighlightViewModel item, int position) {
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        Intrinsics.checkParameterIsNotNull(item, "item");
        // The layout reads the item through its view model variable. The listener below is
        // replaced on every bind, so a recycled row reports the item it shows now, not the one it
        // showed before.
        binding.setViewModel(item);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                highlightCallback.invoke(item);
            }
        });
    }

    @Override
    protected HighlightItemBinding createBinding(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view to the parent itself;
        // parent is still passed so the row's layout params are resolved against it.
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_highlight, parent,
                false
        );
        Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate(\u2026          false\n        )");
        // The cast expects item_highlight to inflate to HighlightItemBinding; any other binding
        // class throws ClassCastException here.
        return (HighlightItemBinding) binding;
    }
}
