package com.dralavia.storysaver.usecase.library;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.FollowerRepository;

import d.b.c_2;
import f.a.a;

/**
 * Creates DeleteByKey instances from three held objects. Each get() returns a new one, and nothing
 * is cached.
 */
public final class DeleteByKeyFactory implements c_2<DeleteByKey> {
  private final a<FollowerRepository> repositoryProvider;

  private final a<ThreadExecutor> threadExecutorProvider;

  private final a<PostExecutionThread> postExecutionThreadProvider;

  public DeleteByKeyFactory(a<FollowerRepository> repositoryProvider,
      a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public DeleteByKey get() {
    // Arguments must stay in DeleteByKey's constructor order: repository, executor, post-execution
    // thread.
    return new DeleteByKey(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static factory that only forwards to the constructor.
   */
  public static DeleteByKeyFactory create(a<FollowerRepository> repositoryProvider,
      a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider) {
    return new DeleteByKeyFactory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
