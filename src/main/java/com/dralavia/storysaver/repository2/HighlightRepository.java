package com.dralavia.storysaver.repository2;

import com.dralavia.storysaver.model2.Favorite;

import e.a.b_2;
import e.a.q;

import java.util.List;

public interface HighlightRepository {
    b_2 deleteHighlight(String highlightId);

    q<List<Favorite>> getHighlights();

    q<List<Favorite>> getHighlightsList();

    /**
     * The timestamp arrives as a String here, unlike the long createdAt in Stored.
     */
    b_2 saveHighlight(String highlightId, String coverMediaUrl, String coverMediaFullUrl, String timestamp);
}
