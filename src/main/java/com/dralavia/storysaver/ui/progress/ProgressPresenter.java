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

import e.a.r;

import g.y.b.f_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the progress use cases and reports their results to the attached view. Every callback reads
 * the view again through getView, because it can be null before attachView and after detachView.
 */
public final class ProgressPresenter {
    private ProgressView progressView;
    /**
     * Each callback's d(...) hands its disposable to this object, and detachView calls k() on it.
     */
    private final e.a.u.b_2 disposables;

    private final InsertProgressUseCase saveProgressModel;

    private final ArchiveProgressUseCase updateProgressModel;

    private final DeleteProgressUseCase deleteProgressModel;

    private final GetProgressUseCase getProgressModelById;

    private final RemoveProgressUseCase saveStoredAndRemoveProgressModel;

    private final SaveProgressListUseCase saveAllProgressModel;

    private final UpdateProgressUseCase checkExistOrSaveAndDownload;

    public ProgressPresenter(InsertProgressUseCase saveProgressModel, ArchiveProgressUseCase updateProgressModel,
            DeleteProgressUseCase deleteProgressModel, GetProgressUseCase getProgressModelById,
            RemoveProgressUseCase saveStoredAndRemoveProgressModel, SaveProgressListUseCase saveAllProgressModel,
            UpdateProgressUseCase checkExistOrSaveAndDownload) {
        f_2.c(saveProgressModel, "saveProgressModel");

        f_2.c(updateProgressModel, "updateProgressModel");

        f_2.c(deleteProgressModel, "deleteProgressModel");

        f_2.c(getProgressModelById, "getProgressModelById");

        f_2.c(saveStoredAndRemoveProgressModel, "saveStoredAndRemoveProgressModel");

        f_2.c(saveAllProgressModel, "saveAllProgressModel");

        f_2.c(checkExistOrSaveAndDownload, "checkExistOrSaveAndDownload");

        this.saveProgressModel = saveProgressModel;
        this.updateProgressModel = updateProgressModel;
        this.deleteProgressModel = deleteProgressModel;
        this.getProgressModelById = getProgressModelById;
        this.saveStoredAndRemoveProgressModel = saveStoredAndRemoveProgressModel;
        this.saveAllProgressModel = saveAllProgressModel;
        this.checkExistOrSaveAndDownload = checkExistOrSaveAndDownload;
        disposables = new e.a.u.b_2();
    }

