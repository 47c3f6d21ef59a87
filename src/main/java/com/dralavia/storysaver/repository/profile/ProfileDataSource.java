package com.dralavia.storysaver.repository.profile;

import com.dralavia.storysaver.entity.PostEntity;
import com.dralavia.storysaver.entity.PostsAndIgtvFirstPageEntity;
import com.dralavia.storysaver.entity.PostsInfoEntity;

import e.a.q;

public interface ProfileDataSource {
    /**
     * getFollowers and getFollowing share one signature and each returns a single PostEntity, not
     * a list.
     */
    q<PostEntity> getFollowers(String userId);

    q<PostEntity> getFollowing(String userId);

    q<PostsInfoEntity> getProfileData(String userId, String cursor);

    q<PostsAndIgtvFirstPageEntity> getProfileInfo(String userId);

    q<PostsInfoEntity> getProfileStats(String userId, String cursor);
}
