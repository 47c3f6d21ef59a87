/*
 * Dagger factory for StoredViewModel2. It keeps four Providers, and on each get() it pulls one
 * instance from each and constructs a new view model. StoredViewModel2 checks all four for null
 * but keeps only the theme use case, so the other three are created on every get() without being
 * retained.
 */
package com.dralavia.storysaver.presentation.ui.stored;

import com.dralavia.storysaver.domain.usecase.files.ItemUseCase;
import com.dralavia.storysaver.domain.usecase.files.CheckName;
import com.dralavia.storysaver.mapper.view.DefaultViewMapper;
import com.dralavia.storysaver.theme.GetThemeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoredViewModelFactory implements Factory<StoredViewModel2> {
    private final Provider<CheckName> checkMediaExist;
    private final Provider<ItemUseCase> getStored;
    private final Provider<DefaultViewMapper> storedMapper;
    private final Provider<GetThemeUseCase> getThemeUseCase;

    public StoredViewModelFactory(Provider<CheckName> checkMediaExist,
                                  Provider<ItemUseCase> getStored,
                                  Provider<DefaultViewMapper> storedMapper,
                                  Provider<GetThemeUseCase> getThemeUseCase) {
        this.checkMediaExist = checkMediaExist;
        this.getStored = getStored;
        this.storedMapper = storedMapper;
        this.getThemeUseCase = getThemeUseCase;
    }

    public static StoredViewModelFactory create(Provider<CheckName> checkMediaExist, Provider<ItemUseCase> getStored, Provider<DefaultViewMapper> storedMapper, Provider<GetThemeUseCase> getThemeUseCase) {
        return new StoredViewModelFactory(checkMediaExist, getStored, storedMapper, getThemeUseCase);
    }

    @Override
    public StoredViewModel2 get() {
        // Each call resolves all four Providers anew, and a null from any of them fails
        // StoredViewModel2's null checks.
        return new StoredViewModel2(this.checkMediaExist.get(),
                this.getStored.get(),
                this.storedMapper.get(),
                this.getThemeUseCase.get());
    }
}
