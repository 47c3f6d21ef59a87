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

import g.s;
import g.y.b.f_2;

/**
 * Row identity and redraws are decided by the diff callback passed in the constructor.
 */
public final class UserListAdapter extends DataBindingListAdapter<UserViewModel, UserStoryItemBinding> {

  private final g.y.a.b_2<UserViewModel, s> userCallback;
  private final g.y.a.b_2<UserViewModel, s> createFavoriteCallback;
  private final g.y.a.b_2<String, s> deleteFavoriteCallback;

  @Override
  protected UserStoryItemBinding createBinding(ViewGroup parent, int viewType) {
    f_2.c(parent, "parent");
    ViewDataBinding binding = DataBindingUtil
        .inflate(LayoutInflater.from(parent
        .getContext()), R.layout.item_user, parent, false);
    f_2.b(binding, "DataBindingUtil.inflate(\u2026          false\n        )");
    return (UserStoryItemBinding) binding;
  }

  @Override
  protected void bindItem(final UserStoryItemBinding binding, final UserViewModel item, int position) {
    f_2.c(binding, "binding");
    f_2.c(item, "item");
    binding.setViewModel(item);

    // A tap on the row opens the user, while the image toggles the favorite.
    binding.itemLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        userCallback.c(item);
      }
    });

    binding.imageView.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        // The callback receives the state as it was before the toggle. The item is then flipped in
        // place and rebound so the icon updates at once.
        if (item.isFavorite()) {
          deleteFavoriteCallback.c(item.getUserId());
        } else {
          createFavoriteCallback.c(item);
        }
        item.setFavorite(!item.isFavorite());
        binding.setViewModel(item);
      }
    });

  }

  public UserListAdapter(AppExecutors appExecutors,
                         g.y.a.b_2<? super UserViewModel, s> userCallback,
                         g.y.a.b_2<? super UserViewModel, s> createFavoriteCallback,
                         g.y.a.b_2<? super String, s> deleteFavoriteCallback) {
    super(appExecutors, new DiffUtil.ItemCallback<UserViewModel>() {
      @Override
      public boolean areContentsTheSame(UserViewModel oldItem, UserViewModel newItem) {
        f_2.c(oldItem, "oldItem");
        f_2.c(newItem, "newItem");
        return f_2.a(oldItem.getAvatarUrl(), newItem.getAvatarUrl()) && f_2.a(oldItem.getStoryInfo(), newItem.getStoryInfo()) &&
                oldItem.isFavorite() == newItem.isFavorite() && f_2.a(oldItem.getFullName(), newItem.getFullName())
                && f_2.a(oldItem.getUsername(), newItem.getUsername());
      }

      @Override
      public boolean areItemsTheSame(UserViewModel oldItem, UserViewModel newItem) {
        f_2.c(oldItem, "oldItem");
        f_2.c(newItem, "newItem");
        return f_2.a(oldItem.getUserId(), newItem.getUserId());
      }
    });
    f_2.c(appExecutors, "appExecutors");
    f_2.c(userCallback, "userCallback");
    f_2.c(createFavoriteCallback, "createFavoriteCallback");
    f_2.c(deleteFavoriteCallback, "deleteFavoriteCallback");
    this.userCallback = (g.y.a.b_2<UserViewModel, s>) userCallback;
    this.createFavoriteCallback = (g.y.a.b_2<UserViewModel, s>) createFavoriteCallback;
    this.deleteFavoriteCallback = (g.y.a.b_2<String, s>) deleteFavoriteCallback;


  }
}
