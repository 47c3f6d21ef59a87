/*
 * Injection factory for GetThemeUseCase: get takes a PreferencesHelper from the provider and
 * builds a new use case on each call.
 */
package com.dralavia.storysaver.theme;

import com.dralavia.storysaver.repository.PreferencesHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ThemePreferenceReaderFactory implements Factory<GetThemeUseCase> {
    private final Provider<PreferencesHelper> preferencesHelperProvider;

    /**
     * The provider is not null-checked here; GetThemeUseCase rejects a null PreferencesHelper when
     * get runs.
     */
    public ThemePreferenceReaderFactory(Provider<PreferencesHelper> provider) {
        super();
        this.preferencesHelperProvider = provider;
    }

    public static ThemePreferenceReaderFactory create(Provider<PreferencesHelper> provider) {
        return new ThemePreferenceReaderFactory(provider);
    }

    @Override
    public GetThemeUseCase get() {
        return new GetThemeUseCase(this.preferencesHelperProvider.get());
    }
}
