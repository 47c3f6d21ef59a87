/*
 * Provides one shared Room database stored in the file "app.db", with a migration from version 1
 * to 2 and five abstract DAO getters that the concrete subclass supplies. Callers go through
 * Companion.getDatabase, which builds the database once under a shared lock and keeps it in a
 * static field, so later calls return the same object without locking.
 */
package com.dralavia.storysaver.cache.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dralavia.storysaver.cache.dao.AccountDao;
import com.dralavia.storysaver.cache.dao.FavoriteDao;
import com.dralavia.storysaver.cache.dao.ProgressDao;
import com.dralavia.storysaver.cache.dao.StoredDao;
import com.dralavia.storysaver.cache.dao.SuggestionDao;

public abstract class AppDatabase extends RoomDatabase {

  public abstract AccountDao storedDao();

  public abstract FavoriteDao progressDao();

  public abstract SuggestionDao suggestionDao();

  public abstract StoredDao favoriteDao();

  public abstract ProgressDao accountDao();

  /**
   * Null until getDatabase first builds the database. It is volatile so that a thread reading it
   * without the lock sees the fully built object.
   */
  private static volatile AppDatabase instance;

  public static final Companion Companion = new Companion();

  private static final Object lock = new Object();

  // Version 2 adds the progress table.
  private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      // This SQL must match the progress table created on fresh installs column for column, or the
      // schema check on open rejects the migrated database.
      database.execSQL("CREATE TABLE IF NOT EXISTS `progress` (`id` INTEGER NOT NULL, `storedId` TEXT NOT NULL, `nameFile` TEXT NOT NULL, `url` TEXT NOT NULL, `path` TEXT NOT NULL, `mediaType` INTEGER NOT NULL, `isExist` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `status` INTEGER NOT NULL, `sProgress` TEXT NOT NULL, `speed` TEXT NOT NULL, `seen` INTEGER NOT NULL, `errorMessage` TEXT NOT NULL, PRIMARY KEY(`id`))");
    }
  };

  public static final class Companion {
    private Companion() {
    }

    public final AppDatabase getInstance() {
      return instance;
    }

    /**
     * The unlocked read serves the common case. The second check under the lock stops two racing
     * threads from each building a database. The application context is passed so the database
     * does not keep the caller's context. A null result after building ends in a
     * NullPointerException rather than a null return.
     */
    public final AppDatabase getDatabase(Context context) {
      if (getInstance() == null) {
        synchronized (getLock()) {
          if (AppDatabase.Companion.getInstance() == null) {
            RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "app.db");
            builder.addMigrations(AppDatabase.Companion.getMIGRATION_1_2());
            // Main-thread queries are allowed, so DAO calls made from the UI thread are not
            // rejected.
            builder.allowMainThreadQueries();
            AppDatabase.Companion.setInstance(builder.build());
          }

          AppDatabase database = AppDatabase.Companion.getInstance();
          if (database != null) {
            return database;
          }
        }
        throw new NullPointerException();
      } else {
        AppDatabase database = getInstance();
        if (database != null) {
          return database;
        } else {
          throw new NullPointerException();
        }
      }
    }

    public final Migration getMIGRATION_1_2() {
      return MIGRATION_1_2;
    }

    public final Object getLock() {
      return lock;
    }

    public final void setInstance(AppDatabase database) {
      instance = database;
    }
  }
}
