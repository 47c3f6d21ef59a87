/*
 * Declares session and account operations: two synchronous calls for a token and a credential
 * check, Single reads of accounts, users and the stored SortOrder session, and a Completable that
 * saves a session.
 */
package com.dralavia.storysaver.repository.session;

import com.dralavia.storysaver.model2.SortOrder;
import com.dralavia.storysaver.entity.MediaEntity;
import com.dralavia.storysaver.entity.UserEntity;
import com.dralavia.storysaver.entity.UserListEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.Pair;

import java.util.List;

public interface SessionDataSource {
    String getSessionToken();

    boolean checkCredentials(String username, String password);

    Single<UserListEntity> getAccount(String userId);

    /**
     * Pairs the MediaEntity list with a Boolean in one Pair.
     */
    Single<Pair<List<MediaEntity>, Boolean>> getFollowersPage(String userId);

    Single<UserListEntity> getAccountByCredentials(String username, String password);

    Single<SortOrder> getSession();

    /**
     * Returns the SortOrder directly, while getSession delivers it through a Single.
     */
    SortOrder getCurrentSession();

    Single<List<UserEntity>> getSessionUsers();

    Completable saveSession(SortOrder sessionModel);
}
