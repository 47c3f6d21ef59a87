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

import e.a.q;

/**
 * Most calls share the graphql/query URL and differ only by the queryHash passed, so each hash
 * must match the response type its method declares. Paths with no scheme carry no host of their
 * own.
 */
public interface AppService {
    @k.z.d_2("https://www.instagram.com/graphql/query/")
    q<FollowingHashTagsResponse> getFollowingHashTags(@k.z.p("query_hash") String queryHash, @k.z.p("variables") String variables);

    @k.z.d_2("https://www.instagram.com/graphql/query/")
    q<FollowingResponse> getFollowing(@k.z.p("query_hash") String queryHash, @k.z.p("variables") String variables);

    @k.z.d_2("https://www.instagram.com/explore/tags/{hashtag}/?__a=1")
    q<PostTagsFirstPageResponse> getHashtagFirstPage(@k.z.o("hashtag") String hashtag);

    /**
     * Later hashtag pages go through graphql/query rather than the tag URL used for page one.
     * Paging therefore switches both the endpoint and the response type after the first page.
     */
    @k.z.d_2("https://www.instagram.com/graphql/query/")
    q<PostTagsFromSecondPageResponse> getHashtagNextPage(@k.z.p("query_hash") String queryHash, @k.z.p("variables") String variables);

    @k.z.d_2("https://www.instagram.com/graphql/query/")
    q<HighlightResponse2> getHighlights(@k.z.p("query_hash") String queryHash, @k.z.p("variables") String variables);

    @k.z.d_2("https://www.instagram.com/graphql/query/")
    q<MediaHighlightsResponse> getMediaHighlights(@k.z.p("query_hash") String queryHash, @k.z.p("variables") String variables);

    @k.z.d_2("https://www.instagram.com/graphql/query/")
    q<PostResponse> getPosts(@k.z.p("query_hash") String queryHash, @k.z.p("variables") String variables);

    @k.z.d_2("feed/reels_tray/")
    q<ReelsTrayResponse> getReelsTray();

    @k.z.d_2("feed/user/{user_id}/reel_media/")
    q<ReelMediaResponse> getReelMedia(@k.z.o("user_id") String userId);

    @k.z.d_2("https://www.instagram.com/graphql/query/")
    q<StoryTagsResponse> getStoryTags(@k.z.p("query_hash") String queryHash, @k.z.p("variables") String variables);

    /**
     * getUserProfile and getUserTimeline share a URL and a response type, so only the queryHash
     * tells them apart.
     */
    @k.z.d_2("https://www.instagram.com/graphql/query/")
    q<UserWeb2Response> getUserProfile(@k.z.p("query_hash") String queryHash, @k.z.p("variables") String variables);

    @k.z.d_2("https://www.instagram.com/graphql/query/")
    q<UserWeb2Response> getUserTimeline(@k.z.p("query_hash") String queryHash, @k.z.p("variables") String variables);

    @k.z.d_2("https://www.instagram.com/{username}/?__a=1")
    q<UserWebResponse> getUserWeb(@k.z.o("username") String username);

    /**
     * UserInfoRepository calls this for both its lookups. It is one of the scheme-less paths.
     */
    @k.z.d_2("users/{user_id}/info/")
    q<AccountResponse> getUserInfo(@k.z.o("user_id") String userId);

    @k.z.d_2("https://www.instagram.com/tv/{shortcode}/?__a=1")
    q<IgtvResponse> getIgtvVideo(@k.z.o("shortcode") String shortcode);

    @k.z.d_2("https://www.instagram.com/web/search/topsearch/")
    q<SearchTagsResponse> searchTags(@k.z.p("context") String context, @k.z.p("query") String query, @k.z.p("rank_token") float rankToken, @k.z.p("include_reel") boolean includeReel);

    @k.z.d_2("users/search/?")
    q<UserResponse> searchUsers(@k.z.p("q") String query);
}
