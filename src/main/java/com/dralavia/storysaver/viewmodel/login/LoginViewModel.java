package com.dralavia.storysaver.viewmodel.login;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.o;

import com.dralavia.storysaver.domain.usecase.impl.DeleteStoryUseCase;
import com.dralavia.storysaver.domain.usecase.impl.SaveCookieUseCase;
import com.dralavia.storysaver.theme.GetThemeUseCase;
import com.dralavia.storysaver.common.Event;
import com.dralavia.storysaver.common.ThemeViewModel;
import com.dralavia.storysaver.resource.Resource;
import com.dralavia.storysaver.resource.Status;

import kotlin.Unit;

/**
 * Saves a login cookie through SaveCookieUseCase. Success is reported to observers of result as an
 * Event wrapping a Resource.
 */
public final class LoginViewModel extends ThemeViewModel {
  private final SaveCookieUseCase createOrUpdateToFirstWithCookie;

  private final e.a.u.b_2 disposables;

  private final o<Event<Resource<Unit>>> mutableResult;

  /**
   * This is the same object as mutableResult, exposed as LiveData so that callers outside this
   * class see the read-only type.
   */
  private final LiveData<Event<Resource<Unit>>> result;

  public LoginViewModel(SaveCookieUseCase createOrUpdateToFirstWithCookie,
      DeleteStoryUseCase saveUserAgent, GetThemeUseCase getThemeUseCase) {
    super(getThemeUseCase);
    this.createOrUpdateToFirstWithCookie = createOrUpdateToFirstWithCookie;
    this.disposables = new e.a.u.b_2();
    this.mutableResult = new o<>();
    this.result = mutableResult;
  }

  @Override
  protected void onCleared() {
    // The base ThemeViewModel cleanup runs before disposables is touched.
    super.onCleared();
    disposables.k();
  }

  private final class SaveCookieObserver implements e.a.c_2 {
    public SaveCookieObserver() {
    }

    @Override
    public void b(Throwable exception) {
      // Errors are ignored.
    }

    /**
     * Only completion posts to result, so a failed save produces no event at all.
     */
    @Override
    public void c() {
      // Data and message are both null, since a Unit result carries nothing beyond the status.
      getMutableResult().i(new Event<>(new Resource<>(Status.SUCCESS, null, null)));
    }

    @Override
    public void d(e.a.u.c_2 disposable) {
      getDisposables().b(disposable);
    }
  }

  /**
   * Each call starts a separate save with its own observer. Two calls that both complete post two
   * success events.
   */
  public final void saveCookie(String cookie) {
    createOrUpdateToFirstWithCookie.execute(new SaveCookieObserver(), new SaveCookieUseCase.SaveCookieParams(cookie));
  }

  public final LiveData<Event<Resource<Unit>>> getResult() {
    return result;
  }

  public final e.a.u.b_2 getDisposables() {
    return disposables;
  }

  public final o<Event<Resource<Unit>>> getMutableResult() {
    return mutableResult;
  }
}
