/*
 * Dagger factory that constructs a new UserStoryPageUseCase on every get, reading the thread
 * executor, post-execution thread and LocationRepository from its providers each time. The
 * providers are kept as given and no instance is cached.
 */
package com.dralavia.storysaver.domain.usecase.story;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserStoryPageUseCaseFactory implements Factory<UserStoryPageUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<LocationRepository> repositoryProvider;

  public UserStoryPageUseCaseFactory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LocationRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Same as the constructor, with the executors first, the repository last and no null checks.
   */
  public static UserStoryPageUseCaseFactory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LocationRepository> repositoryProvider) {
    return new UserStoryPageUseCaseFactory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  @Override
  public UserStoryPageUseCase get() {
    // Argument order must match the use case constructor, which takes the repository last, unlike
    // the refresh factory.
    return new UserStoryPageUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }
}
