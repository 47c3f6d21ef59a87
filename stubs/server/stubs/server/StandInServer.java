// STAND-IN, not the real service: part of a small local replacement of the remote web service
// the app reads (see stubs/server/README.md).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import stubs.server.StandInData.Highlight;
import stubs.server.StandInData.Item;
import stubs.server.StandInData.Post;
import stubs.server.StandInData.Tag;
import stubs.server.StandInData.User;

/**
 * Local stand-in for the remote service the app reads (both its API host and its web host), with
 * a sign-in page. The app is pointed at it with -Dstorysaver.remote=URL (see NetworkModule).
 * Every answer is computed from {@link StandInData} and the signed-in user of the session cookie;
 * a request without a valid cookie gets 403 {"message":"login_required","status":"fail"}.
 */
public final class StandInServer {
    static final String FOLLOWING = "d04b0a864b4b54837c0d870b0e77e076";
    static final String FOLLOWED_HASHTAGS = "e6306cc3dbe69d6a82ef8b5f8654c50b";
    static final String HASHTAG_NEXT_PAGE = "9b498c08113f1e09617a1703c22b2f32";
    static final String REELS_MEDIA = "90709b530ea0969f002c86a89b4f2b8d"; // highlight media and tag stories
    static final String HIGHLIGHTS = "d4d88dc1500312af6f937f7b804c68c3";
    static final String TIMELINE = "f2405b236d85e8296cf30347c9f08c2a";
    static final String IGTVS = "bc78b344a68ed16dd5d7f264681c4c76";
    static final String POST_DETAIL = "477b65a610463740ccdb83135b2014db";

    private final HttpServer server;
    private final StandInData data = new StandInData();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private volatile byte[] video;

    private StandInServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on 127.0.0.1:port (0 picks a free port). */
    public static StandInServer start(int port) throws IOException {
        StandInServer s = new StandInServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
        s.server.createContext("/", s::handle);
        s.server.start();
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Remote stand-in at " + s.url() + " (sign in at " + s.url() + "/accounts/login/)");
        System.out.println("Point the app at it with -Dstorysaver.remote=" + s.url());
    }

    // ---- routing ----

