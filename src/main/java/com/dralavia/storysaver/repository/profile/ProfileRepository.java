/*
 * Declares the same five Single-returning profile reads as ProfileDataSource, with identical names
 * and parameters, so an implementation can forward each call unchanged.
 */
package com.dralavia.storysaver.repository.profile;

import com.dralavia.storysaver.entity.PostEntity;
import com.dralavia.storysaver.entity.PostsAndIgtvFirstPageEntity;
import com.dralavia.storysaver.entity.PostsInfoEntity;

import io.reactivex.Single;

public interface ProfileRepository {
    Single<PostEntity> getFollowers(String userId);

    Single<PostEntity> getFollowing(String userId);

    Single<PostsInfoEntity> getProfileData(String userId, String cursor);

    Single<PostsAndIgtvFirstPageEntity> getProfileInfo(String userId);

    Single<PostsInfoEntity> getProfileStats(String userId, String cursor);
}
