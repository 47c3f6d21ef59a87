/*
 * Turns AppService hashtag responses into app entities for the ReelDataSource contract: a first
 * page and later pages of a tag's posts, the tag's story items, a hashtag search and a user's
 * followed hashtags. Each public method checks its arguments, builds the request (three of them
 * build a JSON variables string escaped with escapeJson), and returns the service Single mapped
 * through one of the three mappers. No mapping runs until the Single is subscribed, and an
 * exception thrown while mapping, such as from a missing nested field, reaches the subscriber as
 * the Single's error instead of the caller.
 */
package com.dralavia.storysaver.repository3;

import com.dralavia.storysaver.entity.MediaEntity;
import com.dralavia.storysaver.entity.SearchResultEntity;
import com.dralavia.storysaver.entity.TagPostsInfoEntity;
import com.dralavia.storysaver.repository.credential.ReelDataSource;
import com.dralavia.storysaver.remote.model.PageInfoModel;
import com.dralavia.storysaver.remote.model.PostPreviewModel;
import com.dralavia.storysaver.remote.model.PostsInfoModel;
import com.dralavia.storysaver.remote.response.EdgeFollowingHashTagsResponse;
import com.dralavia.storysaver.remote.response.EdgeHashTagToTopPostsResponse;
import com.dralavia.storysaver.remote.response.EdgePost;
import com.dralavia.storysaver.remote.response.FollowingHashTagsResponse;
import com.dralavia.storysaver.remote.response.HashTagItemResponse;
import com.dralavia.storysaver.remote.response.ItemReelMediaHighlightResponse;
import com.dralavia.storysaver.remote.response.PostTagsFirstPageResponse;
import com.dralavia.storysaver.remote.response.PostTagsFromSecondPageResponse;
import com.dralavia.storysaver.remote.response.ReelMediaStoryTagsResponse;
import com.dralavia.storysaver.remote.response.SearchTagsResponse;
import com.dralavia.storysaver.remote.response.StoryTagsResponse;
import com.dralavia.storysaver.mapper3.HashTagMapper;
import com.dralavia.storysaver.mapper3.PostsInfoMapper;
import com.dralavia.storysaver.mapper3.ReelMediaHighlightMapper;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HashTagRepository implements ReelDataSource {
  private final AppService appService;

  /**
   * Converts search results and followed-hashtag nodes into SearchResultEntity objects.
   */
  private final HashTagMapper hashTagEntityMapper;

  /**
   * Converts each story item gathered in getReelViewers into a MediaEntity.
   */
  private final ReelMediaHighlightMapper mediaEntityMapper;

  /**
   * Turns the assembled post list and page info of both post-page methods into the entity wrapped
   * by TagPostsInfoEntity.
   */
  private final PostsInfoMapper mapper;

  public HashTagRepository(AppService appService, HashTagMapper hashTagEntityMapper,
      ReelMediaHighlightMapper mediaEntityMapper, PostsInfoMapper mapper) {
    // Fails fast with a Kotlin intrinsic exception if any dependency is null, before any field is
    // assigned.
    Intrinsics.checkParameterIsNotNull(appService, "appService");
    Intrinsics.checkParameterIsNotNull(hashTagEntityMapper, "hashTagEntityMapper");
    Intrinsics.checkParameterIsNotNull(mediaEntityMapper, "mediaEntityMapper");
    Intrinsics.checkParameterIsNotNull(mapper, "mapper");
    this.appService = appService;
    this.hashTagEntityMapper = hashTagEntityMapper;
    this.mediaEntityMapper = mediaEntityMapper;
    this.mapper = mapper;
  }

  // Escapes a value for use inside a JSON string literal
  private static String escapeJson(String value) {
    // Backslashes are doubled before quotes are escaped; in the other order the backslash added
    // before each quote would be doubled too. Example: a"b\ becomes a\"b\\.
    return value.replace("\\", "\\\\").replace("\"", "\\\"");
  }

  @Override
  public Single<TagPostsInfoEntity> getReel(String tagName) {
    Intrinsics.checkParameterIsNotNull(tagName, "tagName");
    // The first page is requested by tag name alone, with no cursor or JSON variables.
    Single<TagPostsInfoEntity> result = this.appService.getHashtagFirstPage(tagName).map(new Function<PostTagsFirstPageResponse, TagPostsInfoEntity>() {
      @Override
      public TagPostsInfoEntity apply(PostTagsFirstPageResponse response) {
        Intrinsics.checkParameterIsNotNull(response, "it");
        // list holds posts in output order; nodeIds records the ids already added so the media
        // loop below can skip them.
        ArrayList<PostPreviewModel> list = new ArrayList<>();
        ArrayList nodeIds = new ArrayList();
        EdgeHashTagToTopPostsResponse topPosts = response.getGraphql().getHashtag().getEdgeHashtagToTopPosts();
        // Top posts are optional: a missing section or edge list contributes nothing, while the
        // media section below is read without such checks.
        if (topPosts != null) {
          Iterable<EdgePost> topEdges = topPosts.getEdges();
          if (topEdges != null) {
            for (EdgePost it : topEdges) {
              list.add(it.getNode());
              nodeIds.add(it.getNode().getId());
            }
          }
        }

        // Posts already listed among the top posts are skipped
        for (EdgePost edge : response.getGraphql().getHashtag().getEdgeHashtagToMedia().getEdges()) {
          // Example: top posts A and B followed by media B and C give the list A, B, C, with B
          // kept only at its top position.
          if (!nodeIds.contains(edge.getNode().getId())) {
            list.add(edge.getNode());
          }
        }

        PageInfoModel pageInfo = response.getGraphql().getHashtag().getEdgeHashtagToMedia().getPageInfo();
        // A missing page info is replaced by PageInfoModel(false, null), so the mapper always
        // receives page info.
        PostsInfoModel postsInfo1 = new PostsInfoModel(list, pageInfo == null ? new PageInfoModel(false, null) : pageInfo);
        String name = response.getGraphql().getHashtag().getProfilePicUrl();
        // An absent picture URL becomes an empty string rather than null.
        if (name == null) {
          name = "";
        }

        return new TagPostsInfoEntity(name, HashTagRepository.this.mapper.toPostsInfoEntity(postsInfo1));
      }
    });
    // Throws IllegalStateException only if the mapped Single is null; the message string is just a
    // label.
    Intrinsics.checkExpressionValueIsNotNull(result, "appService.getPostTagsFi\u2026          )\n            }");
    return result;
  }

  @Override
  public Single<TagPostsInfoEntity> getReelByOwner(String tagName, String after) {
    Intrinsics.checkParameterIsNotNull(tagName, "tagName");
    Intrinsics.checkParameterIsNotNull(after, "after");
    // Builds the paging variables by hand: 12 posts after the given cursor, both strings escaped.
    // Example: tag cats and cursor XYZ give {"tag_name":"cats","first":12,"after":"XYZ"}.
    String variables = "{\"tag_name\":\"" + escapeJson(tagName) + "\",\"first\":12,\"after\":\"" + escapeJson(after) + "\"}";
    // The fixed first argument is sent as it stands, together with the variables.
    Single<TagPostsInfoEntity> result = this.appService.getHashtagNextPage("9b498c08113f1e09617a1703c22b2f32", variables).map(new Function<PostTagsFromSecondPageResponse, TagPostsInfoEntity>() {
      @Override
      public TagPostsInfoEntity apply(PostTagsFromSecondPageResponse response) {
        Intrinsics.checkParameterIsNotNull(response, "it");
        ArrayList<PostPreviewModel> list = new ArrayList<>();
        ArrayList nodeIds = new ArrayList();
        EdgeHashTagToTopPostsResponse topPosts = response.getData().getHashtag().getEdgeHashtagToTopPosts();
        if (topPosts != null) {
          Iterable<EdgePost> topEdges = topPosts.getEdges();
          if (topEdges != null) {
            for (EdgePost it : topEdges) {
              // Unlike getReel, top posts are only recorded as ids here and never added, so a
              // later page holds only media posts. Example: top posts A and B with media B and C
              // give just C.
              nodeIds.add(it.getNode().getId());
            }
          }
        }

        // Posts already listed among the top posts are skipped
        for (EdgePost edge : response.getData().getHashtag().getEdgeHashtagToMedia().getEdges()) {
          if (!nodeIds.contains(edge.getNode().getId())) {
            list.add(edge.getNode());
          }
        }

        PageInfoModel pageInfo = response.getData().getHashtag().getEdgeHashtagToMedia().getPageInfo();
        // Same fallback as the first page when page info is absent.
        PostsInfoModel postsInfo1 = new PostsInfoModel(list, pageInfo == null ? new PageInfoModel(false, null) : pageInfo);
        String name = response.getData().getHashtag().getProfilePicUrl();
        if (name == null) {
          name = "";
        }

        return new TagPostsInfoEntity(name, HashTagRepository.this.mapper.toPostsInfoEntity(postsInfo1));
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(result, "appService.getPostTagsFr\u2026          )\n            }");
    return result;
  }

  @Override
  public Single<List<MediaEntity>> getReelViewers(String tagName) {
    Intrinsics.checkParameterIsNotNull(tagName, "tagName");
    // Only tag_names carries the tag; the other id lists are empty and the remaining flags, count
    // and cursor are fixed values.
    String variables = "{\"reel_ids\":[],\"tag_names\":[\"" + escapeJson(tagName) + "\"],\"location_ids\":[],\"highlight_reel_ids\":[],\"precomposed_overlay\":false,\"show_story_viewer_list\":true,\"story_viewer_fetch_count\":50,\"story_viewer_cursor\":\"\",\"stories_video_dash_manifest\":false}";
    Single<List<MediaEntity>> result = this.appService.getStoryTags("90709b530ea0969f002c86a89b4f2b8d", variables).map(new Function<StoryTagsResponse, List<MediaEntity>>() {
      @Override
      public ArrayList<MediaEntity> apply(StoryTagsResponse response) {
        Intrinsics.checkParameterIsNotNull(response, "it");
        ArrayList<MediaEntity> arrayList = new ArrayList<>();
        // Reels are visited in response order and their items are flattened into one list.
        for (ReelMediaStoryTagsResponse reelMediaItem : response.getData().getReelsMedia()) {
          // Items of each reel are added in reverse order
          for (int index = reelMediaItem.getItems().size() - 1; index >= 0; --index) {
            arrayList.add(HashTagRepository.this.mediaEntityMapper.toReelMediaEntity((ItemReelMediaHighlightResponse) reelMediaItem.getItems().get(index)));
          }
        }
        return arrayList;
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(result, "appService.getStoryMedia\u2026aEntityList\n            }");
    return result;
  }

  @Override
  public Single<List<SearchResultEntity>> getReelItems(String search) {
    Intrinsics.checkParameterIsNotNull(search, "search");
    StringBuilder tags = new StringBuilder();
    // A leading # is added only when missing, compared case-sensitively: both cats and #cats
    // become #cats.
    if (!StringsKt.startsWith(search, "#", false)) {
      tags.append("#");
    }

    tags.append(search);
    String query = tags.toString();
    Intrinsics.checkExpressionValueIsNotNull(query, "tags.toString()");
    // The three other search arguments are fixed values passed as they stand.
    Single<List<SearchResultEntity>> result = this.appService.searchTags("blended", query, 0.9961399F, false).map(new Function<SearchTagsResponse, List<SearchResultEntity>>() {
      @Override
      public List<SearchResultEntity> apply(SearchTagsResponse response) {
        Intrinsics.checkParameterIsNotNull(response, "it");
        Iterable<HashTagItemResponse> hashTags = response.getHashTags();
        // collectionSizeOrDefault presizes the list to the collection's size, or to 10 when the
        // Iterable is not a Collection.
        List<SearchResultEntity> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hashTags, 10));

        for (HashTagItemResponse it : hashTags) {
          HashTagMapper hashTagMapper = HashTagRepository.this.hashTagEntityMapper;
          // Each search item is unwrapped to its hashtag before mapping, so output keeps one
          // entity per item in response order.
          SearchResultEntity entity = hashTagMapper.toHashTagEntity(it.getHashTag());
          destination.add(entity);
        }

        return destination;
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(result, "appService.searchTags(\n \u2026          }\n            }");
    return result;
  }

  @Override
  public Single<List<SearchResultEntity>> getReelHighlights(String ownerId) {
    Intrinsics.checkParameterIsNotNull(ownerId, "ownerId");
    // The owner id, escaped, is the only variable sent.
    String variables = "{\"id\":\"" + escapeJson(ownerId) + "\"}";
    Single<List<SearchResultEntity>> result = this.appService.getFollowingHashTags("e6306cc3dbe69d6a82ef8b5f8654c50b", variables).map(new Function<FollowingHashTagsResponse, List<SearchResultEntity>>() {
      @Override
      public List<SearchResultEntity> apply(FollowingHashTagsResponse response) {
        Intrinsics.checkParameterIsNotNull(response, "it");
        // Walks data, user, followed hashtags, then edges; a null at any step fails the Single.
        Iterable<EdgeFollowingHashTagsResponse> edges = response.getData().getUser().getEdgeFollowingHashtag().getEdges();
        List<SearchResultEntity> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(edges, 10));

        for (EdgeFollowingHashTagsResponse it : edges) {
          HashTagMapper hashTagMapper = HashTagRepository.this.hashTagEntityMapper;
          // Each edge's node is mapped, giving one entity per edge in response order.
          SearchResultEntity entity = hashTagMapper.toHashTagEntity(it.getNode());
          destination.add(entity);
        }

        return destination;
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(result, "appService.getFollowingH\u2026          }\n            }");
    return result;
  }
}
