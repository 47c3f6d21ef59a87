/*
 * Holds the state of one download: an int id, a stored id, file name, source URL, local path,
 * media type, an exists flag, numeric progress, a DownloadStatus, a progress text, a speed text, a
 * seen flag and an error message. It implements Parcelable, so an instance can be written into an
 * Android Parcel and rebuilt through CREATOR, which calls the Parcel constructor. That constructor
 * reads the values in exactly the order writeToParcel writes them. Every constructor ends in the
 * thirteen-argument one, which rejects null strings and a null status, and equals, hashCode and
 * toString cover all thirteen fields.
 */
package com.dralavia.storysaver.cache.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CachedProgress implements Parcelable {
    private int id;
    private String storedId;
    private String nameFile;
    private String url;
    private String path;
    private int mediaType;
    private boolean isExist;
    private int progress;
    private DownloadStatus status;
    private String sProgress;
    private String speed;
    private boolean seen;
    private String errorMessage;

    public CachedProgress() {
        // Mask 8191 (2^13 - 1) sets all thirteen bits, so every default applies: 0 for id and
        // progress, "" for each string, false for both flags, media type 1 and status INVALID.
        this(0, null, null, null, null, 0, false, 0, null, null, null, false, null, 8191, null);
    }

    public CachedProgress(int id, String storedId, String nameFile, String url, String path, int mediaType, boolean isExist,
                          int progress, DownloadStatus status, String sProgress, String speed, boolean seen,
                          String errorMessage) {
        // Throws if any string or the status is null; id, mediaType, progress and the flags are
        // primitives and need no check.
        Intrinsics.checkParameterIsNotNull(storedId, "storedId");
        Intrinsics.checkParameterIsNotNull(nameFile, "nameFile");
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(path, "path");
        Intrinsics.checkParameterIsNotNull(status, "status");
        Intrinsics.checkParameterIsNotNull(sProgress, "sProgress");
        Intrinsics.checkParameterIsNotNull(speed, "speed");
        Intrinsics.checkParameterIsNotNull(errorMessage, "errorMessage");
        this.id = id;
        this.storedId = storedId;
        this.nameFile = nameFile;
        this.url = url;
        this.path = path;
        this.mediaType = mediaType;
        this.isExist = isExist;
        this.progress = progress;
        this.status = status;
        this.sProgress = sProgress;
        this.speed = speed;
        this.seen = seen;
        this.errorMessage = errorMessage;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public CachedProgress(int id, String storedId, String nameFile, String url, String path, int mediaType, boolean isExist, int progress, DownloadStatus status, String sProgress, String speed, boolean seen, String errorMessage, int mask, DefaultConstructorMarker marker) {
        // Bits map to parameters in order, from 1 (id) to 4096 (errorMessage). Unlike the other
        // numbers, mediaType defaults to 1 (bit 32), and status defaults to INVALID (bit 256).
        // Mask 4096 keeps everything except errorMessage, which becomes "".
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : storedId, (mask & 4) != 0 ? "" : nameFile, (mask & 8) != 0 ? "" : url, (mask & 16) != 0 ? "" : path, (mask & 32) != 0 ? 1 : mediaType, (mask & 64) != 0 ? false : isExist, (mask & 128) != 0 ? 0 : progress, (mask & 256) != 0 ? DownloadStatus.INVALID : status, (mask & 512) != 0 ? "" : sProgress, (mask & 1024) != 0 ? "" : speed, (mask & 2048) != 0 ? false : seen, (mask & 4096) != 0 ? "" : errorMessage);
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final int getId() {
        return this.id;
    }

    public final int getMediaType() {
        return this.mediaType;
    }

    public final String getNameFile() {
        return this.nameFile;
    }

    /**
     * Returns 0 because the fields are only ints, booleans written as ints, and strings, with no
     * file descriptor to flag.
     */
    public int describeContents() {
        return 0;
    }

    public final String getPath() {
        return this.path;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CachedProgress) {
            CachedProgress cachedProgress = (CachedProgress) obj;
            // All thirteen fields take part, including the changing progress, speed and status, so
            // two snapshots of the same download taken at different moments are unequal.
            return this.id == cachedProgress.id && Intrinsics.areEqual(this.storedId, cachedProgress.storedId) && Intrinsics.areEqual(this.nameFile, cachedProgress.nameFile) && Intrinsics.areEqual(this.url, cachedProgress.url) && Intrinsics.areEqual(this.path, cachedProgress.path) && this.mediaType == cachedProgress.mediaType && this.isExist == cachedProgress.isExist && this.progress == cachedProgress.progress && Intrinsics.areEqual(this.status, cachedProgress.status) && Intrinsics.areEqual(this.sProgress, cachedProgress.sProgress) && Intrinsics.areEqual(this.speed, cachedProgress.speed) && this.seen == cachedProgress.seen && Intrinsics.areEqual(this.errorMessage, cachedProgress.errorMessage);
        }
        return false;
    }

    public final int getProgress() {
        return this.progress;
    }

    public final String getSProgress() {
        return this.sProgress;
    }

    public final boolean getSeen() {
        return this.seen;
    }

    public int hashCode() {
        // Folds the fields in declaration order as h = h*31 + fieldHash; a boolean adds 1 or 0 and
        // a null reference adds 0. The setters change many of these fields, so an instance's hash
        // follows its progress.
        int idHash = Integer.hashCode(this.id) * 31;
        String storedId = this.storedId;
        int storedIdHash = (idHash + (storedId != null ? storedId.hashCode() : 0)) * 31;
        String nameFile = this.nameFile;
        int nameFileHash = (storedIdHash + (nameFile != null ? nameFile.hashCode() : 0)) * 31;
        String url = this.url;
        int urlHash = (nameFileHash + (url != null ? url.hashCode() : 0)) * 31;
        String path = this.path;
        int mediaTypeHash = (((urlHash + (path != null ? path.hashCode() : 0)) * 31) + Integer.hashCode(this.mediaType)) * 31;
        int isExistHash = this.isExist ? 1 : 0;
        int progressHash = (((mediaTypeHash + isExistHash) * 31) + Integer.hashCode(this.progress)) * 31;
        DownloadStatus status = this.status;
        int statusHash = (progressHash + (status != null ? status.hashCode() : 0)) * 31;
        String sProgress = this.sProgress;
        int sProgressHash = (statusHash + (sProgress != null ? sProgress.hashCode() : 0)) * 31;
        String speed = this.speed;
        int speedHash = (sProgressHash + (speed != null ? speed.hashCode() : 0)) * 31;
        int seenHash = this.seen ? 1 : 0;
        int seenResult = (speedHash + seenHash) * 31;
        String errorMessage = this.errorMessage;
        return seenResult + (errorMessage != null ? errorMessage.hashCode() : 0);
    }

    public final boolean isExist() {
        return this.isExist;
    }

    public final String getSpeed() {
        return this.speed;
    }

    public final DownloadStatus getStatus() {
        return this.status;
    }

    public final String getStoredId() {
        return this.storedId;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setErrorMessage(String errorMessage) {
        Intrinsics.checkParameterIsNotNull(errorMessage, "<set-?>");
        this.errorMessage = errorMessage;
    }

    public final void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public final void setPath(String path) {
        Intrinsics.checkParameterIsNotNull(path, "<set-?>");
        this.path = path;
    }

    public final void setProgress(int progress) {
        this.progress = progress;
    }

    public final void setSProgress(String sProgress) {
        Intrinsics.checkParameterIsNotNull(sProgress, "<set-?>");
        this.sProgress = sProgress;
    }

    public final void setSpeed(String speed) {
        Intrinsics.checkParameterIsNotNull(speed, "<set-?>");
        this.speed = speed;
    }

    public String toString() {
        return "CachedProgress(id=" + this.id + ", storedId=" + this.storedId + ", nameFile=" + this.nameFile + ", url=" + this.url + ", path=" + this.path + ", mediaType=" + this.mediaType + ", isExist=" + this.isExist + ", progress=" + this.progress + ", status=" + this.status + ", sProgress=" + this.sProgress + ", speed=" + this.speed + ", seen=" + this.seen + ", errorMessage=" + this.errorMessage + ")";
    }

    public final void setStatus(DownloadStatus status) {
        Intrinsics.checkParameterIsNotNull(status, "<set-?>");
        this.status = status;
    }

    /**
     * Writes in the same order the Parcel constructor reads. Adding, removing or reordering a
     * write without matching the read shifts every later value. Booleans are written as 1 or 0.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "dest");
        parcel.writeInt(this.id);
        parcel.writeString(this.storedId);
        parcel.writeString(this.nameFile);
        parcel.writeString(this.url);
        parcel.writeString(this.path);
        parcel.writeInt(this.mediaType);
        parcel.writeInt(this.isExist ? 1 : 0);
        parcel.writeInt(this.progress);
        // Stores the status by its ordinal, its place in the enum, not by its code: ERROR is
        // written as 0 even though its code is -1.
        parcel.writeInt(this.status.ordinal());
        parcel.writeString(this.sProgress);
        parcel.writeString(this.speed);
        parcel.writeInt(this.seen ? 1 : 0);
        parcel.writeString(this.errorMessage);
    }

    /**
     * Android finds a Parcelable's creator through a public static field named CREATOR; newArray
     * only allocates an empty array of the given size.
     */
    public static final Creator<CachedProgress> CREATOR = new Creator<CachedProgress>() {
        @Override
        public CachedProgress createFromParcel(Parcel source) {
            Intrinsics.checkParameterIsNotNull(source, "source");
            return new CachedProgress(source);
        }

        public CachedProgress[] newArray(int size) {
            return new CachedProgress[size];
        }
    };

    public CachedProgress(Parcel parcel) {
        // Reads in writeToParcel's order. A flag is true only when the int read is exactly 1, and
        // the status comes from values() by ordinal, so an ordinal outside 0 to 8 throws
        // ArrayIndexOutOfBoundsException. The strings then pass the main constructor's null
        // checks, so a Parcel holding a null string fails here.
        this(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), 1 == parcel.readInt(), parcel.readInt(), DownloadStatus.values()[parcel.readInt()], parcel.readString(), parcel.readString(), 1 == parcel.readInt(), parcel.readString());
    }

}
