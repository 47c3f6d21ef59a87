package com.dralavia.storysaver.data;

import com.dralavia.storysaver.cache.model.CachedProgress;
import com.dralavia.storysaver.entity.StoredEntity;
import com.dralavia.storysaver.di.mapper.TagMapper;
import com.dralavia.storysaver.stored.data.StoredRepository;
import com.dralavia.storysaver.model2.Stored;
import com.dralavia.storysaver.repository2.ProgressRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ProgressRepository by forwarding to the stored cache data store. Only getStoredItems
 * and isProgressSaved change the results they return.
 */
public final class CacheRepositoryImpl implements ProgressRepository {
   private final StoredRepository factory;
   private final TagMapper storedMapper;

   public CacheRepositoryImpl(StoredRepository factory, TagMapper storedMapper) {
      this.factory = factory;
      this.storedMapper = storedMapper;
   }

   @Override
   public e.a.f_2<List<CachedProgress>> getAllProgress() {
      return this.factory.getStoredCacheDataStore().getAllProgress();
   }

   @Override
   public e.a.q<Result<CachedProgress>> getProgressPage(int page) {
      return this.factory.getStoredCacheDataStore().getProgressPage(page);
   }

   @Override
   public e.a.b_2 clearProgress() {
      return this.factory.getStoredCacheDataStore().clearProgress();
   }

   @Override
   public e.a.b_2 deleteAllProgress() {
      return this.factory.getStoredCacheDataStore().deleteAllProgress();
   }

   @Override
   public e.a.q<CachedProgress> getProgress(CachedProgress cachedProgress) {
      return this.factory.getStoredCacheDataStore().getProgress(cachedProgress);
   }

   @Override
   public e.a.b_2 saveProgress(CachedProgress cachedProgress) {
      return this.factory.getStoredCacheDataStore().saveProgress(cachedProgress);
   }

   @Override
   public e.a.f_2<List<Stored>> getStoredItems() {
      // Maps every emitted list of StoredEntity to Stored, keeping the order and the size.
      e.a.f_2 storedItems = this.factory.getStoredCacheDataStore().getStoredItems().m(new e.a.w.e_2<List<StoredEntity>, List<Stored>>() {
         @Override
         public List<Stored> e(List<StoredEntity> it) {
            List<Stored> mappedItems = new ArrayList<>(g.u.h_2.h(it, 10));
            for (StoredEntity item : it) {
               mappedItems.add(storedMapper.map(item));
            }

            return mappedItems;
         }
      });
      return storedItems;
   }

   @Override
   public e.a.q<Boolean> hasProgress() {
      return this.factory.getStoredCacheDataStore().hasProgress();
   }

   @Override
   public e.a.q<g.j_2<Long, Boolean>> getProgressCount() {
      return this.factory.getStoredCacheDataStore().getProgressCount();
   }

   @Override
   public e.a.b_2 updateProgress(CachedProgress model) {
      return this.factory.getStoredCacheDataStore().updateProgress(model);
   }

   /**
    * The index is passed to the cache store unchanged. Whether it is a position or an id is
    * decided there.
    */
   @Override
   public e.a.b_2 deleteProgress(int index) {
      return this.factory.getStoredCacheDataStore().deleteProgress(index);
   }

   @Override
   public e.a.q<CachedProgress> findProgress(CachedProgress model) {
      return this.factory.getStoredCacheDataStore().findProgress(model);
   }

   @Override
   public e.a.b_2 resetProgress() {
      return this.factory.getStoredCacheDataStore().resetProgress();
   }

   @Override
   public e.a.f_2<g.j_2<Long, Boolean>> getProgressTotal() {
      return this.factory.getStoredCacheDataStore().getProgressTotal();
   }

   /**
    * The array of paths is forwarded as is. An empty array goes to the store unchanged.
    */
   @Override
   public e.a.b_2 deleteProgressIds(String[] paths) {
      return this.factory.getStoredCacheDataStore().deleteProgressIds(paths);
   }

   @Override
   public e.a.q<List<CachedProgress>> saveAllProgress(List<CachedProgress> list) {
      // Returns the list the store emits after saving, which may differ from the list passed in.
      return this.factory.getStoredCacheDataStore().saveAllProgress(list);
   }

   @Override
   public e.a.b_2 deleteByUser(String storedId) {
      // deleteByUser takes a stored id and deleteByTag takes a path, and both are forwarded
      // unchanged.
      return this.factory.getStoredCacheDataStore().deleteByUser(storedId);
   }

   @Override
   public e.a.b_2 deleteByTag(String path) {
      return this.factory.getStoredCacheDataStore().deleteByTag(path);
   }

   @Override
   public e.a.b_2 clearAll() {
      return this.factory.getStoredCacheDataStore().clearAll();
   }

   @Override
   public e.a.q<Boolean> isProgressSaved(String id) {
      // Only Result.Success maps to true. Any other Result variant becomes false rather than an
      // error.
      e.a.q request = this.factory.getStoredCacheDataStore().findStored(id).g(IsSomePredicate.INSTANCE);
      return request;
   }
}
