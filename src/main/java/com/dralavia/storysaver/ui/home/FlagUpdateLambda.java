package com.dralavia.storysaver.ui.home;

import androidx.recyclerview.widget.RecyclerView;

import e.a.q;

import g.s;

/**
 * Takes a (user id, favorite flag) pair and updates that one row. The lookup runs through
 * FindUserIndexCallable and the redraw through ItemChangedObserver. It does nothing without a
 * UserListAdapter.
 */
final class FlagUpdateLambda extends g.y.b.g_2 implements g.y.a.b_2<g.j_2<? extends String, ? extends Boolean>, s> {
    final HomeFragment fragment;

    FlagUpdateLambda(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public s c(g.j_2<? extends String, ? extends Boolean> pair) {
        updateFlag(pair);
        return s.a;
    }

    public final void updateFlag(g.j_2<? extends String, ? extends Boolean> pair) {
        RecyclerView recyclerView = this.fragment.getBinding().recyclerView;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        UserListAdapter userListAdapter = (UserListAdapter) (!(adapter instanceof UserListAdapter) ? null : adapter);
        if (userListAdapter != null) {
            q.e(new FindUserIndexCallable(userListAdapter, this, pair)).k(e.a.a0.a.c()).h(e.a.t.c.a.a()).a(new ItemChangedObserver(userListAdapter, this, pair));
        }
    }
}
