/*
 * Exercises TagsDetailActivity end to end under Robolectric. Each test opens the screen through
 * open(), which calls StandIn.url(), stores an account, writes its cookie to preferences and
 * builds the activity from the Launcher intent. The helpers reach into the two tabs' fragments and
 * RecyclerViews, wait on asynchronous loads with MainLoop.waitFor and idle, and poll the shadow
 * activity or application for the next started activity or service. Assertions cover paging,
 * pull-to-refresh, opening the viewer, bookmarking into the favorite table with its activity
 * result, and the download queue sent to the service.
 */
package com.dralavia.storysaver.ui.tagsdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.dralavia.storysaver.testing.MainLoop.idle;
import static com.dralavia.storysaver.testing.MainLoop.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dralavia.storysaver.R;
import com.dralavia.storysaver.cache.db.AppDatabase;
import com.dralavia.storysaver.cache.model.CachedProgress;
import com.dralavia.storysaver.model.HashTagViewModel;
import com.dralavia.storysaver.model.MediaViewModel;
import com.dralavia.storysaver.model.PostViewModel;
import com.dralavia.storysaver.resource.Status;
import com.dralavia.storysaver.testing.FakeMediaStore;
import com.dralavia.storysaver.testing.StandIn;
import com.dralavia.storysaver.ui.media.MediaAdapter;
import com.dralavia.storysaver.ui.media.posts.PostAdapter;
import com.dralavia.storysaver.ui.mediadetail.MediaDetailActivity;
import com.dralavia.storysaver.ui.tagsdetail.fragment.TagsDetailFragment;
import com.dralavia.storysaver.ui.tagsdetail.posts.TagsPostFragment;
import com.dralavia.storysaver.util.ShareUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A hashtag's screen opened with the intent Navigator.openTagsDetail builds, against
 * the remote stand-in (#sunset: 16 posts, two stories), signed in as alice.trips.
 */
@RunWith(RobolectricTestRunner.class)
public class TagsDetailActivityTest {
  /**
   * Application of the current Robolectric test, set in setUp; open, favoriteRows, storeFile and
   * nextService depend on it.
   */
  private Application app;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    // Emptying FakeMediaStore.paths keeps a file stored by one test from marking posts saved in
    // another.
    FakeMediaStore.paths.clear();
    // Granted before any activity is built, so the screen finds the storage permissions already
    // held.
    shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
  }

  @Test
  public void postsPageOnScrollRefreshAndOpen() throws Exception {
    TagsDetailActivity activity = open(false);
    // The screen opens on pager index 1, the posts tab; storiesTabShowsTagStories switches to
    // index 0 for stories.
    assertEquals(1, activity.getBinding().viewPager.getCurrentItem());
    RecyclerView grid = postGrid(activity);
    // Waits for the first page (at least 12 posts) before scrolling; the 2000 px scroll pulls the
    // next page, and 16 is the hashtag's full count.
    waitFor(() -> posts(grid).size() >= 12);
    grid.scrollBy(0, 2000);
    waitFor(() -> posts(grid).size() == 16);
    // A set of ids as large as the list shows the second page appended no duplicates.
    assertEquals(16, new HashSet<>(ids(grid)).size());
    // Pull-to-refresh loads the first page again in place of the list.
    List<Boolean> firstPages = new ArrayList<>();
    // Each successful related-tags result adds the second element of its data pair to firstPages;
    // a true entry is read as the first page having reloaded.
    activity.getViewModel().getRelatedTags().observeForever(r -> {
      if (r.getStatus() == Status.SUCCESS) firstPages.add(r.getData().getSecond());
    });
    // Cleared after observeForever because LiveData replays its current value to a new observer,
    // which would otherwise be counted as the refresh.
    firstPages.clear();
    SwipeRefreshLayout swipe = (SwipeRefreshLayout) postFragment(activity).getView();
    // The refresh listener is read by reflection and called directly, as a swipe gesture would
    // call it.
    refreshListener(swipe).onRefresh();
    waitFor(() -> firstPages.contains(true) && !swipe.isRefreshing());
    List<String> ids = ids(grid);
    // The 16 loaded posts plus a first page of at least 12 would make 28 or more if appended, so
    // fewer than 28 means the refresh replaced the list.
    assertTrue(ids.size() < 28);
    assertEquals(ids.size(), new HashSet<>(ids).size());
    // The sidecar's full post is loaded first, then the viewer opens on its three items.
    PostViewModel sidecar = post(grid, "4002");
    assertFalse(sidecar.isLoadedFullInfo());
    cell(grid, posts(grid).indexOf(sidecar)).performClick();
    Intent viewer = nextActivity(activity);
    assertEquals(MediaDetailActivity.class.getName(), viewer.getComponent().getClassName());
    assertEquals(3, viewer.<MediaViewModel>getParcelableArrayListExtra("extra_media_list").size());
    assertEquals("sunset", viewer.getStringExtra("extra_username"));
    // The flag turning true shows the click fetched the full post into the same view model the
    // grid holds.
    assertTrue(sidecar.isLoadedFullInfo());
  }

  @Test
  public void storiesTabShowsTagStories() throws Exception {
    TagsDetailActivity activity = open(false);
    activity.getBinding().viewPager.setCurrentItem(0);
    // The stories tab's grid sits in TagsDetailFragment's view under the same id as the posts
    // grid.
    RecyclerView grid = storyFragment(activity).getView().findViewById(R.id.mediaRecyclerView);
    waitFor(() -> grid.getAdapter().getItemCount() == 2);
    String ids = "";
    for (MediaViewModel m : ((MediaAdapter) grid.getAdapter()).getItems()) ids += m.getId() + " ";
    assertTrue(ids, ids.contains("3201") && ids.contains("3202"));
    View cell = null;
    // The holder for position 1 may not be bound until layout runs, so the loop idles up to 50
    // times; if it never binds, cell stays null and the click throws.
    for (int i = 0; i < 50 && cell == null; i++) {
      idle();
      RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(1);
      if (holder != null) cell = holder.itemView.findViewById(R.id.item);
    }
    cell.performClick();
    Intent viewer = nextActivity(activity);
    assertEquals(MediaDetailActivity.class.getName(), viewer.getComponent().getClassName());
    // extra_position carries the clicked index, 1; the -1 default would show the extra was
    // missing.
    assertEquals(1, viewer.getIntExtra("extra_position", -1));
  }

  @Test
  public void bookmarkStoresFavoriteAndReportsIt() throws Exception {
    TagsDetailActivity activity = open(false);
    assertTrue(shadowOf(activity).clickMenuItem(R.id.action_bookmark));
    // The favorite row is written asynchronously, so the test waits until exactly one row exists
    // for tag id 9001.
    waitFor(() -> favoriteRows("9001") == 1);
    // finish() lets the shadow report the result the bookmark set: RESULT_OK with the tag id and
    // the favorite flag.
    activity.finish();
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    Intent result = shadowOf(activity).getResultIntent();
    assertEquals("9001", result.getStringExtra("extra_hash_tag_id_result"));
    assertTrue(result.getBooleanExtra("extra_favorite_result", false));
  }

  // Bookmarked then unbookmarked leaves no row and no result.
  @Test
  public void bookmarkTwiceLeavesNothing() throws Exception {
    TagsDetailActivity activity = open(false);
    assertTrue(shadowOf(activity).clickMenuItem(R.id.action_bookmark));
    waitFor(() -> favoriteRows("9001") == 1);
    assertTrue(shadowOf(activity).clickMenuItem(R.id.action_bookmark));
    waitFor(() -> favoriteRows("9001") == 0);
    activity.finish();
    // Undoing the bookmark must leave the default RESULT_CANCELED with no result intent.
    assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    assertNull(shadowOf(activity).getResultIntent());
  }

  // A loaded sidecar queues each of its items; the Download button then ends the selection.
  @Test
  public void selectedSidecarQueuesItsItems() throws Exception {
    TagsDetailActivity activity = open(false);
    RecyclerView grid = postGrid(activity);
    waitFor(() -> posts(grid).size() >= 12);
    PostViewModel sidecar = post(grid, "4002");
    // A short click first loads the sidecar's full info and opens the viewer, which nextActivity
    // drains; only then does the long click select it with its items known.
    cell(grid, posts(grid).indexOf(sidecar)).performClick();
    nextActivity(activity);
    cell(grid, posts(grid).indexOf(sidecar)).performLongClick();
    idle();
    View download = activity.findViewById(R.id.btnDownload);
    // The long click enters selection, which shows the Download button.
    assertEquals(View.VISIBLE, download.getVisibility());
    download.performClick();
    // The queue reaches the service intent under extra_progress_items; three entries match the
    // sidecar's three items.
    List<CachedProgress> queued = nextService().getParcelableArrayListExtra("extra_progress_items");
    assertEquals(3, queued.size());
    // Stored ids join post id and item index (4002 and 1 give 40021); item 2's file name starts
    // with tag, item id and media type, sunset_40022_2_.
    assertEquals("40021", queued.get(0).getStoredId());
    assertEquals(2, queued.get(1).getMediaType());
    assertTrue(queued.get(1).getNameFile(), queued.get(1).getNameFile().startsWith("sunset_40022_2_"));
    // Queueing ends the selection, so the button is hidden again.
    waitFor(() -> download.getVisibility() == View.GONE);
  }

  // With cover photos on, a loaded video queues the video and its cover under the plain id.
  @Test
  public void videoQueuesItsCoverWhenAsked() throws Exception {
    ((com.dralavia.storysaver.AndroidApplication) app).setDownloadVideoCoverPhoto(true);
    // The cover setting was switched on the application before open, so the screen has it when
    // building the queue.
    TagsDetailActivity activity = open(false);
    RecyclerView grid = postGrid(activity);
    waitFor(() -> posts(grid).size() >= 12);
    PostViewModel video = post(grid, "4003");
    cell(grid, posts(grid).indexOf(video)).performClick();
    nextActivity(activity);
    cell(grid, posts(grid).indexOf(video)).performLongClick();
    idle();
    activity.findViewById(R.id.btnDownload).performClick();
    List<CachedProgress> queued = nextService().getParcelableArrayListExtra("extra_progress_items");
    // Two entries: the video item 40032 with media type 2 first, then the cover under the plain
    // post id 4003 with media type 1.
    assertEquals(2, queued.size());
    assertEquals("40032", queued.get(0).getStoredId());
    assertEquals(2, queued.get(0).getMediaType());
    assertEquals("4003", queued.get(1).getStoredId());
    assertEquals(1, queued.get(1).getMediaType());
  }

  // Download all skips a post whose file is already in the download folder.
  @Test
  public void savedPostIsNotQueuedAgain() throws Exception {
    TagsDetailActivity activity = open(false);
    RecyclerView grid = postGrid(activity);
    waitFor(() -> posts(grid).size() >= 12);
    PostViewModel saved = post(grid, "4001");
    // A file named as the app would name post 4001 is placed in the download folder, so that post
    // should be marked saved.
    storeFile(saved);
    assertTrue(shadowOf(activity).clickMenuItem(R.id.action_download_all));
    waitFor(saved::isSaved);
    // The count is taken after the saved check and before the dialog is confirmed, so the queue
    // must be exactly one entry short of it.
    int count = posts(grid).size();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    List<CachedProgress> queued = nextService().getParcelableArrayListExtra("extra_progress_items");
    assertEquals(count - 1, queued.size());
    for (CachedProgress p : queued) assertFalse(p.getStoredId().equals("4001"));
  }

  // ---- support

  /**
   * The intent Navigator.openTagsDetail builds for #sunset, signed in as alice.trips; the cookie
   * goes to the preference Home sets from the current account before any screen asks the service.
   */
  private TagsDetailActivity open(boolean favorite) {
    StandIn.url();
    String cookie = StandIn.storeAccount("1001", "alice.trips");
    // commit() writes synchronously, so the cookie is stored before the activity is built.
    app.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putString("c", cookie).commit();
    // The post count of 16 matches what the posts test scrolls to; every test here passes favorite
    // as false, so the tag starts unbookmarked.
    HashTagViewModel tag = new HashTagViewModel("9001", "sunset", 16, "16 posts", "", favorite);
    return Robolectric.buildActivity(TagsDetailActivity.class,
        TagsDetailActivity.Launcher.createIntent(app, tag, false)).setup().get();
  }

  private static Fragment postFragment(TagsDetailActivity activity) {
    // Tabs are found by fragment class rather than pager position; a missing tab fails with an
    // AssertionError.
    for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
      if (f instanceof TagsPostFragment) return f;
    }
    throw new AssertionError("no posts tab");
  }

  private static Fragment storyFragment(TagsDetailActivity activity) {
    for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
      if (f instanceof TagsDetailFragment) return f;
    }
    throw new AssertionError("no stories tab");
  }

  private static RecyclerView postGrid(TagsDetailActivity activity) {
    return postFragment(activity).getView().findViewById(R.id.mediaRecyclerView);
  }

  private static List<PostViewModel> posts(RecyclerView grid) {
    return ((PostAdapter) grid.getAdapter()).getItems();
  }

  private static List<String> ids(RecyclerView grid) {
    List<String> ids = new ArrayList<>();
    for (PostViewModel p : posts(grid)) ids.add(p.getId());
    return ids;
  }

  private static PostViewModel post(RecyclerView grid, String id) {
    for (PostViewModel p : posts(grid)) if (p.getId().equals(id)) return p;
    throw new AssertionError("no post " + id + " in " + ids(grid));
  }

  private static View cell(RecyclerView grid, int position) {
    RecyclerView.ViewHolder holder = null;
    // An off-screen position has no holder, so the loop scrolls to it and idles again, up to 50
    // times, before assertNotNull fails.
    for (int i = 0; i < 50 && holder == null; i++) {
      idle();
      holder = grid.findViewHolderForAdapterPosition(position);
      if (holder == null) grid.scrollToPosition(position);
    }
    assertNotNull(holder);
    return holder.itemView.findViewById(R.id.item);
  }

  private static SwipeRefreshLayout.OnRefreshListener refreshListener(SwipeRefreshLayout swipe) throws Exception {
    // mListener is SwipeRefreshLayout's private listener field; if the library renamed it,
    // getDeclaredField would throw NoSuchFieldException.
    Field field = SwipeRefreshLayout.class.getDeclaredField("mListener");
    field.setAccessible(true);
    return (SwipeRefreshLayout.OnRefreshListener) field.get(swipe);
  }

  private int favoriteRows(String id) {
    // Reads the favorite table through Room's open helper, matching the hashtag id against the
    // userId column; try-with-resources closes the cursor.
    try (Cursor c = AppDatabase.Companion.getDatabase(app).getOpenHelper().getReadableDatabase()
        .query("SELECT userId FROM favorite WHERE userId = ?", new Object[] {id})) {
      return c.getCount();
    }
  }

  /** Puts a file of the post into the download folder and MediaStore, named as the app names it. */
  private void storeFile(PostViewModel post) throws Exception {
    // Builds the name with the app's own ShareUtil.buildFileName, passing media type 1 and the
    // display URL, so it matches the name the saved check compares against.
    String name = ShareUtil.INSTANCE.buildFileName(post.getId(), "sunset", 1, post.getDisplayUrl());
    FakeMediaStore.storeDownload(name);
  }

  private static Intent nextActivity(Activity activity) throws InterruptedException {
    // Polls up to 300 times with 20 ms sleeps, about six seconds, idling the main looper each
    // round because the start is posted back from background work.
    for (int i = 0; i < 300; i++) {
      idle();
      Intent next = shadowOf(activity).getNextStartedActivity();
      if (next != null) return next;
      Thread.sleep(20);
    }
    throw new AssertionError("no activity started");
  }

  private Intent nextService() throws InterruptedException {
    for (int i = 0; i < 300; i++) {
      idle();
      // getNextStartedService removes the intent it returns, so each service start is seen only
      // once.
      Intent service = shadowOf(app).getNextStartedService();
      if (service != null) return service;
      Thread.sleep(20);
    }
    throw new AssertionError("no service started");
  }
}
