/*
 * Declares the four Single reads of SessionDataSource: an account by id or by credentials, a
 * followers page paired with a Boolean, and the session's users.
 */
package com.dralavia.storysaver.repository.session;

import com.dralavia.storysaver.entity.MediaEntity;
import com.dralavia.storysaver.entity.UserEntity;
import com.dralavia.storysaver.entity.UserListEntity;

import io.reactivex.Single;

import kotlin.Pair;

import java.util.List;

public interface SessionReader {
    Single<UserListEntity> getAccount(String userId);

    Single<UserListEntity> getAccountByCredentials(String username, String password);

    Single<Pair<List<MediaEntity>, Boolean>> getFollowersPage(String userId);

    Single<List<UserEntity>> getSessionUsers();
}
