/*
 * Contract that ProgressPresenter reports to: progress with a type and an animation flag,
 * completion with a file path, errors and deletion by id. A nested static helper stands in for a
 * showProgress call with a default argument.
 */
package com.dralavia.storysaver.ui.progress;

import com.dralavia.storysaver.cache.model.CachedProgress;

public interface ProgressView  {

    void showProgress(CachedProgress progress, int type, boolean isAnimation);
    void showCompleted(String filePath, int type, int id);
    void showError();
    void onDeleted(int id);

    final class DefaultImpls {
        /**
         * Throws when the last argument is not null. Otherwise it resolves isAnimation from flag
         * and delegates. Example: flag 4 with isAnimation true gives showProgress(progress, type,
         * false); flag 0 keeps true.
         */
        public static void showProgress(ProgressView view, CachedProgress progress ,int type, boolean isAnimation, int flag, Object unused) {
            if (unused != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: downloadProgressModel");
            } else {
                // Bit 4 of the mask means isAnimation was left to its default.
                if ((flag & 4) != 0) {
                    isAnimation = false;
                }
                view.showProgress(progress, type, isAnimation);
            }
        }
    }


}
