/*
 * Dagger factory that builds a new CheckName from three injected Providers. It holds no CheckName
 * of its own, so every get() call yields a separate instance; create is a static shortcut that
 * only calls the constructor.
 */
package com.dralavia.storysaver.domain.usecase.files;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.ProgressRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckNameFactory implements Factory<CheckName> {
  private final Provider<ProgressRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only stores the Providers; nothing is fetched from them until get() runs.
   */
  public CheckNameFactory(Provider<ProgressRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Asks each Provider once per call, in argument order, and hands the results to the CheckName
   * constructor, whose checks throw if any Provider returns null.
   */
  @Override
  public CheckName get() {
    return new CheckName(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static CheckNameFactory create(Provider<ProgressRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CheckNameFactory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
