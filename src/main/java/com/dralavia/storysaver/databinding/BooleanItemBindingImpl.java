/*
 * Shows an icon and a title whose resources depend on one login flag. setLoggedIn stores the flag,
 * sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2 for a full refresh.
 * executeBindings takes and clears the bits and, when either is set, picks a string and a drawable
 * from the flag and applies both to the views.
 */
package com.dralavia.storysaver.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dralavia.storysaver.R;

public class BooleanItemBindingImpl extends BooleanItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView icon;
    @NonNull
    private final TextView title;

    public BooleanItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the view array; slot 0 is the root layout, 1 the icon and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BooleanItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        // Schedules a first full pass; with no flag set yet, it binds the false-case string and
        // icon.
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
            // Only id 5 is accepted, matching the id setLoggedIn passes to notifyPropertyChanged;
            // other ids return false.
            if (5 == variableId) {
                setLoggedIn((Boolean) variable);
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
    public void setLoggedIn(@Nullable Boolean Loggedin) {
        this.loggedIn = Loggedin;
        synchronized(this) {
            // OR-ing keeps a pending full refresh (0x2) from being dropped when the flag is set
            // before the first pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter running during this pass
            // triggers its own later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean loggedIn = this.loggedIn;
        Drawable iconDrawable = null;
        String titleText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null flag unboxes to false, which selects the logout string and exit icon.
                boolean loggedInValue = safeUnbox(loggedIn);
            if((dirtyFlags & 0x3L) != 0) {
                if(loggedInValue) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // Example: flag true gives home_add_account with ic_add_black_24dp; false or null
                // gives home_logout with ic_exit_to_app_black_24dp.
                titleText = this.title.getResources().getString(loggedInValue ? R.string.home_add_account : R.string.home_logout);
                // The drawable is resolved with the icon view's own context, and the string with
                // the title view's resources.
                iconDrawable = AppCompatResources.getDrawable(this.icon.getContext(),
                        loggedInValue ? R.drawable.ic_add_black_24dp : R.drawable.ic_exit_to_app_black_24dp);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);
            TextViewBindingAdapter.setText(this.title, titleText);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loggedIn
    flag mapping end*/
}
