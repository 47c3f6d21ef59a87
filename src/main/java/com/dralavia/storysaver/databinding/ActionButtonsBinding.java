/*
 * Binds a layout whose root is a LinearLayout holding five TextView buttons, found by id through
 * mapBindings and passed to the superclass constructor. The layout has no variables. setVariable
 * binds nothing and returns true, and executeBindings only clears the dirty flag. Dirty state is a
 * single bit that invalidateAll sets during construction, so hasPendingBindings reports true until
 * the first executeBindings pass.
 */
package com.dralavia.storysaver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralavia.storysaver.R;

public class ActionButtonsBinding extends UserStatsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each button id to its slot in the bindings array. Slot 0 is the root, so the array
     * passed to mapBindings needs 6 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mRootLayout;

    /**
     * Starts with every bit set. invalidateAll in the constructor narrows it to 0x1, which still
     * counts as pending.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.btnView, 1);
        sViewsWithIds.put(R.id.btnPlay, 2);
        sViewsWithIds.put(R.id.btnShare, 3);
        sViewsWithIds.put(R.id.btnRepost, 4);
        sViewsWithIds.put(R.id.btnDelete, 5);
    }

    public ActionButtonsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActionButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by position in the order of slots 5, 2, 4, 3, 1 (btnDelete, btnPlay,
        // btnRepost, btnShare, btnView). Changing this order swaps which view lands in which
        // superclass parameter.
        super(bindingComponent, root, 0,
            (TextView) bindings[5],
            (TextView) bindings[2],
            (TextView) bindings[4],
            (TextView) bindings[3],
            (TextView) bindings[1]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);

        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs at least once.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
        // There are no expressions to evaluate, so a pass only resets the dirty state to 0 under
        // the same lock that invalidateAll uses.
        synchronized (this) {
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
