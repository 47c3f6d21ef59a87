/*
 * Resolves the tabbed screen's inflated tree into ten slots and hands the typed views to
 * ActivityTabbedBinding, with slot 1 the toolbar and its included layout_user_toolbar binding in
 * slot 2. The included binding is observed as local field 0; its changes set bit 0x1, while
 * invalidateAll sets 0x2 and invalidates the toolbar binding too. executeBindings evaluates
 * nothing itself, so it clears the flags and lets the toolbar binding execute.
 */
package com.dralavia.storysaver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dralavia.storysaver.R;

public class ActivityTabbedBindingImpl extends ActivityTabbedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        // Ten slots: 0 is the root, 1 the toolbar whose included layout goes to slot 2, and 3 to 9
        // come from the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[] {"layout_user_toolbar"},
                new int[] {2},
                new int[] {R.layout.layout_user_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_scrim, 3);
        sViewsWithIds.put(R.id.bottom, 4);
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.tabs, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
        sViewsWithIds.put(R.id.btnDownload, 8);
        sViewsWithIds.put(R.id.adViewContainer, 9);
    }

    public ActivityTabbedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTabbedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as bottomContainer and slot 1 as the Toolbar holding the
        // included user toolbar; the 1 reserves one observed field for that included binding.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[9]
                , (AppBarLayout) bindings[5]
                , (CoordinatorLayout) bindings[4]
                , (Button) bindings[8]
                , (LinearLayout) bindings[0]
                , (View) bindings[3]
                , (TabLayout) bindings[6]
                , (Toolbar) bindings[1]
                , (UserItemBinding2) bindings[2]
                , (ViewPager) bindings[7]
                );
        // These two views have no entry in sViewsWithIds and were found through their tags, so the
        // tags are reset after mapping.
        this.bottomContainer.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Without this, a full invalidation here would leave the toolbar's own dirty flags
        // untouched.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar with pending work makes this binding report pending as well.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is stored by this binding; every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding; other ids are not observed and return
                // false.
                return onChangeToolbarBinding((UserItemBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(UserItemBinding2 ToolbarBinding, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner so it follows this screen's lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the toolbar's pending bindings within this same pass.
        executeBindingsOn(toolbarBinding);
    }
}
