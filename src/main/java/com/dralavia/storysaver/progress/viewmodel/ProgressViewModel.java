/*
 * Backs a screen that shows cached progress records and runs file and progress operations through
 * use cases. loadProgress subscribes a subscriber that pushes each emitted list into progress as
 * an Event. removeStoredByPath, removeStoredListByPath, resetCountHistory and
 * updateProgressStateSeen each run a completable; of these, only removeStoredByPath reports back,
 * posting the path as a SUCCESS Resource. The remaining methods only set Event values on LiveData
 * for the UI to observe. Every subscription shares one CompositeDisposable, which onCleared
 * disposes.
 */
package com.dralavia.storysaver.progress.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dralavia.storysaver.cache.model.CachedProgress;
import com.dralavia.storysaver.domain.usecase.progress.GetAllProgressUseCase;
import com.dralavia.storysaver.domain.usecase.progress.ClearProgressUseCase;
import com.dralavia.storysaver.domain.usecase.progress.LogoutUseCase;
import com.dralavia.storysaver.domain.usecase.files.ResetPath;
import com.dralavia.storysaver.domain.usecase.files.GetItems;
import com.dralavia.storysaver.domain.usecase.files.SelectPath;
import com.dralavia.storysaver.domain.usecase.files.FileDeleteUseCase;
import com.dralavia.storysaver.domain.usecase.files.FolderRootUseCase;
import com.dralavia.storysaver.theme.GetThemeUseCase;
import com.dralavia.storysaver.common.Event;
import com.dralavia.storysaver.common.ThemeViewModel;
import com.dralavia.storysaver.mapper.view.DefaultViewMapper;
import com.dralavia.storysaver.model3.DownloadTask;
import com.dralavia.storysaver.resource.Resource;
import com.dralavia.storysaver.resource.Status;

import kotlin.Unit;

import java.util.List;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DisposableSubscriber;

public final class ProgressViewModel extends ThemeViewModel {

    /**
     * Run by removeStoredByPath with SelectPath.Params built from the path.
     */
    private final SelectPath removeStoredByPathUseCase;
    /**
     * Run by removeStoredListByPath, with the whole path array passed in one FileDeleteParams.
     */
    private final FileDeleteUseCase removeStoredListByPathUseCase;
    /**
     * Streaming source for loadProgress, whose subscriber may receive many lists over time.
     */
    private final GetAllProgressUseCase getProgressListUseCase;
    /**
     * Run by resetCountHistory with null params.
     */
    private final ClearProgressUseCase resetCountHistoryUseCase;
    /**
     * Run by updateProgressStateSeen with null params.
     */
    private final LogoutUseCase updateProgressStateSeenUseCase;

    /**
     * Shared by the progress subscriber and every completable observer, including those that reach
     * it through getDisposables.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private final MutableLiveData<Resource<List<DownloadTask>>> mutableStoredList = new MutableLiveData<>();
    /**
     * Within this class, written only by PathCompletionObserver, with the removed path as the
     * data.
     */
    private final MutableLiveData<Event<Resource<String>>> mutablePath = new MutableLiveData<>();
    /**
     * These carry Unit, so an emission only signals that the action happened; each signal wraps a
     * new Event, so repeated signals are separate values.
     */
    private final MutableLiveData<Event<Unit>> mutableHistoryReset = new MutableLiveData<>();
    private final MutableLiveData<Event<Unit>> mutableStateSeen = new MutableLiveData<>();
    private final MutableLiveData<Event<Unit>> mutableUnreadReset = new MutableLiveData<>();
    private final MutableLiveData<Event<Unit>> mutableCountReset = new MutableLiveData<>();
    private final MutableLiveData<Event<List<CachedProgress>>> mutableProgress = new MutableLiveData<>();
    /**
     * Read-only view of mutableProgress for observers.
     */
    private final LiveData<Event<List<CachedProgress>>> progress = mutableProgress;
    /**
     * Set to true by postBooleanEvent(0).
     */
    private MutableLiveData<Event<Boolean>> mutableHistoryUnread = new MutableLiveData<>();
    /**
     * Set to true by postBooleanEvent(1).
     */
    private MutableLiveData<Event<Boolean>> mutableStateSeenFlag = new MutableLiveData<>();

    /**
     * Keeps the five use cases that the methods below run; the theme use case goes to
     * ThemeViewModel.
     */
    public ProgressViewModel(GetItems removeStored, SelectPath removeStoredByPath,
                             FileDeleteUseCase removeStoredListByPath, ResetPath getAllStored,
                             DefaultViewMapper storedMapper, FolderRootUseCase resetHistoryUnread,
                             GetAllProgressUseCase getProgressList,
                             ClearProgressUseCase resetCountHistory,
                             LogoutUseCase updateProgressStateSeen, GetThemeUseCase getThemeUseCase) {
        super(getThemeUseCase);
        removeStoredByPathUseCase = removeStoredByPath;
        removeStoredListByPathUseCase = removeStoredListByPath;
        getProgressListUseCase = getProgressList;
        resetCountHistoryUseCase = resetCountHistory;
        updateProgressStateSeenUseCase = updateProgressStateSeen;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // This also disposes the progress subscriber, which ends the stream started by
        // loadProgress.
        disposables.dispose();
    }

    public final MutableLiveData<Event<Unit>> getCountResetEvents() {
        return mutableCountReset;
    }

    public final LiveData<Event<List<CachedProgress>>> getProgress() {
        return progress;
    }

