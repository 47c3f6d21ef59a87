/*
 * Base for use cases that finish without a value. A subclass builds the Completable for the given
 * params, and execute adds both schedulers and subscribes the caller's observer. getScheduler on
 * each source is called again on every execute, not cached.
 */
package com.dralavia.storysaver.domain.usecase;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import kotlin.jvm.internal.Intrinsics;

public abstract class UseCase<Params>
{
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;

    protected UseCase( ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread )
    {
        Intrinsics.checkParameterIsNotNull( threadExecutor, "threadExecutor" );
        Intrinsics.checkParameterIsNotNull( postExecutionThread, "postExecutionThread" );
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    /**
     * Called once per execute, on the caller's thread; when Params is Void the only value it can
     * receive is null.
     */
    protected abstract Completable buildUseCaseObservable( Params params );

    // Runs the work on the thread executor and delivers the result on the post-execution thread
    public void execute( CompletableObserver disposable, Params params )
    {
        Intrinsics.checkParameterIsNotNull( disposable, "disposable" );
        // subscribeOn moves the subscription, and with it the upstream work, onto the executor's
        // scheduler; observeOn then moves the completion or error signal to the post-execution
        // scheduler.
        Completable observable = this.buildUseCaseObservable( params )
                .subscribeOn( this.threadExecutor.getScheduler() )
                .observeOn( this.postExecutionThread.getScheduler() );
        Intrinsics.checkExpressionValueIsNotNull( observable, "this.buildUseCaseObserva\u2026xecutionThread.scheduler)" );
        // Subscribing starts the chain; the observer gets a Disposable through onSubscribe and can
        // dispose it to cancel.
        observable.subscribe( disposable );
    }
}
