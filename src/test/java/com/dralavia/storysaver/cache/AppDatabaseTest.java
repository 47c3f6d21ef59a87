/*
 * Opens AppDatabase through its companion accessor against Robolectric's database folder, and
 * resets that singleton after every test so that each getDatabase call builds a fresh instance.
 * The first test hands it a version 1 file written by hand; the second watches a Flowable query
 * across an insert.
 */
package com.dralavia.storysaver.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.dralavia.storysaver.cache.db.AppDatabase;
import com.dralavia.storysaver.cache.model.CachedProgress;
import com.dralavia.storysaver.cache.model.CachedSuggestion;
import com.dralavia.storysaver.cache.model.DownloadStatus;

import io.reactivex.subscribers.TestSubscriber;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        // Closing and nulling the instance releases the file and makes the next getDatabase build
        // again.
        AppDatabase database = AppDatabase.Companion.getInstance();
        if (database != null) {
            database.close();
            AppDatabase.Companion.setInstance(null);
        }
    }

    @Test
    public void versionOneFileOpensThroughMigrationWithProgressTable() {
        // The file holds the four version 1 tables and no progress table, so writing and reading
        // CachedProgress after getDatabase works only if opening the file ran the upgrade.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("app.db"), null);
        old.execSQL("CREATE TABLE `account` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `username` TEXT NOT NULL, `fullName` TEXT NOT NULL, `profilePicUrl` TEXT NOT NULL, `c` TEXT NOT NULL, `positionInList` INTEGER NOT NULL)");
        old.execSQL("CREATE TABLE `favorite` (`userId` TEXT NOT NULL, `username` TEXT NOT NULL, `fullName` TEXT NOT NULL, `profilePicUrl` TEXT NOT NULL, `positionInList` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, PRIMARY KEY(`userId`))");
        old.execSQL("CREATE TABLE `suggestion` (`name` TEXT NOT NULL, `positionInList` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        old.execSQL("CREATE TABLE `stored` (`id` TEXT NOT NULL, `username` TEXT NOT NULL, `path` TEXT NOT NULL, `mediaType` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // One suggestion at position 1; getMaxPosition returning 1 later shows that the old rows
        // survive the upgrade.
        old.execSQL("INSERT INTO suggestion VALUES ('kept', 1)");
        old.setVersion(1);
        old.close();

        AppDatabase database = AppDatabase.Companion.getDatabase(context);
        database.accountDao().insert(new CachedProgress(7, "s7", "f.jpg", "http://x/f.jpg", "/p/f.jpg", 1, false, 40, DownloadStatus.PROGRESS, "40%", "1 KB/s", false, ""));

        CachedProgress read = database.accountDao().getById(7);
        assertEquals(DownloadStatus.PROGRESS, read.getStatus());
        assertEquals(40, read.getProgress());
        assertEquals(1, database.suggestionDao().getMaxPosition());
        // An id with no row reads back as null.
        assertNull(database.accountDao().getById(8));
    }

    @Test
    public void flowableQueryEmitsAgainWhenItsTableChanges() throws InterruptedException {
        AppDatabase database = AppDatabase.Companion.getDatabase(context);
        // The first emission is the current, empty content. The insert below makes Room invalidate
        // the table and run the query again, giving a second emission that holds the new row.
        TestSubscriber<List<CachedSuggestion>> subscriber = database.suggestionDao().searchByName("").test();
        subscriber.awaitCount(1);
        database.suggestionDao().insertAtEnd(new CachedSuggestion("cats", 0));
        subscriber.awaitCount(2);
        subscriber.dispose();

        assertEquals(0, subscriber.values().get(0).size());
        assertEquals("cats", subscriber.values().get(1).get(0).getName());
    }
}
