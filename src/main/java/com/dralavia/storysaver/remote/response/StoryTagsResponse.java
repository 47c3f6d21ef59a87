/*
 * Wraps a tagged-stories reply, whose data key holds the reels list.
 */
package com.dralavia.storysaver.remote.response;

public final class StoryTagsResponse {
    private ReelsMediaStoryTagsResponse data;

    public ReelsMediaStoryTagsResponse getData() {
        return data;
    }
}
