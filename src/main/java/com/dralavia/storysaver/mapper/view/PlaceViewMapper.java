/*
 * Maps a Media into a PostDetail, keeping id, media type, image URLs and video URL as they are.
 */
package com.dralavia.storysaver.mapper.view;

import com.dralavia.storysaver.model2.Media;
import com.dralavia.storysaver.common.ErrorUtilsKt;
import com.dralavia.storysaver.model3.PostDetail;

public class PlaceViewMapper {
   public PostDetail toPlaceView(Media type) {
      String id = type.getId();
      int mediaType = type.getMediaType();
      // The taken-at value goes through toTimeAgo, so PostDetail receives a String rather than the
      // raw value.
      String takenAt = ErrorUtilsKt.toTimeAgo(type.getTakenAt());
      return new PostDetail(id, mediaType, takenAt, type.getImageUrls(), type.getVideoUrl());
   }
}
