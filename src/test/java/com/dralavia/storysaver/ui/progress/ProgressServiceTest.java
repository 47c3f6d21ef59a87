/*
 * Runs ProgressService end to end through Navigator's start methods, with FileDownloader writing
 * files fetched from StandIn URLs or from a local slow HTTP server. Results are read from the
 * database, preferences, notifications and the broadcasts the service sends. pump idles the main
 * looper in steps and passes each recorded service start to deliver. deliver creates
 * ProgressService or FileDownloader's SharedMainProcessService as needed and calls onStartCommand
 * with a rising startId. A ProgressService that stopped itself is replaced by a new instance on
 * its next intent, and tearDown destroys one still running. setUp registers a local receiver that
 * collects every BROADCAST_ACTION broadcast into broadcasts.
 */
package com.dralavia.storysaver.ui.progress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dralavia.storysaver.AndroidApplication;
import com.dralavia.storysaver.cache.db.AppDatabase;
import com.dralavia.storysaver.cache.model.CachedProgress;
import com.dralavia.storysaver.cache.model.CachedStored;
import com.dralavia.storysaver.cache.model.DownloadStatus;
import com.dralavia.storysaver.model3.ShareAction;
import com.dralavia.storysaver.testing.StandIn;
import com.dralavia.storysaver.ui.common.Navigator;
import com.dralavia.storysaver.ui.settings.SettingsActivity;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The download service as Navigator starts it, with FileDownloader's in-process service
 * writing the files. Robolectric's startService creates no service, so started intents are handed
 * on here: to ProgressService (a fresh instance after it stopped itself) and to FileDownloader's
 * SharedMainProcessService.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgressServiceTest {
  private AndroidApplication app;
  private Navigator navigator;
  /**
   * Controller of the current ProgressService; null until deliver first gets an intent for it.
   */
  private ServiceController<ProgressService> progressService;
  /**
   * Created on the first FileDownloader intent and kept for all later ones.
   */
  private FileDownloadService.SharedMainProcessService downloadService;
  /**
   * Every ProgressService broadcast received since setUp, in arrival order; a test may clear it.
   */
  private final List<Intent> broadcasts = new ArrayList<>();
  /**
   * One counter for both services, increased on every delivery so each start gets a new id.
   */
  private int startId = 1;

  @Before
  public void setUp() {
    StandIn.url();
    app = (AndroidApplication) RuntimeEnvironment.getApplication();
    // Clears the tables so rows from an earlier test can't satisfy awaitStored.
    StandIn.clearTables();
    // Navigator needs an activity, so a SettingsActivity is built only to host it.
    navigator = new Navigator(Robolectric.buildActivity(SettingsActivity.class).setup().get());
    LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        broadcasts.add(intent);
      }
    }, new IntentFilter(ProgressService.BROADCAST_ACTION));
  }

  @After
  public void tearDown() {
    // Only a service that hasn't stopped itself is destroyed here; a stopped one is left as it is.
    if (progressService != null && !shadowOf(progressService.get()).isStoppedBySelf()) {
      progressService.destroy();
    }
  }

  @Test
  public void singleDownloadIsStoredCountedAndNotFetchedTwice() throws Exception {
    String url = StandIn.url() + "/media/alices1_64x64.jpg";
    // The start is only recorded here; pump, inside awaitStored, hands it to the service.
    navigator.startDownload("s1", "alice.trips", url, 1, ShareAction.DOWNLOAD, true);
    CachedStored stored = awaitStored("s1");
    assertTrue(new File(stored.getPath()).length() > 0);
    // The stored name begins with the owner name without its dot, then the stored id and media
    // type 1: alice.trips and s1 give alicetrips_s1_1_.
    assertTrue(stored.getPath().startsWith(Environment.getExternalStorageDirectory() + "/AssistiveStory/alicetrips_s1_1_"));
    // The stored row is written just before the progress row is removed, in one io task.
    pump(() -> db().accountDao().getById(FileDownloadUtils.generateId(url, stored.getPath())) == null);
    // One finished download raises the unread count to 1.
    assertEquals(1L, app.preferencesHelper.getUnreadCount());
    assertTrue(app.preferencesHelper.isDownloaded());
    // The completion notification (on by default) opens the stored file.
    Notification done = notifications().getNotification(FileDownloadUtils.generateId(url, stored.getPath()));
    // The notification is looked up by generateId of URL and path, the same id the progress row
    // uses.
    assertEquals(app.getString(com.dralavia.storysaver.R.string.notification_completed), done.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    assertEquals(stored.getPath(), shadowOf(done.contentIntent).getSavedIntent().getStringExtra("extra_path"));
    // Waiting for the service to stop itself makes the next request start a new instance in
    // deliver.
    pump(() -> shadowOf(progressService.get()).isStoppedBySelf());

    // The second request finds the stored file: nothing is fetched, the viewer is told it is there.
    broadcasts.clear();
    // The same id and URL again, with the same arguments as the first request.
    navigator.startDownload("s1", "alice.trips", url, 1, ShareAction.DOWNLOAD, true);
    pump(() -> !broadcasts.isEmpty());
    assertTrue(broadcasts.get(0).getBooleanExtra(ProgressService.EXTRA_ALREADY_DOWNLOADED_RESULT, false));
    assertEquals(stored.getPath(), broadcasts.get(0).getStringExtra(ProgressService.EXTRA_MEDIA_PATH_RESULT));
    // The count stays 1, since nothing new was stored.
    assertEquals(1L, app.preferencesHelper.getUnreadCount());
    pump(() -> shadowOf(progressService.get()).isStoppedBySelf());
  }

  @Test
  public void batchOfThreeWritesEveryFile() throws Exception {
    // Completion notifications are off for this batch; the check at the end relies on it.
    app.setShowDownloadCompleteNotification(false);
    ArrayList<CachedProgress> list = new ArrayList<>();
    for (int i = 1; i <= 3; i++) {
      list.add(progress("b" + i, StandIn.url() + "/media/bobb" + i + "_32x32.jpg", 1));
    }
    // All three items go out in one batch intent.
    navigator.startProgressServiceForList(list);
    for (CachedProgress p : list) {
      CachedStored stored = awaitStored(p.getStoredId());
      // Each file lands at the path its progress item names.
      assertEquals(p.getPath(), stored.getPath());
      assertTrue(new File(p.getPath()).length() > 0);
    }
    // Three finished downloads count as three unread.
    assertEquals(3L, app.preferencesHelper.getUnreadCount());
    for (CachedProgress p : list) {
      // Ids come from progress(), so they match the notification ids the service would use.
      assertNull(notifications().getNotification(p.getId()));
    }
    pump(() -> shadowOf(progressService.get()).isStoppedBySelf());
  }

  @Test
  public void pauseFromNotificationThenResumeFinishes() throws Exception {
    // SlowServer holds the rest of each response until released, so the transfer can be paused
    // midway.
    SlowServer server = new SlowServer();
    try {
      CachedProgress p = progress("p1", server.url, 2);
      navigator.startProgressServiceForList(new ArrayList<>(java.util.Collections.singletonList(p)));
      // The partial file shows the transfer under way; the row's status is written by io tasks in no set order.
      pump(() -> new File(FileDownloadUtils.getTempPath(p.getPath())).exists());
      // Only the temporary file exists so far; the final path appears when the transfer ends.
      assertFalse(new File(p.getPath()).exists());

      // The notification's Pause action.
      Intent pause = actionIntent(p.getId(), 0);
      // Delivered by hand: the notification's pending intent is only recorded, never fired.
      deliver(pause);
      // Releasing the server lets the held handler finish or find its client gone.
      server.release.countDown();
      pump(() -> status(p.getId()) == DownloadStatus.PAUSED);
      // The service stops itself once its one transfer is paused.
      pump(() -> shadowOf(progressService.get()).isStoppedBySelf());

      // The progress list's resume (Navigator.cancelProgress builds the resume intent).
      navigator.cancelProgress(p.getId());
      // awaitStored gives the resumed transfer up to pump's 15 s to finish.
      awaitStored("p1");
      // The final file holds all 400,000 bytes, so the transfer ran to the end after the pause.
      assertEquals(SlowServer.SIZE, new File(p.getPath()).length());
    } finally {
      server.stop();
    }
  }

  @Test
  public void cancelRemovesPartialFileAndRow() throws Exception {
    SlowServer server = new SlowServer();
    try {
      CachedProgress p = progress("c1", server.url, 2);
      navigator.startProgressServiceForList(new ArrayList<>(java.util.Collections.singletonList(p)));
      // The partial file shows the transfer under way; the row's status is written by io tasks in no set order.
      pump(() -> new File(FileDownloadUtils.getTempPath(p.getPath())).exists());
      // The partial file is kept to check that the cancel removes it.
      File partial = new File(FileDownloadUtils.getTempPath(p.getPath()));
      assertTrue(partial.exists());

      // The start with id and path cancels this transfer, as the checks below show.
      navigator.startProgressService(p.getId(), p.getPath());
      pump(() -> shadowOf(progressService.get()).isStoppedBySelf());
      // Released only after the service has stopped, so the server can't complete the file first.
      server.release.countDown();
      assertFalse(partial.exists());
      assertFalse(new File(p.getPath()).exists());
      // Both the progress row and any stored row are gone after a cancel.
      assertNull(db().accountDao().getById(p.getId()));
      assertNull(db().favoriteDao().getById("c1"));
      assertNull(notifications().getNotification(p.getId()));
    } finally {
      server.stop();
    }
  }

  /** A progress item as the multi-select screens build them for the batch intent. */
  private static CachedProgress progress(String storedId, String url, int mediaType) {
    // The same download folder the single-download test expects its file in.
    File dir = new File(Environment.getExternalStorageDirectory(), "AssistiveStory");
    dir.mkdirs();
    String name = storedId + (mediaType == 2 ? ".mp4" : ".jpg");
    String path = dir + File.separator + name;
    // The id is generateId of URL and path, matching the progress row and notification ids the
    // tests look up.
    return new CachedProgress(FileDownloadUtils.generateId(url, path), storedId, name, url, path, mediaType, false, 0,
        null, null, null, false, null, 8128, null);
  }

  private AppDatabase db() {
    return AppDatabase.Companion.getDatabase(app);
  }

  private DownloadStatus status(int id) {
    // Progress rows are read through accountDao; a missing row gives null instead of a status.
    CachedProgress row = db().accountDao().getById(id);
    return row == null ? null : row.getStatus();
  }

  private CachedStored awaitStored(String storedId) throws Exception {
    // Waits through pump until the stored row exists, then reads it again to return it.
    pump(() -> db().favoriteDao().getById(storedId) != null);
    return db().favoriteDao().getById(storedId);
  }

  private org.robolectric.shadows.ShadowNotificationManager notifications() {
    return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
  }

  private Intent actionIntent(int notificationId, int action) {
    Notification n = notifications().getNotification(notificationId);
    assertNotNull(n);
    // Returns the saved intent behind the notification action at that index, failing when there is
    // no notification.
    return shadowOf(n.actions[action].actionIntent).getSavedIntent();
  }

  /** Runs the main looper and hands every started service intent to its service until done. */
  private void pump(BooleanSupplier done) throws Exception {
    // 15 s wall-clock limit; each round moves the looper 20 ms, delivers every queued service
    // start, then checks done.
    long end = System.currentTimeMillis() + 15000;
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      Intent next;
      while ((next = shadowOf((Application) app).getNextStartedService()) != null) {
        deliver(next);
      }
      if (done.getAsBoolean()) {
        return;
      }
      Thread.sleep(20);
    }
    throw new AssertionError("timed out");
  }

  private void deliver(Intent intent) {
    // An intent without a component can't be routed, so it is dropped.
    if (intent.getComponent() == null) {
      return;
    }
    String cls = intent.getComponent().getClassName();
    if (cls.equals(ProgressService.class.getName())) {
      // A stopped service is destroyed and replaced by a freshly created one, as happens on a new
      // start after it stopped itself.
      if (progressService == null || shadowOf(progressService.get()).isStoppedBySelf()) {
        if (progressService != null) {
          progressService.destroy();
        }
        progressService = Robolectric.buildService(ProgressService.class, intent).create();
      }
      // create() does not deliver the intent, so onStartCommand is called directly.
      progressService.get().onStartCommand(intent, 0, startId++);
    } else if (cls.equals(FileDownloadService.SharedMainProcessService.class.getName())) {
      if (downloadService == null) {
        downloadService = Robolectric.buildService(FileDownloadService.SharedMainProcessService.class, intent).create().get();
      }
      downloadService.onStartCommand(intent, 0, startId++);
    }
  }

  /** Sends the first part of a body, then holds the rest until released. */
  private static final class SlowServer {
    /**
     * Body length; the first quarter, 100,000 bytes, is sent before the hold.
     */
    static final int SIZE = 400_000;
    final CountDownLatch release = new CountDownLatch(1);
    /**
     * Each request runs on its own pooled thread, so one held request doesn't block the next.
     */
    final ExecutorService handlers = Executors.newCachedThreadPool();
    final HttpServer server;
    final String url;

    SlowServer() throws Exception {
      // Port 0 lets the system pick a free port, read back for url.
      server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
      server.createContext("/slow.mp4", exchange -> {
        byte[] body = new byte[SIZE];
        String range = exchange.getRequestHeaders().getFirst("Range");
        // A Range header bytes=N- gives start N; bytes=100000- resumes at 100,000, and no header
        // starts at 0.
        int from = range == null ? 0 : Integer.parseInt(range.replaceAll("bytes=(\\d+)-.*", "$1"));
        exchange.getResponseHeaders().add("Content-Type", "video/mp4");
        if (from > 0) {
          exchange.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + (SIZE - 1) + "/" + SIZE);
        }
        // A resumed request answers 206 with the remaining length, a fresh one 200 with all
        // 400,000 bytes.
        exchange.sendResponseHeaders(from > 0 ? 206 : 200, SIZE - from);
        try (OutputStream out = exchange.getResponseBody()) {
          // Bytes sent before the hold: 100,000 from 0, 60,000 from 40,000, and none once the
          // start passes a quarter.
          int half = Math.max(0, SIZE / 4 - from);
          out.write(body, from, half);
          out.flush();
          // Waits up to 10 s for release, then sends the rest either way.
          release.await(10, TimeUnit.SECONDS);
          out.write(body, from + half, SIZE - from - half);
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
        } catch (java.io.IOException ignored) {
          // the client went away (paused or cancelled)
        }
      });
      // FileDownloader's trial request (bytes=0-0) is held like the fetch, so each request gets its own thread.
      server.setExecutor(handlers);
      server.start();
      url = "http://127.0.0.1:" + server.getAddress().getPort() + "/slow.mp4";
    }

    void stop() {
      // Counting down first frees any held handler before the server and its threads are stopped.
      release.countDown();
      server.stop(0);
      handlers.shutdownNow();
    }
  }
}
