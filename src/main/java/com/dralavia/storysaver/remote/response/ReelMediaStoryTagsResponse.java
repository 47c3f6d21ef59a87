/*
 * One reel in a tagged-stories reply, holding only its list of media items.
 */
package com.dralavia.storysaver.remote.response;

import java.util.List;

public final class ReelMediaStoryTagsResponse {
    private List<ItemReelMediaHighlightResponse> items;

    public List<ItemReelMediaHighlightResponse> getItems() {
        return items;
    }
}
