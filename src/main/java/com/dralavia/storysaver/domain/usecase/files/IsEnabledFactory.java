package com.dralavia.storysaver.domain.usecase.files;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.ProgressRepository;

import d.b.c_2;
import f.a.a;

/**
 * Builds IsEnabled from three held objects. Every get() makes a new instance.
 */
public final class IsEnabledFactory implements c_2<IsEnabled> {
  private final a<ProgressRepository> repositoryProvider;

  private final a<ThreadExecutor> threadExecutorProvider;

  private final a<PostExecutionThread> postExecutionThreadProvider;

  public IsEnabledFactory(a<ProgressRepository> repositoryProvider,
      a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public IsEnabled get() {
    // Held objects are read afresh in IsEnabled's constructor order: repository, executor,
    // post-execution thread.
    return new IsEnabled(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static shortcut that only forwards to the constructor.
   */
  public static IsEnabledFactory create(a<ProgressRepository> repositoryProvider,
      a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider) {
    return new IsEnabledFactory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
