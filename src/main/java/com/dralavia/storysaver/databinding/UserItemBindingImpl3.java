/*
 * Concrete user row binding. setViewModel stores the model and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock, then binds
 * the profile picture, full name and username, and hides the name view when the full name is
 * empty.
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

import com.dralavia.storysaver.model.UserViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserItemBindingImpl3 extends UserItemBinding2 {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	private long mDirtyFlags = -1L;
	private final CircleImageView avatar;

	public UserItemBindingImpl3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Four slots: 0 root, 1 avatar, 2 username, 3 name. No views are found by id.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private UserItemBindingImpl3(
			DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 3 is passed as tvName and slot 2 as tvUsername, in the superclass parameter order.
		super(bindingComponent, root, 0
				, (LinearLayout) bindings[0]
				, (TextView) bindings[3]
				, (TextView) bindings[2]
				);
		this.root.setTag(null);
		this.avatar = (CircleImageView) bindings[1] ;
		this.avatar.setTag(null);
		this.tvName.setTag(null);
		this.tvUsername.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Only id 13 is handled. Other ids return false, and a value that is not a UserViewModel
		// fails the cast.
		if (13 == variableId) {
			setViewModel((UserViewModel) variable);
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
	public void setViewModel(@Nullable UserViewModel ViewModel) {
		this.userViewModel = ViewModel;
		synchronized(this) {
			// The OR keeps any pending invalidation bit until the next pass.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(13);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.dralavia.storysaver.model.UserViewModel viewModel = this.userViewModel;
		boolean viewModelFullNameIsEmpty = false;
		java.lang.String viewModelProfilePicUrl = null;
		java.lang.String viewModelFullName = null;
		java.lang.String viewModelUsername = null;
		boolean viewModelFullNameIsEmptyViewVI = false;

		// Either dirty bit rebinds all four view properties.
		if ((dirtyFlags & 0x3L) != 0) {
			if (viewModel != null) {
				viewModelProfilePicUrl = viewModel.getProfilePicUrl();
				viewModelFullName = viewModel.getFullName();
				viewModelUsername = viewModel.getUsername();
			}
			// Name visibility depends on isEmpty. A full name of "" gives isEmpty true and hides
			// tvName, while a null name (or a null model) leaves the flag false and keeps tvName
			// visible.
			if (viewModelFullName != null) {
				viewModelFullNameIsEmpty = viewModelFullName.isEmpty();
			}
			viewModelFullNameIsEmptyViewVI = !viewModelFullNameIsEmpty;
		}
		if ((dirtyFlags & 0x3L) != 0) {
			com.dralavia.storysaver.binding.BindingAdapters.setAvatar(this.avatar, viewModelProfilePicUrl);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelFullName);
			com.dralavia.storysaver.binding.BindingAdapters.setViewVisible(this.tvName, viewModelFullNameIsEmptyViewVI);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, viewModelUsername);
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
			// Replaces rather than ORs the flags, so a pending 0x1 becomes 0x2; both are covered
			// by the 0x3 mask.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}
}
