/*
 * Deletes a batch of paths one after another when called, so that Single.fromCallable can run the
 * whole batch off the main thread. It returns Unit only after every path has been handed to
 * ShareUtil.deleteFile.
 */
package com.dralavia.storysaver.ui.history.downloaded;

import com.dralavia.storysaver.util.ShareUtil;

import kotlin.Unit;

import java.util.concurrent.Callable;

final class DeleteFilesCallable implements Callable<Unit> {
    final String[] paths;

    public final void deleteFiles() {
        for (String path : this.paths) {
            ShareUtil.INSTANCE.deleteFile(path);
        }
    }

    DeleteFilesCallable(String[] paths) {
        this.paths = paths;
    }

    @Override
    public Unit call() {
        deleteFiles();
        return Unit.INSTANCE;
    }
}
