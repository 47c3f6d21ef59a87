/*
 * Holds one media item: id, numeric type, time taken, image URL list, video URL, caption, and two
 * mutable flags, selected and saved. equals and hashCode cover all eight fields, including the
 * flags, so toggling either one changes both results. The object is a Parcelable. writeToParcel
 * writes the fields in constructor order, the list as a string list and the flags as 1 or 0, and
 * the Parcel constructor reads them back in that order.
 */
package com.dralavia.storysaver.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MediaViewModel implements Parcelable {
    public static final Parcelable.Creator<MediaViewModel> CREATOR;
    private final String mediaId;
    private final int mediaType;
    private final String takenAt;
    private final List<String> imageUrls;
    private final String videoUrl;
    private final String caption;
    /**
     * Selection and saved state are the only mutable fields. Both are changed through their
     * setters.
     */
    private boolean selected;
    private boolean saved;

    public MediaViewModel(String mediaId, int mediaType, String takenAt, List<String> imageUrls, String videoUrl, String caption, boolean selected, boolean saved) {
        this.mediaId = mediaId;
        this.mediaType = mediaType;
        this.takenAt = takenAt;
        this.imageUrls = imageUrls;
        this.videoUrl = videoUrl;
        this.caption = caption;
        this.selected = selected;
        this.saved = saved;
    }

    // Default-arguments constructor: bits 0x40 and 0x80 of the mask reset selected and saved to false.
    public MediaViewModel(String mediaId, int mediaType, String takenAt, List<String> imageUrls, String videoUrl, String caption, boolean selected, boolean saved, int mask, DefaultConstructorMarker marker) {
        this(mediaId, mediaType, takenAt, imageUrls, videoUrl, caption, (mask & 0x40) != 0 ? false : selected, (mask & 0x80) != 0 ? false : saved);
    }

    public final String getCaption() {
        return this.caption;
    }

    public final String getId() {
        return this.mediaId;
    }

    public final List<String> getImageUrls() {
        return this.imageUrls;
    }

    public final int getMediaType() {
        return this.mediaType;
    }

    public int describeContents() {
        return 0;
    }

    public final boolean isSaved() {
        return this.saved;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MediaViewModel) {
                MediaViewModel other = (MediaViewModel)o;
                // Intrinsics.areEqual on the lists delegates to List.equals, so two different list
                // instances with the same URLs in the same order compare equal.
                if (Intrinsics.areEqual(this.mediaId, other.mediaId) && this.mediaType == other.mediaType && Intrinsics.areEqual(this.takenAt, other.takenAt) && Intrinsics.areEqual(this.imageUrls, other.imageUrls) && Intrinsics.areEqual(this.videoUrl, other.videoUrl) && Intrinsics.areEqual(this.caption, other.caption) && this.selected == other.selected && this.saved == other.saved) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final String getTakenAt() {
        return this.takenAt;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public int hashCode() {
        String value = this.mediaId;
        // Starts from the id hash times 31 plus mediaType, then folds in each later field with
        // multiplier 31.
        int result = ((value != null ? value.hashCode() : 0) * 31 + this.mediaType) * 31;
        value = this.takenAt;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        List<String> urls = this.imageUrls;
        result = (result + (urls != null ? urls.hashCode() : 0)) * 31;
        value = this.videoUrl;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.caption;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        result = (result + (this.selected ? 1 : 0)) * 31;
        // For example, all references null, mediaType 0, selected false and saved true give 0 at
        // each step and then 1.
        return result + (this.saved ? 1 : 0);
    }

    public final void setSaved(boolean saved) {
        this.saved = saved;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String toString() {
        return "MediaViewModel(id=" + this.mediaId + ", mediaType=" + this.mediaType + ", takenAt=" + this.takenAt + ", imageUrls=" + this.imageUrls + ", videoUrl=" + this.videoUrl + ", caption=" + this.caption + ", isSelected=" + this.selected + ", saved=" + this.saved + ")";
    }

    /**
     * Writes in constructor order: strings, then the type as an int, the list through
     * writeStringList, more strings, and the two flags as 1 or 0.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mediaId);
        dest.writeInt(this.mediaType);
        dest.writeString(this.takenAt);
        dest.writeStringList(this.imageUrls);
        dest.writeString(this.videoUrl);
        dest.writeString(this.caption);
        dest.writeInt(this.selected ? 1 : 0);
        dest.writeInt(this.saved ? 1 : 0);
    }

    static {
        CREATOR = new Creator<MediaViewModel>() {
            public MediaViewModel createFromParcel(Parcel in) {
                return new MediaViewModel(in);
            }

            public MediaViewModel[] newArray(int size) {
                return new MediaViewModel[size];
            }
        };
    }

    public MediaViewModel(Parcel source) {
        // createStringArrayList reads the list written by writeStringList into a new ArrayList.
        // Only 1 decodes to true for either flag.
        this(source.readString(), source.readInt(), source.readString(), source.createStringArrayList(), source.readString(), source.readString(), 1 == source.readInt(), 1 == source.readInt());
    }
}
