/*
 * Drives the real search screen under Robolectric. Before each test, openSearch empties the
 * favorite and suggestion tables, stores account 1001, and builds SearchActivity. Each test types
 * or submits queries into its SearchView, then polls with await until the users list, the tags
 * list, the suggestion list or the database reach the expected state. Results are read from the
 * adapters' current lists and from the data-binding objects of the rows. Saved rows are read with
 * raw SQL on the same AppDatabase instance the app uses. Because results arrive on other threads,
 * checks that follow an action go through await rather than being asserted straight away.
 */
package com.dralavia.storysaver.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.SearchView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dralavia.storysaver.R;
import com.dralavia.storysaver.cache.db.AppDatabase;
import com.dralavia.storysaver.databinding.HashTagItemBinding3;
import com.dralavia.storysaver.databinding.ItemSuggestionBinding;
import com.dralavia.storysaver.databinding.ItemSuggestionClearBinding;
import com.dralavia.storysaver.databinding.UserItemBinding3;
import com.dralavia.storysaver.model.HashTagViewModel;
import com.dralavia.storysaver.model.UserViewModel;
import com.dralavia.storysaver.testing.StandIn;
import com.dralavia.storysaver.ui.media.MediaActivity;
import com.dralavia.storysaver.ui.search.tags.HashTagAdapter;
import com.dralavia.storysaver.ui.search.tags.SearchTagsFragment;
import com.dralavia.storysaver.ui.search.users.SearchUsersFragment;
import com.dralavia.storysaver.ui.tagsdetail.TagsDetailActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Search from Home against the remote stand-in, signed in as alice.trips (1001). */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
  private Application app;
  /**
   * Rebuilt in openSearch before every test, so no screen state carries over between tests.
   */
  private SearchActivity activity;
  private SearchView searchView;

  @Before
  public void openSearch() {
    app = RuntimeEnvironment.getApplication();
    // Runs before the activity is built, so whatever it sets is in place when the screen starts.
    StandIn.url();
    // The database outlives a test in this JVM (a static instance); start from no favorites and
    // no recent searches.
    AppDatabase.Companion.getDatabase(app).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM favorite");
    AppDatabase.Companion.getDatabase(app).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM suggestion");
    // Stored before the activity is built; the favorite checks later expect owner id 1001, the
    // account stored here.
    StandIn.storeAccount("1001", "alice.trips");
    // setup() takes the activity through create, start, resume and visible, so the fragments and
    // the SearchView exist once this returns.
    activity = Robolectric.buildActivity(SearchActivity.class,
        SearchActivity.Launcher.createIntent(app, false)).setup().get();
    searchView = activity.findViewById(R.id.searchView);
  }

  // A typed query finds the matching accounts; a '#' query the hashtags, on the tags tab.
  @Test
  public void typedQueryFindsAccountsAndHashtags() {
    // With submit false only the text changes, so the search comes from the screen reacting to the
    // text, not from a submit.
    searchView.setQuery("bob", false);
    await(() -> usernames().contains("bob.bakes"), "account result");
    // An exact count, not just presence: the match must be the only account listed.
    assertEquals(1, usernames().size());

    searchView.setQuery("#sun", false);
    await(() -> tagNames().size() == 2, "hashtag results");
    assertTrue(tagNames().contains("sunset"));
    assertTrue(tagNames().contains("sunflower"));
    // The holder is found at that tag's own adapter position, so the order of the two results does
    // not matter.
    HashTagItemBinding3 sunset = (HashTagItemBinding3) DataBindingUtil.getBinding(list(fragment(SearchTagsFragment.class),
        R.id.tagsRecyclerView).findViewHolderForAdapterPosition(tagNames().indexOf("sunset")).itemView);
    assertEquals("16 posts", sunset.tvSubtitle.getText().toString());
    // Index 1 is the tags tab; the '#' query must have switched the pager there.
    assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
  }

  // On the tags tab a query without '#' searches hashtags too.
  @Test
  public void queryOnTagsTabSearchesHashtags() {
    searchView.setQuery("bob", false);
    await(() -> usernames().contains("bob.bakes"), "account result");
    ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1, false);
    searchView.setQuery("coffee", false);
    await(() -> tagNames().contains("coffee"), "hashtag result on tab 1");
  }

  // The tab not searched is searched when swiped to; a blank query brings the suggestions back.
  @Test
  public void otherTabSearchedOnSwipeAndBlankShowsSuggestions() {
    // The query matches no account, so completion is seen through the users empty view; the tags
    // list must still be empty, showing only the current tab was searched.
    searchView.setQuery("sun", false);
    await(() -> fragment(SearchUsersFragment.class).getView().findViewById(R.id.tvEmpty).getVisibility()
        == View.VISIBLE, "account search done");
    assertEquals(0, tagNames().size());
    ViewPager pager = activity.findViewById(R.id.viewPager);
    // A fake drag begun and ended without movement is what this test treats as a swipe; the tags
    // search must follow it.
    pager.beginFakeDrag();
    pager.endFakeDrag();
    await(() -> tagNames().size() == 2, "hashtags searched on swipe");

    // An empty query must both show the suggestion list and hide the pager, so the two
    // visibilities are checked together.
    searchView.setQuery("", false);
    await(() -> suggestionList().getVisibility() == View.VISIBLE && pager.getVisibility() != View.VISIBLE,
        "suggestion panel");
  }

  // A failed account search offers a retry that searches again.
  @Test
  public void failedAccountSearchRetries() {
    // The stored "c" value is kept so it can be restored. Blanking it makes the next account
    // search fail, which is what brings up the retry button.
    String cookie = app.getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("c", "");
    app.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putString("c", "").commit();
    searchView.setQuery("bob", false);
    // Looked up once; the lambda below keeps polling this same view.
    View retry = fragment(SearchUsersFragment.class).getView().findViewById(R.id.btnError);
    await(() -> retry.getVisibility() == View.VISIBLE, "retry button");

    // commit writes synchronously, so the value is back before the click and the retried search
    // runs with it.
    app.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putString("c", cookie).commit();
    retry.performClick();
    await(() -> usernames().contains("bob.bakes"), "results after retry");
  }

  // A query nothing matches shows the empty state.
  @Test
  public void noMatchShowsEmptyState() {
    searchView.setQuery("nobody-here", false);
    await(() -> fragment(SearchUsersFragment.class).getView().findViewById(R.id.tvEmpty).getVisibility()
        == View.VISIBLE, "empty state");
    // No rows are listed alongside the empty view.
    assertEquals(0, usernames().size());
  }

  // Submitted queries are saved and listed newest first; tap searches again, x deletes one,
  // clear all clears them.
  @Test
  public void recentSearchesSavedListedDeletedAndCleared() {
    // submit true saves the query. Waiting for each result before the next query keeps the two
    // saves in order, so the newer one is listed first.
    searchView.setQuery("bob", true);
    await(() -> usernames().contains("bob.bakes"), "first search");
    searchView.setQuery("dave", true);
    await(() -> usernames().contains("dave.dives"), "second search");
    searchView.setQuery("", false);
    // suggestions() skips adapter row 0, so a size of 2 means two saved queries below the clear
    // row.
    await(() -> suggestions().size() == 2, "two suggestions");
    assertEquals("dave", suggestions().get(0));
    assertEquals("bob", suggestions().get(1));

    // Position 2 holds the older query, because row 0 is clear all and row 1 is the newest query.
    suggestionRow(2).itemView.performClick();
    // The size check ensures the list was replaced by this query's results, not merged with the
    // previous ones.
    await(() -> usernames().contains("bob.bakes") && usernames().size() == 1, "search again from a suggestion");

    searchView.setQuery("", false);
    await(() -> suggestions().size() == 2, "suggestions shown again");
    ((ItemSuggestionBinding) DataBindingUtil.getBinding(suggestionRow(2).itemView)).ivDelete.performClick();
    // The delete icon on row 2 removed the older query, leaving one.
    await(() -> suggestions().size() == 1, "one deleted");

    ((ItemSuggestionClearBinding) DataBindingUtil.getBinding(suggestionRow(0).itemView)).tvClear.performClick();
    // Clear all also removes the clear row itself, so the adapter's total count is checked rather
    // than suggestions().
    await(() -> suggestionList().getAdapter().getItemCount() == 0, "all cleared");
  }

  // Tapping an account opens its media; its star stores a favorite of the current account.
  @Test
  public void accountResultOpensMediaAndStarTogglesFavorite() {
    searchView.setQuery("dave", false);
    await(() -> usernames().contains("dave.dives"), "account result");
    UserItemBinding3 row = (UserItemBinding3) DataBindingUtil.getBinding(
        row(fragment(SearchUsersFragment.class), R.id.usersRecyclerView).itemView);

    // Tapping the row root starts MediaActivity, which is taken from the shadow's queue of started
    // intents.
    row.root.performClick();
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertNotNull(started);
    assertEquals(MediaActivity.class.getName(), started.getComponent().getClassName());
    // savedSearches joins every suggestion row, so equality means this is the only one. Opening
    // the account saved the query even though it was never submitted, and openSearch had emptied
    // the table.
    await(() -> savedSearches().equals("dave"), "opened query saved");

    row.ivVerified.performClick();
    // The favorite is keyed by the listed account's id 1004, while its owner column must be 1001,
    // the signed-in account. A second click on the same icon deletes the row.
    await(() -> favorites("1004").equals("1001:dave.dives"), "favorite stored for 1001");
    row.ivVerified.performClick();
    await(() -> favorites("1004").isEmpty(), "favorite removed");
  }

  // Tapping a hashtag opens it (for a result); its star stores a tag favorite.
  @Test
  public void hashtagResultOpensTagAndStarTogglesFavorite() {
    searchView.setQuery("#coffee", false);
    await(() -> tagNames().contains("coffee"), "hashtag result");
    HashTagAdapter adapter = (HashTagAdapter) list(fragment(SearchTagsFragment.class), R.id.tagsRecyclerView).getAdapter();
    // Taken from the adapter's first item; it is the key used below to find the tag's favorite
    // row.
    String tagId = adapter.getCurrentList().get(0).getHashTagId();
    HashTagItemBinding3 row = (HashTagItemBinding3) DataBindingUtil.getBinding(
        row(fragment(SearchTagsFragment.class), R.id.tagsRecyclerView).itemView);

    row.item.performClick();
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertNotNull(started);
    assertEquals(TagsDetailActivity.class.getName(), started.getComponent().getClassName());

    row.ivTag.performClick();
    // A tag favorite goes into the same favorite table under the tag id, with "tag" in its picture
    // column, which favorites() renders as the ":tag" suffix.
    await(() -> favorites(tagId).equals("1001:coffee:tag"), "tag favorite stored for 1001");
  }

  /**
   * Returns the first favorite row for userId as owner:username, or an empty string when there is
   * none, which the removal check relies on. The cursor is closed in finally, so repeated polling
   * leaves none open.
   */
  private String favorites(String userId) {
    Cursor c = AppDatabase.Companion.getDatabase(app).getOpenHelper().getReadableDatabase().query(
        "SELECT ownerId, username, profilePicUrl FROM favorite WHERE userId = ?", new Object[] {userId});
    try {
      // owner:username, with ":tag" for a hashtag row (its picture slot holds "tag").
      return c.moveToFirst() ? c.getString(0) + ":" + c.getString(1) + ("tag".equals(c.getString(2)) ? ":tag" : "") : "";
    } finally {
      c.close();
    }
  }

  /**
   * Joins every saved suggestion name with commas, in the order the query returns them; an empty
   * table gives an empty string.
   */
  private String savedSearches() {
    Cursor c = AppDatabase.Companion.getDatabase(app).getOpenHelper().getReadableDatabase().query(
        "SELECT name FROM suggestion", new Object[] {});
    try {
      List<String> names = new ArrayList<>();
      while (c.moveToNext()) names.add(c.getString(0));
      return String.join(",", names);
    } finally {
      c.close();
    }
  }

  /**
   * Returns an empty list while the users fragment or its view does not exist yet, so await can
   * poll right after a query without a null failure. Otherwise it reads the adapter's submitted
   * list, not the bound views.
   */
  private List<String> usernames() {
    List<String> names = new ArrayList<>();
    Fragment f = fragment(SearchUsersFragment.class);
    if (f == null || f.getView() == null) return names;
    UserSearchAdapter adapter = (UserSearchAdapter) list(f, R.id.usersRecyclerView).getAdapter();
    for (UserViewModel u : adapter.getCurrentList()) names.add(u.getUsername());
    return names;
  }

  /**
   * Same as usernames, for the tags fragment and its hashtag names.
   */
  private List<String> tagNames() {
    List<String> names = new ArrayList<>();
    Fragment f = fragment(SearchTagsFragment.class);
    if (f == null || f.getView() == null) return names;
    HashTagAdapter adapter = (HashTagAdapter) list(f, R.id.tagsRecyclerView).getAdapter();
    for (HashTagViewModel t : adapter.getCurrentList()) names.add(t.getHashTagName());
    return names;
  }

  private RecyclerView suggestionList() {
    return activity.findViewById(R.id.suggestRecyclerView);
  }

  /**
   * Fails the test at once if no holder is laid out at that position, instead of handing null to
   * the caller.
   */
  private RecyclerView.ViewHolder suggestionRow(int position) {
    RecyclerView.ViewHolder holder = suggestionList().findViewHolderForAdapterPosition(position);
    assertNotNull(holder);
    return holder;
  }

  /** Suggestion names in list order (row 0 is "clear all"). */
  private List<String> suggestions() {
    List<String> names = new ArrayList<>();
    int count = suggestionList().getAdapter().getItemCount();
    // Starts at 1 to skip the clear-all row.
    for (int i = 1; i < count; i++) {
      RecyclerView.ViewHolder holder = suggestionList().findViewHolderForAdapterPosition(i);
      // A row not yet bound yields an empty list, so the caller's size check fails only this poll
      // and await tries again.
      if (holder == null) return new ArrayList<>();
      names.add(((ItemSuggestionBinding) DataBindingUtil.getBinding(holder.itemView)).tvName.getText().toString());
    }
    return names;
  }

  /**
   * Returns the first attached fragment of the given class, or null when none is attached yet.
   */
  private <T extends Fragment> T fragment(Class<T> type) {
    for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
      if (type.isInstance(f)) return type.cast(f);
    }
    return null;
  }

  /**
   * Requires the fragment's view to exist; callers use it only after checking for it or after
   * results have appeared.
   */
  private static RecyclerView list(Fragment f, int id) {
    return f.getView().findViewById(id);
  }

  /**
   * Asserts that row 0 is laid out and returns its holder.
   */
  private static RecyclerView.ViewHolder row(Fragment f, int id) {
    RecyclerView.ViewHolder holder = list(f, id).findViewHolderForAdapterPosition(0);
    assertNotNull(holder);
    return holder;
  }

  /** The debounce and the requests run on real threads; the main looper is idled between naps. */
  static void await(BooleanSupplier condition, String what) {
    // Each of the up to 200 passes advances the main looper by 20 ms of looper time, then sleeps
    // 25 ms of real time so other threads can progress. That allows about 4 s of looper time and
    // at least 5 s of real time before the AssertionError.
    for (int i = 0; i < 200; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      if (condition.getAsBoolean()) return;
      try {
        Thread.sleep(25);
      } catch (InterruptedException e) {
        // An interrupt ends the wait as an unchecked error instead of being swallowed.
        throw new IllegalStateException(e);
      }
    }
    throw new AssertionError("timed out waiting for " + what);
  }
}
