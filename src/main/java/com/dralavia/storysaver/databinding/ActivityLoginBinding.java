/*
 * Declares the typed view handles for the login screen: two buttons, two frames, start and end
 * guidelines, an icon and a status bar scrim, each set once by a subclass constructor as a final
 * field. It holds no variables or observers of its own; it only carries the references the
 * subclass resolves from the inflated layout.
 */
package com.dralavia.storysaver.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button loginFacebookButton;
    @NonNull
    public final Button loginInstagramButton;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final FrameLayout containerFrame;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final View statusBarScrim;

    /**
     * The local field count goes straight to ViewDataBinding and sizes its table of observed
     * fields; the login implementation passes 0.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, Button loginFacebookButton, Button loginInstagramButton, FrameLayout containerLayout, FrameLayout containerFrame, Guideline endGuideline, Guideline startGuideline, ImageView iconView, View statusBarScrim) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginFacebookButton = loginFacebookButton;
        this.loginInstagramButton = loginInstagramButton;
        this.containerLayout = containerLayout;
        this.containerFrame = containerFrame;
        this.endGuideline = endGuideline;
        this.startGuideline = startGuideline;
        this.iconView = iconView;
        this.statusBarScrim = statusBarScrim;
    }
}
