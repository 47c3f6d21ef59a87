/*
 * Dagger factory that builds a new ClearProgressUseCase on each get by taking one value from each
 * of its three providers. The providers are stored as given and no instance is cached, so whether
 * use cases share executors or a repository depends on what those providers return.
 */
package com.dralavia.storysaver.domain.usecase.progress;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.ProgressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearProgressUseCaseFactory implements Factory<ClearProgressUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ProgressRepository> repositoryProvider;

  public ClearProgressUseCaseFactory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProgressRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Does the same as the constructor and makes no checks, so a null provider fails only later,
   * when get dereferences it.
   */
  public static ClearProgressUseCaseFactory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProgressRepository> repositoryProvider) {
    return new ClearProgressUseCaseFactory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  @Override
  public ClearProgressUseCase get() {
    // Provider order must match the use case constructor: executor, then post-execution thread,
    // then repository.
    return new ClearProgressUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }
}
