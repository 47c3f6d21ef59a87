/*
 * Sets the navigator, view-model factory and stored mapper fields of a MediaActivity directly,
 * with one static method per field, for the code that performs the activity's injection.
 */
package com.dralavia.storysaver.ui.media;

import androidx.lifecycle.ViewModelProvider;

import com.dralavia.storysaver.mapper2.StoredMapper;
import com.dralavia.storysaver.ui.common.Navigator;

public final class MediaActivityInjector {
  public static void injectNavigator(MediaActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(
      MediaActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectStoredMapper(MediaActivity instance, StoredMapper storedMapper) {
    instance.storedMapper = storedMapper;
  }
}
