/*
 * Fills a user row from a UserViewModel. mapBindings fills six slots: five are found by tag and
 * cleared, and one is looked up by id. setViewModel stores the model, sets flag 0x1 and requests a
 * rebind; invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock, then
 * writes the bookmark drawable, avatar, name and status text whenever either bit is set. A null
 * model still produces a pass that resets the row to its empty state.
 */
package com.dralavia.storysaver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralavia.storysaver.R;
import com.dralavia.storysaver.binding.BindingAdapters;
import com.dralavia.storysaver.model.UserViewModel;

/**
 * Binds a favorite user row: avatar, name, the username as status and the bookmark drawable from
 * the view model.
 */
public class UserItemBindingImpl extends UserItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the ConstraintLayout is looked up by id, at slot 5; slots 1 to 4 hold the tagged
        // views that the constructor clears.
        sViewsWithIds.put(R.id.item, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UserItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 covers the root at slot 0 and the id-mapped view at slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UserItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The item view comes from slot 5, so it sits out of order relative to the other four
        // views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatar.setTag(null);
        this.tvStatus.setTag(null);
        this.tvName.setTag(null);
        this.bookmarkIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1; the pass still runs because the mask in
                // executeBindings includes both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id of the bindable view model; any other id returns false and changes nothing.
        if (13 == variableId) {
            setViewModel((UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserViewModel ViewModel) {
        // The field is set before the flag, so the pass that the flag triggers reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null: not a favorite, and null avatar URL, name
        // and status.
        boolean viewModelIsFavorite = false;
        java.lang.String viewModelAvatarUrl = null;
        java.lang.String viewModelFullName = null;
        java.lang.String viewModelStatus = null;
        UserViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelIsFavorite = viewModel.isFavorite();
                viewModelAvatarUrl = viewModel.getProfilePicUrl();
                viewModelFullName = viewModel.getFullName();
                // The status line is filled from the username, not from a separate status value.
                viewModelStatus = viewModel.getUsername();
            }
            // Example: isFavorite true picks ic_bookmark_black_24dp and false picks
            // ic_bookmark_border_black_24dp, so a null model shows the border icon. The drawable
            // is resolved through the bookmark view's own context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.bookmarkIcon, androidx.appcompat.content.res.AppCompatResources.getDrawable(bookmarkIcon.getContext(), viewModelIsFavorite ? R.drawable.ic_bookmark_black_24dp : R.drawable.ic_bookmark_border_black_24dp));
            // A null URL is passed through to loadImage unchanged when there is no model.
            BindingAdapters.loadImage(this.avatar, viewModelAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewModelStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
