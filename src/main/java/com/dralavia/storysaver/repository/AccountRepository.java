/*
 * Keeps stored accounts in a local database and reads the active account's id from the cookie held
 * in preferences. Each operation wraps its work in a Completable, Single or Flowable whose body
 * runs only when subscribed, so nothing touches the database or preferences until then. The shared
 * CookieParser pulls ids from cookie strings: clearUsers and getCurrentUserId apply it to the
 * stored cookie, and followUser applies it to the cookie it is given. Rows become AccountEntity
 * objects through the injected mapper.
 */
package com.dralavia.storysaver.repository;

import com.dralavia.storysaver.cache.db.AppDatabase;
import com.dralavia.storysaver.cache.model.CachedAccount;
import com.dralavia.storysaver.entity.AccountEntity;
import com.dralavia.storysaver.repository.user.UserRepository;
import com.dralavia.storysaver.local.mapper.AccountEntityMapper;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class AccountRepository implements UserRepository {

    private final AppDatabase database;
    private final AccountEntityMapper entityMapper;
    private final PreferencesHelper preferences;

    public AccountRepository(
            @NotNull AppDatabase appDatabase,
            @NotNull AccountEntityMapper entityMapper,
            @NotNull PreferencesHelper preferencesHelper) {
        this.database = appDatabase;
        this.entityMapper = entityMapper;
        this.preferences = preferencesHelper;
    }

    /**
     * Single shared parser; the private constructor keeps this the only instance, and
     * SortDataSource and UserDataSource also reach it through this field.
     */
    public static final CookieParser companion = new CookieParser();

    /**
     * Helper to apply simple cookie string parsing.
     */
    public static final class CookieParser {

        private CookieParser() {
        }

        /**
         * Extract the csrf token from a cookie string. Could be empty if not exists.
         *
         * @return The token extracted (empty in case can't found).
         */
        @NotNull
        public final String extractCsrfToken(@NotNull String cookie) {
            // The pattern is compiled on every call and find() takes the first match, so
            // "csrftoken=abc123; ds_user_id=42" gives "abc123"; the token stops at the first
            // non-word character such as ';'.
            Matcher matcher = Pattern.compile("csrftoken=(\\w+)").matcher(cookie);
            if (matcher.find()) {
                return matcher.group(1).toString();
            }
            return "";
        }

        /**
         * Extract the user id token from a cookie string.
         *
         * @return The token extracted.
         */
        @NotNull
        public final String extractUserId(@NotNull String cookie) {
            // Only digits are captured: "ds_user_id=42; sessionid=x" gives "42". If the cookie has
            // no such entry, find() returns false and group(1) throws IllegalStateException, so
            // callers get an exception rather than an empty string.
            Matcher matcher = Pattern.compile("ds_user_id=(\\d+)").matcher(cookie);
            matcher.find();
            return matcher.group(1).toString();
        }
    }

    @Override
    @NotNull
    public Completable clearUsers() {
        Completable completable = Completable.fromCallable(new Callable<Completable>() {
            @Override
            public Completable call() {
                // Only the account matching the currently stored cookie is cleared.
                String userId = companion.extractUserId(preferences.getCookie());
                CachedAccount account = database.storedDao().getByUserId(userId);
                // With no matching account neither table is touched and the Completable still
                // completes; otherwise the account row goes before the progress rows owned by the
                // same id.
                if (account != null) {
                    database.storedDao().deleteAccount(account);
                    database.progressDao().deleteByOwnerId(userId);
                }
                return Completable.complete();
            }
        });
        return completable;
    }

    @Override
    @NotNull
    public Flowable<List<AccountEntity>> getUsers() {
        // Every list the DAO's Flowable emits is mapped in full, so subscribers get a fresh
        // AccountEntity list, in the DAO's order, for each database emission.
        Flowable<List<AccountEntity>> flowable = database.storedDao().getAllAccounts().map(new Function<List<CachedAccount>, List<AccountEntity>>() {
            @Override
            public List<AccountEntity> apply(List<CachedAccount> it) {
                Iterable<CachedAccount> iterable = it;
                // Capacity is the list's size (10 only for non-collections); an empty list maps to
                // an empty result.
                Collection<AccountEntity> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator<CachedAccount> iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    arrayList.add(entityMapper.toAccountEntity(iterator.next()));
                }
                return (List<AccountEntity>) arrayList;
            }
        });
        return flowable;
    }

    @Override
    @NotNull
    public Completable removeUser(@NotNull String cookie) {
        Completable completable = Completable.fromCallable(new Callable<Completable>() {
            @Override
            public Completable call() {
                // Only stores the given string as the current cookie; no database row changes.
                preferences.setCookie(cookie);
                return Completable.complete();
            }
        });
        return completable;
    }

    // Emits true when no account is stored.
    @Override
    @NotNull
    public Single<Boolean> hasCurrentUser() {
        Single<Boolean> single = Single.defer(new Callable<Single<Boolean>>() {
            @Override
            public final Single<Boolean> call() {
                // Because the check sits inside defer, each subscription queries the table again
                // instead of reusing an earlier result.
                return Single.just(database.storedDao().getFirstAccount() == null);
            }
        });
        return single;
    }

    @Override
    @NotNull
    public Completable saveUser(@NotNull AccountEntity accountEntity) {
        Completable completable = Completable.fromCallable(new Callable<Completable>() {
            @Override
            public final Completable call() {
                // Only an existing row with this user id is updated, copying username, full name
                // and picture URL; an unknown id is a no-op, not an insert.
                CachedAccount account = database.storedDao().getByUserId(accountEntity.getUserId());
                if (account != null) {
                    account.setUsername(accountEntity.getUsername());
                    account.setFullName(accountEntity.getFullName());
                    account.setProfilePicUrl(accountEntity.getProfilePicUrl());
                    database.storedDao().updateAccount(account);
                }
                return Completable.complete();
            }
        });
        return completable;
    }

    @Override
    @NotNull
    public Completable updateLatestReelMedia(long timestamp) {
        Completable completable = Completable.fromCallable(new Callable<Completable>() {
            @Override
            public final Completable call() {
                // The maximum is read first and the new position is one past it: with a maximum of
                // 4, the timestamp is stored with position 5.
                database.storedDao().updatePosition(timestamp, database.storedDao().getMaxPosition() + 1);
                return Completable.complete();
            }
        });
        return completable;
    }

    @Override
    @NotNull
    public String getCurrentUserId() {
        return companion.extractUserId(preferences.getCookie());
    }

    @Override
    @NotNull
    public Completable followUser(@NotNull String cookie) {
        Completable completable = Completable.fromCallable(new Callable<Completable>() {
            @Override
            public final Completable call() {
                String userId = companion.extractUserId(cookie);
                // The new row sets only the parsed id and the cookie, and the DAO also gets the id
                // parsed again from that cookie; a cookie without ds_user_id fails the Completable
                // before anything is added.
                database.storedDao().addAccount(new CachedAccount(0L, userId, null, null, null, cookie, 0, 93, null), companion.extractUserId(cookie));
                return Completable.complete();
            }
        });
        return completable;
    }

    @Override
    @NotNull
    public Completable unfollowUser(@NotNull String userAgent) {
        Completable completable = Completable.fromCallable(new Callable<Completable>() {
            @Override
            public final Completable call() {
                // Only saves the string as the user agent preference; no account data is read or
                // removed.
                preferences.setUserAgent(userAgent);
                return Completable.complete();
            }
        });
        return completable;
    }
}
