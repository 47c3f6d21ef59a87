/*
 * Immutable record of a saved item: id, owner username, file path, an int media type, a long
 * creation time and a downloaded flag. equals, hashCode and toString each cover all six fields.
 */
package com.dralavia.storysaver.model2;

import kotlin.jvm.internal.Intrinsics;

public final class Stored {
    private final String id;

    private final String username;

    private final String path;

    private final int mediaType;

    private final long createdAt;

    private final boolean downloaded;

    /**
     * The three strings go through Intrinsics.checkParameterIsNotNull, which throws on null before
     * any field is assigned. The int, long and boolean need no check.
     */
    public Stored(String id, String username, String path, int mediaType, long createdAt, boolean downloaded) {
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

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Stored) {
                Stored that = (Stored)other;
                // Primitive fields compare with ==, so createdAt must match to the exact long
                // value.
                if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.username, that.username) && Intrinsics.areEqual(this.path, that.path) && this.mediaType == that.mediaType && this.createdAt == that.createdAt && this.downloaded == that.downloaded) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String value = this.id;
        int pathHash = 0;
        int idHash;
        if (value != null) {
            idHash = value.hashCode();
        } else {
            idHash = 0;
        }

        value = this.username;
        int usernameHash;
        if (value != null) {
            usernameHash = value.hashCode();
        } else {
            usernameHash = 0;
        }

        value = this.path;
        if (value != null) {
            pathHash = value.hashCode();
        }

        int mediaTypeHash = this.mediaType;
        // Long.hashCode XORs the high and low 32-bit halves, so 1L<<32 and 1L both hash to 1.
        int createdAtHash = Long.hashCode(this.createdAt);
        int downloadedHash = this.downloaded ? 1 : 0;

        // A 31-multiplier fold in declaration order weights id by 31^5 and downloaded by 1. Int
        // overflow wraps silently.
        return (((((idHash * 31 + usernameHash) * 31 + pathHash) * 31 + mediaTypeHash) * 31 + createdAtHash) * 31) + downloadedHash;
    }

    public String toString() {
        return "Stored(id=" + this.id + ", username=" + this.username + ", path=" + this.path + ", mediaType=" + this.mediaType + ", createdAt=" + this.createdAt + ", downloaded=" + this.downloaded + ")";
    }
}
