/*
 * Dagger factory that produces a new GetAllProgressUseCase on every get, each time reading the
 * thread executor, the post-execution thread and the repository from the providers given at
 * construction. Nothing is memoised here, so the providers, not this class, decide whether
 * instances share a repository.
 */
package com.dralavia.storysaver.domain.usecase.progress;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.ProgressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllProgressUseCaseFactory implements Factory<GetAllProgressUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ProgressRepository> repositoryProvider;

  public GetAllProgressUseCaseFactory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProgressRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Same as calling the constructor; the providers are not checked for null here.
   */
  public static GetAllProgressUseCaseFactory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProgressRepository> repositoryProvider) {
    return new GetAllProgressUseCaseFactory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  @Override
  public GetAllProgressUseCase get() {
    // Argument order follows the use case constructor, with the executor first and the repository
    // last.
    return new GetAllProgressUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }
}
