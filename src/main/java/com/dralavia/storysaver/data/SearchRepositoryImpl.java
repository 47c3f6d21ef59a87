/*
 * Implements FollowerRepository over a SearchUsersRepository. getFollowing queries the remote
 * store and maps UserEntity results to User, and suggestions and follow changes go to the cache
 * store. For each remote user it first asks the cache store whether that user id is followed under
 * the follow token, then maps. The other methods pass the cache store's Completable or Flowable
 * through, with suggestions mapped by LinkMapper.
 */
package com.dralavia.storysaver.data;

import com.dralavia.storysaver.entity.SuggestionEntity;
import com.dralavia.storysaver.entity.UserEntity;
import com.dralavia.storysaver.di.mapper.ExtraMapper;
import com.dralavia.storysaver.di.mapper.LinkMapper;
import com.dralavia.storysaver.data.searchusers.SearchUsersRepository;
import com.dralavia.storysaver.model2.Suggestion;
import com.dralavia.storysaver.model2.User;
import com.dralavia.storysaver.repository2.FollowerRepository;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.Single;

public final class SearchRepositoryImpl implements FollowerRepository {
   private final SearchUsersRepository factory;
   /**
    * Maps UserEntity to User in getFollowing.
    */
   private final ExtraMapper userMapper;
   /**
    * Maps SuggestionEntity to Suggestion for each list that getSuggestions emits.
    */
   private final LinkMapper suggestionMapper;

   public SearchRepositoryImpl(SearchUsersRepository factory, ExtraMapper userMapper, LinkMapper suggestionMapper) {
      this.factory = factory;
      this.userMapper = userMapper;
      this.suggestionMapper = suggestionMapper;
   }

   @Override
   public Single<List<User>> getFollowing(String search) {
      Single request = this.factory.getRemoteDataStore().getFollowUsers(search).map(new Function<List<UserEntity>, List<User>>() {
         @Override
         public List<User> apply(List<UserEntity> it) {
            // The current profile is read when results arrive and is used for every user's cached
            // favorite lookup.
            String currentProfile = factory.getCacheDataStore().getFollowToken();
            // Presized to the result count, or to 10 when the input is not a Collection; users
            // keep the remote order.
            List<User> users = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(it, 10));
            for (UserEntity user : it) {
               // The cached favorite flag is set before mapping so the mapped User carries it.
               user.setFavorite(factory.getCacheDataStore().isFollowing(currentProfile, user.getUserId()));
               users.add(userMapper.map(user));
            }

            return users;
         }
      });
      return request;
   }

   @Override
   public Completable clearFollowers() {
      // Delegates to the cache store's clearFollows and returns its Completable.
      return this.factory.getCacheDataStore().clearFollows();
   }

   @Override
   public Flowable<List<Suggestion>> getSuggestions(String search) {
      // The cache Flowable can emit many lists; each one is mapped in full and in order.
      Flowable suggestions = this.factory.getCacheDataStore().getFollows(search).map(new Function<List<SuggestionEntity>, List<Suggestion>>() {
         @Override
         public List<Suggestion> apply(List<SuggestionEntity> it) {
            List<Suggestion> mappedSuggestions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(it, 10));
            for (SuggestionEntity suggestion : it) {
               mappedSuggestions.add(suggestionMapper.map(suggestion));
            }

            return mappedSuggestions;
         }
      });
      return suggestions;
   }

   @Override
   public Completable saveFollower(String name) {
      // Passes the name to the cache store's followUser; the Completable completes or fails as
      // that call does.
      return this.factory.getCacheDataStore().followUser(name);
   }

   @Override
   public Completable deleteFollower(String name) {
      // Counterpart of saveFollower, delegating the same name to unfollowUser.
      return this.factory.getCacheDataStore().unfollowUser(name);
   }
}
