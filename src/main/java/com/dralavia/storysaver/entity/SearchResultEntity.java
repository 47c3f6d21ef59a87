package com.dralavia.storysaver.entity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Search result record with an id, name, timestamp, subtitle and picture URL, plus a selected
 * flag, which is the only mutable field. The class defines no equals or hashCode of its own, so
 * two instances are equal only when they are the same object.
 */
public final class SearchResultEntity {
    private final String id;
    private final String name;
    private final long timestamp;
    private final String searchResultSubTitle;
    private final String profilePicUrl;
    private boolean selected;
    /**
     * All four strings must be non-null; timestamp and selected are stored unchecked.
     */
    public SearchResultEntity( String id, String name, long timestamp, String searchResultSubTitle, String profilePicUrl, boolean selected) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(searchResultSubTitle, "searchResultSubTitle");
        Intrinsics.checkParameterIsNotNull(profilePicUrl, "profilePicUrl");
        this.id = id;
        this.name = name;
        this.timestamp = timestamp;
        this.searchResultSubTitle = searchResultSubTitle;
        this.profilePicUrl = profilePicUrl;
        this.selected = selected;
    }

    public String getId() {
        return this.id;
    }

    public long getTimestamp() { return this.timestamp; }
    public String getName() { return this.name; }
    public String getProfilePicUrl() { return this.profilePicUrl; }
    public String getSearchResultSubTitle() { return this.searchResultSubTitle; }
    public boolean isSelected() {
        return this.selected;
    }

    /**
     * Changes the flag in place; every other field stays fixed after construction.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
