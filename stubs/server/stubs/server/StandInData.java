// STAND-IN, not the real service: part of a small local replacement of the remote web service
// the app reads (see stubs/server/README.md).
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The stand-in's own small data set: users with stories, highlights, posts (one a multi-item
 * sidecar, some videos) and IGTV videos, hashtags whose posts are the posts naming them in their
 * caption, who follows whom, and which hashtags each user follows. Times count back from the
 * moment the data set is made, so stories stay within their day.
 */
final class StandInData {

    static final class Item {
        final String id;
        final boolean video;
        final long takenAt;

        Item(String id, boolean video, long takenAt) {
            this.id = id;
            this.video = video;
            this.takenAt = takenAt;
        }
    }

    static final class Highlight {
        final String id;
        final String title;
        final List<Item> items = new ArrayList<>();

        Highlight(String id, String title) {
            this.id = id;
            this.title = title;
        }
    }

    static final class Post {
        final String id;
        final String shortcode;
        final String caption;
        final String title;
        final boolean video;
        final boolean igtv;
        final long takenAt;
        final User owner;
        final List<Item> children = new ArrayList<>();

        Post(String id, String shortcode, String caption, String title, boolean video, boolean igtv, long takenAt, User owner) {
            this.id = id;
            this.shortcode = shortcode;
            this.caption = caption;
            this.title = title;
            this.video = video;
            this.igtv = igtv;
            this.takenAt = takenAt;
            this.owner = owner;
        }

        String typename() {
            return !children.isEmpty() ? "GraphSidecar" : video ? "GraphVideo" : "GraphImage";
        }
    }

    static final class User {
        final String id;
        final String username;
        final String fullName;
        final boolean isPrivate;
        final List<Item> stories = new ArrayList<>();
        final List<Highlight> highlights = new ArrayList<>();
        final List<Post> posts = new ArrayList<>();
        final List<Post> igtvs = new ArrayList<>();
        final Set<String> following = new LinkedHashSet<>();
        final Set<String> followedTags = new LinkedHashSet<>();

        User(String id, String username, String fullName, boolean isPrivate) {
            this.id = id;
            this.username = username;
            this.fullName = fullName;
            this.isPrivate = isPrivate;
        }

        long latestReelMedia() {
            long latest = 0;
            for (Item story : stories) latest = Math.max(latest, story.takenAt);
            return latest;
        }
    }

    static final class Tag {
        final String id;
        final String name;
        final List<Item> stories = new ArrayList<>();

