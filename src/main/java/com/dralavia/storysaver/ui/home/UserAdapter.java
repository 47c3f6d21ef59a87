/*
 * Shows a growing list of users followed by a footer row that reflects loading or error state and
 * offers a retry. addUsers appends pages and markEndReached removes the footer. updateState writes
 * into one shared LoadState that the footer binding reads. Tapping a user calls userCallback.
 * Tapping the avatar or bookmark toggles the favorite by calling the delete or create callback,
 * then flipping the item's flag in place.
 */
package com.dralavia.storysaver.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralavia.storysaver.R;
import com.dralavia.storysaver.databinding.AbstractUserItemBinding;
import com.dralavia.storysaver.databinding.ItemProgressBinding;
import com.dralavia.storysaver.model.UserViewModel;
import com.dralavia.storysaver.ui.common.LoadState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class UserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


  private final Function1<UserViewModel, Unit> userCallback;
  private final Function1<UserViewModel, Unit> createFavoriteCallback;
  private final Function1<String, Unit> deleteFavoriteCallback;
  private final Function0<Unit> loadAgainCallback;
  /**
   * One LoadState object for the whole adapter. updateState sets its fields in place rather than
   * replacing it, so every footer bound to it sees the same values.
   */
  private final LoadState state;
  public final LoadState getState() {
    return this.state;
  }


  private ArrayList<UserViewModel> users = new ArrayList();
  /**
   * While false, getItemCount adds the footer row after the last user.
   */
  private boolean endReached;

  public final ArrayList<UserViewModel> getUsers() {
    return this.users;
  }

  public final boolean isEndReached() {
    return this.endReached;
  }

  public final Function0<Unit> getLoadAgainCallback() {
    return this.loadAgainCallback;
  }

  public UserAdapter(
      Function0<Unit> loadAgain,
      Function1<? super UserViewModel, Unit> userCallback,
      Function1<? super UserViewModel, Unit> createFavoriteCallback,
      Function1<? super String, Unit> deleteFavoriteCallback) {
    Intrinsics.checkParameterIsNotNull(loadAgain, "loadAgain");
    Intrinsics.checkParameterIsNotNull(userCallback, "userCallback");
    Intrinsics.checkParameterIsNotNull(createFavoriteCallback, "createFavoriteCallback");
    Intrinsics.checkParameterIsNotNull(deleteFavoriteCallback, "deleteFavoriteCallback");

    this.loadAgainCallback = loadAgain;
    this.userCallback = (Function1<UserViewModel, Unit>) userCallback;
    this.createFavoriteCallback = (Function1<UserViewModel, Unit>) createFavoriteCallback;
    this.deleteFavoriteCallback = (Function1<String, Unit>) deleteFavoriteCallback;
    // Stable ids mean getItemId must give each row the same id across refreshes; see getItemId for
    // how ids are derived.
    this.setHasStableIds(true);
    // mask 7: all three constructor arguments take their defaults
    this.state = new LoadState(null, null, null, 7, null);
  }


  /**
   * An empty page is ignored with no notify. Otherwise the items are appended and all rows are
   * rebound, and the footer stays last.
   */
  public final void addUsers(List<UserViewModel> items) {
    Intrinsics.checkParameterIsNotNull(items, "items");
    if (!items.isEmpty()) {
      int preCount = this.users.size();
      this.users.addAll(items);
      this.notifyDataSetChanged();
    }

  }

  /**
   * Setting the flag shrinks getItemCount by one, and the notify removes the footer from view.
   */
  public final void markEndReached() {
    this.endReached = true;
    this.notifyDataSetChanged();
  }

  /**
   * No notify is issued here; the footer picks up these values only through its binding to the
   * shared state object.
   */
  public final void updateState(boolean inProgress, boolean fail, String message) {
    this.state.getInProgress().set(inProgress);
    this.state.getIsError().set(fail);
    this.state.getMessage().set(message);
  }

  /**
   * Nothing is notified here, so the view keeps showing the old rows until a later call such as
   * addUsers with a non-empty page or markEndReached notifies.
   */
  public final void clearUsers() {
    this.endReached = false;
    this.users.clear();
  }

  @Override
  public long getItemId(int position) {
    // The footer position (users.size()) gets id 0, and each user gets the hash of its userId. For
    // example, with 4 users position 4 gives 0 and position 2 gives
    // users.get(2).getUserId().hashCode().
    return (long)(
            this.users.size() == position ? 0 : this.users.get(position).getUserId().hashCode());
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkParameterIsNotNull(parent, "parent");
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    RecyclerView.ViewHolder viewHolder;
    // Type 1 is a user row; any other type, which getItemViewType gives only as 2, becomes the
    // load-more footer.
    if (viewType == 1) {
      ViewDataBinding binding =
          DataBindingUtil.inflate(inflater, R.layout.item_user_following, parent, false);
      Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate(\u2026      false\n            )");
      viewHolder = new UserViewHolder((AbstractUserItemBinding) binding);
    } else {
      ViewDataBinding binding =
          DataBindingUtil.inflate(inflater, R.layout.item_load_more, parent, false);
      Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate(\u2026  false\n                )");
      viewHolder = new LoadMoreViewHolder((ItemProgressBinding) binding);
    }

    return viewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Intrinsics.checkParameterIsNotNull(holder, "holder");
    if (holder instanceof UserAdapter.UserViewHolder) {
      UserAdapter.UserViewHolder userHolder = (UserAdapter.UserViewHolder) holder;
      // Only positions below users.size() get type 1, so this index is in range.
      Object user = this.users.get(position);
      Intrinsics.checkExpressionValueIsNotNull(user, "data[position]");
      userHolder.bind((UserViewModel) user);
    } else if (holder instanceof UserAdapter.LoadMoreViewHolder) {
      ((UserAdapter.LoadMoreViewHolder) holder).bind();
    }

  }


  @Override
  public int getItemCount() {
    // one extra row for the load-more footer until the end is reached
    int size = this.users.size();
    // For example, 10 users before the end give 11 rows and after markEndReached give 10. An empty
    // list that has not ended shows just the footer.
    int plus = !this.endReached ?
            1 : 0;
    return size + plus;
  }

  @Override
  public int getItemViewType(int position) {
    // Only the position just past the last user is the footer (2); every other position is a user
    // (1).
    int viewType = position == this.users.size() ? 2 : 1;
    return viewType;
  }

  public final class UserViewHolder extends RecyclerView.ViewHolder {

    private final AbstractUserItemBinding binding;

    public UserViewHolder(AbstractUserItemBinding binding) {
      super(binding.getRoot());
      Intrinsics.checkParameterIsNotNull(binding, "binding");
      this.binding = binding;
    }

    public final void bind(final UserViewModel item) {
      Intrinsics.checkParameterIsNotNull(item, "item");
      this.binding.setUserViewModel(item);

      this.binding.itemLayout.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View it) {
          userCallback.invoke(item);
        }
      });

      // The avatar and the bookmark icon both toggle the favorite, while the row layout itself
      // opens the user.
      this.binding.avatarImage.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View it) {
          UserViewHolder.this.toggleFavorite(item);
        }
      });

      this.binding.bookmarkIcon.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View it) {
          UserViewHolder.this.toggleFavorite(item);
        }
      });

    }

    /**
     * The callback is chosen from the flag before it flips: a favorite gets delete with just the
     * userId, and a non-favorite gets create with the whole item. The item is then mutated and
     * rebound at once, without waiting for a reload.
     */
    public final void toggleFavorite(UserViewModel item) {
      Intrinsics.checkParameterIsNotNull(item, "item");
      if (item.isFavorite()) {
        deleteFavoriteCallback.invoke(item.getUserId());
      } else {
        createFavoriteCallback.invoke(item);
      }
      item.setFavorite(!item.isFavorite());
      this.binding.setUserViewModel(item);
    }
  }

  public final class LoadMoreViewHolder extends RecyclerView.ViewHolder {

    private final ItemProgressBinding binding;

    public LoadMoreViewHolder(ItemProgressBinding binding) {
      super(binding.getRoot());
      Intrinsics.checkParameterIsNotNull(binding, "binding");
      this.binding = binding;
    }

    public final void bind() {
      // Every footer binds the adapter-wide LoadState, and tapping the progress text asks the
      // owner to retry the last load.
      this.binding.setViewModel(getState());
      this.binding.progressText.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View it) {
          loadAgainCallback.invoke();
        }
      });
    }
  }
}
