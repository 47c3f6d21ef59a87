/*
 * Tests HistoryActivity's second tab, which lists rows of the app database's progress table and
 * sends download requests to ProgressService. insert writes rows directly with SQL before the
 * screen is built, and setUp empties the table first. Rows are found on screen by file name, and
 * their buttons are pressed through click, which moves the clock forward so each press passes the
 * adapter's guard. Service requests are checked as intents started on the application, and unseen
 * reads the seen flags back to confirm the tab's badge handling.
 */
package com.dralavia.storysaver.ui.history;

import static com.dralavia.storysaver.ui.history.MediaStoreRows.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dralavia.storysaver.R;
import com.dralavia.storysaver.cache.db.AppDatabase;
import com.dralavia.storysaver.ui.history.progress.ProgressFragment;
import com.dralavia.storysaver.ui.progress.ProgressService;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

/** History tab 1 lists the progress table's unfinished rows and drives the download service. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgressListTest {
    /**
     * Robolectric's application for the current test.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        MediaStoreRows.install();
        // Granted before any screen is built.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The database instance is a static that outlives each test's application.
        AppDatabase.Companion.getDatabase(app).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM progress");
    }

    /**
     * Every column is fixed except id, name, status and seen; storedId, url and path are built
     * from id and name, e.g. id 11 and "running.jpg" give storedId "s11" and path
     * "/sdcard/AssistiveStory/running.jpg".
     */
    private void insert(int id, String name, int status, int seen) {
        AppDatabase.Companion.getDatabase(app).getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO progress (id, storedId, nameFile, url, path, mediaType, isExist, progress, status, sProgress, "
                        + "speed, seen, errorMessage) VALUES (?, ?, ?, ?, ?, 1, 0, 40, ?, '1 KB/2 KB', '3 KB/s', ?, '')",
                new Object[] {id, "s" + id, name, "http://stand.in/" + name, "/sdcard/AssistiveStory/" + name, status, seen});
    }

    /**
     * Counts rows still flagged unseen; try-with-resources closes the cursor.
     */
    private int unseen() {
        try (Cursor c = AppDatabase.Companion.getDatabase(app).getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM progress WHERE seen = 0")) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /**
     * Returns the recycler of the first ProgressFragment found and fails the test if there is
     * none.
     */
    private static RecyclerView progressList(HistoryActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ProgressFragment) {
                return fragment.requireView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no progress tab");
    }

    /**
     * Looks only at attached children, so the row must be laid out; contentEquals is used because
     * getText returns a CharSequence.
     */
    private static View rowOf(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.contentEquals(((TextView) row.findViewById(R.id.tvFileName)).getText())) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static void click(View button) {
        // The adapter ignores clicks within 500 ms of the previous one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        button.performClick();
        // Idling runs whatever the click posted before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pausesResumesAndDeletesDownloadsAndClearsTheBadge() throws Exception {
        insert(11, "running.jpg", 3, 0);
        insert(12, "paused.mp4", -2, 0);
        // Three rows are inserted but the wait below expects two, so row 13's status is one the
        // tab leaves out.
        insert(13, "done.jpg", -3, 0);
        // visible() lays the rows out, so rowOf can find them.
        final HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().visible().get();
        final RecyclerView list = progressList(activity);
        final TabLayout tabs = activity.findViewById(R.id.tabs);
        // Waits for both the list and the badge, which the unseen rows put on tab 1.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && tabs.getTabAt(1).getBadge() != null);
        shadowOf(Looper.getMainLooper()).idle();

        // Pause is FileDownloader's own call: no service intent.
        click(rowOf(list, "running.jpg").findViewById(R.id.btnDownload));
        assertNull(shadowOf(app).getNextStartedService());
        // Play on the paused row asks the service to resume that id.
        click(rowOf(list, "paused.mp4").findViewById(R.id.btnDownload));
        Intent resume = shadowOf(app).getNextStartedService();
        // filterEquals compares action, data, type, component and categories but not extras, so
        // the id extra is checked on the next line.
        assertEquals(ProgressService.IntentFactory.createResumeIntent(app, 12).filterEquals(resume), true);
        assertEquals(12, resume.getIntExtra("extra_progress_id_resume", 0));
        // Delete asks first, then cancels that id and its file.
        click(rowOf(list, "running.jpg").findViewById(R.id.btnDelete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling after the confirmation lets the cancel request be started.
        shadowOf(Looper.getMainLooper()).idle();
        Intent cancel = shadowOf(app).getNextStartedService();
        assertEquals("action_cancel", cancel.getAction());
        assertEquals(11, cancel.getIntExtra("extra_cancel_progress_id", 0));
        // The cancel carries the row's stored path, so the file can be removed along with the
        // download.
        assertEquals("/sdcard/AssistiveStory/running.jpg", cancel.getStringExtra("extra_path_file"));

        // Opening the tab clears its badge and marks every row seen.
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(tabs.getTabAt(1).getBadge());
        // Polled because the seen update is written to the database after the tab opens.
        waitFor(() -> unseen() == 0);
    }

    @Test
    public void seenRowsShowNoBadgeAndAnEmptyTableShowsTheMessage() throws Exception {
        // A single row already marked seen.
        insert(21, "seen.jpg", 3, 1);
        final HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        final RecyclerView list = progressList(activity);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        // Every row is seen, so no badge appears.
        assertNull(((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(1).getBadge());

        // Removes row 21 from the progress table; the list then empties without any screen action.
        AppDatabase.Companion.getDatabase(app).accountDao().deleteById(21);
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        // The empty message is a sibling of the list, found through the list's parent.
        View empty = ((View) list.getParent()).findViewById(R.id.tvEmpty);
        assertEquals(View.VISIBLE, empty.getVisibility());
    }
}
