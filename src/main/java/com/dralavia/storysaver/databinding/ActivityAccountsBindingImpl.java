/*
 * Binds the accounts screen's view tree: the constructor resolves every view into a slot array,
 * passes the typed views to MainActivityBinding2, and registers the included account toolbar
 * binding as observed local field 0. Rebinding is driven by mDirtyFlags: invalidateAll sets 0x2, a
 * change reported by the included binding sets 0x1, and executeBindings clears both and hands
 * execution to the included binding. Invalidation, pending-binding checks and the lifecycle owner
 * are all passed on to the included binding as well, so the two stay in step.
 */
package com.dralavia.storysaver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.dralavia.storysaver.R;
import com.dralavia.storysaver.ui.widget.NavigationBarContentFrameLayout;

public class ActivityAccountsBindingImpl extends MainActivityBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootView;

    static {
        // Fourteen slots, 0 through 13: slot 1 is the toolbar container whose included
        // layout_account_toolbar binding is stored in slot 2, and the ids below fill slots 3 to
        // 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[] {"layout_account_toolbar"},
                new int[] {2},
                new int[] {R.layout.layout_account_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawerLayout, 3);
        sViewsWithIds.put(R.id.content_container, 4);
        sViewsWithIds.put(R.id.status_bar_scrim, 5);
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tabs, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
        sViewsWithIds.put(R.id.chooseAccountLayout, 10);
        sViewsWithIds.put(R.id.recyclerAccounts, 11);
        sViewsWithIds.put(R.id.adViewContainer, 12);
        sViewsWithIds.put(R.id.navView, 13);
    }

    public ActivityAccountsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 14-slot array that the private
        // constructor casts from; the count has to cover the highest slot index used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAccountsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, reserving observed field 0 for the included toolbar
        // binding that onFieldChange handles; array slot 0 is the root content frame.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[12]
                , (AppBarLayout) bindings[6]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[4]
                , (NavigationBarContentFrameLayout) bindings[0]
                , (DrawerLayout) bindings[3]
                , (NavigationView) bindings[13]
                , (RecyclerView) bindings[11]
                , (View) bindings[5]
                , (TabLayout) bindings[8]
                , (Toolbar) bindings[7]
                , (LayoutAccountItemBinding) bindings[2]
                , (ViewPager) bindings[9]
                );
        this.contentFrame.setTag(null);
        // Slot 1 is stored both as the private root RelativeLayout and in toolbarContainer, so
        // both names refer to the same view.
        this.toolbarContainer = this.rootView = (RelativeLayout) bindings[1];
        // This view was located through its tag rather than an id, so the tag is reset once
        // mapping is done.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding too means the next executeBindingsOn refreshes it
        // instead of finding nothing dirty.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included toolbar counts as pending here, so a caller checking
        // before executePendingBindings sees it.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included toolbar binding; any other id is not observed here
                // and returns false.
                return onChangeAccountToolbar((LayoutAccountItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountToolbar(LayoutAccountItemBinding AccountToolbar, int fieldId) {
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
        // Passed on so the included toolbar observes the same lifecycle as this binding.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the included binding has anything to evaluate, so the flags are cleared before
            // control passes to it.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedLayout);
    }
}
