package com.dralavia.storysaver.usecase.library;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.FollowerRepository;
import com.dralavia.storysaver.domain.usecase.UseCase;

import e.a.b_2;
import g.y.b.f_2;

/**
 * Use case keyed by a name carried in Params. The name is forwarded to the repository.
 */
public class DeleteByName extends UseCase<DeleteByName.Params> {
    private final FollowerRepository repository;


    public DeleteByName(FollowerRepository followerRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        f_2.c(followerRepository, "repository");
        f_2.c(threadExecutor, "threadExecutor");
        f_2.c(postExecutionThread, "postExecutionThread");
        repository = followerRepository;
    }


    @Override
    protected b_2 createCompletable(Params params) {
        // params goes through f_2.c before its name is read, like the constructor arguments above.
        f_2.c(params, "params");
        // The name reaches the repository unchanged. An empty string is not rejected here.
        return repository.saveFollower(params.getName());
    }


    /**
     * Immutable holder: name is final and has no setter.
     */
    public static final class Params {
        private final String name;


        public Params(String name) {
            f_2.c(name, "name");
            this.name = name;
        }


        public final String getName() {
            return name;
        }
    }
}
