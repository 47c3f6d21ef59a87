/*
 * Immutable holder that pairs a load Status with optional data and an optional message. Only the
 * status must be non-null, and the constructor checks it.
 */
package com.dralavia.storysaver.resource;

import kotlin.jvm.internal.Intrinsics;

/**
 * A generic class that contains data and status about loading this data.
 */
public class Resource<T> {

    private final Status status;

    private final T data;

    private final String message;

    public Resource(Status status, T data, String message) {

        Intrinsics.checkNotNullParameter(status, "status");

        this.status = status;
        this.data = data;
        this.message = message;
    }

    public final T getData() {
        return data;
    }

    public final String getMessage() {
        return message;
    }

    public final Status getStatus() {
        return status;
    }
}
