/*
 * Concrete story screen binding. Five views are looked up by id into slots 1 to 5, and the root
 * LinearLayout fills slot 0 and is kept in a private field. No variables are bound, so each
 * binding pass only clears the dirty flag.
 */
package com.dralavia.storysaver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralavia.storysaver.R;

public class StoryFragmentBindingImpl extends StoryFragmentBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	private long mDirtyFlags = -1L;
	private final LinearLayout root;

	static {
		sViewsWithIds.put(R.id.highlightsRecyclerView, 1);
		sViewsWithIds.put(R.id.mediaRecyclerView, 2);
		sViewsWithIds.put(R.id.btnError, 3);
		sViewsWithIds.put(R.id.progressBar, 4);
		sViewsWithIds.put(R.id.tvEmpty, 5);
	}

	public StoryFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Six slots: the root plus the five ids from the static table.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private StoryFragmentBindingImpl(
			DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Order follows StoryFragmentBinding's constructor: btnError is slot 3, the two lists are
		// slots 1 and 2, progressBar is 4 and tvEmpty is 5.
		super(bindingComponent, root, 0
				, (TextView) bindings[3]
				, (RecyclerView) bindings[1]
				, (RecyclerView) bindings[2]
				, (ProgressBar) bindings[4]
				, (TextView) bindings[5]);
		this.root = (LinearLayout) bindings[0] ;
		this.root.setTag(null);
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
		// Clears the flag set by invalidateAll; there are no views to update.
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
			mDirtyFlags = 1L;
		}
		requestRebind();
	}
}
