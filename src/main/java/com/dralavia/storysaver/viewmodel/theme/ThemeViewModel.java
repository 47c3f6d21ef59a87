/*
 * Backs theme settings. It passes GetThemeUseCase to the common ThemeViewModel base, posts the
 * available theme list when asked, and writes a chosen theme through ThemeWriter. It also runs
 * ClearCache and posts a navigate event once that completes. Subscriptions created by ClearCache
 * go into a CompositeDisposable that onCleared disposes.
 */
package com.dralavia.storysaver.viewmodel.theme;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dralavia.storysaver.model2.ThemeMode;
import com.dralavia.storysaver.usecase.library.ClearCache;
import com.dralavia.storysaver.theme.GetThemeUseCase;
import com.dralavia.storysaver.theme.GetThemeUseCase2;
import com.dralavia.storysaver.theme.ThemeOptions;
import com.dralavia.storysaver.theme.ThemeWriter;
import com.dralavia.storysaver.common.Event;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.Unit;
import io.reactivex.disposables.CompositeDisposable;

public final class ThemeViewModel extends com.dralavia.storysaver.common.ThemeViewModel {
   private final ClearCache clearAllSuggestionsUseCase;
   private final ThemeWriter setThemeUseCase;
   private final ThemeOptions getAvailableThemesUseCase;
   private final CompositeDisposable disposables;
   private final MutableLiveData<Event<Unit>> mutableNavigate;
   private final LiveData<Event<Unit>> navigate;
   /**
    * Gets its value from loadThemes and holds nothing until a value is posted.
    */
   private MutableLiveData<List<ThemeMode>> themes;

   public ThemeViewModel(ClearCache clearAllSuggestions, GetThemeUseCase getThemeUseCase, ThemeWriter setThemeUseCase, ThemeOptions getAvailableThemesUseCase, GetThemeUseCase2 observeThemeModeUseCase) {
      super(getThemeUseCase);
      this.clearAllSuggestionsUseCase = clearAllSuggestions;
      this.setThemeUseCase = setThemeUseCase;
      this.getAvailableThemesUseCase = getAvailableThemesUseCase;
      this.disposables = new CompositeDisposable();
      this.mutableNavigate = new MutableLiveData<>();
      this.navigate = this.mutableNavigate;
      this.themes = new MutableLiveData<>();
      new MutableLiveData<>();
   }

   @Override
   protected void onCleared() {
      super.onCleared();
      this.disposables.dispose();
   }

   public final void clearAllSuggestions() {
      // A new ThemeObserver is created on each call, so repeated calls each add their own
      // subscription to disposables, and each completion posts its own navigate event.
      this.clearAllSuggestionsUseCase.execute(new ThemeObserver(), null);
   }

   public final MutableLiveData<List<ThemeMode>> getThemes() {
      return this.themes;
   }

   public final void loadThemes() {
      // postValue hands the list to the main thread, so observers of themes see it after this
      // method returns, not during the call.
      this.themes.postValue(this.getAvailableThemesUseCase.getAvailableThemes());
   }

   public final CompositeDisposable getDisposables() {
      return this.disposables;
   }

   public final LiveData<Event<Unit>> getNavigate() {
      return this.navigate;
   }

   public final MutableLiveData<Event<Unit>> getMutableNavigate() {
      return this.mutableNavigate;
   }

   public final void setTheme(ThemeMode theme) {
      this.setThemeUseCase.setTheme(theme);
   }

   private final class ThemeObserver implements CompletableObserver {
      @Override
      public void onSubscribe(Disposable d) {
         // Every subscription goes into disposables, which onCleared passes to dispose() when the view
         // model is torn down.
         ThemeViewModel.this.getDisposables().add(d);
      }

      @Override
      public void onError(Throwable e) {
         // Failures are ignored.
      }

      @Override
      public void onComplete() {
         // Unit carries no data; observers of navigate react to the arrival of the Event itself,
         // which is posted after ClearCache completes.
         ThemeViewModel.this.getMutableNavigate().postValue(new Event<>(Unit.INSTANCE));
      }
   }
}
