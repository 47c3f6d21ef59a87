package com.dralavia.storysaver.ui.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;
import androidx.recyclerview.widget.h_2;

import com.dralavia.storysaver.AppExecutors;
import com.dralavia.storysaver.R;
import com.dralavia.storysaver.databinding.UserItemBinding3;
import com.dralavia.storysaver.model.UserViewModel;
import com.dralavia.storysaver.ui.common.DataBindingListAdapter;

import g.s;
import g.y.a.b_2;
import g.y.b.f_2;

/**
 * List rows for users; each row opens the user when tapped and toggles favorite through the
 * verified icon.
 */
public final class UserSearchAdapter extends DataBindingListAdapter <UserViewModel, UserItemBinding3> {
    private final b_2<UserViewModel, s> userCallback;
    private final b_2<UserViewModel, s> createFavoriteCallback;
    private final b_2<String, s> deleteFavoriteCallback;

    @Override
    protected void bind(UserItemBinding3 binding, UserViewModel item, int position) {
        binding.setViewModel(item);
        binding.root.setOnClickListener(it -> userCallback.c(item));
        // Tapping the icon fires delete when the item is already a favorite, and create otherwise.
        binding.ivVerified.setOnClickListener(it -> {
            if(item.isFavorite()) {
                deleteFavoriteCallback.c(item.getUserId());
            } else {
                createFavoriteCallback.c(item);
            }
            // The flag flips only after the callback has run, so the callback sees the state from
            // before the tap. Rebinding refreshes the icon without waiting for a new list.
            item.setFavorite(!item.isFavorite());
            binding.setViewModel(item);
        });
    }

    @Override
    protected UserItemBinding3 createBinding(ViewGroup parent, int viewType) {
        ViewDataBinding binding = g_2.h(
                LayoutInflater.from(parent.getContext()), R.layout.item_searching_user, parent,
                false);
        return (UserItemBinding3) binding;
    }

    public UserSearchAdapter(AppExecutors appExecutors,
                             b_2<? super UserViewModel, s> userCallback,
                             b_2<? super UserViewModel, s> createFavoriteCallback,
                             b_2<? super String, s> deleteFavoriteCallback) {
        // a is handed the whole items and b only their user ids, so two rows with the same user id
        // count as the same entry.
        super(appExecutors, new h_2.d_2<UserViewModel>() {
            @Override
            public boolean a(UserViewModel oldItem, UserViewModel newItem) {
                return f_2.a(oldItem, newItem);
            }

            @Override
            public boolean b(UserViewModel oldItem, UserViewModel newItem) {
                return f_2.a(oldItem.getUserId(), newItem.getUserId());
            }
        });
        // Unchecked casts from the wildcard parameter types. Callers may pass callbacks that take
        // a supertype.
        this.userCallback = (b_2<UserViewModel, s>) userCallback;
        this.createFavoriteCallback = (b_2<UserViewModel, s>) createFavoriteCallback;
        this.deleteFavoriteCallback = (b_2<String, s>) deleteFavoriteCallback;
    }

    /**
     * These static getters expose the stored callbacks to code outside the class.
     */
    public static final b_2 getUserCallback(UserSearchAdapter adapter) {
        return adapter.userCallback;
    }

    public static final b_2 getCreateFavoriteCallback(UserSearchAdapter adapter) {
        return adapter.createFavoriteCallback;
    }

    public static final b_2 getDeleteFavoriteCallback(UserSearchAdapter adapter) {
        return adapter.deleteFavoriteCallback;
    }
}
