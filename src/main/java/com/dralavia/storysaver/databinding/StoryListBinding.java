/*
 * Binds a layout whose FrameLayout root holds a RecyclerView and an empty-state TextView, and
 * passes both to the superclass. It binds no variables. The only state is a dirty bit that
 * invalidateAll sets, and executeBindings clears it without touching any view. Until that first
 * pass runs, hasPendingBindings returns true.
 */
package com.dralavia.storysaver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralavia.storysaver.R;

public class StoryListBinding extends UsersFavoriteFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final FrameLayout mRootLayout;

    private long mDirtyFlags = -1L;

    static {
        // The RecyclerView goes to slot 1 and tvEmpty to slot 2. Slot 0 is the root, which is why
        // mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.tvEmpty, 2);
    }

    public StoryListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private StoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the list first and then the empty-state text. Swapping the slots
        // would make the casts throw ClassCastException.
        super(bindingComponent, root, 0,
            (RecyclerView) bindings[1],
            (TextView) bindings[2]);
        this.mRootLayout = (FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to it.
        this.mRootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A pass has nothing to evaluate; it only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites rather than ORs, leaving exactly bit 0x1 set before the rebind
                // request.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
