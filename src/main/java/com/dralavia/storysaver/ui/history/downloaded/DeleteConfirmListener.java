package com.dralavia.storysaver.ui.history.downloaded;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import com.dralavia.storysaver.ui.history.HistoryAdapter;
import com.dralavia.storysaver.util.ShareUtil;

import e.a.q;
import e.a.w.d_2;

import g.s;
import g.y.b.f_2;

/**
 * Runs when the delete confirmation is accepted. It takes the selected items out of the adapter,
 * drops their stored records, then deletes the files.
 */
final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final HistoryAdapter adapter;
    final HistoryFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final String[] paths = adapter.removeSelected();
        // With nothing selected the array is empty, and the whole handler does nothing, leaving
        // tvEmpty unchanged.
        if (paths.length != 0) {
            HistoryFragment.viewModelOf(fragment).removeStoredListByPath(paths);
            HistoryFragment.disposablesOf(fragment).b(q.e(new DeleteFilesCallable(paths)).k(e.a.a0.a.c()).h(e.a.t.c.a.a()).i(new d_2<s>() {
                @Override
                public final void a(s unit) {
                    // The scan is in the consumer of DeleteFilesCallable's result, so it follows
                    // the deletes.
                    ShareUtil shareUtil = ShareUtil.instance;
                    Context context = fragment.g1();
                    f_2.b(context, "requireContext()");
                    Context applicationContext = context.getApplicationContext();
                    f_2.b(applicationContext, "requireContext().applicationContext");
                    shareUtil.scanFiles(applicationContext, paths);
                }
            }, IgnoreErrorConsumer.INSTANCE));
            // Updated right away from the adapter, without waiting for the file deletes.
            TextView tvEmpty = HistoryFragment.bindingOf(fragment).tvEmpty;
            f_2.b(tvEmpty, "binding.tvEmpty");
            tvEmpty.setVisibility(!adapter.getItems().isEmpty() ? 8 : 0);
        }
    }

    DeleteConfirmListener(HistoryAdapter adapter, HistoryFragment fragment) {
        this.adapter = adapter;
        this.fragment = fragment;
    }
}
