/*
 * Builds the tabbed screen binding over ten slots: slot 0 is the root LinearLayout, slot 1 the
 * toolbar that hosts layout_hashtag_toolbar, slot 2 that include's binding, and slots 3 to 9 the
 * views with ids. Local field 0 watches the included binding; a change reported on any of its
 * properties sets bit 0x1, while invalidateAll sets 0x2. executeBindings has no expressions of its
 * own; it clears the flags and runs pending bindings on the include, and hasPendingBindings,
 * invalidateAll and setLifecycleOwner also pass on to it.
 */
package com.dralavia.storysaver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dralavia.storysaver.R;

public class ToolbarTabsBindingImpl extends ToolbarTabsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits inside slot 1 (the toolbar), and its binding is placed in slot 2.
        sIncludes.setIncludes(
            1, new String[] {"layout_hashtag_toolbar"},
            new int[] {2}, new int[] {R.layout.layout_hashtag_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Views with ids take slots 3 to 9, after root, toolbar and include; the constructor's
        // casts read these exact indexes.
        sViewsWithIds.put(R.id.status_bar_scrim, 3);
        sViewsWithIds.put(R.id.bottom, 4);
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.tabs, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
        sViewsWithIds.put(R.id.btnDownload, 8);
        sViewsWithIds.put(R.id.adViewContainer, 9);
    }

    public ToolbarTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 slots: root, toolbar, included binding and the seven views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ToolbarTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field reserves field 0 for the included binding; rootLayout is slot 0, so it is
        // also the root view.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[9]
            , (AppBarLayout) bindings[5]
            , (CoordinatorLayout) bindings[4]
            , (Button) bindings[8]
            , (LinearLayout) bindings[0]
            , (HashTagItemBinding2) bindings[2]
            , (View) bindings[3]
            , (TabLayout) bindings[6]
            , (Toolbar) bindings[1]
            , (ViewPager) bindings[7]
            );
        // The root and the toolbar have their tags reset to null after mapping.
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        // setRootTag attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only fieldId 0 (any property of the child) marks bit 0x1 and returns true; a specific
     * property id returns false and leaves the flags alone.
     */
    private boolean onChangeHashtagToolbar(HashTagItemBinding2 HashtagToolbar, int fieldId) {
        // field id 0 means any property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id returns true without storing anything, since none are declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only registered observable; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHashtagToolbar((HashTagItemBinding2) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included toolbar observe LiveData with this binding's
        // lifecycle.
        this.hashtagToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change it reports mid-pass marks this
            // binding dirty again.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.hashtagToolbar);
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
        // Pending work in the included toolbar keeps this binding pending even when its own flags
        // are clear.
        if (hashtagToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any earlier bits are replaced by 0x2, and the child is invalidated before
            // requestRebind so both rebind in the same pass.
            mDirtyFlags = 0x2L;
        }
        hashtagToolbar.invalidateAll();
        requestRebind();
    }
}
