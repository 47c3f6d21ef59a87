/*
 * Static entity-to-model converters for post previews and paging data, used by BundleMapper.
 * toPostPreview copies seven fields one-for-one, toPageInfo copies the has-next-page flag and end
 * cursor, and toPostPreviews applies toPostPreview to each list element in iteration order. Each
 * function rejects a null argument through a Kotlin parameter check before reading it.
 */
package com.dralavia.storysaver.di.mapper;

import com.dralavia.storysaver.entity.PageInfoEntity;
import com.dralavia.storysaver.entity.PostPreviewEntity;
import com.dralavia.storysaver.model2.PageInfo;
import com.dralavia.storysaver.model2.PostPreview;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class PreviewMappingKt {
    public static final PostPreview toPostPreview(PostPreviewEntity $this$toPostPreview) {
        Intrinsics.checkParameterIsNotNull($this$toPostPreview, "$this$toPostPreview");
        return new PostPreview($this$toPostPreview.getTypename(), $this$toPostPreview.getId(),
                $this$toPostPreview.getShortcode(), $this$toPostPreview.getDisplayUrl(),
                $this$toPostPreview.getThumbnailSrc(), $this$toPostPreview.getTakenAt(),
                $this$toPostPreview.getCaption());
    }

    public static final PageInfo toPageInfo(PageInfoEntity $this$toPageInfo) {
        Intrinsics.checkParameterIsNotNull($this$toPageInfo, "$this$toPageInfo");
        return new PageInfo($this$toPageInfo.isHasNextPage(), $this$toPageInfo.getEndCursor());
    }

    /**
     * Returns a new list with the same length and order as the input, so an empty list gives an
     * empty list; a null element fails in toPostPreview, and the exception ends the whole
     * conversion.
     */
    public static final List<PostPreview> toPostPreviews(List<PostPreviewEntity> $this$toPostPreviews) {
        Intrinsics.checkParameterIsNotNull($this$toPostPreviews, "$this$toPostPreviews");
        // The value from CollectionsKt.collectionSizeOrDefault only sets the starting capacity. The list length comes from the
        // loop.
        List<PostPreview> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$toPostPreviews, 10));
        Iterator<PostPreviewEntity> it = $this$toPostPreviews.iterator();
        while (it.hasNext()) {
            arrayList.add(toPostPreview(it.next()));
        }
        return arrayList;
    }
}
