package com.dralavia.storysaver.ui.home.hashtag;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;
import androidx.recyclerview.widget.h_2;

import com.dralavia.storysaver.AppExecutors;
import com.dralavia.storysaver.R;
import com.dralavia.storysaver.databinding.HashTagItemBinding;
import com.dralavia.storysaver.model.HashTagViewModel;
import com.dralavia.storysaver.ui.common.DataBindingListAdapter;

import g.s;
import g.y.b.f_2;

/**
 * List adapter that binds HashTagViewModel rows into the item_tags layout. What each click does is
 * left to the three callbacks the owner supplies.
 */
public final class HashTagAdapter extends DataBindingListAdapter<HashTagViewModel, HashTagItemBinding> {

  private final g.y.a.b_2<HashTagViewModel, s> onUserClick;

  private final g.y.a.b_2<HashTagViewModel, s> onCreateFavorite;

  private final g.y.a.b_2<String, s> onDeleteFavorite;

  public HashTagAdapter(AppExecutors appExecutors,
      g.y.a.b_2<? super HashTagViewModel, s> userCallback,
      g.y.a.b_2<? super HashTagViewModel, s> createFavoriteCallback,
      g.y.a.b_2<? super String, s> deleteFavoriteCallback) {
    // The item callback compares whole items in a, but only hash tag ids in b.
    super(appExecutors,
        new h_2.d_2<HashTagViewModel>() {
          @Override
          public boolean a(HashTagViewModel oldItem, HashTagViewModel newItem) {
            f_2.c(oldItem, "oldItem");
            f_2.c(newItem, "newItem");
            return f_2.a(oldItem, newItem);
          }

          @Override
          public boolean b(HashTagViewModel oldItem, HashTagViewModel newItem) {
            f_2.c(oldItem, "oldItem");
            f_2.c(newItem, "newItem");
            return f_2.a(oldItem.getHashTagId(), newItem.getHashTagId());
          }
        });
    f_2.c(appExecutors, "appExecutors");
    f_2.c(userCallback, "userCallback");
    f_2.c(createFavoriteCallback, "createFavoriteCallback");
    f_2.c(deleteFavoriteCallback, "deleteFavoriteCallback");
    // The wildcard parameter types are narrowed to the exact types the fields store.
    this.onUserClick = (g.y.a.b_2<HashTagViewModel, s>) userCallback;
    this.onCreateFavorite = (g.y.a.b_2<HashTagViewModel, s>) createFavoriteCallback;
    this.onDeleteFavorite = (g.y.a.b_2<String, s>) deleteFavoriteCallback;
  }

  @Override
  protected void bind(HashTagItemBinding binding, final HashTagViewModel item, int position) {
    f_2.c(binding, "binding");
    f_2.c(item, "item");
    binding.setViewModel(item);
    binding.item.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        // The row passes its own bound item, so the owner gets the full view model and not just an
        // id.
        onUserClick.c(item);
      }
    });
    binding.bookmarkIcon.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        Object argument;
        g.y.a.b_2 callback;
        // A favorite sends only its id to the delete callback, while a non-favorite sends the
        // whole item to the create callback. The branch is chosen before the flag flips below.
        if(item.isFavorite()) {
          callback = onDeleteFavorite;
          argument = item.getHashTagId();
        } else {
          callback = onCreateFavorite;
          argument = item;
        }
        callback.c(argument);
        HashTagViewModel model = item;
        // The flag is flipped right away on the item held in the list, without waiting for the
        // callback's outcome. Rebinding makes the icon show the new state.
        model.setFavorite(!model.isFavorite());
        binding.setViewModel(item);
      }
    });
  }

  @Override
  protected HashTagItemBinding createBinding(ViewGroup parent, int viewType) {
    f_2.c(parent, "parent");
    // The layout is inflated against parent but not attached, because the list attaches the row
    // itself.
    ViewDataBinding binding = g_2.h(
        LayoutInflater.from(parent.getContext()),
        R.layout.item_tags,
        parent, false
    );
    f_2.b(binding, "DataBindingUtil.inflate(\u2026          false\n        )");
    return (HashTagItemBinding) binding;
  }
}
