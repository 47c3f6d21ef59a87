package com.dralavia.storysaver.ui.history.downloaded;

import e.a.w.d_2;

/**
 * Drops every error, so a failed load or delete changes nothing on screen.
 */
final class ErrorIgnorer<T> implements d_2<Throwable> {
    public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();

    @Override
    public final void a(Throwable error) {
    }

    ErrorIgnorer() {
    }
}
