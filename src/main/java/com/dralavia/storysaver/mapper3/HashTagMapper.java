/*
 * Converts a hashtag search model into a search result entity, copying the id, name and media
 * count.
 */
package com.dralavia.storysaver.mapper3;

import com.dralavia.storysaver.entity.SearchResultEntity;
import com.dralavia.storysaver.remote.model.HashTagModel;

public final class HashTagMapper {
    public SearchResultEntity toHashTagEntity(HashTagModel type) {
        // A null subtitle or picture URL becomes an empty string, and the last argument is always
        // false.
        return new SearchResultEntity(type.getId(), type.getName(), type.getMediaCount(),
                type.getSearchResultSubTitle() != null ? type.getSearchResultSubTitle() : "",
                type.getProfilePicUrl() != null ? type.getProfilePicUrl() : "",
                false);
    }
}
