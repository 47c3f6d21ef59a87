/*
 * Dagger factory that builds a new StoryByShortcodeUseCase on each get call, pulling the
 * repository, thread executor and post-execution thread from their providers each time. Its fields
 * and parameters list the repository first to match that use case's constructor, unlike the
 * factories whose use cases take the repository last.
 */
package com.dralavia.storysaver.domain.usecase.story;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoryByShortcodeUseCaseFactory implements Factory<StoryByShortcodeUseCase> {
  private final Provider<LocationRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public StoryByShortcodeUseCaseFactory(Provider<LocationRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Static shortcut for the constructor, with the same provider order and no null checks.
   */
  public static StoryByShortcodeUseCaseFactory create(
      Provider<LocationRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new StoryByShortcodeUseCaseFactory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  @Override
  public StoryByShortcodeUseCase get() {
    // Each call builds a separate use case instance; nothing is reused between calls.
    return new StoryByShortcodeUseCase(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
