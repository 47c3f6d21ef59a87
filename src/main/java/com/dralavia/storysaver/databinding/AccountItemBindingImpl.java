/*
 * Fills an account row from two inputs, a login flag and an AccountViewModel, using a set of dirty
 * bits to decide which views to refresh. Each setter stores its value, sets its own bit under the
 * object lock and asks for a rebind. executeBindings later takes and clears the bits, then updates
 * the avatar, title and subtitle when the account bit is set, and the logout icon when the login
 * bit is set. Bit 0x4 stands for a full refresh and selects both groups.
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

import com.dralavia.storysaver.model.AccountViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class AccountItemBindingImpl extends AccountItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final CircleImageView avatar;
    @NonNull
    private final ImageView logoutIcon;

    public AccountItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the array that mapBindings fills from the view tree; slots 0 to 4 are read
        // in the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AccountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; slots 3 and 2 become tvTitle and tvSubtitle
        // in the parent.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the view's tag once the view has been collected into the bindings array.
        this.rootLayout.setTag(null);
        this.avatar = (CircleImageView) bindings[1];
        this.avatar.setTag(null);
        this.logoutIcon = (ImageView) bindings[4];
        this.logoutIcon.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks every group dirty so the first pass binds all views, even if no setter has been
        // called yet.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit that both masks in executeBindings include; it also
                // replaces the all-ones starting value of the field.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 9 goes to setLoggedIn and id 1 to setAccount, the same ids each setter passes to
            // notifyPropertyChanged; any other id returns false and changes nothing.
            if (9 == variableId) {
                setLoggedIn((Boolean) variable);
            }
            else if (1 == variableId) {
                setAccount((AccountViewModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no field change is ever reported.
        return false;
    }

    @Override
    public void setLoggedIn(@Nullable Boolean Loggedin) {
        this.loggedIn = Loggedin;
        synchronized(this) {
            // OR-ing keeps bits from earlier setters that have not yet been bound, including a
            // pending full refresh.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setAccount(@Nullable AccountViewModel Account) {
        this.account = Account;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a setter that runs during this pass
            // sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean loggedIn = this.loggedIn;
        AccountViewModel account = this.account;
        boolean loggedInValue = false;
        boolean fullNameEmpty = false;
        String fullName = null;
        String username = null;
        String profilePicUrl = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null flag into false, so setVisible gets false for the logout icon
            // until a flag is set.
            loggedInValue = safeUnbox(loggedIn);
        }
        // Example: after only setAccount the flags are 0x2, so 0x6 matches and 0x5 does not; the
        // account views refresh and the logout icon is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null account all three strings stay null, so both texts are set to null
                // and loadImage gets a null URL.
                if (account != null) {
                    fullName = account.getFullName();
                    username = account.getUsername();
                    profilePicUrl = account.getProfilePicUrl();
                }
                // a missing full name counts as not empty, so the title stays visible
                if (fullName != null) {
                    fullNameEmpty = fullName.isEmpty();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.dralavia.storysaver.binding.BindingAdapters.loadImage(this.avatar, profilePicUrl);
            // Example: an empty full name gives fullNameEmpty true and passes false to setVisible;
            // any non-empty name passes true.
            com.dralavia.storysaver.binding.BindingAdapters.setVisible(this.tvTitle, !fullNameEmpty);
            TextViewBindingAdapter.setText(this.tvTitle, fullName);
            TextViewBindingAdapter.setText(this.tvSubtitle, username);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.dralavia.storysaver.binding.BindingAdapters.setVisible(this.logoutIcon, loggedInValue);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loggedIn
        flag 1 (0x2L): account
    flag mapping end*/
}
