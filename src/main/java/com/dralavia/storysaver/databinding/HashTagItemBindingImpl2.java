/*
 * Binds a HashTagViewModel into a hashtag row: the avatar gets the model's picture URL and the
 * name text gets the tag name. setViewModel stores the model and marks bit 0x1, while
 * invalidateAll marks 0x2. executeBindings takes and clears those bits under the lock, and when
 * either bit is set it updates both views.
 */
package com.dralavia.storysaver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralavia.storysaver.binding.BindingAdapters;
import com.dralavia.storysaver.model.HashTagViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class HashTagItemBindingImpl2 extends HashTagItemBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all three views are located through their layout tags into slots 0 to 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public HashTagItemBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HashTagItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.ivAvatar.setTag(null);
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
    public void setViewModel(@Nullable HashTagViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 3 is the id that setVariable accepts for the view model; any other id returns false and
        // stores nothing.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((HashTagViewModel) variable);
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
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelHashTagName = null;
        String viewModelProfilePicUrl = null;
        HashTagViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null view model gives a null name and a null URL, and both are still passed to
                // the adapters.
                viewModelHashTagName = viewModel != null ? viewModel.getHashTagName() : null;
                viewModelProfilePicUrl = viewModel != null ? viewModel.getProfilePicUrl() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadAvatar(this.ivAvatar, viewModelProfilePicUrl);
                // The name goes through BindingAdapters.setHashTag rather than a plain setText
                // call.
                BindingAdapters.setHashTag(this.tvName, viewModelHashTagName);
        }
    }
}
