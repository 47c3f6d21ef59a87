/*
 * Runs use cases on progress records and reports each outcome to an attached ProgressView. Each
 * public action wraps its input in the matching Params, calls execute on one use case and passes
 * an inline RxJava observer. On subscribe, that observer adds its Disposable to one shared
 * CompositeDisposable. Results reach a view only while one is attached: every callback that
 * touches the view re-reads getView() and skips a null view, so work started before attachView
 * still runs, but its result is dropped.
 */
package com.dralavia.storysaver.ui.progress;

import com.dralavia.storysaver.cache.model.CachedProgress;
import com.dralavia.storysaver.cache.model.DownloadStatus;
import com.dralavia.storysaver.data.Result;
import com.dralavia.storysaver.domain.usecase.progress.ArchiveProgressUseCase;
import com.dralavia.storysaver.domain.usecase.progress.DeleteProgressUseCase;
import com.dralavia.storysaver.domain.usecase.progress.GetProgressUseCase;
import com.dralavia.storysaver.domain.usecase.progress.InsertProgressUseCase;
import com.dralavia.storysaver.domain.usecase.progress.RemoveProgressUseCase;
import com.dralavia.storysaver.domain.usecase.progress.SaveProgressListUseCase;
import com.dralavia.storysaver.domain.usecase.progress.UpdateProgressUseCase;
import com.dralavia.storysaver.model3.ShareAction;
import com.dralavia.storysaver.util.insets.ViewInsetsKt;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ProgressPresenter {
    /**
     * Null until attachView and again after detachView; callbacks reach it only through getView().
     */
    private ProgressView progressView;
    /**
     * Each callback's onSubscribe(...) hands its disposable to this object, and detachView calls dispose() on it.
     */
    private final CompositeDisposable disposables;

    /**
     * Run by saveProgress.
     */
    private final InsertProgressUseCase saveProgressModel;

    /**
     * Run by updateProgress, whose success is not reported.
     */
    private final ArchiveProgressUseCase updateProgressModel;

    private final DeleteProgressUseCase deleteProgressModel;

    private final GetProgressUseCase getProgressModelById;

    /**
     * Run by saveAndRemoveProgress.
     */
    private final RemoveProgressUseCase saveStoredAndRemoveProgressModel;

    private final SaveProgressListUseCase saveAllProgressModel;

    /**
     * Run by checkAndDownload.
     */
    private final UpdateProgressUseCase checkExistOrSaveAndDownload;

    public ProgressPresenter(InsertProgressUseCase saveProgressModel, ArchiveProgressUseCase updateProgressModel,
            DeleteProgressUseCase deleteProgressModel, GetProgressUseCase getProgressModelById,
            RemoveProgressUseCase saveStoredAndRemoveProgressModel, SaveProgressListUseCase saveAllProgressModel,
            UpdateProgressUseCase checkExistOrSaveAndDownload) {
        // Each check throws on a null argument before any field is set, so a constructed presenter
        // holds all seven use cases.
        Intrinsics.checkParameterIsNotNull(saveProgressModel, "saveProgressModel");

        Intrinsics.checkParameterIsNotNull(updateProgressModel, "updateProgressModel");

        Intrinsics.checkParameterIsNotNull(deleteProgressModel, "deleteProgressModel");

        Intrinsics.checkParameterIsNotNull(getProgressModelById, "getProgressModelById");

        Intrinsics.checkParameterIsNotNull(saveStoredAndRemoveProgressModel, "saveStoredAndRemoveProgressModel");

        Intrinsics.checkParameterIsNotNull(saveAllProgressModel, "saveAllProgressModel");

        Intrinsics.checkParameterIsNotNull(checkExistOrSaveAndDownload, "checkExistOrSaveAndDownload");

        this.saveProgressModel = saveProgressModel;
        this.updateProgressModel = updateProgressModel;
        this.deleteProgressModel = deleteProgressModel;
        this.getProgressModelById = getProgressModelById;
        this.saveStoredAndRemoveProgressModel = saveStoredAndRemoveProgressModel;
        this.saveAllProgressModel = saveAllProgressModel;
        this.checkExistOrSaveAndDownload = checkExistOrSaveAndDownload;
        // One composite for the presenter's whole life: it is never reassigned or cleared, only
        // disposed in detachView.
        disposables = new CompositeDisposable();
    }

    /**
     * The status of the record returned by the use case picks the view call, but the path, media
     * type and id shown come from the arguments. Example: a returned status of COMPLETED leads to
     * showCompleted(progress.getPath(), progress.getMediaType(), id). Any other status leads to
     * showProgress with the passed record, id and animation on.
     */
    public final void checkAndDownload(final CachedProgress progress, final int id) {
        Intrinsics.checkParameterIsNotNull(progress, "progress");

        checkExistOrSaveAndDownload.execute(new SingleObserver<CachedProgress>() {

            public void onSubscribe(Disposable disposable) {
                Intrinsics.checkParameterIsNotNull(disposable, "d");

                disposables.add(disposable);
            }

            public void onError(Throwable e) {
                Intrinsics.checkParameterIsNotNull(e, "e");
                ProgressView view = getView();
                if (view != null) {
                    view.showError();
                }

            }

            public void onSuccess(CachedProgress t) {
                Intrinsics.checkParameterIsNotNull(t, "t");

                // This compares enum identity, so a null status falls to the else branch.
                if (t.getStatus() == DownloadStatus.COMPLETED) {
                    ProgressView view = getView();
                    if (view != null) {
                        view.showCompleted(progress.getPath(), progress.getMediaType(), id);
                    }
                } else {
                    ProgressView view = getView();
                    if (view != null) {
                        view.showProgress(progress, id, true);
                    }
                }
            }
        }, new UpdateProgressUseCase.Params(progress));
    }

    /**
     * Completion and error both end in onDeleted(id), so the view drops the item whether or not
     * the delete succeeded, and no error is shown.
     */
    public final void deleteProgress(final int id) {
        deleteProgressModel.execute(new CompletableObserver() {


            public void onComplete() {
                ProgressView view = getView();
                if (view != null) {
                    view.onDeleted(id);
                }

            }

            public void onSubscribe(Disposable disposable) {
                Intrinsics.checkParameterIsNotNull(disposable, "d");

                disposables.add(disposable);
            }

            public void onError(Throwable e) {
                Intrinsics.checkParameterIsNotNull(e, "e");
                ProgressView view = getView();
                if (view != null) {
                    view.onDeleted(id);
                }

            }
        }, new DeleteProgressUseCase.Params(id));
    }

    /**
     * Hands out the same composite the callbacks add to, so disposing it from outside cancels
     * pending work, just as detachView does, but leaves the view attached.
     */
    public final CompositeDisposable getDisposables() {
        return disposables;
    }

    public final ProgressView getView() {
        return progressView;
    }

    /**
     * Fetches one record by id and shows it with iType and no animation. Only a Result.Success
     * reaches the view; Result.Empty and any other Result produce no view call, and only a thrown
     * error shows one.
     */
    public final void loadProgress(final int id, final int iType) {
        getProgressModelById.execute(new SingleObserver<Result<CachedProgress>>() {

            public void onSubscribe(Disposable disposable) {
                Intrinsics.checkParameterIsNotNull(disposable, "d");

                disposables.add(disposable);
            }

            public void onError(Throwable e) {
                Intrinsics.checkParameterIsNotNull(e, "e");
                ProgressView view = getView();
                if (view != null) {
                    view.showError();
                }

            }

            public void onSuccess(Result<CachedProgress> t) {
                Intrinsics.checkParameterIsNotNull(t, "t");

                if (t instanceof Result.Success) {
                    ProgressView view = getView();
                    if (view != null) {
                        // Flag 4 makes DefaultImpls force isAnimation to false, as a Kotlin
                        // default-argument call would. The last argument must stay null, or the
                        // helper throws.
                        ProgressView.DefaultImpls.showProgress(view, (CachedProgress) ((Result.Success) t).getValue(), iType, false, 4,  null);
                    }
                } else if (!(t instanceof Result.Empty)) {
                }
            }
        }, new GetProgressUseCase.Params(id));
    }

    /**
     * Replaces any earlier view without disposing anything, so callbacks still pending deliver to
     * the new view.
     */
    public final void attachView(ProgressView progressView) {
        Intrinsics.checkParameterIsNotNull(progressView, "progressView");

        this.progressView = progressView;
    }

    /**
     * Order: dispose() runs on disposables first, then the view is cleared. Any callback that still
     * fires finds no view and does nothing.
     */
    public final void detachView() {
        // A disposed CompositeDisposable disposes any Disposable added to it later, so use cases
        // started after this call are cancelled as soon as they subscribe, even after a new
        // attachView.
        disposables.dispose();
        progressView = null;
    }

    /**
     * Saves the whole list in one use-case call and shows each record in the returned order. An
     * empty result makes no view calls; a failure shows a single error.
     */
    public final void saveAllProgress(ArrayList<CachedProgress> progressItems) {
        Intrinsics.checkParameterIsNotNull(progressItems, "progressItems");

        saveAllProgressModel.execute(new SingleObserver<List<CachedProgress>>() {

            public void onSubscribe(Disposable disposable) {
                Intrinsics.checkParameterIsNotNull(disposable, "d");

                disposables.add(disposable);
            }

            public void onError(Throwable e) {
                Intrinsics.checkParameterIsNotNull(e, "e");
                ProgressView view = getView();
                if (view != null) {
                    view.showError();
                }

            }

            public void onSuccess(List<CachedProgress> t) {
                Intrinsics.checkParameterIsNotNull(t, "t");

                // The type comes once from the DOWNLOAD action, not from the saved items, and
                // every record is shown with it and no animation.
                int iType = ViewInsetsKt.toInt(ShareAction.DOWNLOAD);
                for (CachedProgress progress : t) {
                    ProgressView view = getView();
                    if (view != null) {
                        ProgressView.DefaultImpls.showProgress(view, progress, iType, false, 4,  null);
                    }
                }
            }
        }, new SaveProgressListUseCase.Params(progressItems));
    }

    /**
     * Like deleteProgress, both outcomes call onDeleted with the id read from the passed model, so
     * a failure looks the same to the view as a success.
     */
    public final void saveAndRemoveProgress(final CachedProgress model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        saveStoredAndRemoveProgressModel.execute(new CompletableObserver() {
            public void onSubscribe(Disposable disposable) {
                Intrinsics.checkParameterIsNotNull(disposable, "d");

                disposables.add(disposable);
            }

            public void onError(Throwable e) {
                Intrinsics.checkParameterIsNotNull(e, "e");

                ProgressView view = getView();
                if (view != null) {
                    view.onDeleted(model.getId());
                }
            }

            public void onComplete() {

                ProgressView view = getView();
                if (view != null) {
                    view.onDeleted(model.getId());
                }
            }
        }, new RemoveProgressUseCase.Params(model));

    }

    /**
     * On success the view gets the passed progress, not the record t returned by the insert, with
     * iType and no animation.
     */
    public final void saveProgress(final CachedProgress progress, final int iType) {
        Intrinsics.checkParameterIsNotNull(progress, "progress");

        saveProgressModel.execute(new SingleObserver<CachedProgress>() {
            public void onSubscribe(Disposable disposable) {
                Intrinsics.checkParameterIsNotNull(disposable, "d");
                disposables.add(disposable);
            }

            public void onError(Throwable e) {
                Intrinsics.checkParameterIsNotNull(e, "e");
                ProgressView view = getView();
                if (view != null) {
                    view.showError();
                }
            }

            public void onSuccess(CachedProgress t) {
                Intrinsics.checkParameterIsNotNull(t, "t");
                ProgressView view = getView();
                if (view != null) {
                    ProgressView.DefaultImpls.showProgress(view, progress, iType, false, 4, null);
                }
            }
        }, new InsertProgressUseCase.Params(progress));
    }

    /**
     * Success is silent; only a failure reaches the view, as showError.
     */
    public final void updateProgress(CachedProgress model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        updateProgressModel.execute(new CompletableObserver() {


            public void onComplete() {
                // Do nothing
            }

            public void onSubscribe(Disposable disposable) {
                Intrinsics.checkParameterIsNotNull(disposable, "d");

                disposables.add(disposable);
            }

            public void onError(Throwable e) {
                Intrinsics.checkParameterIsNotNull(e, "e");
                ProgressView view = getView();
                if (view != null) {
                    view.showError();
                }
            }
        }, new ArchiveProgressUseCase.Params(model));
    }
}