    public final MutableLiveData<Event<Unit>> getHistoryResetEvents() {
        return mutableHistoryReset;
    }

    public final MutableLiveData<Event<Unit>> getUnreadResetEvents() {
        return mutableUnreadReset;
    }

    public final void loadProgress() {
        // DisposableSubscriber is itself a Disposable, so the subscriber can go into the composite
        // before the use case subscribes it.
        class ProgressObserver extends DisposableSubscriber {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable exception) {
            }

            public void onNext(List<CachedProgress> progressList) {
                // LiveData.setValue throws when called off the main thread, so the use case must
                // deliver lists on the main thread; each list gets its own Event.
                mutableProgress.setValue(new Event<>(progressList));
            }

            @Override
            public void onNext(Object obj) {
                // Raw-type entry point that forwards to the typed overload, relying on the use
                // case emitting a List of CachedProgress.
                onNext((List<CachedProgress>) obj);
            }
        }

        ProgressObserver progressObserver = new ProgressObserver();
        // Added before execute so that onCleared cancels the stream even if it has not emitted
        // yet.
        disposables.add(progressObserver);
        // Passes null params; each call adds another subscriber, so calling twice leaves two
        // streams, both setting progress.
        getProgressListUseCase.execute(progressObserver, null);
    }

    public final MutableLiveData<Event<Boolean>> getHistoryUnreadResults() {
        return mutableHistoryUnread;
    }

    public final MutableLiveData<Event<Boolean>> getStateSeenFlagResults() {
        return mutableStateSeenFlag;
    }

    public final MutableLiveData<Event<Unit>> getStateSeenEvents() {
        return mutableStateSeen;
    }

    public final MutableLiveData<Event<List<CachedProgress>>> getMutableProgress() {
        return mutableProgress;
    }

    public final MutableLiveData<Event<Resource<String>>> getPathResults() {
        return mutablePath;
    }

    public final void resetHistoryAndUnread() {
        // Both are set in this order on the main thread, so the history event is dispatched before
        // the unread event.
        mutableHistoryReset.setValue(new Event<>(Unit.INSTANCE));
        mutableUnreadReset.setValue(new Event<>(Unit.INSTANCE));
    }

    public final void removeStoredByPath(String path) {
        // A new observer per call keeps its own path, so concurrent removals each report their own
        // path.
        removeStoredByPathUseCase.execute(new PathCompletionObserver(path),
                new SelectPath.Params(path));
    }

    public final void removeStoredListByPath(String[] paths) {
        // Nothing is posted on completion; the observer only registers its subscription for
        // disposal.
        removeStoredListByPathUseCase.execute(new CompletableObserver() {
                                        @Override
                                        public void onError(Throwable exception) {
                                        }

                                        @Override
                                        public void onComplete() {
                                        }

                                        @Override
                                        public void onSubscribe(Disposable disposable) {
                                            ProgressViewModel.this.getDisposables().add(disposable);
                                        }
                                    },
                new FileDeleteUseCase.FileDeleteParams(paths));
    }

    public final void resetCountHistory() {
        // Passes null params, and the observer only registers its subscription for disposal.
        resetCountHistoryUseCase.execute(new CompletableObserver() {
                                    @Override
                                    public void onError(Throwable exception) {
                                    }

                                    @Override
                                    public void onComplete() {
                                    }

                                    @Override
                                    public void onSubscribe(Disposable disposable) {
                                        ProgressViewModel.this.getDisposables().add(disposable);
                                    }
                                },
                null);
    }

    // 0 posts to the history-unread results, 1 to the state-seen flag results; other values are ignored
    public final void postBooleanEvent(int which) {
        // Uses setValue, so callers must be on the main thread.
        if (which != 0) {
            if (which != 1) return;
            mutableStateSeenFlag.setValue(new Event<>(true));
        } else {
            mutableHistoryUnread.setValue(new Event<>(true));
        }
    }

    public final CompositeDisposable getDisposables() {
        return disposables;
    }

    public final void emitStateSeen() {
        // Like the reset methods, this uses setValue and must run on the main thread.
        mutableStateSeen.setValue(new Event<>(Unit.INSTANCE));
    }

    public final void emitCountReset() {
        mutableCountReset.setValue(new Event<>(Unit.INSTANCE));
    }

    /**
     * One instance per removeStoredByPath call; its path field ties the completion back to the
     * request that started it.
     */
    private final class PathCompletionObserver implements CompletableObserver {
        private final String path;

        public PathCompletionObserver(String path) {
            this.path = path;
        }

        @Override
        public void onComplete() {
            // postValue accepts a completion on any thread, but if several removals complete
            // before the main thread dispatches, only the last path is delivered.
            getPathResults().postValue(new Event<>(
                    new Resource<>(Status.SUCCESS, path, null)));
        }

        @Override
        public void onError(Throwable exception) {
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            getDisposables().add(disposable);
        }
    }

    public final void updateProgressStateSeen() {
        // Passes null params, and the observer only keeps its subscription so that onCleared can
        // dispose it.
        updateProgressStateSeenUseCase.execute(new CompletableObserver() {
                                        @Override
                                        public void onError(Throwable exception) {
                                        }

                                        @Override
                                        public void onComplete() {
                                        }

                                        @Override
                                        public void onSubscribe(Disposable disposable) {
                                            ProgressViewModel.this.getDisposables().add(disposable);
                                        }
                                    },
                null);
    }
}
