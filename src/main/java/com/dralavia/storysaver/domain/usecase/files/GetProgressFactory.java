package com.dralavia.storysaver.domain.usecase.files;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.ProgressRepository;

import d.b.c_2;
import f.a.a;

/**
 * Builds GetProgress from three held objects. Each get() constructs a new GetProgress.
 */
public final class GetProgressFactory implements c_2<GetProgress> {
  private final a<ThreadExecutor> threadExecutorProvider;

  private final a<PostExecutionThread> postExecutionThreadProvider;

  private final a<ProgressRepository> repositoryProvider;

  public GetProgressFactory(a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider,
      a<ProgressRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProgress get() {
    // The argument order must match the GetProgress constructor: executor, post-execution thread,
    // then repository, not repository first.
    return new GetProgress(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Static entry point using the same executor-first order.
   */
  public static GetProgressFactory create(a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider,
      a<ProgressRepository> repositoryProvider) {
    return new GetProgressFactory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }
}
