/*
 * Builds a PostView from a Post, copying its fields and converting any sidecar list through
 * SidecarViewMapperKt.
 */
package com.dralavia.storysaver.mapper.view;

import com.dralavia.storysaver.model2.Post;
import com.dralavia.storysaver.model2.Sidecar;
import com.dralavia.storysaver.model3.PostView;

import java.util.List;

public class PostViewMapper {
   public PostView toPostView(Post type) {
      List<Sidecar> sidecars;
      PostView postView;
      // takenAt is passed raw here, unlike in the preview mappers. A null sidecar list stays null
      // and does not become an empty list.
      postView = new PostView(type.getTypename(), type.getId(), type.getShortcode(), type.getDisplayUrl(), type.getTakenAt(), type.isVideo(), type.getVideoUrl(),
              (sidecars = type.getSidecars()) != null ? SidecarViewMapperKt.toSidecarsView(sidecars) : null);
      return postView;
   }
}
