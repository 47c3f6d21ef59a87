package com.dralavia.storysaver.repository.follow;

import com.dralavia.storysaver.entity.UserEntity;

import io.reactivex.Single;

import java.util.List;

public interface FollowReader {
    /**
     * Returns Single of a list, unlike getFollows, which returns Flowable.
     */
    Single<List<UserEntity>> getFollowUsers(String userId);
}
