/*
 * Static helpers that convert model2 paging and post preview objects into their model3
 * counterparts. toPostPreviews maps a whole list by calling toPostPreview on each element in
 * order, and UserViewMapper combines its result with toPageInfoView.
 */
package com.dralavia.storysaver.mapper.view;

import com.dralavia.storysaver.common.ErrorUtilsKt;
import com.dralavia.storysaver.model3.PageInfo;
import com.dralavia.storysaver.model3.PostPreview;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PostPreviewMapperKt {
   public static final PageInfo toPageInfoView(com.dralavia.storysaver.model2.PageInfo pageInfo) {
      return new PageInfo(pageInfo.isHasNextPage(), pageInfo.getEndCursor());
   }

   public static final PostPreview toPostPreview(com.dralavia.storysaver.model2.PostPreview postPreview) {
      // takenAt is formatted through toTimeAgo; the other six fields are copied unchanged in
      // constructor order.
      return new PostPreview(postPreview.getTypename(), postPreview.getId(), postPreview.getShortcode(), postPreview.getDisplayUrl(), postPreview.getThumbnailSrc(), ErrorUtilsKt.toTimeAgo(postPreview.getTakenAt()), postPreview.getCaption());
   }

   public static final List<PostPreview> toPostPreviews(List<com.dralavia.storysaver.model2.PostPreview> postPreviews) {
      // collectionSizeOrDefault returns the size of any Collection, and a List is one, so the
      // result list is presized to exactly the input's size; 10 would only apply to a
      // non-collection iterable. The input must be non-null, because iterator() is called on it.
      ArrayList<PostPreview> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(postPreviews, 10));
      Iterator<com.dralavia.storysaver.model2.PostPreview> iterator = postPreviews.iterator();
      while (iterator.hasNext()) {
         list.add(toPostPreview(iterator.next()));
      }
      return list;
   }
}
