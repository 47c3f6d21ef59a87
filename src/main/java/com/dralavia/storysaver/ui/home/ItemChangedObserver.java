/*
 * Receives on the main thread the index found by FindUserIndexCallable and asks the adapter to
 * redraw that single row. An index of -1 means no user matched, so nothing is redrawn. Errors from
 * the lookup are dropped, and any exception thrown by notifyItemChanged is swallowed. onSubscribe
 * hands the subscription to the HomeActivity's CompositeDisposable when the fragment's host is a
 * HomeActivity.
 */
package com.dralavia.storysaver.ui.home;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.Pair;

public final class ItemChangedObserver implements SingleObserver {
    final UserListAdapter adapter;
    final FlagUpdateLambda flagUpdate;

    /**
     * The pair is accepted but not kept; the flag has already been set on the item by
     * FindUserIndexCallable.
     */
    ItemChangedObserver(UserListAdapter userListAdapter, FlagUpdateLambda flagUpdateLambda, Pair pair) {
        this.adapter = userListAdapter;
        this.flagUpdate = flagUpdateLambda;
    }

    @Override
    public void onError(Throwable error) {
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Reaches the fragment through the FlagUpdateLambda, because this observer keeps no
        // fragment reference of its own.
        FragmentActivity fragmentActivity = this.flagUpdate.fragment.requireActivity();
        HomeActivity homeActivity = (HomeActivity) (!(fragmentActivity instanceof HomeActivity) ? null : fragmentActivity);
        if (homeActivity != null) {
            CompositeDisposable disposables = homeActivity.getDisposables();
            if (disposables != null) {
                disposables.add(d);
            }
        }
    }

    @Override // io.reactivex.SingleObserver
    public void onSuccess(Object obj) {
        // The Callable's result arrives as a boxed Integer, so it is read through Number.
        onIndexFound(((Number) obj).intValue());
    }

    public void onIndexFound(int i) {
        if (i != -1) {
            try {
                this.adapter.notifyItemChanged(i);
            } catch (Throwable ignored) {
            }
        }
    }
}
