package com.dralavia.storysaver.usecase.library;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.FollowerRepository;

import d.b.c_2;
import f.a.a;

/**
 * Builds a DeleteByName from three held objects. A new instance is made on every get(), so none is
 * shared between calls.
 */
public final class DeleteByNameFactory implements c_2<DeleteByName> {
  private final a<FollowerRepository> repositoryProvider;

  private final a<ThreadExecutor> threadExecutorProvider;

  private final a<PostExecutionThread> postExecutionThreadProvider;

  public DeleteByNameFactory(a<FollowerRepository> repositoryProvider,
      a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public DeleteByName get() {
    // Reads each held object afresh in constructor order: repository, executor, then
    // post-execution thread.
    return new DeleteByName(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static entry point with the same argument order as the constructor.
   */
  public static DeleteByNameFactory create(a<FollowerRepository> repositoryProvider,
      a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider) {
    return new DeleteByNameFactory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
