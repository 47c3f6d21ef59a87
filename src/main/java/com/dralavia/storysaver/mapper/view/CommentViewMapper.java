/*
 * Copies a model2 Highlight's id, title and both cover media URLs into a new model3 Highlight,
 * field for field.
 */
package com.dralavia.storysaver.mapper.view;

import com.dralavia.storysaver.model3.Highlight;

public class CommentViewMapper {
   public Highlight toCommentView(com.dralavia.storysaver.model2.Highlight type) {
      return new Highlight(type.getId(), type.getTitle(), type.getCoverMediaUrl(), type.getCoverMediaFullUrl());
   }
}
