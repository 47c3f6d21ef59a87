package com.dralavia.storysaver.ui.home;

import com.dralavia.storysaver.model.UserViewModel;

import java.util.Iterator;
import java.util.concurrent.Callable;

// Updates the favorite flag of the matching user and returns its position, or -1
final class FindUserIndexCallable implements Callable {
    final UserListAdapter adapter;
    final g.j_2 $pair;

    FindUserIndexCallable(UserListAdapter userListAdapter, FlagUpdateLambda flagUpdateLambda, g.j_2 pair) {
        this.adapter = userListAdapter;
        this.$pair = pair;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        return findIndex();
    }

    /**
     * Mutates the first matching UserViewModel in place, on whatever thread runs this callable.
     * Later rows with the same id are untouched. An empty list gives -1.
     */
    public final int findIndex() {
        Iterator it = this.adapter.getCurrentList().iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            UserViewModel userViewModel = (UserViewModel) it.next();
            if (g.y.b.f_2.a((String) this.$pair.c(), userViewModel.getUserId())) {
                userViewModel.setFavorite((Boolean) this.$pair.d());
                break;
            }
            i++;
        }
        return i;
    }
}
