/*
 * Dagger factory that builds a new ItemUseCase from three injected Providers. It keeps no
 * ItemUseCase itself, so every get() call yields a separate instance; create is a static shortcut
 * that only calls the constructor.
 */
package com.dralavia.storysaver.domain.usecase.files;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.ProgressRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ItemUseCaseFactory implements Factory<ItemUseCase> {
  private final Provider<ProgressRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only stores the Providers; nothing is fetched from them until get() runs.
   */
  public ItemUseCaseFactory(Provider<ProgressRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Asks each Provider once per call, in argument order, including the repository, which the
   * ItemUseCase constructor null-checks along with the executors, so a null from any Provider
   * throws.
   */
  @Override
  public ItemUseCase get() {
    return new ItemUseCase(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static ItemUseCaseFactory create(Provider<ProgressRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ItemUseCaseFactory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
