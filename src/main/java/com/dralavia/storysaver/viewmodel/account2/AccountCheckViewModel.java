/*
 * Runs IsLoggedInUseCase once, as soon as the view model is constructed, and publishes the outcome
 * through a LiveData of Event-wrapped Resource values. The inner observer adds its subscription to
 * the shared CompositeDisposable, which onCleared disposes. On success it posts a SUCCESS resource
 * carrying the boolean; on error it posts an ERROR resource carrying the exception text.
 */
package com.dralavia.storysaver.viewmodel.account2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dralavia.storysaver.domain.usecase.impl.IsLoggedInUseCase;
import com.dralavia.storysaver.common.Event;
import com.dralavia.storysaver.resource.Resource;
import com.dralavia.storysaver.resource.Status;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

public final class AccountCheckViewModel extends ViewModel {
   private final CompositeDisposable disposables = new CompositeDisposable();
   private final MutableLiveData<Event<Resource<Boolean>>> mutableResult = new MutableLiveData<>();
   /**
    * Same object as mutableResult, exposed under the read-only LiveData type so callers cannot
    * post values through it.
    */
   private final LiveData<Event<Resource<Boolean>>> result = mutableResult;

   public AccountCheckViewModel(IsLoggedInUseCase checkAccountEmpty) {
      super();
      // Field initializers run before this constructor body, so disposables and mutableResult
      // already exist when the observer receives its callbacks.
      checkAccountEmpty.execute(new AccountCheckObserver(), null);
   }

   @Override
   protected void onCleared() {
      super.onCleared();
      this.disposables.dispose();
   }

   public final LiveData<Event<Resource<Boolean>>> getResult() {
      return this.result;
   }

   public final CompositeDisposable getDisposables() {
      return this.disposables;
   }

   public final MutableLiveData<Event<Resource<Boolean>>> getMutableResult() {
      return this.mutableResult;
   }

   private final class AccountCheckObserver implements SingleObserver<Boolean> {
      @Override
      public void onSubscribe(Disposable d) {
         AccountCheckViewModel.this.getDisposables().add(d);
      }

      @Override
      public void onError(Throwable exception) {
         // postValue allows the result to be posted from any thread, and LiveData delivers it to
         // observers on the main thread.
         AccountCheckViewModel.this.getMutableResult().postValue(new Event<>(new Resource<>(Status.ERROR, null, exception.toString())));
      }

      public void publishSuccess(boolean success) {
         AccountCheckViewModel.this.getMutableResult().postValue(new Event<>(new Resource<>(Status.SUCCESS, success, null)));
      }

      @Override
      public void onSuccess(Boolean success) {
         // The Boolean is unboxed when passed to publishSuccess. RxJava 2 does not allow null
         // success values, so unboxing has a value to work on.
         this.publishSuccess(success);
      }
   }
}
