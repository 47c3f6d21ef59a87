package com.dralavia.storysaver.common;

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 */
public class Event<T> {

    private final T content;

    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    /**
     * Returns the content once; every later call returns null, as does a null content.
     */
    public final T getContentIfNotHandled() {

        T result = null;
        if (!hasBeenHandled) {
            hasBeenHandled = true;
            result = content;
        }
        return result;
    }

}
