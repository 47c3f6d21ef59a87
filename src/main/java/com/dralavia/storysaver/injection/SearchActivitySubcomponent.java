/*
 * Declares an injector that fills SearchActivity's injected members, with a factory creating one
 * per activity instance.
 */
package com.dralavia.storysaver.injection;

import com.dralavia.storysaver.ui.search.SearchActivity;

import dagger.android.AndroidInjector;

public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
  interface Factory extends AndroidInjector.Factory<SearchActivity> {
  }
}
