/*
 * Base binding for a user list item. A subclass constructor hands in the nine views, which stay
 * fixed, and the single user view model is stored through setUserViewModel for the subclass to
 * read when it rebinds.
 */
package com.dralavia.storysaver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dralavia.storysaver.model.UserViewModel;

public abstract class AbstractUserItemBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.Barrier barrier;
    public final View divider;
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;
    public final ImageView avatarImage;
    public final ImageView bookmarkIcon;
    public final de.hdodenhof.circleimageview.CircleImageView avatarView;
    public final TextView nameView;
    public final TextView subtitleView;
    public final TextView timeView;
    /**
     * Set only through setUserViewModel in a subclass and may be null, so readers check it before
     * calling its getters.
     */
    protected UserViewModel userViewModel;
    protected AbstractUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , View divider
        , androidx.constraintlayout.widget.ConstraintLayout itemLayout
        , ImageView avatarImage
        , ImageView bookmarkIcon
        , de.hdodenhof.circleimageview.CircleImageView avatarView
        , TextView nameView
        , TextView subtitleView
        , TextView timeView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.divider = divider;
        this.itemLayout = itemLayout;
        this.avatarImage = avatarImage;
        this.bookmarkIcon = bookmarkIcon;
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
    }
    /**
     * UserItemBindingImpl2 stores the value, sets bit 0x1 and requests a rebind, so the views
     * change on the next binding pass rather than in this call.
     */
    public abstract void setUserViewModel(UserViewModel v);
}
