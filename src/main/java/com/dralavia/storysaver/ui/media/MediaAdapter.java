/*
 * Lists media items in a RecyclerView and lets the user either open one or pick several. The
 * adapter owns a mutable items list, which setItems replaces wholesale, and one multiSelect flag
 * that every row reads. Outside selection mode a tap hands the whole list and the row's position
 * to mediaCallback. A long click marks the item, turns selection mode on and reports it through
 * multiSelectCallback. In selection mode a tap toggles the mark of an unsaved item, and
 * clearSelection resets both the flag and every mark.
 */
package com.dralavia.storysaver.ui.media;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralavia.storysaver.R;
import com.dralavia.storysaver.databinding.ItemMediaBinding;
import com.dralavia.storysaver.model.MediaViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.MediaViewHolder> {
    /**
     * Every row reads this at bind time. setMultiSelect does not notify, so visible rows keep
     * their old look until they are rebound.
     */
    private boolean multiSelect;
    private final int mediaType;
    private final Function2<List<MediaViewModel>,Integer,Unit> mediaCallback;
    private final Function2<Boolean,List<MediaViewModel>,Unit> multiSelectCallback;
    /**
     * Owned by the adapter and returned by both getters without copying, so a list received in a
     * callback reflects later changes made by setItems.
     */
    private final ArrayList<MediaViewModel> items;
    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        private final ItemMediaBinding binding;
        public MediaViewHolder(ItemMediaBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkParameterIsNotNull(binding, "binding");
            this.binding = binding;
        }

        public final void bind(final MediaViewModel item, int position) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            binding.setPosition(position);
            binding.setMediaViewModel(item);
            // Passes the adapter-wide selection mode, not whether this particular item is marked.
            binding.setSelected(isMultiSelect());
            binding.titleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (isMultiSelect()) {
                        // Saved items cannot be toggled. getAdapterPosition is read at click time,
                        // so the redraw targets the row's current slot even if items have shifted
                        // since bind.
                        if (!item.isSaved()) {
                            item.setSelected(!item.isSelected());
                            MediaAdapter.this.notifyItemChanged(getAdapterPosition());
                        }
                    } else {
                        // Passes the live list and the click-time position, so the receiver
                        // indexes the same list the row came from.
                        mediaCallback.invoke(getItemList(), getAdapterPosition());
                    }
                }
            });
            binding.titleText.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public final boolean onLongClick(View view) {
                    if (!isMultiSelect()) {
                        // The first long click marks this item and then enables selection mode
                        // before the callback runs, so the callback receives true and a list that
                        // already contains the mark.
                        item.setSelected(true);
                        setMultiSelect(true);
                        multiSelectCallback.invoke(isMultiSelect(), getItemList());
                    } else {
                        // A long click while already selecting reports false with the list, but
                        // multiSelect and the marks are left unchanged here.
                        multiSelectCallback.invoke(false, getItemList());
                    }
                    // Returning true consumes the long press, so the ordinary click listener does
                    // not also fire for it.
                    return true;
                }
            });
        }
    }
    public MediaAdapter(int mediaType, Function2<? super List<MediaViewModel>, ? super Integer, Unit> mediaCallback, Function2<? super Boolean, ? super List<MediaViewModel>, Unit> enableMultiSelectCallback) {
        super();
        Intrinsics.checkParameterIsNotNull(mediaCallback, "mediaCallback");
        Intrinsics.checkParameterIsNotNull(enableMultiSelectCallback, "enableMultiSelectCallback");
        this.mediaType = mediaType;
        this.mediaCallback = (Function2<List<MediaViewModel>, Integer, Unit>) (Function2) mediaCallback;
        this.multiSelectCallback = (Function2<Boolean, List<MediaViewModel>, Unit>) (Function2) enableMultiSelectCallback;
        // Stable ids let RecyclerView keep row views across notifyDataSetChanged, so getItemId
        // must return the same value for an item on every call.
        setHasStableIds(true);
        items = new ArrayList<MediaViewModel>();
    }

    public final void clearSelection() {
        multiSelect = false;
        // Every item loses its mark, and the full notify rebinds all rows so they show selection
        // mode as off.
        Iterator<MediaViewModel> iterator = items.iterator();
        while (iterator.hasNext()) {
            iterator.next().setSelected(false);
        }
        notifyDataSetChanged();
    }

    public final void startMultiSelect() {
        if (!multiSelect) {
            multiSelect = true;
            // Only the change from off to on is reported, and a repeat call while on does nothing.
            // Unlike the long-click path, no item is marked.
            multiSelectCallback.invoke(true, items);
        }
    }

    public final List<MediaViewModel> getItems() {
        return items;
    }

    public final ArrayList<MediaViewModel> getItemList() {
        return items;
    }

    public final boolean isMultiSelect() {
        return multiSelect;
    }

    public final Function2<List<MediaViewModel>, Integer, Unit> getMediaCallback() {
        return mediaCallback;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The hashCode of the item's id, an int, is widened to long; a null id throws
        // NullPointerException here.
        return items.get(position).getId().hashCode();
    }

    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Object item = items.get(position);
        Intrinsics.checkExpressionValueIsNotNull(item, "data[position]");
        holder.bind((MediaViewModel)item, position);
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_media, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate(\u2026      false\n            )");
        ItemMediaBinding itemBinding = (ItemMediaBinding)binding;
        return new MediaViewHolder(itemBinding);
    }

    /**
     * Copies the given elements into the owned list rather than keeping the caller's list, then
     * redraws every row. An empty list leaves no rows.
     */
    public final void setItems(List<MediaViewModel> items) {
        Intrinsics.checkParameterIsNotNull(items, "items");
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public final void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }
}
