/*
 * Binding for the search screen layout, whose views are all reached by id and which binds no
 * variables. It maps the layout into eight slots and hands them to the ActivitySearchBinding
 * constructor, and executeBindings only clears the dirty flag.
 */
package com.dralavia.storysaver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dralavia.storysaver.R;

public class SearchFragmentBinding extends ActivitySearchBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	private long mDirtyFlags = -1L;

	static {
		sViewsWithIds.put(R.id.status_bar_scrim, 1);
		sViewsWithIds.put(R.id.appBarLayout, 2);
		sViewsWithIds.put(R.id.toolbar, 3);
		sViewsWithIds.put(R.id.searchView, 4);
		sViewsWithIds.put(R.id.tabs, 5);
		sViewsWithIds.put(R.id.suggestRecyclerView, 6);
		sViewsWithIds.put(R.id.viewPager, 7);
	}

	public SearchFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	private SearchFragmentBinding(
			DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass constructor's order, not slot order: slot 2 (the app
		// bar) comes first, then the root at slot 0.
		super(bindingComponent, root, 0
				, (AppBarLayout) bindings[2]
				, (LinearLayout) bindings[0]
				, (SearchView) bindings[4]
				, (View) bindings[1]
				, (RecyclerView) bindings[6]
				, (TabLayout) bindings[5]
				, (Toolbar) bindings[3]
				, (ViewPager) bindings[7]);
		// The tag is cleared after mapping, before setRootTag tags the root with this binding.
		contentContainer.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Accepts and ignores every variable id, always reporting success.
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		// Only resets the flag, which makes hasPendingBindings false after the first pass.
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
