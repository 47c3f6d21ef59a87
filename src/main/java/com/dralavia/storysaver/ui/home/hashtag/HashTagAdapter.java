/*
 * Shows hash tag models as data-bound rows and turns taps into callbacks. A tap on the row passes
 * the model to one callback. A tap on the bookmark icon passes the model, or only its id, to one
 * of two favorite callbacks and then flips the row's flag. Rows are matched by hash tag id when
 * diffing and rebound when the models are unequal.
 */
package com.dralavia.storysaver.ui.home.hashtag;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;

import com.dralavia.storysaver.AppExecutors;
import com.dralavia.storysaver.R;
import com.dralavia.storysaver.databinding.HashTagItemBinding;
import com.dralavia.storysaver.model.HashTagViewModel;
import com.dralavia.storysaver.ui.common.DataBindingListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HashTagAdapter extends DataBindingListAdapter<HashTagViewModel, HashTagItemBinding> {

  /**
   * Receives the model of the row the user tapped, outside the bookmark icon.
   */
  private final Function1<HashTagViewModel, Unit> onUserClick;

  /**
   * Receives the whole model when a row that is not a favorite gets bookmarked.
   */
  private final Function1<HashTagViewModel, Unit> onCreateFavorite;

  /**
   * Receives only the hash tag id when a favorite row is unbookmarked.
   */
  private final Function1<String, Unit> onDeleteFavorite;

  /**
   * The diff callback has to reach super first, so the argument checks run after it; a null
   * argument still throws before any field is set.
   */
  public HashTagAdapter(AppExecutors appExecutors,
      Function1<? super HashTagViewModel, Unit> userCallback,
      Function1<? super HashTagViewModel, Unit> createFavoriteCallback,
      Function1<? super String, Unit> deleteFavoriteCallback) {
    // The item callback compares whole items in areContentsTheSame, but only hash tag ids in areItemsTheSame.
    super(appExecutors,
        new DiffUtil.ItemCallback<HashTagViewModel>() {
          @Override
          public boolean areContentsTheSame(HashTagViewModel oldItem, HashTagViewModel newItem) {
            Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
            Intrinsics.checkParameterIsNotNull(newItem, "newItem");
            // Rows judged the same item are rebound only when this equality check fails.
            return Intrinsics.areEqual(oldItem, newItem);
          }

          @Override
          public boolean areItemsTheSame(HashTagViewModel oldItem, HashTagViewModel newItem) {
            Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
            Intrinsics.checkParameterIsNotNull(newItem, "newItem");
            // Two models with the same id are the same row even if their name or favorite flag
            // differs.
            return Intrinsics.areEqual(oldItem.getHashTagId(), newItem.getHashTagId());
          }
        });
    Intrinsics.checkParameterIsNotNull(appExecutors, "appExecutors");
    Intrinsics.checkParameterIsNotNull(userCallback, "userCallback");
    Intrinsics.checkParameterIsNotNull(createFavoriteCallback, "createFavoriteCallback");
    Intrinsics.checkParameterIsNotNull(deleteFavoriteCallback, "deleteFavoriteCallback");
    this.onUserClick = (Function1<HashTagViewModel, Unit>) userCallback;
    this.onCreateFavorite = (Function1<HashTagViewModel, Unit>) createFavoriteCallback;
    this.onDeleteFavorite = (Function1<String, Unit>) deleteFavoriteCallback;
  }

  @Override
  protected void bindItem(HashTagItemBinding binding, final HashTagViewModel item, int position) {
    Intrinsics.checkParameterIsNotNull(binding, "binding");
    Intrinsics.checkParameterIsNotNull(item, "item");
    binding.setViewModel(item);
    binding.item.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        onUserClick.invoke(item);
      }
    });
    binding.bookmarkIcon.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        Object argument;
        Function1 callback;
        // The callback is chosen from the flag before it flips. For example, a favorite row sends
        // its id to onDeleteFavorite and then shows as not favorite.
        if(item.isFavorite()) {
          callback = onDeleteFavorite;
          argument = item.getHashTagId();
        } else {
          callback = onCreateFavorite;
          argument = item;
        }
        callback.invoke(argument);
        HashTagViewModel model = item;
        // The model is changed in place and rebound to the same binding, so the icon updates at
        // once without a new list.
        model.setFavorite(!model.isFavorite());
        binding.setViewModel(item);
      }
    });
  }

  @Override
  protected HashTagItemBinding createBinding(ViewGroup parent, int viewType) {
    Intrinsics.checkParameterIsNotNull(parent, "parent");
    // The view is not attached here because RecyclerView adds item views itself.
    ViewDataBinding binding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.getContext()),
        R.layout.item_tags,
        parent, false
    );
    Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate(\u2026          false\n        )");
    return (HashTagItemBinding) binding;
  }
}
