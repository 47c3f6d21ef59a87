/*
 * Writes a ProgressPresenter into a ProgressService's presenter field with no checks.
 */
package com.dralavia.storysaver.ui.progress;

public final class ProgressServiceInjector {
    public static void setPresenter(ProgressService instance , ProgressPresenter presenter) {
        instance.presenter = presenter;
    }
}
