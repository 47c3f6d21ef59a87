/*
 * Keeps in-progress download rows and finished stored-media rows in the app database, plus an
 * unread counter and two flags in preferences, behind RxJava types. Most methods return lazy
 * sources: fromCallable or defer bodies run only when a subscriber subscribes, and run again on
 * each subscription. A progress row moves into the stored table through deleteProgress, which also
 * bumps the unread counter and sets the downloaded flag that hasProgress reports. Reads of stored
 * media check each file on disk and delete rows whose file is missing, so those reads also write.
 */
package com.dralavia.storysaver.repository;

import com.dralavia.storysaver.cache.db.AppDatabase;
import com.dralavia.storysaver.cache.model.CachedProgress;
import com.dralavia.storysaver.cache.model.CachedStored;
import com.dralavia.storysaver.cache.model.DownloadStatus;
import com.dralavia.storysaver.data.Result;
import com.dralavia.storysaver.entity.StoredEntity;
import com.dralavia.storysaver.repository.progress.CacheProgressRepository;
import com.dralavia.storysaver.local.mapper.StoredEntityMapper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import kotlin.Pair;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProgressRepository implements CacheProgressRepository {

    /**
     * accountDao holds the CachedProgress rows and favoriteDao holds the CachedStored rows; every
     * method here goes through one of the two.
     */
    private final AppDatabase appDatabase;
    /**
     * Turns CachedStored rows into StoredEntity for getMediaItems and getMediaByUserId.
     */
    private final StoredEntityMapper entityMapper;
    /**
     * Holds the unread counter, the downloaded flag and the drawer-tapped flag, plus the subject
     * behind observeProgressStatus.
     */
    private final PreferencesHelper preferencesHelper;

    public ProgressRepository(AppDatabase appDatabase, StoredEntityMapper entityMapper, PreferencesHelper preferencesHelper) {
        this.appDatabase = appDatabase;
        this.entityMapper = entityMapper;
        this.preferencesHelper = preferencesHelper;
    }

    @Override
    public Flowable<List<CachedProgress>> getAllProgress() {
        return appDatabase.accountDao().getAll();
    }

    @Override
    public Single<Result<CachedProgress>> getProgressPage(final int id) {
        // The lookup runs at subscription. A missing row maps to Result.Empty rather than null,
        // because fromCallable would turn a null return into an error.
        Single<Result<CachedProgress>> single = Single.fromCallable(new Callable() {
            @Override
            public final Result<CachedProgress> call() {
                CachedProgress progress = appDatabase.accountDao().getById(id);
                return progress != null ? new Result.Success(progress) : Result.Empty.INSTANCE;
            }
        });
        return single;
    }

    @Override
    public Completable resetProgress() {
        // fromCallable ignores the returned Completable and completes once the callable returns.
        // Only the unread counter is zeroed, the same effect as clearCache.
        Completable completable = Completable.fromCallable(new Callable<Completable>() {
            @Override
            public final Completable call() {
                preferencesHelper.setUnreadCount(0L);
                return Completable.complete();
            }
        });
        return completable;
    }

    @Override
    public Completable clearProgress() {
        Completable completable = Completable.fromCallable(new Callable<Completable>() {
            @Override
            public final Completable call() {
                // Only the drawer-tapped flag is set; the database is untouched. getProgressStatus
                // reads this flag back as the second half of its pair.
                preferencesHelper.setDarkModeIconDrawerTapped(true);
                return Completable.complete();
            }
        });
        return completable;
    }

    @Override
    public Single<CachedProgress> findProgress(final CachedProgress cachedProgress) {
        Single<CachedProgress> single = Single.fromCallable(new Callable() {
            @Override
            public final CachedProgress call() {
                // An already stored file is reused; otherwise the progress itself is saved
                CachedStored stored = appDatabase.favoriteDao().getById(cachedProgress.getStoredId());
                // A missing stored row and a row whose file no longer exists at its path both lead
                // to inserting the progress.
                if (stored == null || !new File(stored.getPath()).exists()) {
                    appDatabase.accountDao().insert(cachedProgress);
                } else {
                    // In this branch nothing is written: the caller's object is changed in place
                    // and returned. For example, if stored id a still has its file, the result has
                    // that path and media type, status COMPLETED, and no new progress row.
                    cachedProgress.setPath(stored.getPath());
                    cachedProgress.setMediaType(stored.getMediaType());
                    cachedProgress.setStatus(DownloadStatus.COMPLETED);
                }
                return cachedProgress;
            }
        });
        return single;
    }

    @Override
    public Completable deleteProgress(final CachedProgress cachedProgress) {
        Completable completable = Completable.fromCallable(new Callable<Completable>() {
            @Override
            public final Completable call() {
                // The steps run in order: flag, counter, stored row, then removal of the progress
                // row. If a later step fails, the earlier ones stay applied. The counter goes up
                // by one, e.g. 4 becomes 5, one completion at a time so that none is lost.
                preferencesHelper.setDownloaded(true);
                // The lock is this repository instance, so it orders increments made through the
                // same object. resetProgress and clearCache write the counter without taking it.
                synchronized (ProgressRepository.this) {
                    long unreadCount = preferencesHelper.getUnreadCount();
                    preferencesHelper.setUnreadCount(unreadCount + 1);
                }
                // The stored row reuses the progress's stored id, path and media type, with an
                // empty username and the current time as createdAt.
                appDatabase.favoriteDao().insert(new CachedStored(cachedProgress.getStoredId(), "", cachedProgress.getPath(), cachedProgress.getMediaType(), System.currentTimeMillis()));
                // Removal comes last, so if the stored insert throws, the progress row remains and
                // the Completable ends in error.
                appDatabase.accountDao().deleteById(cachedProgress.getId());
                return Completable.complete();
            }
        });
        return completable;
    }

    @Override
    public Flowable<List<StoredEntity>> getMediaItems() {
        // Each list emitted by the stored-row stream becomes exactly one filtered and mapped list,
        // so subscribers get one List per upstream emission.
        Flowable flowable = appDatabase.favoriteDao().getAll().flatMap(new Function<List<CachedStored>, Flowable<List<StoredEntity>>>() {
            @Override
            public final Flowable<List<StoredEntity>> apply(List<CachedStored> list) {
                // Entries whose file is gone are removed and skipped
                return Flowable.fromIterable(list).filter(new Predicate<CachedStored>() {
                    @Override
                    public final boolean test(CachedStored stored) {
                        // The filter deletes rows while the list is being built, so both the
                        // emitted list and the table lose entries whose file is gone. An empty
                        // upstream list still yields one empty list.
                        boolean exists = new File(stored.getPath()).exists();
                        if (!exists) {
                            appDatabase.favoriteDao().deleteById(stored.getId());
                        }
                        return exists;
                    }
                }).map(new Function<CachedStored, StoredEntity>() {
                    @Override
                    public final StoredEntity apply(CachedStored stored) {
                        return entityMapper.toStoredEntity(stored);
                    }
                }).toList().toFlowable();
            }
        });
        return flowable;
    }

    @Override
    public Single<Boolean> hasProgress() {
        // defer reads the flag on each subscription, not once when the Single is built.
        Single<Boolean> single = Single.defer(new Callable<Single<Boolean>>() {
            @Override
            public final Single<Boolean> call() {
                return Single.just(preferencesHelper.isDownloaded());
            }
        });
        return single;
    }

    @Override
    public Single<Pair<Long, Boolean>> getProgressStatus() {
        Single<Pair<Long, Boolean>> single = Single.defer(new Callable<Single<Pair<Long, Boolean>>>() {
            @Override
            public final Single<Pair<Long, Boolean>> call() {
                // The pair is (unread count, drawer-tapped flag), the same shape that
                // observeProgressStatus emits.
                return Single.just(new Pair<>(preferencesHelper.getUnreadCount(), preferencesHelper.isDarkModeIconDrawerTapped()));
            }
        });
        return single;
    }

    @Override
    public Completable saveProgress(final CachedProgress cachedProgress) {
        Completable completable = Completable.fromCallable(new Callable<Completable>() {
            @Override
            public final Completable call() {
                // This uses update rather than insert, so a progress with no row is not created
                // here; findProgress and updateProgress are the inserting paths.
                appDatabase.accountDao().update(cachedProgress);
                return Completable.complete();
            }
        });
        return completable;
    }

    @Override
    public Completable deleteProgressAt(final int id) {
        Completable completable = Completable.fromCallable(new Callable<Completable>() {
            @Override
            public final Completable call() {
                appDatabase.accountDao().deleteById(id);
                return Completable.complete();
            }
        });
        return completable;
    }

    @Override
    public Single<CachedProgress> updateProgress(final CachedProgress cachedProgress) {
        Single<CachedProgress> single = Single.fromCallable(new Callable() {
            @Override
            public final CachedProgress call() {
                // The emitted value is the same object the caller passed in, emitted after the
                // insert call returns.
                appDatabase.accountDao().insert(cachedProgress);
                return cachedProgress;
            }
        });
        return single;
    }

    @Override
    public Completable clearCache() {
        Completable completable = Completable.fromCallable(new Callable<Completable>() {
            @Override
            public final Completable call() {
                // Only the unread counter is zeroed; no table is touched.
                preferencesHelper.setUnreadCount(0L);
                return Completable.complete();
            }
        });
        return completable;
    }

    @Override
    public Flowable<Pair<Long, Boolean>> observeProgressStatus() {
        // BUFFER queues every counter update a slow subscriber has not yet taken, so none are
        // dropped, but the queue has no bound.
        Flowable<Pair<Long, Boolean>> flowable = preferencesHelper.getCountSubject().toFlowable(BackpressureStrategy.BUFFER);
        return flowable;
    }

    @Override
    public Completable deleteProgressByIds(final String[] paths) {
        Completable completable = Completable.fromCallable(new Callable<Completable>() {
            @Override
            public final Completable call() {
                // Acts on stored rows, not progress rows, and passes the path array to the DAO as
                // given.
                appDatabase.favoriteDao().deleteByPaths(paths);
                return Completable.complete();
            }
        });
        return completable;
    }

    @Override
    public Single<List<CachedProgress>> getProgressByItems(final List<CachedProgress> list) {
        Single<List<CachedProgress>> single = Single.fromCallable(new Callable() {
            @Override
            public final List<CachedProgress> call() {
                // All rows go through one insertAll call, then the same list is emitted back. An
                // empty list still reaches the DAO and comes back empty.
                appDatabase.accountDao().insertAll(list);
                return list;
            }
        });
        return single;
    }

    @Override
    public Completable markCompleted(final String storedId) {
        Completable completable = Completable.fromCallable(new Callable<Completable>() {
            @Override
            public final Completable call() {
                // Builds a CachedStored carrying the given id and hands it to the DAO's delete;
                // this code reads none of the other constructor values.
                appDatabase.favoriteDao().delete(new CachedStored(storedId, null, null, 0, 0L, 30, null));
                return Completable.complete();
            }
        });
        return completable;
    }

    @Override
    public Completable markIncomplete(final String path) {
        Completable completable = Completable.fromCallable(new Callable<Completable>() {
            @Override
            public final Completable call() {
                // Only the stored row for this path is removed; progress rows stay.
                appDatabase.favoriteDao().deleteByPath(path);
                return Completable.complete();
            }
        });
        return completable;
    }

    @Override
    public Completable syncProgress() {
        Completable completable = Completable.fromCallable(new Callable<Completable>() {
            @Override
            public final Completable call() {
                // Empties the whole progress table; stored rows and preference values survive.
                appDatabase.accountDao().deleteAll();
                return Completable.complete();
            }
        });
        return completable;
    }

    @Override
    public Single<Result<StoredEntity>> getMediaByUserId(final String id) {
        Single<Result<StoredEntity>> single = Single.defer(new Callable() {
            @Override
            public final Single<? extends Result<StoredEntity>> call() {
                // There are three outcomes. No row gives Empty; a row whose file is gone is
                // deleted and gives Empty; otherwise the row is read again by id and mapped to
                // Success.
                CachedStored stored = appDatabase.favoriteDao().getById(id);
                if (stored == null) {
                    return Single.just(Result.Empty.INSTANCE);
                }
                // A stored entry without its file is removed
                if (!new File(stored.getPath()).exists()) {
                    appDatabase.favoriteDao().delete(stored);
                    return Single.just(Result.Empty.INSTANCE);
                }
                return Single.just(appDatabase.favoriteDao().getById(id)).map(new Function<CachedStored, Result.Success<StoredEntity>>() {
                    @Override
                    public final Result.Success<StoredEntity> apply(CachedStored cachedStored) {
                        return new Result.Success<>(entityMapper.toStoredEntity(cachedStored));
                    }
                });
            }
        });
        return single;
    }
}
