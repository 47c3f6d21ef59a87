/*
 * Dagger factory that builds a new SearchStories from a FollowerRepository Provider and two
 * executor Providers. It keeps no SearchStories itself, so every get() call yields a separate
 * instance; create is a static shortcut that only calls the constructor.
 */
package com.dralavia.storysaver.usecase.library;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.FollowerRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchStoriesFactory implements Factory<SearchStories> {
  private final Provider<FollowerRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only stores the Providers; nothing is fetched from them until get() runs.
   */
  public SearchStoriesFactory(Provider<FollowerRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Asks each Provider once per call, in argument order, and hands the results to the
   * SearchStories constructor, whose checks throw if any Provider returns null.
   */
  @Override
  public SearchStories get() {
    return new SearchStories(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static SearchStoriesFactory create(Provider<FollowerRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SearchStoriesFactory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
