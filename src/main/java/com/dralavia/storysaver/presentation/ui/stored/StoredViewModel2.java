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

import g.y.b.f_2;

/**
 * View model for the stored screen, exposing one stream of download results. The constructor runs
 * its four dependencies through f_2.c, but only getThemeUseCase is kept, and it goes to
 * ThemeViewModel. No field holds the other three.
 */
public final class StoredViewModel2 extends ThemeViewModel {

    private final e.a.u.b_2 disposables;

    private final MutableLiveData<Event<Resource<DownloadTask>>> storedItems;
    private final LiveData<Event<Resource<DownloadTask>>> storedLiveData;

    public StoredViewModel2(CheckName checkMediaExist,
                            ItemUseCase getStored,
                            DefaultViewMapper storedMapper,
                            GetThemeUseCase getThemeUseCase) {
        // Java requires the super call first, so ThemeViewModel receives getThemeUseCase before
        // its own f_2.c line runs.
        super(getThemeUseCase);

        this.disposables = new e.a.u.b_2();

        this.storedItems = new MutableLiveData();
        // The same object as storedItems, typed as read-only LiveData so that observers from
        // getStored cannot post to it.
        this.storedLiveData = this.storedItems;
        f_2.c(checkMediaExist, "checkMediaExist");
        f_2.c(getStored, "getStored");
        f_2.c(storedMapper, "storedMapper");
        f_2.c(getThemeUseCase, "getThemeUseCase");
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // Runs after ThemeViewModel's own onCleared.
        this.disposables.k();
    }

    public final LiveData<Event<Resource<DownloadTask>>> getStored() {
        return this.storedLiveData;
    }
}
