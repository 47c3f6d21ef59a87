/*
 * Binds one account row: setAccount stores the model, sets dirty bit 0x1 and requests a rebind,
 * and executeBindings then reads the full name, username and profile picture URL and pushes them
 * into the row's views. Bit 0x2 marks a full invalidation from invalidateAll, and either bit makes
 * the next pass rewrite all four view properties. No field of the model is observed, so later
 * changes inside it appear only after setAccount or invalidateAll is called again.
 */
package com.dralavia.storysaver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dralavia.storysaver.binding.BindingAdapters;
import com.dralavia.storysaver.model.AccountViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemAccountBindingImpl extends ItemAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout container;

    static {
        sIncludes = null;
        // With no id map, mapBindings finds all four views through their tags, which the
        // constructor then resets.
        sViewsWithIds = null;
    }

    public ItemAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are not in slot order: the avatar is slot 1, the username text slot 2 and the name
        // text slot 3.
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                );
        this.avatar.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameText.setTag(null);
        this.usernameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAccount(@Nullable AccountViewModel Account) {
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 1 is the generated property id of the account variable
        notifyPropertyChanged(1);
        // Requested after the flag is set, so the scheduled pass runs executeBindings with bit 0x1
        // already in place.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the account; any other id leaves the binding unchanged and returns
        // false.
        if (1 == variableId) {
            setAccount((AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setAccount arriving during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String accountProfilePicUrl = null;
        boolean accountFullNameVisible = false;
        String accountFullName = null;
        String accountUsername = null;
        AccountViewModel account = mAccount;

        // 0x3 covers both the account bit and the full-invalidation bit.
        if ((dirtyFlags & 0x3L) != 0) {
                if (account != null) {
                    accountFullName = account.getFullName();
                    accountUsername = account.getUsername();
                    accountProfilePicUrl = account.getProfilePicUrl();
                }

                // Example: a full name of "" gives isEmpty true, flipped to false, so the name is
                // hidden; a null name or null account leaves false, flipped to true, so the name
                // view is shown with null text.
                if (accountFullName != null) {
                    accountFullNameVisible = accountFullName.isEmpty();
                }
                // the full name is hidden only when it is empty
                accountFullNameVisible ^= true;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four view properties are written together in one block, so each pass leaves the
            // row consistent with a single model.
            BindingAdapters.loadImage(this.avatar, accountProfilePicUrl);
            TextViewBindingAdapter.setText(this.nameText, accountFullName);
            BindingAdapters.setVisible(this.nameText, accountFullNameVisible);
            TextViewBindingAdapter.setText(this.usernameText, accountUsername);
        }
    }
}
