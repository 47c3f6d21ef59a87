/*
 * Static setters that each store one dependency directly into a public field of a
 * SearchUsersFragment, with no null check, so a caller can fill in the fragment's executors,
 * navigator, user mapper and view model factory.
 */
package com.dralavia.storysaver.ui.search.users;

import androidx.lifecycle.ViewModelProvider;

import com.dralavia.storysaver.AppExecutors;
import com.dralavia.storysaver.mapper2.UserMapper;
import com.dralavia.storysaver.ui.common.Navigator;

public final class SearchFieldInjector {
   public static void setAppComponent(SearchUsersFragment instance, AppExecutors appComponent) {
      instance.appExecutors = appComponent;
   }

   public static void setNavigator(SearchUsersFragment instance, Navigator navigator) {
      instance.navigator = navigator;
   }

   /**
    * The parameter named presenter is stored in the userMapper field.
    */
   public static void setPresenter(SearchUsersFragment instance, UserMapper presenter) {
      instance.userMapper = presenter;
   }

   public static void setViewModelFactory(SearchUsersFragment instance, ViewModelProvider.Factory viewModelFactory) {
      instance.viewModelFactory = viewModelFactory;
   }
}
