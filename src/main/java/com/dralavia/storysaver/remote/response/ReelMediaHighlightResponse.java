/*
 * One highlight reel with its id and its list of media items, each parsed into an
 * ItemReelMediaHighlightResponse.
 */
package com.dralavia.storysaver.remote.response;

import java.util.List;

public final class ReelMediaHighlightResponse {
    private String id;
    private List<ItemReelMediaHighlightResponse> items;

    public String getId() {
        return id;
    }

    public List<ItemReelMediaHighlightResponse> getItems() {
        return items;
    }
}
