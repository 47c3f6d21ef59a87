package com.dralavia.storysaver.ui.search.tags;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;
import androidx.recyclerview.widget.h_2;

import com.dralavia.storysaver.AppExecutors;
import com.dralavia.storysaver.R;
import com.dralavia.storysaver.databinding.HashTagItemBinding3;
import com.dralavia.storysaver.model.HashTagViewModel;
import com.dralavia.storysaver.ui.common.DataBindingListAdapter;

import g.s;
import g.y.a.b_2;
import g.y.b.f_2;

/**
 * List rows for hashtags; each row opens the tag when tapped and toggles favorite through the tag
 * icon.
 */
public final class HashTagAdapter extends DataBindingListAdapter<HashTagViewModel, HashTagItemBinding3> {
    private final b_2<HashTagViewModel, s> hashTagCallback;
    private final b_2<HashTagViewModel, s> createFavoriteCallback;
    private final b_2<String, s> deleteFavoriteCallback;

    @Override
    protected void bind(HashTagItemBinding3 binding, HashTagViewModel item, int position) {
        binding.setViewModel(item);
        binding.item.setOnClickListener(it -> hashTagCallback.c(item));
        // Tapping the icon removes the favorite by hashtag id when it is already set, and creates
        // it otherwise.
        binding.ivTag.setOnClickListener(it -> {
            if(item.isFavorite()) {
                deleteFavoriteCallback.c(item.getHashTagId());
            } else {
                createFavoriteCallback.c(item);
            }
            // The flag flips only after the callback has run, so the callback sees the state from
            // before the tap. Rebinding refreshes the icon at once.
            item.setFavorite(!item.isFavorite());
            binding.setViewModel(item);
        });
    }

    @Override
    protected HashTagItemBinding3 createBinding(ViewGroup parent, int viewType) {
        ViewDataBinding binding = g_2.h(
                LayoutInflater.from(parent.getContext()), R.layout.item_searching_tags, parent,
                false);
        return (HashTagItemBinding3) binding;
    }

    /**
     * The userCallback parameter becomes hashTagCallback, the row tap handler.
     */
    public HashTagAdapter(AppExecutors appExecutors,
                          b_2<? super HashTagViewModel, s> userCallback,
                          b_2<? super HashTagViewModel, s> createFavoriteCallback,
                          b_2<? super String, s> deleteFavoriteCallback) {
        // a is handed whole items and b only hashtag ids, so rows sharing an id count as the same
        // entry.
        super(appExecutors, new h_2.d_2<HashTagViewModel>() {
            @Override
            public boolean a(HashTagViewModel oldItem, HashTagViewModel newItem) {
                return f_2.a(oldItem, newItem);
            }

            @Override
            public boolean b(HashTagViewModel oldItem, HashTagViewModel newItem) {
                return f_2.a(oldItem.getHashTagId(), newItem.getHashTagId());
            }
        });
        // Unchecked casts from the wildcard parameter types, which let callers pass callbacks that
        // take a supertype.
        this.hashTagCallback = (b_2<HashTagViewModel, s>) userCallback;
        this.createFavoriteCallback = (b_2<HashTagViewModel, s>) createFavoriteCallback;
        this.deleteFavoriteCallback = (b_2<String, s>) deleteFavoriteCallback;
    }

    /**
     * These static getters expose the stored callbacks to outside code.
     */
    public static final b_2 getHashTagCallback(HashTagAdapter adapter) {
        return adapter.hashTagCallback;
    }

    public static final b_2 getCreateFavoriteCallback(HashTagAdapter adapter) {
        return adapter.createFavoriteCallback;
    }

    public static final b_2 getDeleteFavoriteCallback(HashTagAdapter adapter) {
        return adapter.deleteFavoriteCallback;
    }
}
