package com.dralavia.storysaver.usecase.library;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.FollowerRepository;

import d.b.c_2;
import f.a.a;

/**
 * Builds a ClearCache from three held objects. Each get() constructs a fresh ClearCache, and
 * nothing is cached here.
 */
public final class ClearCacheFactory implements c_2<ClearCache> {
  private final a<FollowerRepository> repositoryProvider;

  private final a<ThreadExecutor> threadExecutorProvider;

  private final a<PostExecutionThread> postExecutionThreadProvider;

  public ClearCacheFactory(a<FollowerRepository> repositoryProvider,
      a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ClearCache get() {
    // Calls get() on every held object each time, in the order the ClearCache constructor expects:
    // repository, executor, post-execution thread.
    return new ClearCache(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static shortcut that only wraps the constructor.
   */
  public static ClearCacheFactory create(a<FollowerRepository> repositoryProvider,
      a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider) {
    return new ClearCacheFactory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
