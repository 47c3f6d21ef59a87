/*
 * Dagger factory that builds a new UserStoryPageRefreshUseCase on each get, pulling the
 * repository, thread executor and post-execution thread from its providers on every call. Provider
 * order follows the use case constructor, with the repository first, and nothing is cached between
 * calls.
 */
package com.dralavia.storysaver.domain.usecase.story;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserStoryPageRefreshUseCaseFactory implements Factory<UserStoryPageRefreshUseCase> {
  private final Provider<LocationRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UserStoryPageRefreshUseCaseFactory(Provider<LocationRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Static counterpart to the constructor; the providers are not null-checked, so a null one shows
   * up only in get.
   */
  public static UserStoryPageRefreshUseCaseFactory create(
      Provider<LocationRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UserStoryPageRefreshUseCaseFactory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  @Override
  public UserStoryPageRefreshUseCase get() {
    // Each provider is called once, so a provider that creates new objects gives each use case its
    // own.
    return new UserStoryPageRefreshUseCase(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
