/*
 * Holds the views of one account row, an avatar, a name and a username text view, together with
 * the AccountViewModel they show. Subclasses implement setAccount to store mAccount and schedule a
 * rebind that copies the model's values into these views.
 */
package com.dralavia.storysaver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralavia.storysaver.model.AccountViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemAccountBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView usernameText;

    protected AccountViewModel mAccount;

    protected ItemAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatar, TextView nameText, TextView usernameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nameText = nameText;
        this.usernameText = usernameText;
    }

    /**
     * Null is accepted; the implementation then binds null into each view.
     */
    public abstract void setAccount(@Nullable AccountViewModel account);
}
