/*
 * Profile data for one user: privacy and follow flags plus two media edges, the timeline and the
 * felix video timeline, both parsed into EdgeOwnerToTimelineMedia.
 */
package com.dralavia.storysaver.remote.response;

import com.google.gson.annotations.SerializedName;

public final class User {
    /**
     * A boxed Boolean, so a missing key stays null instead of false; check for null before
     * unboxing.
     */
    @SerializedName("is_private")
    private Boolean isPrivate;
    @SerializedName("edge_owner_to_timeline_media")
    private EdgeOwnerToTimelineMedia edgeOwnerToTimelineMedia;
    @SerializedName("edge_felix_video_timeline")
    private EdgeOwnerToTimelineMedia edgeFelixVideoTimeline;
    @SerializedName("followed_by_viewer")
    private Boolean followedByViewer;

    public EdgeOwnerToTimelineMedia getEdgeOwnerToTimelineMedia() {
        return edgeOwnerToTimelineMedia;
    }

    public EdgeOwnerToTimelineMedia getEdgeFelixVideoTimeline() {
        return edgeFelixVideoTimeline;
    }

    public Boolean isPrivate() {
        return isPrivate;
    }

    public Boolean isFollowedByViewer() {
        return followedByViewer;
    }
}
