/*
 * Builds a replacement list for the user adapter and runs off the main thread from
 * HomeFragment.deselectUsers. It walks a copy of the adapter's current list by index. Each entry
 * that is a favorite and whose user id is in $selectedIds is swapped for a new UserViewModel with
 * the same fields but a false favorite flag. Every other entry keeps its object and position.
 */
package com.dralavia.storysaver.ui.home;

import com.dralavia.storysaver.model.UserViewModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import kotlin.collections.CollectionsKt;

// Copies the current list with the favorite flag cleared for the given user ids
final class ClearSelectionCallable implements Callable {
    final ArrayList $selectedIds;
    final UserListAdapter adapter;

    ClearSelectionCallable(UserListAdapter userListAdapter, HomeFragment homeFragment, ArrayList arrayList) {
        this.adapter = userListAdapter;
        this.$selectedIds = arrayList;
    }

    @Override // java.util.concurrent.Callable
    public final ArrayList call() {
        // Works on a copy so the adapter's own list is left as it is, and the result can be handed
        // back through submitList as a new list.
        ArrayList arrayList = new ArrayList(this.adapter.getCurrentList());
        int i = 0;
        for (Object obj : arrayList) {
            int i2 = i + 1;
            // Guards against the position counter wrapping past Integer.MAX_VALUE and turning
            // negative; the Kotlin helper throws in that case.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            UserViewModel userViewModel = (UserViewModel) obj;
            if (userViewModel.isFavorite() && this.$selectedIds.contains(userViewModel.getUserId())) {
                // Puts in a new object rather than changing the old one, which is still held by
                // the adapter's current list.
                arrayList.set(i, new UserViewModel(userViewModel.getUserId(), userViewModel.getFullName(), userViewModel.getUsername(), userViewModel.getProfilePicUrl(), false, userViewModel.getLatestReelMedia(), userViewModel.getLatestReelMediaLong()));
            }
            i = i2;
        }
        return arrayList;
    }
}
