/*
 * Binds a MediaViewModel into the preview screen, using the model's media type to choose which of
 * two views receives the first image URL. setViewModel stores the model and marks bit 0x1, while
 * invalidateAll marks 0x2. executeBindings reads and clears the bits under the lock, derives
 * branch bits from the type, and then loads both views in one step. The icons, the player
 * container and the progress bar are found by id and handed to the superclass with no value bound.
 */
package com.dralavia.storysaver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.dralavia.storysaver.R;
import com.dralavia.storysaver.binding.BindingAdapters;
import com.dralavia.storysaver.model.MediaViewModel;

import java.util.List;

public class MediaPreviewBindingImpl extends MediaPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only slots 3 to 8 are found by id. Slots 1 and 2, the two bound image views, are found
        // through their tags, and the root sits at 0.
        sViewsWithIds.put(R.id.playerLayout, 3);
        sViewsWithIds.put(R.id.ivPlay, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.ivRepost, 6);
        sViewsWithIds.put(R.id.ivShare, 7);
        sViewsWithIds.put(R.id.ivDownload, 8);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;

    public MediaPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MediaPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PhotoView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[8]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (FrameLayout) bindings[3]
            , (ProgressBar) bindings[5]
            );
        // Only the two views that receive values have their tags cleared.
        this.photoView.setTag(null);
        this.ivImage.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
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
    public void setViewModel(@Nullable MediaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 7 is the id that setVariable accepts for the view model.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((MediaViewModel) variable);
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
        MediaViewModel viewModel = mViewModel;
        boolean viewModelIsImage = false;
        List<String> viewModelImageUrls = null;
        String viewModelImageUrlsGet0 = null;
        String viewModelImageUrlsGet00 = null;
        // Stays 0 with a null view model, which matches neither type 1 nor type 2.
        int viewModelMediaType = 0;
        boolean viewModelIsVideo1 = false;

        if ((dirtyFlags & 0x3L) != 0) {


            if(viewModel != null) {
                viewModelMediaType = viewModel.getMediaType();
            }

            viewModelIsImage = viewModelMediaType == 1;
            viewModelIsVideo1 = viewModelMediaType == 2;


            // Branch bits are 0x8 for an image or 0x4 otherwise, and 0x20 for a video or 0x10
            // otherwise; the mask 0x28 below therefore means image or video.
            if ((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsImage) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsVideo1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        String viewModelImageUrlsGet0Viewget0 = null;

        // The URL list is read only for types 1 and 2. A non-null list must hold at least one
        // entry, because get(0) is called without a size check.
        if ((dirtyFlags & 0x28L) != 0) {


                viewModelImageUrls = viewModel != null ? viewModel.getImageUrls() : null;


                viewModelImageUrlsGet0 = viewModelImageUrls != null ? viewModelImageUrls.get(0) : null;
        }

        // the photo view shows images, the image view shows videos
        if ((dirtyFlags & 0x3L) != 0) {


            if(viewModelIsImage) {
                    viewModelImageUrlsGet00 = viewModelImageUrlsGet0;
            }
            if(viewModelIsVideo1) {
                    viewModelImageUrlsGet0Viewget0 = viewModelImageUrlsGet0;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each pass loads both views, and the one that does not match the type gets null.
            // Example: type 2 gives photoView null and ivImage the first URL, while type 0 gives
            // both null.
            BindingAdapters.loadImage(this.photoView, viewModelImageUrlsGet00);
                BindingAdapters.loadImage(this.ivImage, viewModelImageUrlsGet0Viewget0);
        }
    }
}
