/*
 * Adapts DatabaseModule.provideAppDatabase to Dagger's Factory interface: get pulls the
 * Application from its provider and calls the static method, which rejects a null database.
 */
package com.dralavia.storysaver.injection.module;

import android.app.Application;

import com.dralavia.storysaver.cache.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Application> applicationProvider;

  public DatabaseModule_ProvideAppDatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    // The Application is resolved on every call and nothing is cached here, so reuse of one
    // database depends on getDatabase.
    return provideAppDatabase(applicationProvider.get());
  }

  public static DatabaseModule_ProvideAppDatabaseFactory create(
      Provider<Application> applicationProvider) {
    return new DatabaseModule_ProvideAppDatabaseFactory(applicationProvider);
  }

  public static AppDatabase provideAppDatabase(Application application) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // callers receive a non-null AppDatabase.
    return Preconditions.checkNotNull(DatabaseModule.provideAppDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
