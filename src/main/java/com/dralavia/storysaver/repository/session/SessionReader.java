package com.dralavia.storysaver.repository.session;

import com.dralavia.storysaver.entity.MediaEntity;
import com.dralavia.storysaver.entity.UserEntity;
import com.dralavia.storysaver.entity.UserListEntity;

import e.a.q;

import g.j_2;

import java.util.List;

/**
 * The four account and user queries of SessionDataSource, without its token, credential-check and
 * session members.
 */
public interface SessionReader {
    q<UserListEntity> getAccount(String userId);

    q<UserListEntity> getAccountByCredentials(String username, String password);

    q<j_2<List<MediaEntity>, Boolean>> getFollowersPage(String userId);

    q<List<UserEntity>> getSessionUsers();
}
