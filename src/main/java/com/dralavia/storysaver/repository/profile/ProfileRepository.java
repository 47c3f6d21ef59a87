package com.dralavia.storysaver.repository.profile;

import com.dralavia.storysaver.entity.PostEntity;
import com.dralavia.storysaver.entity.PostsAndIgtvFirstPageEntity;
import com.dralavia.storysaver.entity.PostsInfoEntity;

import e.a.q;

/**
 * Mirrors ProfileDataSource; both cursor-taking calls return PostsInfoEntity, and getProfileInfo
 * takes only userId.
 */
public interface ProfileRepository {
    q<PostEntity> getFollowers(String userId);

    q<PostEntity> getFollowing(String userId);

    q<PostsInfoEntity> getProfileData(String userId, String cursor);

    q<PostsAndIgtvFirstPageEntity> getProfileInfo(String userId);

    q<PostsInfoEntity> getProfileStats(String userId, String cursor);
}
