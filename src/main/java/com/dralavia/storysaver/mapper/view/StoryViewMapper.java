/*
 * Builds a ReelsTrayItem from a User. latestReelMedia is passed twice, once formatted by toTimeAgo
 * and once raw, along with the favorite flag.
 */
package com.dralavia.storysaver.mapper.view;

import com.dralavia.storysaver.model2.User;
import com.dralavia.storysaver.common.ErrorUtilsKt;
import com.dralavia.storysaver.model3.ReelsTrayItem;

public class StoryViewMapper {
   public ReelsTrayItem toStoryView(User type) {
      return new ReelsTrayItem(type.getUserId(), type.getFullName(), type.getUsername(), type.getProfilePicUrl(), type.isFavorite(), ErrorUtilsKt.toTimeAgo(type.getLatestReelMedia()), type.getLatestReelMedia());
   }
}
