/*
 * Concrete settings binding. A static id table places eighteen views in slots 1 to 18, and
 * mapBindings fills a nineteen-slot array with the root at slot 0. The constructor passes the
 * slots to SettingsBinding in its alphabetical parameter order. No variables are bound, so the
 * dirty flag only tracks whether the first, empty binding pass has run.
 */
package com.dralavia.storysaver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dralavia.storysaver.R;

public class SettingsBindingImpl extends SettingsBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.status_bar_scrim, 1);
		sViewsWithIds.put(R.id.appBarLayout, 2);
		sViewsWithIds.put(R.id.toolbar, 3);
		sViewsWithIds.put(R.id.btnRemoveAds, 4);
		sViewsWithIds.put(R.id.btnChooseTheme, 5);
		sViewsWithIds.put(R.id.swChooseTheme, 6);
		sViewsWithIds.put(R.id.btnSaveLocation, 7);
		sViewsWithIds.put(R.id.tvSaveLocation, 8);
		sViewsWithIds.put(R.id.btnShowNotificationCompletion, 9);
		sViewsWithIds.put(R.id.swShowNotificationCompletion, 10);
		sViewsWithIds.put(R.id.btnDownloadVideoCoverImage, 11);
		sViewsWithIds.put(R.id.swDownloadVideoCoverPhoto, 12);
		sViewsWithIds.put(R.id.btnClearSearchHistory, 13);
		sViewsWithIds.put(R.id.btnFeedback, 14);
		sViewsWithIds.put(R.id.btnPrivacyPolicy, 15);
		sViewsWithIds.put(R.id.btnUpdateEUConsent, 16);
		sViewsWithIds.put(R.id.tvUpdateEUConsent, 17);
		sViewsWithIds.put(R.id.btnLogout, 18);
	}

	/**
	 * All bits are set until the constructor's invalidateAll sets the value to 1.
	 */
	private long mDirtyFlags = -1L;

	public SettingsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
	}

	private SettingsBindingImpl(
			DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Order must match SettingsBinding's constructor: slot 2 feeds appBarLayout, slot 5
		// btnChooseTheme, slot 0 root, and so on. A mismatch would fail a cast or wire the wrong
		// view.
		super(bindingComponent, root, 0
				, (AppBarLayout) bindings[2]
				, (LinearLayout) bindings[5]
				, (LinearLayout) bindings[13]
				, (LinearLayout) bindings[11]
				, (LinearLayout) bindings[14]
				, (LinearLayout) bindings[18]
				, (LinearLayout) bindings[15]
				, (LinearLayout) bindings[4]
				, (LinearLayout) bindings[7]
				, (LinearLayout) bindings[9]
				, (LinearLayout) bindings[16]
				, (LinearLayout) bindings[0]
				, (View) bindings[1]
				, (Switch) bindings[6]
				, (Switch) bindings[12]
				, (Switch) bindings[10]
				, (Toolbar) bindings[3]
				, (TextView) bindings[8]
				, (TextView) bindings[17]);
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
		// There is nothing to bind, so this only clears the flag.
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
