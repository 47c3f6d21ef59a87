/*
 * Record of a stored media file with an id, username, path, numeric media type, creation time and
 * downloaded flag. id, username and path are required non-null. All six fields take part in equals
 * and hashCode. createdAt is not final, yet this class offers no setter for it.
 */
package com.dralavia.storysaver.entity;

import kotlin.jvm.internal.Intrinsics;

public final class StoredEntity {
    private long createdAt;
    private final boolean downloaded;
    private final String id;
    private final int mediaType;
    private final String path;
    private final String username;
    /**
     * Throws through Intrinsics on a null id, username or path before any field is set.
     */
    public StoredEntity( String id,  String username, String path, int mediaType, long createdAt, boolean downloaded) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(username, "username");
        Intrinsics.checkParameterIsNotNull(path, "path");
        this.id = id;
        this.username = username;
        this.path = path;
        this.mediaType = mediaType;
        this.createdAt = createdAt;
        this.downloaded = downloaded;
    }

    public long getCreatedAt() {
        return this.createdAt;
    }

    public boolean isDownloaded() {
        return this.downloaded;
    }

    public String getId() {
        return this.id;
    }
    public int getMediaType() { return this.mediaType; }
    public String getPath() {
        return this.path;
    }

    public String getUsername() {
        return this.username;
    }

    /**
     * Ints, longs and booleans are compared with ==, and strings through areEqual.
     */
    public boolean equals(Object other){
        if (this != other) {
            if (other instanceof StoredEntity) {
                StoredEntity that = (StoredEntity)other;
                if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.username, that.username) && Intrinsics.areEqual(this.path, that.path)
                        && this.mediaType == that.mediaType && this.createdAt == that.createdAt && this.downloaded == that.downloaded) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String value = this.id;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.username;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.path;
        // Folds in path, mediaType and the Long.hashCode of createdAt in one expression, each
        // followed by a multiply by 31, so the downloaded flag can be added last as 1 or 0.
        result = (((result + (value != null ? value.hashCode() : 0)) * 31 + this.mediaType) * 31 + Long.hashCode(this.createdAt)) * 31;
        int flag = this.downloaded ? 1 : 0;
        return result + flag;
    }

    public String toString() {
        return "StoredEntity(id=" + this.id + ", username=" + this.username + ", path=" + this.path + ", mediaType=" + this.mediaType + ", createdAt=" + this.createdAt + ", downloaded=" + this.downloaded + ")";
    }
}
