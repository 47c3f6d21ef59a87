/*
 * Exposes the progress fragment's RecyclerView and message TextView and inflates
 * R.layout.fragment_progress through the data binding library. The short inflate overload fills in
 * the default binding component and forwards to the deprecated one, which performs the inflation
 * and casts the result to this type.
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

public abstract class FragmentProgressBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView messageText;

    /**
     * Both fields are final and set only here, so a subclass must resolve both views before
     * calling this constructor.
     */
    protected FragmentProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.messageText = messageText;
    }

    /**
     * With a null root and attachToRoot false, the inflated view comes back detached and its
     * layout params are not resolved against a parent.
     */
    public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentProgressBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentProgressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_progress, root, attachToRoot, bindingComponent);
    }
}
