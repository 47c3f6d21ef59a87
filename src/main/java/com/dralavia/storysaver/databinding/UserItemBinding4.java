/*
 * Fills a user list row from a UserViewModel: the avatar image, a bookmark icon, the name text and
 * the status text. setViewModel stores the model, ORs in dirty bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2. executeBindings takes and clears the dirty bits under a lock. It
 * then reads the profile picture URL, favorite flag, username and full name, and pushes them into
 * the views through binding adapters. A null model leaves every value null or false, and those
 * defaults are still written to the views.
 */
package com.dralavia.storysaver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralavia.storysaver.R;
import com.dralavia.storysaver.model.UserViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserItemBinding4 extends UserItemBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    static {
        // Only the item container is found by id, in slot 5. The root and the four bound views
        // fill slots 0 to 4.
        sViewsWithIds.put(R.id.item, 5);
    }

    public UserItemBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private UserItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 5, 4, 1, 3, 2 (item, ivVerified, avatar, tvName, tvStatus)
        // to match the superclass parameter order.
        super(bindingComponent, root, 0,
            (ConstraintLayout) bindings[5],
            (ImageView) bindings[4],
            (CircleImageView) bindings[1],
            (TextView) bindings[3],
            (TextView) bindings[2]);
        // Clears the tags of each bound view and the root. The item container in slot 5 keeps its
        // tag.
        this.ivVerified.setTag(null);
        this.avatar.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvStatus.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 13 is the only one accepted. Any other id returns false and leaves the model
        // unchanged.
        if (13 == variableId) {
            setViewModel((UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(UserViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // OR-ing keeps any bit already pending, such as invalidateAll's 0x2, until
            // executeBindings clears both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of a change to property 13, the same id that setVariable routes here.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing inside the lock means a setViewModel call arriving mid-pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelVisibilityFavOBVISIBLEGONEViewModelIsFavoriteOverlayBookmarkBlackDPOverlayBookmarkBorderBlackDP = null;
        java.lang.String viewModelFullName = null;
        java.lang.String viewModelAvatarUrl = null;
        java.lang.String viewModelStatus = null;
        boolean viewModelStatusEmpty2 = false;
        boolean viewModelStatusEmpty = false;
        boolean viewModelIsFavorite = false;
        // Reads the field once, so every value in this pass comes from the same model even if
        // setViewModel runs concurrently.
        com.dralavia.storysaver.model.UserViewModel viewModel = mViewModel;


        // 0x3 covers both the model bit 0x1 and the invalidateAll bit 0x2, so either one
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, no getter runs: the URL, name and status stay null, the
                // favorite flag stays false, and the border bookmark icon is chosen.
                if (viewModel != null) {
                    // read viewModel.avatarUrl
                    viewModelAvatarUrl = viewModel.getProfilePicUrl();
                    // read viewModel.isFavorite
                    viewModelIsFavorite = viewModel.isFavorite();
                    // read viewModel.status
                    viewModelStatus = viewModel.getUsername();
                    // read viewModel.fullName
                    viewModelFullName = viewModel.getFullName();
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsFavorite) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read viewModel.isFavorite ? R.drawable.ic_bookmark_black_24dp : R.drawable.ic_bookmark_border_black_24dp
                    viewModelVisibilityFavOBVISIBLEGONEViewModelIsFavoriteOverlayBookmarkBlackDPOverlayBookmarkBorderBlackDP = viewModelIsFavorite ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivVerified.getContext(), R.drawable.ic_bookmark_black_24dp) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivVerified.getContext(), R.drawable.ic_bookmark_border_black_24dp);

                    // read viewModel.fullName.empty
                    viewModelStatusEmpty = ((viewModelFullName) != null) ? (viewModelFullName.isEmpty()) : false;
                // read !viewModel.fullName.empty
                viewModelStatusEmpty2 = !viewModelStatusEmpty;
        }
        // The same mask gates applying the values, so a pass with no dirty bits leaves the views
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            // Favorite true shows ic_bookmark_black_24dp and false shows
            // ic_bookmark_border_black_24dp, both loaded with ivVerified's context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivVerified, viewModelVisibilityFavOBVISIBLEGONEViewModelIsFavoriteOverlayBookmarkBlackDPOverlayBookmarkBorderBlackDP);
            com.dralavia.storysaver.binding.BindingAdapters.loadImage(this.avatar, viewModelAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelFullName);
            // tvName is visible unless the full name is empty. For example, "Ana" gives visible,
            // "" gives hidden, and null skips isEmpty, counts as not empty, and stays visible.
            com.dralavia.storysaver.binding.BindingAdapters.setVisible(this.tvName, viewModelStatusEmpty2);
            // tvStatus shows the value from getUsername.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewModelStatus);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets bit 0x2 alone. The 0x3 check in executeBindings still picks it up, so
                // everything is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
