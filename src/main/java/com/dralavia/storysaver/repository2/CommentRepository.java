package com.dralavia.storysaver.repository2;

import com.dralavia.storysaver.model2.Highlight;
import com.dralavia.storysaver.model2.Media;

import e.a.q;

import java.util.List;

/**
 * Comments come back as Highlight items and likes as Media, both keyed by mediaId.
 */
public interface CommentRepository {
    q<List<Highlight>> getComments(String mediaId);

    q<List<Media>> getLikes(String mediaId);
}
