/*
 * Binds a highlight view model to an item with a round cover image and a title. setViewModel
 * stores the model, sets bit 0x1 and requests a rebind. executeBindings then takes and clears the
 * flags under the lock, loads the cover URL and sets the title. Both bits fall under the same 0x3
 * mask, so a model change and a full rebind do the same work.
 */
package com.dralavia.storysaver.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dralavia.storysaver.binding.BindingAdapters;

public class HighlightItemBindingImpl extends HighlightItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout rootLayout;
    private final de.hdodenhof.circleimageview.CircleImageView avatarView;
    private final android.widget.TextView titleView;

    // bit 0x1: view model changed, bit 0x2: full rebind
    private long dirtyFlags = -1L;
    public HighlightItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // With no included layouts and no id map, the three slots hold only the root, the cover
        // image and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HighlightItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.avatarView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.dralavia.storysaver.model.HighlightViewModel) variable);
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
    public void setViewModel(com.dralavia.storysaver.model.HighlightViewModel ViewModel) {
        this.highlightViewModel = ViewModel;
        // Marked under the lock, so a concurrent executeBindings either consumes this bit or
        // leaves it for the next pass.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dralavia.storysaver.model.HighlightViewModel viewModel = highlightViewModel;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelCoverUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves title and URL null, so the title text is set to null and
                // loadImage receives a null URL.
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                    viewModelCoverUrl = viewModel.getCoverUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.loadImage(this.avatarView, viewModelCoverUrl);
            TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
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
                // Replaces any pending bits with 0x2, which the 0x3 mask in executeBindings
                // covers.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
