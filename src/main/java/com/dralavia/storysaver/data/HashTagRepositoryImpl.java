/*
 * Implements TagRepository by calling the remote tags store and mapping its entities to model
 * types: tag info pages through BundleMapper, related media through UserMapper and search results
 * through StoryMapper. The two search-result methods also ask the tags cache store, for each
 * result, whether its id is cached under the store's current cache key, and set that answer as the
 * selected flag before mapping. getAllLocations reads the key when it is called and also sends it
 * to the remote store, while getTagLocations reads it inside the map step.
 */
package com.dralavia.storysaver.data;

import com.dralavia.storysaver.entity.MediaEntity;
import com.dralavia.storysaver.entity.SearchResultEntity;
import com.dralavia.storysaver.entity.TagPostsInfoEntity;
import com.dralavia.storysaver.di.mapper.BundleMapper;
import com.dralavia.storysaver.di.mapper.StoryMapper;
import com.dralavia.storysaver.di.mapper.UserMapper;
import com.dralavia.storysaver.tags.TagsDataStores;
import com.dralavia.storysaver.model2.Media;
import com.dralavia.storysaver.model2.SearchResult;
import com.dralavia.storysaver.model2.TagPostsInfo;
import com.dralavia.storysaver.repository2.TagRepository;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import io.reactivex.functions.Function;
import io.reactivex.Single;

public final class HashTagRepositoryImpl implements TagRepository {
   /**
    * Supplies the remote store that every request goes to and the cache store used for the cache
    * key and selection checks.
    */
   private final TagsDataStores factory;
   /**
    * Maps SearchResultEntity to SearchResult in the two location methods.
    */
   private final StoryMapper hashTagMapper;
   /**
    * Maps only the posts info part of a TagPostsInfoEntity.
    */
   private final BundleMapper postsInfoMapper;
   /**
    * Maps MediaEntity to Media in getTagMedia.
    */
   private final UserMapper mediaMapper;

   public HashTagRepositoryImpl(TagsDataStores factory, StoryMapper hashTagMapper, BundleMapper postsInfoMapper, UserMapper mediaMapper) {
      this.factory = factory;
      this.hashTagMapper = hashTagMapper;
      this.postsInfoMapper = postsInfoMapper;
      this.mediaMapper = mediaMapper;
   }

   @Override
   public Single<TagPostsInfo> getTagPosts(String tagName) {
      Single request = this.factory.getTagsRemoteDataStore().getTagInfo(tagName).map(new Function<TagPostsInfoEntity, TagPostsInfo>() {
         @Override
         public TagPostsInfo apply(TagPostsInfoEntity it) {
            // The profile picture URL is copied across as it is, while the posts info goes through
            // the mapper.
            return new TagPostsInfo(it.getProfilePicUrl(), postsInfoMapper.map(it.getPostsInfo()));
         }
      });
      return request;
   }

   @Override
   public Single<List<SearchResult>> getAllLocations() {
      // Read once when getAllLocations is called, so the remote query and every selection check in
      // its response use the same key.
      final String currentTag = this.factory.getTagsCacheDataStore().getCacheKey();
      Single request = this.factory.getTagsRemoteDataStore().getOwnerTags(currentTag).map(new Function<List<SearchResultEntity>, List<SearchResult>>() {
         @Override
         public List<SearchResult> apply(List<SearchResultEntity> it) {
            // Presized to the result count, or to 10 when the input is not a Collection; output
            // order matches the remote order.
            List<SearchResult> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(it, 10));
            for (SearchResultEntity result : it) {
               // Marks each result as bookmarked when the cache holds it for the current owner,
               // before mapping.
               result.setSelected(factory.getTagsCacheDataStore().isTagCached(currentTag, result.getId()));
               results.add(hashTagMapper.map(result));
            }

            return results;
         }
      });
      return request;
   }

   @Override
   public Single<TagPostsInfo> getTagPostsPage(String tagName, String after) {
      // Same mapping as getTagPosts; only the remote call differs, passing after along with the
      // tag name.
      Single request = this.factory.getTagsRemoteDataStore().getTagPostsAfter(tagName, after).map(new Function<TagPostsInfoEntity, TagPostsInfo>() {
         @Override
         public TagPostsInfo apply(TagPostsInfoEntity it) {
            return new TagPostsInfo(it.getProfilePicUrl(), postsInfoMapper.map(it.getPostsInfo()));
         }
      });
      return request;
   }

   @Override
   public Single<List<Media>> getTagMedia(String tagName) {
      Single request = this.factory.getTagsRemoteDataStore().getRelatedTags(tagName).map(new Function<List<MediaEntity>, List<Media>>() {
         @Override
         public List<Media> apply(List<MediaEntity> it) {
            // One Media per MediaEntity in the same order; an empty remote list gives an empty
            // result.
            List<Media> mappedMedia = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(it, 10));
            for (MediaEntity media : it) {
               mappedMedia.add(mediaMapper.map(media));
            }

            return mappedMedia;
         }
      });
      return request;
   }

   @Override
   public Single<List<SearchResult>> getTagLocations(String search) {
      // Results come from a text search, but bookmarks are still looked up under the current
      // tag, read when results arrive.
      Single request = this.factory.getTagsRemoteDataStore().searchTags(search).map(new Function<List<SearchResultEntity>, List<SearchResult>>() {
         @Override
         public List<SearchResult> apply(List<SearchResultEntity> it) {
            // Read once for each emitted list and reused for every result in it.
            String currentTag = factory.getTagsCacheDataStore().getCacheKey();
            List<SearchResult> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(it, 10));
            for (SearchResultEntity result : it) {
               // One cache lookup per result, so a list of n results makes n isTagCached calls.
               result.setSelected(factory.getTagsCacheDataStore().isTagCached(currentTag, result.getId()));
               results.add(hashTagMapper.map(result));
            }

            return results;
         }
      });
      return request;
   }
}
