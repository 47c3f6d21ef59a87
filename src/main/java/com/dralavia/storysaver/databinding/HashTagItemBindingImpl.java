/*
 * Binds a followed-hashtag row from a HashTagViewModel. setViewModel stores the model, sets flag
 * 0x1 and schedules a rebind; executeBindings then copies and clears the flags and, if either bit
 * is set, reads the favorite state, name and subtitle and writes them to the bookmark icon, title
 * and subtitle. Fields inside the model are not observed, so changes show only after setViewModel
 * or invalidateAll.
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
import com.dralavia.storysaver.model.HashTagViewModel;

/**
 * Binds a followed-hashtag row: title, post count and the bookmark drawable from the view model.
 */
public class HashTagItemBindingImpl extends HashTagItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the item layout is found by id, at index 4; indices 1 to 3 come from binding tags.
        sViewsWithIds.put(R.id.item, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HashTagItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, the three bound views at 1 to 3, item at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HashTagItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        // The item keeps its tag because it was found by id, not by tag.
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
                // Sets the "null" bit from the mapping below. executeBindings tests 0x3, so this
                // still forces a full pass: 0x2 & 0x3 = 2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id this class uses for viewModel; any other id returns false so the caller can
        // report it unhandled.
        if (3 == variableId) {
            setViewModel((HashTagViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HashTagViewModel ViewModel) {
        // The field is set before the flag, so a pass scheduled by requestRebind reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means changes inside the model never trigger a rebind on their own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setViewModel during this pass sets fresh bits
            // for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsFav = false;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelPostCountString = null;
        HashTagViewModel viewModel = mViewModel;

        // With a null viewModel the defaults apply: border icon, null title and null count.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelIsFav = viewModel.isFavorite();
                viewModelTitle = viewModel.getHashTagName();
                viewModelPostCountString = viewModel.getSearchResultSubTitle();
            }
            // isFavorite picks the filled bookmark drawable; otherwise the border drawable is
            // used.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.bookmarkIcon, androidx.appcompat.content.res.AppCompatResources.getDrawable(bookmarkIcon.getContext(), viewModelIsFav ? R.drawable.ic_bookmark_black_24dp : R.drawable.ic_bookmark_border_black_24dp));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
            BindingAdapters.bindPostCount(this.tvSubtitle, viewModelPostCountString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
