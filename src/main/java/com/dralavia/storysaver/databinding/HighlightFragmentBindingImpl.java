/*
 * Binds activity_highlight, which has no expressions of its own but includes the
 * layout_highlight_toolbar binding. The constructor maps twelve slots, including the included
 * binding, and registers that binding as contained. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to it, so the toolbar's bindings refresh
 * along with this screen's pass.
 */
package com.dralavia.storysaver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralavia.storysaver.R;

/**
 * Binds activity_highlight. It has no expressions, so only view mapping and tag cleanup happen here.
 */
public class HighlightFragmentBindingImpl extends ActivityHighlightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots. The include sits inside the view at index 1, the toolbar, and its binding
        // fills index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[] {"layout_highlight_toolbar"},
            new int[] {2}, new int[] {R.layout.layout_highlight_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill indices 3 to 11; the root content container is index 0.
        sViewsWithIds.put(R.id.status_bar_scrim, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.mediaRecyclerView, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.tvEmpty, 8);
        sViewsWithIds.put(R.id.btnError, 9);
        sViewsWithIds.put(R.id.btnDownload, 10);
        sViewsWithIds.put(R.id.adViewContainer, 11);
    }

    public HighlightFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HighlightFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (HighlightItemBinding2) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.contentContainer.setTag(null);
        this.toolbar.setTag(null);
        // Makes this binding the parent of the toolbar binding so the child's rebinds run through
        // this one.
        setContainedBinding(this.highlightToolbarLayout);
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
        // The screen counts as pending while its included toolbar binding still has work.
        if (highlightToolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Invalidates the child too, so a full rebind reaches the toolbar's expressions.
        highlightToolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for every id without storing anything.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding's observers follow the same lifecycle.
        highlightToolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the toolbar binding's pending work inside this pass, since this layout has none of
        // its own.
        executeBindingsOn(highlightToolbarLayout);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
