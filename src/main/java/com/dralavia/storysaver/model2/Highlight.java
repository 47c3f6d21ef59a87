/*
 * Value type holding an id, a title and two cover media URL strings, all non-null. equals,
 * hashCode and toString each walk id, title, coverMediaUrl and coverMediaFullUrl in that order, so
 * a change to the field list means updating all three together.
 */
package com.dralavia.storysaver.model2;

import kotlin.jvm.internal.Intrinsics;

public final class Highlight {

    private final String coverMediaFullUrl;
    private final String coverMediaUrl;
    private final String id;
    private final String title;

    /**
     * All four arguments are checked with Intrinsics.checkParameterIsNotNull before assignment. A
     * null throws, and no object is created.
     */
    public Highlight(String id, String title, String coverMediaUrl, String coverMediaFullUrl) {
        super();
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(coverMediaUrl, "coverMediaUrl");
        Intrinsics.checkParameterIsNotNull(coverMediaFullUrl, "coverMediaFullUrl");
        this.id = id;
        this.title = title;
        this.coverMediaUrl = coverMediaUrl;
        this.coverMediaFullUrl = coverMediaFullUrl;
    }

    public final String getCoverMediaFullUrl() {
        return this.coverMediaFullUrl;
    }

    public final String getCoverMediaUrl() {
        return this.coverMediaUrl;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * After the identity and type checks, each field is compared with Intrinsics.areEqual. The two
     * URLs are compared separately, so highlights with the same id but different covers are
     * unequal.
     */
    @Override
    public boolean equals(Object object) {
        boolean equal = true;
        if(this != object) {
            if(!(object instanceof Highlight)) {
                equal = false;
            }
            else if(!Intrinsics.areEqual(this.id, ((Highlight)object).id) || !Intrinsics.areEqual(this.title, ((Highlight)object).title) || !Intrinsics.areEqual(this.coverMediaUrl, ((Highlight)object).coverMediaUrl) || !Intrinsics.areEqual(this.coverMediaFullUrl, ((Highlight)object).coverMediaFullUrl)) {
                equal = false;
            }
        }

        return equal;
    }

    @Override
    public int hashCode() {
        // Uses the same fold by 31 as the other model types, with coverMediaFullUrl added last and
        // not multiplied. Example: if only coverMediaFullUrl changes and its hash rises by 5, the
        // result rises by exactly 5.
        int coverMediaFullUrlHash = 0;
        String id = this.id;
        int result = (id != null ? id.hashCode() : 0) * 0x1F;
        String title = this.title;
        result = (result + (title != null ? title.hashCode() : 0)) * 0x1F;
        String coverMediaUrl = this.coverMediaUrl;
        result = (result + (coverMediaUrl != null ? coverMediaUrl.hashCode() : 0)) * 0x1F;
        String coverMediaFullUrl = this.coverMediaFullUrl;
        if (coverMediaFullUrl != null) {
            coverMediaFullUrlHash = coverMediaFullUrl.hashCode();
        }

        return result + coverMediaFullUrlHash;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Highlight(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", coverMediaUrl=");
        stringBuilder.append(this.coverMediaUrl);
        stringBuilder.append(", coverMediaFullUrl=");
        stringBuilder.append(this.coverMediaFullUrl);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
