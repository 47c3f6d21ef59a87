/*
 * Implements SessionRepository by storing and reading the sort order through PreferencesHelper,
 * looking up favorites in the progress DAO, and reading the current user id from the stored
 * cookie.
 */
package com.dralavia.storysaver.repository;

import com.dralavia.storysaver.cache.db.AppDatabase;
import com.dralavia.storysaver.repository.session.SessionRepository;
import com.dralavia.storysaver.model2.SortOrder;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;

public final class SortDataSource implements SessionRepository {

    private final AppDatabase database;
    private final PreferencesHelper preferences;

    public SortDataSource(
            @NotNull AppDatabase appDatabase,
            @NotNull PreferencesHelper preferencesHelper) {
        this.database = appDatabase;
        this.preferences = preferencesHelper;
    }

    @Override
    public boolean checkCredentials(@NotNull String ownerId, @NotNull String userId) {
        // Queries synchronously on the calling thread; true means a favorite row exists for this
        // owner and user pair.
        return database.progressDao().getFavorite(ownerId, userId) != null;
    }

    @Override
    @NotNull
    public Completable saveSession(@NotNull SortOrder type) {
        // The order is stored only on subscription, and the Completable completes once the
        // preference is written.
        Completable completable = Completable.fromCallable(new Callable<Object>() {
            @Override
            public final Completable call() {
                preferences.setSortType(type);
                return Completable.complete();
            }
        });
        return completable;
    }

    @Override
    @NotNull
    public String getSessionToken() {
        // Same id as AccountRepository.getCurrentUserId, parsed from the stored cookie.
        return AccountRepository.companion.extractUserId(preferences.getCookie());
    }

    @Override
    @NotNull
    public SortOrder getCurrentSession() {
        return preferences.getSortType();
    }

    @Override
    @NotNull
    public Single<SortOrder> getSession() {
        // fromCallable reads the preference at subscription time, unlike getCurrentSession, which
        // reads when called.
        Single<SortOrder> single = Single.fromCallable(new Callable<SortOrder>() {
            @Override
            public final SortOrder call() {
                return preferences.getSortType();
            }
        });
        return single;
    }
}
