/*
 * Base class for a Flowable-based use case. A subclass builds the stream for the given params, and
 * execute places the upstream work on the thread executor's scheduler and the item delivery on the
 * post-execution scheduler. The two schedulers are fixed at construction and shared by every
 * execute call.
 */
package com.dralavia.storysaver.domain.usecase;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DisposableSubscriber;
import kotlin.jvm.internal.Intrinsics;

/**
 * Flowable twin of UseCase: execute hands back the subscriber, whose dispose ends the stream.
 */
public abstract class SingleUseCase<T, Params>
{
    /**
     * Both collaborators are final and checked for null once in the constructor, so execute can
     * use them without further checks.
     */
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;

    protected SingleUseCase( ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread )
    {
        // A null argument fails at once, with the parameter name in the exception message.
        Intrinsics.checkParameterIsNotNull( threadExecutor, "threadExecutor" );
        Intrinsics.checkParameterIsNotNull( postExecutionThread, "postExecutionThread" );
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    /**
     * A new stream is built on every execute call; params is passed through unchecked and may be
     * null.
     */
    protected abstract Flowable<? extends T> buildUseCaseObservable( Params params );

    // Runs the work on the thread executor and delivers the items on the post-execution thread
    @SuppressWarnings( "unchecked" )
    public Disposable execute( DisposableSubscriber<?> subscriber, Params params )
    {
        Intrinsics.checkParameterIsNotNull( subscriber, "subscriber" );
        // subscribeOn sets where the stream's upstream work runs, and observeOn sets where the
        // subscriber's callbacks run.
        Flowable<? extends T> flowable = this.buildUseCaseObservable( params )
                .subscribeOn( this.threadExecutor.getScheduler() )
                .observeOn( this.postExecutionThread.getScheduler() );
        // subscribeWith returns the subscriber it was given. The unchecked cast requires that
        // subscriber to accept items of type T.
        return flowable.subscribeWith( (DisposableSubscriber<T>) subscriber );
    }
}
