/*
 * Exposes the theme as a stream: each key emitted by PreferencesHelper's theme source is turned
 * into a ThemeMode by ThemeKeyMapper. SingleUseCase receives the two executors, and this class
 * supplies only the stream through buildUseCaseObservable.
 */
package com.dralavia.storysaver.theme;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.model2.ThemeMode;
import com.dralavia.storysaver.domain.usecase.SingleUseCase;
import com.dralavia.storysaver.repository.PreferencesHelper;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public class GetThemeUseCase2 extends SingleUseCase<ThemeMode, Unit> {
    private final PreferencesHelper preferencesHelper;

    public GetThemeUseCase2(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, PreferencesHelper preferencesHelper) {
        // super runs first, so the executors reach SingleUseCase before the Intrinsics.checkParameterIsNotNull calls see them.
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        Intrinsics.checkParameterIsNotNull(preferencesHelper, "preferencesHelper");

        this.preferencesHelper = preferencesHelper;
    }

    /**
     * The Unit params are ignored. With DROP, keys that arrive while the subscriber has no
     * outstanding request are discarded rather than buffered. checkExpressionValueIsNotNull then
     * throws if the built Flowable is null.
     */
    @Override	// com.dralavia.storysaver.domain.usecase.SingleUseCase
    protected Flowable<ThemeMode> buildUseCaseObservable(Unit params) {
        // BackpressureStrategy.DROP is passed to toFlowable before mapping, and the mapped stream is what callers receive.
        Flowable<ThemeMode> themes = this.preferencesHelper.getThemeSubject().toFlowable(BackpressureStrategy.DROP).map(ThemeKeyMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(themes, "preferencesHelper.themeS\u2026rageKey(it)\n            }");
        return themes;
    }
}
