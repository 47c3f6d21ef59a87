/*
 * Static setters that copy dependencies into package-visible fields of HomeFollowingFragment, one
 * field per method, with no checks. They must run before the fragment reads those fields.
 */
package com.dralavia.storysaver.ui.home;

import androidx.lifecycle.ViewModelProvider;

import com.dralavia.storysaver.AppExecutors;
import com.dralavia.storysaver.mapper2.UserMapper;
import com.dralavia.storysaver.ui.common.Navigator;

public final class FollowingFragmentInjector {



  public static void injectViewModelFactory(HomeFollowingFragment instance, ViewModelProvider.Factory factory) {
    instance.viewModelFactory = factory;
  }

  public static void injectAppExecutors(HomeFollowingFragment instance, AppExecutors appComponent) {
    instance.appComponent = appComponent;
  }

  /**
   * The Navigator argument is stored in the fragment's navigator field.
   */
  public static void injectDataSource(HomeFollowingFragment instance, Navigator dataSource) {
    instance.navigator = dataSource;
  }

  public static void injectPreferences(HomeFollowingFragment instance, UserMapper prefs) {
    instance.userMapper = prefs;
  }
}
