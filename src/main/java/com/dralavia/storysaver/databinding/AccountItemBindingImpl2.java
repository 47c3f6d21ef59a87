/*
 * Binds one account row: an AccountViewModel given through setAccount or setVariable is pushed
 * into an avatar image, a full-name text and a username text. The setters and invalidateAll only
 * mark bits in mDirtyFlags and ask for a rebind. executeBindings later reads and clears those bits
 * under the same lock and then updates the views. Bit 0x1 means the account changed and bit 0x2
 * means everything must be redrawn, so either bit leads to the same full update.
 */
package com.dralavia.storysaver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dralavia.storysaver.R;
import com.dralavia.storysaver.binding.BindingAdapters;
import com.dralavia.storysaver.model.AccountViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class AccountItemBindingImpl2 extends LayoutAccountItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the drop-down arrow is found by its id. It lands in slot 4 of the bindings array
        // and is passed to the superclass with no value bound to it.
        sViewsWithIds.put(R.id.ivArrowDropDownAccount, 4);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass; the
     * constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public AccountItemBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: the root layout at 0, the three bound views at 1 to 3, and
        // the arrow at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AccountItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (CircleImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.container.setTag(null);
        this.nameText.setTag(null);
        this.usernameText.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from that view later.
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
        // 1 is the same id that setVariable accepts for the account; any other id there returns
        // false and stores nothing.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String accountProfilePicUrl = null;
        String accountUsername = null;
        String accountFullName = null;
        boolean accountFullNameIsEmptyFullNameNisEmpty = false;
        // The account is read once into a local, so every value below comes from the same object.
        AccountViewModel account = mAccount;
        boolean accountFullNameIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
                accountFullName = account != null ? account.getFullName() : null;
                accountUsername = account != null ? account.getUsername() : null;
                accountProfilePicUrl = account != null ? account.getProfilePicUrl() : null;

                // A null full name counts as not empty, so setVisible gets true; only an empty
                // string hides the view. Example: a fullName of "" gives accountFullNameIsEmpty
                // true, and setVisible(nameText, false) follows.
                accountFullNameIsEmpty = accountFullName != null ? accountFullName.isEmpty() : false;

                // the full name is shown unless it is empty
                accountFullNameIsEmptyFullNameNisEmpty = !accountFullNameIsEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no account, every value here is null and the adapters are still called with
            // those nulls.
            BindingAdapters.loadAvatar(this.avatar, accountProfilePicUrl);
                TextViewBindingAdapter.setText(this.nameText, accountFullName);
                BindingAdapters.setVisible(this.nameText, accountFullNameIsEmptyFullNameNisEmpty);
                TextViewBindingAdapter.setText(this.usernameText, accountUsername);
        }
    }
}
