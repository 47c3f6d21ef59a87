/*
 * Binds a user view model to a bookmark list item showing an avatar picture, full name, latest
 * reel media text, username and a bookmark icon. setViewModel stores the model, sets bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags under the lock. On either the
 * model bit or the full-rebind bit, it reads every getter, picks the filled or outlined bookmark
 * drawable and updates five views. The view fields other than the root come from the superclass
 * constructor.
 */
package com.dralavia.storysaver.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dralavia.storysaver.R;
import com.dralavia.storysaver.binding.BindingAdapters;

public class UserBookmarkBindingImpl extends UserStoryItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 8 go to views found by id; slots 1 to 5 hold the bound views and slot 0 the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item, 6);
        sViewsWithIds.put(R.id.barrier, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }
    private final android.widget.LinearLayout rootLayout;

    // bit 0x1: view model changed, bit 0x2: full rebind
    private long dirtyFlags = -1L;
    public UserBookmarkBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UserBookmarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter list, not slot order, so reordering them would
        // hand the wrong view to a superclass field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.avatar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fullNameText.setTag(null);
        this.countText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 13 is routed, to setViewModel; any other id returns false.
        if (13 == variableId) {
            setViewModel((com.dralavia.storysaver.model.UserViewModel) variable);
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
    public void setViewModel(com.dralavia.storysaver.model.UserViewModel ViewModel) {
        this.userViewModel = ViewModel;
        // Set under the lock that executeBindings uses to take and clear the flags, so the bit is
        // either consumed now or kept for the next pass.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dralavia.storysaver.model.UserViewModel viewModel = userViewModel;
        java.lang.String viewModelProfilePicUrl = null;
        boolean viewModelBookmarked = false;
        java.lang.String viewModelUsername = null;
        boolean viewModelFullNameIsEmpty = false;
        boolean viewModelFullNameNotEmpty = false;
        java.lang.String viewModelLatestReelMedia = null;
        android.graphics.drawable.Drawable viewModelBookmarkedDrawable = null;
        java.lang.String viewModelFullName = null;

        // 0x3 is the model bit plus the full-rebind bit, so either one recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the strings null and bookmarked false, which gives the
                // outlined icon, null texts and a visible full name view.
                if (viewModel != null) {
                    viewModelProfilePicUrl = viewModel.getProfilePicUrl();
                    viewModelBookmarked = viewModel.isFavorite();
                    viewModelUsername = viewModel.getUsername();
                    viewModelLatestReelMedia = viewModel.getLatestReelMedia();
                    viewModelFullName = viewModel.getFullName();
                }
                // Bits 0x4 and 0x8 record which drawable branch was taken in the local copy; the
                // checks that follow test only 0x3, so these bits do not change which views
                // update.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModelBookmarked) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }



                // filled bookmark icon when bookmarked, outlined otherwise
                viewModelBookmarkedDrawable = viewModelBookmarked ? AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_bookmark_black_24dp) : AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_bookmark_border_black_24dp);


                // Example: a full name of abc is not empty, so the view is shown; an empty string
                // hides it; null skips isEmpty, leaving the view shown with null text.
                if (viewModelFullName != null) {
                    viewModelFullNameIsEmpty = viewModelFullName.isEmpty();
                }
                // a missing full name counts as not empty
                viewModelFullNameNotEmpty = !viewModelFullNameIsEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imageView, viewModelBookmarkedDrawable);
            BindingAdapters.loadImage(this.avatar, viewModelProfilePicUrl);
            TextViewBindingAdapter.setText(this.fullNameText, viewModelFullName);
            BindingAdapters.setVisible(this.fullNameText, viewModelFullNameNotEmpty);
            // countText shows the latest reel media string and timeText shows the username.
            TextViewBindingAdapter.setText(this.countText, viewModelLatestReelMedia);
            TextViewBindingAdapter.setText(this.timeText, viewModelUsername);
        }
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
}
