/*
 * Maps the tag stories layout, whose root is a SwipeRefreshLayout, into four slots and hands them
 * to TagsStoryFragmentBinding. With no variables, observed fields or expressions, binding only
 * clears mDirtyFlags; invalidateAll sets 0x1 and schedules the pass that resets it.
 */
package com.dralavia.storysaver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dralavia.storysaver.R;

public class TagsStoryFragmentBindingImpl extends TagsStoryFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list takes slot 1, the error button 2 and the empty text 3; the root swipe layout
        // fills slot 0 without an entry here.
        sViewsWithIds.put(R.id.mediaRecyclerView, 1);
        sViewsWithIds.put(R.id.btnError, 2);
        sViewsWithIds.put(R.id.tvEmpty, 3);
    }

    public TagsStoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus the three views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TagsStoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: btnError reads slot 2
        // first, and swipeRefresh reads slot 0, the root.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[0]
            , (TextView) bindings[3]
            );
        // swipeRefresh is the root view, so this resets the root's tag; there is no separate root
        // field.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id returns true without storing anything, since none are declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is written; the pass only marks the binding clean.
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
            // Any earlier bits are replaced by 0x1 until the requested pass clears them.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
