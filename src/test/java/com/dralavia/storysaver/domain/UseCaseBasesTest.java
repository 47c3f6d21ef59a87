/*
 * Runs real use cases end to end on Robolectric to check how their bases schedule work and deliver
 * results. Each test gets its own in-memory Room database and PreferencesHelper, wired into the
 * favorites repository chain. Use cases do their work on IoScheduler and deliver through
 * MainThreadScheduler, and settle() alternates sleeping with idling the main looper so both sides
 * make progress. Observers append to the shared results list and record the delivering thread in
 * deliveredOn, which the assertions read. The database is closed after each test.
 */
package com.dralavia.storysaver.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.room.Room;

import com.dralavia.storysaver.MainThreadScheduler;
import com.dralavia.storysaver.cache.db.AppDatabase;
import com.dralavia.storysaver.data.FavoriteDataRepository;
import com.dralavia.storysaver.di.mapper.CommentMapper;
import com.dralavia.storysaver.di.scheduler.IoScheduler;
import com.dralavia.storysaver.favorite.data.FavoriteCacheDataStore;
import com.dralavia.storysaver.favorite.data.FavoriteRepository;
import com.dralavia.storysaver.local.mapper.FavoriteEntityMapper;
import com.dralavia.storysaver.model2.Favorite;
import com.dralavia.storysaver.model2.ThemeMode;
import com.dralavia.storysaver.repository.PreferencesHelper;
import com.dralavia.storysaver.repository.UserDataSource;
import com.dralavia.storysaver.repository2.HighlightRepository;
import com.dralavia.storysaver.theme.GetThemeUseCase2;
import com.dralavia.storysaver.usecase.favorite.AddFavorite;
import com.dralavia.storysaver.usecase.favorite.GetFavoriteUsers;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The use-case bases through real use cases: the favorites chain down to Room (which refuses
 * queries on the main thread) and the theme stream of PreferencesHelper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UseCaseBasesTest {

    /**
     * JUnit builds a new instance for every test method, so these fields, including the database
     * and the results list, start fresh for each test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final PreferencesHelper prefs = new PreferencesHelper(app);
    /**
     * Kept in memory, so saved favorites disappear when closeDb runs.
     */
    private final AppDatabase db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class).build();
    private final HighlightRepository favorites = new FavoriteDataRepository(
            new FavoriteRepository(new FavoriteCacheDataStore(new UserDataSource(db, new FavoriteEntityMapper(), prefs))),
            new CommentMapper());
    /**
     * Collects, in arrival order, whatever the observers receive: strings, lists, ThemeMode values
     * or Throwables. The tests assert on index positions.
     */
    private final List<Object> results = new ArrayList<>();
    /**
     * Thread of the last favorites delivery. It stays null if no favorites callback ran, which
     * disposedRunsDeliverNothing relies on.
     */
    private Thread deliveredOn;

    @After
    public void closeDb() {
        db.close();
    }

    /** Lets the io thread finish and runs what it posted to the main looper. */
    private void settle() throws InterruptedException {
        // 100 rounds of a 10 ms sleep give the io thread about one second in total. Idling after
        // each sleep runs any callback it has posted, which would otherwise wait in the main
        // looper queue.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private SingleObserver<List<Favorite>> favoritesObserver(boolean disposeAtOnce) {
        return new SingleObserver<List<Favorite>>() {
            // With disposeAtOnce the subscription is cancelled on arrival, so neither callback
            // below is expected to run.
            @Override public void onSubscribe(Disposable d) { if (disposeAtOnce) d.dispose(); }
            @Override public void onSuccess(List<Favorite> list) { deliveredOn = Thread.currentThread(); results.add(list); }
            @Override public void onError(Throwable e) { deliveredOn = Thread.currentThread(); results.add(e); }
        };
    }

    @Test
    public void workRunsOnExecutorAndResultsArriveOnMainThread() throws Exception {
        // The cookie is stored before either use case runs, because the repository reads the owner
        // id from it.
        prefs.setCookie("csrftoken=ab; ds_user_id=7");
        new AddFavorite(favorites, new IoScheduler(), new MainThreadScheduler()).execute(new CompletableObserver() {
            @Override public void onSubscribe(Disposable d) { }
            @Override public void onComplete() { results.add("saved"); }
            @Override public void onError(Throwable e) { results.add(e); }
        }, new AddFavorite.AddFavoriteParams("42", "someone", "Some One", "pic"));
        // Waits for the save so that the following read finds the row. results.get(0) throws if
        // nothing has arrived yet.
        settle();
        assertEquals("saved", results.get(0));

        new GetFavoriteUsers(favorites, new IoScheduler(), new MainThreadScheduler()).execute(favoritesObserver(false), null);
        // Nothing is delivered before the main looper runs.
        assertEquals(1, results.size());
        settle();
        // The list is at index 1 because index 0 holds "saved". The username "someone" is the
        // second AddFavoriteParams argument.
        List<?> list = (List<?>) results.get(1);
        assertEquals("someone", ((Favorite) list.get(0)).getUsername());
        assertSame(Looper.getMainLooper().getThread(), deliveredOn);
    }

    @Test
    public void repositoryErrorReachesOnErrorOnMainThread() throws Exception {
        // No cookie, so the owner id cannot be read.
        new GetFavoriteUsers(favorites, new IoScheduler(), new MainThreadScheduler()).execute(favoritesObserver(false), null);
        settle();
        // The failure arrives through onError rather than being thrown to the caller of execute.
        assertTrue(results.get(0) instanceof IllegalStateException);
        assertSame(Looper.getMainLooper().getThread(), deliveredOn);
    }

    @Test
    public void disposedRunsDeliverNothing() throws Exception {
        // The cookie is set so that an empty results list points to disposal rather than to a
        // missing cookie.
        prefs.setCookie("ds_user_id=7");
        new GetFavoriteUsers(favorites, new IoScheduler(), new MainThreadScheduler()).execute(favoritesObserver(true), null);
        settle();
        assertTrue(results.isEmpty());

        // The returned Disposable is what ends the theme subscription further down.
        Disposable themes = new GetThemeUseCase2(new IoScheduler(), new MainThreadScheduler(), prefs).execute(
                new DisposableSubscriber<ThemeMode>() {
                    @Override public void onNext(ThemeMode mode) { results.add(mode); }
                    @Override public void onError(Throwable e) { results.add(e); }
                    @Override public void onComplete() { }
                }, Unit.INSTANCE);
        settle();
        // The string "dark" pushed into the preference subject is expected to arrive as
        // ThemeMode.DARK.
        prefs.getThemeSubject().onNext("dark");
        settle();
        themes.dispose();
        // This value is emitted after dispose, so it must not reach the subscriber, as the size
        // check of 1 confirms.
        prefs.getThemeSubject().onNext("light");
        settle();
        assertEquals(1, results.size());
        assertEquals(ThemeMode.DARK, results.get(0));
        // Stays null because the theme subscriber never sets deliveredOn and the favorites
        // observer was disposed before any delivery.
        assertNull(deliveredOn);
    }
}
