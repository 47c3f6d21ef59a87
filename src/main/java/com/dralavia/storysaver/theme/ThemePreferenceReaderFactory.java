package com.dralavia.storysaver.theme;

import com.dralavia.storysaver.repository.PreferencesHelper;

import d.b.c_2;

public final class ThemePreferenceReaderFactory implements c_2<GetThemeUseCase> {
    private final f.a.a<PreferencesHelper> preferencesHelperProvider;

    public ThemePreferenceReaderFactory(f.a.a<PreferencesHelper> provider) {
        super();
        this.preferencesHelperProvider = provider;
    }

    public static ThemePreferenceReaderFactory create(f.a.a<PreferencesHelper> provider) {
        return new ThemePreferenceReaderFactory(provider);
    }

    /**
     * Takes PreferencesHelper from the provider on every call, so each get returns a new
     * GetThemeUseCase.
     */
    @Override
    public GetThemeUseCase get() {
        return new GetThemeUseCase(this.preferencesHelperProvider.get());
    }
}
