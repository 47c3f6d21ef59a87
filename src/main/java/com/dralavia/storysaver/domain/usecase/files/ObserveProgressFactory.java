package com.dralavia.storysaver.domain.usecase.files;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.ProgressRepository;

import d.b.c_2;
import f.a.a;

/**
 * Builds ObserveProgress from three held objects. A fresh instance is made on every get().
 */
public final class ObserveProgressFactory implements c_2<ObserveProgress> {
  private final a<ThreadExecutor> threadExecutorProvider;

  private final a<PostExecutionThread> postExecutionThreadProvider;

  private final a<ProgressRepository> repositoryProvider;

  public ObserveProgressFactory(a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider,
      a<ProgressRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveProgress get() {
    // The order here is executor, post-execution thread, repository, matching the ObserveProgress
    // constructor rather than the repository-first order of other factories.
    return new ObserveProgress(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Static shortcut that keeps the same executor-first argument order.
   */
  public static ObserveProgressFactory create(a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider,
      a<ProgressRepository> repositoryProvider) {
    return new ObserveProgressFactory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }
}
