/*
 * Produces a list ordered by the chosen SortOrder from the adapter's current list.
 * HomeFragment.sortUsers runs it on the io scheduler, and SortedListObserver shows the result. A_Z
 * and Z_A compare usernames, and OLDEST_FIRST and MOST_RECENT compare getLatestReelMediaLong.
 * DEFAULT returns the current list itself without sorting, so the order on screen stays as it is.
 */
package com.dralavia.storysaver.ui.home;

import com.dralavia.storysaver.model2.SortOrder;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

final class SortUsersCallable implements Callable {
    final SortOrder $sortOrder;
    final UserListAdapter adapter;

    /**
     * The fragment argument is not stored; only the adapter and the order are needed.
     */
    SortUsersCallable(UserListAdapter userListAdapter, HomeFragment homeFragment, SortOrder sortOrder) {
        this.adapter = userListAdapter;
        this.$sortOrder = sortOrder;
    }

    @Override // java.util.concurrent.Callable
    public final List call() {
        SortOrder sortOrder = this.$sortOrder;
        List list;
        Comparator comparator;
        // A null sortOrder throws a NullPointerException at this switch, as Java does for a switch
        // on a null enum.
        switch (sortOrder) {
            case A_Z:
                list = this.adapter.getCurrentList();
                comparator = new TitleAscComparator<>();
                break;
            case Z_A:
                list = this.adapter.getCurrentList();
                comparator = new TitleDescComparator<>();
                break;
            case OLDEST_FIRST:
                list = this.adapter.getCurrentList();
                comparator = new DateAscComparator<>();
                break;
            case MOST_RECENT:
                list = this.adapter.getCurrentList();
                comparator = new DateDescComparator<>();
                break;
            case DEFAULT:
                // Returns the same list object the adapter already holds, unsorted.
                return this.adapter.getCurrentList();
            default:
                // Thrown for an enum value that none of the cases covers.
                throw new NoWhenBranchMatchedException();
        }
        // sortedWith returns a new list and sorts stably, so users with equal keys keep their
        // current relative order.
        return CollectionsKt.sortedWith(list, comparator);
    }
}
