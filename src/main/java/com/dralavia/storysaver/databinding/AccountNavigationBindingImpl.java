/*
 * Builds the concrete account navigation binding: static tables map the included layout and the
 * views with ids to slots in a six-element array that mapBindings fills from the inflated tree,
 * and the private constructor casts those slots into the parent's fields. Dirty state lives in
 * mDirtyFlags: bit 0x1 marks a change reported by the included ItemAccountBinding, which is
 * watched as local field 0, and bit 0x2 marks a full invalidation. executeBindings has no
 * expressions of its own; it clears the flags and runs pending bindings on the included layout,
 * and hasPendingBindings, invalidateAll and setLifecycleOwner also pass on to that child.
 */
package com.dralavia.storysaver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dralavia.storysaver.R;

public class AccountNavigationBindingImpl extends AccountNavigationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (the container LinearLayout) includes layout_account_navigation, and the binding
        // for that include is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            1, new String[] {"layout_account_navigation"},
            new int[] {2}, new int[] {R.layout.layout_account_navigation});
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 3 to 5, after root 0, container 1 and include 2; the
        // constructor's casts read exactly these indexes, so renumbering here means changing them
        // too.
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.btnChangeTheme, 4);
        sViewsWithIds.put(R.id.firstTapChangeTheme, 5);
    }
    private final FrameLayout root;

    public AccountNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the total slot count: root, container, included binding and the three views with
        // ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AccountNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 as the local field count reserves field 0 for watching the included binding,
        // which onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (View) bindings[3]
            , (View) bindings[5]
            , (LinearLayout) bindings[1]
            , (ItemAccountBinding) bindings[2]
            );
        this.root = (FrameLayout) bindings[0];
        // The root and the container are reset to a null tag once their slots are filled; the id'd
        // views keep theirs.
        this.root.setTag(null);
        this.accountNavigationContainer.setTag(null);
        // setRootTag attaches this binding to the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // The first invalidateAll replaces the all-ones initial flags with 0x2 and schedules the
        // first bind.
        invalidateAll();
    }

    /**
     * Only fieldId 0, meaning any property of the child changed, sets bit 0x1 and returns true to
     * ask for a rebind; any specific property id returns false and changes nothing.
     */
    private boolean onChangeAccountNavigation(ItemAccountBinding AccountNavigation, int fieldId) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered, so any other localFieldId falls
                // through to false.
                return onChangeAccountNavigation((ItemAccountBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the included layout observes LiveData with the same lifecycle
        // as this binding.
        this.accountNavigation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change the child reports during its
            // own bind marks this binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.accountNavigation);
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
        // A clean parent still reports pending work while the included binding has any, so callers
        // waiting on hasPendingBindings also wait for the child.
        if (accountNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing replaces any bits already set with 0x2; the child is
            // invalidated before requestRebind so both are stale when the pass runs.
            mDirtyFlags = 0x2L;
        }
        accountNavigation.invalidateAll();
        requestRebind();
    }
}
