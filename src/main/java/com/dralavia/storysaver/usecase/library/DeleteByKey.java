package com.dralavia.storysaver.usecase.library;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.FollowerRepository;
import com.dralavia.storysaver.domain.usecase.UseCase;

import e.a.b_2;
import g.y.b.f_2;

/**
 * Use case that asks the repository to delete a follower by the key held in Params.
 */
public class DeleteByKey extends UseCase<DeleteByKey.Params> {
    private final FollowerRepository repository;


    public DeleteByKey(FollowerRepository followerRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        f_2.c(followerRepository, "repository");
        f_2.c(threadExecutor, "threadExecutor");
        f_2.c(postExecutionThread, "postExecutionThread");
        repository = followerRepository;
    }


    @Override
    protected b_2 createCompletable(Params params) {
        f_2.c(params, "params");
        // The key goes to deleteFollower as given. An empty key passes through untouched.
        return repository.deleteFollower(params.getKey());
    }


    /**
     * Immutable holder: key is final, set once in the constructor, and has no setter.
     */
    public static final class Params {
        private final String key;


        public Params(String name) {
            f_2.c(name, "name");
            this.key = name;
        }


        public final String getKey() {
            return key;
        }
    }
}
