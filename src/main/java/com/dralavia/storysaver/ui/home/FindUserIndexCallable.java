/*
 * Scans the adapter's current list for the entry whose user id equals the pair's first value. It
 * sets that entry's favorite flag in place to the pair's second value and returns the entry's
 * position, or -1 when no id matches. FlagUpdateLambda runs it through Single.fromCallable, and
 * ItemChangedObserver receives the index.
 */
package com.dralavia.storysaver.ui.home;

import com.dralavia.storysaver.model.UserViewModel;

import java.util.Iterator;
import java.util.concurrent.Callable;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

// Updates the favorite flag of the matching user and returns its position, or -1
final class FindUserIndexCallable implements Callable {
    final UserListAdapter adapter;
    final Pair $pair;

    FindUserIndexCallable(UserListAdapter userListAdapter, FlagUpdateLambda flagUpdateLambda, Pair pair) {
        this.adapter = userListAdapter;
        this.$pair = pair;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        // The int from findIndex is boxed to an Integer, which ItemChangedObserver reads back as a
        // Number.
        return findIndex();
    }

    public final int findIndex() {
        Iterator it = this.adapter.getCurrentList().iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            UserViewModel userViewModel = (UserViewModel) it.next();
            // areEqual also handles null on either side, so an entry with a null id matches only a
            // null first value.
            if (Intrinsics.areEqual((String) this.$pair.getFirst(), userViewModel.getUserId())) {
                // Changes the shared object in place, so the row shows the new flag only once
                // ItemChangedObserver asks the adapter to redraw it.
                userViewModel.setFavorite((Boolean) this.$pair.getSecond());
                break;
            }
            i++;
        }
        return i;
    }
}
