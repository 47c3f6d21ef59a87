/*
 * Loads a Post for a shortcode through LocationRepository.getReelsPage and returns the
 * repository's Single without change. Unlike the progress use cases, its constructor takes the
 * repository first. The class is not final, so it can be subclassed.
 */
package com.dralavia.storysaver.domain.usecase.story;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.model2.Post;
import com.dralavia.storysaver.repository2.LocationRepository;
import com.dralavia.storysaver.domain.usecase.ObservableUseCase;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public class StoryByShortcodeUseCase extends ObservableUseCase<Post, StoryByShortcodeUseCase.Params> {
    private final LocationRepository repository;

    public StoryByShortcodeUseCase(LocationRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        // The base constructor receives the executors before the null checks below, because Java
        // requires the super call first.
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    public static final class Params {
        private final String shortcode;

        public Params(String shortcode) {
            // Only null is rejected; an empty shortcode is passed on to the repository.
            Intrinsics.checkParameterIsNotNull(shortcode, "shortcode");
            this.shortcode = shortcode;
        }

        public final String getShortcode() { return this.shortcode; }
    }

    @Override
    protected Single<Post> buildUseCaseObservable(Params params) {
        // Throws on a null params before any repository call.
        Intrinsics.checkParameterIsNotNull(params, "params");
        return this.repository.getReelsPage(params.getShortcode());
    }
}
