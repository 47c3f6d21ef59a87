/*
 * Dagger factory that builds a new GetProgress from injected Providers, keeping the executor-first
 * argument order of the GetProgress constructor. It keeps no GetProgress itself, so every get()
 * call yields a separate instance; create only wraps the constructor.
 */
package com.dralavia.storysaver.domain.usecase.files;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.ProgressRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetProgressFactory implements Factory<GetProgress> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ProgressRepository> repositoryProvider;

  /**
   * Only stores the Providers; nothing is fetched from them until get() runs.
   */
  public GetProgressFactory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProgressRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Asks each Provider once per call, left to right: the thread executor, then the post-execution
   * thread, then the repository. A null from any of them makes the GetProgress checks throw.
   */
  @Override
  public GetProgress get() {
    return new GetProgress(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static GetProgressFactory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProgressRepository> repositoryProvider) {
    return new GetProgressFactory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }
}
