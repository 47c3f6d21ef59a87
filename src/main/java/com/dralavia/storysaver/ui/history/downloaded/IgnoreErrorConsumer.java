package com.dralavia.storysaver.ui.history.downloaded;

import io.reactivex.functions.Consumer;

// Consumes errors without handling them.
final class IgnoreErrorConsumer<T>
implements Consumer<Throwable> {
    /**
     * Shared instance. Errors passed to accept() are dropped, not logged or rethrown.
     */
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer<>();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Throwable th) {
    }
}
