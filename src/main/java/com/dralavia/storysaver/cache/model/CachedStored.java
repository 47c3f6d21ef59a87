/*
 * Holds one saved media item as an immutable value: an id, username, file path, media type and
 * creation time. No setters exist, and equals, hashCode and toString use all five fields.
 */
package com.dralavia.storysaver.cache.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CachedStored {
    private final String id;
    private final String username;
    private final String path;
    private final int mediaType;
    private final long createdAt;

    public CachedStored(String id, String username, String path, int mediaType, long createdAt) {
        // Only the three strings are checked; mediaType and createdAt are primitives.
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(username, "username");
        Intrinsics.checkParameterIsNotNull(path, "path");
        this.id = id;
        this.username = username;
        this.path = path;
        this.mediaType = mediaType;
        this.createdAt = createdAt;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public CachedStored(String id, String username, String path, int mediaType, long createdAt, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is never read, so id is passed through as given and must be non-null. Bits 2, 4, 8
        // and 16 reset username and path to "", mediaType to 1 and createdAt to 0. Mask 24 (8 +
        // 16), for instance, gives media type 1 and creation time 0 while keeping all three
        // strings.
        this(id, (mask & 2) != 0 ? "" : username, (mask & 4) != 0 ? "" : path, (mask & 8) != 0 ? 1 : mediaType, (mask & 16) != 0 ? 0L : createdAt);
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final String getId() {
        return this.id;
    }

    public final int getMediaType() {
        return this.mediaType;
    }

    public final String getPath() {
        return this.path;
    }

    public final String getUsername() {
        return this.username;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CachedStored) {
            CachedStored cachedStored = (CachedStored) obj;
            return Intrinsics.areEqual(this.id, cachedStored.id) && Intrinsics.areEqual(this.username, cachedStored.username) && Intrinsics.areEqual(this.path, cachedStored.path) && this.mediaType == cachedStored.mediaType && this.createdAt == cachedStored.createdAt;
        }
        return false;
    }

    public int hashCode() {
        String id = this.id;
        int idHash = (id != null ? id.hashCode() : 0) * 31;
        String username = this.username;
        int usernameHash = (idHash + (username != null ? username.hashCode() : 0)) * 31;
        String path = this.path;
        // Combines id, username, path, mediaType and createdAt in that order with h = h*31 +
        // fieldHash. Since no field can be reassigned, the hash stays fixed for the life of the
        // instance.
        return ((((usernameHash + (path != null ? path.hashCode() : 0)) * 31) + Integer.hashCode(this.mediaType)) * 31) + Long.hashCode(this.createdAt);
    }

    public String toString() {
        return "CachedStored(id=" + this.id + ", username=" + this.username + ", path=" + this.path + ", mediaType=" + this.mediaType + ", createdAt=" + this.createdAt + ")";
    }
}
