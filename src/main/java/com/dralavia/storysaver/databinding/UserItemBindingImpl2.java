/*
 * Binds a user view model to a user list item with an avatar, full name, latest reel media text,
 * username and two bookmark images. setUserViewModel stores the model, sets bit 0x1 and requests a
 * rebind. executeBindings takes and clears the flags under the lock and, on the model or
 * full-rebind bit, derives every value before writing all the views. Both bookmark images get the
 * same filled or outlined drawable, and the latest reel media string decides which of them is
 * visible.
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

public class UserItemBindingImpl2 extends AbstractUserItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 9 are views found by id; slots 1 to 6 hold the bound views and slot 0 the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item, 7);
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.divider, 9);
    }
    private final android.widget.LinearLayout rootLayout;

    // bit 0x1: view model changed, bit 0x2: full rebind
    private long dirtyFlags = -1L;
    public UserItemBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root, six bound views and three views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UserItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: slot 5 becomes avatarImage, slot 6
        // bookmarkIcon, slot 1 avatarView, and slots 3, 4 and 2 become nameView, subtitleView and
        // timeView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarImage.setTag(null);
        this.bookmarkIcon.setTag(null);
        this.avatarView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.subtitleView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 13 is routed, to setUserViewModel; any other id returns false and stores
        // nothing.
        if (13 == variableId) {
            setUserViewModel((com.dralavia.storysaver.model.UserViewModel) variable);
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
    public void setUserViewModel(com.dralavia.storysaver.model.UserViewModel UserViewModel) {
        this.userViewModel = UserViewModel;
        // Set under the lock, so the bit is either taken by a running pass or kept for the next
        // one.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock; everything below reads only this local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dralavia.storysaver.model.UserViewModel viewModel = userViewModel;
        java.lang.String viewModelProfilePicUrl = null;
        boolean viewModelBookmarked = false;
        android.graphics.drawable.Drawable viewModelBookmarkedAvatarImageDrawable = null;
        java.lang.String viewModelUsername = null;
        boolean viewModelFullNameIsEmpty = false;
        boolean viewModelFullNameNotEmpty = false;
        boolean viewModelLatestReelMediaIsEmpty = false;
        int avatarImageVisibility = 0;
        int bookmarkIconVisibility = 0;
        android.graphics.drawable.Drawable viewModelBookmarkedBookmarkIconDrawable = null;
        java.lang.String viewModelFullName = null;
        java.lang.String viewModelLatestReelMedia = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null and bookmarked stays false.
                if (viewModel != null) {
                    viewModelProfilePicUrl = viewModel.getProfilePicUrl();
                    viewModelBookmarked = viewModel.isFavorite();
                    viewModelUsername = viewModel.getUsername();
                    viewModelLatestReelMedia = viewModel.getLatestReelMedia();
                    viewModelFullName = viewModel.getFullName();
                }
                // Bits 0x40 to 0x200 only record the drawable branch in the local copy; the later
                // checks test 0x3 alone.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModelBookmarked) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                // Comparing from the literal side makes null give false, so only an exact empty
                // string counts as empty.
                viewModelLatestReelMediaIsEmpty = "".equals(viewModelLatestReelMedia);
                // filled bookmark icon when bookmarked, outlined otherwise
                viewModelBookmarkedAvatarImageDrawable = viewModelBookmarked ? AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.ic_bookmark_black_24dp) : AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.ic_bookmark_border_black_24dp);
                // Each image resolves its drawable from its own context, and both follow the same
                // bookmarked choice.
                viewModelBookmarkedBookmarkIconDrawable = viewModelBookmarked ? AppCompatResources.getDrawable(bookmarkIcon.getContext(), R.drawable.ic_bookmark_black_24dp) : AppCompatResources.getDrawable(bookmarkIcon.getContext(), R.drawable.ic_bookmark_border_black_24dp);
                // Bits 0x4 to 0x20 record the visibility branch in the local copy and do not
                // affect which views update.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModelLatestReelMediaIsEmpty) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                // A null full name skips isEmpty, so the name view stays shown with null text.
                if (viewModelFullName != null) {
                    viewModelFullNameIsEmpty = viewModelFullName.isEmpty();
                }
                // only one of the two bookmark images is shown, chosen by an empty latest reel media
                bookmarkIconVisibility = (viewModelLatestReelMediaIsEmpty) ? (View.VISIBLE) : (View.GONE);
                // Example: latest reel media "" makes bookmarkIcon VISIBLE and avatarImage GONE;
                // null or "3" gives the reverse.
                avatarImageVisibility = (viewModelLatestReelMediaIsEmpty) ? (View.GONE) : (View.VISIBLE);
                // a missing full name counts as not empty
                viewModelFullNameNotEmpty = !viewModelFullNameIsEmpty;
        }
        // All nine view writes share the 0x3 mask, so a model change or full rebind refreshes
        // every view together.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.avatarImage, viewModelBookmarkedAvatarImageDrawable);
            // Visibility is set directly from the View constant, unlike nameView, which goes
            // through BindingAdapters.setVisible.
            this.avatarImage.setVisibility(avatarImageVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.bookmarkIcon, viewModelBookmarkedBookmarkIconDrawable);
            this.bookmarkIcon.setVisibility(bookmarkIconVisibility);
            BindingAdapters.loadImage(this.avatarView, viewModelProfilePicUrl);
            TextViewBindingAdapter.setText(this.nameView, viewModelFullName);
            BindingAdapters.setVisible(this.nameView, viewModelFullNameNotEmpty);
            // subtitleView shows the latest reel media string and timeView shows the username.
            TextViewBindingAdapter.setText(this.subtitleView, viewModelLatestReelMedia);
            TextViewBindingAdapter.setText(this.timeView, viewModelUsername);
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
                // Replacing pending bits with 0x2 is enough because every mask in executeBindings
                // includes it.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
