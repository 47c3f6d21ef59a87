/*
 * Supplies LoginViewModel instances to Dagger from three javax.inject providers. The constructor
 * and create only store them; get() resolves all three and passes them in the LoginViewModel
 * constructor's parameter order.
 */
package com.dralavia.storysaver.viewmodel.login;

import com.dralavia.storysaver.domain.usecase.impl.DeleteStoryUseCase;
import com.dralavia.storysaver.domain.usecase.impl.SaveCookieUseCase;
import com.dralavia.storysaver.theme.GetThemeUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginViewModelFactory implements Factory<LoginViewModel> {
  private final Provider<SaveCookieUseCase> createOrUpdateToFirstWithCookieProvider;

  private final Provider<DeleteStoryUseCase> saveUserAgentProvider;

  private final Provider<GetThemeUseCase> getThemeUseCaseProvider;

  public LoginViewModelFactory(Provider<SaveCookieUseCase> createOrUpdateToFirstWithCookieProvider,
      Provider<DeleteStoryUseCase> saveUserAgentProvider, Provider<GetThemeUseCase> getThemeUseCaseProvider) {
    this.createOrUpdateToFirstWithCookieProvider = createOrUpdateToFirstWithCookieProvider;
    this.saveUserAgentProvider = saveUserAgentProvider;
    this.getThemeUseCaseProvider = getThemeUseCaseProvider;
  }

  public static LoginViewModelFactory create(
      Provider<SaveCookieUseCase> createOrUpdateToFirstWithCookieProvider,
      Provider<DeleteStoryUseCase> saveUserAgentProvider, Provider<GetThemeUseCase> getThemeUseCaseProvider) {
    return new LoginViewModelFactory(createOrUpdateToFirstWithCookieProvider, saveUserAgentProvider, getThemeUseCaseProvider);
  }

  /**
   * Every call builds a new LoginViewModel with its own CompositeDisposable and result LiveData,
   * so view models from separate calls share no save state.
   */
  @Override
  public LoginViewModel get() {
    return new LoginViewModel(createOrUpdateToFirstWithCookieProvider.get(), saveUserAgentProvider.get(), getThemeUseCaseProvider.get());
  }
}
