package com.dralavia.storysaver.progress.viewmodel;

import com.dralavia.storysaver.domain.usecase.progress.GetProgressList;
import com.dralavia.storysaver.domain.usecase.progress.ResetCountHistory;
import com.dralavia.storysaver.domain.usecase.progress.UpdateProgressStateSeen;
import com.dralavia.storysaver.domain.usecase.stored.GetAllStored;
import com.dralavia.storysaver.domain.usecase.stored.RemoveStored;
import com.dralavia.storysaver.domain.usecase.stored.RemoveStoredByPath;
import com.dralavia.storysaver.domain.usecase.stored.RemoveStoredListByPath;
import com.dralavia.storysaver.domain.usecase.stored.ResetHistoryUnread;
import com.dralavia.storysaver.theme.GetThemeUseCase;
import com.dralavia.storysaver.presentation.mapper.StoredViewMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that keeps ten providers and resolves none of them until get is called.
 */
public final class ProgressViewModelFactory implements Factory<ProgressViewModel> {
    private final Provider<RemoveStored> removeStoredProvider;
    private final Provider<RemoveStoredByPath> removeStoredByPathProvider;
    private final Provider<RemoveStoredListByPath> removeStoredListByPathProvider;
    private final Provider<GetAllStored> getAllStoredProvider;
    private final Provider<StoredViewMapper> storedMapperProvider;
    private final Provider<ResetHistoryUnread> resetHistoryUnreadProvider;
    private final Provider<GetProgressList> getProgressListProvider;
    private final Provider<ResetCountHistory> resetCountHistoryProvider;
    private final Provider<UpdateProgressStateSeen> updateProgressStateSeenProvider;
    private final Provider<GetThemeUseCase> getThemeUseCaseProvider;

    public ProgressViewModelFactory(Provider<RemoveStored> removeStored,
                                    Provider<RemoveStoredByPath> removeStoredByPath,
                                    Provider<RemoveStoredListByPath> removeStoredListByPath,
                                    Provider<GetAllStored> getAllStored,
                                    Provider<StoredViewMapper> storedMapper,
                                    Provider<ResetHistoryUnread> resetHistoryUnread,
                                    Provider<GetProgressList> getProgressList,
                                    Provider<ResetCountHistory> resetCountHistory,
                                    Provider<UpdateProgressStateSeen> updateProgressStateSeen,
                                    Provider<GetThemeUseCase> getThemeUseCase) {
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
     * Static counterpart of the constructor. Every provider is passed through unchanged and in
     * parameter order.
     */
    public static ProgressViewModelFactory create(Provider<RemoveStored> removeStoredProvider,
                                                  Provider<RemoveStoredByPath> removeStoredByPathProvider,
                                                  Provider<RemoveStoredListByPath> removeStoredListByPathProvider,
                                                  Provider<GetAllStored> getAllStoredProvider,
                                                  Provider<StoredViewMapper> storedMapperProvider,
                                                  Provider<ResetHistoryUnread> resetHistoryUnreadProvider,
                                                  Provider<GetProgressList> getProgressListProvider,
                                                  Provider<ResetCountHistory> resetCountHistoryProvider,
                                                  Provider<UpdateProgressStateSeen> updateProgressStateSeenProvider,
                                                  Provider<GetThemeUseCase> getThemeUseCaseProvider) {
        return new ProgressViewModelFactory(removeStoredProvider, removeStoredByPathProvider,
                removeStoredListByPathProvider, getAllStoredProvider, storedMapperProvider,
                resetHistoryUnreadProvider, getProgressListProvider, resetCountHistoryProvider,
                updateProgressStateSeenProvider, getThemeUseCaseProvider);
    }

    /**
     * Every call queries all ten providers again and builds a new view model. Sharing of the
     * dependencies between calls depends on how each provider is scoped.
     */
    @Override
    public ProgressViewModel get() {
        // Arguments are evaluated left to right in constructor order. If a provider throws, the
        // remaining providers are not queried and no view model is created.
        return new ProgressViewModel(removeStoredProvider.get(), removeStoredByPathProvider.get(),
                removeStoredListByPathProvider.get(), getAllStoredProvider.get(),
                storedMapperProvider.get(), resetHistoryUnreadProvider.get(),
                getProgressListProvider.get(), resetCountHistoryProvider.get(),
                updateProgressStateSeenProvider.get(), getThemeUseCaseProvider.get());
    }
}
