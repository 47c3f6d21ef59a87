/*
 * Searches users through AppService and maps each returned UserModel to a UserEntity with a
 * TrayMapper, serving the FollowReader contract. The request is sent only when the returned Single
 * is subscribed, and any exception thrown while mapping reaches the subscriber as the Single's
 * error.
 */
package com.dralavia.storysaver.repository3;

import com.dralavia.storysaver.entity.UserEntity;
import com.dralavia.storysaver.repository.follow.FollowReader;
import com.dralavia.storysaver.remote.model.UserModel;
import com.dralavia.storysaver.remote.response.UserResponse;
import com.dralavia.storysaver.mapper3.TrayMapper;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UserSearchRepository implements FollowReader {
  private final AppService appService;

  private final TrayMapper entityMapper;

  public UserSearchRepository(AppService appService, TrayMapper entityMapper) {
    Intrinsics.checkParameterIsNotNull(appService, "appService");
    Intrinsics.checkParameterIsNotNull(entityMapper, "entityMapper");
    this.appService = appService;
    this.entityMapper = entityMapper;
  }

  @Override
  public Single<List<UserEntity>> getFollowUsers(String search) {
    Intrinsics.checkParameterIsNotNull(search, "search");
    // The search text is passed to the service unchanged, with no prefix or escaping.
    Single<List<UserEntity>> result = this.appService.searchUsers(search).map(new Function<UserResponse, List<UserEntity>>() {
      @Override
      public List<UserEntity> apply(UserResponse response) {
        Intrinsics.checkParameterIsNotNull(response, "it");
        Iterable<UserModel> users = response.getUsers();
        // Presized to the collection's size, or to 10 when users is not a Collection.
        List<UserEntity> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(users, 10));

        for (UserModel it : users) {
          TrayMapper mapper = UserSearchRepository.this.entityMapper;
          // One entity per user, kept in response order.
          UserEntity entity = mapper.toUserEntityFromUser(it);
          destination.add(entity);
        }

        return destination;
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(result, "appService.searchUsers(s\u2026per.mapFromRemote(it) } }");
    return result;
  }
}
