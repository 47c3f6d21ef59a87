/*
 * Builds a first-page entity by running both the posts and the igtvs lists of the model through
 * one injected PostsInfoMapper and copying the private-account flag.
 */
package com.dralavia.storysaver.mapper3;

import com.dralavia.storysaver.entity.PostsAndIgtvFirstPageEntity;
import com.dralavia.storysaver.remote.model.PostsAndIgtvFirstPageModel;

public class PostsAndIgtvFirstPageMapper {
    /**
     * Set once in the constructor and shared by both list conversions.
     */
    private final PostsInfoMapper postsInfoMapper;

    public PostsAndIgtvFirstPageEntity toPostsAndIgtvFirstPageEntity(PostsAndIgtvFirstPageModel type) {
        return new PostsAndIgtvFirstPageEntity(this.postsInfoMapper.toPostsInfoEntity(type.getPosts()), this.postsInfoMapper
                .toPostsInfoEntity(type.getIgtvs()), type.isPrivateAccountAndNotFollow());
    }

    public PostsAndIgtvFirstPageMapper(PostsInfoMapper postsInfoEntityMapper) {
        this.postsInfoMapper = postsInfoEntityMapper;
    }
}
