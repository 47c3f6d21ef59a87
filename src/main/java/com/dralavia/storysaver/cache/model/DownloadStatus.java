/*
 * Lists download states, each tied to an integer code that differs from its ordinal; INVALID has
 * code 0.
 */
package com.dralavia.storysaver.cache.model;

public enum DownloadStatus {
    ERROR(-1),
    WARN(-4),
    COMPLETED(-3),
    PENDING(1),
    STARTED(6),
    CONNECTED(2),
    PROGRESS(3),
    PAUSED(-2),
    INVALID(0);

    private final int code;

    DownloadStatus(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
