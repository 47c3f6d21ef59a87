/*
 * Declares two lookups keyed by a media id. Each returns an RxJava Single that emits one list or
 * an error.
 */
package com.dralavia.storysaver.repository2;

import com.dralavia.storysaver.model2.Highlight;
import com.dralavia.storysaver.model2.Media;

import io.reactivex.Single;

import java.util.List;

public interface CommentRepository {
    Single<List<Highlight>> getComments(String mediaId);

    Single<List<Media>> getLikes(String mediaId);
}
