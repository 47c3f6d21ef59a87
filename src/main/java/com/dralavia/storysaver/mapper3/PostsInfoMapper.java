/*
 * Maps a posts-info model to an entity: each post preview goes through PostMapperKt, and the page
 * info is copied for paging.
 */
package com.dralavia.storysaver.mapper3;

import com.dralavia.storysaver.entity.PostsInfoEntity;
import com.dralavia.storysaver.remote.model.PostsInfoModel;

public class PostsInfoMapper {
    public PostsInfoEntity toPostsInfoEntity(PostsInfoModel type) {
        return new PostsInfoEntity(PostMapperKt.toPostPreviewEntities(type.getPostPreviews()),
                PostMapperKt.toPageInfoEntity(type.getPageInfo()));
    }
}
