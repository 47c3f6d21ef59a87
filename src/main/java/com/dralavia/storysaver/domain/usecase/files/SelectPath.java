package com.dralavia.storysaver.domain.usecase.files;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.ProgressRepository;
import com.dralavia.storysaver.domain.usecase.UseCase;

import e.a.b_2;
import g.y.b.f_2;

/**
 * Completable use case that deletes entries by tag. The tag is the path string from Params.
 */
public class SelectPath extends UseCase<SelectPath.Params> {
    private final ProgressRepository repository;


    public SelectPath(ProgressRepository progressRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        f_2.c(progressRepository, "repository");
        f_2.c(threadExecutor, "threadExecutor");
        f_2.c(postExecutionThread, "postExecutionThread");
        repository = progressRepository;
    }


    @Override
    protected b_2 createCompletable(Params params) {
        f_2.c(params, "params");
        // The path is handed to deleteByTag unchanged. No path normalisation happens here.
        return repository.deleteByTag(params.getPath());
    }


    /**
     * Immutable: path is final and set once in the constructor, after passing through f_2.c.
     */
    public static final class Params {
        private final String path;


        public Params(String path) {
            f_2.c(path, "path");
            this.path = path;
        }


        public final String getPath() {
            return path;
        }
    }
}
