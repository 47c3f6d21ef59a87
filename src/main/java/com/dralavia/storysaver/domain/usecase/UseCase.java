package com.dralavia.storysaver.domain.usecase;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import e.a.b_2;
import e.a.c_2;
import g.y.b.f_2;

/**
 * Subclasses typed with Void params are meant to receive null, since their builders never read the
 * argument.
 */
public abstract class UseCase<Params>
{
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;

    protected UseCase( ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread )
    {
        f_2.c( threadExecutor, "threadExecutor" );
        f_2.c( postExecutionThread, "postExecutionThread" );
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    /**
     * Called once per execute; it must not return null, because the chain is built on the result
     * straight away.
     */
    protected abstract b_2 buildUseCaseObservable( Params params );

    // Runs the work on the thread executor and delivers the result on the post-execution thread
    public void execute( c_2 disposable, Params params )
    {
        f_2.c( disposable, "disposable" );
        // A new chain is built on every call, so executing twice repeats the repository work
        // instead of reusing a result.
        b_2 observable = this.buildUseCaseObservable( params )
                .f( this.threadExecutor.getScheduler() )
                .d( this.postExecutionThread.getScheduler() );
        f_2.b( observable, "this.buildUseCaseObserva\u2026xecutionThread.scheduler)" );
        observable.a( disposable );
    }
}
