/*
 * Contract for saving and deleting highlights by id and reading them back as Favorite lists.
 * Writes return Completable and reads return Single, and the timestamp is passed as a String.
 */
package com.dralavia.storysaver.repository2;

import com.dralavia.storysaver.model2.Favorite;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface HighlightRepository {
    Completable deleteHighlight(String highlightId);

    Single<List<Favorite>> getHighlights();

    Single<List<Favorite>> getHighlightsList();

    Completable saveHighlight(String highlightId, String coverMediaUrl, String coverMediaFullUrl, String timestamp);
}
