/*
 * Abstract Room contract for search suggestions, each a name with a position that sets its order.
 */
package com.dralavia.storysaver.cache.dao;

import com.dralavia.storysaver.cache.model.CachedSuggestion;

import java.util.List;
import io.reactivex.Flowable;

public abstract class SuggestionDao {

    public abstract void insert(CachedSuggestion suggestion);

    // Stores the suggestion one position above the current highest one
    public void insertAtEnd(CachedSuggestion suggestion) {
        // An empty table gives a maximum of 0, so the first suggestion is stored at position 1.
        suggestion.setPositionInList(getMaxPosition() + 1);
        insert(suggestion);
    }

    public abstract void deleteAll();

    public abstract void deleteByName(String name);

    public abstract int getMaxPosition();

    public abstract Flowable<List<CachedSuggestion>> searchByName(String name);
}
