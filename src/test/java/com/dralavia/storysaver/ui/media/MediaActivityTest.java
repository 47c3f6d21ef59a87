/*
 * Drives MediaActivity under Robolectric for a signed-in viewer and a target account, and checks
 * the stories grid, the highlights row and the post and IGTV list tabs. Every test first calls
 * open, which stores an account cookie in preferences, builds the launch intent and runs the
 * activity to resumed. Tabs are found by fragment type and by their arg_is_post argument. Loads
 * finish asynchronously, so tests wait with waitFor or with the polling helpers cell and
 * nextService. A download is observed as the next service intent the application recorded, and its
 * extra_progress_items list is compared with the grid adapter's items. setUp empties
 * FakeMediaStore.paths, so a story counts as saved only after storeFile puts it there.
 */
package com.dralavia.storysaver.ui.media;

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
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dralavia.storysaver.AndroidApplication;
import com.dralavia.storysaver.R;
import com.dralavia.storysaver.cache.model.CachedProgress;
import com.dralavia.storysaver.model.MediaViewModel;
import com.dralavia.storysaver.model.UserViewModel;
import com.dralavia.storysaver.testing.FakeMediaStore;
import com.dralavia.storysaver.testing.StandIn;
import com.dralavia.storysaver.ui.highlightdetail.HighlightDetailActivity;
import com.dralavia.storysaver.ui.media.injection.StoryMediaFragment;
import com.dralavia.storysaver.ui.media.posts.MediaListFragment;
import com.dralavia.storysaver.ui.media.posts.PostAdapter;
import com.dralavia.storysaver.ui.mediadetail.MediaDetailActivity;
import com.dralavia.storysaver.util.ShareUtil;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A user's media screen opened with the intent Navigator.openMedia builds, against
 * the remote stand-in, signed in as alice.trips.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaActivityTest {
  /**
   * The Robolectric application, fetched anew in setUp; used for string resources, the preferences
   * open writes to, and the service starts nextService reads.
   */
  private Application app;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    // Emptied before each test so that a file one test stored can't mark a story as saved in the
    // next.
    FakeMediaStore.paths.clear();
    // Granted before any activity is built, so the storage-dependent paths run in every test.
    shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
  }

  @Test
  public void storiesGridAndHighlightsRowShow() throws Exception {
    // Viewer and target are the same account (1001, alice.trips), which is the setup every test
    // but the private-account one uses.
    MediaActivity activity = open("1001", "alice.trips", "1001", "alice.trips");
    RecyclerView grid = storyList(activity, R.id.mediaRecyclerView);
    RecyclerView row = storyList(activity, R.id.highlightsRecyclerView);
    // Both adapters fill asynchronously, so the test polls until each reports the two items
    // expected for this account.
    waitFor(() -> grid.getAdapter().getItemCount() == 2 && row.getAdapter().getItemCount() == 2);
    assertEquals(View.VISIBLE, row.getVisibility());
    // Newest first: story 3002 was taken an hour ago, 3001 two hours ago.
    assertTrue(items(grid).get(0).getId().startsWith("3002"));
  }

  // Bob does not follow carol.private.
  @Test
  public void privateAccountSaysSo() throws Exception {
    // Viewer 1002 opens account 1003; the stories tab and both list tabs must each show the
    // private-account message instead of items.
    MediaActivity activity = open("1002", "bob.bakes", "1003", "carol.private");
    TextView empty = storyFragment(activity).getView().findViewById(R.id.tvEmpty);
    waitFor(() -> empty.getVisibility() == View.VISIBLE);
    assertEquals(app.getString(R.string.error_account_is_private), empty.getText().toString());
    assertEquals(0, storyList(activity, R.id.mediaRecyclerView).getAdapter().getItemCount());
    // true selects the post tab and false the IGTV tab, matched against each MediaListFragment's
    // arg_is_post argument in fragmentOf.
    for (boolean isPost : new boolean[] {true, false}) {
      TextView listEmpty = fragmentOf(activity, isPost).getView().findViewById(R.id.tvEmpty);
      waitFor(() -> listEmpty.getVisibility() == View.VISIBLE);
      assertEquals(app.getString(R.string.error_account_is_private), listEmpty.getText().toString());
    }
  }

  @Test
  public void tapOnStoryOpensViewer() throws Exception {
    MediaActivity activity = open("1001", "alice.trips", "1001", "alice.trips");
    RecyclerView grid = storyList(activity, R.id.mediaRecyclerView);
    waitFor(() -> grid.getAdapter().getItemCount() == 2);
    // Position 1 is the second cell, so the viewer must start at index 1 and still carry the whole
    // list of two items.
    cell(grid, 1).performClick();
    // The viewer is expected to be started for a result, which Robolectric records apart from
    // plain starts.
    Intent viewer = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals(MediaDetailActivity.class.getName(), viewer.getComponent().getClassName());
    assertEquals(1, viewer.getIntExtra("extra_position", -1));
    assertEquals("alice.trips", viewer.getStringExtra("extra_username"));
    assertEquals(2, viewer.<MediaViewModel>getParcelableArrayListExtra("extra_media_list").size());
  }

  @Test
  public void twoSelectedStoriesQueueExactlyThose() throws Exception {
    MediaActivity activity = open("1001", "alice.trips", "1001", "alice.trips");
    RecyclerView grid = storyList(activity, R.id.mediaRecyclerView);
    waitFor(() -> grid.getAdapter().getItemCount() == 2);
    // The long press turns on multi-select and selects cell 0; the idle lets the adapter rebind
    // before the tap on cell 1 adds it to the selection.
    cell(grid, 0).performLongClick();
    idle();
    cell(grid, 1).performClick();
    View download = activity.findViewById(R.id.btnDownload);
    assertEquals(View.VISIBLE, download.getVisibility());
    download.performClick();
    // Polls, because the download intent may be recorded only after work the click started
    // elsewhere.
    Intent service = nextService();
    List<CachedProgress> queued = service.getParcelableArrayListExtra("extra_progress_items");
    assertEquals(2, queued.size());
    // Queued order follows grid order: index 0 is the newer story, index 1 the older one.
    assertEquals(items(grid).get(0).getId(), queued.get(0).getStoredId());
    assertEquals(items(grid).get(1).getId(), queued.get(1).getStoredId());
    // Queuing ends the selection.
    waitFor(() -> download.getVisibility() == View.GONE);
    // Multi-select must be off in the adapter itself, not just the button hidden.
    assertFalse(((MediaAdapter) grid.getAdapter()).isMultiSelect());
  }

  // With the cover setting on, a selected video also queues its cover image.
  @Test
  public void selectedVideoQueuesItsCoverWhenSettingIsOn() throws Exception {
    ((AndroidApplication) app).setDownloadVideoCoverPhoto(true);
    // The cover setting is turned on before the activity is built, so the screen reads it from its
    // first use.
    MediaActivity activity = open("1001", "alice.trips", "1001", "alice.trips");
    RecyclerView grid = storyList(activity, R.id.mediaRecyclerView);
    waitFor(() -> grid.getAdapter().getItemCount() == 2);
    MediaViewModel video = items(grid).get(0);
    // Type 2 is a video in these items; storeFile and the viewer tests branch on the same value.
    assertEquals(2, video.getMediaType());
    cell(grid, 0).performLongClick();
    idle();
    activity.findViewById(R.id.btnDownload).performClick();
    List<CachedProgress> queued = nextService().getParcelableArrayListExtra("extra_progress_items");
    // One selected video yields two entries: the video file, then its cover.
    assertEquals(2, queued.size());
    assertEquals(video.getVideoUrl(), queued.get(0).getUrl());
    // The cover is taken from the first image URL and stored under the same id as its video.
    assertEquals(video.getImageUrls().get(0), queued.get(1).getUrl());
    assertEquals(video.getId(), queued.get(1).getStoredId());
  }

  // A story already in the download folder is marked and can't be selected.
  @Test
  public void savedStoryIsMarkedOnLongPress() throws Exception {
    MediaActivity activity = open("1001", "alice.trips", "1001", "alice.trips");
    RecyclerView grid = storyList(activity, R.id.mediaRecyclerView);
    waitFor(() -> grid.getAdapter().getItemCount() == 2);
    MediaViewModel first = items(grid).get(0);
    // The file is stored only after the grid has loaded, so the saved mark can only come from a
    // check made when the long press happens.
    storeFile(first);
    cell(grid, 0).performLongClick();
    // The saved flag is set asynchronously, so the test waits for it rather than asserting
    // straight away.
    waitFor(first::isSaved);
    // Even though the long press landed on this story, it stays unselected because it is saved.
    assertFalse(first.isSelected());
    // Only the stored story is marked; its neighbour is unaffected.
    assertFalse(items(grid).get(1).isSaved());
  }

  // Download with nothing selected keeps the selection open.
  @Test
  public void downloadWithNothingSelectedQueuesNothing() throws Exception {
    MediaActivity activity = open("1001", "alice.trips", "1001", "alice.trips");
    RecyclerView grid = storyList(activity, R.id.mediaRecyclerView);
    waitFor(() -> grid.getAdapter().getItemCount() == 2);
    cell(grid, 0).performLongClick();
    idle();
    // Tapping the selected cell again deselects it, leaving multi-select on with an empty
    // selection.
    cell(grid, 0).performClick();
    activity.findViewById(R.id.btnDownload).performClick();
    // Ten idle passes give any queued work a chance to start a service before its absence is
    // asserted.
    for (int i = 0; i < 10; i++) idle();
    assertEquals(null, shadowOf(app).getNextStartedService());
    // The download press with nothing selected must not end multi-select.
    assertTrue(((MediaAdapter) grid.getAdapter()).isMultiSelect());
  }

  // Back ends the selection instead of leaving.
  @Test
  public void backEndsSelection() throws Exception {
    MediaActivity activity = open("1001", "alice.trips", "1001", "alice.trips");
    RecyclerView grid = storyList(activity, R.id.mediaRecyclerView);
    waitFor(() -> grid.getAdapter().getItemCount() == 2);
    cell(grid, 0).performLongClick();
    idle();
    // onBackPressed is called directly; the later check that the activity is not finishing shows
    // the press was taken by the selection.
    activity.onBackPressed();
    waitFor(() -> !((MediaAdapter) grid.getAdapter()).isMultiSelect());
    assertFalse(activity.isFinishing());
    assertEquals(View.GONE, activity.findViewById(R.id.btnDownload).getVisibility());
  }

  @Test
  public void downloadAllSkipsSavedStories() throws Exception {
    MediaActivity activity = open("1001", "alice.trips", "1001", "alice.trips");
    RecyclerView grid = storyList(activity, R.id.mediaRecyclerView);
    waitFor(() -> grid.getAdapter().getItemCount() == 2);
    // The second, older story is stored, so only the first story should be queued.
    MediaViewModel saved = items(grid).get(1);
    storeFile(saved);
    assertTrue(shadowOf(activity).clickMenuItem(R.id.action_download_all));
    // The menu action marks stored stories; waiting for that mark ensures it is set before the
    // confirmation is pressed.
    waitFor(saved::isSaved);
    // The positive button of the confirmation dialog starts the download of everything not marked
    // as saved.
    clickDialog(DialogInterface.BUTTON_POSITIVE);
    List<CachedProgress> queued = nextService().getParcelableArrayListExtra("extra_progress_items");
    assertEquals(1, queued.size());
    // The one queued entry is the first, unsaved story.
    assertEquals(items(grid).get(0).getId(), queued.get(0).getStoredId());
  }

  // The stories tab's view is destroyed and made again, as the pager does; downloads still run.
  @Test
  public void downloadAllWorksAfterTheStoriesViewIsRecreated() throws Exception {
    MediaActivity activity = open("1001", "alice.trips", "1001", "alice.trips");
    StoryMediaFragment stories = storyFragment(activity);
    // Detaching then attaching with commitNow destroys and rebuilds the fragment's view at once,
    // so the grid below is looked up only afterwards.
    activity.getSupportFragmentManager().beginTransaction().detach(stories).commitNow();
    activity.getSupportFragmentManager().beginTransaction().attach(stories).commitNow();
    RecyclerView grid = storyList(activity, R.id.mediaRecyclerView);
    waitFor(() -> grid.getAdapter().getItemCount() == 2);
    assertTrue(shadowOf(activity).clickMenuItem(R.id.action_download_all));
    // The confirmation dialog may appear only after asynchronous work, so the test polls for it.
    waitFor(() -> latestDialog() != null);
    clickDialog(DialogInterface.BUTTON_POSITIVE);
    assertEquals(2, nextService().<CachedProgress>getParcelableArrayListExtra("extra_progress_items").size());
  }

  @Test
  public void profilePictureSavesInHd() throws Exception {
    MediaActivity activity = open("1001", "alice.trips", "1001", "alice.trips");
    // The menu item opens a profile-picture dialog, whose save button is pressed below.
    assertTrue(shadowOf(activity).clickMenuItem(R.id.action_profile_pic));
    // The save button may be inflated after the dialog itself shows, so both the dialog and the
    // button are awaited.
    waitFor(() -> latestDialog() != null && latestDialog().findViewById(R.id.btnSave) != null);
    latestDialog().findViewById(R.id.btnSave).performClick();
    Intent service = nextService();
    // A single picture travels as one extra_progress_item, not as a list.
    CachedProgress progress = service.getParcelableExtra("extra_progress_item");
    // The stored id is the account id 1001, not a media id.
    assertEquals("1001", progress.getStoredId());
    // users/{id}/info/ gives a 1080 px version; the widest one is saved.
    assertTrue(progress.getUrl(), progress.getUrl().contains("1080x1080"));
  }

  @Test
  public void postsAndIgtvTabsPageAndOpenViewer() throws Exception {
    MediaActivity activity = open("1001", "alice.trips", "1001", "alice.trips");
    RecyclerView posts = listOf(activity, true);
    RecyclerView igtv = listOf(activity, false);
    // Posts need at least one item and IGTV exactly two before paging is tried.
    waitFor(() -> ((PostAdapter) posts.getAdapter()).getItems().size() > 0
        && ((PostAdapter) igtv.getAdapter()).getItems().size() == 2);
    // Moves the pager to page 1 without smooth scrolling; the idle lets the switch settle before
    // scrolling.
    activity.getBinding().viewPager.setCurrentItem(1, false);
    idle();
    // Scrolling near the end asks for the next page by cursor.
    posts.scrollBy(0, 100);
    // 14 posts are expected once the next page is appended to the first.
    waitFor(() -> ((PostAdapter) posts.getAdapter()).getItems().size() == 14);
    // The IGTV list was not paged along.
    assertEquals(2, ((PostAdapter) igtv.getAdapter()).getItems().size());

    // Scrolled back so that the holder for position 0 exists again for cell.
    posts.scrollToPosition(0);
    idle();
    cell(posts, 0).performClick();
    Intent viewer = null;
    // Opening the viewer from a post may wait on background work, so this polls up to 200 rounds
    // 20 ms apart, about 4 s.
    for (int i = 0; i < 200 && viewer == null; i++) {
      idle();
      org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
      viewer = next == null ? null : next.intent;
      if (viewer == null) Thread.sleep(20);
    }
    assertNotNull(viewer);
    assertEquals(MediaDetailActivity.class.getName(), viewer.getComponent().getClassName());
    // A post tab must flag that the viewer was opened from the post screen.
    assertTrue(viewer.getBooleanExtra("extra_from_post_screen", false));
    assertFalse(viewer.<MediaViewModel>getParcelableArrayListExtra("extra_media_list").isEmpty());
  }

  // A tap on the highlights row opens the highlight's screen.
  @Test
  public void highlightTapOpensHighlightDetail() throws Exception {
    MediaActivity activity = open("1001", "alice.trips", "1001", "alice.trips");
    RecyclerView row = storyList(activity, R.id.highlightsRecyclerView);
    waitFor(() -> row.getAdapter().getItemCount() == 2);
    row.findViewHolderForAdapterPosition(0).itemView.performClick();
    // Unlike the media viewer, the highlight screen is expected as a plain activity start.
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(HighlightDetailActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("alice.trips", next.getStringExtra("extra_username"));
  }

  // ---- support

  private MediaActivity open(String viewerId, String viewerName, String userId, String username) {
    // Called before the account is stored; its returned URL is not needed here.
    StandIn.url();
    // storeAccount returns the cookie for this signed-in account, written to preferences just
    // below.
    String cookie = StandIn.storeAccount(viewerId, viewerName);
    // Home copies the top account's cookie into the preferences (HomeActivity, setCookie).
    app.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putString("c", cookie).commit();
    // The username fills both the second and third fields; the remaining fields are empty, false
    // or zero.
    UserViewModel user = new UserViewModel(userId, username, username, "", false, "", 0L);
    Intent intent = MediaActivity.Companion.createIntent(app, user, false, false);
    // setup takes the activity through create, start and resume, so its tabs exist on return.
    return Robolectric.buildActivity(MediaActivity.class, intent).setup().get();
  }

  /**
   * Returns the first StoryMediaFragment among the activity's fragments, failing the test when
   * none is attached.
   */
  private static StoryMediaFragment storyFragment(MediaActivity activity) {
    for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
      if (f instanceof StoryMediaFragment) return (StoryMediaFragment) f;
    }
    throw new AssertionError("no stories tab");
  }

  private static RecyclerView storyList(MediaActivity activity, int id) {
    // Reads the fragment's current view, so after the fragment is recreated it returns the new
    // list.
    return storyFragment(activity).getView().findViewById(id);
  }

  private static MediaListFragment fragmentOf(MediaActivity activity, boolean isPost) {
    for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
      // The two list tabs share one class and differ only in arg_is_post; requireArguments throws
      // for a MediaListFragment without arguments.
      if (f instanceof MediaListFragment && f.requireArguments().getBoolean("arg_is_post") == isPost) return (MediaListFragment) f;
    }
    throw new AssertionError("no list tab");
  }

  private static RecyclerView listOf(MediaActivity activity, boolean isPost) {
    return fragmentOf(activity, isPost).getView().findViewById(R.id.mediaRecyclerView);
  }

  private static List<MediaViewModel> items(RecyclerView grid) {
    // The cast assumes a MediaAdapter, which the stories grid uses.
    return ((MediaAdapter) grid.getAdapter()).getItems();
  }

  /**
   * Polls up to 50 idle passes for the holder at position, since a holder exists only once the
   * list has laid out that row, then returns its child with id item, which takes the clicks.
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
   * Waits up to 200 rounds of idle plus 20 ms for a recorded service start and returns the first
   * one found; only the intent is checked.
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

  private static Dialog latestDialog() {
    // The most recent dialog shown in the test, whichever code showed it.
    return ShadowDialog.getLatestDialog();
  }

  /**
   * Presses a button of the latest dialog; the cast fails when that dialog is not an AlertDialog.
   */
  private static void clickDialog(int which) {
    ((AlertDialog) latestDialog()).getButton(which).performClick();
  }

  /** Puts a file of the item into the download folder and MediaStore, named as the app names it. */
  private void storeFile(MediaViewModel item) throws Exception {
    // Videos (type 2) use their video URL, others their first image URL; the name is built by the
    // app's own ShareUtil so that the saved check matches it.
    String url = item.getMediaType() == 2 ? item.getVideoUrl() : (String) item.getImageUrls().get(0);
    // The owner is fixed to alice.trips, so this helper fits only tests opened on that account.
    String name = ShareUtil.INSTANCE.buildFileName(item.getId(), "alice.trips", item.getMediaType(), url);
    FakeMediaStore.storeDownload(name);
  }
}
