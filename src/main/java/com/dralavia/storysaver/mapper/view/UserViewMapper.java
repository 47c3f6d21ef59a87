/*
 * Builds a PostPreviewPage by mapping the PostsInfo's preview list and its page info through
 * PostPreviewMapperKt.
 */
package com.dralavia.storysaver.mapper.view;

import com.dralavia.storysaver.model2.PostsInfo;
import com.dralavia.storysaver.model3.PostPreviewPage;

public class UserViewMapper {
   public PostPreviewPage toUserView(PostsInfo type) {
      return new PostPreviewPage(PostPreviewMapperKt.toPostPreviews(type.getPostPreviews()), PostPreviewMapperKt.toPageInfoView(type.getPageInfo()));
   }
}
