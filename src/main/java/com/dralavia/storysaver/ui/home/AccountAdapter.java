/*
 * Drives a RecyclerView that lists the accounts and then two fixed rows, one to add an account and
 * one to log out. replaceAccounts swaps the list contents. getItemCount and getItemViewType turn
 * positions into three view types. onCreateViewHolder then picks a layout and holder for each
 * type, and onBindViewHolder fills it. Every click goes to one of the three callbacks passed to
 * the constructor. Only the account row at position 0 is bound as logged in.
 */
package com.dralavia.storysaver.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralavia.storysaver.R;
import com.dralavia.storysaver.databinding.AccountItemBinding;
import com.dralavia.storysaver.databinding.BooleanItemBinding;
import com.dralavia.storysaver.model.AccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AccountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private final Function2<AccountViewModel, Integer, Unit> onAccountCallback;
  private final Function0<Unit> addAccountCallback;
  private final Function0<Unit> logoutCallback;


  /**
   * getAccounts returns this same list object, so edits made through it change the rows without
   * any notify call.
   */
  private ArrayList<AccountViewModel> accounts = new ArrayList();

  public final ArrayList<AccountViewModel> getAccounts() {
    return accounts;
  }

  public AccountAdapter(
      Function2<? super AccountViewModel, ? super Integer, Unit> onAccountCallback,
      Function0<Unit> addAccountCallback,
      Function0<Unit> logoutCallback) {
    Intrinsics.checkParameterIsNotNull(onAccountCallback, "onAccountCallback");
    Intrinsics.checkParameterIsNotNull(addAccountCallback, "isAddAccountCallback");
    Intrinsics.checkParameterIsNotNull(logoutCallback, "isLogoutCallback");
    // Unchecked cast that narrows the wildcard type, so the field can be invoked with an
    // AccountViewModel and an Integer.
    this.onAccountCallback = (Function2<AccountViewModel, Integer, Unit>) onAccountCallback;
    this.addAccountCallback = addAccountCallback;
    this.logoutCallback = logoutCallback;
  }

  /**
   * Copies the given items into the adapter's own list instead of keeping the caller's list.
   * notifyDataSetChanged then rebinds every row, including the two fixed rows whose positions
   * shift with the account count.
   */
  public final void replaceAccounts(List<AccountViewModel> accounts) {
    Intrinsics.checkParameterIsNotNull(accounts, "accounts");

    this.accounts.clear();
    this.accounts.addAll(accounts);
    this.notifyDataSetChanged();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkParameterIsNotNull(parent, "parent");
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // viewType comes from getItemViewType. Any value other than 1 or 2 falls to the logout holder,
    // and the add and logout rows inflate the same layout.
    switch (viewType) {
      case 1:
        ViewDataBinding binding =
            DataBindingUtil.inflate(inflater, R.layout.item_account, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate(\u2026lse\n                    )");
        return new AccountViewHolder((AccountItemBinding) binding);
      case 2:
        binding =
            DataBindingUtil.inflate(inflater, R.layout.item_add_account_or_logout, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate(\u2026lse\n                    )");
        return new AddAccountViewHolder((BooleanItemBinding) binding);
      default:
        binding =
            DataBindingUtil.inflate(inflater, R.layout.item_add_account_or_logout, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate(\u2026lse\n                    )");
        return new LogoutViewHolder((BooleanItemBinding) binding);
    }
  }

  @Override
  public int getItemCount() {
    // accounts plus the "add account" and "logout" rows
    int accountSize = accounts.size() + 2;
    // For example, 3 accounts give 5 rows and an empty list still gives the 2 fixed rows.
    return accountSize;
  }

  @Override
  public int getItemViewType(int position) {
    // 1 = account, 2 = add account, 3 = logout
    int viewType;
    // With 2 accounts, positions 0 and 1 are accounts (1), position 2 is add account (2) and
    // position 3 is logout (3).
    if (position < accounts.size()) {
      viewType = 1;
    } else if (position == accounts.size()) {
      viewType = 2;
    } else {
      viewType = 3;
    }

    return viewType;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Intrinsics.checkParameterIsNotNull(holder, "holder");
    if (holder instanceof AccountAdapter.AccountViewHolder) {
      AccountAdapter.AccountViewHolder accountHolder = (AccountAdapter.AccountViewHolder) holder;
      // The index is valid because an AccountViewHolder is only created for type 1, which
      // getItemViewType returns only when position < accounts.size().
      Object account = this.accounts.get(position);
      Intrinsics.checkExpressionValueIsNotNull(account, "data[position]");
      accountHolder.bind((AccountViewModel) account);
    } else if (holder instanceof AccountAdapter.AddAccountViewHolder) {
      ((AccountAdapter.AddAccountViewHolder) holder).bind();
    } else if (holder instanceof AccountAdapter.LogoutViewHolder) {
      ((AccountAdapter.LogoutViewHolder) holder).bind();
    }

  }

  public final class AccountViewHolder extends RecyclerView.ViewHolder {

    private final AccountItemBinding binding;

    public AccountViewHolder(AccountItemBinding binding) {
      super(binding.getRoot());
      Intrinsics.checkParameterIsNotNull(binding, "binding");
      this.binding = binding;
    }

    public final void bind(final AccountViewModel item) {
      Intrinsics.checkParameterIsNotNull(item, "item");
      // The position is read at bind time, so the logged-in flag follows whichever account
      // currently sits first in the list.
      this.binding.setLoggedIn(this.getAdapterPosition() == 0);
      this.binding.setAccount(item);
      this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View it) {
          // The position is read at click time, not bind time, so it reflects any moves since
          // binding; RecyclerView reports NO_POSITION (-1) for a holder no longer in the adapter.
          onAccountCallback.invoke(item, getAdapterPosition());
        }
      });
    }
  }

  public final class AddAccountViewHolder extends RecyclerView.ViewHolder {

    private final BooleanItemBinding binding;

    public AddAccountViewHolder(BooleanItemBinding binding) {
      super(binding.getRoot());
      Intrinsics.checkParameterIsNotNull(binding, "binding");
      this.binding = binding;
    }

    public final void bind() {
      // Both fixed rows share one binding type; this flag (true here, false for logout) is the
      // only bound value that tells the layout which row it shows.
      this.binding.setLoggedIn(true);
      this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View it) {
          addAccountCallback.invoke();
        }
      });
    }
  }

  public final class LogoutViewHolder extends RecyclerView.ViewHolder {

    private final BooleanItemBinding binding;

    public LogoutViewHolder(BooleanItemBinding binding) {
      super(binding.getRoot());
      Intrinsics.checkParameterIsNotNull(binding, "binding");
      this.binding = binding;
    }

    public final void bind() {
      this.binding.setLoggedIn(false);
      this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View it) {
          logoutCallback.invoke();
        }
      });
    }
  }
}
