/*
 * Bundles three observables that a layout can bind to: whether work is running, whether it failed,
 * and the text to show.
 */
package com.dralavia.storysaver.ui.common;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/*
 * Helper class that represents current loading state.
 */
public final class LoadState {
    private final ObservableBoolean inProgress;
    private final ObservableField<String> message;
    private final ObservableBoolean isError;

    public LoadState(ObservableBoolean inProgress, ObservableBoolean isError, ObservableField<String> message) {
        Intrinsics.checkParameterIsNotNull(inProgress, "inProgress");
        Intrinsics.checkParameterIsNotNull(isError, "isError");
        Intrinsics.checkParameterIsNotNull(message, "message");

        this.inProgress = inProgress;
        this.isError = isError;
        this.message = message;
    }

    /**
     * Default-argument constructor in which each set bit of mask replaces one argument with a
     * fresh default: 1 for inProgress, 2 for isError (both start false), and 4 for message (an
     * empty field). With mask 5, inProgress and message are new and the given isError is kept,
     * while marker only makes the signature distinct.
     */
    public LoadState(ObservableBoolean inProgress, ObservableBoolean isError, ObservableField message, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new ObservableBoolean(false) : inProgress,
                (mask & 2) != 0 ? new ObservableBoolean(false) : isError,
                (mask & 4) != 0 ? new ObservableField() : message);
    }

    public final ObservableBoolean getInProgress() {
        return inProgress;
    }

    public final ObservableField<String> getMessage() {
        return message;
    }

    public final ObservableBoolean getIsError() {
        return isError;
    }
}
