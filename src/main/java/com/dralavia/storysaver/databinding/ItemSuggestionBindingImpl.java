/*
 * Shows the name of a SuggestionViewModel in a row. setSuggestion stores the model, sets bit 0x1
 * and asks for a rebind, while invalidateAll sets bit 0x2 for a full refresh. executeBindings
 * takes and clears the bits and, if either is set, reads the name and writes it to tvName. The
 * delete icon is only collected here and gets no bound values.
 */
package com.dralavia.storysaver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dralavia.storysaver.R;
import com.dralavia.storysaver.model.SuggestionViewModel;

public class ItemSuggestionBindingImpl extends ItemSuggestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only ivDelete is in the id table, at slot 2; the root (slot 0) and tvName (slot 1) are
        // not listed here.
        sViewsWithIds.put(R.id.ivDelete, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ItemSuggestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the view array for slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSuggestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 12 goes to setSuggestion, the same id that setter passes to
            // notifyPropertyChanged; other ids return false.
            if (12 == variableId) {
                setSuggestion((SuggestionViewModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSuggestion(@Nullable SuggestionViewModel Suggestion) {
        this.suggestion = Suggestion;
        synchronized(this) {
            // OR-ing keeps a pending full refresh (0x2) if the model is set before the first pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock, so a setSuggestion call during this pass gets its
            // own later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String suggestionName = null;
        SuggestionViewModel suggestion = this.suggestion;

        // Example: after setSuggestion the flags are 0x1, which 0x3 matches, so the name is
        // reread; a null model leaves the name null and tvName is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (suggestion != null) {
                    suggestionName = suggestion.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, suggestionName);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): suggestion
    flag mapping end*/
}
