/*
 * Static setters that write a view-model factory, a Navigator and a StoryMapper straight into
 * HomeActivity fields, each with no checks.
 */
package com.dralavia.storysaver.ui.home;

import androidx.lifecycle.ViewModelProvider;

import com.dralavia.storysaver.mapper2.StoryMapper;
import com.dralavia.storysaver.ui.common.Navigator;

public final class HomeActivityInjector {
  public static void injectViewModelFactory(HomeActivity instance, ViewModelProvider.Factory factory) {
    instance.viewModelFactory = factory;
  }

  public static void injectDataSource(HomeActivity instance, Navigator dataSource) {
    instance.navigator = dataSource;
  }

  /**
   * The StoryMapper is stored in the activity's accountMapper field.
   */
  public static void injectSessionStore(HomeActivity instance, StoryMapper mapper) {
    instance.accountMapper = mapper;
  }
}