    private static final Pattern REEL_MEDIA = Pattern.compile("/api/v1/feed/user/([^/]+)/reel_media/?");
    private static final Pattern USER_INFO = Pattern.compile("/api/v1/users/([^/]+)/info/?");
    private static final Pattern TAG_PAGE = Pattern.compile("/explore/tags/([^/]+)/?");
    private static final Pattern TV_PAGE = Pattern.compile("/tv/([^/]+)/?");
    private static final Pattern USER_PAGE = Pattern.compile("/([A-Za-z0-9._]+)/?");
    private static final Pattern MEDIA = Pattern.compile("/media/([A-Za-z0-9]+)_(\\d+)x(\\d+)\\.jpg");

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            Matcher m;
            if ((m = MEDIA.matcher(path)).matches()) {
                send(ex, 200, "image/jpeg", image(m.group(1), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3))));
                return;
            }
            if (path.matches("/media/[A-Za-z0-9]+\\.mp4")) {
                // Every .mp4 path gets the same small video, built once by TinyMp4 and kept in the
                // video field whatever the key in the path, while the real service sends a
                // separate file for each media item.
                if (video == null) video = TinyMp4.build();
                send(ex, 200, "video/mp4", video);
                return;
            }
            if (path.equals("/accounts/login/") || path.equals("/accounts/login")) {
                login(ex);
                return;
            }
            if (path.equals("/accounts/logout/")) {
                sessions.remove(cookie(ex, "sessionid"));
                ex.getResponseHeaders().add("Set-Cookie", "sessionid=\"\"; Path=/; Max-Age=0");
                html(ex, 200, "<p>Signed out.</p><p><a href=\"/accounts/login/\">Sign in</a></p>");
                return;
            }
            User viewer = viewer(ex);
            if (path.equals("/") && viewer != null) {
                html(ex, 200, "<p>Signed in as " + viewer.username + ".</p>");
                return;
            }
            if (viewer == null) {
                JsonObject error = new JsonObject();
                error.addProperty("message", "login_required");
                error.addProperty("status", "fail");
                json(ex, 403, error);
                return;
            }
            JsonObject answer;
            if (path.equals("/api/v1/feed/reels_tray/")) answer = reelsTray(ex, viewer);
            else if ((m = REEL_MEDIA.matcher(path)).matches()) answer = reelMedia(ex, viewer, m.group(1));
            else if ((m = USER_INFO.matcher(path)).matches()) answer = userInfo(ex, m.group(1));
            else if (path.equals("/api/v1/users/search/")) answer = searchUsers(ex, q.getOrDefault("q", ""));
            else if (path.equals("/web/search/topsearch/")) answer = topSearch(ex, q.getOrDefault("query", ""));
            else if (path.equals("/graphql/query/")) answer = graphql(ex, viewer, q.get("query_hash"), q.get("variables"));
            else if ((m = TAG_PAGE.matcher(path)).matches()) answer = tagPage(ex, decode(m.group(1)), 12, null, "graphql");
            else if ((m = TV_PAGE.matcher(path)).matches()) answer = tvPage(ex, m.group(1));
            else if ((m = USER_PAGE.matcher(path)).matches()) answer = userPage(ex, viewer, m.group(1));
            else answer = null;
            if (answer == null) {
                JsonObject error = new JsonObject();
                error.addProperty("message", "not found");
                error.addProperty("status", "fail");
                json(ex, 404, error);
            } else {
                json(ex, 200, answer);
            }
        } catch (RuntimeException e) {
            JsonObject error = new JsonObject();
            error.addProperty("message", "bad request: " + e.getMessage());
            error.addProperty("status", "fail");
            json(ex, 400, error);
        } finally {
            ex.close();
        }
    }

    // ---- sign-in ----

    private void login(HttpExchange ex) throws IOException {
        String error = "";
        if ("POST".equals(ex.getRequestMethod())) {
            Map<String, String> form = query(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
            User user = data.byUsername(form.getOrDefault("username", ""));
            // Any known username signs in with any non-empty password here, and the password is
            // never compared with anything, unlike a real sign-in service, which checks it against
            // the account.
            if (user != null && !form.getOrDefault("password", "").isEmpty()) {
                String session = user.id + "%3A" + token(16) + "%3A1";
                sessions.put(session, user.id);
                ex.getResponseHeaders().add("Set-Cookie", "ds_user_id=" + user.id + "; Path=/");
                ex.getResponseHeaders().add("Set-Cookie", "sessionid=" + session + "; Path=/; HttpOnly");
                ex.getResponseHeaders().add("Set-Cookie", "csrftoken=" + token(16) + "; Path=/");
                ex.getResponseHeaders().add("Location", "/");
                ex.sendResponseHeaders(302, -1);
                return;
            }
            error = "<p style=\"color:red\">Unknown username or empty password.</p>";
        }
        StringBuilder names = new StringBuilder();
        for (User u : data.usersById.values()) names.append("<li>").append(u.username).append("</li>");
        html(ex, 200, "<h1>Sign in (stand-in)</h1>" + error
                + "<form method=\"post\" action=\"/accounts/login/\">"
                + "<input name=\"username\" placeholder=\"Username\"> <input name=\"password\" type=\"password\" placeholder=\"Password\">"
                + " <button type=\"submit\">Log in</button></form><p>Users (any password):</p><ul>" + names + "</ul>");
    }

    private User viewer(HttpExchange ex) {
        String session = cookie(ex, "sessionid");
        String userId = session == null ? null : sessions.get(session);
        return userId != null && userId.equals(cookie(ex, "ds_user_id")) ? data.usersById.get(userId) : null;
    }

    private static String cookie(HttpExchange ex, String name) {
        List<String> headers = ex.getRequestHeaders().get("Cookie");
        if (headers == null) return null;
        for (String header : headers) {
            for (String part : header.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(name)) return kv[1];
            }
        }
        return null;
    }

    private String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format(Locale.ROOT, "%02x", x));
        return s.toString();
    }

    // ---- API host ----

    private JsonObject reelsTray(HttpExchange ex, User viewer) {
        List<User> withStories = new ArrayList<>();
        for (String id : viewer.following) {
            User u = data.usersById.get(id);
            if (!u.stories.isEmpty() && data.canSee(viewer, u)) withStories.add(u);
        }
        withStories.sort((a, b) -> Long.compare(b.latestReelMedia(), a.latestReelMedia()));
        JsonArray tray = new JsonArray();
        for (User u : withStories) {
            JsonObject entry = new JsonObject();
            entry.addProperty("id", u.id);
            entry.addProperty("latest_reel_media", u.latestReelMedia());
            entry.add("user", userModel(ex, u));
            tray.add(entry);
        }
        JsonObject answer = ok();
        answer.add("tray", tray);
        return answer;
    }

    private JsonObject reelMedia(HttpExchange ex, User viewer, String userId) {
        User u = data.usersById.get(userId);
        if (u == null) return null;
        JsonArray items = new JsonArray();
        if (data.canSee(viewer, u)) {
            for (Item story : u.stories) items.add(mediaModel(ex, story));
        }
        JsonObject user = userModel(ex, u);
        // A private account the viewer may not see comes without its pk.
        if (!data.canSee(viewer, u)) user.remove("pk");
        user.addProperty("id", u.id);
        JsonObject friendship = new JsonObject();
        friendship.addProperty("following", viewer.following.contains(u.id));
        user.add("friendship_status", friendship);
        JsonObject answer = ok();
        answer.addProperty("id", u.id);
        answer.addProperty("latest_reel_media", u.latestReelMedia());
        answer.add("items", items);
        answer.add("user", user);
        return answer;
    }

    private JsonObject userInfo(HttpExchange ex, String userId) {
        User u = data.usersById.get(userId);
        if (u == null) return null;
        JsonObject user = userModel(ex, u);
        user.addProperty("is_private", u.isPrivate);
        user.add("hd_profile_pic_url_info", picInfo(ex, "u" + u.id, 1080));
        JsonArray versions = new JsonArray();
        versions.add(picInfo(ex, "u" + u.id, 320));
        versions.add(picInfo(ex, "u" + u.id, 640));
        user.add("hd_profile_pic_versions", versions);
        user.addProperty("media_count", u.posts.size());
        user.addProperty("following_count", u.following.size());
        JsonObject answer = ok();
        answer.add("user", user);
        return answer;
    }

    private JsonObject searchUsers(HttpExchange ex, String query) {
        JsonArray users = new JsonArray();
        for (User u : matchingUsers(query)) users.add(userModel(ex, u));
        JsonObject answer = ok();
        answer.addProperty("num_results", users.size());
        answer.add("users", users);
        return answer;
    }

    private List<User> matchingUsers(String query) {
        String needle = query.trim().toLowerCase(Locale.ROOT);
        List<User> result = new ArrayList<>();
        if (needle.isEmpty()) return result;
        for (User u : data.usersById.values()) {
            if (u.username.toLowerCase(Locale.ROOT).contains(needle) || u.fullName.toLowerCase(Locale.ROOT).contains(needle)) result.add(u);
        }
        return result;
    }

    // ---- web host ----

    private JsonObject topSearch(HttpExchange ex, String query) {
        String needle = query.trim().toLowerCase(Locale.ROOT);
        if (needle.startsWith("#")) needle = needle.substring(1);
        JsonArray hashtags = new JsonArray();
        if (!needle.isEmpty()) {
            for (Tag t : data.tagsByName.values()) {
                if (!t.name.contains(needle)) continue;
                JsonObject entry = new JsonObject();
                entry.addProperty("position", hashtags.size());
                entry.add("hashtag", hashTagModel(ex, t));
                hashtags.add(entry);
            }
        }
        JsonArray users = new JsonArray();
        for (User u : matchingUsers(needle)) {
            JsonObject entry = new JsonObject();
            entry.addProperty("position", users.size());
            entry.add("user", userModel(ex, u));
            users.add(entry);
        }
        JsonObject answer = ok();
        answer.add("users", users);
        answer.add("places", new JsonArray());
        answer.add("hashtags", hashtags);
        return answer;
    }

    private JsonObject userPage(HttpExchange ex, User viewer, String username) {
        User u = data.byUsername(username);
        if (u == null) return null;
        JsonObject user = new JsonObject();
        user.addProperty("id", u.id);
        user.addProperty("username", u.username);
        user.addProperty("full_name", u.fullName);
        user.addProperty("profile_pic_url", img(ex, "u" + u.id, 150));
        user.addProperty("is_private", u.isPrivate);
        user.addProperty("followed_by_viewer", viewer.following.contains(u.id));
        user.add("edge_owner_to_timeline_media", postPage(ex, viewer, u, u.posts, 12, null));
        user.add("edge_felix_video_timeline", postPage(ex, viewer, u, u.igtvs, 12, null));
        JsonObject graphql = new JsonObject();
        graphql.add("user", user);
        JsonObject answer = new JsonObject();
        answer.add("graphql", graphql);
        return answer;
    }

    private JsonObject tagPage(HttpExchange ex, String tagName, int first, String after, String rootKey) {
        Tag t = data.tagsByName.get(tagName.toLowerCase(Locale.ROOT));
        if (t == null) return null;
        List<Post> posts = data.tagPosts(t);
        JsonObject hashtag = new JsonObject();
        hashtag.addProperty("id", t.id);
        hashtag.addProperty("name", t.name);
        hashtag.addProperty("profile_pic_url", img(ex, "t" + t.id, 150));
        hashtag.add("edge_hashtag_to_media", page(ex, posts, first, after));
        JsonArray top = new JsonArray();
        for (int i = 0; i < Math.min(3, posts.size()); i++) top.add(edge(postPreview(ex, posts.get(i))));
        JsonObject topPosts = new JsonObject();
        topPosts.add("edges", top);
        hashtag.add("edge_hashtag_to_top_posts", topPosts);
        JsonObject inner = new JsonObject();
        inner.add("hashtag", hashtag);
        JsonObject answer = new JsonObject();
        answer.add(rootKey, inner);
        if (rootKey.equals("data")) answer.addProperty("status", "ok");
        return answer;
    }

    private JsonObject tvPage(HttpExchange ex, String shortcode) {
        Post p = data.byShortcode(shortcode);
        if (p == null || !p.igtv) return null;
        JsonObject graphql = new JsonObject();
        graphql.add("shortcode_media", shortcodeMedia(ex, p));
        JsonObject answer = new JsonObject();
        answer.add("graphql", graphql);
        return answer;
    }

    // ---- graphql/query, by query_hash ----

    private JsonObject graphql(HttpExchange ex, User viewer, String hash, String variablesText) {
        JsonObject v = variablesText == null ? new JsonObject() : JsonParser.parseString(variablesText).getAsJsonObject();
        int first = v.has("first") ? v.get("first").getAsInt() : 12;
        String after = v.has("after") ? v.get("after").getAsString() : null;
        JsonObject dataObject = new JsonObject();
        if (FOLLOWING.equals(hash)) {
            User u = data.usersById.get(str(v, "id"));
            if (u == null) return null;
            List<User> followed = new ArrayList<>();
            if (data.canSee(viewer, u)) for (String id : u.following) followed.add(data.usersById.get(id));
            dataObject.add("user", wrap("edge_follow", followingPage(ex, viewer, followed, first, after)));
        } else if (FOLLOWED_HASHTAGS.equals(hash)) {
            User u = data.usersById.get(str(v, "id"));
            if (u == null) return null;
            JsonArray edges = new JsonArray();
            for (String name : u.followedTags) edges.add(edge(hashTagModel(ex, data.tagsByName.get(name))));
            JsonObject edge = new JsonObject();
            edge.addProperty("count", edges.size());
            edge.add("edges", edges);
            dataObject.add("user", wrap("edge_following_hashtag", edge));
        } else if (HASHTAG_NEXT_PAGE.equals(hash)) {
            return tagPage(ex, str(v, "tag_name"), first, after, "data");
        } else if (REELS_MEDIA.equals(hash)) {
            JsonArray reels = new JsonArray();
            for (JsonElement id : array(v, "highlight_reel_ids")) {
                Highlight h = data.highlight(id.getAsString());
                if (h != null) reels.add(reel(ex, "GraphHighlightReel", h.id, h.items));
            }
            for (JsonElement name : array(v, "tag_names")) {
                Tag t = data.tagsByName.get(name.getAsString().toLowerCase(Locale.ROOT));
                if (t != null && !t.stories.isEmpty()) reels.add(reel(ex, "GraphHashtag", t.name, t.stories));
            }
            for (JsonElement id : array(v, "reel_ids")) {
                User u = data.usersById.get(id.getAsString());
                if (u != null && data.canSee(viewer, u) && !u.stories.isEmpty()) reels.add(reel(ex, "GraphReel", u.id, u.stories));
            }
            dataObject.add("reels_media", reels);
        } else if (HIGHLIGHTS.equals(hash)) {
            User u = data.usersById.get(str(v, "user_id"));
            if (u == null) return null;
            JsonArray edges = new JsonArray();
            if (data.canSee(viewer, u)) {
                for (Highlight h : u.highlights) {
                    JsonObject node = new JsonObject();
                    node.addProperty("__typename", "GraphHighlightReel");
                    node.addProperty("id", h.id);
                    node.addProperty("title", h.title);
                    JsonObject cover = new JsonObject();
                    cover.addProperty("thumbnail_src", img(ex, "m" + h.items.get(0).id, 640));
                    node.add("cover_media", cover);
                    JsonObject cropped = new JsonObject();
                    cropped.addProperty("url", img(ex, "m" + h.items.get(0).id, 150));
                    node.add("cover_media_cropped_thumbnail", cropped);
                    edges.add(edge(node));
                }
            }
            JsonObject reels = new JsonObject();
            reels.add("edges", edges);
            dataObject.add("user", wrap("edge_highlight_reels", reels));
        } else if (TIMELINE.equals(hash) || IGTVS.equals(hash)) {
            User u = data.usersById.get(str(v, "id"));
            if (u == null) return null;
            boolean igtv = IGTVS.equals(hash);
            dataObject.add("user", wrap(igtv ? "edge_felix_video_timeline" : "edge_owner_to_timeline_media",
                    postPage(ex, viewer, u, igtv ? u.igtvs : u.posts, first, after)));
        } else if (POST_DETAIL.equals(hash)) {
            Post p = data.byShortcode(str(v, "shortcode"));
            if (p == null || !data.canSee(viewer, p.owner)) return null;
            dataObject.add("shortcode_media", shortcodeMedia(ex, p));
        } else {
            throw new IllegalArgumentException("unknown query_hash " + hash);
        }
        JsonObject answer = new JsonObject();
        answer.add("data", dataObject);
        answer.addProperty("status", "ok");
        return answer;
    }

    // ---- JSON pieces (keys as the app's remote/response and remote/model read them) ----

    private JsonObject followingPage(HttpExchange ex, User viewer, List<User> users, int first, String after) {
        int from = offset(after), to = Math.min(users.size(), from + first);
        JsonArray edges = new JsonArray();
        for (User u : users.subList(Math.min(from, users.size()), to)) {
            JsonObject node = new JsonObject();
            node.addProperty("id", u.id);
            node.addProperty("username", u.username);
            node.addProperty("full_name", u.fullName);
            node.addProperty("profile_pic_url", img(ex, "u" + u.id, 150));
            node.addProperty("followed_by_viewer", viewer.following.contains(u.id));
            JsonObject reel = new JsonObject();
            reel.addProperty("id", u.id);
            reel.addProperty("latest_reel_media", data.canSee(viewer, u) ? u.latestReelMedia() : 0);
            JsonObject owner = new JsonObject();
            owner.addProperty("__typename", "GraphUser");
            owner.addProperty("id", u.id);
            owner.addProperty("username", u.username);
            owner.addProperty("profile_pic_url", img(ex, "u" + u.id, 150));
            reel.add("owner", owner);
            node.add("reel", reel);
            edges.add(edge(node));
        }
        return pageObject(users.size(), to, edges);
    }

    private JsonObject postPage(HttpExchange ex, User viewer, User owner, List<Post> posts, int first, String after) {
        if (!data.canSee(viewer, owner)) {
            JsonObject hidden = pageObject(posts.size(), posts.size(), new JsonArray());
            hidden.addProperty("count", posts.size());
            return hidden;
        }
        return page(ex, posts, first, after);
    }

    private JsonObject page(HttpExchange ex, List<Post> posts, int first, String after) {
        int from = Math.min(offset(after), posts.size()), to = Math.min(posts.size(), from + first);
        JsonArray edges = new JsonArray();
        for (Post p : posts.subList(from, to)) edges.add(edge(postPreview(ex, p)));
        return pageObject(posts.size(), to, edges);
    }

    private static JsonObject pageObject(int count, int end, JsonArray edges) {
        JsonObject pageInfo = new JsonObject();
        boolean more = end < count;
        pageInfo.addProperty("has_next_page", more);
        pageInfo.addProperty("end_cursor", more ? "QVFC" + end : null);
        JsonObject page = new JsonObject();
        page.addProperty("count", count);
        page.add("page_info", pageInfo);
        page.add("edges", edges);
        return page;
    }

    /** Cursors are "QVFC" + the index of the next entry; anything else (null, "null", "") starts over. */
    private static int offset(String after) {
        if (after != null && after.matches("QVFC\\d+")) return Integer.parseInt(after.substring(4));
        return 0;
    }

    private JsonObject postPreview(HttpExchange ex, Post p) {
        JsonObject node = new JsonObject();
        node.addProperty("__typename", p.typename());
        node.addProperty("id", p.id);
        node.addProperty("shortcode", p.shortcode);
        JsonObject dimensions = new JsonObject();
        dimensions.addProperty("height", 1080);
        dimensions.addProperty("width", 1080);
        node.add("dimensions", dimensions);
        node.addProperty("display_url", img(ex, "p" + p.id, 1080));
        JsonObject caption = new JsonObject();
        caption.addProperty("text", p.caption);
        JsonArray captions = new JsonArray();
        captions.add(edge(caption));
        JsonObject captionEdges = new JsonObject();
        captionEdges.add("edges", captions);
        node.add("edge_media_to_caption", captionEdges);
        node.addProperty("taken_at_timestamp", p.takenAt);
        node.addProperty("is_video", p.video);
        if (p.title != null) node.addProperty("title", p.title);
        if (p.igtv) node.addProperty("product_type", "igtv");
        node.addProperty("thumbnail_src", img(ex, "p" + p.id, 640));
        JsonArray thumbs = new JsonArray();
        for (int w : new int[] {150, 240, 320, 480, 640}) thumbs.add(resource(img(ex, "p" + p.id, w), w));
        node.add("thumbnail_resources", thumbs);
        JsonObject owner = new JsonObject();
        owner.addProperty("id", p.owner.id);
        owner.addProperty("username", p.owner.username);
        node.add("owner", owner);
        return node;
    }

    private JsonObject shortcodeMedia(HttpExchange ex, Post p) {
        JsonObject media = postPreview(ex, p);
        media.add("display_resources", displayResources(ex, "p" + p.id));
        if (p.video) media.addProperty("video_url", vid(ex, "p" + p.id));
        if (!p.children.isEmpty()) {
            JsonArray edges = new JsonArray();
            for (Item child : p.children) {
                JsonObject node = new JsonObject();
                node.addProperty("__typename", child.video ? "GraphVideo" : "GraphImage");
                node.addProperty("id", child.id);
                node.addProperty("display_url", img(ex, "m" + child.id, 1080));
                node.add("display_resources", displayResources(ex, "m" + child.id));
                node.addProperty("is_video", child.video);
                if (child.video) node.addProperty("video_url", vid(ex, "m" + child.id));
                edges.add(edge(node));
            }
            JsonObject children = new JsonObject();
            children.add("edges", edges);
            media.add("edge_sidecar_to_children", children);
        }
        return media;
    }

    private JsonArray displayResources(HttpExchange ex, String key) {
        JsonArray resources = new JsonArray();
        for (int w : new int[] {640, 750, 1080}) resources.add(resource(img(ex, key, w), w));
        return resources;
    }

    private static JsonObject resource(String src, int width) {
        JsonObject r = new JsonObject();
        r.addProperty("src", src);
        r.addProperty("config_width", width);
        r.addProperty("config_height", width);
        return r;
    }

    /** A story item as the API host gives it (MediaModel). */
    private JsonObject mediaModel(HttpExchange ex, Item item) {
        JsonObject media = new JsonObject();
        media.addProperty("pk", item.id);
        media.addProperty("id", item.id + "_1");
        media.addProperty("media_type", item.video ? 2 : 1);
        media.addProperty("taken_at", item.takenAt);
        JsonArray candidates = new JsonArray();
        for (int w : new int[] {1080, 750, 640, 240}) {
            JsonObject c = new JsonObject();
            c.addProperty("width", w);
            c.addProperty("height", w * 16 / 9);
            c.addProperty("url", img(ex, "m" + item.id, w, w * 16 / 9));
            candidates.add(c);
        }
        JsonObject versions = new JsonObject();
        versions.add("candidates", candidates);
        media.add("image_versions2", versions);
        if (item.video) {
            JsonArray videos = new JsonArray();
            for (int w : new int[] {720, 480}) {
                JsonObject vv = new JsonObject();
                vv.addProperty("type", w == 720 ? 101 : 102);
                vv.addProperty("width", w);
                vv.addProperty("height", w * 16 / 9);
                vv.addProperty("url", vid(ex, "m" + item.id));
                videos.add(vv);
            }
            media.add("video_versions", videos);
        }
        return media;
    }

    /** A highlight, tag or user reel as graphql reels_media gives it. */
    private JsonObject reel(HttpExchange ex, String typename, String id, List<Item> items) {
        JsonArray array = new JsonArray();
        for (Item item : items) {
            JsonObject node = new JsonObject();
            node.addProperty("__typename", item.video ? "GraphStoryVideo" : "GraphStoryImage");
            node.addProperty("id", item.id);
            node.addProperty("taken_at_timestamp", item.takenAt);
            node.addProperty("is_video", item.video);
            node.addProperty("display_url", img(ex, "m" + item.id, 1080, 1920));
            JsonArray display = new JsonArray();
            for (int w : new int[] {640, 750, 1080}) {
                JsonObject r = resource(img(ex, "m" + item.id, w, w * 16 / 9), w);
                r.addProperty("config_height", w * 16 / 9);
                display.add(r);
            }
            node.add("display_resources", display);
            if (item.video) {
                JsonArray videos = new JsonArray();
                for (int w : new int[] {480, 720}) {
                    JsonObject r = resource(vid(ex, "m" + item.id), w);
                    r.addProperty("config_height", w * 16 / 9);
                    r.addProperty("mime_type", "video/mp4");
                    videos.add(r);
                }
                node.add("video_resources", videos);
            }
            array.add(node);
        }
        JsonObject reel = new JsonObject();
        reel.addProperty("__typename", typename);
        reel.addProperty("id", id);
        reel.add("items", array);
        return reel;
    }

    private JsonObject userModel(HttpExchange ex, User u) {
        JsonObject user = new JsonObject();
        user.addProperty("pk", u.id);
        user.addProperty("username", u.username);
        user.addProperty("full_name", u.fullName);
        user.addProperty("is_private", u.isPrivate);
        user.addProperty("profile_pic_url", img(ex, "u" + u.id, 150));
        return user;
    }

    private JsonObject hashTagModel(HttpExchange ex, Tag t) {
        int count = data.tagPosts(t).size();
        JsonObject tag = new JsonObject();
        tag.addProperty("id", t.id);
        tag.addProperty("name", t.name);
        tag.addProperty("media_count", count);
        tag.addProperty("profile_pic_url", img(ex, "t" + t.id, 150));
        tag.addProperty("search_result_subtitle", count + " posts");
        return tag;
    }

    private JsonObject picInfo(HttpExchange ex, String key, int width) {
        JsonObject info = new JsonObject();
        info.addProperty("url", img(ex, key, width));
        info.addProperty("width", width);
        info.addProperty("height", width);
        return info;
    }

    private static JsonObject edge(JsonObject node) {
        return wrap("node", node);
    }

    private static JsonObject wrap(String key, JsonObject value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("status", "ok");
        return o;
    }

    private static String str(JsonObject v, String key) {
        return v.has(key) && !v.get(key).isJsonNull() ? v.get(key).getAsString() : "";
    }

    private static JsonArray array(JsonObject v, String key) {
        return v.has(key) && v.get(key).isJsonArray() ? v.getAsJsonArray(key) : new JsonArray();
    }

    // ---- media files ----

    /** The media base is the host the request came in on, so answers point back at this server. */
    private static String base(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
    }

    private static String img(HttpExchange ex, String key, int width) {
        return img(ex, key, width, width);
    }

    private static String img(HttpExchange ex, String key, int width, int height) {
        return base(ex) + "/media/" + key + "_" + width + "x" + height + ".jpg";
    }

    private static String vid(HttpExchange ex, String key) {
        return base(ex) + "/media/" + key + ".mp4";
    }

    /** A small JPEG in a colour taken from the key, with a lighter band so it is not one flat tone. */
    private static byte[] image(String key, int width, int height) throws IOException {
        // The JPEG is not the requested size as a real media host would give: the width is capped
        // at 64 and the height keeps the requested ratio, so a 1080x1920 request yields a 64x113
        // image of one colour derived from the key with a lighter band.
        int w = Math.max(1, Math.min(width, 64)), h = Math.max(1, height * w / Math.max(1, width));
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        Color color = Color.getHSBColor((key.hashCode() & 0xFFFF) / 65535f, 0.5f, 0.85f);
        g.setColor(color);
        g.fillRect(0, 0, w, h);
        g.setColor(color.brighter());
        g.fillRect(0, h / 3, w, h / 3);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", out);
        return out.toByteArray();
    }

    // ---- HTTP plumbing ----

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null) return map;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            String[] kv = part.split("=", 2);
            map.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
        }
        return map;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    private static void json(HttpExchange ex, int code, JsonObject body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void html(HttpExchange ex, int code, String body) throws IOException {
        String page = "<!doctype html><html><head><meta charset=\"utf-8\"><title>Sign in</title></head><body>" + body + "</body></html>";
        send(ex, code, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
