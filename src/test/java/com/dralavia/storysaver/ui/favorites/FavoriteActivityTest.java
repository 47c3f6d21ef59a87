package com.dralavia.storysaver.ui.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dralavia.storysaver.R;
import com.dralavia.storysaver.cache.db.AppDatabase;
import com.dralavia.storysaver.databinding.UserItemBinding;
import com.dralavia.storysaver.databinding.UserItemBinding3;
import com.dralavia.storysaver.model.UserViewModel;
import com.dralavia.storysaver.testing.StandIn;
import com.dralavia.storysaver.ui.common.DiffListAdapter;
import com.dralavia.storysaver.ui.media.MediaActivity;
import com.dralavia.storysaver.ui.tagsdetail.TagsDetailActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Favorites: two stored accounts, alice.trips (1001, current) and bob.bakes (1002),
 * each with a favorite account and a favorite hashtag.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoriteActivityTest {
  private Application app;
  private ActivityController<FavoriteActivity> controller;
  private FavoriteActivity activity;

  @Before
  public void openFavorites() {
    app = RuntimeEnvironment.getApplication();
    StandIn.url();
    // The database outlives a test in this JVM (a static instance); start from no favorites.
    AppDatabase.Companion.getDatabase(app).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM favorite");
    // Order matters: storeAccount gives each new account the next position and sets the cookie, so
    // storing 1001 last makes it the current account.
    StandIn.storeAccount("1002", "bob.bakes");
    StandIn.storeAccount("1001", "alice.trips");
    // The "tag" picture marks the hashtag rows, and ownerId ties each row to an account, so only
    // 1002 and 9001 belong to the current account.
    favorite("1002", "bob.bakes", "", 1, "1001");
    favorite("9001", "sunset", "tag", 2, "1001");
    favorite("1004", "dave.dives", "", 3, "1002");
    favorite("9002", "coffee", "tag", 4, "1002");
    controller = Robolectric.buildActivity(FavoriteActivity.class,
        FavoriteActivity.Companion.createIntent(app, false)).setup();
    activity = controller.get();
  }

  // The current account's favorite accounts; a tap opens the user's media.
  @Test
  public void favoriteAccountsOfCurrentAccountOpenMedia() {
    // Only the current account's favorite account appears; 1004 is owned by 1002 and stays hidden.
    await(() -> names(SearchUsersFragment.class).equals(Arrays.asList("bob.bakes")), "favorite accounts");
    ((UserItemBinding3) DataBindingUtil.getBinding(row(SearchUsersFragment.class).itemView)).root.performClick();
    // Pops the intent that the click started; null would mean nothing was launched.
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertNotNull(started);
    assertEquals(MediaActivity.class.getName(), started.getComponent().getClassName());
  }

  // The current account's favorite hashtags; a tap opens the hashtag.
  @Test
  public void favoriteHashtagsOfCurrentAccountOpenTag() {
    await(() -> names(FavoriteUsersFragment.class).equals(Arrays.asList("sunset")), "favorite hashtags");
    ((UserItemBinding) DataBindingUtil.getBinding(row(FavoriteUsersFragment.class).itemView)).item.performClick();
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertNotNull(started);
    assertEquals(TagsDetailActivity.class.getName(), started.getComponent().getClassName());
  }

  // Unstarring removes the favorite; on leaving, the removed ids go back in the result.
  @Test
  public void unstarredIdsGoBackOnLeaving() {
    unstarBoth();
    // The other account's favorites survive the unstarring.
    assertEquals("1002", ownerOf("1004"));

    // finish() sets the result, with account ids and hashtag ids in separate extras.
    activity.finish();
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    Intent result = shadowOf(activity).getResultIntent();
    assertEquals(Arrays.asList("1002"), result.getStringArrayListExtra("extra_removed_favorite_ids"));
    assertEquals(Arrays.asList("9001"), result.getStringArrayListExtra("extra_removed_tag_favorite_ids"));
  }

  // After the last favorites are gone, a recreated screen shows the empty text and no rows.
  @Test
  public void emptiedListsShowNoRowsAfterRecreate() {
    unstarBoth();
    // The field is reassigned so that fragment() searches the recreated activity, whose fragments
    // load their lists afresh.
    activity = controller.recreate().get();
    for (Class<? extends Fragment> tab : Arrays.asList(SearchUsersFragment.class, FavoriteUsersFragment.class)) {
      // The lambda captures the loop variable; each tab needs zero rows and a visible tvEmpty
      // view.
      await(() -> names(tab).isEmpty() && fragment(tab).getView().findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE,
          tab.getSimpleName() + " empty");
    }
  }

  // A hashtag unbookmarked in its own screen comes back as removed too.
  @Test
  public void hashtagUnbookmarkedInDetailIsReported() {
    await(() -> names(FavoriteUsersFragment.class).size() == 1, "favorite hashtags");
    ((UserItemBinding) DataBindingUtil.getBinding(row(FavoriteUsersFragment.class).itemView)).item.performClick();
    // The hashtag tap starts the detail screen for a result; receiveResult feeds back its answer
    // that 9001 is no longer a favorite.
    Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
    shadowOf(activity).receiveResult(started, Activity.RESULT_OK,
        new Intent().putExtra("extra_hash_tag_id_result", "9001").putExtra("extra_favorite_result", false));

    activity.finish();
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertEquals(Arrays.asList("9001"),
        shadowOf(activity).getResultIntent().getStringArrayListExtra("extra_removed_tag_favorite_ids"));
  }

  // Starring again what was unstarred leaves nothing to report.
  @Test
  public void restarredIdIsNotReported() {
    await(() -> names(SearchUsersFragment.class).size() == 1, "favorite accounts");
    UserItemBinding3 row = (UserItemBinding3) DataBindingUtil.getBinding(row(SearchUsersFragment.class).itemView);
    // The star toggles: the first click deletes the favorite row, and the second stores it again
    // under the current owner 1001.
    row.ivVerified.performClick();
    await(() -> ownerOf("1002") == null, "favorite deleted");
    row.ivVerified.performClick();
    await(() -> "1001".equals(ownerOf("1002")), "favorite stored again");

    activity.finish();
    // With nothing left removed, the result code is anything but RESULT_OK.
    assertFalse(shadowOf(activity).getResultCode() == Activity.RESULT_OK);
  }

  /** Unstars the one favorite account and the one favorite hashtag and waits for both deletes. */
  private void unstarBoth() {
    // Waits for both lists first, because row() needs position 0 bound in each.
    await(() -> names(SearchUsersFragment.class).size() == 1 && names(FavoriteUsersFragment.class).size() == 1,
        "both lists");
    ((UserItemBinding3) DataBindingUtil.getBinding(row(SearchUsersFragment.class).itemView)).ivVerified.performClick();
    ((UserItemBinding) DataBindingUtil.getBinding(row(FavoriteUsersFragment.class).itemView)).bookmarkIcon.performClick();
    // Deletes happen off the main thread, so the table is polled until both rows are gone.
    await(() -> ownerOf("1002") == null && ownerOf("9001") == null, "both favorites deleted");
  }

  /**
   * Writes straight into the shared database with raw SQL; fullName repeats the username.
   */
  private void favorite(String userId, String username, String pic, int position, String ownerId) {
    AppDatabase.Companion.getDatabase(app).getOpenHelper().getWritableDatabase().execSQL(
        "INSERT INTO favorite (userId, username, fullName, profilePicUrl, positionInList, ownerId) VALUES (?, ?, ?, ?, ?, ?)",
        new Object[] {userId, username, username, pic, position, ownerId});
  }

  private String ownerOf(String userId) {
    Cursor c = AppDatabase.Companion.getDatabase(app).getOpenHelper().getReadableDatabase().query(
        "SELECT ownerId FROM favorite WHERE userId = ?", new Object[] {userId});
    try {
      // Null when no row has that userId, which is how deleted favorites are detected.
      return c.moveToFirst() ? c.getString(0) : null;
    } finally {
      c.close();
    }
  }

  private List<String> names(Class<? extends Fragment> tab) {
    List<String> names = new ArrayList<>();
    Fragment f = fragment(tab);
    // Before the fragment or its view exists the list counts as empty, so await keeps polling
    // instead of failing.
    if (f == null || f.getView() == null) return names;
    DiffListAdapter<?, ?> adapter = (DiffListAdapter<?, ?>) list(f).getAdapter();
    // Reads the adapter's current list, so it shows what reached the UI, not just the table.
    for (Object u : adapter.getCurrentList()) names.add(((UserViewModel) u).getUsername());
    return names;
  }

  private RecyclerView.ViewHolder row(Class<? extends Fragment> tab) {
    // Fails at once if no holder is bound at position 0, for example before layout.
    RecyclerView.ViewHolder holder = list(fragment(tab)).findViewHolderForAdapterPosition(0);
    assertNotNull(holder);
    return holder;
  }

  private static RecyclerView list(Fragment f) {
    return f.getView().findViewById(R.id.recyclerView);
  }

  private Fragment fragment(Class<? extends Fragment> type) {
    // Returns the first attached fragment of that type, or null if it has not been added yet.
    for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
      if (type.isInstance(f)) return f;
    }
    return null;
  }

  /** Loads run on io threads and post back; the main looper is idled between naps. */
  private static void await(BooleanSupplier condition, String what) {
    // 200 rounds, each 20 ms of looper time plus a 25 ms sleep, give roughly 5 s of wall time
    // before the timeout.
    for (int i = 0; i < 200; i++) {
      // Idling runs the main-looper tasks posted by io threads, and the sleep gives those threads
      // time to finish.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      if (condition.getAsBoolean()) return;
      try {
        Thread.sleep(25);
      } catch (InterruptedException e) {
        throw new IllegalStateException(e);
      }
    }
    throw new AssertionError("timed out waiting for " + what);
  }
}
