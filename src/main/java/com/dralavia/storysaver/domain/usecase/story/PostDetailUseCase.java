/*
 * Loads a Post for a shortcode string by forwarding it to LocationRepository.getReels and
 * returning that Single unchanged. Params holds the shortcode and rejects null. The string is not
 * otherwise checked, so an empty or malformed shortcode reaches the repository as is.
 */
package com.dralavia.storysaver.domain.usecase.story;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.model2.Post;
import com.dralavia.storysaver.repository2.LocationRepository;
import com.dralavia.storysaver.domain.usecase.ObservableUseCase;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class PostDetailUseCase extends ObservableUseCase<Post, PostDetailUseCase.Params> {
    private final LocationRepository repository;

    public PostDetailUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                             LocationRepository repository) {
        // The super call must run first, so the base constructor gets the executors before they
        // are null-checked.
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        this.repository = repository;
    }

    public static final class Params {
        private final String shortcode;

        public Params(String shortcode) {
            Intrinsics.checkParameterIsNotNull(shortcode, "shortcode");
            this.shortcode = shortcode;
        }

        public final String getShortcode() { return this.shortcode; }
    }

    @Override
    protected Single<Post> buildUseCaseObservable(Params params) {
        // Throws on a null params; everything else is delegated to the repository.
        Intrinsics.checkParameterIsNotNull(params, "params");
        return this.repository.getReels(params.getShortcode());
    }
}
