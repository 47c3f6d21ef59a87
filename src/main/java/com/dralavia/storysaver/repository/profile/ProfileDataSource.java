/*
 * Declares five profile reads, each a Single: followers and following as PostEntity, profile info,
 * and two calls that take a cursor.
 */
package com.dralavia.storysaver.repository.profile;

import com.dralavia.storysaver.entity.PostEntity;
import com.dralavia.storysaver.entity.PostsAndIgtvFirstPageEntity;
import com.dralavia.storysaver.entity.PostsInfoEntity;

import io.reactivex.Single;

public interface ProfileDataSource {
    Single<PostEntity> getFollowers(String userId);

    Single<PostEntity> getFollowing(String userId);

    /**
     * Takes a cursor string beside the user id, as getProfileStats also does.
     */
    Single<PostsInfoEntity> getProfileData(String userId, String cursor);

    Single<PostsAndIgtvFirstPageEntity> getProfileInfo(String userId);

    Single<PostsInfoEntity> getProfileStats(String userId, String cursor);
}
