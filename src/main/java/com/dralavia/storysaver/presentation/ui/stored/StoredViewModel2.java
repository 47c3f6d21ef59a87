package com.dralavia.storysaver.presentation.ui.stored;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dralavia.storysaver.common.Event;
import com.dralavia.storysaver.common.ThemeViewModel;
import com.dralavia.storysaver.domain.usecase.files.CheckName;
import com.dralavia.storysaver.mapper.view.DefaultViewMapper;
import com.dralavia.storysaver.model3.DownloadTask;
import com.dralavia.storysaver.resource.Resource;
import com.dralavia.storysaver.theme.GetThemeUseCase;
import com.dralavia.storysaver.domain.usecase.files.ItemUseCase;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.CompositeDisposable;

/**
 * View model for the stored screen, exposing one stream of download results. The constructor runs
 * its four dependencies through Intrinsics.checkParameterIsNotNull, but only getThemeUseCase is kept, and it goes to
 * ThemeViewModel. No field holds the other three.
 */
public final class StoredViewModel2 extends ThemeViewModel {

    private final CompositeDisposable disposables;

    private final MutableLiveData<Event<Resource<DownloadTask>>> storedItems;
    private final LiveData<Event<Resource<DownloadTask>>> storedLiveData;

    public StoredViewModel2(CheckName checkMediaExist,
                            ItemUseCase getStored,
                            DefaultViewMapper storedMapper,
                            GetThemeUseCase getThemeUseCase) {
        // Java requires the super call first, so ThemeViewModel receives getThemeUseCase before
        // its own Intrinsics.checkParameterIsNotNull line runs.
        super(getThemeUseCase);

        this.disposables = new CompositeDisposable();

        this.storedItems = new MutableLiveData();
        // The same object as storedItems, typed as read-only LiveData so that observers from
        // getStored cannot post to it.
        this.storedLiveData = this.storedItems;
        Intrinsics.checkParameterIsNotNull(checkMediaExist, "checkMediaExist");
        Intrinsics.checkParameterIsNotNull(getStored, "getStored");
        Intrinsics.checkParameterIsNotNull(storedMapper, "storedMapper");
        Intrinsics.checkParameterIsNotNull(getThemeUseCase, "getThemeUseCase");
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // Runs after ThemeViewModel's own onCleared.
        this.disposables.dispose();
    }

    public final LiveData<Event<Resource<DownloadTask>>> getStored() {
        return this.storedLiveData;
    }
}
