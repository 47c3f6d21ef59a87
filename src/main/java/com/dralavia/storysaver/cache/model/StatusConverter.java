/*
 * Maps between DownloadStatus values and their integer codes in both directions.
 */
package com.dralavia.storysaver.cache.model;

import kotlin.jvm.internal.Intrinsics;

public final class StatusConverter {
    public final DownloadStatus fromCode(int code) {
        DownloadStatus downloadStatus;
        // Checks each constant's code in turn, and a code that matches none falls through to
        // INVALID. So fromCode(-3) gives COMPLETED, while fromCode(5) and fromCode(0) both give
        // INVALID.
        if (code == DownloadStatus.ERROR.getCode()) {
            downloadStatus = DownloadStatus.ERROR;
        } else if (code == DownloadStatus.WARN.getCode()) {
            downloadStatus = DownloadStatus.WARN;
        } else if (code == DownloadStatus.COMPLETED.getCode()) {
            downloadStatus = DownloadStatus.COMPLETED;
        } else if (code == DownloadStatus.PENDING.getCode()) {
            downloadStatus = DownloadStatus.PENDING;
        } else if (code == DownloadStatus.STARTED.getCode()) {
            downloadStatus = DownloadStatus.STARTED;
        } else if (code == DownloadStatus.CONNECTED.getCode()) {
            downloadStatus = DownloadStatus.CONNECTED;
        } else if (code == DownloadStatus.PROGRESS.getCode()) {
            downloadStatus = DownloadStatus.PROGRESS;
        } else if (code == DownloadStatus.PAUSED.getCode()) {
            downloadStatus = DownloadStatus.PAUSED;
        } else {
            if (code == DownloadStatus.INVALID.getCode()) {
                return DownloadStatus.INVALID;
            }
            return DownloadStatus.INVALID;
        }
        return downloadStatus;
    }

    public final int toCode(DownloadStatus downloadStatus) {
        Intrinsics.checkParameterIsNotNull(downloadStatus, "status");
        // Returns the code, not the ordinal, so toCode(fromCode(c)) equals c for each of the nine
        // defined codes and 0 for any other.
        return downloadStatus.getCode();
    }
}
