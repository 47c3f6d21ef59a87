/*
 * Gson target for one media item: an id read from pk, a numeric media type, a taken-at value and
 * two lists of renditions. Images arrive as candidates inside ImageVersions2, and videos as a flat
 * list of VideoVersion. Each rendition exposes its url and width, so a caller can compare sizes.
 * The height fields are read but have no getter.
 */
package com.dralavia.storysaver.remote.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class MediaModel {
    /**
     * Gson's String handling also accepts a numeric pk and stores its text form.
     */
    @SerializedName("pk")
    private String id;
    @SerializedName("image_versions2")
    private ImageVersions2 imageVersions2;
    @SerializedName("media_type")
    private int mediaType;
    /**
     * Kept as a long; it stays 0 if taken_at is absent.
     */
    @SerializedName("taken_at")
    private long takenAt;
    @SerializedName("video_versions")
    private List<VideoVersion> videoVersions;

    public final static class VideoVersion {
        @SerializedName("height")
        private int height;
        @SerializedName("url")
        private String url;
        @SerializedName("width")
        private int width;

        public final String getUrl() {
            return this.url;
        }

        public final int getWidth() {
            return this.width;
        }
    }

    /**
     * Mirrors the JSON nesting: the object under image_versions2 holds a candidates array.
     */
    public final static class ImageVersions2 {
        @SerializedName("candidates")
        private List<Candidate> candidates;

        public final static class Candidate {
            @SerializedName("height")
            private int height;
            @SerializedName("url")
            private String url;
            @SerializedName("width")
            private int width;

            public final String getUrl() {
                return this.url;
            }

            public final int getWidth() {
                return this.width;
            }
        }

        public final List<Candidate> getCandidates() {
            return this.candidates;
        }
    }

    public final String getId() {
        return this.id;
    }

    public final ImageVersions2 getImageVersions2() {
        return this.imageVersions2;
    }

    public final int getMediaType() {
        return this.mediaType;
    }

    public final long getTakenAt() {
        return this.takenAt;
    }

    public final List<VideoVersion> getVideoVersions() {
        return this.videoVersions;
    }
}
