/*
 * Saves a cookie string through SaveCookieUseCase and reports the outcome as a Resource event on
 * result. saveCookie hands the use case a SaveCookieObserver, which registers its subscription in
 * the shared CompositeDisposable and posts SUCCESS or ERROR with null payloads. onCleared disposes
 * that composite, cancelling saves still in flight. Theme handling is inherited from
 * ThemeViewModel, which receives the GetThemeUseCase.
 */
package com.dralavia.storysaver.viewmodel.login;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dralavia.storysaver.domain.usecase.impl.DeleteStoryUseCase;
import com.dralavia.storysaver.domain.usecase.impl.SaveCookieUseCase;
import com.dralavia.storysaver.theme.GetThemeUseCase;
import com.dralavia.storysaver.common.Event;
import com.dralavia.storysaver.common.ThemeViewModel;
import com.dralavia.storysaver.resource.Resource;
import com.dralavia.storysaver.resource.Status;

import kotlin.Unit;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class LoginViewModel extends ThemeViewModel {
  private final SaveCookieUseCase createOrUpdateToFirstWithCookie;

  /**
   * Disposing this in onCleared cancels all pending saves at once, and because a disposed
   * CompositeDisposable disposes anything added later, a save that subscribes after clearing is
   * cancelled immediately.
   */
  private final CompositeDisposable disposables;

  private final MutableLiveData<Event<Resource<Unit>>> mutableResult;

  /**
   * Read-only view of mutableResult for observers; both fields refer to the same LiveData object.
   */
  private final LiveData<Event<Resource<Unit>>> result;

  public LoginViewModel(SaveCookieUseCase createOrUpdateToFirstWithCookie,
      DeleteStoryUseCase saveUserAgent, GetThemeUseCase getThemeUseCase) {
    super(getThemeUseCase);
    this.createOrUpdateToFirstWithCookie = createOrUpdateToFirstWithCookie;
    this.disposables = new CompositeDisposable();
    this.mutableResult = new MutableLiveData<>();
    this.result = mutableResult;
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    disposables.dispose();
  }

  private final class SaveCookieObserver implements CompletableObserver {
    public SaveCookieObserver() {
    }

    @Override
    public void onError(Throwable exception) {
      // A failed save posts an error event so that observers of result learn of it.
      getMutableResult().postValue(new Event<>(new Resource<>(Status.ERROR, null, null)));
    }

    /**
     * Completion posts a success event to result; a failed save posts an error event instead.
     */
    @Override
    public void onComplete() {
      getMutableResult().postValue(new Event<>(new Resource<>(Status.SUCCESS, null, null)));
    }

    @Override
    public void onSubscribe(Disposable disposable) {
      getDisposables().add(disposable);
    }
  }

  /**
   * Each call starts an independent save with its own observer. postValue keeps only the latest
   * value until the main thread runs, so after two quick calls an observer may see only the later
   * event.
   */
  public final void saveCookie(String cookie) {
    createOrUpdateToFirstWithCookie.execute(new SaveCookieObserver(), new SaveCookieUseCase.SaveCookieParams(cookie));
  }

  public final LiveData<Event<Resource<Unit>>> getResult() {
    return result;
  }

  public final CompositeDisposable getDisposables() {
    return disposables;
  }

  public final MutableLiveData<Event<Resource<Unit>>> getMutableResult() {
    return mutableResult;
  }
}
