/*
 * Dagger factory for ThemeViewModel. It holds one provider for each constructor dependency. On
 * each get() it takes a value from every provider and passes them to the constructor in parameter
 * order, and create() is a static shortcut for the constructor.
 */
package com.dralavia.storysaver.viewmodel.theme;

import com.dralavia.storysaver.usecase.library.ClearCache;
import com.dralavia.storysaver.theme.GetThemeUseCase;
import com.dralavia.storysaver.theme.GetThemeUseCase2;
import com.dralavia.storysaver.theme.ThemeOptions;
import com.dralavia.storysaver.theme.ThemeWriter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeViewModelFactory implements Factory<ThemeViewModel> {
   private final Provider<ClearCache> clearAllSuggestionsProvider;
   private final Provider<GetThemeUseCase> getThemeUseCaseProvider;
   private final Provider<ThemeWriter> setThemeUseCaseProvider;
   private final Provider<ThemeOptions> getAvailableThemesUseCaseProvider;
   private final Provider<GetThemeUseCase2> observeThemeModeUseCaseProvider;

   public ThemeViewModelFactory(Provider<ClearCache> clearAllSuggestionsProvider, Provider<GetThemeUseCase> getThemeUseCaseProvider, Provider<ThemeWriter> setThemeUseCaseProvider, Provider<ThemeOptions> getAvailableThemesUseCaseProvider, Provider<GetThemeUseCase2> observeThemeModeUseCaseProvider) {
      this.clearAllSuggestionsProvider = clearAllSuggestionsProvider;
      this.getThemeUseCaseProvider = getThemeUseCaseProvider;
      this.setThemeUseCaseProvider = setThemeUseCaseProvider;
      this.getAvailableThemesUseCaseProvider = getAvailableThemesUseCaseProvider;
      this.observeThemeModeUseCaseProvider = observeThemeModeUseCaseProvider;
   }

   public static ThemeViewModelFactory create(Provider<ClearCache> clearAllSuggestionsProvider, Provider<GetThemeUseCase> getThemeUseCaseProvider, Provider<ThemeWriter> setThemeUseCaseProvider, Provider<ThemeOptions> getAvailableThemesUseCaseProvider, Provider<GetThemeUseCase2> observeThemeModeUseCaseProvider) {
      return new ThemeViewModelFactory(clearAllSuggestionsProvider, getThemeUseCaseProvider, setThemeUseCaseProvider, getAvailableThemesUseCaseProvider, observeThemeModeUseCaseProvider);
   }

   @Override
   public ThemeViewModel get() {
      // The arguments must follow the ThemeViewModel constructor order: ClearCache,
      // GetThemeUseCase, ThemeWriter, ThemeOptions, then GetThemeUseCase2. All five types differ,
      // so putting them in the wrong order fails to compile. Every provider is asked again on each
      // call, so whether two view models share a dependency depends on how that provider is bound.
      return new ThemeViewModel(this.clearAllSuggestionsProvider.get(), this.getThemeUseCaseProvider.get(), this.setThemeUseCaseProvider.get(), this.getAvailableThemesUseCaseProvider.get(), this.observeThemeModeUseCaseProvider.get());
   }
}
