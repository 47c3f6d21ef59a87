/*
 * Holds one stored media entry: id, username, file path, numeric type, creation time, a downloaded
 * flag and a ShareAction. Every field is final, so equality and hashing cover all seven fields and
 * never change. The object moves as a Parcelable. The action is encoded by its enum ordinal and
 * decoded by indexing ShareAction.values(), so parcels depend on the order the enum constants are
 * declared.
 */
package com.dralavia.storysaver.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dralavia.storysaver.model3.ShareAction;

import kotlin.jvm.internal.Intrinsics;

public final class StoredViewModel implements Parcelable {
    public static final Parcelable.Creator<StoredViewModel> CREATOR;
    private final String storedId;
    private final String username;
    private final String path;
    private final int mediaType;
    private final String createdAt;
    private final boolean downloaded;
    /**
     * The ShareAction value is stored as given and compared with Intrinsics.areEqual, which for
     * enum constants means identity.
     */
    private final ShareAction actionType;

    public StoredViewModel(String id, String username, String path, int mediaType, String createdAt, boolean downloaded, ShareAction actionType) {
        this.storedId = id;
        this.username = username;
        this.path = path;
        this.mediaType = mediaType;
        this.createdAt = createdAt;
        this.downloaded = downloaded;
        this.actionType = actionType;
    }

    public final boolean isDownloaded() {
        return this.downloaded;
    }

    public final int getMediaType() {
        return this.mediaType;
    }

    public final String getPath() {
        return this.path;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof StoredViewModel) {
                StoredViewModel other = (StoredViewModel)o;
                if (Intrinsics.areEqual(this.storedId, other.storedId) && Intrinsics.areEqual(this.username, other.username) && Intrinsics.areEqual(this.path, other.path) && this.mediaType == other.mediaType && Intrinsics.areEqual(this.createdAt, other.createdAt) && this.downloaded == other.downloaded && Intrinsics.areEqual(this.actionType, other.actionType)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String value = this.storedId;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.username;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.path;
        // The path hash is added, then the result is multiplied by 31 and mediaType is added
        // before the next multiply.
        result = ((result + (value != null ? value.hashCode() : 0)) * 31 + this.mediaType) * 31;
        value = this.createdAt;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        result = (result + (this.downloaded ? 1 : 0)) * 31;
        ShareAction action = this.actionType;
        // A null action adds 0. The full chain repeats the multiply-by-31 step used for the other
        // fields.
        return result + (action != null ? action.hashCode() : 0);
    }

    public String toString() {
        return "StoredViewModel(id=" + this.storedId + ", username=" + this.username + ", path=" + this.path + ", mediaType=" + this.mediaType + ", createdAt=" + this.createdAt + ", downloaded=" + this.downloaded + ", actionType=" + this.actionType + ")";
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.storedId);
        dest.writeString(this.username);
        dest.writeString(this.path);
        dest.writeInt(this.mediaType);
        dest.writeString(this.createdAt);
        // Downloaded is written as 1 or 0, and only 1 reads back as true.
        dest.writeInt(this.downloaded ? 1 : 0);
        // Requires a non-null actionType, because ordinal() is called on it directly. For example,
        // the first declared constant is written as 0.
        dest.writeInt(this.actionType.ordinal());
    }

    static {
        CREATOR = new Creator<StoredViewModel>() {
            public StoredViewModel createFromParcel(Parcel in) {
                return new StoredViewModel(in);
            }

            public StoredViewModel[] newArray(int size) {
                return new StoredViewModel[size];
            }
        };
    }

    public StoredViewModel(Parcel source) {
        // The ordinal read from the parcel indexes values(). A value outside the current constant
        // count throws ArrayIndexOutOfBoundsException, and reordering the constants maps old
        // parcels to different actions.
        this(source.readString(), source.readString(), source.readString(), source.readInt(), source.readString(), 1 == source.readInt(), ShareAction.values()[source.readInt()]);
    }
}
