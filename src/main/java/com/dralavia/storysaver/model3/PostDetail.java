/*
 * Immutable details of one post entry: its id, an integer index, the time taken as a string, a
 * list of image URLs and a subtitle.
 */
package com.dralavia.storysaver.model3;

import java.util.List;

public final class PostDetail {
    private final String id;

    private final int index;

    private final String takenAt;

    private final List<String> imageUrls;

    private final String subtitle;

    public PostDetail(String id, int index, String takenAt, List<String> imageUrls, String subtitle) {
        this.id = id;
        this.index = index;
        this.takenAt = takenAt;
        // The list is stored by reference, not copied, so later changes to the caller's list show
        // through getImageUrls.
        this.imageUrls = imageUrls;
        this.subtitle = subtitle;
    }

    public final String getId() {
        return id;
    }

    public final List<String> getImageUrls() {
        return imageUrls;
    }

    public final int getIndex() {
        return index;
    }

    public final String getTakenAt() {
        return takenAt;
    }

    public final String getSubtitle() {
        return subtitle;
    }
}
