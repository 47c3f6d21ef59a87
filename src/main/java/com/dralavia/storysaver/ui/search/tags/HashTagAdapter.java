/*
 * Binds HashTagViewModel rows through DataBindingListAdapter, which receives the executors and a
 * diff callback. Rows count as the same when their hashTagId values match, and as unchanged when
 * the items are equal. A tap on the item view goes to the hashtag callback. A tap on ivTag adds or
 * removes the tag as a favorite, then flips the flag locally and rebinds so the row updates at
 * once.
 */
package com.dralavia.storysaver.ui.search.tags;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;

import com.dralavia.storysaver.AppExecutors;
import com.dralavia.storysaver.R;
import com.dralavia.storysaver.databinding.HashTagItemBinding3;
import com.dralavia.storysaver.model.HashTagViewModel;
import com.dralavia.storysaver.ui.common.DataBindingListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HashTagAdapter extends DataBindingListAdapter<HashTagViewModel, HashTagItemBinding3> {
    private final Function1<HashTagViewModel, Unit> hashTagCallback;
    private final Function1<HashTagViewModel, Unit> createFavoriteCallback;
    private final Function1<String, Unit> deleteFavoriteCallback;

    @Override
    protected void bindItem(HashTagItemBinding3 binding, HashTagViewModel item, int position) {
        binding.setViewModel(item);
        binding.item.setOnClickListener(it -> hashTagCallback.invoke(item));
        binding.ivTag.setOnClickListener(it -> {
            // Uses the flag from before the flip. A favorite tag passes only its hashTagId to
            // deleteFavoriteCallback, and any other tag passes the whole item to
            // createFavoriteCallback.
            if(item.isFavorite()) {
                deleteFavoriteCallback.invoke(item.getHashTagId());
            } else {
                createFavoriteCallback.invoke(item);
            }
            // Changes the bound item in place and rebinds, so the icon reflects the new favorite
            // state before any new list arrives.
            item.setFavorite(!item.isFavorite());
            binding.setViewModel(item);
        });
    }

    @Override
    protected HashTagItemBinding3 createBinding(ViewGroup parent, int viewType) {
        // R.layout.item_searching_tags must generate HashTagItemBinding3, or the cast below throws
        // ClassCastException.
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_searching_tags, parent,
                false);
        return (HashTagItemBinding3) binding;
    }

    public HashTagAdapter(AppExecutors appExecutors,
                          Function1<? super HashTagViewModel, Unit> userCallback,
                          Function1<? super HashTagViewModel, Unit> createFavoriteCallback,
                          Function1<? super String, Unit> deleteFavoriteCallback) {
        // areContentsTheSame is handed whole items and areItemsTheSame only hashtag ids, so rows sharing an id count as the same
        // entry.
        super(appExecutors, new DiffUtil.ItemCallback<HashTagViewModel>() {
            @Override
            public boolean areContentsTheSame(HashTagViewModel oldItem, HashTagViewModel newItem) {
                // Intrinsics.areEqual is null-safe equality that delegates to equals.
                return Intrinsics.areEqual(oldItem, newItem);
            }

            @Override
            public boolean areItemsTheSame(HashTagViewModel oldItem, HashTagViewModel newItem) {
                return Intrinsics.areEqual(oldItem.getHashTagId(), newItem.getHashTagId());
            }
        });
        // The constructor parameter named userCallback becomes the callback for tag taps.
        this.hashTagCallback = (Function1<HashTagViewModel, Unit>) userCallback;
        this.createFavoriteCallback = (Function1<HashTagViewModel, Unit>) createFavoriteCallback;
        this.deleteFavoriteCallback = (Function1<String, Unit>) deleteFavoriteCallback;
    }

    /**
     * Static accessors that return the callbacks held by the given adapter.
     */
    public static final Function1 getHashTagCallback(HashTagAdapter adapter) {
        return adapter.hashTagCallback;
    }

    public static final Function1 getCreateFavoriteCallback(HashTagAdapter adapter) {
        return adapter.createFavoriteCallback;
    }

    public static final Function1 getDeleteFavoriteCallback(HashTagAdapter adapter) {
        return adapter.deleteFavoriteCallback;
    }
}
