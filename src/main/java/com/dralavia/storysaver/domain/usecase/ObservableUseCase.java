package com.dralavia.storysaver.domain.usecase;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import kotlin.jvm.internal.Intrinsics;

/**
 * Single twin of UseCase: the observer's onSubscribe receives the handle that disposes the run.
 */
public abstract class ObservableUseCase<T, Params>
{
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;

    protected ObservableUseCase( ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread )
    {
        Intrinsics.checkParameterIsNotNull( threadExecutor, "threadExecutor" );
        Intrinsics.checkParameterIsNotNull( postExecutionThread, "postExecutionThread" );
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    protected abstract Single<? extends T> buildUseCaseObservable( Params params );

    // Runs the work on the thread executor and delivers the result on the post-execution thread
    @SuppressWarnings( "unchecked" )
    public void execute( SingleObserver<?> singleObserver, Params params )
    {
        Intrinsics.checkParameterIsNotNull( singleObserver, "singleObserver" );
        Single<? extends T> single = this.buildUseCaseObservable( params )
                .subscribeOn( this.threadExecutor.getScheduler() )
                .observeOn( this.postExecutionThread.getScheduler() );
        single.subscribe( (SingleObserver<T>) singleObserver );
    }
}
