/*
 * Dagger factory that creates a new PostDetailUseCase on every get, reading one executor, one
 * post-execution thread and one LocationRepository from the stored providers each time. It caches
 * nothing, so instances share dependencies only if the providers hand out shared objects.
 */
package com.dralavia.storysaver.domain.usecase.story;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostDetailUseCaseFactory implements Factory<PostDetailUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<LocationRepository> repositoryProvider;

  public PostDetailUseCaseFactory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LocationRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Equivalent to the constructor and, like it, makes no null checks on the providers.
   */
  public static PostDetailUseCaseFactory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LocationRepository> repositoryProvider) {
    return new PostDetailUseCaseFactory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  @Override
  public PostDetailUseCase get() {
    // Arguments follow the use case's constructor order, with the repository last.
    return new PostDetailUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }
}
