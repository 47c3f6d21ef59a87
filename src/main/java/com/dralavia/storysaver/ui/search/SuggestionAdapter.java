/*
 * Shows a list of suggestions under one extra clear row in a RecyclerView. setItems replaces the
 * backing list and redraws every row. The row count, view type, id and binding all come from
 * items.size() with a one-row offset, so adapter position p reads items index p-1. Each row's
 * click listeners call one of three callbacks passed to the constructor: delete and item tap
 * receive the row's SuggestionViewModel, and clear receives nothing. The static getters hand those
 * callbacks out.
 */
package com.dralavia.storysaver.ui.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dralavia.storysaver.databinding.ItemSuggestionBinding;
import com.dralavia.storysaver.databinding.ItemSuggestionClearBinding;
import com.dralavia.storysaver.model.SuggestionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

// Position 0 holds the "clear" row whenever there are suggestions; suggestions follow it.
public final class SuggestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ArrayList<SuggestionViewModel> items;
    private final Function1<SuggestionViewModel, Unit> deleteCallback;
    private final Function1<SuggestionViewModel, Unit> itemCallback;
    private final Function0<Unit> clearCallback;

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list
     * structure do not show until the next call; notifyDataSetChanged rebinds all rows without
     * diffing.
     */
    public final void setItems(List<SuggestionViewModel> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0 rows, so no clear row either; 3 suggestions give 4 rows.
        return this.items.size() > 0 ? this.items.size() + 1 : this.items.size();
    }

    @Override
    public long getItemId(int position) {
        // Stable ids are on, so the clear row uses -1, and each suggestion's positionInList must
        // differ from every other one and from -1.
        if(position == 0) {
            return -1;
        }
        // Position 3, for example, reads items index 2.
        return this.items.get(position - 1).getPositionInList();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 marks the clear row and type 1 a suggestion; onCreateViewHolder builds the clear
        // layout for any type other than 1.
        return this.items.size() > 0 && position == 0 ? 2 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A suggestion holder at position p binds items.get(p-1), and a clear holder only wires
        // its click.
        if (holder instanceof SuggestionViewHolder) {
            ((SuggestionViewHolder) holder).bind(this.items.get(position - 1));
        } else if (holder instanceof ClearViewHolder) {
            ((ClearViewHolder) holder).bind();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case 1:
                ItemSuggestionBinding binding = ItemSuggestionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder = new SuggestionViewHolder(binding);
                break;
            default:
                ItemSuggestionClearBinding binding1 = ItemSuggestionClearBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder = new ClearViewHolder(binding1);
                break;
        }
        return holder;
    }

    public SuggestionAdapter(Function1<? super SuggestionViewModel, Unit> deleteCallback, Function1<? super SuggestionViewModel, Unit> itemCallback, Function0<Unit> clearCallback) {
        super();
        // The unchecked casts only drop the wildcard; with erased generics they do nothing at
        // runtime.
        this.deleteCallback = (Function1<SuggestionViewModel, Unit>) deleteCallback;
        this.itemCallback = (Function1<SuggestionViewModel, Unit>) itemCallback;
        this.clearCallback = clearCallback;
        // Called in the constructor because RecyclerView rejects this change once observers are
        // registered.
        this.setHasStableIds(true);
        this.items = new ArrayList<>();
    }

    public static final Function1 getDeleteCallback(SuggestionAdapter adapter) {
        return adapter.deleteCallback;
    }

    public static final Function1 getItemCallback(SuggestionAdapter adapter) {
        return adapter.itemCallback;
    }

    public static final Function0 getClearCallback(SuggestionAdapter adapter) {
        return adapter.clearCallback;
    }

    public final class SuggestionViewHolder extends RecyclerView.ViewHolder {
        private final ItemSuggestionBinding binding;

        public final void bind(SuggestionViewModel item) {
            this.binding.setSuggestion(item);
            // The listeners capture this item, so rebinding a recycled holder replaces them with
            // ones for the new item.
            this.binding.ivDelete.setOnClickListener(it -> deleteCallback.invoke(item));
            this.binding.getRoot().setOnClickListener(it -> itemCallback.invoke(item));
        }

        public SuggestionViewHolder(ItemSuggestionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class ClearViewHolder extends RecyclerView.ViewHolder {
        private final ItemSuggestionClearBinding binding;

        public final void bind() {
            this.binding.tvClear.setOnClickListener(it -> clearCallback.invoke());
        }

        public ClearViewHolder(ItemSuggestionClearBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
