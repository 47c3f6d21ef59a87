/*
 * Static setters that assign a view-model factory, AppExecutors, a Navigator and a UserMapper into
 * HomeFragment fields, with no checks. Callers run them before the fragment reads those fields.
 */
package com.dralavia.storysaver.ui.home;

import androidx.lifecycle.ViewModelProvider;

import com.dralavia.storysaver.AppExecutors;
import com.dralavia.storysaver.mapper2.UserMapper;
import com.dralavia.storysaver.ui.common.Navigator;

public final class StoryFragmentInjector {
  public static void injectViewModelFactory(HomeFragment instance, ViewModelProvider.Factory factory) {
    instance.viewModelFactory = factory;
  }

  /**
   * Fills the fragment's appExecutors field.
   */
  public static void injectAppExecutors(HomeFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectDataSource(HomeFragment instance, Navigator dataSource) {
    instance.navigator = dataSource;
  }

  public static void injectPreferences(HomeFragment instance, UserMapper prefs) {
    instance.userMapper = prefs;
  }
}
