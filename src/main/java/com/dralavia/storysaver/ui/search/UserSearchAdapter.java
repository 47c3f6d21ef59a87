/*
 * Binds UserViewModel rows through DataBindingListAdapter, which receives the executors and a diff
 * callback. Rows count as the same when their userId values match, and as unchanged when the items
 * are equal. Each bound row sends a tap on its root to userCallback. A tap on ivVerified adds or
 * removes the user as a favorite through the two favorite callbacks, then flips the flag locally
 * and rebinds so the icon changes without waiting for a new list.
 */
package com.dralavia.storysaver.ui.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;

import com.dralavia.storysaver.AppExecutors;
import com.dralavia.storysaver.R;
import com.dralavia.storysaver.databinding.UserItemBinding3;
import com.dralavia.storysaver.model.UserViewModel;
import com.dralavia.storysaver.ui.common.DataBindingListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UserSearchAdapter extends DataBindingListAdapter <UserViewModel, UserItemBinding3> {
    private final Function1<UserViewModel, Unit> userCallback;
    private final Function1<UserViewModel, Unit> createFavoriteCallback;
    private final Function1<String, Unit> deleteFavoriteCallback;

    @Override
    protected void bindItem(UserItemBinding3 binding, UserViewModel item, int position) {
        binding.setViewModel(item);
        binding.root.setOnClickListener(it -> userCallback.invoke(item));
        binding.ivVerified.setOnClickListener(it -> {
            // Branches on the flag before it is flipped. A favorite user sends only its userId to
            // deleteFavoriteCallback, and any other user sends the whole item to
            // createFavoriteCallback.
            if(item.isFavorite()) {
                deleteFavoriteCallback.invoke(item.getUserId());
            } else {
                createFavoriteCallback.invoke(item);
            }
            // Mutates the item this row is bound to, then rebinds it so the layout shows the new
            // state at once.
            item.setFavorite(!item.isFavorite());
            binding.setViewModel(item);
        });
    }

    @Override
    protected UserItemBinding3 createBinding(ViewGroup parent, int viewType) {
        // The inflated layout must generate UserItemBinding3, or the cast below throws
        // ClassCastException.
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_searching_user, parent,
                false);
        return (UserItemBinding3) binding;
    }

    public UserSearchAdapter(AppExecutors appExecutors,
                             Function1<? super UserViewModel, Unit> userCallback,
                             Function1<? super UserViewModel, Unit> createFavoriteCallback,
                             Function1<? super String, Unit> deleteFavoriteCallback) {
        // areContentsTheSame is handed the whole items and areItemsTheSame only their user ids, so two rows with the same user id
        // count as the same entry.
        super(appExecutors, new DiffUtil.ItemCallback<UserViewModel>() {
            @Override
            public boolean areContentsTheSame(UserViewModel oldItem, UserViewModel newItem) {
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on
                // oldItem.
                return Intrinsics.areEqual(oldItem, newItem);
            }

            @Override
            public boolean areItemsTheSame(UserViewModel oldItem, UserViewModel newItem) {
                return Intrinsics.areEqual(oldItem.getUserId(), newItem.getUserId());
            }
        });
        // The unchecked casts only drop the wildcards and do nothing at runtime.
        this.userCallback = (Function1<UserViewModel, Unit>) userCallback;
        this.createFavoriteCallback = (Function1<UserViewModel, Unit>) createFavoriteCallback;
        this.deleteFavoriteCallback = (Function1<String, Unit>) deleteFavoriteCallback;
    }

    /**
     * Static accessors that return the callbacks held by the given adapter.
     */
    public static final Function1 getUserCallback(UserSearchAdapter adapter) {
        return adapter.userCallback;
    }

    public static final Function1 getCreateFavoriteCallback(UserSearchAdapter adapter) {
        return adapter.createFavoriteCallback;
    }

    public static final Function1 getDeleteFavoriteCallback(UserSearchAdapter adapter) {
        return adapter.deleteFavoriteCallback;
    }
}
