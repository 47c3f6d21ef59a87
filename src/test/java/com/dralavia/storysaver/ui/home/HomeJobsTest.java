/*
 * Robolectric tests drive HomeActivity from start-up. Each test seeds accounts, preferences or
 * database rows, then starts the screen with start(). It then clicks views or menu items and
 * checks the started intents, database rows and preferences. Asynchronous loads are awaited with
 * waitFor, which idles the main looper and polls a Callable until its value is ready. setUp runs
 * before every test and tearDown after it: tearDown destroys the activity that start() left in
 * controller and puts the night mode back to light. db(), favoriteOwner and count read the app's
 * Room database directly, so results are checked where the app stores them.
 */
package com.dralavia.storysaver.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dralavia.storysaver.AndroidApplication;
import com.dralavia.storysaver.R;
import com.dralavia.storysaver.cache.db.AppDatabase;
import com.dralavia.storysaver.databinding.HashTagItemBinding;
import com.dralavia.storysaver.databinding.UserStoryItemBinding;
import com.dralavia.storysaver.model.HashTagViewModel;
import com.dralavia.storysaver.model.UserViewModel;
import com.dralavia.storysaver.testing.StandIn;
import com.dralavia.storysaver.ui.common.DataBindingViewHolder;
import com.dralavia.storysaver.ui.favorites.FavoriteActivity;
import com.dralavia.storysaver.ui.history.HistoryActivity;
import com.dralavia.storysaver.ui.home.hashtag.HashTagAdapter;
import com.dralavia.storysaver.ui.home.hashtag.HashTagFragment;
import com.dralavia.storysaver.ui.login.LoginActivity;
import com.dralavia.storysaver.ui.media.MediaActivity;
import com.dralavia.storysaver.ui.search.SearchActivity;
import com.dralavia.storysaver.ui.settings.SettingsActivity;
import com.dralavia.storysaver.ui.tagsdetail.TagsDetailActivity;
import com.google.android.ump.ConsentInformation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Home's jobs through the started screen: the real application, HomeActivity from the
 * intent the Navigator builds, the remote stand-in behind it (alice.trips follows bob.bakes,
 * carol.private and dave.dives, and the hashtags sunset and coffee).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
  /**
   * The Robolectric application; start() builds the intent from it and db() opens the app database
   * with it.
   */
  private Application app;
  /**
   * The private "prefs" file (mode 0). Tests write sort type, unread count, ad and download flags
   * here before start(), and poll it afterwards for what Home saved.
   */
  private SharedPreferences prefs;
  /**
   * Set by each start() call so tearDown can destroy the last started activity; stays null in a
   * test that never starts one.
   */
  private ActivityController<HomeActivity> controller;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    prefs = app.getSharedPreferences("prefs", 0);
    // Home asks for storage when created; granted, its permission request starts no activity.
    shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    StandIn.url();
    // Runs before any storeAccount or INSERT in the tests, so the rows a test checks are the ones
    // it adds after this call.
    StandIn.clearTables();
  }

  /** The tray lists the followed users with stories, in the saved order, with stars. */
  @Test
  public void storyTrayShowsUsersInSavedOrderWithStars() throws Exception {
    StandIn.storeAccount("1001", "alice.trips");
    // Written before start() so the tray's first load already uses it; with 3 the expected order
    // bob, carol, dave is alphabetical.
    prefs.edit().putInt("pref_sort_type", 3).commit(); // A-Z
    // Positional VALUES, so it follows the favorite table's column order; the owner '1001' matches
    // the stored account, which is why dave.dives is the one starred row.
    db().execSQL("INSERT INTO favorite VALUES ('1004', 'dave.dives', 'Dave Diver', '', 1, '1001')");
    HomeActivity home = start();
    RecyclerView tray = fragment(home, HomeFragment.class).getBinding().recyclerView;

    // A size of 3 keeps polling until the tray holds all three followed users.
    List<UserViewModel> users = waitFor(() -> trayUsers(tray), 3);
    assertEquals(Arrays.asList("bob.bakes", "carol.private", "dave.dives"), usernames(users));
    assertEquals(Arrays.asList(false, false, true),
        Arrays.asList(users.get(0).isFavorite(), users.get(1).isFavorite(), users.get(2).isFavorite()));

    // Row 0 is bob.bakes in A-Z order; tapping its layout starts the media screen.
    trayRow(tray, 0).itemLayout.performClick();
    assertEquals(MediaActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
  }

  /** The star on a tray row adds the user to this account's favorites, a second tap removes it. */
  @Test
  public void starOnTrayRowTogglesFavorite() throws Exception {
    StandIn.storeAccount("1001", "alice.trips");
    HomeActivity home = start();
    RecyclerView tray = fragment(home, HomeFragment.class).getBinding().recyclerView;
    List<UserViewModel> users = waitFor(() -> trayUsers(tray), 3);
    // Looked up by name so the test holds whatever sort order the tray uses by default.
    int bob = usernames(users).indexOf("bob.bakes");

    // The first tap writes a favorite row for 1002; favoriteOwner returns its ownerId, which must
    // be the current account 1001.
    trayRow(tray, bob).imageView.performClick();
    assertEquals("1001", waitFor(() -> favoriteOwner("1002"), 1));
    trayRow(tray, bob).imageView.performClick();
    // waitFor only stops on a non-null value, so the missing row is mapped to "gone"; the
    // assertNull below still fails if the row outlives the 200 tries.
    waitFor(() -> favoriteOwner("1002") == null ? "gone" : null, 1);
    assertNull(favoriteOwner("1002"));
  }

  /** The following tab shows the first page, asks for the next and ends the paging. */
  @Test
  public void followingTabPagesToTheEnd() throws Exception {
    StandIn.storeAccount("1001", "alice.trips");
    HomeActivity home = start();
    HomeFollowingFragment following = fragment(home, HomeFollowingFragment.class);
    UserAdapter adapter = (UserAdapter) following.binding.recyclerView.getAdapter();

    // getUsers() is returned only once paging has ended, so waitFor with size 1 waits for the end
    // and a non-empty list together.
    waitFor(() -> adapter.isEndReached() ? adapter.getUsers() : null, 1);
    assertEquals(Arrays.asList("bob.bakes", "carol.private", "dave.dives"), usernames(adapter.getUsers()));
    // An item count equal to the three users shows no extra row is left after the end of paging.
    assertEquals(3, adapter.getItemCount());
  }

  /** The hashtag tab lists the followed hashtags; the bookmark stores one, a tap opens it. */
  @Test
  public void hashtagTabShowsFollowedHashtags() throws Exception {
    StandIn.storeAccount("1001", "alice.trips");
    HomeActivity home = start();
    HashTagFragment fragment = fragment(home, HashTagFragment.class);

    // Rebuilt on every poll from the adapter's current list until it holds both followed hashtags.
    List<String> tags = waitFor(() -> {
      List<String> names = new ArrayList<>();
      for (Object tag : ((HashTagAdapter) fragment.getBinding().recyclerView.getAdapter()).getCurrentList()) {
        names.add(((HashTagViewModel) tag).getHashTagName());
      }
      return names;
    }, 2);
    assertEquals(Arrays.asList("sunset", "coffee"), tags);

    RecyclerView list = fragment.getBinding().recyclerView;
    // Called only for its measure and layout, so that findViewHolderForAdapterPosition on the next
    // line returns a holder and not null.
    row(list, 0);
    HashTagItemBinding sunset = (HashTagItemBinding) ((DataBindingViewHolder<?>) list.findViewHolderForAdapterPosition(0)).getBinding();
    sunset.bookmarkIcon.performClick();
    // A hashtag bookmark lands in the favorite table under the tag's id 9001, owned by the current
    // account 1001.
    assertEquals("1001", waitFor(() -> favoriteOwner("9001"), 1));
    assertEquals(1, count("SELECT COUNT(*) FROM favorite WHERE userId = '9001' AND username = 'sunset' AND profilePicUrl = 'tag'"));
    assertEquals("16 posts", sunset.tvSubtitle.getText().toString());
    sunset.item.performClick();
    Intent opened = shadowOf(home).getNextStartedActivity();
    assertEquals(TagsDetailActivity.class.getName(), opened.getComponent().getClassName());
    // The tag handed to the detail screen carries an absolute picture URL built on StandIn.url().
    assertEquals(StandIn.url() + "/media/t9001_150x150.jpg",
        ((HashTagViewModel) opened.getParcelableExtra("extra_hash_tag")).getProfilePicUrl());
  }

  /** A bookmark toggled on the hashtag's screen (result of request 30) shows on Home's row. */
  @Test
  public void tagsDetailBookmarkResultUpdatesHashtagRow() throws Exception {
    StandIn.storeAccount("1001", "alice.trips");
    HomeActivity home = start();
    HashTagFragment fragment = fragment(home, HashTagFragment.class);
    HashTagAdapter adapter = (HashTagAdapter) fragment.getBinding().recyclerView.getAdapter();
    waitFor(adapter::getCurrentList, 2);
    RecyclerView list = fragment.getBinding().recyclerView;
    // The item tap starts the detail screen for a result; the shadow keeps both the intent and its
    // request code.
    row(list, 0).findViewById(R.id.item).performClick();
    ShadowActivity.IntentForResult opened = shadowOf(home).getNextStartedActivityForResult();

    // The intent crosses to the other screen parceled, so the screen holds its own copy of the tag.
    Parcel parcel = Parcel.obtain();
    // Writing the intent and reading it back from the start of the parcel yields a separate Intent
    // with separate extras.
    opened.intent.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    TagsDetailActivity detail = Robolectric.buildActivity(TagsDetailActivity.class, Intent.CREATOR.createFromParcel(parcel)).setup().get();
    // Recycled only after createFromParcel has read the intent out of it.
    parcel.recycle();
    // clickMenuItem returns true only when the screen handled the bookmark item.
    assertTrue(shadowOf(detail).clickMenuItem(R.id.action_bookmark));
    waitFor(() -> favoriteOwner("9001"), 1);
    detail.finish();
    // Before the result arrives Home's row is still unmarked, so the change checked below can only
    // come from the result.
    assertFalse(adapter.getCurrentList().get(0).isFavorite());
    // Feeds the detail screen's result code and intent back to Home as the answer to the same
    // intent it started.
    shadowOf(home).receiveResult(opened.intent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());

    assertTrue(adapter.getCurrentList().get(0).isFavorite());
    HashTagItemBinding sunset = (HashTagItemBinding) ((DataBindingViewHolder<?>) list.getChildViewHolder(row(list, 0))).getBinding();
    // Checks the icon by the resource it was inflated from, the filled bookmark.
    assertEquals(R.drawable.ic_bookmark_black_24dp, shadowOf(sunset.bookmarkIcon.getDrawable()).getCreatedFromResId());
  }

  /** A sort item re-sorts the tray and is saved; DEFAULT is saved too. */
  @Test
  public void sortMenuSortsTrayAndSavesChoice() throws Exception {
    StandIn.storeAccount("1001", "alice.trips");
    HomeActivity home = start();
    RecyclerView tray = fragment(home, HomeFragment.class).getBinding().recyclerView;
    // The first load must finish before sorting, or the sort would run on an empty list.
    waitFor(() -> trayUsers(tray), 3);

    shadowOf(home).clickMenuItem(R.id.action_sort_z_a);
    List<String> sorted = waitFor(() -> {
      List<String> names = usernames(trayUsers(tray));
      // Returns null until dave.dives is first, so waitFor keeps looping while the re-sort is
      // pending.
      return names.get(0).equals("dave.dives") ? names : null;
    }, 3);
    assertEquals(Arrays.asList("dave.dives", "carol.private", "bob.bakes"), sorted);
    // Z-A is saved as 4 (A-Z was 3 in the tray test); waitFor returns the boxed 4 only once the
    // write has landed.
    assertEquals(4, waitFor(() -> prefs.getInt("pref_sort_type", 0) == 4 ? 4 : null, 1).intValue());

    shadowOf(home).clickMenuItem(R.id.action_sort_default);
    // DEFAULT is saved as 5, so choosing it replaces the 4, not removes the key.
    assertEquals(5, waitFor(() -> prefs.getInt("pref_sort_type", 0) == 5 ? 5 : null, 1).intValue());
  }

  /** The chooser switches to another stored account; its cookie becomes the current one. */
  @Test
  public void accountChooserSwitchesAccount() throws Exception {
    StandIn.storeAccount("1001", "alice.trips");
    StandIn.storeAccount("1002", "bob.bakes"); // on top: the current account
    HomeActivity home = start();
    // The "c" preference holds the current account's cookie; with bob stored last it must name
    // user 1002.
    waitFor(() -> prefs.getString("c", "").contains("ds_user_id=1002") ? "bob" : null, 1);
    RecyclerView chooser = home.getBinding().recyclerAccounts;
    assertEquals(4, chooser.getAdapter().getItemCount()); // two accounts, add, log out

    // Row 1 is alice.trips, the second stored account; picking it rewrites the cookie to 1001.
    row(chooser, 1).performClick();
    assertNotNull(waitFor(() -> prefs.getString("c", "").contains("ds_user_id=1001") ? "alice" : null, 1));
    // The account switched to moves to the top of the chooser.
    assertEquals("alice.trips", ((AccountAdapter) chooser.getAdapter()).getAccounts().get(0).getUsername());
    // The switch refreshes the new account's profile from the service.
    assertNotNull(waitFor(() -> count("SELECT COUNT(*) FROM account WHERE userId = '1001' AND fullName = 'Alice Traveller'") == 1 ? "refreshed" : null, 1));
  }

  /** "add account" opens Login; "log out" removes the only account and goes to Login. */
  @Test
  public void accountChooserAddsAndLogsOut() throws Exception {
    StandIn.storeAccount("1001", "alice.trips");
    HomeActivity home = start();
    RecyclerView chooser = home.getBinding().recyclerAccounts;
    // With one account the chooser has three rows: the account, add account and log out.
    waitFor(() -> chooser.getAdapter().getItemCount() == 3 ? "ready" : null, 1);

    // Row 1 is "add account" here, since only one account precedes it.
    row(chooser, 1).performClick();
    assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

    row(chooser, 2).performClick();
    // getNextStartedActivity already consumed the Login intent from the add tap, so this waits for
    // the one the logout starts.
    Intent login = waitFor(() -> shadowOf(home).getNextStartedActivity(), 1);
    assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    // Logging out of the only account finishes Home and leaves the account table empty.
    assertTrue(home.isFinishing());
    assertEquals(0, count("SELECT COUNT(*) FROM account"));
  }

  /** The drawer shows the unread-downloads badge, opening it resets the count; items open their screens. */
  @Test
  public void drawerResetsBadgeAndOpensScreens() throws Exception {
    // Stored before start() so the badge shows the count on first display.
    prefs.edit().putLong("count_history_unread", 5).commit();
    StandIn.storeAccount("1001", "alice.trips");
    HomeActivity home = start();
    View badge = home.getBinding().navView.getMenu().findItem(R.id.nav_history).getActionView();
    assertEquals("5", waitFor(() -> badge.getVisibility() == View.VISIBLE
        ? ((TextView) badge.findViewById(R.id.textView)).getText().toString() : null, 1));

    // false skips the animation, so the drawer opens without waiting for frames.
    home.getBinding().drawerLayout.openDrawer(GravityCompat.START, false);
    waitFor(() -> badge.getVisibility() == View.GONE ? "hidden" : null, 1);
    // -1 as the default tells a reset to 0 apart from a removed key.
    assertEquals(0L, prefs.getLong("count_history_unread", -1));
    assertEquals(View.GONE, badge.getVisibility());

    ShadowActivity shadow = shadowOf(home);
    home.getBinding().navView.getMenu().performIdentifierAction(R.id.nav_favorites, 0);
    ShadowActivity.IntentForResult favorites = shadow.getNextStartedActivityForResult();
    assertEquals(FavoriteActivity.class.getName(), favorites.intent.getComponent().getClassName());
    // Favorites is started with request code 1 and Settings with 2; later tests feed results back
    // for these requests.
    assertEquals(1, favorites.requestCode);
    home.getBinding().navView.getMenu().performIdentifierAction(R.id.nav_history, 0);
    assertEquals(HistoryActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    home.getBinding().navView.getMenu().performIdentifierAction(R.id.nav_settings, 0);
    ShadowActivity.IntentForResult settings = shadow.getNextStartedActivityForResult();
    assertEquals(SettingsActivity.class.getName(), settings.intent.getComponent().getClassName());
    assertEquals(2, settings.requestCode);
  }

  /** The drawer header button switches light to dark, saves it and applies it. */
  @Test
  public void themeToggleSwitchesToDark() throws Exception {
    StandIn.storeAccount("1001", "alice.trips");
    HomeActivity home = start();
    // The theme button sits in the drawer header, which findViewById on the activity still
    // reaches.
    home.findViewById(R.id.btnChangeTheme).performClick();
    waitFor(() -> "dark".equals(prefs.getString("dark_mode", "")) ? "dark" : null, 1);
    // The process-wide default night mode; tearDown sets it back so later tests start in light
    // mode.
    assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    // Besides the mode, the tap on the drawer icon is recorded as its own flag.
    assertTrue(waitFor(() -> prefs.getBoolean("pref_dark_mode_icon_drawer_tapped", false) ? true : null, 1));
  }

  /** The drawer's share item offers the app's link through a chooser. */
  @Test
  public void shareItemOffersTheAppLink() throws Exception {
    StandIn.storeAccount("1001", "alice.trips");
    HomeActivity home = start();
    home.getBinding().navView.getMenu().performIdentifierAction(R.id.nav_share, 0);
    Intent chooser = shadowOf(home).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    // The chooser wraps the actual send intent in EXTRA_INTENT.
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    // Only the part of the link with the app's package id is checked.
    assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.dralavia.storysaver"));
  }

  /** The search action opens Search. */
  @Test
  public void searchActionOpensSearch() throws Exception {
    StandIn.storeAccount("1001", "alice.trips");
    HomeActivity home = start();
    shadowOf(home).clickMenuItem(R.id.action_search);
    assertEquals(SearchActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
  }

  /** After a download, once the rating thresholds have passed, Home offers the rating prompt. */
  @Test
  public void ratePromptAfterDownloads() throws Exception {
    // Marks that a download has happened, the first condition for the prompt.
    prefs.edit().putBoolean("downloaded", true).commit();
    // A separate preferences file holds the rating counters: install time four days back (4 * 24 *
    // 3600 * 1000L = 345,600,000 ms, long because of the L) and four launches.
    app.getSharedPreferences("rate_this_app_standin", 0).edit()
        .putLong("install_time", System.currentTimeMillis() - 4 * 24 * 3600 * 1000L)
        .putInt("launch_count", 4).putBoolean("done", false).commit();
    StandIn.storeAccount("1001", "alice.trips");
    start();
    // A dialog is not a list, so size 1 plays no part; polling stops at the first non-null dialog.
    AlertDialog dialog = waitFor(ShadowAlertDialog::getLatestAlertDialog, 1);
    assertNotNull(dialog);
    assertTrue(dialog.isShowing());
  }

  /** While remove-ads is not bought, the consent form is shown and the banner set up non-personalized (no fill here). */
  @Test
  public void adsSetUpWhileRemoveAdsNotBought() throws Exception {
    StandIn.storeAccount("1001", "alice.trips");
    HomeActivity home = start();
    // Ads are reported enabled only once the consent step has finished, so this is awaited.
    assertTrue(waitFor(() -> home.getAdsEnabled() ? true : null, 1));
    assertEquals(ConsentInformation.ConsentStatus.OBTAINED, home.getConsentInformation().getConsentStatus());
    // The non-personalized choice is kept on the application object, not on the activity.
    assertTrue(((AndroidApplication) app).isNonPersonalizedAds());
    // No banner view was added to the container.
    assertEquals(0, home.getBinding().adViewContainer.getChildCount());
  }

  /** Once remove-ads is bought, no consent is asked and no banner set up. */
  @Test
  public void noAdsOnceRemoveAdsBought() throws Exception {
    // Set before start() so Home sees the purchase from its first frame.
    prefs.edit().putBoolean("pref_is_upgrade_remove_ads", true).commit();
    StandIn.storeAccount("1001", "alice.trips");
    HomeActivity home = start();
    // Waiting for the tray gives the start-up work time to run, so the checks below are not
    // passing just because it has not run yet.
    waitFor(() -> trayUsers(fragment(home, HomeFragment.class).getBinding().recyclerView), 3);
    assertFalse(home.getAdsEnabled());
    // No consent information object is ever created in this case.
    assertNull(home.getConsentInformation());
  }

  /** AppCompat keeps every live activity in a static set; a theme change would recreate old ones too. */
  @After
  public void tearDown() {
    // Skips an activity a test already destroyed; otherwise runs the lifecycle in order, pause
    // then stop then destroy.
    if (controller != null && !controller.get().isDestroyed()) controller.pause().stop().destroy();
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
  }

  // ---- rules the jobs rest on ----

  /** A session the service refuses (bad_request) removes the account and goes to Login. */
  @Test
  public void refusedSessionRemovesAccountAndOpensLogin() throws Exception {
    // The account is written directly with a session the service refuses, instead of through
    // storeAccount; positionInList is 1.
    db().execSQL("INSERT INTO account (userId, username, fullName, profilePicUrl, c, positionInList) VALUES (?, ?, ?, ?, ?, 1)",
        new Object[] {"1001", "alice.trips", "alice.trips", "", "ds_user_id=1001; sessionid=expired"});
    HomeActivity home = start();
    // The removal and redirect happen off start-up, so the Login intent is polled for.
    Intent login = waitFor(() -> shadowOf(home).getNextStartedActivity(), 1);
    assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    assertEquals(0, count("SELECT COUNT(*) FROM account"));
  }

  /** More than 99 unread downloads show as "99+" on the History item. */
  @Test
  public void largeUnreadCountShowsCapped() throws Exception {
    // 150 is over 99, so the badge text is capped rather than showing the number.
    prefs.edit().putLong("count_history_unread", 150).commit();
    StandIn.storeAccount("1001", "alice.trips");
    HomeActivity home = start();
    View badge = home.getBinding().navView.getMenu().findItem(R.id.nav_history).getActionView();
    assertEquals("99+", waitFor(() -> badge.getVisibility() == View.VISIBLE
        ? ((TextView) badge.findViewById(R.id.textView)).getText().toString() : null, 1));
  }

  /** Favorites removed on the favorites screen (result of request 1) lose their star on the tray. */
  @Test
  public void favoritesResultClearsTrayStars() throws Exception {
    StandIn.storeAccount("1001", "alice.trips");
    db().execSQL("INSERT INTO favorite VALUES ('1004', 'dave.dives', 'Dave Diver', '', 1, '1001')");
    HomeActivity home = start();
    RecyclerView tray = fragment(home, HomeFragment.class).getBinding().recyclerView;
    waitFor(() -> trayUsers(tray), 3);

    home.getBinding().navView.getMenu().performIdentifierAction(R.id.nav_favorites, 0);
    // peek leaves the intent queued; receiveResult matches the result to it and so to request code
    // 1.
    Intent favorites = shadowOf(home).peekNextStartedActivity();
    // The ids the favorites screen reports as removed, here only dave.dives.
    Intent result = new Intent().putStringArrayListExtra("extra_removed_favorite_ids", new ArrayList<>(Arrays.asList("1004")));
    shadowOf(home).receiveResult(favorites, android.app.Activity.RESULT_OK, result);
    assertNotNull(waitFor(() -> {
      // Returns a value only once user 1004 is present and unstarred, so a missing row keeps
      // polling.
      for (UserViewModel user : trayUsers(tray)) if (user.getUserId().equals("1004") && !user.isFavorite()) return "cleared";
      return null;
    }, 1));
  }

  /** A settings result reporting remove-ads bought hides the banner and stops ads. */
  @Test
  public void removeAdsResultStopsAds() throws Exception {
    StandIn.storeAccount("1001", "alice.trips");
    HomeActivity home = start();
    // Ads must be on first, or turning them off could not be told apart from never starting.
    waitFor(() -> home.getAdsEnabled() ? true : null, 1);
    home.getBinding().navView.getMenu().performIdentifierAction(R.id.nav_settings, 0);
    Intent settings = shadowOf(home).peekNextStartedActivity();
    shadowOf(home).receiveResult(settings, android.app.Activity.RESULT_OK, new Intent().putExtra("extra_remove_ads", true));
    // Checked without waiting: the result is handled during receiveResult.
    assertFalse(home.getAdsEnabled());
    assertEquals(View.GONE, home.getBinding().adViewContainer.getVisibility());
  }

  // ---- helpers ----

  private HomeActivity start() {
    // setup() runs the activity through create, start and resume so the screen is ready when
    // returned; kept in controller for tearDown.
    controller = Robolectric.buildActivity(HomeActivity.class, HomeActivity.Companion.createIntent(app)).setup();
    return controller.get();
  }

  private androidx.sqlite.db.SupportSQLiteDatabase db() {
    // The same Room database the app uses, opened for writing so tests can both insert and query.
    return AppDatabase.Companion.getDatabase(app).getOpenHelper().getWritableDatabase();
  }

  private String favoriteOwner(String userId) {
    // Closes the cursor after reading; null when no favorite row has the id, which waitFor treats
    // as not ready.
    try (Cursor c = db().query("SELECT ownerId FROM favorite WHERE userId = ?", new Object[] {userId})) {
      return c.moveToFirst() ? c.getString(0) : null;
    }
  }

  private int count(String sql) {
    // Expects a one-row, one-column query such as COUNT(*); the result of moveToFirst is not
    // checked.
    try (Cursor c = db().query(sql)) {
      c.moveToFirst();
      return c.getInt(0);
    }
  }

  static <T extends Fragment> T fragment(HomeActivity home, Class<T> type) {
    // Looks only at the activity's own fragments, not their child fragments, and returns the first
    // of the type.
    for (Fragment f : home.getSupportFragmentManager().getFragments()) {
      if (type.isInstance(f)) return type.cast(f);
    }
    // No match fails the test at once instead of returning null.
    throw new AssertionError("no " + type.getSimpleName());
  }

  static List<UserViewModel> trayUsers(RecyclerView recyclerView) {
    List<UserViewModel> users = new ArrayList<>();
    // Copies the adapter's current list, casting each item, so callers get a list they can read by
    // index.
    for (Object item : ((UserListAdapter) recyclerView.getAdapter()).getCurrentList()) users.add((UserViewModel) item);
    return users;
  }

  static List<String> usernames(List<UserViewModel> users) {
    List<String> names = new ArrayList<>();
    for (UserViewModel user : users) names.add(user.getUsername());
    return names;
  }

  /** The laid-out row at a position. */
  static View row(RecyclerView recyclerView, int position) {
    // An exact 1080 by 1920 measure and layout make the RecyclerView bind its visible rows;
    // without it the holder lookup returns null. The position must fall inside those rows.
    recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    recyclerView.layout(0, 0, 1080, 1920);
    return recyclerView.findViewHolderForAdapterPosition(position).itemView;
  }

  static UserStoryItemBinding trayRow(RecyclerView recyclerView, int position) {
    row(recyclerView, position);
    // row() above has laid the list out, so this lookup finds the holder.
    return (UserStoryItemBinding) ((DataBindingViewHolder<?>) recyclerView.findViewHolderForAdapterPosition(position)).getBinding();
  }

  /** Loops the main looper until the value is a list of at least the size, or any other non-null value. */
  static <T> T waitFor(Callable<T> value, int size) throws Exception {
    // Stays null if the first call throws nothing but returns null every time.
    T last = null;
    // Up to 200 rounds with a 50 ms sleep, about ten seconds in all.
    for (int i = 0; i < 200; i++) {
      // Idling first runs work already posted to the main thread before the value is read.
      shadowOf(Looper.getMainLooper()).idle();
      last = value.call();
      // A list counts only once it reaches the size: with size 3, a list of two keeps looping. Any
      // other value counts as soon as it is non-null.
      if (last instanceof List ? ((List<?>) last).size() >= size : last != null) return last;
      Thread.sleep(50);
    }
    // Returns the last value even when unmet, so the caller's assertion reports what was there.
    return last;
  }
}
