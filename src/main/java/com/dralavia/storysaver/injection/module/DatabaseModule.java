/*
 * Supplies the AppDatabase by passing the application context to AppDatabase's companion
 * getDatabase method.
 */
package com.dralavia.storysaver.injection.module;

import android.app.Application;

import com.dralavia.storysaver.cache.db.AppDatabase;

abstract public class DatabaseModule {
  public static AppDatabase provideAppDatabase(Application application) {
    return AppDatabase.Companion.getDatabase(application.getApplicationContext());
  }
}
