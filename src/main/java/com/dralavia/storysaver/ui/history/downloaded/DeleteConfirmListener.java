/*
 * Runs when OK is pressed in the multi-delete confirmation dialog. The adapter's selected items
 * are removed, and their paths drive the rest: stored records are dropped from the shared view
 * model, the files are deleted on the io scheduler, and back on the main thread ShareUtil scans
 * the same paths.
 */
package com.dralavia.storysaver.ui.history.downloaded;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import com.dralavia.storysaver.ui.history.HistoryAdapter;
import com.dralavia.storysaver.util.ShareUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final HistoryAdapter adapter;
    final HistoryFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final String[] paths = adapter.removeSelected();
        // An empty array, as when nothing was selected, skips every step, including the empty-text
        // update.
        if (paths.length != 0) {
            HistoryFragment.viewModelOf(fragment).removeStoredListByPath(paths);
            // The scan starts only after every deletion has returned. The subscription joins the
            // fragment's disposables, so onDestroy stops it from delivering.
            HistoryFragment.disposablesOf(fragment).add(Single.fromCallable(new DeleteFilesCallable(paths)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Unit>() {
                @Override
                public final void accept(Unit unit) {
                    ShareUtil shareUtil = ShareUtil.INSTANCE;
                    Context context = fragment.requireContext();
                    Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkExpressionValueIsNotNull(applicationContext, "requireContext().applicationContext");
                    shareUtil.scanFiles(applicationContext, paths);
                }
            }, IgnoreErrorConsumer.INSTANCE));
            TextView tvEmpty = HistoryFragment.bindingOf(fragment).tvEmpty;
            Intrinsics.checkExpressionValueIsNotNull(tvEmpty, "binding.tvEmpty");
            // GONE (8) while items remain, VISIBLE (0) once none are left.
            tvEmpty.setVisibility(!adapter.getItems().isEmpty() ? 8 : 0);
        }
    }

    DeleteConfirmListener(HistoryAdapter adapter, HistoryFragment fragment) {
        this.adapter = adapter;
        this.fragment = fragment;
    }
}
