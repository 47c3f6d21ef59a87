package com.dralavia.storysaver.repository.follow;

import com.dralavia.storysaver.entity.SuggestionEntity;

import e.a.b_2;
import e.a.f_2;

import java.util.List;

/**
 * All four methods are also declared, unchanged, on FollowDataSource.
 */
public interface FollowRepository {
    b_2 clearFollows();

    f_2<List<SuggestionEntity>> getFollows(String userId);

    b_2 followUser(String userId);

    b_2 unfollowUser(String userId);
}
