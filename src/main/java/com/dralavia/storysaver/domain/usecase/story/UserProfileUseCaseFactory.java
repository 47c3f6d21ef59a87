/*
 * Dagger factory that creates a new UserProfileUseCase on each get, reading the repository, thread
 * executor and post-execution thread from the providers given at construction. Provider order
 * matches the use case constructor, with the repository first, and no instance is cached.
 */
package com.dralavia.storysaver.domain.usecase.story;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileUseCaseFactory implements Factory<UserProfileUseCase> {
  private final Provider<LocationRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UserProfileUseCaseFactory(Provider<LocationRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Same as the constructor; the providers are stored without null checks, so a null one fails
   * only when get runs.
   */
  public static UserProfileUseCaseFactory create(
      Provider<LocationRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UserProfileUseCaseFactory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  @Override
  public UserProfileUseCase get() {
    // Each provider is asked once per call.
    return new UserProfileUseCase(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
