/*
 * Binds a file view model, a selected flag and a position to a file list item. Each setter stores
 * its value, ORs one bit into dirtyFlags and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and updates only the views whose inputs changed. The selected
 * flag drives check box visibility; the view model drives the check state, name, icon and
 * thumbnail; and the position is passed along with the thumbnail load.
 */
package com.dralavia.storysaver.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dralavia.storysaver.R;
import com.dralavia.storysaver.binding.BindingAdapters;

public class FileItemBindingImpl extends AbstractFileItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a layout id to its slot in the bindings array; slot 5 is the view handed to the
     * superclass as nameView.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item, 5);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout itemLayout;
    private final android.widget.ImageView thumbnailView;
    private final android.widget.ImageView selectedIcon;
    private final android.widget.TextView fileNameText;

    // bit 0x1: selected, 0x2: position, 0x4: file view model, 0x8: full rebind
    private long dirtyFlags = -1L;
    public FileItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects six views from the root into an array indexed by slot, which the private
        // constructor then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.checkBox.setTag(null);
        this.itemLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.thumbnailView = (android.widget.ImageView) bindings[1];
        this.thumbnailView.setTag(null);
        this.selectedIcon = (android.widget.ImageView) bindings[2];
        this.selectedIcon.setTag(null);
        this.fileNameText = (android.widget.TextView) bindings[3];
        this.fileNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (11 == variableId) {
            setFileViewModel((com.dralavia.storysaver.model.FileViewModel) variable);
        }
        else if (14 == variableId) {
            setPosition((java.lang.Integer) variable);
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
    public void setSelected(java.lang.Boolean Selected) {
        this.selected = Selected;
        // Set under the same lock executeBindings uses to take and clear the flags, so a bit set
        // during a pass is kept for the next one.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setFileViewModel(com.dralavia.storysaver.model.FileViewModel FileViewModel) {
        this.fileViewModel = FileViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setPosition(java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step, then works only from the local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean selected = this.selected;
        java.lang.Integer position = this.position;
        com.dralavia.storysaver.model.FileViewModel fileViewModel = this.fileViewModel;
        boolean selectedBool = false;
        boolean fileViewModelIsVideo = false;
        java.lang.String fileViewModelName = null;
        boolean fileViewModelChecked = false;
        int fileViewModelType = 0;
        java.lang.String fileViewModelThumb = null;

        // 0x9 is the selected bit plus the full-rebind bit; a null selected unboxes to false.
        if ((dirtyFlags & 0x9L) != 0) {
            selectedBool = ViewDataBinding.safeUnbox(selected);
        }
        // 0xe covers position, view model and full rebind, the inputs of the thumbnail load.
        // Example: after only setPosition the flags are 0x2, so this block runs, the 0xc block is
        // skipped, and only loadThumbnail is called.
        if ((dirtyFlags & 0xeL) != 0) {

                if ((dirtyFlags & 0xcL) != 0) {
                    if (fileViewModel != null) {
                        fileViewModelName = fileViewModel.getName();
                        fileViewModelChecked = fileViewModel.getSelected();
                    }
                }


                // Type and thumbnail are read on any 0xe change because loadThumbnail needs them
                // even after a position-only change.
                if (fileViewModel != null) {
                    fileViewModelType = fileViewModel.getType();
                    fileViewModelThumb = fileViewModel.getThumb();
                }


                // True only when the view model reports type 2; a null view model leaves the type
                // at 0, so this is false.
                fileViewModelIsVideo = (fileViewModelType) == (2);
        }
        // Runs on a view model change or full rebind; with a null view model it passes false to
        // setChecked and setVisible and a null name to the text view.
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.setChecked(this.checkBox, fileViewModelChecked);
            BindingAdapters.setVisible(this.selectedIcon, fileViewModelIsVideo);
            TextViewBindingAdapter.setText(this.fileNameText, fileViewModelName);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdapters.setVisible(this.checkBox, selectedBool);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdapters.loadThumbnail(this.thumbnailView, fileViewModelThumb, fileViewModelIsVideo, position);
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
                // Assigns rather than ORs: 0x8 alone is enough because every update mask above
                // includes it.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
