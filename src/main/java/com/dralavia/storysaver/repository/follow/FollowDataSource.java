package com.dralavia.storysaver.repository.follow;

import com.dralavia.storysaver.entity.SuggestionEntity;
import com.dralavia.storysaver.entity.UserEntity;

import e.a.b_2;
import e.a.f_2;
import e.a.q;

import java.util.List;

/**
 * Adds getFollowUsers, getToken and checkCredentials to the four FollowRepository methods.
 */
public interface FollowDataSource {
    b_2 clearFollows();

    /**
     * Same parameters as CredentialStore.validateCredentials, under a different name.
     */
    boolean checkCredentials(String username, String password);

    q<List<UserEntity>> getFollowUsers(String userId);

    f_2<List<SuggestionEntity>> getFollows(String userId);

    String getToken();

    b_2 followUser(String userId);

    b_2 unfollowUser(String userId);
}
