package com.dralavia.storysaver.repository.session;

import com.dralavia.storysaver.core.model.SessionModel;
import com.dralavia.storysaver.entity.MediaEntity;
import com.dralavia.storysaver.entity.UserEntity;
import com.dralavia.storysaver.entity.UserListEntity;

import e.a.b_2;
import e.a.q;

import g.j_2;

import java.util.List;

/**
 * Declares all of SessionRepository plus all of SessionReader, with matching signatures.
 */
public interface SessionDataSource {
    String getToken();

    boolean checkCredentials(String username, String password);

    q<UserListEntity> getAccount(String userId);

    /**
     * Pairs the MediaEntity list with a Boolean in one j_2.
     */
    q<j_2<List<MediaEntity>, Boolean>> getFollowersPage(String userId);

    q<UserListEntity> getAccountByCredentials(String username, String password);

    q<SessionModel> getSession();

    SessionModel getCurrentSession();

    q<List<UserEntity>> getSessionUsers();

    b_2 saveSession(SessionModel sessionModel);
}
