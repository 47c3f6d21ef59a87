/*
 * Binds UserViewModel items to item_favorite_tag rows through DataBindingListAdapter, diffing
 * lists by whole-object equality and by user id. A click on a row goes to the user callback. A
 * click on the bookmark calls the delete or the create callback, depending on the item's current
 * favorite flag. It then flips that flag on the item object itself and rebinds the row. Because
 * the item is changed in place, every holder of that same object sees the new flag.
 */
package com.dralavia.storysaver.ui.favorites;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import com.dralavia.storysaver.AppExecutors;
import com.dralavia.storysaver.R;
import com.dralavia.storysaver.databinding.UserItemBinding;
import com.dralavia.storysaver.model.UserViewModel;
import com.dralavia.storysaver.ui.common.DataBindingListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteTagAdapter extends DataBindingListAdapter<UserViewModel, UserItemBinding> {
    private final Function1<UserViewModel, Unit> onCreateFavorite;
    private final Function1<String, Unit> onDeleteFavorite;
    private final Function1<UserViewModel, Unit> onUserClick;

    public FavoriteTagAdapter(AppExecutors appExecutors,
                              Function1<? super UserViewModel, Unit> userCallback,
                              Function1<? super UserViewModel, Unit> createFavoriteCallback,
                              Function1<? super String, Unit> deleteFavoriteCallback) {
        // Items count as the same only when equal as whole objects, and their contents count as
        // the same when the user ids match.
        super(appExecutors, new DiffUtil.ItemCallback<UserViewModel>() {
            @Override
            public boolean areItemsTheSame(UserViewModel oldItem, UserViewModel newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(UserViewModel oldItem, UserViewModel newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getUserId(), newItem.getUserId());
            }
        });
        Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
        Intrinsics.checkNotNullParameter(userCallback, "userCallback");
        Intrinsics.checkNotNullParameter(createFavoriteCallback, "createFavoriteCallback");
        Intrinsics.checkNotNullParameter(deleteFavoriteCallback, "deleteFavoriteCallback");
        this.onUserClick = (Function1<UserViewModel, Unit>) userCallback;
        this.onCreateFavorite = (Function1<UserViewModel, Unit>) createFavoriteCallback;
        this.onDeleteFavorite = (Function1<String, Unit>) deleteFavoriteCallback;
    }

    @Override // com.dralavia.storysaver.ui.common.DataBindingListAdapter
    protected UserItemBinding createBinding(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The cast holds only if the binding class generated for item_favorite_tag is
        // UserItemBinding.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_favorite_tag, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "DataBindingUtil.inflate(\u2026          false\n        )");
        return (UserItemBinding) inflate;
    }

    @Override // com.dralavia.storysaver.ui.common.DataBindingListAdapter
    protected void bindItem(final UserItemBinding binding, final UserViewModel item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        binding.setViewModel(item);
        // Listeners are replaced on each bind, so a recycled row always acts on the item it
        // currently shows.
        binding.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FavoriteTagAdapter.this.onUserClick.invoke(item);
            }
        });
        binding.bookmarkIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Toggle the favorite state and notify the matching callback
                if (item.isFavorite()) {
                    // Delete receives only the user id, while create receives the whole item; both
                    // see the flag before it is flipped.
                    FavoriteTagAdapter.this.onDeleteFavorite.invoke(item.getUserId());
                } else {
                    FavoriteTagAdapter.this.onCreateFavorite.invoke(item);
                }
                // The flip happens after the callback, so a favorite item first calls delete and
                // then becomes non-favorite; rebinding the same object refreshes the icon without
                // waiting for a new list.
                item.setFavorite(!item.isFavorite());
                binding.setViewModel(item);
            }
        });
    }
}
