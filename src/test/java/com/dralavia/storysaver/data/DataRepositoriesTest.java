/*
 * Builds each repository by hand from real mappers, data stores and an in-memory Room database,
 * with one AppService whose OkHttp interceptor records every request and answers from the answers
 * map. A test puts key fragments and JSON bodies into answers and calls a repository method with
 * blockingGet. It then asserts on the mapped result and, through requests, on the url and
 * variables that were sent. The helpers post and timeline build the JSON nodes and page objects
 * the mappers read.
 */
package com.dralavia.storysaver.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import com.dralavia.storysaver.cache.db.AppDatabase;
import com.dralavia.storysaver.cache.model.CachedProgress;
import com.dralavia.storysaver.cache.model.DownloadStatus;
import com.dralavia.storysaver.data.posts.PostCacheDataStore;
import com.dralavia.storysaver.data.posts.PostRemoteDataStore;
import com.dralavia.storysaver.data.posts.PostRepository;
import com.dralavia.storysaver.di.mapper.BundleMapper;
import com.dralavia.storysaver.di.mapper.CommentMapper;
import com.dralavia.storysaver.di.mapper.ProfileMapper;
import com.dralavia.storysaver.di.mapper.StoryMapper;
import com.dralavia.storysaver.di.mapper.TagMapper;
import com.dralavia.storysaver.di.mapper.ThreadMapper;
import com.dralavia.storysaver.di.mapper.UserMapper;
import com.dralavia.storysaver.entity.UserEntity;
import com.dralavia.storysaver.favorite.data.FavoriteCacheDataStore;
import com.dralavia.storysaver.favorite.data.FavoriteRepository;
import com.dralavia.storysaver.local.mapper.FavoriteEntityMapper;
import com.dralavia.storysaver.local.mapper.StoredEntityMapper;
import com.dralavia.storysaver.mapper3.HashTagMapper;
import com.dralavia.storysaver.mapper3.PostsAndIgtvFirstPageMapper;
import com.dralavia.storysaver.mapper3.PostsInfoMapper;
import com.dralavia.storysaver.mapper3.ReelMediaHighlightMapper;
import com.dralavia.storysaver.model2.Media;
import com.dralavia.storysaver.model2.Post;
import com.dralavia.storysaver.model2.PostsInfo;
import com.dralavia.storysaver.model2.SearchResult;
import com.dralavia.storysaver.model2.TagPostsInfo;
import com.dralavia.storysaver.model2.UserMedia;
import com.dralavia.storysaver.repository.IdentityRepository;
import com.dralavia.storysaver.repository.PlaceholderDataSource;
import com.dralavia.storysaver.repository.PreferencesHelper;
import com.dralavia.storysaver.repository.ProgressRepository;
import com.dralavia.storysaver.repository.UserDataSource;
import com.dralavia.storysaver.repository3.AppService;
import com.dralavia.storysaver.repository3.DownloadHelper;
import com.dralavia.storysaver.repository3.HashTagRepository;
import com.dralavia.storysaver.stored.data.StoredCacheDataStore;
import com.dralavia.storysaver.stored.data.StoredRemoteDataStore;
import com.dralavia.storysaver.stored.data.StoredRepository;
import com.dralavia.storysaver.tags.TagsCacheSource;
import com.dralavia.storysaver.tags.TagsDataStores;
import com.dralavia.storysaver.tags.TagsRemoteDataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Data repositories over the real remote classes and mappers. The remote service is stood in for
 * at the HTTP level: Retrofit, Gson and the Rx adapter are real, and each request is answered with
 * JSON shaped like remote/response (first matching URL fragment wins, otherwise 404).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataRepositoriesTest {

    /**
     * Insertion order is kept, so when several keys match one request, the key put first answers
     * it.
     */
    private final Map<String, String> answers = new LinkedHashMap<>();
    /**
     * Recorded in send order; tests pick a request by the index of the call that made it.
     */
    private final List<HttpUrl> requests = new ArrayList<>();
    /**
     * Every call is answered inside the interceptor, so no request leaves the process.
     */
    private final AppService api = new Retrofit.Builder()
            .baseUrl("https://i.instagram.com/api/v1/")
            .client(new OkHttpClient.Builder().addInterceptor(chain -> {
                HttpUrl url = chain.request().url();
                requests.add(url);
                // Keys are matched against the full url plus the decoded variables parameter; a
                // request without that parameter is matched against the url followed by " null".
                String text = url.toString() + " " + url.queryParameter("variables");
                for (Map.Entry<String, String> answer : answers.entrySet()) {
                    if (text.contains(answer.getKey())) {
                        return response(chain.request(), 200, answer.getValue());
                    }
                }
                // No match gives a 404, which the Rx call adapter passes to the subscriber as an
                // HttpException.
                return response(chain.request(), 404, "{\"status\":\"fail\"}");
            }).build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(AppService.class);

    private final Context context = RuntimeEnvironment.getApplication();
    private final AppDatabase db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
    /**
     * The cookie stored here decides which account the favorite and tag caches treat as the
     * current one.
     */
    private final PreferencesHelper prefs = new PreferencesHelper(context);

    private final PostsInfoMapper postsInfoMapper = new PostsInfoMapper();
    /**
     * The posts chain uses a cache store over PlaceholderDataSource and a remote store over the
     * repository3 PostRepository, which calls api.
     */
    private final PostDataRepository posts = new PostDataRepository(
            new PostRepository(new PostCacheDataStore(new PlaceholderDataSource(db)), new PostRemoteDataStore(
                    new com.dralavia.storysaver.repository3.PostRepository(api, postsInfoMapper, new PostsAndIgtvFirstPageMapper(postsInfoMapper)))),
            new BundleMapper(), new ProfileMapper(), new ThreadMapper(new BundleMapper()));
    /**
     * The tags chain uses a cache over IdentityRepository and a remote over the repository3
     * HashTagRepository, which calls the same api.
     */
    private final HashTagRepositoryImpl tags = new HashTagRepositoryImpl(
            new TagsDataStores(new TagsCacheSource(new IdentityRepository(db, prefs)), new TagsRemoteDataSource(
                    new HashTagRepository(api, new HashTagMapper(), new ReelMediaHighlightMapper(), postsInfoMapper))),
            new StoryMapper(), new BundleMapper(), new UserMapper());

    @After
    public void close() {
        db.close();
    }

    /**
     * Builds a response with the given code and JSON body for the intercepted request; Retrofit
     * reads 2xx bodies through Gson.
     */
    private static Response response(okhttp3.Request request, int code, String json) {
        return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("stand-in")
                .body(ResponseBody.create(MediaType.get("application/json"), json)).build();
    }

    /**
     * For example, post("1", 10) is a GraphImage node with id 1, shortcode sc1, display_url d1,
     * thumbnail_src t1, thumbnail resources t150 and t640, timestamp 10 and caption cap1.
     */
    private static String post(String id, long takenAt) {
        return "{\"node\":{\"__typename\":\"GraphImage\",\"id\":\"" + id + "\",\"shortcode\":\"sc" + id + "\",\"display_url\":\"d" + id
                + "\",\"dimensions\":{\"width\":1080,\"height\":1080},\"thumbnail_src\":\"t" + id
                + "\",\"thumbnail_resources\":[{\"src\":\"t150\",\"config_width\":150},{\"src\":\"t640\",\"config_width\":640}],"
                + "\"taken_at_timestamp\":" + takenAt + ",\"edge_media_to_caption\":{\"edges\":[{\"node\":{\"text\":\"cap" + id + "\"}}]}}}";
    }

    private static String timeline(String cursor, String... nodes) {
        // A null cursor gives has_next_page false and end_cursor null; timeline("CUR1", a, b)
        // gives two edges, has_next_page true and end_cursor "CUR1".
        return "{\"edges\":[" + String.join(",", nodes) + "],\"page_info\":{\"has_next_page\":" + (cursor != null)
                + ",\"end_cursor\":" + (cursor == null ? "null" : "\"" + cursor + "\"") + "}}";
    }

    private static List<String> ids(PostsInfo info) {
        // Ids come out in the order the mapper produced them.
        List<String> ids = new ArrayList<>();
        info.getPostPreviews().forEach(p -> ids.add(p.getId()));
        return ids;
    }

    // ---- posts and IGTV ----

    @Test
    public void profileFirstPageFillsPostsIgtvAndPrivateFlag() {
        // A private profile not followed by the viewer, with a posts page that continues after
        // CUR1 and an IGTV page that ends.
        answers.put("/alice/?__a=1", "{\"graphql\":{\"user\":{\"is_private\":true,\"followed_by_viewer\":false,"
                + "\"edge_owner_to_timeline_media\":" + timeline("CUR1", post("1", 10), post("2", 20)) + ","
                + "\"edge_felix_video_timeline\":" + timeline(null, post("9", 30)) + "}}}");

        UserMedia media = posts.getCaption("alice").blockingGet();

        assertEquals(Arrays.asList("1", "2"), ids(media.getPosts()));
        assertEquals("CUR1", media.getPosts().getPageInfo().getEndCursor());
        assertTrue(media.getPosts().getPageInfo().isHasNextPage());
        assertEquals(Arrays.asList("9"), ids(media.getIgtvs()));
        assertFalse(media.getIgtvs().getPageInfo().isHasNextPage());
        // Set here by the private, not-followed profile; the next test shows that a followed or
        // public profile leaves it false.
        assertTrue(media.isHasMore());
        assertEquals("sc1", media.getPosts().getPostPreviews().get(0).getShortcode());
        // The result is t640 rather than thumbnail_src t1, so the widest thumbnail resource is
        // used.
        assertEquals("t640", media.getPosts().getPostPreviews().get(0).getThumbnailSrc());
    }

    @Test
    public void privateButFollowedOrPublicProfileIsNotFlagged() {
        answers.put("/bob/?__a=1", "{\"graphql\":{\"user\":{\"is_private\":true,\"followed_by_viewer\":true}}}");
        answers.put("/carol/?__a=1", "{\"graphql\":{\"user\":{}}}");

        UserMedia bob = posts.getCaption("bob").blockingGet();
        assertFalse(bob.isHasMore());
        // A user without a timeline maps to an empty list with no next page.
        assertTrue(bob.getPosts().getPostPreviews().isEmpty());
        assertFalse(bob.getPosts().getPageInfo().isHasNextPage());
        assertFalse(posts.getCaption("carol").blockingGet().isHasMore());
    }

    @Test
    public void nextPagesSendTheCursorAndReadTheirOwnTimeline() {
        // These keys match text that includes the request url, so each one routes one kind of next
        // page.
        answers.put("f2405b236d85e8296cf30347c9f08c2a", "{\"data\":{\"user\":{\"edge_owner_to_timeline_media\":" + timeline("CUR2", post("3", 1)) + "}}}");
        answers.put("bc78b344a68ed16dd5d7f264681c4c76", "{\"data\":{\"user\":{\"edge_felix_video_timeline\":" + timeline(null, post("8", 1)) + "}}}");

        // The posts page is request 0 and the IGTV page is request 1.
        PostsInfo postsPage = posts.getLocation("42", "CUR1").blockingGet();
        PostsInfo igtvPage = posts.getPostsPage("42", "IG1").blockingGet();

        assertEquals(Arrays.asList("3"), ids(postsPage));
        assertEquals("CUR2", postsPage.getPageInfo().getEndCursor());
        assertEquals(Arrays.asList("8"), ids(igtvPage));
        assertFalse(igtvPage.getPageInfo().isHasNextPage());
        // Each next page sends the user id, a page size of 12 and the cursor as after.
        assertEquals("{\"id\":\"42\",\"first\":12,\"after\":\"CUR1\"}", requests.get(0).queryParameter("variables"));
        assertEquals("{\"id\":\"42\",\"first\":12,\"after\":\"IG1\"}", requests.get(1).queryParameter("variables"));
        assertEquals("/graphql/query/", requests.get(0).encodedPath());
    }

    @Test
    public void fullPostTakesWidestResourceAndSidecarsWhileIgtvComesFromTv() {
        // Two display resources share width 1080, and the mapped url is w1080, so the first of the
        // widest wins. The child takes its own widest resource, a750.
        answers.put("477b65a610463740ccdb83135b2014db", "{\"data\":{\"shortcode_media\":{\"__typename\":\"GraphSidecar\",\"id\":\"5\","
                + "\"shortcode\":\"abc\",\"display_url\":\"plain\",\"taken_at_timestamp\":77,\"is_video\":false,"
                + "\"display_resources\":[{\"src\":\"w640\",\"config_width\":640},{\"src\":\"w1080\",\"config_width\":1080},{\"src\":\"w1080b\",\"config_width\":1080}],"
                + "\"edge_sidecar_to_children\":{\"edges\":[{\"node\":{\"id\":\"5a\",\"display_url\":\"a\",\"is_video\":true,\"video_url\":\"va\","
                + "\"display_resources\":[{\"src\":\"a750\",\"config_width\":750}]}}]}}}}");
        // This response also carries sidecar children, yet the mapped IGTV post has null sidecars,
        // so that path does not read them.
        answers.put("/tv/xyz/", "{\"graphql\":{\"shortcode_media\":{\"__typename\":\"GraphVideo\",\"id\":\"6\",\"shortcode\":\"xyz\","
                + "\"display_url\":\"tvimg\",\"is_video\":true,\"video_url\":\"tv.mp4\",\"taken_at_timestamp\":5,\"display_resources\":[],"
                + "\"edge_sidecar_to_children\":{\"edges\":[{\"node\":{\"id\":\"x\",\"display_url\":\"x\",\"display_resources\":[]}}]}}}}");

        Post post = posts.getReelsPage("abc").blockingGet();
        assertEquals("w1080", post.getDisplayUrl());
        assertEquals(77L, post.getTakenAt());
        assertEquals(1, post.getSidecars().size());
        assertEquals("a750", post.getSidecars().get(0).getDisplayUrl());
        assertTrue(post.getSidecars().get(0).isVideo());
        assertEquals("va", post.getSidecars().get(0).getVideoUrl());
        // The shortcode goes first in the variables JSON.
        assertTrue(requests.get(0).queryParameter("variables").startsWith("{\"shortcode\":\"abc\","));

        Post igtv = posts.getReels("xyz").blockingGet();
        assertEquals("tv.mp4", igtv.getVideoUrl());
        assertTrue(igtv.isVideo());
        assertNull(igtv.getSidecars());
    }

    @Test
    public void httpErrorReachesTheSubscriberAsHttpException() {
        // Nothing answers this user, so the interceptor's 404 arrives as the error.
        Throwable error = posts.getCaption("nobody").test().errors().get(0);
        assertTrue(error instanceof HttpException);
        assertEquals(404, ((HttpException) error).code());
    }

    // ---- hashtags ----

    @Test
    public void tagFirstPageListsTopPostsFirstWithoutRepeatsAndCarriesThePicture() {
        // Top posts hold 2 and the timeline holds 1, 2, 3; the result 2, 1, 3 puts top posts first
        // and drops the repeated 2.
        answers.put("/explore/tags/cats/", "{\"graphql\":{\"hashtag\":{\"profile_pic_url\":\"catpic\","
                + "\"edge_hashtag_to_top_posts\":{\"edges\":[" + post("2", 1) + "]},"
                + "\"edge_hashtag_to_media\":" + timeline("T1", post("1", 1), post("2", 1), post("3", 1)) + "}}}");
        answers.put("9b498c08113f1e09617a1703c22b2f32", "{\"data\":{\"hashtag\":{"
                + "\"edge_hashtag_to_media\":" + timeline(null, post("4", 1)) + "}}}");

        TagPostsInfo first = tags.getTagPosts("cats").blockingGet();
        assertEquals("catpic", first.getProfilePicUrl());
        assertEquals(Arrays.asList("2", "1", "3"), ids(first.getPostsInfo()));
        assertEquals("T1", first.getPostsInfo().getPageInfo().getEndCursor());

        TagPostsInfo next = tags.getTagPostsPage("cats", "T1").blockingGet();
        assertEquals(Arrays.asList("4"), ids(next.getPostsInfo()));
        assertFalse(next.getPostsInfo().getPageInfo().isHasNextPage());
        // Request 0 was the first page, so request 1 is the follow-up that must carry T1.
        assertTrue(requests.get(1).queryParameter("variables").contains("\"after\":\"T1\""));
    }

    @Test
    public void tagStoriesComeFromTheStoryFeedNewestItemFirst() {
        // Item a is older (1) than b (2), so the result lists b first; a's imageUrls come out
        // widest first, a1080 then a640.
        answers.put("90709b530ea0969f002c86a89b4f2b8d", "{\"data\":{\"reels_media\":[{\"items\":["
                + "{\"id\":\"a\",\"taken_at_timestamp\":1,\"is_video\":false,\"display_resources\":[{\"src\":\"a640\",\"config_width\":640},{\"src\":\"a1080\",\"config_width\":1080}]},"
                + "{\"id\":\"b\",\"taken_at_timestamp\":2,\"is_video\":false,\"display_resources\":[{\"src\":\"b1080\",\"config_width\":1080}]}]}]}}");

        List<Media> media = tags.getTagMedia("cats").blockingGet();

        assertEquals("b", media.get(0).getId());
        assertEquals("a", media.get(1).getId());
        assertEquals(Arrays.asList("a1080", "a640"), media.get(1).getImageUrls());
        assertTrue(requests.get(0).queryParameter("variables").contains("\"tag_names\":[\"cats\"]"));
    }

    @Test
    public void tagSearchPrefixesHashAndMarksBookmarkedTagsOfTheCurrentAccount() {
        // Account 7 becomes current and bookmarks tag t2 (dogs) before the search.
        prefs.setCookie("ds_user_id=7");
        new UserDataSource(db, new FavoriteEntityMapper(), prefs).saveStory("t2", "dogs", "", "tag").blockingAwait();
        answers.put("/web/search/topsearch/", "{\"hashtags\":[{\"hashtag\":{\"id\":\"t1\",\"name\":\"cats\",\"media_count\":5},\"position\":0},"
                + "{\"hashtag\":{\"id\":\"t2\",\"name\":\"dogs\",\"media_count\":9}}]}");

        List<SearchResult> results = tags.getTagLocations("ca").blockingGet();

        // The typed "ca" is sent as "#ca".
        assertEquals("#ca", requests.get(0).queryParameter("query"));
        assertEquals("cats", results.get(0).getName());
        assertFalse(results.get(0).isVerified());
        // The bookmarked t2 comes back with isVerified true, while t1, which is not bookmarked,
        // stays false.
        assertTrue(results.get(1).isVerified());
    }

    // ---- favorites ----

    @Test
    public void favoritesSplitIntoTagsAndAccountsForTheCurrentOwner() {
        prefs.setCookie("ds_user_id=7");
        UserDataSource cache = new UserDataSource(db, new FavoriteEntityMapper(), prefs);
        FavoriteDataRepository favorites = new FavoriteDataRepository(new FavoriteRepository(new FavoriteCacheDataStore(cache)), new CommentMapper());
        // The fourth argument "tag" files t1 as a tag, while u1 with a picture is filed as an
        // account.
        favorites.saveHighlight("u1", "alice", "Alice A", "pic").blockingAwait();
        favorites.saveHighlight("t1", "cats", "", "tag").blockingAwait();

        // getHighlights returns only tags and getHighlightsList only accounts, one of each here.
        assertEquals("cats", favorites.getHighlights().blockingGet().get(0).getUsername());
        assertEquals(1, favorites.getHighlights().blockingGet().size());
        assertEquals("alice", favorites.getHighlightsList().blockingGet().get(0).getUsername());
        assertEquals(1, favorites.getHighlightsList().blockingGet().size());

        favorites.deleteHighlight("u1").blockingAwait();
        assertTrue(favorites.getHighlightsList().blockingGet().isEmpty());
        // Switching to account 8 hides account 7's favorites.
        prefs.setCookie("ds_user_id=8");
        assertTrue(favorites.getHighlights().blockingGet().isEmpty());
    }

    // ---- downloads ----

    @Test
    public void progressCallbacksUpdateTheRowAndCompletionRecordsTheStoredFile() {
        CacheRepositoryImpl downloads = new CacheRepositoryImpl(new StoredRepository(
                new StoredCacheDataStore(new ProgressRepository(db, new StoredEntityMapper(), prefs)), new StoredRemoteDataStore(new DownloadHelper(context, api))), new TagMapper());
        // One PENDING row with id 3 at progress 0.
        CachedProgress row = new CachedProgress(3, "m1", "alice_m1_1_5.jpg", "u", "/sdcard/AssistiveStory/alice_m1_1_5.jpg", 1, false, 0, DownloadStatus.PENDING, "", "", false, "");
        downloads.saveAllProgress(Arrays.asList(row)).blockingGet();

        row.setProgress(50);
        downloads.updateProgress(row).blockingAwait();
        assertEquals(50, downloads.getAllProgress().blockingFirst().get(0).getProgress());

        // hasProgress is false before saveProgress and true after it, while the progress list
        // empties. So saveProgress moves the row out of the progress list into the records counted
        // by getProgressCount.
        assertFalse(downloads.hasProgress().blockingGet());
        downloads.saveProgress(row).blockingAwait();
        assertTrue(downloads.getAllProgress().blockingFirst().isEmpty());
        assertTrue(downloads.hasProgress().blockingGet());
        assertEquals(Long.valueOf(1), downloads.getProgressCount().blockingGet().getFirst());
    }

    // ---- sort orders ----

    @Test
    public void comparatorsOrderByNameAndByLatestStory() {
        // The last value orders the recency sorts: bob 300, carl 200, Alice 100.
        UserEntity b = new UserEntity("1", "", "bob", "", false, 300);
        UserEntity a = new UserEntity("2", "", "Alice", "", false, 100);
        UserEntity c = new UserEntity("3", "", "carl", "", false, 200);
        List<UserEntity> users = new ArrayList<>(Arrays.asList(b, a, c));

        users.sort(new AscendingNameComparator<>());
        // The name sorts give Alice, bob, carl ascending and the reverse descending.
        assertEquals(Arrays.asList(a, b, c), users);
        users.sort(new DescendingNameComparator<>());
        assertEquals(Arrays.asList(c, b, a), users);
        users.sort(new MostRecentComparator<>());
        assertEquals(Arrays.asList(b, c, a), users);
        users.sort(new OldestFirstComparator<>());
        assertEquals(Arrays.asList(a, c, b), users);
    }
}
