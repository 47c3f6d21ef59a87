/*
 * Exposes the post fragment's list and empty-state text view and inflates its layout through the
 * data binding library. The three-argument inflate fills in the default binding component and
 * delegates to the four-argument form, which inflates R.layout.fragment_post and casts the result
 * to this type.
 */
package com.dralavia.storysaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralavia.storysaver.R;

public abstract class FragmentPostBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;

    protected FragmentPostBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    /**
     * root may be null; attachToRoot decides whether the inflated view is added to it or only
     * returned.
     */
    public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPostBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while the fragment_post layout maps to a subclass of this type.
        return (FragmentPostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_post, root, attachToRoot, bindingComponent);
    }
}
