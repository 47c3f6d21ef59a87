/*
 * Builds the view binding for a post detail page and keeps its two image views in step with a
 * media view model. The static table and mapBindings fill a ten-slot view array, and the
 * constructor casts those slots into the superclass fields. setViewModel and invalidateAll each
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes the flags under the
 * lock, clears them, and reloads the images when bit 0x1 or 0x2 is set. Every read and write of
 * the flags happens inside synchronized(this), so a flag set during a pass is kept for the next
 * pass.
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
import com.dralavia.storysaver.model.MediaViewModel;

/**
 * Binds a post page: the photo and the video cover both show the first image URL of the view
 * model; the player frame, play button and action buttons are mapped for the adapter.
 */
public class ItemPostDetailBinding extends MediaViewBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 9 are views looked up by id only; slot 0 (root) and slots 1 to 3 are found
        // through binding tags, which is why the constructor clears only those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playerLayout, 4);
        sViewsWithIds.put(R.id.ivPlay, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.ivDownload, 7);
        sViewsWithIds.put(R.id.ivRepost, 8);
        sViewsWithIds.put(R.id.ivShare, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPostDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 covers the root at slot 0 plus slots 1 to 9; every index the private
        // constructor reads must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPostDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order: image, imageVideo, ivNext (caption), ivShare (@id/ivDownload), ivPlay,
        // ivSave (@id/ivRepost), ivMore (@id/ivShare), playerLayout, progressBar.
        super(bindingComponent, root, 0
            , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the three tagged views have their binding tags cleared once mapping is
        // done.
        this.mboundView0.setTag(null);
        this.image.setTag(null);
        this.imageVideo.setTag(null);
        this.ivNext.setTag(null);
        setRootTag(root);
        // The first pass runs even if no view model is ever set; both image views are then given a
        // null URL.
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
                // This assigns rather than ORs, so any pending bits are replaced by 0x2 alone,
                // which still falls inside the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the variable id this binding accepts; any other id leaves the binding unchanged and
        // returns false.
        if (7 == variableId) {
            setViewModel((MediaViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MediaViewModel ViewModel) {
        // The field is written before the flag is set, so the pass that the flag triggers reads
        // the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            // Copying the flags and clearing them under one lock means a setViewModel call that
            // arrives mid-pass sets a fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> viewModelImageUrls = null;
        java.lang.String viewModelImageUrlsGet0 = null;
        MediaViewModel viewModel = this.viewModel;

        // 0x3 combines the view model change (0x1) and the invalidateAll bit (0x2); the all-ones
        // starting value also passes this test.
        if ((dirtyFlags & 0x3L) != 0) {
            viewModelImageUrls = viewModel != null ? viewModel.getImageUrls() : null;
            // Example: a list ["a", "b"] yields "a", while a null model, null list or empty list
            // yields null; both image views then load the same value.
            viewModelImageUrlsGet0 = viewModelImageUrls != null && !viewModelImageUrls.isEmpty() ? viewModelImageUrls.get(0) : null;
            BindingAdapters.loadImage(this.image, viewModelImageUrlsGet0);
            BindingAdapters.loadImage(this.imageVideo, viewModelImageUrlsGet0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
