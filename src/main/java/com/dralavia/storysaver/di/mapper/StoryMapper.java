package com.dralavia.storysaver.di.mapper;

import com.dralavia.storysaver.entity.SearchResultEntity;
import com.dralavia.storysaver.model2.SearchResult;

import g.y.b.f_2;

public class StoryMapper {

    public SearchResult map(SearchResultEntity type) {
        f_2.c(type, "type");
        // The selection flag is copied as is. The argument order must follow the SearchResult
        // constructor.
        return new SearchResult(type.getId(), type.getName(), type.getTimestamp(), type.getProfilePicUrl(), type.getSearchResultSubTitle(), type.isSelected());
    }
}
