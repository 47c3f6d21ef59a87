/*
 * Static helpers that turn post preview models and paging info into entities. A list is mapped
 * element by element through the single-preview mapper, which picks a high-quality URL and a
 * thumbnail URL by width and joins the title and first caption into one caption string. Page info
 * is copied field by field and is also used by FollowingInfoMapper and PostsInfoMapper for their
 * paging.
 */
package com.dralavia.storysaver.mapper3;

import com.dralavia.storysaver.entity.PageInfoEntity;
import com.dralavia.storysaver.entity.PostPreviewEntity;
import com.dralavia.storysaver.remote.model.EdgeMediaToCaption;
import com.dralavia.storysaver.remote.model.EdgesMediaToCaption;
import com.dralavia.storysaver.remote.model.NodeEdgeMediaToCaption;
import com.dralavia.storysaver.remote.model.PageInfoModel;
import com.dralavia.storysaver.remote.model.PostPreviewModel;
import com.dralavia.storysaver.remote.model.ThumbnailResource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PostMapperKt {
    public static final List<PostPreviewEntity> toPostPreviewEntities(List<PostPreviewModel> postPreviews) {
        // The list is presized to the input's size, since collectionSizeOrDefault falls back to 10
        // only for iterables that are not collections; output order matches input order.
        ArrayList<PostPreviewEntity> postPreviewEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(postPreviews, 10));
        Iterator<PostPreviewModel> iterator = postPreviews.iterator();

        while (iterator.hasNext()) {
            PostPreviewModel postPreview = iterator.next();
            postPreviewEntities.add(toPostPreviewEntity(postPreview));
        }

        return postPreviewEntities;
    }

    public static final PostPreviewEntity toPostPreviewEntity(PostPreviewModel postPreview) {
        // The display URL is the starting high-quality pick, and its declared width, when
        // positive, is the bar a thumbnail resource must exceed to replace it.
        String highQualityThumbnailUrl = postPreview.getDisplayUrl();
        int maxDisplayUrlResolutionWidth = 0;
        if (postPreview.getDimensions().getWidth() > 0) {
            maxDisplayUrlResolutionWidth = postPreview.getDimensions().getWidth();
            highQualityThumbnailUrl = postPreview.getDisplayUrl();
        }

        int maxThumbnailResolutionWidth = 0;
        // The thumbnail starts as thumbnailSrc and is replaced by the widest resource that has a
        // positive width.
        String thumbnailUrl = postPreview.getThumbnailSrc();
        if (postPreview.getThumbnailResources() != null) {
            // The widest resource beats the display URL for the high quality thumbnail
            for (ThumbnailResource thumbnailResource : postPreview.getThumbnailResources()) {
                // With display width 1080 and resources 150, 640 and 1080, the display URL stays
                // the high-quality pick because 1080 is not greater, but the thumbnail becomes the
                // 1080 resource; with display width 0, the widest resource takes both.
                if (thumbnailResource.getWidth() > maxDisplayUrlResolutionWidth) {
                    maxDisplayUrlResolutionWidth = thumbnailResource.getWidth();
                    highQualityThumbnailUrl = thumbnailResource.getSrc();
                }

                if (thumbnailResource.getWidth() > maxThumbnailResolutionWidth) {
                    maxThumbnailResolutionWidth = thumbnailResource.getWidth();
                    thumbnailUrl = thumbnailResource.getSrc();
                }
            }
        }

        StringBuilder caption = new StringBuilder();
        if (postPreview.getTitle() != null) {
            caption.append(postPreview.getTitle());
        }

        EdgesMediaToCaption edgesMediaToCaption = postPreview.getEdgesMediaToCaption();
        if (edgesMediaToCaption != null) {
            List<EdgeMediaToCaption> edges = edgesMediaToCaption.getEdges();
            if (edges != null && !edges.isEmpty()) {
                // Only the first edge's text is used, and a null node or null text counts as
                // empty.
                NodeEdgeMediaToCaption node = edges.get(0).getNode();
                String captionText = "";
                if (node != null) {
                    String text = node.getText();
                    if (text != null) {
                        captionText = text;
                    }
                }

                // Separate the title from the caption text
                if (caption.length() > 0 && captionText.length() > 0) {
                    caption.append("\n\n");
                }

                caption.append(captionText);
            }
        }

        String typename = postPreview.getTypename();
        String id = postPreview.getId();
        String shortcode = postPreview.getShortcode();
        long takenAt = postPreview.getTakenAt();
        String captionString = caption.toString();
        return new PostPreviewEntity(typename, id, shortcode, highQualityThumbnailUrl, thumbnailUrl, takenAt, captionString);
    }

    public static final PageInfoEntity toPageInfoEntity(PageInfoModel pageInfo) {
        return new PageInfoEntity(pageInfo.getHasNextPage(), pageInfo.getEndCursor());
    }
}
