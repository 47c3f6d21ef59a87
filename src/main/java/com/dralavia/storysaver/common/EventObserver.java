/*
 * Adapts a one-argument callback into a LiveData observer, so each Event's content reaches the
 * callback at most once.
 */
package com.dralavia.storysaver.common;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * An [Observer] for [Event]s, simplifying the pattern of checking if the [Event]'s content has
 * already been handled.
 */
public final class EventObserver<T> implements Observer<Event<? extends T>> {

    private final Function1<T, Unit> onEventUnhandledContent;

    public EventObserver(Function1<? super T, Unit> onEventUnhandledContent) {
        Intrinsics.checkNotNullParameter(onEventUnhandledContent, "onEventUnhandledContent");
        // The cast only widens the stored callback's declared type. The callback is invoked solely
        // with values of type T.
        this.onEventUnhandledContent = (Function1<T, Unit>) onEventUnhandledContent;
    }

    @Override
    public void onChanged(Event<? extends T> event) {

        // A null event is ignored. A null result means an earlier call already took the content,
        // or the content was itself null.
        if (event != null) {
            T result = event.getContentIfNotHandled();
            if (result != null) {
                onEventUnhandledContent.invoke(result);
            }
        }
    }
}
