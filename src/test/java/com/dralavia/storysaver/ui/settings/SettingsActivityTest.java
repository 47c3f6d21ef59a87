/*
 * Exercises SettingsActivity through its real views under Robolectric. Every activity is created
 * through build() and destroyed in tearDown. Assertions read preferences through the application,
 * tables through SQL, and intents, toasts and dialogs through Robolectric shadows. Tests whose
 * outcome matters to Home start HomeActivity, open Settings from the drawer to capture the
 * for-result intent, and build Settings from that intent. They then hand Settings' result code and
 * intent back to Home with returnResult. Asynchronous work is awaited with waitFor, which idles
 * the main looper until a callable returns non-null, or with idle, which advances a fixed span.
 */
package com.dralavia.storysaver.ui.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.dralavia.storysaver.AndroidApplication;
import com.dralavia.storysaver.R;
import com.dralavia.storysaver.base.Refreshable;
import com.dralavia.storysaver.cache.db.AppDatabase;
import com.dralavia.storysaver.cache.model.CachedSuggestion;
import com.dralavia.storysaver.model2.ThemeMode;
import com.dralavia.storysaver.testing.StandIn;
import com.dralavia.storysaver.ui.home.HomeActivity;
import com.dralavia.storysaver.ui.login.LoginActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.robolectric.android.controller.ActivityController;