        Tag(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    final Map<String, User> usersById = new LinkedHashMap<>();
    final Map<String, Tag> tagsByName = new LinkedHashMap<>();
    final long now = System.currentTimeMillis() / 1000;

    /**
     * Builds one fixed, in-memory data set of four users, four tags and their media at
     * construction, where the real service serves its own stored data. Each new instance builds
     * its own copy, with every time counted back from that instance's own `now`.
     */
    StandInData() {
        User alice = user("1001", "alice.trips", "Alice Traveller", false);
        User bob = user("1002", "bob.bakes", "Bob Baker", false);
        User carol = user("1003", "carol.private", "Carol Quiet", true);
        User dave = user("1004", "dave.dives", "Dave Diver", false);

        story(alice, "3001", false, 2);
        story(alice, "3002", true, 1);
        story(bob, "3003", false, 5);
        story(carol, "3004", false, 3);
        story(dave, "3005", true, 7);

        Highlight trips = highlight(alice, "17841001", "Trips");
        trips.items.add(new Item("3101", false, now - 40 * 86400));
        trips.items.add(new Item("3102", true, now - 39 * 86400));
        trips.items.add(new Item("3103", false, now - 38 * 86400));
        highlight(alice, "17841002", "Food").items.add(new Item("3104", false, now - 20 * 86400));
        highlight(bob, "17841003", "Bakery").items.add(new Item("3105", false, now - 10 * 86400));

        // Alice: 14 posts, so her timeline has a second page; one sidecar of three, one video.
        for (int i = 1; i <= 14; i++) {
            String caption = "Day " + i + " on the road #sunset" + (i % 5 == 0 ? " #coffee" : "");
            Post p = post(alice, "4" + String.format(Locale.ROOT, "%03d", i), caption, i == 3, i);
            if (i == 2) {
                p.children.add(new Item(p.id + "1", false, p.takenAt));
                p.children.add(new Item(p.id + "2", true, p.takenAt));
                p.children.add(new Item(p.id + "3", false, p.takenAt));
            }
        }
        post(bob, "4101", "Fresh bread #coffee", false, 1);
        post(bob, "4102", "Evening walk #sunset", false, 2);
        post(bob, "4103", "Croissants", true, 3);
        post(carol, "4201", "Quiet morning #coffee", false, 1);
        post(dave, "4301", "Reef #sunset", true, 1);

        igtv(alice, "5001", "Crossing the pass", 1);
        igtv(alice, "5002", "Night market", 2);
        igtv(bob, "5101", "How to fold dough", 1);

        Tag sunset = tag("9001", "sunset");
        // Reels list their items oldest first, as the app expects (it shows them newest first).
        sunset.stories.add(new Item("3202", true, now - 7200));
        sunset.stories.add(new Item("3201", false, now - 3600));
        tag("9002", "coffee").stories.add(new Item("3203", false, now - 1800));
        tag("9003", "sunflower");
        tag("9004", "diving");

        follow(alice, bob, carol, dave);
        follow(bob, alice, dave);
        follow(carol, alice);
        follow(dave, alice, bob);
        alice.followedTags.add("sunset");
        alice.followedTags.add("coffee");
        bob.followedTags.add("coffee");
    }

    User byUsername(String username) {
        for (User u : usersById.values()) {
            if (u.username.equalsIgnoreCase(username)) return u;
        }
        return null;
    }

    Post byShortcode(String shortcode) {
        for (User u : usersById.values()) {
            for (Post p : u.posts) if (p.shortcode.equals(shortcode)) return p;
            for (Post p : u.igtvs) if (p.shortcode.equals(shortcode)) return p;
        }
        return null;
    }

    Highlight highlight(String id) {
        for (User u : usersById.values()) {
            for (Highlight h : u.highlights) if (h.id.equals(id)) return h;
        }
        return null;
    }

    /** Public posts naming the tag in their caption, newest first. */
    List<Post> tagPosts(Tag tag) {
        List<Post> result = new ArrayList<>();
        for (User u : usersById.values()) {
            if (!u.isPrivate) for (Post p : u.posts) if (p.caption.contains("#" + tag.name)) result.add(p);
        }
        result.sort((a, b) -> Long.compare(b.takenAt, a.takenAt));
        return result;
    }

    /** Whether the viewer may see the user's media: public, the viewer itself, or followed. */
    boolean canSee(User viewer, User user) {
        return !user.isPrivate || viewer == user || viewer.following.contains(user.id);
    }

    private User user(String id, String username, String fullName, boolean isPrivate) {
        User u = new User(id, username, fullName, isPrivate);
        usersById.put(id, u);
        return u;
    }

    private void story(User u, String id, boolean video, int hoursAgo) {
        u.stories.add(new Item(id, video, now - hoursAgo * 3600L));
    }

    private Highlight highlight(User u, String id, String title) {
        Highlight h = new Highlight(id, title);
        u.highlights.add(h);
        return h;
    }

    private Post post(User u, String id, String caption, boolean video, int daysAgo) {
        Post p = new Post(id, "P" + id + u.username.charAt(0), caption, null, video, false, now - daysAgo * 86400L, u);
        u.posts.add(p);
        return p;
    }

    private void igtv(User u, String id, String title, int daysAgo) {
        u.igtvs.add(new Post(id, "TV" + id, title, title, true, true, now - daysAgo * 86400L - 600, u));
    }

    private Tag tag(String id, String name) {
        Tag t = new Tag(id, name);
        tagsByName.put(name, t);
        return t;
    }

    private static void follow(User who, User... whom) {
        for (User u : whom) who.following.add(u.id);
    }
}
