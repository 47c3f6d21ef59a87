/*
 * Start screen that waits for an account-check result and then leaves. On creation it resolves an
 * AccountCheckViewModel through the injected factory, observes its result, and passes each
 * delivered Resource to handleState. A successful result carrying false opens home; any other
 * success, or an error, opens login, and the activity finishes in both cases. viewModelFactory
 * must be set before onCreate and navigator before a result arrives, since both throw when read as
 * null.
 */
package com.dralavia.storysaver.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.dralavia.storysaver.common.EventObserver;
import com.dralavia.storysaver.resource.Resource;
import com.dralavia.storysaver.resource.Status;
import com.dralavia.storysaver.viewmodel.account2.AccountCheckViewModel;
import com.dralavia.storysaver.base.PermissionActivity;
import com.dralavia.storysaver.ui.common.Navigator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SplashActivity extends PermissionActivity {
   /**
    * Shared launcher instance; the null marker argument only selects the public constructor.
    */
   public static final SplashActivity.Launcher Companion = new SplashActivity.Launcher((DefaultConstructorMarker)null);
   public Navigator navigator;
   /**
    * Computed on the first getViewModel call, not when the activity is constructed.
    */
   private final Lazy viewModel;
   public ViewModelProvider.Factory viewModelFactory;

   public SplashActivity() {
      // Lazily resolves the view model through the injected factory.
      final class ViewModelLoader extends Lambda<AccountCheckViewModel> implements Function0<AccountCheckViewModel> {
         ViewModelLoader() {
            super(0);
         }

         @Override
         public final AccountCheckViewModel invoke() {
            SplashActivity activity = SplashActivity.this;
            // Reads the factory through getViewModelFactory, so this throws if it is not injected
            // yet; the provider scopes the instance to this activity.
            return ViewModelProviders.of(activity, activity.getViewModelFactory()).get(AccountCheckViewModel.class);
         }
      }
      viewModel = LazyKt.lazy(new ViewModelLoader());
   }

   /**
    * Static entry used by the observer in onCreate to reach the private handleState.
    */
   public static final void onStateChanged(SplashActivity activity, Status status, Boolean data, String message) {
      activity.handleState(status, data, message);
   }

   private final AccountCheckViewModel getViewModel() {
      return (AccountCheckViewModel)this.viewModel.getValue();
   }

   private final void handleState(Status status, Boolean data, String message) {
      // Example: SUCCESS with data false opens home; SUCCESS with true or null, and ERROR, open
      // login; LOADING matches no case and does nothing.
      switch (status) {
         case SUCCESS:
            if (data != null && !data) {
               this.navigateForward();
               return;
            }
            // any other successful result falls through to the error path
         case ERROR:
            this.navigateToError();
            return;
         default:
      }
   }

   private final void navigateForward() {
      // A null navigator throws UninitializedPropertyAccessException, so the throw null after it
      // is never reached.
      Navigator current = this.navigator;
      if (current != null) {
         current.openHome();
         // Finishes after opening the next screen so this activity does not stay open behind it.
         this.finish();
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("navigator");
         throw null;
      }
   }

   private final void navigateToError() {
      Navigator current = this.navigator;
      if (current != null) {
         current.openLogin();
         this.finish();
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("navigator");
         throw null;
      }
   }

   public final ViewModelProvider.Factory getViewModelFactory() {
      // Throws instead of returning null when the factory was never injected, naming the missing
      // field in the exception.
      ViewModelProvider.Factory factory = this.viewModelFactory;
      if (factory != null) {
         return factory;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
         throw null;
      }
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      final class StateObserver extends Lambda<Unit> implements Function1<Resource<? extends Boolean>, Unit> {
         StateObserver() {
            super(1);
         }

         @Override
         public Unit invoke(Resource<? extends Boolean> event) {
            handle(event);
            return Unit.INSTANCE;
         }

         public final void handle(Resource<? extends Boolean> it) {
            // Throws if handed a null Resource; otherwise its status, data and message are
            // unpacked and passed on.
            Intrinsics.checkParameterIsNotNull(it, "it");
            SplashActivity.onStateChanged(SplashActivity.this, it.getStatus(), it.getData(), it.getMessage());
         }
      }
      // Registers with this activity as lifecycle owner; this is also the first lazy view model
      // lookup.
      this.getViewModel().getResult().observe(this, new EventObserver<>(new StateObserver()));
   }

   public static final class Launcher {
      private Launcher() {
      }

      public Launcher(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Builds an explicit Intent that starts this activity; context must not be null.
       */
      public final Intent createIntent(Context context) {
         Intrinsics.checkParameterIsNotNull(context, "context");
         return new Intent(context, SplashActivity.class);
      }
   }
}
