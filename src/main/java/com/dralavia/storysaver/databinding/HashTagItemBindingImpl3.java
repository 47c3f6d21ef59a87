/*
 * Binds a HashTagViewModel to a hashtag row. setViewModel, or setVariable with id 3, stores the
 * model, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings
 * snapshots and clears mDirtyFlags, and if either bit is set (mask 0x3) it reads the favorite
 * flag, hashtag name and subtitle from the model and writes them to the bookmark icon, title and
 * subtitle. The model is not observed (no local fields), so later changes inside it appear only
 * after another setViewModel or invalidateAll.
 */
package com.dralavia.storysaver.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dralavia.storysaver.R;
import com.dralavia.storysaver.model.HashTagViewModel;

public class HashTagItemBindingImpl3 extends HashTagItemBinding3  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only item and ivTag are found by id; slots 1 to 3 hold the subtitle, title and bookmark
        // views, whose tags the constructor resets.
        sViewsWithIds.put(R.id.item, 4);
        sViewsWithIds.put(R.id.ivTag, 5);
    }
    private final LinearLayout root;

    public HashTagItemBindingImpl3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root, the three views bound to the model, and the two views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HashTagItemBindingImpl3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is tvSubtitle and slot 2 is tvTitle, the reverse of the parameter order, so the
        // casts must keep these exact indexes.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[3]
            , (View) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The three views that receive model values and the root have their tags reset to null
        // after mapping.
        this.ivBookmark.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 3 is the viewModel variable id, the same one setViewModel reports through
        // notifyPropertyChanged; any other id returns false and stores nothing.
        if (3 == variableId) {
            setViewModel((HashTagViewModel) variable);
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
    public void setViewModel(HashTagViewModel ViewModel) {
        // A null model is stored as is; the next bind then falls back to the defaults declared in
        // executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // property id of viewModel
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a setViewModel that runs during
        // the pass sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean viewModelIsFav = false;
        // With a null model these defaults stand: title and subtitle null and favorite false, so
        // the border bookmark icon is used and the title-empty test yields false.
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelPostCountString = null;
        boolean viewModelTitleNotEmpty = false;
        Drawable viewModelIsFavDrawable = null;
        boolean viewModelTitleIsEmpty = false;
        com.dralavia.storysaver.model.HashTagViewModel viewModel = mViewModel;

        // 0x3 covers bit 0x1 from setViewModel and bit 0x2 from invalidateAll; with neither set,
        // the views are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isFav
                    viewModelIsFav = viewModel.isFavorite();
                    // read viewModel.title
                    viewModelTitle = viewModel.getHashTagName();
                    // read viewModel.postCountString
                    viewModelPostCountString = viewModel.getSearchResultSubTitle();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    // The same favorite flag picks the icon: true loads ic_bookmark_black_24dp and
                    // false ic_bookmark_border_black_24dp, both through AppCompatResources with
                    // the bookmark view's context.
                    if (viewModelIsFav) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read viewModel.isFav ? filled bookmark : bookmark border
                viewModelIsFavDrawable = ((viewModelIsFav) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBookmark.getContext(), R.drawable.ic_bookmark_black_24dp)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBookmark.getContext(), R.drawable.ic_bookmark_border_black_24dp)));
            // read viewModel.title.isEmpty()
            viewModelTitleIsEmpty = ((viewModelTitle) != null) ? viewModelTitle.isEmpty() : false;
            // read !viewModel.title.isEmpty()
            viewModelTitleNotEmpty = !viewModelTitleIsEmpty;
        }
        // Worked case: a name of "" gives isEmpty true, so setVisible receives false; a null name
        // gives isEmpty false, so setVisible receives true along with null text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBookmark, viewModelIsFavDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
            com.dralavia.storysaver.binding.BindingAdapters.setVisible(this.tvTitle, viewModelTitleNotEmpty);
            // The subtitle string from getSearchResultSubTitle is passed unchanged to
            // bindPostCount, which does any formatting.
            com.dralavia.storysaver.binding.BindingAdapters.bindPostCount(this.tvSubtitle, viewModelPostCountString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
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
            // Any bits already set are replaced with 0x2; since 0x2 lies inside the 0x3 mask, the
            // next pass rewrites every view even if the model did not change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
