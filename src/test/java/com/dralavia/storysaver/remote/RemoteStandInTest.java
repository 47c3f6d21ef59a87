package com.dralavia.storysaver.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dralavia.storysaver.remote.model.PageInfoModel;
import com.dralavia.storysaver.remote.response.EdgeOwnerToTimelineMedia;
import com.dralavia.storysaver.remote.response.EdgePost;
import com.dralavia.storysaver.remote.response.HashTagItemResponse;
import com.dralavia.storysaver.remote.response.HashTagPostFirstPageResponse;
import com.dralavia.storysaver.repository.PreferencesHelper;
import com.dralavia.storysaver.repository3.AppService;
import com.dralavia.storysaver.repository3.NetworkModule;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.HttpException;
import stubs.server.StandInServer;

/**
 * The app's AppService, built by NetworkModule with -Dstorysaver.remote and headed by
 * AuthHeaderInterceptor, against the local stand-in of stubs/server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteStandInTest {
    private static final String TIMELINE = "f2405b236d85e8296cf30347c9f08c2a";
    /**
     * Opaque identifier passed unchanged as the first argument of getHashtagNextPage.
     */
    private static final String HASHTAG_NEXT_PAGE = "9b498c08113f1e09617a1703c22b2f32";

    private StandInServer server;
    private PreferencesHelper preferences;
    private AppService service;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server pick a free port; url() then gives the base address used both for
        // the property and for signIn.
        server = StandInServer.start(0);
        // Set before provideAppService is called below, so the service built here targets this
        // test's server.
        System.setProperty("storysaver.remote", server.url());
        preferences = new PreferencesHelper(RuntimeEnvironment.getApplication());
        preferences.setCookie(signIn("alice.trips"));
        service = NetworkModule.INSTANCE.provideAppService(preferences);
    }

    @After
    public void tearDown() {
        System.clearProperty("storysaver.remote");
        server.stop();
    }

    /** Posts the stand-in sign-in form and joins the cookies it sets, as the app stores them. */
    private String signIn(String username) throws Exception {
        // Redirects are not followed so that the Set-Cookie headers of the login response itself
        // are read, not those of a page it redirects to.
        OkHttpClient client = new OkHttpClient.Builder().followRedirects(false).build();
        Request request = new Request.Builder().url(server.url() + "/accounts/login/")
                .post(new FormBody.Builder().add("username", username).add("password", "pw").build()).build();
        try (Response response = client.newCall(request).execute()) {
            List<String> cookies = new ArrayList<>();
            // Keeps only the name=value part before the first semicolon and drops attributes such
            // as Path; two headers end up joined as "a=1; b=2".
            for (String header : response.headers("Set-Cookie")) cookies.add(header.split(";")[0]);
            return String.join("; ", cookies);
        }
    }

    /**
     * Reduces a page to its shortcodes in order, so two pages can be compared by content.
     */
    private static List<String> shortcodes(List<EdgePost> edges) {
        List<String> codes = new ArrayList<>();
        for (EdgePost edge : edges) codes.add(edge.getNode().getShortcode());
        return codes;
    }

    @Test
    public void timelinePagesFollowTheCursorPerUser() {
        EdgeOwnerToTimelineMedia first = service.getUserTimeline(TIMELINE, "{\"id\":\"1001\",\"first\":12,\"after\":\"null\"}")
                .blockingGet().getData().getUser().getEdgeOwnerToTimelineMedia();
        PageInfoModel pageInfo = first.getPageInfo();
        assertEquals(12, first.getEdges().size());
        assertTrue(pageInfo.getHasNextPage());

        // Feeds back the first page's end cursor; the second page holds the remaining 2 posts (14
        // - 12) and reports no further page.
        EdgeOwnerToTimelineMedia next = service.getUserTimeline(TIMELINE, "{\"id\":\"1001\",\"first\":12,\"after\":\"" + pageInfo.getEndCursor() + "\"}")
                .blockingGet().getData().getUser().getEdgeOwnerToTimelineMedia();
        assertEquals(2, next.getEdges().size());
        assertFalse(next.getPageInfo().getHasNextPage());
        // Compares only the first post of page two with page one, which is enough to show the
        // cursor advanced rather than repeating page one.
        assertFalse(shortcodes(first.getEdges()).contains(shortcodes(next.getEdges()).get(0)));

        // The same session asks with another user id and gets that user's 3 posts in a single
        // page, so the id in the variables picks the timeline.
        EdgeOwnerToTimelineMedia bob = service.getUserTimeline(TIMELINE, "{\"id\":\"1002\",\"first\":12,\"after\":\"null\"}")
                .blockingGet().getData().getUser().getEdgeOwnerToTimelineMedia();
        assertEquals(3, bob.getEdges().size());
        assertFalse(bob.getPageInfo().getHasNextPage());
    }

    @Test
    public void storiesDependOnTheUserAsked() {
        // Same session, two ids, different counts: the reel follows the id passed, with 2 items
        // for 1001 and 1 for 1002.
        assertEquals(2, service.getReelMedia("1001").blockingGet().getItems().size());
        assertEquals(1, service.getReelMedia("1002").blockingGet().getItems().size());
    }

    @Test
    public void hashtagFirstPageThenNextPageThroughGraphql() {
        // The first page is read from graphql.hashtag while the next page below comes under
        // data.hashtag; both map to HashTagPostFirstPageResponse.
        HashTagPostFirstPageResponse sunset = service.getHashtagFirstPage("sunset").blockingGet().getGraphql().getHashtag();
        assertEquals(12, sunset.getEdgeHashtagToMedia().getEdges().size());
        String cursor = sunset.getEdgeHashtagToMedia().getPageInfo().getEndCursor();
        assertTrue(sunset.getEdgeHashtagToMedia().getPageInfo().getHasNextPage());

        // The first page's cursor goes inside the JSON variables; 12 posts plus 4 gives 16 for
        // this tag.
        HashTagPostFirstPageResponse sunsetNext = service.getHashtagNextPage(HASHTAG_NEXT_PAGE,
                "{\"tag_name\":\"sunset\",\"first\":12,\"after\":\"" + cursor + "\"}").blockingGet().getData().getHashtag();
        assertEquals(4, sunsetNext.getEdgeHashtagToMedia().getEdges().size());
        assertFalse(sunsetNext.getEdgeHashtagToMedia().getPageInfo().getHasNextPage());

        HashTagPostFirstPageResponse coffee = service.getHashtagFirstPage("coffee").blockingGet().getGraphql().getHashtag();
        assertEquals(3, coffee.getEdgeHashtagToMedia().getEdges().size());
        assertFalse(coffee.getEdgeHashtagToMedia().getPageInfo().getHasNextPage());
    }

    @Test
    public void searchFiltersByQueryAndCanBeEmpty() {
        List<String> tags = new ArrayList<>();
        for (HashTagItemResponse item : service.searchTags("blended", "sun", 0.9961399F, false).blockingGet().getHashTags()) {
            tags.add(item.getHashTag().getName());
        }
        assertEquals(List.of("sunset", "sunflower"), tags);
        assertEquals("bob.bakes", service.searchUsers("bake").blockingGet().getUsers().get(0).getUsername());
        // A query that matches nobody yields an empty list, not an error.
        assertTrue(service.searchUsers("nobody-here").blockingGet().getUsers().isEmpty());
    }

    @Test
    public void withoutSessionCookieTheServiceAnswers403() {
        // The preference is changed after the service was built and the call still fails, so the
        // cookie is read per request rather than captured at build time.
        preferences.setCookie("");
        try {
            service.getReelsTray().blockingGet();
            // Reached only if the call succeeded; an AssertionError is not an HttpException, so
            // the catch below does not swallow it.
            throw new AssertionError("expected an HTTP error");
        } catch (HttpException e) {
            // Retrofit wraps a non-2xx answer in HttpException, and code() gives its HTTP status.
            assertEquals(403, e.code());
        }
    }
}
