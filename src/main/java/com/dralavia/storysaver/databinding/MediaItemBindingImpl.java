/*
 * Binds one media grid cell from three inputs: a selected flag, a list position and a
 * MediaViewModel. These feed a thumbnail, a video icon, a date text, a badge and a check box. Each
 * setter stores its value and marks its own bit: 0x1 for selected, 0x2 for position, 0x4 for the
 * view model, and 0x8 for invalidateAll. executeBindings takes and clears the bits under the lock,
 * adds derived bits for the selection branch, and updates only the views whose inputs changed. Its
 * masks combine those bits: 0xd drives the selection-dependent views, 0xe the thumbnail, and 0xc
 * the fields that come from the view model alone.
 */
package com.dralavia.storysaver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dralavia.storysaver.R;
import com.dralavia.storysaver.binding.BindingAdapters;
import com.dralavia.storysaver.model.MediaViewModel;

import java.util.List;

public class MediaItemBindingImpl extends ItemMediaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // R.id.item is the only view found by id. It goes to slot 6 and is handed to the
        // superclass as a TextView, while slots 0 to 5 fill the private fields below.
        sViewsWithIds.put(R.id.item, 6);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final ImageView mThumbnail;
    @NonNull
    private final ImageView mTypeIcon;
    @NonNull
    private final TextView mTitle;
    @NonNull
    private final ImageView mBadge;
    @NonNull
    private final AppCompatCheckBox mCheckBox;

    public MediaItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MediaItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mThumbnail = (ImageView) bindings[1];
        this.mThumbnail.setTag(null);
        this.mTypeIcon = (ImageView) bindings[2];
        this.mTypeIcon.setTag(null);
        this.mTitle = (TextView) bindings[3];
        this.mTitle.setTag(null);
        this.mBadge = (ImageView) bindings[4];
        this.mBadge.setTag(null);
        this.mCheckBox = (AppCompatCheckBox) bindings[5];
        this.mCheckBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x8, so a full invalidation refreshes
                // each view.
                mDirtyFlags = 0x8L;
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
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setMediaViewModel(@Nullable MediaViewModel MediaViewModel) {
        this.mMediaViewModel = MediaViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Dispatches on the ids the setters report through notifyPropertyChanged: 2 for selected, 14
     * for position and 7 for the view model. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (14 == variableId) {
            setPosition((Integer) variable);
        }
        else if (7 == variableId) {
            setMediaViewModel((MediaViewModel) variable);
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
        // The inputs are read once into locals, so the whole pass works from one set of values.
        Boolean selected1 = mSelected;
        Integer position = mPosition;
        MediaViewModel mediaViewModel = mMediaViewModel;
        int mediaViewModelGetMediaType = 0;
        boolean selected;

        if ((dirtyFlags & 0xdL) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset selection behaves as not
                // selected.
                selected = safeUnbox(selected1);
            if((dirtyFlags & 0xdL) != 0) {
                // Adds derived bits: 0x20 and 0x80 when selected, 0x10 and 0x40 otherwise. Only
                // 0x20 or 0x80 later cause isSaved to be read.
                if(selected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
        }
        else {
            selected = false;
        }
        String mediaViewModelTakenAt = null;
        String mediaViewModelImageUrlsGet0;
        boolean mediaViewModelIsViewModelIsSelected;
        boolean mediaViewModelIsV;

        if ((dirtyFlags & 0xeL) != 0) {
            List<String> mediaViewModelImageUrls;
            if(mediaViewModel != null) {
                mediaViewModelImageUrls = mediaViewModel.getImageUrls();
            }
            else {
                mediaViewModelImageUrls = null;
            }
            // A non-null list must hold at least one URL, because get(0) is called without a size
            // check. Only the first URL is used for the thumbnail.
            mediaViewModelImageUrlsGet0 = mediaViewModelImageUrls != null ? mediaViewModelImageUrls.get(0) : null;

            // Also reached when only the position changed (0xe without 0xc). The fields below then
            // keep their defaults, but the 0xc update block is skipped too, so those defaults are
            // never shown.
            if((dirtyFlags & 0xcL) != 0) {
                    if(mediaViewModel != null) {
                        mediaViewModelTakenAt = mediaViewModel.getTakenAt();
                        mediaViewModelIsViewModelIsSelected = mediaViewModel.isSelected();
                        mediaViewModelGetMediaType = mediaViewModel.getMediaType();
                    }
                    else {
                        mediaViewModelIsViewModelIsSelected = false;
                    }
                    // Media type 2 shows the type icon. Any other type hides it, including a null
                    // view model, where the type stays 0.
                    mediaViewModelIsV = mediaViewModelGetMediaType == 2;
            }
            else {
                mediaViewModelIsViewModelIsSelected = false;
                mediaViewModelIsV = false;
            }
        }
        else {
            mediaViewModelImageUrlsGet0 = null;
            mediaViewModelIsViewModelIsSelected = false;
            mediaViewModelIsV = false;
        }
        boolean mediaViewModelIsViewModelIsSaved;
        boolean checkBoxVisible;

        // Runs only on the selected branch, since 0x20 and 0x80 are set together there; a null
        // view model counts as not saved.
        if ((dirtyFlags & 0xa0L) != 0) {
                if(mediaViewModel != null) {
                    mediaViewModelIsViewModelIsSaved = mediaViewModel.isSaved();
                }
                else {
                    mediaViewModelIsViewModelIsSaved = false;
                }
            if((dirtyFlags & 0x20L) != 0) {
                    // A selected item that is not saved shows the check box; a saved one hides it
                    // and shows the badge instead. Example: selected true and isSaved true give
                    // checkBoxVisible false and badgeVisible true.
                    checkBoxVisible = !mediaViewModelIsViewModelIsSaved;
            }
            else {
                    checkBoxVisible = false;
            }
        }
        else {
            mediaViewModelIsViewModelIsSaved = false;
            checkBoxVisible = false;
        }
        boolean badgeVisible;
        // badge and check box are only shown while selected
        if ((dirtyFlags & 0xdL) != 0) {
            if (!selected) {
                checkBoxVisible = false;
            }
            badgeVisible = selected ? mediaViewModelIsViewModelIsSaved : false;
        }
        else {
            badgeVisible = false;
            checkBoxVisible = false;
        }
        // The position is passed along with the URL, so a position change alone reloads the
        // thumbnail.
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.loadThumbnail(this.mThumbnail, mediaViewModelImageUrlsGet0, position);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setVisible(this.mTypeIcon, mediaViewModelIsV);
                TextViewBindingAdapter.setText(this.mTitle, mediaViewModelTakenAt);
                // The check box's checked state comes from the view model's own isSelected, not
                // from the selected variable. It is refreshed only on a view model change or a
                // full invalidation.
                BindingAdapters.setChecked(this.mCheckBox, mediaViewModelIsViewModelIsSelected);
        }
        // The check box visibility is set after its checked state, in the same pass.
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setVisible(this.mBadge, badgeVisible);
                BindingAdapters.setVisible(this.mCheckBox, checkBoxVisible);
        }
    }
}
