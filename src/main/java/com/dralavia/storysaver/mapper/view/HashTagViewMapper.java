/*
 * Builds a HashTagViewModel from a SearchResult by copying its id, name, rank, subtitle, profile
 * picture URL and verified flag, in that order.
 */
package com.dralavia.storysaver.mapper.view;

import com.dralavia.storysaver.model2.SearchResult;
import com.dralavia.storysaver.model.HashTagViewModel;

public class HashTagViewMapper {
   public HashTagViewModel toHashTagView(SearchResult type) {
      return new HashTagViewModel(type.getId(), type.getName(), type.getRank(), type.getSubtitle(), type.getProfilePicUrl(), type.isVerified());
   }
}
