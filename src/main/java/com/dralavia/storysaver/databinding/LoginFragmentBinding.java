/*
 * Base binding for the login screen. It exposes the root constraint layout, a guideline, a content
 * loading progress bar and the webViewLayout relative layout, with static methods that inflate
 * fragment_login and return its binding.
 */
package com.dralavia.storysaver.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralavia.storysaver.R;

public abstract class LoginFragmentBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    public final androidx.constraintlayout.widget.Guideline guideline;
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;
    public final android.widget.RelativeLayout webViewLayout;
    protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintRoot
        , androidx.constraintlayout.widget.Guideline guideline
        , androidx.core.widget.ContentLoadingProgressBar progressBar
        , android.widget.RelativeLayout webViewLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintRoot = constraintRoot;
        this.guideline = guideline;
        this.progressBar = progressBar;
        this.webViewLayout = webViewLayout;
    }
    /**
     * Delegates to the four-argument overload, supplying the default binding component from
     * DataBindingUtil.
     */
    public static LoginFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoginFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates fragment_login through the data binding library, which creates the binding for
        // that layout; the caller receives it typed as this class.
        return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
    }
}
