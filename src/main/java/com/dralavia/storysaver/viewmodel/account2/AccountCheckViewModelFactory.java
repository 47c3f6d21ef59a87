/*
 * Dagger factory for AccountCheckViewModel. It keeps a provider for IsLoggedInUseCase, and on
 * every get() takes a use case from that provider and builds a new view model, which starts the
 * account check immediately.
 */
package com.dralavia.storysaver.viewmodel.account2;

import com.dralavia.storysaver.domain.usecase.impl.IsLoggedInUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountCheckViewModelFactory implements Factory<AccountCheckViewModel> {
   private final Provider<IsLoggedInUseCase> checkAccountEmptyUseCaseProvider;

   public AccountCheckViewModelFactory(Provider<IsLoggedInUseCase> checkAccountEmptyUseCaseProvider) {
      this.checkAccountEmptyUseCaseProvider = checkAccountEmptyUseCaseProvider;
   }

   public static AccountCheckViewModelFactory create(Provider<IsLoggedInUseCase> checkAccountEmptyUseCaseProvider) {
      return new AccountCheckViewModelFactory(checkAccountEmptyUseCaseProvider);
   }

   @Override
   public AccountCheckViewModel get() {
      return new AccountCheckViewModel(this.checkAccountEmptyUseCaseProvider.get());
   }
}
