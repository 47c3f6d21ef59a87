/*
 * Tests the downloaded-files tab of HistoryActivity against MediaStoreRows, the content provider
 * that setUp installs, which each test fills with addDownload before the screen opens. openHistory
 * grants storage, adds a given number of files and waits until the adapter lists them all; row,
 * tap, checkBoxOf and longPress then reach rows, checkboxes and the long-press dialog. The static
 * helpers are package-visible and are reused by HistoryDetailActivityTest. Work that ends off the
 * main thread is awaited with MediaStoreRows.waitFor, while plain UI steps only idle the main
 * looper.
 */
package com.dralavia.storysaver.ui.history;

import static com.dralavia.storysaver.ui.history.MediaStoreRows.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dralavia.storysaver.R;
import com.dralavia.storysaver.model.FileViewModel;
import com.dralavia.storysaver.ui.history.detail.HistoryDetailActivity;
import com.dralavia.storysaver.ui.history.downloaded.HistoryFragment;

import java.io.File;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

/** History tab 0: the downloaded files from the media index, newest first. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DownloadedFilesTest {
    /**
     * Robolectric's application for the current test.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Must run before any activity queries the media index; it also empties FileProvider's
        // cached roots so share URIs resolve against this test's storage.
        MediaStoreRows.install();
    }

    /**
     * Used only by the first test, after the screen has already asked for the permission.
     */
    private void grantStorage() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Returns the first HistoryFragment in the manager and fails the test if there is none.
     */
    static HistoryFragment downloadedTab(HistoryActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HistoryFragment) {
                return (HistoryFragment) fragment;
            }
        }
        throw new AssertionError("no downloaded tab");
    }

    static HistoryAdapter adapterOf(HistoryActivity activity) {
        // Read again on each call, so callers always see the adapter's current items; requireView
        // throws if the tab's view is not yet created.
        RecyclerView list = downloadedTab(activity).requireView().findViewById(R.id.recyclerView);
        return (HistoryAdapter) list.getAdapter();
    }

    /**
     * Kept in adapter order, so comparing against a list also checks the sort.
     */
    static List<String> paths(HistoryAdapter adapter) {
        List<String> paths = new ArrayList<>();
        for (FileViewModel file : adapter.getItems()) {
            paths.add(file.getPath());
        }
        return paths;
    }

    @Test
    public void listsDownloadsNewestFirstOnceStorageIsGranted() throws Exception {
        // Added in the order first, second, third; newest first, the expected list is the reverse.
        String first = MediaStoreRows.addDownload(app, "101", 1);
        String second = MediaStoreRows.addDownload(app, "102", 2);
        String third = MediaStoreRows.addDownload(app, "103", 1);
        final HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        // Idling runs the startup work, which makes the permission request since storage is not
        // yet granted.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Without the permission nothing is read and the request is made.
        assertTrue(adapterOf(activity).getItems().isEmpty());
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.READ_EXTERNAL_STORAGE));

        grantStorage();
        // grantPermissions alone does not notify the activity, so the result callback is invoked
        // by hand with both permissions granted.
        activity.onRequestPermissionsResult(30, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[] {PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_GRANTED});
        waitFor(() -> adapterOf(activity).getItemCount() == 3);

        assertEquals(Arrays.asList(third, second, first), paths(adapterOf(activity)));
        // Index 1 is second, the one added with type 2.
        assertEquals(2, adapterOf(activity).getItems().get(1).getType());
        View empty = downloadedTab(activity).requireView().findViewById(R.id.tvEmpty);
        // The empty message hides once rows exist.
        assertEquals(View.GONE, empty.getVisibility());
    }

    /** Opens History with storage granted and the given downloads listed. */
    static HistoryActivity openHistory(Application app, int files) throws Exception {
        // With three files the ids are 201, 202 and 203; only file 2 is a video, the rest are
        // pictures.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        for (int i = 1; i <= files; i++) {
            MediaStoreRows.addDownload(app, "20" + i, i == 2 ? 2 : 1);
        }
        // visible() attaches the window, so rows get real sizes and positions, which tap needs.
        final HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().visible().get();
        // files is a parameter never reassigned, so the lambda can capture it.
        waitFor(() -> adapterOf(activity).getItemCount() == files);
        return activity;
    }

    /**
     * Idles first so a pending layout creates the holder; a position with no holder makes the
     * return line throw.
     */
    static View row(HistoryActivity activity, int position) throws Exception {
        RecyclerView list = downloadedTab(activity).requireView().findViewById(R.id.recyclerView);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger tap at the centre of the view, dispatched from the window as a device does. */
    static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window coordinates, because the events go to the root view, which routes them to
        // whatever child lies under that point.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Up comes 50 ms after down, well under the long-press timeout, so the pair counts as a
        // click.
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // The click is posted on ACTION_UP, so idling runs it before the caller checks anything.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void multiSelectDeletesTheCheckedFilesAfterConfirm() throws Exception {
        final HistoryActivity activity = openHistory(app, 3);
        final List<String> before = paths(adapterOf(activity));
        // The menu item enters selection mode; the checkbox taps then toggle rows 0 and 2.
        shadowOf(activity).clickMenuItem(R.id.action_delete_multi_select);
        tap(checkBoxOf(row(activity, 0)));
        tap(checkBoxOf(row(activity, 2)));
        assertEquals("2 " + activity.getString(R.string.history_selected), activity.getSupportActionBar().getTitle());
        // Taps in selection mode select rows without opening the viewer.
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(activity).clickMenuItem(R.id.action_delete);
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until both files are gone and two paths have reached the media scanner, one per
        // deleted file.
        waitFor(() -> !new File(before.get(0)).exists() && !new File(before.get(2)).exists()
                && ShadowMediaScannerConnection.getSavedPaths().size() == 2);

        // Only the middle row is left, on the list and on disk.
        assertEquals(Arrays.asList(before.get(1)), paths(adapterOf(activity)));
        assertTrue(new File(before.get(1)).exists());
        assertEquals(activity.getString(R.string.history_title), activity.getSupportActionBar().getTitle());
        // Deleting also leaves selection mode and restores the plain title.
        assertFalse(adapterOf(activity).isSelectionMode());
    }

    @Test
    public void selectAllTogglesAndBackLeavesSelection() throws Exception {
        HistoryActivity activity = openHistory(app, 3);
        shadowOf(activity).clickMenuItem(R.id.action_delete_multi_select);
        // The first press selects all three rows and the second clears them, as the titles show.
        shadowOf(activity).clickMenuItem(R.id.action_select_all);
        assertEquals("3 " + activity.getString(R.string.history_selected), activity.getSupportActionBar().getTitle());
        shadowOf(activity).clickMenuItem(R.id.action_select_all);
        assertEquals("0 " + activity.getString(R.string.history_selected), activity.getSupportActionBar().getTitle());

        // Delete with nothing selected leaves selection mode without asking.
        shadowOf(activity).clickMenuItem(R.id.action_delete);
        // No dialog has been shown in this test, so the latest one is still null.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(adapterOf(activity).isSelectionMode());

        // Re-enters selection mode so back has a selection to leave.
        shadowOf(activity).clickMenuItem(R.id.action_delete_multi_select);
        activity.onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertFalse(adapterOf(activity).isSelectionMode());
        assertEquals(activity.getString(R.string.history_title), activity.getSupportActionBar().getTitle());
    }

    /**
     * Searches only the row's direct children; a checkbox nested deeper gives null, and tap then
     * throws.
     */
    static View checkBoxOf(View row) {
        return firstCheckBox((android.view.ViewGroup) row);
    }

    private static View firstCheckBox(android.view.ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof android.widget.CheckBox) {
                return group.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void longPressDialogViewsSharesRepostsAndDeletes() throws Exception {
        // Two files: 201 a picture, 202 a video.
        final HistoryActivity activity = openHistory(app, 2);
        // Newest first: row 0 is the video (file 2), row 1 the picture (file 1).
        final String picture = adapterOf(activity).getItems().get(1).getPath();

        // View: the viewer opens for a result, with delete offered.
        longPress(activity, 1).findViewById(R.id.btnView).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(HistoryDetailActivity.class.getName(), view.getComponent().getClassName());
        assertEquals(picture, view.getStringExtra("extra_path"));
        // The flag is true here; HistoryDetailActivityTest shows it is the case where the viewer
        // offers delete.
        assertTrue(view.getBooleanExtra("extra_from_history_screen", false));
        // A video row offers play instead of view.
        View videoDialog = longPress(activity, 0);
        assertEquals(View.GONE, videoDialog.findViewById(R.id.btnView).getVisibility());
        assertEquals(View.VISIBLE, videoDialog.findViewById(R.id.btnPlay).getVisibility());
        // Closed without a choice, so no dialog is open before the next long press.
        ShadowDialog.getLatestDialog().dismiss();

        // Share: a chooser over a send of the file through the app's file provider.
        longPress(activity, 1).findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        // The URI comes from the app's provider authority, which resolves only because install
        // cleared FileProvider's cached roots.
        assertEquals("com.dralavia.storysaver.provider",
                ((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());

        // Repost without the photo app installed: a hint, nothing started.
        longPress(activity, 1).findViewById(R.id.btnRepost).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.all_get_instagram_to_perform_this_action), ShadowToast.getTextOfLatestToast());

        // Delete: gone from the list and the disk, and the path is rescanned.
        longPress(activity, 1).findViewById(R.id.btnDelete).performClick();
        waitFor(() -> !new File(picture).exists());
        // One row is left: the video.
        assertEquals(1, adapterOf(activity).getItemCount());
        assertFalse(paths(adapterOf(activity)).contains(picture));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(picture));
    }

    /**
     * Long-presses the row's item, idles so the dialog shows, checks it is showing and returns the
     * dialog's root view so callers can find any of its buttons.
     */
    private static View longPress(HistoryActivity activity, int position) throws Exception {
        row(activity, position).findViewById(R.id.item).performLongClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // btnDelete is only a way in; its root view holds every button of the dialog.
        return dialog.findViewById(R.id.btnDelete).getRootView();
    }
}
