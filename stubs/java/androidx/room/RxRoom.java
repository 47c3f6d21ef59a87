/*
 * STAND-IN, not the real library. A small project-owned replacement for androidx.room.RxRoom from
 * room-rxjava2: the served room-rxjava2 versions (2.0.0, 2.8.x) lack the 4-argument
 * createFlowable(RoomDatabase, boolean, String[], Callable) that the generated DAOs call, and it is
 * the only member here. Written for Room runtime 2.2.5 and RxJava 2.
 *
 * The Flowable runs the query once when subscribed and again each time one of the named tables is
 * invalidated (through the database's InvalidationTracker). Queries run on a scheduler over the
 * database's query executor (its transaction executor when inTransaction is true). The tracker
 * observer is removed when the subscription is cancelled. A null query result emits nothing.
 */
package androidx.room;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Scheduler;
import io.reactivex.functions.Cancellable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public final class RxRoom {

    private RxRoom() {
    }

    public static <T> Flowable<T> createFlowable(final RoomDatabase database, boolean inTransaction,
            final String[] tableNames, final Callable<T> callable) {
        Executor executor = inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor();
        Scheduler scheduler = Schedulers.from(executor);
        return Flowable.create(new TableChanges(database, tableNames), BackpressureStrategy.LATEST)
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(scheduler)
                .flatMapMaybe(new Function<Object, MaybeSource<T>>() {
                    @Override
                    public MaybeSource<T> apply(Object trigger) {
                        return Maybe.fromCallable(callable);
                    }
                });
    }

    /** Emits one signal at once and one per invalidation of the watched tables. */
    private static final class TableChanges implements FlowableOnSubscribe<Object> {
        private static final Object CHANGED = new Object();

        private final RoomDatabase database;
        private final String[] tableNames;

        TableChanges(RoomDatabase database, String[] tableNames) {
            this.database = database;
            this.tableNames = tableNames;
        }

        @Override
        public void subscribe(final FlowableEmitter<Object> emitter) {
            final InvalidationTracker tracker = database.getInvalidationTracker();
            final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    if (!emitter.isCancelled()) {
                        emitter.onNext(CHANGED);
                    }
                }
            };
            if (emitter.isCancelled()) {
                return;
            }
            tracker.addObserver(observer);
            emitter.setCancellable(new Cancellable() {
                @Override
                public void cancel() {
                    tracker.removeObserver(observer);
                }
            });
            if (!emitter.isCancelled()) {
                emitter.onNext(CHANGED);
            }
        }
    }
}
