package com.dralavia.storysaver.theme;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.model2.ThemeMode;
import com.dralavia.storysaver.domain.usecase.SingleUseCase;
import com.dralavia.storysaver.repository.PreferencesHelper;

import g.s;
import g.y.b.f_2;

/**
 * Theme lookup run through SingleUseCase; each key from preferencesHelper becomes a ThemeMode via
 * ThemeKeyMapper.
 */
public class GetThemeUseCase2 extends SingleUseCase<ThemeMode, s> {
    private final PreferencesHelper preferencesHelper;

    public GetThemeUseCase2(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, PreferencesHelper preferencesHelper) {
        // super runs first, so the executors reach SingleUseCase before the f_2.c calls see them.
        super(threadExecutor, postExecutionThread);
        f_2.c(threadExecutor, "threadExecutor");
        f_2.c(postExecutionThread, "postExecutionThread");
        f_2.c(preferencesHelper, "preferencesHelper");

        this.preferencesHelper = preferencesHelper;
    }

    @Override	// com.dralavia.storysaver.domain.usecase.SingleUseCase
    protected e.a.f_2<ThemeMode> buildUseCaseObservable(s params) {
        // e.a.a.DROP is passed to u before mapping, and the mapped stream is what callers receive.
        e.a.f_2<ThemeMode> themes = this.preferencesHelper.getUserAgentSubject().u(e.a.a.DROP).m(ThemeKeyMapper.INSTANCE);
        f_2.b(themes, "preferencesHelper.themeS\u2026rageKey(it)\n            }");
        return themes;
    }
}