/**
 * Settings jobs through the real screen. The ones whose result Home acts on start from
 * Home's drawer and hand Settings' result back to Home.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
  /**
   * Cast to the app's own Application class so tests can read and set the preferences the screens
   * use.
   */
  private AndroidApplication app;

  @Before
  public void setUp() {
    app = (AndroidApplication) RuntimeEnvironment.getApplication();
    StandIn.url();
    StandIn.clearTables();
  }

  /** The row clears every saved search and says so. */
  @Test
  public void clearSearchHistory() throws Exception {
    // Both rows are inserted directly through the DAO, so the clear is judged against the table
    // itself.
    db().suggestionDao().insert(new CachedSuggestion("sunset", 1));
    db().suggestionDao().insert(new CachedSuggestion("alice.trips", 2));
    SettingsActivity settings = settings();
    settings.findViewById(R.id.btnClearSearchHistory).performClick();
    // The callable returns null until the table is empty and a toast exists; the ternary turns
    // false into null, which waitFor treats as not yet.
    waitFor(() -> count("SELECT COUNT(*) FROM suggestion") == 0 && ShadowToast.getLatestToast() != null ? true : null);
    assertEquals(settings.getString(R.string.settings_search_history_cleared_message), ShadowToast.getTextOfLatestToast());
  }

  /** The two rows flip the preferences their readers ask, and the switches follow. */
  @Test
  public void coverPhotoAndCompletionNotificationToggles() {
    SettingsActivity settings = settings();
    CompoundButton cover = settings.findViewById(R.id.swDownloadVideoCoverPhoto);
    CompoundButton notify = settings.findViewById(R.id.swShowNotificationCompletion);
    // Defaults before any click: cover photo off, completion notification on.
    assertFalse(cover.isChecked());
    assertTrue(notify.isChecked());

    // The rows, not the switches, are clicked, yet the switches must follow.
    settings.findViewById(R.id.btnDownloadVideoCoverImage).performClick();
    settings.findViewById(R.id.btnShowNotificationCompletion).performClick();
    // Both the application getters and the switch states are checked, so the stored preference and
    // the view must agree.
    assertTrue(app.isDownloadVideoCoverPhoto());
    assertFalse(app.shouldShowDownloadCompleteNotification());
    assertTrue(cover.isChecked());
    assertFalse(notify.isChecked());

    // A new screen shows the stored values.
    SettingsActivity again = settings();
    // A fresh activity reads the values when it is created, so these pass only if the clicks
    // stored them.
    assertTrue(((CompoundButton) again.findViewById(R.id.swDownloadVideoCoverPhoto)).isChecked());
    assertFalse(((CompoundButton) again.findViewById(R.id.swShowNotificationCompletion)).isChecked());
  }

  /** From Home's drawer, confirming log out returns the result Home acts on: the account goes, Login follows. */
  @Test
  public void logOutFromHomeDrawer() throws Exception {
    // Gives logout an account to remove; the account table count is checked at the end.
    StandIn.storeAccount("1001", "alice.trips");
    HomeActivity home = home();
    ShadowActivity.IntentForResult open = openSettingsFromDrawer(home);
    // Settings is built from the exact intent Home started, so returnResult can answer that same
    // request.
    SettingsActivity settings = build(SettingsActivity.class, open.intent);

    settings.findViewById(R.id.btnLogout).performClick();
    AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
    // Confirming posts the follow-up work, and idling runs it, after which Settings has set its
    // result and is finishing.
    confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(settings.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
    assertTrue(shadowOf(settings).getResultIntent().getBooleanExtra("extra_is_log_out_result", false));

    returnResult(home, open, settings);
    // getNextStartedActivity pops one intent per call, so intents that are not LoginActivity are
    // consumed and skipped until LoginActivity appears.
    Intent login = waitFor(() -> {
      Intent next = shadowOf(home).getNextStartedActivity();
      return next != null && next.getComponent() != null && LoginActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
    });
    assertNotNull(login);
    assertEquals(0, count("SELECT COUNT(*) FROM account"));
  }

  /** Feedback mails the developer, the privacy policy opens its page, the save location is shown. */
  @Test
  public void feedbackPrivacyAndSaveLocation() {
    SettingsActivity settings = settings();
    // The shown save location is the external storage root followed by a fixed folder name.
    assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath() + "/AssistiveStory",
        ((TextView) settings.findViewById(R.id.tvSaveLocation)).getText().toString());

    settings.findViewById(R.id.btnFeedback).performClick();
    // The popped intent is removed from the queue, so the privacy-policy check below reads the
    // next one started.
    Intent mail = shadowOf(settings).getNextStartedActivity();
    assertEquals(Intent.ACTION_SENDTO, mail.getAction());
    assertEquals("mailto:", mail.getDataString());
    assertArrayEquals(new String[] {settings.getString(R.string.mail_dev)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Version 1.4.5"));

    settings.findViewById(R.id.btnPrivacyPolicy).performClick();
    Intent page = shadowOf(settings).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, page.getAction());
    assertEquals(settings.getString(R.string.privacy_policy_link), page.getDataString());
  }

  /** Settings opened after Home's start shows the row; its form ends in "Consent updated" and non-personalized ads. */
  @Test
  public void consentUpdateFromRow() throws Exception {
    StandIn.storeAccount("1001", "alice.trips");
    HomeActivity home = home();
    // Settings is built only after Home's start has turned non-personalized ads on, which is when
    // the consent row is expected to be visible.
    waitFor(() -> app.isNonPersonalizedAds() ? true : null);
    SettingsActivity settings = build(SettingsActivity.class, openSettingsFromDrawer(home).intent);
    View row = settings.findViewById(R.id.btnUpdateEUConsent);
    assertEquals(View.VISIBLE, row.getVisibility());
    // The flag is cleared before the click, so the final true can come only from the consent
    // form's outcome.
    app.setNonPersonalizedAds(false);
    row.performClick();
    waitFor(() -> settings.getString(R.string.toast_consent_updated).equals(ShadowToast.getTextOfLatestToast()) ? true : null);
    assertTrue(app.isNonPersonalizedAds());
  }

  /** No store answers, so a purchase attempt ends unpaid: the row stays, nothing is returned, Home keeps ads. */
  @Test
  public void removeAdsPurchaseEndsUnpaid() throws Exception {
    StandIn.storeAccount("1001", "alice.trips");
    HomeActivity home = home();
    ShadowActivity.IntentForResult open = openSettingsFromDrawer(home);
    SettingsActivity settings = build(SettingsActivity.class, open.intent);
    // Lets work posted during Settings' creation run before the purchase click.
    idle(300);

    settings.findViewById(R.id.btnRemoveAds).performClick();
    idle(300);
    assertFalse(app.isUpgradeRemoveAds());
    assertEquals(View.VISIBLE, settings.findViewById(R.id.btnRemoveAds).getVisibility());
    assertFalse(settings.isFinishing());
    // No result intent means Home is never told anything, so its ads stay on.
    assertNull(shadowOf(settings).getResultIntent());
    assertTrue(waitFor(() -> home.getAdsEnabled() ? true : null));
  }

  /** Only when the billing library reports the purchase (done here by the test) does Home stop ads. */
  @Test
  public void reportedPurchaseRemovesAds() throws Exception {
    StandIn.storeAccount("1001", "alice.trips");
    HomeActivity home = home();
    ShadowActivity.IntentForResult open = openSettingsFromDrawer(home);
    SettingsActivity settings = build(SettingsActivity.class, open.intent);

    // The private billingProcessor field and its eventHandler are read by reflection so the
    // purchase callback can be called directly with the product id and no purchase details.
    Field processor = SettingsActivity.class.getDeclaredField("billingProcessor");
    processor.setAccessible(true);
    Field handler = BillingProcessor.class.getDeclaredField("eventHandler");
    handler.setAccessible(true);
    ((BillingProcessor.IBillingHandler) handler.get(processor.get(settings))).onProductPurchased("remove_ads", null);

    // Nothing is idled before these checks, so the callback sets the upgrade, hides the row and
    // finishes Settings synchronously.
    assertTrue(app.isUpgradeRemoveAds());
    assertEquals(View.GONE, settings.findViewById(R.id.btnRemoveAds).getVisibility());
    assertTrue(settings.isFinishing());
    returnResult(home, open, settings);
    assertFalse(home.getAdsEnabled());
    assertEquals(View.GONE, home.getBinding().adViewContainer.getVisibility());
    // A new Settings screen no longer offers the purchase.
    assertEquals(View.GONE, settings().findViewById(R.id.btnRemoveAds).getVisibility());
  }

  /** The theme row shows the chooser; picking dark saves it, and Home applies it on return. */
  @Test
  public void themeChooserSavesAndHomeApplies() throws Exception {
    StandIn.storeAccount("1001", "alice.trips");
    HomeActivity home = home();
    ShadowActivity.IntentForResult open = openSettingsFromDrawer(home);
    SettingsActivity settings = build(SettingsActivity.class, open.intent);

    settings.findViewById(R.id.btnChooseTheme).performClick();
    idle(100);
    AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(chooser.isShowing());
    ListView list = chooser.getListView();
    // Two choices with light at 0; with no stored theme, position 0 is checked.
    assertEquals(2, list.getAdapter().getCount());
    assertEquals(settings.getString(R.string.settings_theme_light), list.getAdapter().getItem(0).toString());
    assertEquals(0, list.getCheckedItemPosition());

    // Picking position 1 stores dark and checks the switch at once, while finishing Settings
    // happens only after idling.
    shadowOf(list).performItemClick(1);
    assertEquals(ThemeMode.DARK, app.getThemeMode());
    assertTrue(((CompoundButton) settings.findViewById(R.id.swChooseTheme)).isChecked());
    idle(200);
    assertTrue(settings.isFinishing());
    assertTrue(shadowOf(settings).getResultIntent().getBooleanExtra("extra_is_change_theme_result", false));

    returnResult(home, open, settings);
    idle(500);
    // Home's applied theme is seen through the process-wide default night mode, which tearDown
    // resets so later tests start in day mode.
    assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
  }

  /** The first check asks for storage; a grant is reported to the screen's listener. */
  @Test
  public void storagePermissionAskedAndGrantReported() {
    SettingsActivity settings = settings();
    // A one-element array lets the anonymous class increment a counter owned by the test method.
    int[] refreshed = {0};
    settings.setListener(new Refreshable() {
      @Override
      public void refresh() {
        refreshed[0]++;
      }
    });

    // Read alone is not enough: writing the downloads needs both, so the check still asks.
    shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    // With only read granted, the check returns false, requests both permissions with code 30, and
    // records that the first dialog was shown.
    assertFalse(settings.checkStoragePermission());
    ShadowActivity.PermissionsRequest ask = shadowOf(settings).getLastRequestedPermission();
    assertEquals(30, ask.requestCode);
    assertArrayEquals(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
        ask.requestedPermissions);
    assertTrue(app.hasShownFirstPermissionDialog());

    shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    // The grant is applied to the shadow before the callback, so refresh runs once and the next
    // check returns true.
    settings.onRequestPermissionsResult(30, ask.requestedPermissions,
        new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
    assertEquals(1, refreshed[0]);
    assertTrue(settings.checkStoragePermission());
  }

  /** Once asked and refused for good, the check explains and sends to the app's settings; coming back granted refreshes. */
  @Test
  public void storagePermissionExplainsThenSettingsGrant() {
    // Marking the first dialog as already shown, with no rationale flagged, makes the check
    // explain instead of requesting.
    app.setShowedFirstPermissionDialog(true);
    SettingsActivity settings = settings();
    int[] refreshed = {0};
    settings.setListener(() -> refreshed[0]++);

    assertFalse(settings.checkStoragePermission());
    assertNull(shadowOf(settings).getLastRequestedPermission());
    AlertDialog explain = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(explain.isShowing());
    // The positive button starts the app-details settings page for result with request code 10.
    explain.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    ShadowActivity.IntentForResult details = shadowOf(settings).getNextStartedActivityForResult();
    assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.intent.getAction());
    assertEquals(10, details.requestCode);

    shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    // The result is RESULT_CANCELED, as it comes back from the system page, yet refresh still runs
    // once because both permissions are granted by then.
    shadowOf(settings).receiveResult(details.intent, Activity.RESULT_CANCELED, null);
    assertEquals(1, refreshed[0]);
  }

  /** While the system wants an explanation, the check explains first and asks from the dialog; a refusal then says it. */
  @Test
  public void storagePermissionExplainsBeforeAsking() {
    SettingsActivity settings = settings();
    // Rationale is flagged for both permissions, so the check shows the explanation before any
    // request.
    shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
    shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
    assertFalse(settings.checkStoragePermission());
    assertNull(shadowOf(settings).getLastRequestedPermission());
    AlertDialog explain = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals(settings.getString(R.string.dialog_need_storage_permission_title),
        ((TextView) explain.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
    explain.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The request is made only from the dialog's positive button, again with code 30.
    assertEquals(30, shadowOf(settings).getLastRequestedPermission().requestCode);

    // Read's rationale is cleared before both permissions come back denied, and the screen answers
    // with the unable-to-get-permission toast.
    shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, false);
    settings.onRequestPermissionsResult(30, shadowOf(settings).getLastRequestedPermission().requestedPermissions,
        new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
    assertEquals(settings.getString(R.string.unable_to_get_permission), ShadowToast.getTextOfLatestToast());
  }

  // ---- helpers ----

  private final List<ActivityController<?>> built = new ArrayList<>();

  /** Builds a started activity and destroys it after the test, so a theme change later recreates none of it. */
  private <T extends Activity> T build(Class<T> cls, Intent intent) {
    // setup() brings the activity to resumed and visible; the controller is kept so tearDown can
    // destroy it.
    ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
    built.add(controller);
    return controller.get();
  }

  @After
  public void tearDown() {
    for (ActivityController<?> controller : built) {
      // Activities already destroyed during the test are skipped; the others are paused, stopped
      // and destroyed in that order.
      if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
    }
    // The default night mode is process-wide, so the theme test would otherwise leak dark mode
    // into later tests.
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
  }

  private SettingsActivity settings() {
    return build(SettingsActivity.class, SettingsActivity.Launcher.newIntent(app));
  }

  private HomeActivity home() {
    return build(HomeActivity.class, HomeActivity.Companion.createIntent(app));
  }

  private static ShadowActivity.IntentForResult openSettingsFromDrawer(HomeActivity home) {
    // Fires the drawer's settings item directly, without opening the drawer, then takes the
    // for-result intent Home started and fails if it does not target SettingsActivity.
    home.getBinding().navView.getMenu().performIdentifierAction(R.id.nav_settings, 0);
    ShadowActivity.IntentForResult open = shadowOf(home).getNextStartedActivityForResult();
    assertEquals(SettingsActivity.class.getName(), open.intent.getComponent().getClassName());
    return open;
  }

  private static void returnResult(HomeActivity home, ShadowActivity.IntentForResult open, SettingsActivity settings) {
    // Delivers Settings' own result code and intent to Home against the original request intent,
    // as the framework does once Settings finishes.
    shadowOf(home).receiveResult(open.intent, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
  }

  private AppDatabase db() {
    return AppDatabase.Companion.getDatabase(app);
  }

  private int count(String sql) {
    // Returns the first column of the first row as an int, which suits COUNT(*) queries since they
    // yield one row; try-with-resources closes the cursor.
    try (Cursor c = db().getOpenHelper().getWritableDatabase().query(sql)) {
      c.moveToFirst();
      return c.getInt(0);
    }
  }

  private static void idle(long ms) throws InterruptedException {
    // Each step advances 20 ms of looper time and sleeps 5 ms, so idle(300) takes 15 steps: 300 ms
    // of looper time and about 75 ms of real time.
    for (long t = 0; t < ms; t += 20) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      Thread.sleep(5);
    }
  }

  private static <T> T waitFor(Callable<T> value) throws Exception {
    // Up to 200 polls, each advancing 50 ms of looper time and sleeping 20 ms: at most 10 s of
    // looper time and at least 4 s of real time. Any non-null value is returned at once, so
    // callers map false to null.
    for (int i = 0; i < 200; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      T v = value.call();
      if (v != null) return v;
      Thread.sleep(20);
    }
    throw new AssertionError("timed out");
  }
}
