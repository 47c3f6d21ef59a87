/*
 * Implements SettingsRepository over a ReelsRepository, combining remote user and media requests
 * with cached session data. getProfile and getCurrentProfile read the session token when called,
 * fetch a user list with it, and build a UserPage, setting each user's favorite flag from
 * checkCredentials before mapping. getUsers reads the token and the saved sort order when the
 * remote list arrives, sorts with one of four comparators, then marks and maps users the same way.
 * getSortOrder and setSortOrder read and write that order in the cache store, and getFollowers
 * maps a media list while keeping its Boolean.
 */
package com.dralavia.storysaver.data;

import com.dralavia.storysaver.entity.MediaEntity;
import com.dralavia.storysaver.entity.UserEntity;
import com.dralavia.storysaver.entity.UserListEntity;
import com.dralavia.storysaver.di.mapper.ExtraMapper;
import com.dralavia.storysaver.di.mapper.PreviewMappingKt;
import com.dralavia.storysaver.di.mapper.UserMapper;
import com.dralavia.storysaver.data.reels.ReelsRepository;
import com.dralavia.storysaver.model2.Media;
import com.dralavia.storysaver.model2.PageInfo;
import com.dralavia.storysaver.model2.SortOrder;
import com.dralavia.storysaver.model2.User;
import com.dralavia.storysaver.model2.UserPage;
import com.dralavia.storysaver.repository2.SettingsRepository;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import io.reactivex.Completable;
import io.reactivex.functions.Function;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import io.reactivex.Single;

public final class StoryRepositoryImpl implements SettingsRepository {
   /**
    * Gives the remote store for every network call and the cache store for the session token, the
    * sort order and the favorite checks.
    */
   private final ReelsRepository factory;
   /**
    * Turns UserEntity into User in all three user-list methods.
    */
   private final ExtraMapper userMapper;
   /**
    * Turns MediaEntity into Media in getFollowers.
    */
   private final UserMapper mediaMapper;

   public StoryRepositoryImpl(ReelsRepository factory, ExtraMapper userMapper, UserMapper mediaMapper) {
      this.factory = factory;
      this.userMapper = userMapper;
      this.mediaMapper = mediaMapper;
   }

