/*
 * Static setters for the four public dependencies of FavoriteUsersFragment. Each is a plain field
 * assignment with no null check, so a null passed here only fails later, when the fragment reads
 * that field through its throwing null check.
 */
package com.dralavia.storysaver.ui.favorites;

import androidx.lifecycle.ViewModelProvider;

import com.dralavia.storysaver.AppExecutors;
import com.dralavia.storysaver.mapper2.UserMapper;
import com.dralavia.storysaver.ui.common.Navigator;

public final class FavoriteUsersFragmentInjector {

  public static void setViewModelFactory(FavoriteUsersFragment $this, ViewModelProvider.Factory viewModelFactory) {
    $this.viewModelFactory = viewModelFactory;
  }

  public static void setUserMapper(FavoriteUsersFragment $this, UserMapper userMapper) {
    $this.userMapper = userMapper;
  }

  public static void setAppExecutors(FavoriteUsersFragment $this, AppExecutors appExecutors) {
    $this.appExecutors = appExecutors;
  }

  public static void setNavigator(FavoriteUsersFragment $this, Navigator navigator) {
    $this.navigator = navigator;
  }
}
