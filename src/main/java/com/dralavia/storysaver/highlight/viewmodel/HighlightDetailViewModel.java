/*
 * Loads the stories of one highlight reel and publishes them to the UI as a Resource list through
 * LiveData. loadHighlight posts LOADING, then runs the story use case with a nested observer. On
 * success the observer maps each Media to a PostDetail and posts SUCCESS; on error it posts ERROR
 * with a code from ErrorUtilsKt.toErrorCode. The observer registers its subscription in a
 * CompositeDisposable that onCleared disposes, which stops pending loads from posting once the
 * view model is gone.
 */
package com.dralavia.storysaver.highlight.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dralavia.storysaver.model2.Media;
import com.dralavia.storysaver.usecase.highlight.GetHighlightStories;
import com.dralavia.storysaver.domain.usecase.files.CheckName;
import com.dralavia.storysaver.domain.usecase.files.ItemUseCase;
import com.dralavia.storysaver.theme.GetThemeUseCase;
import com.dralavia.storysaver.common.ErrorUtilsKt;
import com.dralavia.storysaver.common.ThemeViewModel;
import com.dralavia.storysaver.mapper.view.PlaceViewMapper;
import com.dralavia.storysaver.mapper.view.DefaultViewMapper;
import com.dralavia.storysaver.model3.DownloadTask;
import com.dralavia.storysaver.model3.PostDetail;
import com.dralavia.storysaver.resource.Resource;
import com.dralavia.storysaver.resource.Status;

import io.reactivex.SingleObserver;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class HighlightDetailViewModel extends ThemeViewModel {

    private final PlaceViewMapper mediaMapper;
    private final GetHighlightStories getMediaHighlightUseCase;

    /**
     * Collects the subscription from every load; once it is disposed in onCleared, RxJava disposes
     * anything added to it later straight away.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final MutableLiveData<Resource<List<PostDetail>>> mutableHighlights = new MutableLiveData<>();
    /**
     * Same object as mutableHighlights, typed as read-only LiveData so observers cannot post into
     * it.
     */
    private final LiveData<Resource<List<PostDetail>>> highlights = mutableHighlights;
    private final MutableLiveData<Resource<DownloadTask>> mutableReel = new MutableLiveData<>();
    /**
     * Read-only view of mutableReel that getReel hands out.
     */
    private final LiveData<Resource<DownloadTask>> reel = mutableReel;

    /**
     * Keeps the story use case and the mapper that loadHighlight and its observer rely on; the
     * theme use case goes to ThemeViewModel.
     */
    public HighlightDetailViewModel(CheckName checkMediaExist,
                                    GetHighlightStories getMediaHighlight,
                                    ItemUseCase getStored,
                                    PlaceViewMapper mediaMapper,
                                    DefaultViewMapper storedMapper,
                                    GetThemeUseCase getThemeUseCase) {
        super(getThemeUseCase);
        getMediaHighlightUseCase = getMediaHighlight;
        this.mediaMapper = mediaMapper;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing cancels any load still running, so its observer does not post into a cleared
        // view model.
        disposables.dispose();
    }

    public final CompositeDisposable getDisposables() {
        return disposables;
    }

    public final LiveData<Resource<List<PostDetail>>> getHighlights() {
        return highlights;
    }

    public final void loadHighlight(String highlightReelId) {
        // postValue lets this run off the main thread, but LiveData delivers only the latest
        // pending value, so a result posted before the main thread dispatches LOADING replaces it.
        mutableHighlights.postValue(new Resource<>(Status.LOADING, null, null));
        // Each call creates a fresh observer whose subscription is added alongside those of any
        // earlier calls.
        getMediaHighlightUseCase.execute(new HighlightLoadObserver(),
                new GetHighlightStories.GetHighlightStoriesParams(highlightReelId));
    }

    public final LiveData<Resource<DownloadTask>> getReel() {
        return reel;
    }

    public final MutableLiveData<Resource<List<PostDetail>>> getMutableHighlights() {
        return mutableHighlights;
    }

    private final class HighlightLoadObserver implements SingleObserver {
        public HighlightLoadObserver() {
        }

        @Override
        public void onSuccess(Object obj) {
            // The cast relies on the use case emitting a List of Media.
            handleHighlights((List<Media>) obj);
        }

        @Override
        public void onError(Throwable exception) {
            // An ERROR resource carries no data, only the error code.
            mutableHighlights.postValue(new Resource<>(Status.ERROR, null, ErrorUtilsKt.toErrorCode(exception)));
        }

        public void handleHighlights(List<Media> list) {
            // Keeps input order and size: three Media give three PostDetail items in the same
            // order, and an empty list still posts SUCCESS with an empty list.
            List<PostDetail> views = new ArrayList<>(list.size());
            for (Media media : list) {
                views.add(mediaMapper.toPlaceView(media));
            }
            mutableHighlights.postValue(new Resource<>(Status.SUCCESS, views,
                    null));
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // Registered so that onCleared can cancel this load.
            disposables.add(disposable);
        }
    }
}
