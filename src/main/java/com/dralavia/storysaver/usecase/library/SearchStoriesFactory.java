package com.dralavia.storysaver.usecase.library;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.FollowerRepository;

import d.b.c_2;
import f.a.a;

/**
 * Builds SearchStories from three held objects. Every get() makes a new instance rather than
 * reusing one.
 */
public final class SearchStoriesFactory implements c_2<SearchStories> {
  private final a<FollowerRepository> repositoryProvider;

  private final a<ThreadExecutor> threadExecutorProvider;

  private final a<PostExecutionThread> postExecutionThreadProvider;

  public SearchStoriesFactory(a<FollowerRepository> repositoryProvider,
      a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SearchStories get() {
    // Each held object is read again per call, in constructor order: repository, executor,
    // post-execution thread.
    return new SearchStories(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static shortcut around the constructor, keeping the same argument order.
   */
  public static SearchStoriesFactory create(a<FollowerRepository> repositoryProvider,
      a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider) {
    return new SearchStoriesFactory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
