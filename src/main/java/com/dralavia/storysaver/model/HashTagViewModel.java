/*
 * Holds one hashtag search result: id, name, media count, subtitle, picture URL and a favorite
 * flag. The flag is the only field that can change after construction. equals and hashCode compare
 * all six fields, and null strings are treated as equal to each other. The object travels between
 * components as a Parcelable. writeToParcel and the Parcel constructor must read and write the
 * fields in the same order and with the same types.
 */
package com.dralavia.storysaver.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class HashTagViewModel implements Parcelable {
    public static final Parcelable.Creator<HashTagViewModel> CREATOR;
    private final String hashTagId;
    private final String hashTagName;
    private final long mediaCount;
    private final String searchResultSubtitle;
    private final String profilePicUrl;
    /**
     * Favorite takes part in equals and hashCode, so calling setFavorite on an instance already
     * used as a hash key changes its hash.
     */
    private boolean favorite;

    public HashTagViewModel(String id, String name, long mediaCount, String searchResultSubTitle, String profilePicUrl, boolean isFavorite) {
        this.hashTagId = id;
        this.hashTagName = name;
        this.mediaCount = mediaCount;
        this.searchResultSubtitle = searchResultSubTitle;
        this.profilePicUrl = profilePicUrl;
        this.favorite = isFavorite;
    }

    public final String getHashTagId() {
        return this.hashTagId;
    }

    public final long getMediaCount() {
        return this.mediaCount;
    }

    public final String getHashTagName() {
        return this.hashTagName;
    }

    public final String getProfilePicUrl() {
        return this.profilePicUrl;
    }

    public int describeContents() {
        return 0;
    }

    public final String getSearchResultSubTitle() {
        return this.searchResultSubtitle;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof HashTagViewModel) {
                HashTagViewModel other = (HashTagViewModel)o;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so
                // null fields compare without a NullPointerException.
                if (Intrinsics.areEqual(this.hashTagId, other.hashTagId) && Intrinsics.areEqual(this.hashTagName, other.hashTagName) && this.mediaCount == other.mediaCount && Intrinsics.areEqual(this.searchResultSubtitle, other.searchResultSubtitle) && Intrinsics.areEqual(this.profilePicUrl, other.profilePicUrl) && this.favorite == other.favorite) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final boolean isFavorite() {
        return this.favorite;
    }

    public final void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public int hashCode() {
        String value = this.hashTagId;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.hashTagName;
        // Fields are folded with multiplier 31, and mediaCount goes through Long.hashCode. For
        // example, all strings null, mediaCount 0 and favorite true give 0 at every step and then
        // 1.
        result = ((result + (value != null ? value.hashCode() : 0)) * 31 + Long.hashCode(this.mediaCount)) * 31;
        value = this.searchResultSubtitle;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.profilePicUrl;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        // Favorite adds 1 when true and 0 when false, so two instances differing only in the flag
        // hash one apart.
        return result + (this.favorite ? 1 : 0);
    }

    public String toString() {
        return "HashTagViewModel(id=" + this.hashTagId + ", name=" + this.hashTagName + ", mediaCount=" + this.mediaCount + ", searchResultSubTitle=" + this.searchResultSubtitle + ", profilePicUrl=" + this.profilePicUrl + ", isFavorite=" + this.favorite + ")";
    }

    /**
     * Write order is id, name, the count as a long, subtitle, URL, and the flag as an int. The
     * Parcel constructor reads in exactly this sequence.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.hashTagId);
        dest.writeString(this.hashTagName);
        dest.writeLong(this.mediaCount);
        dest.writeString(this.searchResultSubtitle);
        dest.writeString(this.profilePicUrl);
        // The flag is stored as 1 or 0, and the reader treats only 1 as true.
        dest.writeInt(this.favorite ? 1 : 0);
    }

    static {
        CREATOR = new Creator<HashTagViewModel>() {
            public HashTagViewModel createFromParcel(Parcel in) {
                return new HashTagViewModel(in);
            }

            public HashTagViewModel[] newArray(int size) {
                return new HashTagViewModel[size];
            }
        };
    }

    public HashTagViewModel(Parcel source) {
        // Java evaluates the arguments left to right, so the reads consume the parcel in the order
        // writeToParcel wrote it.
        this(source.readString(), source.readString(), source.readLong(), source.readString(), source.readString(), 1 == source.readInt());
    }
}
