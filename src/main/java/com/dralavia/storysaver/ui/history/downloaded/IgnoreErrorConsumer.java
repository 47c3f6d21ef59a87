package com.dralavia.storysaver.ui.history.downloaded;

import e.a.w.d_2;

// Consumes errors without handling them.
final class IgnoreErrorConsumer<T>
implements d_2<Throwable> {
    /**
     * Shared instance. Errors passed to a() are dropped, not logged or rethrown.
     */
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer<>();

    @Override // e.a.w.d_2
    public final void a(Throwable th) {
    }
}
