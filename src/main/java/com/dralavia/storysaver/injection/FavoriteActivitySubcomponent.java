/*
 * Declares an injector that fills FavoriteActivity's injected members, with a factory creating one
 * per activity instance.
 */
package com.dralavia.storysaver.injection;

import com.dralavia.storysaver.ui.favorites.FavoriteActivity;

import dagger.android.AndroidInjector;

public interface FavoriteActivitySubcomponent extends AndroidInjector<FavoriteActivity> {
  interface Factory extends AndroidInjector.Factory<FavoriteActivity> {
  }
}
