/*
 * Sets the navigator, view-model factory and detail mapper fields of a MediaListFragment directly,
 * with one static method per field. injectSessionRepository sets navigator, and injectPreferences
 * sets detailMapper.
 */
package com.dralavia.storysaver.ui.media.posts;

import androidx.lifecycle.ViewModelProvider;

import com.dralavia.storysaver.mapper2.DetailMapper;
import com.dralavia.storysaver.ui.common.Navigator;

public final class PostActivityInjector {
  public static void injectSessionRepository(MediaListFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(
      MediaListFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferences(MediaListFragment instance, DetailMapper detailMapper) {
    instance.detailMapper = detailMapper;
  }
}
