/*
 * Turns a Favorite into a ReelsTrayItem from its user id, names and picture URL; the last three
 * constructor arguments are fixed constants.
 */
package com.dralavia.storysaver.mapper.view;

import com.dralavia.storysaver.model2.Favorite;
import com.dralavia.storysaver.model3.ReelsTrayItem;

public class MediaViewMapper {
   public ReelsTrayItem toMediaView(Favorite type) {
      return new ReelsTrayItem(type.getUserId(), type.getFullName(), type.getUsername(), type.getProfilePicUrl(), true, "", 0L);
   }
}
