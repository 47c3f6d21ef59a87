package com.dralavia.storysaver.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parcelable value for one downloaded file in the history grid. name is the text shown under the
 * thumbnail (the loader passes the time-ago text), and selected is the multi-select mark. Two
 * values with the same path are equal, so a file handed back from the viewer finds its row.
 */
public final class FileViewModel implements Parcelable {
    public static final Parcelable.Creator<FileViewModel> CREATOR;
    private final long id;
    private final String path;
    private final int type;
    private final String name;
    private boolean selected;

    public FileViewModel(long id, String path, int type, String name, boolean selected) {
        this.id = id;
        this.path = path;
        this.type = type;
        this.name = name;
        this.selected = selected;
    }

    // Default-arguments constructor: bit 0x10 of the mask resets selected to false.
    public FileViewModel(long id, String path, int type, String name, boolean selected, int mask, DefaultConstructorMarker marker) {
        this(id, path, type, name, (mask & 0x10) != 0 ? false : selected);
    }

    public final long getId() {
        return this.id;
    }

    public final String getPath() {
        return this.path;
    }

    // 2 = video, 1 = image
    public final int getType() {
        return this.type;
    }

    public final String getName() {
        return this.name;
    }

    // The thumbnail is loaded from the file itself.
    public final String getThumb() {
        return this.path;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        return this == o || (o instanceof FileViewModel && Intrinsics.areEqual(this.path, ((FileViewModel) o).path));
    }

    public int hashCode() {
        return this.path != null ? this.path.hashCode() : 0;
    }

    public String toString() {
        return "FileViewModel(id=" + this.id + ", path=" + this.path + ", type=" + this.type + ", name=" + this.name + ", selected=" + this.selected + ")";
    }

    /**
     * The field order here must match the Parcel constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.path);
        dest.writeInt(this.type);
        dest.writeString(this.name);
        dest.writeInt(this.selected ? 1 : 0);
    }

    static {
        CREATOR = new Creator<FileViewModel>() {
            public FileViewModel createFromParcel(Parcel in) {
                return new FileViewModel(in);
            }

            public FileViewModel[] newArray(int size) {
                return new FileViewModel[size];
            }
        };
    }

    public FileViewModel(Parcel source) {
        this(source.readLong(), source.readString(), source.readInt(), source.readString(), 1 == source.readInt());
    }
}
