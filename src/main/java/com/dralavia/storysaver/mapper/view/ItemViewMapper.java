/*
 * Converts an Account into a UserProfile, copying id, user id, username, full name, profile
 * picture URL and extra unchanged.
 */
package com.dralavia.storysaver.mapper.view;

import com.dralavia.storysaver.model2.Account;
import com.dralavia.storysaver.model3.UserProfile;

public class ItemViewMapper {
   public UserProfile toItemView(Account type) {
      return new UserProfile(type.getId(), type.getUserId(), type.getUsername(), type.getFullName(), type.getProfilePicUrl(), type.getExtra());
   }
}
