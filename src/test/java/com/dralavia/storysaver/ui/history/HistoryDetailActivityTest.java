/*
 * Tests HistoryDetailActivity reached two ways: from a History row tap, using the intent the list
 * starts, and from HistoryDetailActivity.Companion.buildIntent for one written file. Helpers from
 * DownloadedFilesTest open the list and reach rows, and MediaStoreRows provides the media index
 * and the files. The delete test hands the viewer's result back to the list with receiveResult and
 * waits for the list to remove the file.
 */
package com.dralavia.storysaver.ui.history;

import static com.dralavia.storysaver.ui.history.DownloadedFilesTest.adapterOf;
import static com.dralavia.storysaver.ui.history.DownloadedFilesTest.openHistory;
import static com.dralavia.storysaver.ui.history.DownloadedFilesTest.paths;
import static com.dralavia.storysaver.ui.history.DownloadedFilesTest.row;
import static com.dralavia.storysaver.ui.history.DownloadedFilesTest.tap;
import static com.dralavia.storysaver.ui.history.MediaStoreRows.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.dralavia.storysaver.R;
import com.dralavia.storysaver.ui.history.detail.HistoryDetailActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The file viewer, opened from History (with delete) or from a download (without). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HistoryDetailActivityTest {
    /**
     * Robolectric's application for the current test.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Each test gets a fresh media index and an empty FileProvider cache.
        MediaStoreRows.install();
    }

    @Test
    public void pictureFromHistoryIsShownSharedAndDeletedThroughTheList() throws Exception {
        // Two files, newest first, so row 1 holds the picture.
        HistoryActivity history = openHistory(app, 2);
        String picture = adapterOf(history).getItems().get(1).getPath();
        // A tap on the row itself, not a long press, opens the viewer.
        tap(row(history, 1));
        Intent open = shadowOf(history).getNextStartedActivity();
        assertEquals(picture, open.getStringExtra("extra_path"));

        HistoryDetailActivity detail = Robolectric.buildActivity(HistoryDetailActivity.class, open).setup().get();
        ImageView image = detail.findViewById(R.id.image);
        // Picture branch: the image view has a drawable and the video player stays hidden.
        assertNotNull(image.getDrawable());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ivDelete).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.playerLayout).getVisibility());

        detail.findViewById(R.id.ivShare).performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        detail.findViewById(R.id.ivRepost).performClick();
        // Repost shows the same hint as the list dialog when the photo app is not installed.
        assertEquals(detail.getString(R.string.all_get_instagram_to_perform_this_action), ShadowToast.getTextOfLatestToast());

        detail.findViewById(R.id.ivDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // The viewer deletes nothing itself: the list does, on the result.
        assertTrue(new File(picture).exists());
        // Delivers the viewer's result to History as if it had returned, matched by the intent
        // History started.
        shadowOf(history).receiveResult(open, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        // Polled because the list removes the file after the result is delivered.
        waitFor(() -> !new File(picture).exists());
        assertEquals(1, adapterOf(history).getItemCount());
        assertFalse(paths(adapterOf(history)).contains(picture));
    }

    @Test
    public void videoFromADownloadPlaysWithoutDelete() throws Exception {
        // Granted directly, since no History screen asks in this test.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String video = MediaStoreRows.addDownload(app, "301", 2);
        // Type 2 with false as the last argument; the assertions below show the video layout with
        // delete hidden.
        Intent open = HistoryDetailActivity.Companion.buildIntent(app, video, 2, false);
        HistoryDetailActivity detail = Robolectric.buildActivity(HistoryDetailActivity.class, open).setup().get();
        FrameLayout player = detail.findViewById(R.id.playerLayout);
        assertEquals(View.VISIBLE, player.getVisibility());
        // Playback starts at once: the player view is in the frame and the play mark is gone.
        assertEquals(1, player.getChildCount());
        assertEquals(View.GONE, detail.findViewById(R.id.ivPlay).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ivDelete).getVisibility());
        // No toast, so the file was found.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingFileIsReported() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // No file was written at this path, so the viewer cannot find it.
        Intent open = HistoryDetailActivity.Companion.buildIntent(app, "/sdcard/AssistiveStory/gone.jpg", 1, true);
        HistoryDetailActivity detail = Robolectric.buildActivity(HistoryDetailActivity.class, open).setup().get();
        assertEquals(detail.getString(R.string.all_file_not_found), ShadowToast.getTextOfLatestToast());
    }
}
