/*
 * Binding for a selectable media grid item that maps four variables (selected, favorite, a
 * PostViewModel state and a position) onto two images, a label, an icon and a checkbox. Each
 * setter ORs its own dirty bit under the lock and requests a rebind. executeBindings takes and
 * clears the flags, derives bits 0x20 to 0x100 from the selected value, and updates only views
 * whose inputs changed.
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

import com.dralavia.storysaver.R;

public class MediaItemBinding extends SelectableItemBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	private long mDirtyFlags = -1L;
	private final ConstraintLayout root;
	private final ImageView ivFirst;
	private final ImageView ivSecond;
	private final TextView tvLabel;
	private final ImageView ivIcon;
	private final AppCompatCheckBox checkBox;

	static {
		// Only the item view is found by id. It lands in slot 6 and goes to the superclass, while
		// slots 0 to 5 are the tagged views bound below.
		sViewsWithIds.put(R.id.item, 6);
	}

	public MediaItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	private MediaItemBinding(
			DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (TextView) bindings[6]
				);
		this.root = (ConstraintLayout) bindings[0] ;
		this.root.setTag(null);
		this.ivFirst = (ImageView) bindings[1] ;
		this.ivFirst.setTag(null);
		this.ivSecond = (ImageView) bindings[2] ;
		this.ivSecond.setTag(null);
		this.tvLabel = (TextView) bindings[3] ;
		this.tvLabel.setTag(null);
		this.ivIcon = (ImageView) bindings[4] ;
		this.ivIcon.setTag(null);
		this.checkBox = (AppCompatCheckBox) bindings[5] ;
		this.checkBox.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Ids 2, 6, 8 and 14 choose the setter. Other ids return false, and a value of the wrong
		// type fails the cast.
		if (2 == variableId) {
			setSelected((Boolean) variable);
		}
		else if (6 == variableId) {
			setFavorite((Boolean) variable);
		}
		else if (8 == variableId) {
			setState((com.dralavia.storysaver.model.PostViewModel) variable);
		}
		else if (14 == variableId) {
			setPosition((Integer) variable);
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
	public void setSelected(@Nullable Boolean Selected) {
		// mSelected and the other backing fields are inherited from SelectableItemBinding.
		this.mSelected = Selected;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}
	@Override
	public void setFavorite(@Nullable Boolean Favorite) {
		this.mFavorite = Favorite;
		synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(6);
		super.requestRebind();
	}
	@Override
	public void setState(@Nullable com.dralavia.storysaver.model.PostViewModel State) {
		this.mState = State;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(8);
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
	protected void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		// dirty bits: 0x1 selected, 0x2 position, 0x4 state, 0x8 favorite, 0x10 all
		java.lang.Boolean Selected = this.mSelected;
		java.lang.Integer Position = this.mPosition;
		com.dralavia.storysaver.model.PostViewModel State = this.mState;
		java.lang.Boolean Favorite = this.mFavorite;
		// 0x15 is selected, state or full invalidation: the inputs that can change whether the
		// icon or the checkbox shows.
		long selectedFlags = dirtyFlags & 0x15L;
		boolean SelectedBoolean;
		if (selectedFlags != 0L) {
			// safeUnbox turns a null Boolean into false, so an unset selection counts as not
			// selected.
			SelectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(Selected);
			if (selectedFlags != 0L) {
				// The derived bits record the branch: 0x40 and 0x100 for selected, 0x20 and 0x80
				// otherwise. Only 0x40 and 0x100 are read later.
				if(SelectedBoolean) {
						dirtyFlags |= 0x40L;
						dirtyFlags |= 0x100L;
				}
				else {
						dirtyFlags |= 0x20L;
						dirtyFlags |= 0x80L;
				}
			}
		}
		else {
			SelectedBoolean = false;
		}
		// 0x16 is position, state or full invalidation, all of which feed the main image.
		long stateFlags = dirtyFlags & 0x16L;
		java.lang.String stateLabel;
		java.lang.String stateSecondaryImageUrl;
		boolean stateChecked;
		java.lang.String stateDisplayUrl;
		if (stateFlags != 0L) {
			// Label, thumbnail and checked state depend only on the post, so a position-only
			// change (0x2) leaves them null here; they are applied only under 0x14 below.
			if ((dirtyFlags & 0x14L) != 0L && State != null) {
				stateLabel = State.getTakenAt();
				stateSecondaryImageUrl = State.getThumbnailSrc();
				stateChecked = State.isSelected();
			}
			else {
				stateLabel = null;
				stateSecondaryImageUrl = null;
				stateChecked = false;
			}
			stateDisplayUrl = State != null ? State.getDisplayUrl() : null;
		}
		else {
			stateLabel = null;
			stateSecondaryImageUrl = null;
			stateDisplayUrl = null;
			stateChecked = false;
		}
		// 0x18 is favorite or full invalidation.
		long favoriteFlags = dirtyFlags & 0x18L;
		boolean favoriteBoolean = favoriteFlags != 0L ? androidx.databinding.ViewDataBinding.safeUnbox(Favorite) : false;
		boolean stateDownloaded;
		boolean checkBoxVisible;
		// The saved state is read only when the item is selected; otherwise it stays false. For
		// example, setSelected(true) on a saved post makes dirty 0x1, then 0x141, so isSaved is
		// true, the checkbox is hidden and the icon shown.
		if ((dirtyFlags & 0x140L) != 0L) {
			if (State != null) {
				stateDownloaded = State.isSaved();
			}
			else {
				stateDownloaded = false;
			}
			if ((dirtyFlags & 0x40L) != 0L) {
				checkBoxVisible = !stateDownloaded;
			}
			else {
				checkBoxVisible = false;
			}
		}
		else {
			stateDownloaded = false;
			checkBoxVisible = false;
		}
		long visibilityFlags = dirtyFlags & 0x15L;
		boolean ivIconVisible;
		if (visibilityFlags != 0L) {
			// An unselected item hides both the icon and the checkbox. A selected one shows the
			// icon when the post is saved and the checkbox when it is not.
			if (!SelectedBoolean) {
				checkBoxVisible = false;
			}
			ivIconVisible = SelectedBoolean ? stateDownloaded : false;
		}
		else {
			ivIconVisible = false;
			checkBoxVisible = false;
		}
		// ivFirst takes its visibility from favorite and its image, with the position, from the
		// state, in two separately guarded calls.
		if (favoriteFlags != 0L) {
			com.dralavia.storysaver.binding.BindingAdapters.setVisible(this.ivFirst, favoriteBoolean);
		}
		if (stateFlags != 0L) {
			com.dralavia.storysaver.binding.BindingAdapters.setImage(this.ivFirst, stateDisplayUrl, Position);
		}
		// Position-only changes skip this block, so the thumbnail, label and checked state keep
		// their previous values.
		if ((dirtyFlags & 0x14L) != 0L) {
			com.dralavia.storysaver.binding.BindingAdapters.setImageUrl(this.ivSecond, stateSecondaryImageUrl);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, stateLabel);
			com.dralavia.storysaver.binding.BindingAdapters.setChecked(this.checkBox, stateChecked);
		}
		if (visibilityFlags != 0L) {
			com.dralavia.storysaver.binding.BindingAdapters.setViewVisible(this.ivIcon, ivIconVisible);
			com.dralavia.storysaver.binding.BindingAdapters.setViewVisible(this.checkBox, checkBoxVisible);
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
			// 0x10 is the full-invalidation bit and is part of every input mask above, so the
			// first pass binds every view.
			mDirtyFlags = 0x10L;
		}
		requestRebind();
	}
}
