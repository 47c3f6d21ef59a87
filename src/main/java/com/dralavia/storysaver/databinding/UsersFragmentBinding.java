/*
 * Binding for the user search results screen. Four views are found by id into slots 1 to 4 and
 * passed to FragmentSearchUsersBinding, and the ConstraintLayout root at slot 0 is kept privately.
 * With no variables, each binding pass only clears the dirty flag.
 */
package com.dralavia.storysaver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralavia.storysaver.R;

public class UsersFragmentBinding extends FragmentSearchUsersBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	private long mDirtyFlags = -1L;
	private final ConstraintLayout container;

	static {
		sViewsWithIds.put(R.id.usersRecyclerView, 1);
		sViewsWithIds.put(R.id.tvEmpty, 2);
		sViewsWithIds.put(R.id.btnError, 3);
		sViewsWithIds.put(R.id.progressBar, 4);
	}

	public UsersFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Five slots: the root plus the four ids above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private UsersFragmentBinding(
			DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Order follows the superclass constructor: btnError is slot 3, progressBar 4, tvEmpty 2
		// and the list slot 1.
		super(bindingComponent, root, 0
				, (TextView) bindings[3]
				, (ProgressBar) bindings[4]
				, (TextView) bindings[2]
				, (RecyclerView) bindings[1]);
		this.container = (ConstraintLayout) bindings[0] ;
		this.container.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Ignores every variable id and reports it as set.
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0L;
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
			// Setting 1 makes hasPendingBindings true until executeBindings clears it.
			mDirtyFlags = 1L;
		}
		requestRebind();
	}
}
