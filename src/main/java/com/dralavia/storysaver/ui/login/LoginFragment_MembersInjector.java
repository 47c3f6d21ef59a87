/*
 * Static setters that write the given Navigator and ViewModelProvider.Factory directly into
 * LoginFragment's fields. Each call replaces the earlier value, and neither checks for null.
 */
package com.dralavia.storysaver.ui.login;

import androidx.lifecycle.ViewModelProvider;

import com.dralavia.storysaver.ui.common.Navigator;

/**
 * Sets LoginFragment's injected fields directly.
 */
public final class LoginFragment_MembersInjector {
  public static void injectNavigator(LoginFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(LoginFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
