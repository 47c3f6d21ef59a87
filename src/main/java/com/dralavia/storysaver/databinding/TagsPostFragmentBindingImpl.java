/*
 * Fills a three-slot binding for the tag posts screen, whose root is a SwipeRefreshLayout, passing
 * the list and empty-state text on to FragmentTagsPostBinding's constructor. With no variables,
 * observed fields or expressions, a bind only clears mDirtyFlags; invalidateAll sets 0x1 and
 * requests the pass that clears it.
 */
package com.dralavia.storysaver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dralavia.storysaver.R;

public class TagsPostFragmentBindingImpl extends FragmentTagsPostBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes. Three slots: 0 is the swipeRefreshLayout root, 1 the list, and 2 the empty text.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root is not listed here; mapBindings itself puts the view it was given into slot 0.
        sViewsWithIds.put(R.id.mediaRecyclerView, 1);
        sViewsWithIds.put(R.id.tvEmpty, 2);
    }

    public TagsPostFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TagsPostFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view in its slot: swapping indexes 0 and 1 would throw
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // swipeRefreshLayout is the root view itself, so resetting its tag resets the root's tag;
        // this class keeps no separate root field.
        this.swipeRefreshLayout.setTag(null);
        // setRootTag attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id returns true without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole bind; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The initial all-ones flags are replaced by 0x1, which stays until the scheduled pass
            // runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
