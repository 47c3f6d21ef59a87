package com.dralavia.storysaver.mapper.view;

import com.dralavia.storysaver.presentation.model.Highlight;

public class CommentViewMapper {
   /**
    * Fully qualified because the domain Highlight and the presentation Highlight share a simple
    * name.
    */
   public Highlight toCommentView(com.dralavia.storysaver.domain.model.Highlight type) {
      return new Highlight(type.getId(), type.getTitle(), type.getCoverMediaUrl(), type.getCoverMediaFullUrl());
   }
}