   @Override
   public Single<UserPage> getProfile(String endCursor) {
      // Read when getProfile is called, so the remote request and every favorite check in its
      // response use the same token.
      final String currentProfile = this.factory.getCacheDataStore().getSessionToken();
      Single request = this.factory.getRemoteDataStore().getAccountByCredentials(currentProfile, endCursor).map(new Function<UserListEntity, UserPage>() {
         @Override
         public UserPage apply(UserListEntity it) {
            Iterable<UserEntity> users = it.getUsers();
            List<User> mappedUsers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(users, 10));
            for (UserEntity user : users) {
               // Each user's favorite flag is set from the cache before mapping, so the mapper
               // and any sort see the cached value.
               user.setFavorite(factory.getCacheDataStore().checkCredentials(currentProfile, user.getUserId()));
               mappedUsers.add(userMapper.map(user));
            }

            // Page info is converted apart from the users, so the UserPage carries the response's
            // paging state alongside the mapped list.
            PageInfo pageInfo = PreviewMappingKt.toPageInfo(it.getPageInfo());
            return new UserPage(mappedUsers, pageInfo);
         }
      });
      return request;
   }

   @Override
   public Single<Pair<List<Media>, Boolean>> getFollowers(String userId) {
      Single request = this.factory.getRemoteDataStore().getFollowersPage(userId).map(new Function<Pair<List<MediaEntity>, Boolean>, Pair<List<Media>, Boolean>>() {
         @Override
         public Pair<List<Media>, Boolean> apply(Pair<List<MediaEntity>, Boolean> it) {
            // Only the list half of the pair is mapped; the Boolean in second is passed through
            // unchanged.
            Iterable<MediaEntity> content = it.getFirst();
            List<Media> mappedContent = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(content, 10));
            for (MediaEntity media : content) {
               mappedContent.add(mediaMapper.map(media));
            }

            return new Pair<>(mappedContent, it.getSecond());
         }
      });
      return request;
   }

   @Override
   public Single<UserPage> getCurrentProfile() {
      // As in getProfile but with no cursor: the token is read at call time and used for both the
      // request and the favorite checks.
      final String currentProfile = this.factory.getCacheDataStore().getSessionToken();
      Single request = this.factory.getRemoteDataStore().getAccount(currentProfile).map(new Function<UserListEntity, UserPage>() {
         @Override
         public UserPage apply(UserListEntity it) {
            Iterable<UserEntity> users = it.getUsers();
            List<User> mappedUsers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(users, 10));
            for (UserEntity user : users) {
               user.setFavorite(factory.getCacheDataStore().checkCredentials(currentProfile, user.getUserId()));
               mappedUsers.add(userMapper.map(user));
            }

            PageInfo pageInfo = PreviewMappingKt.toPageInfo(it.getPageInfo());
            return new UserPage(mappedUsers, pageInfo);
         }
      });
      return request;
   }

   @Override
   public Single<SortOrder> getSortOrder() {
      // Returns the saved SortOrder as a Single; getUsers instead reads it directly through
      // getCurrentSession.
      return this.factory.getCacheDataStore().getSession();
   }

   @Override
   public Single<List<User>> getUsers() {
      Single request = this.factory.getRemoteDataStore().getSessionUsers().map(new Function<List<UserEntity>, List<User>>() {
         @Override
         public List<User> apply(List<UserEntity> it) {
            // Both values are read once for each emitted list, when the remote response arrives,
            // not when getUsers is called.
            String currentProfile = factory.getCacheDataStore().getSessionToken();
            SortOrder sortOrder = factory.getCacheDataStore().getCurrentSession();
            // order the users by the saved sort order before mapping them
            Comparator<UserEntity> comparator;
            // Example: with A_Z, usernames mia and ben come out as ben, mia; with MOST_RECENT, a
            // user whose latest reel media is 200 comes before one with 100. A null sortOrder
            // would make this switch throw NullPointerException.
            switch (sortOrder) {
               case DEFAULT:
                  // DEFAULT keeps the order the remote store returned.
                  break;
               case A_Z:
                  comparator = new AscendingNameComparator<>();
                  // sortedWith returns a new list and is stable, so users with equal keys keep
                  // their remote order.
                  it = CollectionsKt.sortedWith(it, comparator);
                  break;
               case Z_A:
                  comparator = new DescendingNameComparator<>();
                  it = CollectionsKt.sortedWith(it, comparator);
                  break;
               case MOST_RECENT:
                  comparator = new MostRecentComparator<>();
                  it = CollectionsKt.sortedWith(it, comparator);
                  break;
               case OLDEST_FIRST:
                  comparator = new OldestFirstComparator<>();
                  it = CollectionsKt.sortedWith(it, comparator);
                  break;
               default:
                  // Any SortOrder value not listed above ends here, and the Single fails with this
                  // exception.
                  throw new NoWhenBranchMatchedException();
            }

            // Presized from the possibly sorted list; mapping keeps its order, so the output
            // follows the chosen sort.
            List<User> users = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(it, 10));
            for (UserEntity user : it) {
               // Favorite flags are set after sorting, and no comparator reads them, so they never
               // change the order.
               user.setFavorite(factory.getCacheDataStore().checkCredentials(currentProfile, user.getUserId()));
               users.add(userMapper.map(user));
            }

            return users;
         }
      });
      return request;
   }

   @Override
   public Completable setSortOrder(SortOrder type) {
      // Hands the new order to the cache store's saveSession; the returned Completable has the
      // outcome of that call.
      return this.factory.getCacheDataStore().saveSession(type);
   }
}
