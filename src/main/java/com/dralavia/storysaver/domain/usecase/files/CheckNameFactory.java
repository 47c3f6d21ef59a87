package com.dralavia.storysaver.domain.usecase.files;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.ProgressRepository;

import d.b.c_2;
import f.a.a;

/**
 * Builds CheckName from three held objects. Each get() returns a new CheckName, and nothing is
 * cached.
 */
public final class CheckNameFactory implements c_2<CheckName> {
  private final a<ProgressRepository> repositoryProvider;

  private final a<ThreadExecutor> threadExecutorProvider;

  private final a<PostExecutionThread> postExecutionThreadProvider;

  public CheckNameFactory(a<ProgressRepository> repositoryProvider,
      a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CheckName get() {
    // Arguments follow CheckName's constructor order: repository, executor, post-execution thread.
    return new CheckName(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static shortcut that only wraps the constructor.
   */
  public static CheckNameFactory create(a<ProgressRepository> repositoryProvider,
      a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider) {
    return new CheckNameFactory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
