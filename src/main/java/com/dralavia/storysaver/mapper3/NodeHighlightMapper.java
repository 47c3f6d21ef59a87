/*
 * Maps a highlight node response to a HighlightEntity, copying the id and title and taking two
 * image URLs from the cover media objects.
 */
package com.dralavia.storysaver.mapper3;

import com.dralavia.storysaver.entity.HighlightEntity;
import com.dralavia.storysaver.remote.response.NodeHighlightResponse;

public class NodeHighlightMapper {
    public HighlightEntity toNodeHighlightEntity(NodeHighlightResponse type) {
        String id = type.getId();
        String title = type.getTitle();
        String croppedThumbnailUrl = type.getCoverMediaCroppedThumbnail().getUrl();
        // A null URL from either cover object is replaced by an empty string before the entity is
        // built.
        if (croppedThumbnailUrl == null) {
            croppedThumbnailUrl = "";
        }

        String coverMediaUrl = type.getCoverMedia().getThumbnailSrc();
        if (coverMediaUrl == null) {
            coverMediaUrl = "";
        }

        return new HighlightEntity(id, title, croppedThumbnailUrl, coverMediaUrl);
    }
}
