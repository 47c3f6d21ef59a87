package com.dralavia.storysaver.ui.home;

import androidx.fragment.app.FragmentActivity;

import e.a.r;

/**
 * Redraws the row whose position FindUserIndexCallable found. The subscription handle is kept only
 * when the host is a HomeActivity with a non-null disposables collection.
 */
public final class ItemChangedObserver implements r {
    final UserListAdapter adapter;
    final FlagUpdateLambda flagUpdate;

    ItemChangedObserver(UserListAdapter userListAdapter, FlagUpdateLambda flagUpdateLambda, g.j_2 pair) {
        this.adapter = userListAdapter;
        this.flagUpdate = flagUpdateLambda;
    }

    @Override
    public void b(Throwable error) {
    }

    @Override
    public void d(e.a.u.c_2 d) {
        FragmentActivity fragmentActivity = this.flagUpdate.fragment.requireActivity();
        HomeActivity homeActivity = (HomeActivity) (!(fragmentActivity instanceof HomeActivity) ? null : fragmentActivity);
        if (homeActivity != null) {
            e.a.u.b_2 disposables = homeActivity.getDisposables();
            if (disposables != null) {
                disposables.b(d);
            }
        }
    }

    @Override // e.a.r
    public void a(Object obj) {
        onIndexFound(((Number) obj).intValue());
    }

    /**
     * -1 means no row matched, so nothing is redrawn. Any exception from the notify call is
     * swallowed, leaving the old row on screen.
     */
    public void onIndexFound(int i) {
        if (i != -1) {
            try {
                this.adapter.notifyItemChanged(i);
            } catch (Throwable ignored) {
            }
        }
    }
}