    /**
     * The id is not used for the lookup. It only travels back to the view.
     */
    public final void checkAndDownload(final CachedProgress progress, final int id) {
        f_2.c(progress, "progress");

        checkExistOrSaveAndDownload.execute(new r<CachedProgress>() {

            public void d(e.a.u.c_2 disposable) {
                f_2.c(disposable, "d");

                disposables.b(disposable);
            }

            public void b(Throwable e) {
                f_2.c(e, "e");
                ProgressView view = getView();
                if (view != null) {
                    view.showError();
                }

            }

            public void a(CachedProgress t) {
                f_2.c(t, "t");

                // Only COMPLETED shows the finished file. Every other status shows progress with
                // animation on.
                if (t.getStatus() == DownloadStatus.COMPLETED) {
                    ProgressView view = getView();
                    if (view != null) {
                        // Path and media type come from the argument progress, not from the
                        // returned t.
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
     * Completion and failure both report onDeleted(id), so the view drops the item even if the
     * delete failed.
     */
    public final void deleteProgress(final int id) {
        deleteProgressModel.execute(new e.a.c_2() {


            public void c() {
                ProgressView view = getView();
                if (view != null) {
                    view.onDeleted(id);
                }

            }

            public void d(e.a.u.c_2 disposable) {
                f_2.c(disposable, "d");

                disposables.b(disposable);
            }

            public void b(Throwable e) {
                f_2.c(e, "e");
                ProgressView view = getView();
                if (view != null) {
                    view.onDeleted(id);
                }

            }
        }, new DeleteProgressUseCase.Params(id));
    }

    public final e.a.u.b_2 getDisposables() {
        return disposables;
    }

    public final ProgressView getView() {
        return progressView;
    }

    /**
     * Looks the entry up by id and shows it with iType as its type. Only a thrown error calls
     * showError. Result.Empty and any other non-Success result show nothing.
     */
    public final void loadProgress(final int id, final int iType) {
        getProgressModelById.execute(new r<Result<CachedProgress>>() {

            public void d(e.a.u.c_2 disposable) {
                f_2.c(disposable, "d");

                disposables.b(disposable);
            }

            public void b(Throwable e) {
                f_2.c(e, "e");
                ProgressView view = getView();
                if (view != null) {
                    view.showError();
                }

            }

            public void a(Result<CachedProgress> t) {
                f_2.c(t, "t");

                if (t instanceof Result.Success) {
                    ProgressView view = getView();
                    if (view != null) {
                        // Flag 4 sets isAnimation to false, so the false passed here has no
                        // effect.
                        ProgressView.DefaultImpls.showProgress(view, (CachedProgress) ((Result.Success) t).getValue(), iType, false, 4,  null);
                    }
                } else if (!(t instanceof Result.Empty)) {
                }
            }
        }, new GetProgressUseCase.Params(id));
    }

    /**
     * Until this runs, results are dropped, because getView returns null.
     */
    public final void attachView(ProgressView progressView) {
        f_2.c(progressView, "progressView");

        this.progressView = progressView;
    }

    /**
     * Order: k() runs on disposables first, then the view is cleared. Any callback that still
     * fires finds no view and does nothing.
     */
    public final void detachView() {
        disposables.k();
        progressView = null;
    }

    /**
     * Each saved item gets its own showProgress call, all with the DOWNLOAD action type. An empty
     * list shows nothing.
     */
    public final void saveAllProgress(ArrayList<CachedProgress> progressItems) {
        f_2.c(progressItems, "progressItems");

        saveAllProgressModel.execute(new r<List<CachedProgress>>() {

            public void d(e.a.u.c_2 disposable) {
                f_2.c(disposable, "d");

                disposables.b(disposable);
            }

            public void b(Throwable e) {
                f_2.c(e, "e");
                ProgressView view = getView();
                if (view != null) {
                    view.showError();
                }

            }

            public void a(List<CachedProgress> t) {
                f_2.c(t, "t");

                // Computed once, since every item shares the same type.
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
     * Success and failure both report onDeleted with the model's own id.
     */
    public final void saveAndRemoveProgress(final CachedProgress model) {
        f_2.c(model, "model");
        saveStoredAndRemoveProgressModel.execute(new e.a.c_2() {
            public void d(e.a.u.c_2 disposable) {
                f_2.c(disposable, "d");

                disposables.b(disposable);
            }

            public void b(Throwable e) {
                f_2.c(e, "e");

                ProgressView view = getView();
                if (view != null) {
                    view.onDeleted(model.getId());
                }
            }

            public void c() {

                ProgressView view = getView();
                if (view != null) {
                    view.onDeleted(model.getId());
                }
            }
        }, new RemoveProgressUseCase.Params(model));

    }

    /**
     * Shows the argument progress, not the saved t, so any change the save made to t is not shown.
     */
    public final void saveProgress(final CachedProgress progress, final int iType) {
        f_2.c(progress, "progress");

        saveProgressModel.execute(new r<CachedProgress>() {
            public void d(e.a.u.c_2 disposable) {
                f_2.c(disposable, "d");
                disposables.b(disposable);
            }

            public void b(Throwable e) {
                f_2.c(e, "e");
                ProgressView view = getView();
                if (view != null) {
                    view.showError();
                }
            }

            public void a(CachedProgress t) {
                f_2.c(t, "t");
                ProgressView view = getView();
                if (view != null) {
                    ProgressView.DefaultImpls.showProgress(view, progress, iType, false, 4, null);
                }
            }
        }, new InsertProgressUseCase.Params(progress));
    }

    /**
     * Success is silent. Only a failure reaches the view, as showError.
     */
    public final void updateProgress(CachedProgress model) {
        f_2.c(model, "model");
        updateProgressModel.execute(new e.a.c_2() {


            public void c() {
                // Do nothing
            }

            public void d(e.a.u.c_2 disposable) {
                f_2.c(disposable, "d");

                disposables.b(disposable);
            }

            public void b(Throwable e) {
                f_2.c(e, "e");
                ProgressView view = getView();
                if (view != null) {
                    view.showError();
                }
            }
        }, new ArchiveProgressUseCase.Params(model));
    }
}
