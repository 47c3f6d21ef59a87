/*
 * Holds one highlight: id, title and two cover image URLs, all fixed at construction. getCoverUrl
 * picks which URL to show. equals and hashCode compare all four fields with null-tolerant checks.
 * The object moves between components as a Parcelable that writes and reads four strings in the
 * same order.
 */
package com.dralavia.storysaver.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class HighlightViewModel implements Parcelable {
    public static final Parcelable.Creator<HighlightViewModel> CREATOR;
    private final String highlightId;
    private final String title;
    private final String coverMediaUrl;
    private final String coverMediaFullUrl;

    public HighlightViewModel(String id, String title, String coverMediaUrl, String coverMediaFullUrl) {
        this.highlightId = id;
        this.title = title;
        this.coverMediaUrl = coverMediaUrl;
        this.coverMediaFullUrl = coverMediaFullUrl;
    }

    public final String getId() {
        return this.highlightId;
    }

    public final String getTitle() {
        return this.title;
    }

    // Prefers the full-size cover URL and falls back to the regular one when it is empty.
    public final String getCoverUrl() {
        // coverMediaFullUrl must be non-null, because length() is called on it without a check.
        // For example, full "" and regular "a.jpg" return "a.jpg".
        return this.coverMediaFullUrl.length() == 0 ? this.coverMediaUrl : this.coverMediaFullUrl;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof HighlightViewModel) {
                HighlightViewModel other = (HighlightViewModel)o;
                // Both URLs are compared, not just the result of getCoverUrl, so two highlights
                // showing the same cover can still be unequal.
                if (Intrinsics.areEqual(this.highlightId, other.highlightId) && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.coverMediaUrl, other.coverMediaUrl) && Intrinsics.areEqual(this.coverMediaFullUrl, other.coverMediaFullUrl)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String value = this.highlightId;
        // Stays 0 when coverMediaFullUrl is null, which makes a null URL add nothing to the final
        // sum.
        int fullUrlHash = 0;
        int hash;
        if (value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        value = this.title;
        int result;
        if (value != null) {
            result = value.hashCode();
        } else {
            result = 0;
        }

        // Combines as (idHash * 31 + titleHash) * 31. The cover URL hash is then added and
        // multiplied by 31, and the full URL hash is added last.
        result = (hash * 31 + result) * 31;
        value = this.coverMediaUrl;
        if (value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        result = (result + hash) * 31;
        value = this.coverMediaFullUrl;
        if (value != null) {
            fullUrlHash = value.hashCode();
        }

        // For example, all four fields null give 0 at every step, so the hash is 0.
        return result + fullUrlHash;
    }

    public String toString() {
        return "HighlightViewModel(id=" + this.highlightId + ", title=" + this.title + ", coverMediaUrl=" + this.coverMediaUrl + ", coverMediaFullUrl=" + this.coverMediaFullUrl + ")";
    }

    /**
     * Four strings are written in the order id, title, cover URL, full cover URL. The Parcel
     * constructor reads them back in the same order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.highlightId);
        dest.writeString(this.title);
        dest.writeString(this.coverMediaUrl);
        dest.writeString(this.coverMediaFullUrl);
    }

    static {
        CREATOR = new Creator<HighlightViewModel>() {
            public HighlightViewModel createFromParcel(Parcel in) {
                return new HighlightViewModel(in);
            }

            public HighlightViewModel[] newArray(int size) {
                return new HighlightViewModel[size];
            }
        };
    }

    public HighlightViewModel(Parcel source) {
        // Arguments are evaluated left to right, so each readString consumes the next field
        // written by writeToParcel.
        this(source.readString(), source.readString(), source.readString(), source.readString());
    }
}
