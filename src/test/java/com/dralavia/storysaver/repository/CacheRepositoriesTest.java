/*
 * Checks the app's Room-backed repositories against an in-memory AppDatabase that allows
 * main-thread queries, so each Rx call can be awaited with blockingGet, blockingAwait or
 * blockingFirst on the test thread. All the repositories share that database, and most share one
 * PreferencesHelper whose cookie decides the current account; tests switch accounts by calling
 * setCookie with a ds_user_id value between calls. The fields are created fresh for each test and
 * close() shuts the database afterwards. The progressRow, userIds and names helpers build rows and
 * reduce results to lists of ids or names for comparison.
 */
package com.dralavia.storysaver.repository;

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
import com.dralavia.storysaver.data.Result;
import com.dralavia.storysaver.entity.AccountEntity;
import com.dralavia.storysaver.entity.FavoriteEntity;
import com.dralavia.storysaver.entity.StoredEntity;
import com.dralavia.storysaver.entity.SuggestionEntity;
import com.dralavia.storysaver.local.mapper.AccountEntityMapper;
import com.dralavia.storysaver.local.mapper.FavoriteEntityMapper;
import com.dralavia.storysaver.local.mapper.StoredEntityMapper;
import com.dralavia.storysaver.local.mapper.SuggestionEntityMapper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheRepositoriesTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Being in memory, the database starts with empty tables in each test and vanishes on close.
     */
    private final AppDatabase db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
    private final PreferencesHelper prefs = new PreferencesHelper(context);
    private final AccountRepository accounts = new AccountRepository(db, new AccountEntityMapper(), prefs);
    private final UserDataSource favorites = new UserDataSource(db, new FavoriteEntityMapper(), prefs);
    private final SuggestionRepository suggestions = new SuggestionRepository(db, new SuggestionEntityMapper());
    private final ProgressRepository progress = new ProgressRepository(db, new StoredEntityMapper(), prefs);

    @After
    public void close() {
        db.close();
    }

    @Test
    public void accountsListNewestLoginFirstAndCookieNamesCurrentAccount() {
        // With no account rows yet, hasCurrentUser reports true; the assertions at the end show it
        // turning false.
        assertTrue(accounts.hasCurrentUser().blockingGet());
        // followUser takes a whole cookie string and finds ds_user_id in any position, so this
        // call and the third one both name account 1.
        accounts.followUser("csrftoken=a1; ds_user_id=1").blockingAwait();
        accounts.followUser("ds_user_id=2").blockingAwait();
        accounts.followUser("ds_user_id=1; csrftoken=b2").blockingAwait();
        // After removeUser with account 2's cookie, the list still holds both ids with account 1
        // first, because it was followed again last, while getCurrentUserId reports 2 and
        // hasCurrentUser is false.
        accounts.removeUser("ds_user_id=2").blockingAwait();

        List<String> ids = new ArrayList<>();
        for (AccountEntity account : accounts.getUsers().blockingFirst()) {
            ids.add(account.getUserId());
        }
        assertEquals(Arrays.asList("1", "2"), ids);
        assertFalse(accounts.hasCurrentUser().blockingGet());
        assertEquals("2", accounts.getCurrentUserId());
    }

    @Test
    public void logOutDeletesCurrentAccountAndOnlyItsFavorites() {
        // Each account gets one favorite saved while its cookie is set, so favorites carry the id
        // of the account current at save time as their owner.
        accounts.followUser("ds_user_id=1").blockingAwait();
        accounts.followUser("ds_user_id=2").blockingAwait();
        prefs.setCookie("ds_user_id=1");
        favorites.saveStory("u9", "nine", "Nine", "pic").blockingAwait();
        prefs.setCookie("ds_user_id=2");
        favorites.saveStory("u1", "one", "One", "pic").blockingAwait();

        // clearUsers acts on the account in the cookie, 2 here: its row and the favorite it owns
        // go, while account 1 and its favorite u9 stay.
        accounts.clearUsers().blockingAwait();

        assertEquals("1", accounts.getUsers().blockingFirst().get(0).getUserId());
        assertEquals(1, accounts.getUsers().blockingFirst().size());
        // The cookie still names account 2, so the snapshot lists only owner 2's favorites, now
        // none.
        assertTrue(favorites.getStoriesSnapshot().blockingGet().isEmpty());
        // Switching the cookie back shows that account 1's favorite survived.
        prefs.setCookie("ds_user_id=1");
        assertEquals("u9", favorites.getStoriesSnapshot().blockingGet().get(0).getUserId());
    }

    @Test
    public void favoritesAreSplitIntoTagsAndUsersPerOwnerNewestFirst() {
        prefs.setCookie("ds_user_id=1");
        favorites.saveStory("a", "a", "A", "pic-a").blockingAwait();
        favorites.saveStory("t", "cats", "", "tag").blockingAwait();
        favorites.saveStory("b", "b", "B", "pic-b").blockingAwait();

        // The entry saved with "tag" as its last argument appears only in getStories, and the
        // other two only in getStoriesSnapshot, latest save first (b after a).
        assertEquals(Arrays.asList("b", "a"), userIds(favorites.getStoriesSnapshot().blockingGet()));
        assertEquals(Arrays.asList("t"), userIds(favorites.getStories().blockingGet()));
        // Owner 1 with its tag entry t passes validateCredentials, and getToken returns the user
        // id from the current cookie.
        assertTrue(new IdentityRepository(db, prefs).validateCredentials("1", "t"));
        assertEquals("1", new IdentityRepository(db, prefs).getToken());

        prefs.setCookie("ds_user_id=2");
        // Under owner 2 the delete finds no row of its own, so owner 1's row for a is left alone.
        favorites.deleteStory("a").blockingAwait();
        assertTrue(favorites.getStoriesSnapshot().blockingGet().isEmpty());
        // b belongs to owner 1, so checking it for owner 2 gives false.
        assertFalse(new SortDataSource(db, prefs).checkCredentials("2", "b"));

        prefs.setCookie("ds_user_id=1");
        // Back under owner 1 the same delete removes a and leaves b.
        favorites.deleteStory("a").blockingAwait();
        assertEquals(Arrays.asList("b"), userIds(favorites.getStoriesSnapshot().blockingGet()));
        assertTrue(new SortDataSource(db, prefs).checkCredentials("1", "b"));
    }

    @Test
    public void suggestionsListLatestFirstFilterByTextAndClear() {
        // alpha is followed twice; the second follow moves it to the front instead of adding a
        // row, so three names come back latest first.
        for (String name : new String[] {"alpha", "beta", "gamma", "alpha"}) {
            suggestions.followUser(name).blockingAwait();
        }
        assertEquals(Arrays.asList("alpha", "gamma", "beta"), names(suggestions.getFollows("").blockingFirst()));
        // The filter matches text inside the name, not only at its start: "mm" picks out gamma
        // alone.
        assertEquals(Arrays.asList("gamma"), names(suggestions.getFollows("mm").blockingFirst()));

        suggestions.unfollowUser("gamma").blockingAwait();
        assertEquals(Arrays.asList("alpha", "beta"), names(suggestions.getFollows("").blockingFirst()));
        suggestions.clearFollows().blockingAwait();
        assertTrue(suggestions.getFollows("").blockingFirst().isEmpty());
    }

    @Test
    public void progressRunsFromQueuedToFinishedAndRecordsTheStoredFile() throws Exception {
        File file = File.createTempFile("media", ".jpg");
        // After findProgress on a new PENDING row and saveProgress of the same id at 60 percent,
        // the progress list holds one row showing 60.
        progress.findProgress(progressRow(1, "s1", file.getPath(), DownloadStatus.PENDING, 0)).blockingGet();
        progress.saveProgress(progressRow(1, "s1", file.getPath(), DownloadStatus.PROGRESS, 60)).blockingAwait();
        assertEquals(60, progress.getAllProgress().blockingFirst().get(0).getProgress());

        // Taken just before completion, so the check below proves that createdAt is stamped at
        // that moment or later.
        long before = System.currentTimeMillis();
        // deleteProgress with a COMPLETED row removes the progress row and records a StoredEntity
        // for stored id s1 that holds the file's path.
        progress.deleteProgress(progressRow(1, "s1", file.getPath(), DownloadStatus.COMPLETED, 100)).blockingAwait();

        assertTrue(progress.getAllProgress().blockingFirst().isEmpty());
        assertTrue(progress.getProgressPage(1).blockingGet() instanceof Result.Empty);
        assertEquals(Long.valueOf(1L), progress.getProgressStatus().blockingGet().getFirst());
        assertTrue(progress.hasProgress().blockingGet());
        StoredEntity stored = ((Result.Success<StoredEntity>) progress.getMediaByUserId("s1").blockingGet()).getValue();
        assertEquals(file.getPath(), stored.getPath());
        assertTrue(stored.getCreatedAt() >= before);

        // A later lookup for the same stored id under a new row id comes back COMPLETED, because
        // the stored file is found instead of a new pending row.
        CachedProgress again = progress.findProgress(progressRow(2, "s1", "", DownloadStatus.PENDING, 0)).blockingGet();
        assertEquals(DownloadStatus.COMPLETED, again.getStatus());
        assertNull(db.accountDao().getById(2));
    }

    @Test
    public void storedFilesListNewestFirstAndDropRowsWhoseFileIsGone() throws Exception {
        File first = File.createTempFile("first", ".mp4");
        File second = File.createTempFile("second", ".mp4");
        progress.deleteProgress(progressRow(1, "old", first.getPath(), DownloadStatus.COMPLETED, 100)).blockingAwait();
        // The 5 ms pause gives the second stored row a later createdAt, so the newest-first order
        // asserted below is determined.
        Thread.sleep(5);
        progress.deleteProgress(progressRow(2, "new", second.getPath(), DownloadStatus.COMPLETED, 100)).blockingAwait();
        // This path does not exist on disk, unlike the two temp files.
        progress.deleteProgress(progressRow(3, "gone", "/no/such/file.mp4", DownloadStatus.COMPLETED, 100)).blockingAwait();

        List<String> ids = new ArrayList<>();
        // Listing stored files drops the row whose file is missing and deletes it from the table,
        // as the null lookup of "gone" shows; "new" comes before "old".
        for (StoredEntity stored : progress.getMediaItems().blockingFirst()) {
            ids.add(stored.getId());
        }
        assertEquals(Arrays.asList("new", "old"), ids);
        assertNull(db.favoriteDao().getById("gone"));

        // deleteProgressByIds takes file paths, not stored ids: passing the first file's path
        // removes the "old" row.
        progress.deleteProgressByIds(new String[] {first.getPath()}).blockingAwait();
        assertNull(db.favoriteDao().getById("old"));
    }

    /**
     * Only the id, stored id, path, status and percent vary. The url ends with the stored id, and
     * the text field is the percent with a sign, so 60 gives "60%".
     */
    private static CachedProgress progressRow(int id, String storedId, String path, DownloadStatus status, int percent) {
        return new CachedProgress(id, storedId, "name", "http://host/" + storedId, path, 1, false, percent, status, percent + "%", "", false, "");
    }

    /**
     * Keeps the favorites' user ids in list order, so order is part of each comparison.
     */
    private static List<String> userIds(List<FavoriteEntity> list) {
        List<String> ids = new ArrayList<>();
        for (FavoriteEntity favorite : list) {
            ids.add(favorite.getUserId());
        }
        return ids;
    }

    /**
     * Keeps the suggestion names in list order.
     */
    private static List<String> names(List<SuggestionEntity> list) {
        List<String> names = new ArrayList<>();
        for (SuggestionEntity suggestion : list) {
            names.add(suggestion.getName());
        }
        return names;
    }
}
