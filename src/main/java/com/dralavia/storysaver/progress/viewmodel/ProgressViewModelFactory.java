/*
 * Dagger factory that builds a ProgressViewModel from ten providers. The static create method only
 * wraps the constructor. Each get call asks every provider for one instance, in the view model's
 * constructor order, and returns a new view model. Whether those dependencies are shared between
 * view models or made fresh each time therefore depends on how the providers themselves are
 * scoped. The ten provider types are all different, so the wiring between factory and view model
 * is checked by the compiler.
 */
package com.dralavia.storysaver.progress.viewmodel;

import com.dralavia.storysaver.domain.usecase.progress.GetAllProgressUseCase;
import com.dralavia.storysaver.domain.usecase.progress.ClearProgressUseCase;
import com.dralavia.storysaver.domain.usecase.progress.LogoutUseCase;
import com.dralavia.storysaver.domain.usecase.files.ResetPath;
import com.dralavia.storysaver.domain.usecase.files.GetItems;
import com.dralavia.storysaver.domain.usecase.files.SelectPath;
import com.dralavia.storysaver.domain.usecase.files.FileDeleteUseCase;
import com.dralavia.storysaver.domain.usecase.files.FolderRootUseCase;
import com.dralavia.storysaver.theme.GetThemeUseCase;
import com.dralavia.storysaver.mapper.view.DefaultViewMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so no dependency is resolved until get runs.
 */
public final class ProgressViewModelFactory implements Factory<ProgressViewModel> {
    private final Provider<GetItems> removeStoredProvider;
    private final Provider<SelectPath> removeStoredByPathProvider;
    private final Provider<FileDeleteUseCase> removeStoredListByPathProvider;
    private final Provider<ResetPath> getAllStoredProvider;
    private final Provider<DefaultViewMapper> storedMapperProvider;
    private final Provider<FolderRootUseCase> resetHistoryUnreadProvider;
    private final Provider<GetAllProgressUseCase> getProgressListProvider;
    private final Provider<ClearProgressUseCase> resetCountHistoryProvider;
    private final Provider<LogoutUseCase> updateProgressStateSeenProvider;
    private final Provider<GetThemeUseCase> getThemeUseCaseProvider;

    /**
     * Stores the ten providers unchanged; the parameter order is the same as in
     * ProgressViewModel's constructor and in create.
     */
    public ProgressViewModelFactory(Provider<GetItems> removeStored,
                                    Provider<SelectPath> removeStoredByPath,
                                    Provider<FileDeleteUseCase> removeStoredListByPath,
                                    Provider<ResetPath> getAllStored,
                                    Provider<DefaultViewMapper> storedMapper,
                                    Provider<FolderRootUseCase> resetHistoryUnread,
                                    Provider<GetAllProgressUseCase> getProgressList,
                                    Provider<ClearProgressUseCase> resetCountHistory,
                                    Provider<LogoutUseCase> updateProgressStateSeen,
                                    Provider<GetThemeUseCase> getThemeUseCase) {
        // Each field keeps the provider passed for the parameter of the matching name; none is
        // checked for null here.
        removeStoredProvider = removeStored;
        removeStoredByPathProvider = removeStoredByPath;
        removeStoredListByPathProvider = removeStoredListByPath;
        getAllStoredProvider = getAllStored;
        storedMapperProvider = storedMapper;
        resetHistoryUnreadProvider = resetHistoryUnread;
        getProgressListProvider = getProgressList;
        resetCountHistoryProvider = resetCountHistory;
        updateProgressStateSeenProvider = updateProgressStateSeen;
        getThemeUseCaseProvider = getThemeUseCase;
    }

    /**
     * Static shortcut that passes its arguments straight to the constructor; each call returns a
     * new, independent factory.
     */
    public static ProgressViewModelFactory create(Provider<GetItems> removeStoredProvider,
                                                  Provider<SelectPath> removeStoredByPathProvider,
                                                  Provider<FileDeleteUseCase> removeStoredListByPathProvider,
                                                  Provider<ResetPath> getAllStoredProvider,
                                                  Provider<DefaultViewMapper> storedMapperProvider,
                                                  Provider<FolderRootUseCase> resetHistoryUnreadProvider,
                                                  Provider<GetAllProgressUseCase> getProgressListProvider,
                                                  Provider<ClearProgressUseCase> resetCountHistoryProvider,
                                                  Provider<LogoutUseCase> updateProgressStateSeenProvider,
                                                  Provider<GetThemeUseCase> getThemeUseCaseProvider) {
        // Arguments are passed in declaration order; because all ten provider types differ, a
        // swapped pair would fail to compile.
        return new ProgressViewModelFactory(removeStoredProvider, removeStoredByPathProvider,
                removeStoredListByPathProvider, getAllStoredProvider, storedMapperProvider,
                resetHistoryUnreadProvider, getProgressListProvider, resetCountHistoryProvider,
                updateProgressStateSeenProvider, getThemeUseCaseProvider);
    }

    /**
     * Builds a new ProgressViewModel on every call; no instance is kept between calls.
     */
    @Override
    public ProgressViewModel get() {
        // Calls get on all ten providers once each, from left to right; if one throws, the later
        // providers are not asked and no view model is built.
        return new ProgressViewModel(removeStoredProvider.get(), removeStoredByPathProvider.get(),
                removeStoredListByPathProvider.get(), getAllStoredProvider.get(),
                storedMapperProvider.get(), resetHistoryUnreadProvider.get(),
                getProgressListProvider.get(), resetCountHistoryProvider.get(),
                updateProgressStateSeenProvider.get(), getThemeUseCaseProvider.get());
    }
}
