/*
 * Holds the views of an account toolbar item, an icon, an avatar, a container and name and
 * username texts, plus the AccountViewModel they present through setAccount. The accounts screen
 * keeps an instance of this type for its included toolbar and passes invalidation, pending checks,
 * its lifecycle owner and execution on to it.
 */
package com.dralavia.storysaver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralavia.storysaver.model.AccountViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutAccountItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView usernameText;

    protected AccountViewModel mAccount;

    protected LayoutAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, CircleImageView avatar, LinearLayout container, TextView nameText, TextView usernameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.avatar = avatar;
        this.container = container;
        this.nameText = nameText;
        this.usernameText = usernameText;
    }

    public abstract void setAccount(@Nullable AccountViewModel account);
}
