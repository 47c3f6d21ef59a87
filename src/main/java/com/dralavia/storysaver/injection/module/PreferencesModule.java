/*
 * Supplies the AppService by handing the PreferencesHelper to the provideAppService method of
 * NetworkModule's shared INSTANCE.
 */
package com.dralavia.storysaver.injection.module;

import com.dralavia.storysaver.repository3.AppService;
import com.dralavia.storysaver.repository3.NetworkModule;
import com.dralavia.storysaver.repository.PreferencesHelper;

abstract public class PreferencesModule {
  public static AppService providePreferences(PreferencesHelper preferencesHelper) {
    return NetworkModule.INSTANCE.provideAppService(preferencesHelper);
  }
}
