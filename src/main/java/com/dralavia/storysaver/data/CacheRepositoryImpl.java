/*
 * Implements ProgressRepository by forwarding each call to the store returned by
 * getStoredCacheDataStore on the injected StoredRepository, which every method asks for again when
 * it runs. Most methods hand back the store's Flowable, Single or Completable unchanged, so their
 * timing, threading and errors are the store's. Only getStoredItems and isProgressSaved add work:
 * the first maps each emitted StoredEntity list through the TagMapper, and the second turns a
 * lookup Result into a Boolean.
 */
package com.dralavia.storysaver.data;

import com.dralavia.storysaver.cache.model.CachedProgress;
import com.dralavia.storysaver.entity.StoredEntity;
import com.dralavia.storysaver.di.mapper.TagMapper;
import com.dralavia.storysaver.stored.data.StoredRepository;
import com.dralavia.storysaver.model2.Stored;
import com.dralavia.storysaver.repository2.ProgressRepository;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import kotlin.Pair;
import io.reactivex.Single;

public final class CacheRepositoryImpl implements ProgressRepository {
   /**
    * Kept instead of the cache store itself, so each method looks the store up through
    * getStoredCacheDataStore at call time.
    */
   private final StoredRepository factory;
   /**
    * Used only by getStoredItems, to convert StoredEntity values into Stored models.
    */
   private final TagMapper storedMapper;

   public CacheRepositoryImpl(StoredRepository factory, TagMapper storedMapper) {
      this.factory = factory;
      this.storedMapper = storedMapper;
   }

   @Override
   public Flowable<List<CachedProgress>> getAllProgress() {
      return this.factory.getStoredCacheDataStore().getAllProgress();
   }

   @Override
   public Single<Result<CachedProgress>> getProgressPage(int page) {
      return this.factory.getStoredCacheDataStore().getProgressPage(page);
   }

   @Override
   public Completable clearProgress() {
      return this.factory.getStoredCacheDataStore().clearCache();
   }

   @Override
   public Completable deleteAllProgress() {
      return this.factory.getStoredCacheDataStore().clearProgress();
   }

   @Override
   public Single<CachedProgress> getProgress(CachedProgress cachedProgress) {
      // Same delegation as findProgress below: the store's findProgress with the given model.
      return this.factory.getStoredCacheDataStore().findProgress(cachedProgress);
   }

   @Override
   public Completable saveProgress(CachedProgress cachedProgress) {
      // Passes the model to the store's deleteProgress and returns that Completable as it is.
      return this.factory.getStoredCacheDataStore().deleteProgress(cachedProgress);
   }

   @Override
   public Flowable<List<Stored>> getStoredItems() {
      Flowable storedItems = this.factory.getStoredCacheDataStore().getMediaItems().map(new Function<List<StoredEntity>, List<Stored>>() {
         @Override
         public List<Stored> apply(List<StoredEntity> it) {
            // Presized to the list size, or to 10 when the input is not a Collection; entities are
            // mapped in order, so an empty list maps to an empty list.
            List<Stored> mappedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(it, 10));
            for (StoredEntity item : it) {
               mappedItems.add(storedMapper.map(item));
            }

            return mappedItems;
         }
      });
      return storedItems;
   }

   @Override
   public Single<Boolean> hasProgress() {
      return this.factory.getStoredCacheDataStore().hasProgress();
   }

   @Override
   public Single<Pair<Long, Boolean>> getProgressCount() {
      // One-shot read of the store's status pair; getProgressTotal returns the same pair type as a
      // stream from observeProgressStatus.
      return this.factory.getStoredCacheDataStore().getProgressStatus();
   }

   @Override
   public Completable updateProgress(CachedProgress model) {
      return this.factory.getStoredCacheDataStore().saveProgress(model);
   }

   @Override
   public Completable deleteProgress(int index) {
      return this.factory.getStoredCacheDataStore().deleteProgressAt(index);
   }

   @Override
   public Single<CachedProgress> findProgress(CachedProgress model) {
      return this.factory.getStoredCacheDataStore().findProgress(model);
   }

   @Override
   public Completable resetProgress() {
      return this.factory.getStoredCacheDataStore().resetProgress();
   }

   @Override
   public Flowable<Pair<Long, Boolean>> getProgressTotal() {
      return this.factory.getStoredCacheDataStore().observeProgressStatus();
   }

   @Override
   public Completable deleteProgressIds(String[] paths) {
      return this.factory.getStoredCacheDataStore().deleteProgressByIds(paths);
   }

   @Override
   public Single<List<CachedProgress>> saveAllProgress(List<CachedProgress> list) {
      // Returns the store's getProgressByItems result for the given list.
      return this.factory.getStoredCacheDataStore().getProgressByItems(list);
   }

   @Override
   public Completable deleteByUser(String storedId) {
      return this.factory.getStoredCacheDataStore().markCompleted(storedId);
   }

   @Override
   public Completable deleteByTag(String path) {
      return this.factory.getStoredCacheDataStore().markIncomplete(path);
   }

   @Override
   public Completable clearAll() {
      return this.factory.getStoredCacheDataStore().syncProgress();
   }

   @Override
   public Single<Boolean> isProgressSaved(String id) {
      // IsSomePredicate gives true only for a Result.Success and false for any other Result; an
      // error from getMediaByUserId still reaches the subscriber as an error.
      Single request = this.factory.getStoredCacheDataStore().getMediaByUserId(id).map(IsSomePredicate.INSTANCE);
      return request;
   }
}
