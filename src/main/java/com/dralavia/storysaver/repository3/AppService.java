/*
 * Retrofit interface for the remote calls of the repository layer; each returns an RxJava Single
 * that emits one parsed response or an error. Relative paths such as feed/reels_tray/ and
 * users/{user_id}/info/ resolve against the base URL set in NetworkModule, while the absolute www
 * URLs ignore it. The graphql/query methods share one endpoint and differ only in the response
 * type Gson parses into, so the query_hash and variables strings the caller passes decide which
 * query runs. Every call goes through the OkHttpClient that NetworkModule builds, so
 * AuthHeaderInterceptor picks its headers from the host each URL names.
 */
package com.dralavia.storysaver.repository3;

import com.dralavia.storysaver.remote.response.AccountResponse;
import com.dralavia.storysaver.remote.response.FollowingHashTagsResponse;
import com.dralavia.storysaver.remote.response.FollowingResponse;
import com.dralavia.storysaver.remote.response.HighlightResponse2;
import com.dralavia.storysaver.remote.response.IgtvResponse;
import com.dralavia.storysaver.remote.response.MediaHighlightsResponse;
import com.dralavia.storysaver.remote.response.PostResponse;
import com.dralavia.storysaver.remote.response.PostTagsFirstPageResponse;
import com.dralavia.storysaver.remote.response.PostTagsFromSecondPageResponse;
import com.dralavia.storysaver.remote.response.ReelMediaResponse;
import com.dralavia.storysaver.remote.response.ReelsTrayResponse;
import com.dralavia.storysaver.remote.response.SearchTagsResponse;
import com.dralavia.storysaver.remote.response.StoryTagsResponse;
import com.dralavia.storysaver.remote.response.UserResponse;
import com.dralavia.storysaver.remote.response.UserWeb2Response;
import com.dralavia.storysaver.remote.response.UserWebResponse;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AppService {
    @GET("https://www.instagram.com/graphql/query/")
    Single<FollowingHashTagsResponse> getFollowingHashTags(@Query("query_hash") String queryHash, @Query("variables") String variables);

    @GET("https://www.instagram.com/graphql/query/")
    Single<FollowingResponse> getFollowing(@Query("query_hash") String queryHash, @Query("variables") String variables);

    /**
     * The hashtag fills the path segment and is encoded by Retrofit, while ?__a=1 travels as a
     * fixed part of the template.
     */
    @GET("https://www.instagram.com/explore/tags/{hashtag}/?__a=1")
    Single<PostTagsFirstPageResponse> getHashtagFirstPage(@Path("hashtag") String hashtag);

    @GET("https://www.instagram.com/graphql/query/")
    Single<PostTagsFromSecondPageResponse> getHashtagNextPage(@Query("query_hash") String queryHash, @Query("variables") String variables);

    @GET("https://www.instagram.com/graphql/query/")
    Single<HighlightResponse2> getHighlights(@Query("query_hash") String queryHash, @Query("variables") String variables);

    @GET("https://www.instagram.com/graphql/query/")
    Single<MediaHighlightsResponse> getMediaHighlights(@Query("query_hash") String queryHash, @Query("variables") String variables);

    @GET("https://www.instagram.com/graphql/query/")
    Single<PostResponse> getPosts(@Query("query_hash") String queryHash, @Query("variables") String variables);

    /**
     * This relative path resolves to the i.instagram.com base host, so the interceptor takes its
     * first branch for it.
     */
    @GET("feed/reels_tray/")
    Single<ReelsTrayResponse> getReelsTray();

    @GET("feed/user/{user_id}/reel_media/")
    Single<ReelMediaResponse> getReelMedia(@Path("user_id") String userId);

    @GET("https://www.instagram.com/graphql/query/")
    Single<StoryTagsResponse> getStoryTags(@Query("query_hash") String queryHash, @Query("variables") String variables);

    @GET("https://www.instagram.com/graphql/query/")
    Single<UserWeb2Response> getUserProfile(@Query("query_hash") String queryHash, @Query("variables") String variables);

    /**
     * Shares the endpoint and the UserWeb2Response type with getUserProfile; the two differ only
     * in the hash and variables the caller passes.
     */
    @GET("https://www.instagram.com/graphql/query/")
    Single<UserWeb2Response> getUserTimeline(@Query("query_hash") String queryHash, @Query("variables") String variables);

    @GET("https://www.instagram.com/{username}/?__a=1")
    Single<UserWebResponse> getUserWeb(@Path("username") String username);

    /**
     * This relative path goes to the base host. UserInfoRepository maps this one response for both
     * of its lookups.
     */
    @GET("users/{user_id}/info/")
    Single<AccountResponse> getUserInfo(@Path("user_id") String userId);

    @GET("https://www.instagram.com/tv/{shortcode}/?__a=1")
    Single<IgtvResponse> getIgtvVideo(@Path("shortcode") String shortcode);

    /**
     * rankToken and includeReel are written with their string forms, for example 0.5 and true.
     */
    @GET("https://www.instagram.com/web/search/topsearch/")
    Single<SearchTagsResponse> searchTags(@Query("context") String context, @Query("query") String query, @Query("rank_token") float rankToken, @Query("include_reel") boolean includeReel);

    @GET("users/search/?")
    Single<UserResponse> searchUsers(@Query("q") String query);
}
