package com.dralavia.storysaver.usecase.library;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.FollowerRepository;

import d.b.c_2;
import f.a.a;

/**
 * Produces SearchUsers instances from three held objects. A fresh one is built on each get().
 */
public final class SearchUsersFactory implements c_2<SearchUsers> {
  private final a<FollowerRepository> repositoryProvider;

  private final a<ThreadExecutor> threadExecutorProvider;

  private final a<PostExecutionThread> postExecutionThreadProvider;

  public SearchUsersFactory(a<FollowerRepository> repositoryProvider,
      a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SearchUsers get() {
    // Calls get() on every held object each time, in SearchUsers' constructor order: repository,
    // executor, post-execution thread.
    return new SearchUsers(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static entry point that only forwards to the constructor.
   */
  public static SearchUsersFactory create(a<FollowerRepository> repositoryProvider,
      a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider) {
    return new SearchUsersFactory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
