/*
 * Drives the highlight detail screen under Robolectric, starting it with the exact intent a tap on
 * the "Trips" highlight produces in alice.trips's media screen. openTrips builds that media screen
 * for a stored account, taps each highlight until the one with id 17841001 comes up, and launches
 * HighlightDetailActivity with the captured intent. Each test waits for the three-item grid, then
 * acts through clicks, long presses, menu items and dialogs, and checks the activities and
 * services the screen starts. Download requests are read from started-service intents carrying
 * CachedProgress parcels, which nextService polls for.
 */
package com.dralavia.storysaver.ui.highlightdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.dralavia.storysaver.testing.MainLoop.idle;
import static com.dralavia.storysaver.testing.MainLoop.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dralavia.storysaver.R;
import com.dralavia.storysaver.cache.model.CachedProgress;
import com.dralavia.storysaver.model.HighlightViewModel;
import com.dralavia.storysaver.model.MediaViewModel;
import com.dralavia.storysaver.model.UserViewModel;
import com.dralavia.storysaver.testing.StandIn;
import com.dralavia.storysaver.ui.media.MediaActivity;
import com.dralavia.storysaver.ui.media.MediaAdapter;
import com.dralavia.storysaver.ui.media.injection.StoryMediaFragment;
import com.dralavia.storysaver.ui.mediadetail.MediaDetailActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A highlight's screen, opened with the intent the highlights row of alice.trips's
 * media screen starts, against the remote stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HighlightDetailActivityTest {
  /**
   * Robolectric's application for the current test; openTrips writes its preferences and
   * nextService reads its started services.
   */
  private Application app;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    // Granted before any activity is built, so every screen in the test finds both storage
    // permissions already held.
    shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
  }

  @Test
  public void itemsShowAndTapOpensViewer() throws Exception {
    HighlightDetailActivity activity = openTrips();
    RecyclerView grid = grid(activity);
    // Polled rather than read once, because the items arrive after setup() returns.
    waitFor(() -> grid.getAdapter().getItemCount() == 3);
    assertEquals(View.GONE, activity.findViewById(R.id.tvEmpty).getVisibility());
    // Outside selection mode a plain click opens the viewer, which is started for a result, so
    // only getNextStartedActivityForResult sees it.
    cell(grid, 2).performClick();
    Intent viewer = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals(MediaDetailActivity.class.getName(), viewer.getComponent().getClassName());
    assertEquals(2, viewer.getIntExtra("extra_position", -1));
    // The whole list of 3 goes along with position 2, not just the tapped item.
    assertEquals(3, viewer.<MediaViewModel>getParcelableArrayListExtra("extra_media_list").size());
    assertEquals("alice.trips", viewer.getStringExtra("extra_username"));
  }

  @Test
  public void twoSelectedQueueTwoDownloads() throws Exception {
    HighlightDetailActivity activity = openTrips();
    RecyclerView grid = grid(activity);
    waitFor(() -> grid.getAdapter().getItemCount() == 3);
    // The long press puts the grid in multi-select with cell 0 checked; idle lets that reach the
    // views, so the next click toggles cell 2 instead of opening the viewer.
    cell(grid, 0).performLongClick();
    idle();
    cell(grid, 2).performClick();
    View download = activity.findViewById(R.id.btnDownload);
    assertEquals(View.VISIBLE, download.getVisibility());
    download.performClick();
    // The queue keeps grid order: item 0 first, then item 2.
    List<CachedProgress> queued = nextService().getParcelableArrayListExtra("extra_progress_items");
    List<MediaViewModel> items = ((MediaAdapter) grid.getAdapter()).getItems();
    assertEquals(2, queued.size());
    assertEquals(items.get(0).getId(), queued.get(0).getStoredId());
    assertEquals(items.get(2).getId(), queued.get(1).getStoredId());
    // Queuing ends the selection and hides the button; polled because the hide may land after
    // posted work.
    waitFor(() -> download.getVisibility() == View.GONE);
  }

  // Download all queues every unsaved item.
  @Test
  public void downloadAllQueuesEveryItem() throws Exception {
    HighlightDetailActivity activity = openTrips();
    RecyclerView grid = grid(activity);
    waitFor(() -> grid.getAdapter().getItemCount() == 3);
    // True here means the activity handled the item itself, unlike the cover item in coverSaves.
    assertTrue(shadowOf(activity).clickMenuItem(R.id.action_download_all));
    // Idling shows the confirmation dialog, whose positive button sends the request.
    idle();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    List<CachedProgress> queued = nextService().getParcelableArrayListExtra("extra_progress_items");
    // Three is the whole grid.
    assertEquals(3, queued.size());
  }

  // Back leaves the selection, not the screen.
  @Test
  public void backLeavesSelection() throws Exception {
    HighlightDetailActivity activity = openTrips();
    RecyclerView grid = grid(activity);
    waitFor(() -> grid.getAdapter().getItemCount() == 3);
    cell(grid, 0).performLongClick();
    idle();
    // In selection mode, back must clear the selection and hide the download button while the
    // activity stays open.
    activity.onBackPressed();
    assertFalse(activity.isFinishing());
    assertFalse(((MediaAdapter) grid.getAdapter()).isMultiSelect());
    assertEquals(View.GONE, activity.findViewById(R.id.btnDownload).getVisibility());
  }

  @Test
  public void coverSaves() throws Exception {
    HighlightDetailActivity activity = openTrips();
    // The item's branch shows the dialog and then falls through to super, which answers false.
    shadowOf(activity).clickMenuItem(R.id.action_highlight_picture);
    idle();
    Dialog dialog = ShadowDialog.getLatestDialog();
    dialog.findViewById(R.id.btnSave).performClick();
    // The cover save sends one CachedProgress under the singular extra, not a list.
    CachedProgress progress = nextService().getParcelableExtra("extra_progress_item");
    // The stored id is the highlight's own id, the same one openTrips matched.
    assertEquals("17841001", progress.getStoredId());
    // The highlight's title takes the user-name part of the file name.
    assertTrue(progress.getNameFile(), progress.getNameFile().startsWith("Trips_17841001_1_"));
    assertFalse(progress.getUrl().isEmpty());
  }

  // ---- support

  /** alice.trips's media screen, then a tap on her "Trips" highlight; the started intent opens the screen. */
  private HighlightDetailActivity openTrips() throws Exception {
    // Called only for its side effect here; the returned address is not used.
    StandIn.url();
    String cookie = StandIn.storeAccount("1001", "alice.trips");
    // Home copies the top account's cookie into the preferences (HomeActivity, setCookie).
    app.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putString("c", cookie).commit();
    // Id and user name match the account stored above.
    UserViewModel user = new UserViewModel("1001", "alice.trips", "alice.trips", "", false, "", 0L);
    MediaActivity media = Robolectric.buildActivity(MediaActivity.class,
        MediaActivity.Companion.createIntent(app, user, false, false)).setup().get();
    RecyclerView row = null;
    for (Fragment f : media.getSupportFragmentManager().getFragments()) {
      // If no StoryMediaFragment is found, row stays null and the waitFor below fails on a null
      // adapter.
      if (f instanceof StoryMediaFragment) row = f.getView().findViewById(R.id.highlightsRecyclerView);
    }
    // Copied into an effectively final local, since the lambda cannot capture row, which the loop
    // reassigns.
    RecyclerView highlights = row;
    waitFor(() -> highlights.getAdapter().getItemCount() == 2);
    for (int i = 0; i < 2; i++) {
      // Each tap starts one activity; the loop takes the first intent whose highlight id is
      // 17841001 and reuses it unchanged.
      highlights.findViewHolderForAdapterPosition(i).itemView.performClick();
      Intent intent = shadowOf(media).getNextStartedActivity();
      HighlightViewModel highlight = intent.getParcelableExtra("extra_highlight");
      if ("17841001".equals(highlight.getId())) {
        return Robolectric.buildActivity(HighlightDetailActivity.class, intent).setup().get();
      }
    }
    // Neither of the two highlights had the Trips id.
    throw new AssertionError("no Trips highlight");
  }

  private static RecyclerView grid(HighlightDetailActivity activity) {
    return activity.findViewById(R.id.mediaRecyclerView);
  }

  /**
   * Retries up to 50 times, idling between tries, because the holder exists only after a layout
   * pass; returns the item view the tests click.
   */
  private static View cell(RecyclerView list, int position) {
    RecyclerView.ViewHolder holder = null;
    for (int i = 0; i < 50 && holder == null; i++) {
      idle();
      holder = list.findViewHolderForAdapterPosition(position);
    }
    assertNotNull(holder);
    return holder.itemView.findViewById(R.id.item);
  }

  /**
   * Up to 200 polls with 20 ms sleeps, about four seconds plus idle time. getNextStartedService
   * consumes the intent, so each call returns the next one.
   */
  private Intent nextService() throws InterruptedException {
    for (int i = 0; i < 200; i++) {
      idle();
      Intent service = shadowOf(app).getNextStartedService();
      if (service != null) return service;
      Thread.sleep(20);
    }
    throw new AssertionError("no service started");
  }
}
