/*
 * Lists users as story rows through DataBindingListAdapter, which diffs new lists using the
 * DiffUtil callback given in the constructor. Each bind sets the item on the binding and attaches
 * two listeners. A row tap opens the user, and an image tap toggles the favorite through the
 * create or delete callback before updating the row in place.
 */
package com.dralavia.storysaver.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import com.dralavia.storysaver.AppExecutors;
import com.dralavia.storysaver.R;
import com.dralavia.storysaver.databinding.UserStoryItemBinding;
import com.dralavia.storysaver.model.UserViewModel;
import com.dralavia.storysaver.ui.common.DataBindingListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UserListAdapter extends DataBindingListAdapter<UserViewModel, UserStoryItemBinding> {

  private final Function1<UserViewModel, Unit> userCallback;
  private final Function1<UserViewModel, Unit> createFavoriteCallback;
  private final Function1<String, Unit> deleteFavoriteCallback;

  @Override
  protected UserStoryItemBinding createBinding(ViewGroup parent, int viewType) {
    Intrinsics.checkParameterIsNotNull(parent, "parent");
    ViewDataBinding binding = DataBindingUtil
        .inflate(LayoutInflater.from(parent
        .getContext()), R.layout.item_user, parent, false);
    Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate(\u2026          false\n        )");
    return (UserStoryItemBinding) binding;
  }

  @Override
  protected void bindItem(final UserStoryItemBinding binding, final UserViewModel item, int position) {
    Intrinsics.checkParameterIsNotNull(binding, "binding");
    Intrinsics.checkParameterIsNotNull(item, "item");
    binding.setViewModel(item);

    binding.itemLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        userCallback.invoke(item);
      }
    });

    // The current flag decides the callback: delete receives only the userId and create receives
    // the whole item. The flag is then flipped on the shared item and rebound so the row changes
    // immediately.
    binding.imageView.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        if (item.isFavorite()) {
          deleteFavoriteCallback.invoke(item.getUserId());
        } else {
          createFavoriteCallback.invoke(item);
        }
        item.setFavorite(!item.isFavorite());
        binding.setViewModel(item);
      }
    });

  }

  public UserListAdapter(AppExecutors appExecutors,
                         Function1<? super UserViewModel, Unit> userCallback,
                         Function1<? super UserViewModel, Unit> createFavoriteCallback,
                         Function1<? super String, Unit> deleteFavoriteCallback) {
    // Rows count as the same item when userIds match. A matching row is redrawn only if the
    // profile picture URL, latest reel media, favorite flag, full name or username differ, so
    // other field changes leave it as drawn.
    super(appExecutors, new DiffUtil.ItemCallback<UserViewModel>() {
      @Override
      public boolean areContentsTheSame(UserViewModel oldItem, UserViewModel newItem) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.getProfilePicUrl(), newItem.getProfilePicUrl()) && Intrinsics.areEqual(oldItem.getLatestReelMedia(), newItem.getLatestReelMedia()) &&
                oldItem.isFavorite() == newItem.isFavorite() && Intrinsics.areEqual(oldItem.getFullName(), newItem.getFullName())
                && Intrinsics.areEqual(oldItem.getUsername(), newItem.getUsername());
      }

      @Override
      public boolean areItemsTheSame(UserViewModel oldItem, UserViewModel newItem) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.getUserId(), newItem.getUserId());
      }
    });
    // These checks come after super because Java requires the super call first; the diff callback
    // is built before the arguments are checked.
    Intrinsics.checkParameterIsNotNull(appExecutors, "appExecutors");
    Intrinsics.checkParameterIsNotNull(userCallback, "userCallback");
    Intrinsics.checkParameterIsNotNull(createFavoriteCallback, "createFavoriteCallback");
    Intrinsics.checkParameterIsNotNull(deleteFavoriteCallback, "deleteFavoriteCallback");
    this.userCallback = (Function1<UserViewModel, Unit>) userCallback;
    this.createFavoriteCallback = (Function1<UserViewModel, Unit>) createFavoriteCallback;
    this.deleteFavoriteCallback = (Function1<String, Unit>) deleteFavoriteCallback;


  }
}
