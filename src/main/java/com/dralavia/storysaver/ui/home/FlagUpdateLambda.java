/*
 * Handles each unfollow status update that HomeFragment observes, a pair of user id and favorite
 * flag. When the fragment's RecyclerView holds a UserListAdapter, it runs FindUserIndexCallable on
 * the io scheduler. The found index goes to ItemChangedObserver on the main thread, which redraws
 * that row. With any other adapter, or none, the update is dropped.
 */
package com.dralavia.storysaver.ui.home;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FlagUpdateLambda extends Lambda<Unit> implements Function1<Pair<? extends String, ? extends Boolean>, Unit> {
    final HomeFragment fragment;

    FlagUpdateLambda(HomeFragment homeFragment) {
        // The argument 1 is the arity of the Kotlin function type: one parameter, the pair.
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public Unit invoke(Pair<? extends String, ? extends Boolean> pair) {
        updateFlag(pair);
        return Unit.INSTANCE;
    }

    public final void updateFlag(Pair<? extends String, ? extends Boolean> pair) {
        // Reads the binding without a null check, so this must only run while the fragment's view
        // exists, as its view-lifecycle observer makes sure.
        RecyclerView recyclerView = this.fragment.getBinding().recyclerView;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        UserListAdapter userListAdapter = (UserListAdapter) (!(adapter instanceof UserListAdapter) ? null : adapter);
        if (userListAdapter != null) {
            Single.fromCallable(new FindUserIndexCallable(userListAdapter, this, pair)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ItemChangedObserver(userListAdapter, this, pair));
        }
    }
}
