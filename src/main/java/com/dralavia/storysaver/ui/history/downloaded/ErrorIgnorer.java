/*
 * A stateless error consumer that drops every Throwable it receives. loadFiles passes its shared
 * INSTANCE, so a failed load ends quietly.
 */
package com.dralavia.storysaver.ui.history.downloaded;

import io.reactivex.functions.Consumer;

final class ErrorIgnorer<T> implements Consumer<Throwable> {
    public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();

    @Override
    public final void accept(Throwable error) {
    }

    ErrorIgnorer() {
    }
}
