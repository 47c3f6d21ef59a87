package com.dralavia.storysaver.repository.follow;

import com.dralavia.storysaver.entity.UserEntity;

import e.a.q;

import java.util.List;

public interface FollowReader {
    /**
     * Returns q of a list, unlike getFollows, which returns f_2.
     */
    q<List<UserEntity>> getFollowUsers(String userId);
}
