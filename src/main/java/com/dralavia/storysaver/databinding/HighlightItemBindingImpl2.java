/*
 * Concrete binding for the highlight item layout. setHighlight stores the model and sets dirty bit
 * 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * instance lock, then copies the model's title and cover URL into the title view and the circular
 * avatar.
 */
package com.dralavia.storysaver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralavia.storysaver.model.HighlightViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class HighlightItemBindingImpl2 extends HighlightItemBinding2 {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	/**
	 * Starts with every bit set so the binding reports pending work; the constructor's
	 * invalidateAll replaces it with 0x2.
	 */
	private long mDirtyFlags = -1L;
	private final CircleImageView avatar;

	public HighlightItemBindingImpl2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Three binding slots: 0 is the root container, 1 the avatar and 2 the title. No views are
		// looked up by id.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private HighlightItemBindingImpl2(
			DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (LinearLayout) bindings[0]
				, (TextView) bindings[2]
				);
		this.container.setTag(null);
		this.avatar = (CircleImageView) bindings[1] ;
		this.avatar.setTag(null);
		this.title.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Only id 4 is handled. Any other id returns false, and a value that is not a
		// HighlightViewModel fails the cast.
		if (4 == variableId) {
			setHighlight((HighlightViewModel) variable);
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
	public void setHighlight(@Nullable HighlightViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(4);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String viewModelTitle = null;
		HighlightViewModel ViewModel = this.viewModel;
		java.lang.String viewModelDisplayCoverUrl = null;

		// Mask 0x3 covers both the setHighlight bit and the invalidateAll bit, so either one
		// rebinds both views.
		if ((dirtyFlags & 0x3L) != 0) {
			// With a null model both strings stay null, and null is handed to both adapters.
			if (ViewModel != null) {
				viewModelTitle = ViewModel.getTitle();
				viewModelDisplayCoverUrl = ViewModel.getCoverUrl();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			com.dralavia.storysaver.binding.BindingAdapters.setAvatar(this.avatar, viewModelDisplayCoverUrl);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if(mDirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}
}
