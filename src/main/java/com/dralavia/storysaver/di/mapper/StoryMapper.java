/*
 * Turns a SearchResultEntity into a SearchResult, copying id, name, timestamp, subtitle, profile
 * picture URL and the selected flag; null input throws.
 */
package com.dralavia.storysaver.di.mapper;

import com.dralavia.storysaver.entity.SearchResultEntity;
import com.dralavia.storysaver.model2.SearchResult;

import kotlin.jvm.internal.Intrinsics;

public class StoryMapper {

    public SearchResult map(SearchResultEntity type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        return new SearchResult(type.getId(), type.getName(), type.getTimestamp(), type.getSearchResultSubTitle(), type.getProfilePicUrl(), type.isSelected());
    }
}
