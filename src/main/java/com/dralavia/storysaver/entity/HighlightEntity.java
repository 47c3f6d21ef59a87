/*
 * Immutable highlight record carrying an id, a title and two cover URLs, all non-null at
 * construction. Equality and hashing cover the four strings in the order id, title, coverMediaUrl,
 * coverMediaFullUrl.
 */
package com.dralavia.storysaver.entity;

import kotlin.jvm.internal.Intrinsics;

public final class HighlightEntity {
    private final String coverMediaFullUrl;
    private final String coverMediaUrl;
    private final String id;
    private final String title;
    /**
     * Rejects a null for any of the four arguments before assigning.
     */
    public HighlightEntity( String id, String title, String coverMediaUrl, String coverMediaFullUrl) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(coverMediaUrl, "coverMediaUrl");
        Intrinsics.checkParameterIsNotNull(coverMediaFullUrl, "coverMediaFullUrl");
        this.id = id;
        this.title = title;
        this.coverMediaUrl = coverMediaUrl;
        this.coverMediaFullUrl = coverMediaFullUrl;
    }

    public String getCoverMediaFullUrl() {
        return this.coverMediaFullUrl;
    }

    public String getCoverMediaUrl() { return this.coverMediaUrl; }

    public String getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Compares the four strings with Intrinsics.areEqual, which also treats two nulls as equal.
     * Any difference, or an argument that is not a HighlightEntity, yields false.
     */
    public boolean equals(Object other){
        if (this != other) {
            if (other instanceof HighlightEntity) {
                HighlightEntity that = (HighlightEntity)other;
                if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.coverMediaUrl, that.coverMediaUrl)
                        && Intrinsics.areEqual(this.coverMediaFullUrl, that.coverMediaFullUrl)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Three fields are multiplied in, and the coverMediaFullUrl hash is added without a final
     * multiply. For example, field hashes 1, 2, 3, 4 give ((1*31+2)*31+3)*31+4 = 31810.
     */
    public int hashCode() {
        int lastHash = 0;
        String value = this.id;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.title;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.coverMediaUrl;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.coverMediaFullUrl;
        if (value != null) {
            lastHash = value.hashCode();
        }

        return result + lastHash;
    }

    public String toString() {
        return "HighlightEntity(id=" + this.id + ", title=" + this.title + ", coverMediaUrl=" + this.coverMediaUrl + ", coverMediaFullUrl=" + this.coverMediaFullUrl + ")";
    }
}
