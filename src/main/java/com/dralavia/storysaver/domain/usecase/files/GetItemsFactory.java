package com.dralavia.storysaver.domain.usecase.files;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.ProgressRepository;

import d.b.c_2;
import f.a.a;

/**
 * Builds GetItems from three held objects. A new GetItems is constructed on every get().
 */
public final class GetItemsFactory implements c_2<GetItems> {
  private final a<ProgressRepository> repositoryProvider;

  private final a<ThreadExecutor> threadExecutorProvider;

  private final a<PostExecutionThread> postExecutionThreadProvider;

  public GetItemsFactory(a<ProgressRepository> repositoryProvider,
      a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetItems get() {
    // Each held object is read again per call, in constructor order: repository, executor,
    // post-execution thread.
    return new GetItems(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static factory with the same argument order as the constructor.
   */
  public static GetItemsFactory create(a<ProgressRepository> repositoryProvider,
      a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider) {
    return new GetItemsFactory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
