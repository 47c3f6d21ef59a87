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

import g.c_2;
import g.s;
import g.y.b.d_2;
import g.y.b.f_2;
import g.y.b.g_2;

/**
 * Start screen that waits for the account check result, then opens home or login and finishes
 * itself.
 */
public final class SplashActivity extends PermissionActivity {
   public static final SplashActivity.Launcher Companion = new SplashActivity.Launcher((d_2)null);
   public Navigator navigator;
   /**
    * Built on first getValue, not at construction. The factory only has to be injected before that
    * first read.
    */
   private final c_2 viewModel;
   public ViewModelProvider.Factory viewModelFactory;

   public SplashActivity() {
      // Lazily resolves the view model through the injected factory.
      final class ViewModelLoader extends g_2 implements g.y.a.a<AccountCheckViewModel> {
         ViewModelLoader() {
            super(0);
         }

         @Override
         public final AccountCheckViewModel a() {
            SplashActivity activity = SplashActivity.this;
            // If viewModelFactory is still unset here, getViewModelFactory does not return
            // normally.
            return ViewModelProviders.of(activity, activity.getViewModelFactory()).get(AccountCheckViewModel.class);
         }
      }
      viewModel = g.e_2.b(new ViewModelLoader());
   }

   /**
    * Static entry point so the observer class can reach the private handleState.
    */
   public static final void onStateChanged(SplashActivity activity, Status status, Boolean data, String message) {
      activity.handleState(status, data, message);
   }

   private final AccountCheckViewModel getViewModel() {
      return (AccountCheckViewModel)this.viewModel.getValue();
   }

   private final void handleState(Status status, Boolean data, String message) {
      switch (status) {
         case SUCCESS:
            // Only an explicit false leads home. True or null data on SUCCESS falls into the ERROR
            // case below and opens login.
            if (data != null && !data) {
               this.navigateForward();
               return;
            }
            // any other successful result falls through to the error path
         case ERROR:
            this.navigateToError();
            return;
         // LOADING does nothing, and the screen stays until a later SUCCESS or ERROR arrives.
         default:
      }
   }

   private final void navigateForward() {
      Navigator current = this.navigator;
      if (current != null) {
         current.openHome();
         this.finish();
      } else {
         // Reached only when navigator was never injected. The branch never returns normally, at
         // the latest through throw null.
         f_2.j("navigator");
         throw null;
      }
   }

   private final void navigateToError() {
      Navigator current = this.navigator;
      if (current != null) {
         current.openLogin();
         this.finish();
      } else {
         f_2.j("navigator");
         throw null;
      }
   }

   public final ViewModelProvider.Factory getViewModelFactory() {
      ViewModelProvider.Factory factory = this.viewModelFactory;
      if (factory != null) {
         return factory;
      } else {
         f_2.j("viewModelFactory");
         throw null;
      }
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      final class StateObserver extends g_2 implements g.y.a.b_2<Resource<? extends Boolean>, s> {
         StateObserver() {
            super(1);
         }

         @Override
         public s c(Resource<? extends Boolean> event) {
            handle(event);
            return s.a;
         }

         public final void handle(Resource<? extends Boolean> it) {
            f_2.c(it, "it");
            SplashActivity.onStateChanged(SplashActivity.this, it.getStatus(), it.getData(), it.getMessage());
         }
      }
      // The lazy view model is first read here, so viewModelFactory must be set before this line.
      this.getViewModel().getResult().f(this, new EventObserver<>(new StateObserver()));
   }

   public static final class Launcher {
      private Launcher() {
      }

      /**
       * The argument is ignored and only picks this constructor. Companion passes null.
       */
      public Launcher(d_2 marker) {
         this();
      }

      /**
       * Builds an explicit intent for SplashActivity. The context must not be null.
       */
      public final Intent createIntent(Context context) {
         f_2.c(context, "context");
         return new Intent(context, SplashActivity.class);
      }
   }
}
