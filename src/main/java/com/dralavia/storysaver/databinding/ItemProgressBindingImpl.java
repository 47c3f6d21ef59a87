/*
 * Shows a LoadState in a row made of a container, a progress bar and a message text, driven by the
 * state's in-progress flag, error flag and message field. setViewModel sets dirty bit 0x8 and
 * invalidateAll bit 0x10, while the three observed fields set bits 0x1, 0x2 and 0x4 when they
 * change. executeBindings reads only the values whose bits are dirty, re-registers observers on
 * the current state's fields, and writes each view only when a bit it depends on is set.
 */
package com.dralavia.storysaver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dralavia.storysaver.binding.BindingAdapters;
import com.dralavia.storysaver.ui.common.LoadState;

public class ItemProgressBindingImpl extends ItemProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 in-progress flag, 0x2 error flag, 0x4 message, 0x8 view model, 0x10 full
     * invalidation; 0x20 and 0x40 are set only on the local copy during a pass.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final FrameLayout progressContainer;
    @NonNull
    private final ProgressBar progressBar;

    public ItemProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 the in-progress flag, 1 the error flag, 2 the message
        // field, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (TextView) bindings[2]
                );
        this.progressText.setTag(null);
        this.progressContainer = (FrameLayout) bindings[0];
        this.progressContainer.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
    public void setViewModel(@Nullable LoadState viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Replacing the model makes every expression stale, since each mask tested in
            // executeBindings includes 0x8.
            mDirtyFlags |= 0x8L;
        }
        // 10 is the generated property id of the view model variable
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((LoadState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets its bit only when fieldId is 0, which an ObservableBoolean or
        // ObservableField reports when its whole value changes.
        switch (localFieldId) {
            case 0 :
                return onChangeInProgressFlag((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVisibilityFlag((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTitleField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInProgressFlag(ObservableBoolean InProgressFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibilityFlag(ObservableBoolean VisibilityFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleField(ObservableField<String> TitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoadState viewModel = mViewModel;
        String messageGet = null;
        ObservableBoolean errorFlag = null;
        boolean inProgressGet;
        boolean errorGet;

        // 0x1f is every input bit; when none is set, nothing is read and both flags default to
        // false.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1b is in-progress, error, model and invalidation; the error bit is included
            // because the container's visibility also depends on the in-progress value.
            if ((dirtyFlags & 0x1bL) != 0) {
                ObservableBoolean inProgressFlag = viewModel != null ? viewModel.getInProgress() : null;
                // updateRegistration moves the observer for local field 0 onto this flag, or drops
                // it when the flag is null, so later flips of the flag set bit 0x1.
                updateRegistration(0, inProgressFlag);
                inProgressGet = inProgressFlag != null && inProgressFlag.get();
                // the error flag only has to be read for the container when not in progress
                if (inProgressGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        // Bit 0x20 tells the step below to read the error flag for the container.
                        dirtyFlags |= 0x20L;
                }
            } else {
                inProgressGet = false;
            }
            // 0x1a: error flag, model or invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {
                errorFlag = viewModel != null ? viewModel.getIsError() : null;
                updateRegistration(1, errorFlag);
                errorGet = errorFlag != null && errorFlag.get();
            } else {
                errorFlag = null;
                errorGet = false;
            }
            // 0x1c: message field, model or invalidation; a null field leaves messageGet null.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> titleField = viewModel != null ? viewModel.getMessage() : null;
                updateRegistration(2, titleField);
                if (titleField != null) {
                    messageGet = titleField.get();
                }
            }
        } else {
            inProgressGet = false;
            errorGet = false;
        }
        // Example: after invalidateAll the flags are 0x10; in-progress reads false, so 0x20 is set
        // and the error flag is read here; if it is true, the container and text are shown and the
        // bar is hidden.
        if ((dirtyFlags & 0x20L) != 0) {
            ObservableBoolean visibilityFlag = viewModel != null ? viewModel.getIsError() : errorFlag;
            updateRegistration(1, visibilityFlag);
            if (visibilityFlag != null) {
                errorGet = visibilityFlag.get();
            }
        }

        // The container is shown while loading or failed, and is only recomputed when a bit
        // feeding either flag is set.
        long containerDirty = dirtyFlags & 0x1bL;
        boolean containerVisible = containerDirty != 0 && (inProgressGet || errorGet);
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.setVisible(this.progressText, errorGet);
        }
        // Visibility and text are written separately, so a message change alone (bit 0x4) leaves
        // the text's visibility untouched.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.progressText, messageGet);
        }
        if (containerDirty != 0) {
            BindingAdapters.setVisible(this.progressContainer, containerVisible);
        }
        // 0x19 leaves out the error and message bits, so the bar reacts only to the in-progress
        // flag, the model and invalidation.
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setVisible(this.progressBar, inProgressGet);
        }
    }
}
