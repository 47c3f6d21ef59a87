/*
 * Launches MediaDetailActivity with the intent that Navigator.openMediaDetail starts, captured
 * from a bare host activity, and checks paging, the video player, and the download, repost, share
 * and caption buttons. Each button press is read back as the ProgressService intents the
 * application recorded. The service's reply is then replayed by calling broadcastMediaDetail on a
 * separate ProgressService instance, and the viewer's reaction is read as a started activity, a
 * toast or visible text. Items are either two hand-built stories, an image then a video, or a
 * three-item post mapped by toMediaViewModelList. setUp empties FileProvider's static root cache,
 * so content URIs resolve against the current test's storage directory.
 */
package com.dralavia.storysaver.ui.mediadetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.dralavia.storysaver.AndroidApplication;
import com.dralavia.storysaver.R;
import com.dralavia.storysaver.cache.model.CachedProgress;
import com.dralavia.storysaver.databinding.MediaViewBinding;
import com.dralavia.storysaver.model.MediaViewModel;
import com.dralavia.storysaver.model.PostViewModel;
import com.dralavia.storysaver.model.SidecarViewModel;
import com.dralavia.storysaver.model.ViewModelMappersKt;
import com.dralavia.storysaver.testing.StandIn;
import com.dralavia.storysaver.ui.common.Navigator;
import com.dralavia.storysaver.ui.history.detail.HistoryDetailActivity;
import com.dralavia.storysaver.ui.progress.ProgressService;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The media viewer opened as Navigator.openMediaDetail opens it: a user's stories and a
 * hashtag's post through toMediaViewModelList, over the stand-in's media URLs.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaDetailActivityTest {
  /**
   * The Robolectric application, used for strings, the clipboard, the package manager and recorded
   * service starts.
   */
  private Application app;
  /**
   * Base URL returned by StandIn.url; every media URL is built on it, so expected URLs can be
   * rebuilt in assertions.
   */
  private String base;

  @Before
  public void setUp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    base = StandIn.url();
    // Signs alice.trips in before any activity is created.
    StandIn.storeAccount("1001", "alice.trips");
    shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    // FileProvider keeps the roots it resolved for the whole JVM, while each test has its own
    // external storage directory.
    java.lang.reflect.Field cache = FileProvider.class.getDeclaredField("sCache");
    // sCache is a private static field, so it is opened by reflection and read with get(null).
    cache.setAccessible(true);
    ((java.util.Map<?, ?>) cache.get(null)).clear();
  }

  // Stories open at the given item, swiping moves the counter, and tapping a video page
  // attaches the shared player to it.
  @Test
  public void storiesShowItemAndVideoGetsPlayer() throws Exception {
    // Opened at position 1, the video story; the counter shows position plus one over the item
    // count, here 2/2.
    MediaDetailActivity activity = open(stories(), 1, "alice.trips", false);
    ViewPager pager = activity.getBinding().viewPager;
    assertEquals(1, pager.getCurrentItem());
    assertEquals("2/2", activity.getBinding().positionText.getText().toString());

    // The autoplay 300 ms after onCreate clicks the current video page's player layout.
    View page = pager.findViewWithTag("media1");
    // The video page has its player container visible.
    FrameLayout playerLayout = page.findViewById(R.id.playerLayout);
    assertEquals(View.VISIBLE, playerLayout.getVisibility());
    // The player view is attached a little later, so the test waits until the container has
    // exactly one child.
    loop(() -> playerLayout.getChildCount() == 1);
    PlayerView playerView = (PlayerView) playerLayout.getChildAt(0);
    assertNotNull(playerView.getPlayer());
    // The player plays the story's mp4 URL, not its image.
    assertEquals(base + "/media/3002.mp4",
        playerView.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString());

    // A swipe settles over animation frames; each frame's computeScroll moves the pager on.
    pager.setCurrentItem(0, true);
    loop(() -> {
      pager.computeScroll();
      // The swipe counts as settled only when the counter reads 1/2 and the player has left the
      // video page's container.
      return "1/2".equals(activity.getBinding().positionText.getText().toString()) && playerLayout.getChildCount() == 0;
    });
    // The image page has no player.
    assertEquals(View.GONE, pager.findViewWithTag("media0").findViewById(R.id.playerLayout).getVisibility());
  }

  // Download starts ProgressService with the item; the service's broadcast shows a snackbar
  // whose Open starts HistoryDetail with the file.
  @Test
  public void downloadStartsServiceAndSnackbarOpensFile() throws Exception {
    // Opened at position 0, the image story 3001.
    MediaDetailActivity activity = open(stories(), 0, "alice.trips", false);
    activity.getBinding().viewPager.findViewWithTag("media0").findViewById(R.id.ivDownload).performClick();
    List<Intent> started = startedServices();
    assertEquals(1, started.size());
    CachedProgress progress = started.get(0).getParcelableExtra("extra_progress_item");
    assertEquals("3001", progress.getStoredId());
    // An image story downloads its first image URL with media type 1.
    assertEquals(base + "/media/3001_640x1136.jpg", progress.getUrl());
    assertEquals(1, progress.getMediaType());
    // Action type 0 is a download; the share test expects 2 and the repost test 1.
    assertEquals(0, started.get(0).getIntExtra("extra_action_type", -1));
    // A single-item download asks the service to check for an existing copy.
    assertTrue(started.get(0).getBooleanExtra("extra_check_exist", false));

    // Replays the service's completion for this path with media type 1 and action 0, which makes
    // the viewer show a snackbar.
    broadcast(progress.getPath(), 1, 0);
    // The snackbar's action is found by its visible text, since its view has no id here.
    View open = findByText(activity, app.getString(R.string.all_open));
    assertNotNull(open);
    open.performClick();
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(HistoryDetailActivity.class.getName(), next.getComponent().getClassName());
    // The file's path and media type are passed on to HistoryDetail unchanged.
    assertEquals(progress.getPath(), next.getStringExtra("extra_path"));
    assertEquals(1, next.getIntExtra("extra_media_type", -1));
  }

  // Share hands the downloaded file to the chooser as the FileProvider's content URI.
  @Test
  public void shareBroadcastStartsChooserWithFileUri() throws Exception {
    MediaDetailActivity activity = open(stories(), 0, "alice.trips", false);
    activity.getBinding().viewPager.findViewWithTag("media0").findViewById(R.id.ivShare).performClick();
    Intent service = startedServices().get(0);
    assertEquals(2, service.getIntExtra("extra_action_type", -1));
    CachedProgress progress = service.getParcelableExtra("extra_progress_item");
    // A file is written at the service's target path so the replayed broadcast names a file that
    // exists.
    File file = writeFile(progress.getPath());
    // Action 2 in the broadcast is the share reply, matching the service intent above.
    broadcast(file.getPath(), 1, 2);
    Intent send = chosen(activity);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals("image/*", send.getType());
    // The stream is the FileProvider URI of the file, not its raw path.
    assertEquals(contentUri(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
  }

  // Repost hands the file to the photo app when it is installed, and only tells the user
  // to get it otherwise.
  @Test
  public void repostBroadcastSendsFileToPhotoApp() throws Exception {
    // Position 1 is the video story, so repost works on its mp4.
    MediaDetailActivity activity = open(stories(), 1, "alice.trips", false);
    activity.getBinding().viewPager.findViewWithTag("media1").findViewById(R.id.ivRepost).performClick();
    Intent service = startedServices().get(0);
    assertEquals(1, service.getIntExtra("extra_action_type", -1));
    CachedProgress progress = service.getParcelableExtra("extra_progress_item");
    assertEquals(base + "/media/3002.mp4", progress.getUrl());
    File file = writeFile(progress.getPath());

    // First reply comes before the photo app is registered: no activity starts and a toast tells
    // the user to get the app.
    broadcast(file.getPath(), 2, 1);
    assertNull(shadowOf(activity).getNextStartedActivity());
    assertEquals(app.getString(R.string.all_get_instagram_to_perform_this_action), ShadowToast.getTextOfLatestToast());

    String pkg = "com.instagram.android";
    ComponentName main = new ComponentName(pkg, pkg + ".Main");
    // Registers a launcher activity for the package, so the package manager reports the app as
    // installed for the second reply.
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
    IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
    launcher.addCategory(Intent.CATEGORY_LAUNCHER);
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
    broadcast(file.getPath(), 2, 1);
    Intent send = chosen(activity);
    // With the app present, the send intent is addressed to its package.
    assertEquals(pkg, send.getPackage());
    // The type follows the media type of the reply, video here.
    assertEquals("video/*", send.getType());
    assertEquals(contentUri(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
  }

  // A multi-item post downloads every item, only the shown one checking for an existing
  // copy; with the cover-photo setting on a video item also downloads its cover as an image.
  @Test
  public void postDownloadTakesEveryItemAndVideoCover() throws Exception {
    ((AndroidApplication) app).setDownloadVideoCoverPhoto(true);
    // Opened from a post (fromPost true) at its first item, with the hashtag passed as the
    // username argument.
    MediaDetailActivity activity = open(ViewModelMappersKt.toMediaViewModelList(sidecarPost()), 0, "sunset", true);
    // The three sidecar items make the counter read 1/3.
    assertEquals("1/3", activity.getBinding().positionText.getText().toString());
    activity.getBinding().viewPager.findViewWithTag("media0").findViewById(R.id.ivDownload).performClick();

    List<String> ids = new ArrayList<>();
    List<Boolean> checks = new ArrayList<>();
    for (Intent intent : startedServices()) {
      CachedProgress p = intent.getParcelableExtra("extra_progress_item");
      // Each start becomes id:type:path with the base URL cut off, so order and cover entries
      // compare as plain strings.
      ids.add(p.getStoredId() + ":" + p.getMediaType() + ":" + p.getUrl().substring(base.length()));
      checks.add(intent.getBooleanExtra("extra_check_exist", false));
      assertEquals(0, intent.getIntExtra("extra_action_type", -1));
    }
    // Traced order: 40021 image; 40022 video, then its cover as type 1 under the same id; 40023
    // image, four starts for three items.
    assertEquals(Arrays.asList(
        "40021:1:/media/40021_640x640.jpg",
        "40022:2:/media/40022.mp4",
        "40022:1:/media/40022_640x640.jpg",
        "40023:1:/media/40023_640x640.jpg"), ids);
    // Only the first start asks for an existing-copy check.
    assertEquals(Arrays.asList(true, false, false, false), checks);
  }

  // On a post page each button starts its own action (download, repost, share).
  @Test
  public void postButtonsMapToTheirActions() throws Exception {
    // Opened at position 2, the last item 40023, an image.
    MediaDetailActivity activity = open(ViewModelMappersKt.toMediaViewModelList(sidecarPost()), 2, "sunset", true);
    View page = activity.getBinding().viewPager.findViewWithTag("media2");
    int[] buttons = {R.id.ivDownload, R.id.ivRepost, R.id.ivShare};
    // The loop index is also the expected action type: 0 download, 1 repost, 2 share, in the order
    // of the buttons array.
    for (int action = 0; action < 3; action++) {
      page.findViewById(buttons[action]).performClick();
      // startedServices drains what it returns, so each round sees only the starts its own click
      // caused.
      List<Intent> started = startedServices();
      // Download takes the post's three items, the others only the item shown.
      assertEquals(action == 0 ? 3 : 1, started.size());
      // The last start is the item shown; for a download it is the third of the post's three.
      Intent intent = started.get(started.size() - 1);
      assertEquals(action, intent.getIntExtra("extra_action_type", -1));
      assertEquals("40023", ((CachedProgress) intent.getParcelableExtra("extra_progress_item")).getStoredId());
    }
  }

  // The caption dialog copies the whole caption, or only its hashtags.
  @Test
  public void captionDialogCopiesCaptionOrHashtags() throws Exception {
    MediaDetailActivity activity = open(ViewModelMappersKt.toMediaViewModelList(sidecarPost()), 0, "sunset", true);
    // The page's data binding is read back from its root view to reach ivNext.
    MediaViewBinding page = DataBindingUtil.getBinding(activity.getBinding().viewPager.findViewWithTag("media0"));
    ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);

    // ivNext opens the caption dialog; its positive button copies the whole caption.
    page.ivNext.performClick();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // The idle lets the click's work finish before the clipboard is read.
    idle();
    assertEquals("Day 2 on the road #sunset #coffee", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

    page.ivNext.performClick();
    dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    // The negative button copies only the hashtags from the caption.
    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    idle();
    assertEquals("#sunset #coffee", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
  }

  /**
   * Two stories: 3001, an image of type 1, and 3002, a video of type 2 with both an image and an
   * mp4 URL.
   */
  private List<MediaViewModel> stories() {
    return Arrays.asList(
        new MediaViewModel("3001", 1, "1", Collections.singletonList(base + "/media/3001_640x1136.jpg"), null, "", false, false),
        new MediaViewModel("3002", 2, "2", Collections.singletonList(base + "/media/3002_640x1136.jpg"), base + "/media/3002.mp4", "", false, false));
  }

  /**
   * A sidecar post of three items with a video in the middle; its caption holds two hashtags for
   * the caption test.
   */
  private PostViewModel sidecarPost() {
    List<SidecarViewModel> sidecars = Arrays.asList(
        new SidecarViewModel("40021", base + "/media/40021_640x640.jpg", false, null),
        new SidecarViewModel("40022", base + "/media/40022_640x640.jpg", true, base + "/media/40022.mp4"),
        new SidecarViewModel("40023", base + "/media/40023_640x640.jpg", false, null));
    return new PostViewModel("GraphSidecar", "4002", "P4002a", base + "/media/4002_640x640.jpg", base + "/media/4002_150x150.jpg",
        "1", "Day 2 on the road #sunset #coffee", false, false, true, false, null, sidecars);
  }

  /** Opens the viewer with the intent Navigator.openMediaDetail starts. */
  private MediaDetailActivity open(List<MediaViewModel> items, int position, String username, boolean fromPost) throws Exception {
    // A bare AppCompatActivity only hosts the Navigator; its recorded start yields the exact
    // intent the viewer is opened with.
    AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    new Navigator(host).openMediaDetail(items, position, username, fromPost, 10);
    Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
    // Clears the host's recorded starts once the intent is taken.
    shadowOf(host).clearNextStartedActivities();
    MediaDetailActivity activity = Robolectric.buildActivity(MediaDetailActivity.class, intent).setup().get();
    // 400 ms of looper time runs past the autoplay set for 300 ms after onCreate, so the video
    // page already has its player when a test starts.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
    return activity;
  }

  private List<Intent> startedServices() {
    List<Intent> result = new ArrayList<>();
    // Drains every recorded start in order, and each must be aimed at ProgressService.
    for (Intent i = shadowOf(app).getNextStartedService(); i != null; i = shadowOf(app).getNextStartedService()) {
      assertEquals(ProgressService.class.getName(), i.getComponent().getClassName());
      result.add(i);
    }
    return result;
  }

  /** Sends the result broadcast through the service's own sender. */
  private void broadcast(String path, int mediaType, int action) {
    // The built service is never created; it only sends the reply, and the idle lets the main
    // looper deliver it and run the viewer's reaction.
    Robolectric.buildService(ProgressService.class).get().broadcastMediaDetail(path, mediaType, action, false);
    idle();
  }

  private Intent chosen(MediaDetailActivity activity) {
    Intent chooser = shadowOf(activity).getNextStartedActivity();
    // Share and repost both go through a chooser wrapping the send intent.
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    // The wrapped intent must grant read access to the content URI.
    assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    return send;
  }

  private static Uri contentUri(File file) {
    String root = Environment.getExternalStorageDirectory().getAbsolutePath();
    return Uri.parse("content://com.dralavia.storysaver.provider/external" + file.getAbsolutePath().substring(root.length()));
  }

  private static File writeFile(String path) throws Exception {
    File file = new File(path);
    // Parent folders are created first, because Files.write does not create them.
    file.getParentFile().mkdirs();
    java.nio.file.Files.write(file.toPath(), new byte[] {1, 2, 3});
    return file;
  }

  private static View findByText(MediaDetailActivity activity, String text) {
    List<View> found = new ArrayList<>();
    // findViewsWithText fills an ArrayList, hence the cast through List<?>; it matches views whose
    // text contains the string, ignoring case.
    activity.getWindow().getDecorView().findViewsWithText((ArrayList<View>) (List<?>) found, text, View.FIND_VIEWS_WITH_TEXT);
    for (View v : found) {
      // Only a shown TextView counts, so hidden views with the same text are skipped.
      if (v instanceof TextView && v.isShown()) return v;
    }
    return null;
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static void loop(BooleanSupplier done) throws InterruptedException {
    // Up to 100 rounds, each moving the looper clock 50 ms and sleeping 20 ms for background
    // threads; the final assert fails the test if done never becomes true.
    for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
      Thread.sleep(20);
    }
    assertTrue(done.getAsBoolean());
  }
}
