/*
 * Static setters that write the navigator and the view model factory into public SplashActivity
 * fields; SplashActivity throws when either is still null at first use.
 */
package com.dralavia.storysaver.ui.splash;

import androidx.lifecycle.ViewModelProvider;

import com.dralavia.storysaver.ui.common.Navigator;

public final class SplashFieldInjector {
   public static void setNavigator(SplashActivity instance, Navigator navigator) {
      instance.navigator = navigator;
   }

   public static void setViewModelFactory(SplashActivity instance, ViewModelProvider.Factory viewModelFactory) {
      instance.viewModelFactory = viewModelFactory;
   }
}
