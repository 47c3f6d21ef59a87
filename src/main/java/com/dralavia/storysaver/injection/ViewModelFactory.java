/*
 * Builds ViewModel instances for ViewModelProvider from a map of class keys to providers, trying
 * an exact key first and then any registered subtype; an unmatched class raises
 * IllegalArgumentException.
 */
package com.dralavia.storysaver.injection;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactory implements ViewModelProvider.Factory {
  private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

  public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    this.creators = creators;
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    Provider<ViewModel> creatorProvider = creators.get(modelClass);

    // No exact match: use the first registered class that can stand in for the requested one
    if (creatorProvider == null) {
      for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : creators.entrySet()) {
        Class<? extends ViewModel> key = entry.getKey();
        Provider<ViewModel> value = entry.getValue();
        // Matches a registered key that is the requested class or a subclass of it; when several
        // keys qualify, the map's iteration order decides which provider is used.
        if (modelClass.isAssignableFrom(key)) {
          creatorProvider = value;
          break;
        }
      }
    }

    if (creatorProvider == null) {
      throw new IllegalArgumentException("unknown model class " + modelClass);
    }

    try {
      // Unchecked cast: the provider was found under modelClass or one of its subtypes, so its
      // instance is treated as a T.
      return (T) creatorProvider.get();
    } catch (Exception e) {
      // Any exception from the provider is rethrown wrapped in a RuntimeException, keeping the
      // original as the cause.
      throw new RuntimeException(e);
    }
  }
}
