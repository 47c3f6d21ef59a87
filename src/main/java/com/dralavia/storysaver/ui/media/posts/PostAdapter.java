/*
 * Lists posts in a RecyclerView and adds a footer row that shows loading progress or an error and
 * retries on tap. While loadMoreHidden is false, positions 0 to size−1 are posts (view type 1) and
 * position size is the footer (type 2). addItems appends each page, and updateState writes the
 * shared postState that every footer binds to. A tap opens a post through postCallback, or in
 * selection mode toggles an unsaved post. A long click enters selection mode, and hideLoadMore
 * removes the footer.
 */
package com.dralavia.storysaver.ui.media.posts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralavia.storysaver.R;
import com.dralavia.storysaver.databinding.ItemProgressBinding;
import com.dralavia.storysaver.databinding.SelectableItemBinding;
import com.dralavia.storysaver.model.PostViewModel;
import com.dralavia.storysaver.ui.common.LoadState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Passed to each post row's binding as its favorite value; selection works here whatever its
     * value.
     */
    private final boolean multiSelectAllowed;
    private final int viewMode;
    private final Function0<Unit> loadAgainCallback;
    private final Function1<PostViewModel,Unit> postCallback;
    private final Function2<Boolean,List<PostViewModel>,Unit> multiSelectCallback;
    /**
     * Returned by getItems and getItemList without copying; addItems appends to it and clearItems
     * empties it.
     */
    private ArrayList<PostViewModel> items;
    /**
     * Starts false, so the footer shows from the first layout; only hideLoadMore changes it, and
     * only to true.
     */
    private boolean loadMoreHidden;
    private boolean multiSelect;
    /**
     * A single LoadState for the whole adapter: every footer binding gets this same instance, and
     * updateState changes it in place.
     */
    private final LoadState postState;
    public final class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        private final ItemProgressBinding binding;
        public LoadMoreViewHolder(ItemProgressBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkParameterIsNotNull(binding, "binding");
            this.binding = binding;
        }

        public final void bindLoadMore() {
            // Binds the shared state object, so a footer that is rebound later shows whatever
            // updateState last wrote.
            binding.setViewModel(getPostState());
            binding.progressText.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Tapping the footer text asks the owner to load again; the adapter changes
                    // none of its own state on retry.
                    getLoadAgainCallback().invoke();
                }
            });
        }
    }
    public final class PostViewHolder extends RecyclerView.ViewHolder {
        private final SelectableItemBinding binding;
        public PostViewHolder(SelectableItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkParameterIsNotNull(binding, "binding");
            this.binding = binding;
        }

        public final void bindPost(final PostViewModel item, int position) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            binding.setPosition(position);
            // Selection mode and multiSelectAllowed are adapter-wide values; the post itself is
            // bound as state.
            binding.setSelected(isSelectionMode());
            binding.setFavorite(multiSelectAllowed);
            binding.setState(item);
            binding.tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (isSelectionMode()) {
                        // Saved posts ignore taps in selection mode. The position is read at click
                        // time, so the redraw targets the row's current slot.
                        if (!item.isSaved()) {
                            item.setSelected(!item.isSelected());
                            PostAdapter.this.notifyItemChanged(getAdapterPosition());
                        }
                    } else {
                        // Outside selection mode only the post is passed on, without its position.
                        getPostCallback().invoke(item);
                    }
                }
            });
            binding.tvName.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public final boolean onLongClick(View view) {
                    if (!isSelectionMode()) {
                        // Marks this post and enables selection mode before the callback, which
                        // therefore receives true and a list that already contains the mark.
                        item.setSelected(true);
                        setMultiSelect(true);
                        multiSelectCallback.invoke(isSelectionMode(), getItemList());
                    } else {
                        // While already selecting, a long click reports false with the list but
                        // changes neither the flag nor any mark here.
                        multiSelectCallback.invoke(false, getItemList());
                    }
                    // Returning true consumes the long press, so the click listener does not also
                    // fire.
                    return true;
                }
            });
        }
    }
    public PostAdapter(boolean multiSelectAllowed, int viewMode, Function0<Unit> loadAgain, Function1<? super PostViewModel, Unit> postCallback, Function2<? super Boolean, ? super List<PostViewModel>, Unit> enableMultiSelectCallback) {
        super();
        Intrinsics.checkParameterIsNotNull(loadAgain, "loadAgain");
        Intrinsics.checkParameterIsNotNull(postCallback, "postCallback");
        Intrinsics.checkParameterIsNotNull(enableMultiSelectCallback, "enableMultiSelectCallback");
        this.multiSelectAllowed = multiSelectAllowed;
        this.viewMode = viewMode;
        this.loadAgainCallback = loadAgain;
        this.postCallback = (Function1<PostViewModel, Unit>) postCallback;
        this.multiSelectCallback = (Function2<Boolean, List<PostViewModel>, Unit>) (Function2) enableMultiSelectCallback;
        setHasStableIds(true);
        items = new ArrayList<PostViewModel>();
        postState = new LoadState(null, null, null, 7, null);
    }

    public final void addItems(List<PostViewModel> items) {
        Intrinsics.checkParameterIsNotNull(items, "items");
        // An empty page returns without a redraw. Other pages are appended after the existing
        // posts, with no check for duplicates.
        if (items.isEmpty()) return;
        this.items.size();
        this.items.addAll(items);
        // The full notify also moves the footer, which sits at index items.size(): it shifts by
        // the number of added posts.
        notifyDataSetChanged();
    }

    public final void clearItems() {
        // Empties the list without notifying; visible rows change only at the next notify, such as
        // from a non-empty addItems or hideLoadMore.
        items.clear();
    }

    public final void clearSelection() {
        multiSelect = false;
        // Every post loses its mark, and the full notify rebinds all rows so they show selection
        // mode as off.
        Iterator<PostViewModel> iterator = items.iterator();
        while (iterator.hasNext()) {
            iterator.next().setSelected(false);
        }
        notifyDataSetChanged();
    }

    public final void startMultiSelect() {
        if (!multiSelect) {
            multiSelect = true;
            // Only the change from off to on is reported, and no post is marked on this path.
            multiSelectCallback.invoke(true, items);
        }
    }

    public final List<PostViewModel> getItems() {
        return items;
    }

    public final ArrayList<PostViewModel> getItemList() {
        return items;
    }

    public final boolean isMultiSelect() {
        return multiSelect;
    }

    public final boolean isSelectionMode() {
        return multiSelect;
    }

    @Override
    public int getItemCount() {
        // For example, 10 posts with the footer shown gives 11 rows, and 10 after hideLoadMore.
        // With no posts and the footer shown, the list has only the footer row.
        return items.size() + (!loadMoreHidden ? 1 : 0);
    }

    @Override
    public long getItemId(int position) {
        // The footer slot always gets id 0L; post rows get the hashCode of their id widened to
        // long.
        if (items.size() == position) return 0L;
        return items.get(position).getId().hashCode();
    }

    public final Function0<Unit> getLoadAgainCallback() {
        return loadAgainCallback;
    }

    public final LoadState getPostState() {
        return postState;
    }

    @Override
    public int getItemViewType(int position) {
        // With 10 posts, positions 0–9 are type 1 and position 10 is the footer, type 2. Once the
        // footer is hidden, getItemCount stops before items.size(), so type 2 is not requested.
        return position == items.size() ? 2 : 1;
    }

    public final Function1<PostViewModel,Unit> getPostCallback() {
        return postCallback;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // Dispatches on the holder class that onCreateViewHolder picked from the view type, so the
        // items list is indexed only for positions below items.size().
        if (holder instanceof PostViewHolder) {
            Object item = items.get(position);
            Intrinsics.checkExpressionValueIsNotNull(item, "data[position]");
            ((PostViewHolder)holder).bindPost((PostViewModel)item, position);
        } else if (holder instanceof LoadMoreViewHolder) {
            ((LoadMoreViewHolder)holder).bindLoadMore();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        RecyclerView.ViewHolder viewHolder;
        // Any view type other than 1 falls through to the footer layout.
        if (viewType == 1) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_post, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate(\u2026      false\n            )");
            SelectableItemBinding selectableBinding = (SelectableItemBinding)binding;
            viewHolder = new PostViewHolder(selectableBinding);
        } else {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_load_more, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate(\u2026  false\n                )");
            ItemProgressBinding progressBinding = (ItemProgressBinding)binding;
            viewHolder = new LoadMoreViewHolder(progressBinding);
        }

        return viewHolder;
    }

    public final void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    public final void hideLoadMore() {
        // Hides the footer and redraws all rows; no method here shows the footer again.
        loadMoreHidden = true;
        notifyDataSetChanged();
    }

    public final void updateState(boolean inProgress, boolean isError, String message) {
        // Changes the shared footer state in place, without a notify call, for every footer bound
        // to postState.
        postState.getInProgress().set(inProgress);
        postState.getIsError().set(isError);
        postState.getMessage().set(message);
    }
}
