/*
 * Declares an injector for LoginFragment's injected members, with a factory that creates one per
 * fragment instance.
 */
package com.dralavia.storysaver.injection.fragment;

import dagger.android.AndroidInjector;

public interface LoginFragmentSubcomponent extends
    AndroidInjector<com.dralavia.storysaver.ui.login.LoginFragment> {
  interface Factory extends
      AndroidInjector.Factory<com.dralavia.storysaver.ui.login.LoginFragment> {
  }
}
