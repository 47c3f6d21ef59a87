/*
 * Static setters that assign the given Navigator and ViewModelProvider.Factory straight into
 * LoginActivity's fields. Each call overwrites the field, and neither checks for null.
 */
package com.dralavia.storysaver.ui.login;

import androidx.lifecycle.ViewModelProvider;

import com.dralavia.storysaver.ui.common.Navigator;

/**
 * Sets LoginActivity's injected fields directly.
 */
public final class LoginActivity_MembersInjector {
  public static void injectNavigator(LoginActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(LoginActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
