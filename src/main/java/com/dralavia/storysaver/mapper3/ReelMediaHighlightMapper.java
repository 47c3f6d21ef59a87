/*
 * Builds a MediaEntity from a highlight reel item response, choosing URLs the same way as
 * MediaMapper: every display resource URL in an order set by the end widths, and the widest video
 * resource. The media type is derived from the video flag rather than copied.
 */
package com.dralavia.storysaver.mapper3;

import com.dralavia.storysaver.entity.MediaEntity;
import com.dralavia.storysaver.remote.response.DisplayResourceItemReelMediaHighlightResponse;
import com.dralavia.storysaver.remote.response.ItemReelMediaHighlightResponse;
import com.dralavia.storysaver.remote.response.VideoResourceItemReelMediaHighlightResponse;

import java.util.ArrayList;
import java.util.Iterator;

public final class ReelMediaHighlightMapper {
    public MediaEntity toReelMediaEntity(ItemReelMediaHighlightResponse type) {
        ArrayList<String> imageUrls = new ArrayList<>();
        // Image URLs are collected so that the wider end of the list comes first
        if (type.getDisplayResources().size() > 1) {
            // Only the first and last widths are compared: 1080, 750, 640 keeps its order, while
            // 640, 750, 1080 or equal ends are reversed, so the wider end comes first.
            if (type.getDisplayResources().get(0).getWidth() > type
                    .getDisplayResources().get(type.getDisplayResources().size() - 1).getWidth()) {
                Iterator<DisplayResourceItemReelMediaHighlightResponse> iterator = type.getDisplayResources().iterator();

                while (iterator.hasNext()) {
                    DisplayResourceItemReelMediaHighlightResponse displayResource = iterator.next();
                    imageUrls.add(displayResource.getSrc());
                }
            } else {
                for (int i = type.getDisplayResources().size() - 1; i >= 0; --i) {
                    imageUrls.add(type.getDisplayResources().get(i).getSrc());
                }
            }
        } else {
            // With zero or one display resource the list is copied as is, and it may be empty.
            Iterator<DisplayResourceItemReelMediaHighlightResponse> iterator = type.getDisplayResources().iterator();

            while (iterator.hasNext()) {
                DisplayResourceItemReelMediaHighlightResponse displayResource = iterator.next();
                imageUrls.add(displayResource.getSrc());
            }
        }

        String videoUrl = null;
        // Null or empty video resources leave videoUrl null, and a single one is taken whatever
        // its width.
        if (type.getVideoResources() != null && !type.getVideoResources().isEmpty()) {
            if (type.getVideoResources().size() == 1) {
                videoUrl = type.getVideoResources().get(0).getSrc();
            } else {
                // Pick the widest video
                int tempMaxResolutionWidth = 0;
                Iterator<VideoResourceItemReelMediaHighlightResponse> iterator = type.getVideoResources().iterator();

                while (iterator.hasNext()) {
                    VideoResourceItemReelMediaHighlightResponse videoResource = iterator.next();
                    // Ties keep the earlier resource, so for 480, 720, 720 the first 720 entry
                    // wins; if every width is 0 or below, videoUrl stays null.
                    if (videoResource.getWidth() > tempMaxResolutionWidth) {
                        tempMaxResolutionWidth = videoResource.getWidth();
                        videoUrl = videoResource.getSrc();
                    }
                }
            }
        }

        String id = type.getId();
        // A video item gives media type 2, and any other item gives 1.
        int mediaType = type.isVideo() ? 2 : 1;
        long takenAt = type.getTakenAt();
        return new MediaEntity(id, mediaType, takenAt, imageUrls, videoUrl);
    }
}
