/*
 * Static setters that each write one dependency into a public field of a TagsDetailActivity, with
 * no null check: the navigator, a StoredMapper and the view model factory.
 */
package com.dralavia.storysaver.ui.tagsdetail;

import androidx.lifecycle.ViewModelProvider;

import com.dralavia.storysaver.mapper2.StoredMapper;
import com.dralavia.storysaver.ui.common.Navigator;

public final class TagsDetailFieldInjector {
   public static void setNavigator(TagsDetailActivity instance, Navigator navigator) {
      instance.navigator = navigator;
   }

   /**
    * The parameter named dataSource is stored in the storedMapper field.
    */
   public static void setDataSource(TagsDetailActivity instance, StoredMapper dataSource) {
      instance.storedMapper = dataSource;
   }

   public static void setViewModelFactory(TagsDetailActivity instance, ViewModelProvider.Factory viewModelFactory) {
      instance.viewModelFactory = viewModelFactory;
   }
}
