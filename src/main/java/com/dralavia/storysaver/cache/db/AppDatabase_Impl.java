/*
 * Implements AppDatabase by defining five tables (account, favorite, suggestion, stored and
 * progress), checking their shape when the database opens and handing out one cached DAO object of
 * each kind. createOpenHelper passes a RoomOpenHelper delegate at schema version 2 to the
 * configured SQLite helper factory. On a fresh install the delegate creates all tables, on a
 * destructive migration it drops them, and it compares each table's live columns with the expected
 * ones. createInvalidationTracker watches the same five tables for changes, and clearAllTables
 * empties them in one transaction. Each DAO getter builds its implementation on first use and
 * keeps it in a volatile field.
 */
package com.dralavia.storysaver.cache.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dralavia.storysaver.cache.dao.AccountDao;
import com.dralavia.storysaver.cache.dao.AccountDaoImpl;
import com.dralavia.storysaver.cache.dao.FavoriteDao;
import com.dralavia.storysaver.cache.dao.FavoriteDaoImpl;
import com.dralavia.storysaver.cache.dao.ProgressDao;
import com.dralavia.storysaver.cache.dao.ProgressDaoImpl;
import com.dralavia.storysaver.cache.dao.StoredDao;
import com.dralavia.storysaver.cache.dao.StoredDaoImpl;
import com.dralavia.storysaver.cache.dao.SuggestionDao;
import com.dralavia.storysaver.cache.dao.SuggestionDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // The five DAO fields are null until their getter first runs. They are volatile so that a thread
  // reading them without the lock sees a fully constructed object. Each field holds the type its
  // declaration names, for example _storedDao holds an AccountDao.
  private volatile AccountDao _storedDao;

  private volatile FavoriteDao _progressDao;

  private volatile SuggestionDao _suggestionDao;

  private volatile StoredDao _favoriteDao;

  private volatile ProgressDao _accountDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 2 must equal the database version the AppDatabase migration reaches
    // (1 to 2). The first string is the identity hash that createAllTables writes into
    // room_master_table and that RoomOpenHelper compares on open, so both copies must change
    // together whenever the schema changes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The account table is the only one with an AUTOINCREMENT key. The other four use a
        // declared TEXT or INTEGER primary key whose value the caller supplies.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `account` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `username` TEXT NOT NULL, `fullName` TEXT NOT NULL, `profilePicUrl` TEXT NOT NULL, `c` TEXT NOT NULL, `positionInList` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite` (`userId` TEXT NOT NULL, `username` TEXT NOT NULL, `fullName` TEXT NOT NULL, `profilePicUrl` TEXT NOT NULL, `positionInList` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, PRIMARY KEY(`userId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `suggestion` (`name` TEXT NOT NULL, `positionInList` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stored` (`id` TEXT NOT NULL, `username` TEXT NOT NULL, `path` TEXT NOT NULL, `mediaType` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // This statement is word for word the one in AppDatabase's 1-to-2 migration, so upgraded
        // and freshly created databases end up with the same progress table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `progress` (`id` INTEGER NOT NULL, `storedId` TEXT NOT NULL, `nameFile` TEXT NOT NULL, `url` TEXT NOT NULL, `path` TEXT NOT NULL, `mediaType` INTEGER NOT NULL, `isExist` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `status` INTEGER NOT NULL, `sProgress` TEXT NOT NULL, `speed` TEXT NOT NULL, `seen` INTEGER NOT NULL, `errorMessage` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table stores the schema identity in a single row with id 42. INSERT OR
        // REPLACE overwrites that row instead of adding a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7c3074f9d23174d2120b31860b6068c7')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The five tables are dropped in the same order they are created. IF EXISTS keeps the drop
        // from failing on a database where a table is already missing.
        _db.execSQL("DROP TABLE IF EXISTS `account`");
        _db.execSQL("DROP TABLE IF EXISTS `favorite`");
        _db.execSQL("DROP TABLE IF EXISTS `suggestion`");
        _db.execSQL("DROP TABLE IF EXISTS `stored`");
        _db.execSQL("DROP TABLE IF EXISTS `progress`");
        // Registered callbacks are told about the destructive migration only after every table is
        // gone, so they see the empty database.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored and the invalidation tracker is prepared before any callback
        // runs. This means a callback that queries or observes tables finds the tracker ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // After migrations finish, any FTS sync triggers left in the file are removed.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table is checked the same way: build the expected column map, read the live table
        // with TableInfo.read and compare. A TableInfo.Column takes the name, SQL type, NOT NULL
        // flag, primary-key position, default value and a source marker. A position of 1 marks the
        // key column and 0 marks any other column, so "id" here is the key.
        final HashMap<String, TableInfo.Column> columnsAccount = new HashMap<String, TableInfo.Column> (7);
        columnsAccount.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columnsAccount.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        columnsAccount.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, 1));
        columnsAccount.put("fullName", new TableInfo.Column("fullName", "TEXT", true, 0, null, 1));
        columnsAccount.put("profilePicUrl", new TableInfo.Column("profilePicUrl", "TEXT", true, 0, null, 1));
        columnsAccount.put("c", new TableInfo.Column("c", "TEXT", true, 0, null, 1));
        columnsAccount.put("positionInList", new TableInfo.Column("positionInList", "INTEGER", true, 0, null, 1));
        // No table declares foreign keys or indices, so these sets stay empty. The live table must
        // also have none for equals to succeed.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccount = new TableInfo("account", columnsAccount, _foreignKeysAccount, _indicesAccount);
        final TableInfo _existingAccount = TableInfo.read(_db, "account");
        // The checks stop at the first table that differs. The returned message names the table
        // and its model class, then prints the expected and found layouts, so a maintainer can see
        // which column drifted.
        if (! _infoAccount.equals(_existingAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "account(com.dralavia.storysaver.cache.model.CachedAccount).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        // In favorite, userId is primary-key position 1, matching PRIMARY KEY(`userId`) in
        // createAllTables.
        final HashMap<String, TableInfo.Column> columnsFavorite = new HashMap<String, TableInfo.Column> (6);
        columnsFavorite.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        columnsFavorite.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, 1));
        columnsFavorite.put("fullName", new TableInfo.Column("fullName", "TEXT", true, 0, null, 1));
        columnsFavorite.put("profilePicUrl", new TableInfo.Column("profilePicUrl", "TEXT", true, 0, null, 1));
        columnsFavorite.put("positionInList", new TableInfo.Column("positionInList", "INTEGER", true, 0, null, 1));
        columnsFavorite.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavorite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavorite = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavorite = new TableInfo("favorite", columnsFavorite, _foreignKeysFavorite, _indicesFavorite);
        final TableInfo _existingFavorite = TableInfo.read(_db, "favorite");
        if (! _infoFavorite.equals(_existingFavorite)) {
          return new RoomOpenHelper.ValidationResult(false, "favorite(com.dralavia.storysaver.cache.model.CachedFavorite).\n"
                  + " Expected:\n" + _infoFavorite + "\n"
                  + " Found:\n" + _existingFavorite);
        }
        final HashMap<String, TableInfo.Column> columnsSuggestion = new HashMap<String, TableInfo.Column> (2);
        columnsSuggestion.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
        columnsSuggestion.put("positionInList", new TableInfo.Column("positionInList", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSuggestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSuggestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSuggestion = new TableInfo("suggestion", columnsSuggestion, _foreignKeysSuggestion, _indicesSuggestion);
        final TableInfo _existingSuggestion = TableInfo.read(_db, "suggestion");
        if (! _infoSuggestion.equals(_existingSuggestion)) {
          return new RoomOpenHelper.ValidationResult(false, "suggestion(com.dralavia.storysaver.cache.model.CachedSuggestion).\n"
                  + " Expected:\n" + _infoSuggestion + "\n"
                  + " Found:\n" + _existingSuggestion);
        }
        final HashMap<String, TableInfo.Column> columnsStored = new HashMap<String, TableInfo.Column> (5);
        columnsStored.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        columnsStored.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, 1));
        columnsStored.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        columnsStored.put("mediaType", new TableInfo.Column("mediaType", "INTEGER", true, 0, null, 1));
        columnsStored.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStored = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStored = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStored = new TableInfo("stored", columnsStored, _foreignKeysStored, _indicesStored);
        final TableInfo _existingStored = TableInfo.read(_db, "stored");
        if (! _infoStored.equals(_existingStored)) {
          return new RoomOpenHelper.ValidationResult(false, "stored(com.dralavia.storysaver.cache.model.CachedStored).\n"
                  + " Expected:\n" + _infoStored + "\n"
                  + " Found:\n" + _existingStored);
        }
        // The progress check expects 13 columns, the same count and order as the CREATE statement
        // shared with the migration. A column added on only one side makes this comparison fail.
        final HashMap<String, TableInfo.Column> columnsProgress = new HashMap<String, TableInfo.Column> (13);
        columnsProgress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columnsProgress.put("storedId", new TableInfo.Column("storedId", "TEXT", true, 0, null, 1));
        columnsProgress.put("nameFile", new TableInfo.Column("nameFile", "TEXT", true, 0, null, 1));
        columnsProgress.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        columnsProgress.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        columnsProgress.put("mediaType", new TableInfo.Column("mediaType", "INTEGER", true, 0, null, 1));
        columnsProgress.put("isExist", new TableInfo.Column("isExist", "INTEGER", true, 0, null, 1));
        columnsProgress.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, 1));
        columnsProgress.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        columnsProgress.put("sProgress", new TableInfo.Column("sProgress", "TEXT", true, 0, null, 1));
        columnsProgress.put("speed", new TableInfo.Column("speed", "TEXT", true, 0, null, 1));
        columnsProgress.put("seen", new TableInfo.Column("seen", "INTEGER", true, 0, null, 1));
        columnsProgress.put("errorMessage", new TableInfo.Column("errorMessage", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProgress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProgress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProgress = new TableInfo("progress", columnsProgress, _foreignKeysProgress, _indicesProgress);
        final TableInfo _existingProgress = TableInfo.read(_db, "progress");
        if (! _infoProgress.equals(_existingProgress)) {
          return new RoomOpenHelper.ValidationResult(false, "progress(com.dralavia.storysaver.cache.model.CachedProgress).\n"
                  + " Expected:\n" + _infoProgress + "\n"
                  + " Found:\n" + _existingProgress);
        }
        // The database passes only when all five tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7c3074f9d23174d2120b31860b6068c7", "01d260b678da2d267e1227a3433b81c5");
    // The helper is built with the configuration's file name and this callback. The factory from
    // the configuration decides which SQLite helper implementation actually opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views exist, so both maps are empty. Only the five base tables
    // are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "account","favorite","suggestion","stored","progress");
  }

  @Override
  public void clearAllTables() {
    // This call guards against running on the main thread, subject to whatever main-thread setting
    // the builder applied.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five DELETEs share one transaction, so either every table is emptied or, if one fails,
      // none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `account`");
      _db.execSQL("DELETE FROM `favorite`");
      _db.execSQL("DELETE FROM `suggestion`");
      _db.execSQL("DELETE FROM `stored`");
      _db.execSQL("DELETE FROM `progress`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally even when a DELETE throws. Without setTransactionSuccessful
      // having been reached, the work is rolled back.
      super.endTransaction();
      // A FULL WAL checkpoint writes the deletions back into the main database file before the
      // file is compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. The file is therefore only compacted when no
      // outer transaction is still open around this call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AccountDao storedDao() {
    // Double-checked locking on this database object. The unlocked read serves later calls, and
    // the second null check inside the lock stops two racing threads from each creating an
    // AccountDaoImpl.
    if (_storedDao != null) {
      return _storedDao;
    } else {
      synchronized(this) {
        if(_storedDao == null) {
          _storedDao = new AccountDaoImpl(this);
        }
        return _storedDao;
      }
    }
  }

  @Override
  public FavoriteDao progressDao() {
    // progressDao uses the same lazy pattern and returns a single FavoriteDaoImpl bound to this
    // database.
    if (_progressDao != null) {
      return _progressDao;
    } else {
      synchronized(this) {
        if(_progressDao == null) {
          _progressDao = new FavoriteDaoImpl(this);
        }
        return _progressDao;
      }
    }
  }

  @Override
  public SuggestionDao suggestionDao() {
    // suggestionDao returns a single SuggestionDaoImpl, created on the first call under the same
    // lock.
    if (_suggestionDao != null) {
      return _suggestionDao;
    } else {
      synchronized(this) {
        if(_suggestionDao == null) {
          _suggestionDao = new SuggestionDaoImpl(this);
        }
        return _suggestionDao;
      }
    }
  }

  @Override
  public StoredDao favoriteDao() {
    // favoriteDao returns a single StoredDaoImpl, created on the first call and reused afterwards.
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new StoredDaoImpl(this);
        }
        return _favoriteDao;
      }
    }
  }

  @Override
  public ProgressDao accountDao() {
    // accountDao returns a single ProgressDaoImpl. All five getters lock on this, so the first
    // calls to different getters wait for one another.
    if (_accountDao != null) {
      return _accountDao;
    } else {
      synchronized(this) {
        if(_accountDao == null) {
          _accountDao = new ProgressDaoImpl(this);
        }
        return _accountDao;
      }
    }
  }
}
