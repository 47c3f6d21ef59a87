/*
 * Declares the application-level injector for AndroidApplication, with a builder that receives the
 * Application before build creates the component.
 */
package com.dralavia.storysaver.injection;

import android.app.Application;

import com.dralavia.storysaver.AndroidApplication;

import dagger.android.AndroidInjector;

public interface AppComponent extends AndroidInjector<AndroidApplication> {
  interface Builder {
    Builder application(Application application);

    AppComponent build();
  }
}
