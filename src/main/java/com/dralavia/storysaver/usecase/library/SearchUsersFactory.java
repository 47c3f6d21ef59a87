/*
 * Dagger factory that builds a new SearchUsers from a FollowerRepository Provider and two executor
 * Providers. It keeps no SearchUsers itself, so every get() call yields a separate instance;
 * create is a static shortcut that only calls the constructor.
 */
package com.dralavia.storysaver.usecase.library;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.FollowerRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchUsersFactory implements Factory<SearchUsers> {
  private final Provider<FollowerRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only stores the Providers; nothing is fetched from them until get() runs.
   */
  public SearchUsersFactory(Provider<FollowerRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Asks each Provider once per call, in argument order, and hands the results to the SearchUsers
   * constructor, whose checks throw if any Provider returns null.
   */
  @Override
  public SearchUsers get() {
    return new SearchUsers(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static SearchUsersFactory create(Provider<FollowerRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SearchUsersFactory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
