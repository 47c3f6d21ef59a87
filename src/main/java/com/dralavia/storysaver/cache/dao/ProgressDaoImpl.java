/*
 * Room data-access code for the progress table, where each row holds a download's URL, file path,
 * numeric progress, status code, speed text, a seen flag and an error message. The constructor
 * builds the insert, replace, update and delete statements once. Each write method then runs one
 * of them inside its own transaction, so a throwing statement leaves the table unchanged. Reads
 * copy every selected column onto a CachedProgress, converting status codes through a
 * StatusConverter and 0/1 integers into booleans. getAll returns a Flowable that re-runs its query
 * whenever the progress table changes, while getById is a blocking one-shot lookup.
 */
package com.dralavia.storysaver.cache.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.dralavia.storysaver.cache.model.CachedProgress;
import com.dralavia.storysaver.cache.model.DownloadStatus;
import com.dralavia.storysaver.cache.model.StatusConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import io.reactivex.Flowable;

public final class ProgressDaoImpl extends ProgressDao {
  /**
   * Database that every adapter and shared statement below is bound to; every write method also
   * opens and closes its transactions here.
   */
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<CachedProgress> __insertionAdapterOfCachedProgress;
  /**
   * Binds the same columns as the plain insertion adapter but uses INSERT OR REPLACE; insertAll is
   * the only method that calls it.
   */
  private final EntityInsertionAdapter<CachedProgress> __replacementAdapterOfCachedProgress;
  private final EntityDeletionOrUpdateAdapter<CachedProgress> __updateAdapterOfCachedProgress;
  /**
   * Translates between DownloadStatus and the integer kept in the status column; writes go through
   * toCode and reads go through fromCode.
   */
  private final StatusConverter __DownloadStatus_converter = new StatusConverter();
  /**
   * Compiled once and lent out through acquire/release, so repeated deletes reuse one prepared
   * statement instead of recompiling the SQL each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProgressDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT means a conflicting row raises a constraint error instead of being
    // overwritten, and insert's transaction then rolls back.
    this.__insertionAdapterOfCachedProgress = new EntityInsertionAdapter<CachedProgress>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `progress` (`id`,`storedId`,`nameFile`,`url`,`path`,`mediaType`,`isExist`,`progress`,`status`,`sProgress`,`speed`,`seen`,`errorMessage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final CachedProgress value) {
        // Placeholders are 1-based and follow the column order in createQuery; nullable strings
        // are bound as SQL NULL, because bindString cannot take null.
        stmt.bindLong(1, value.getId());
        if (value.getStoredId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStoredId());
        }
        if (value.getNameFile() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNameFile());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        if (value.getPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPath());
        }
        stmt.bindLong(6, value.getMediaType());
        final int _tmp;
        // SQLite has no boolean type, so isExist is stored as 1 or 0; on read, any non-zero value
        // turns back into true.
        _tmp = value.isExist() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getProgress());
        // The status column holds the converter's integer code, and that code is what getAll
        // filters on.
        stmt.bindLong(9, __DownloadStatus_converter.toCode(value.getStatus()));
        if (value.getSProgress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSProgress());
        }
        if (value.getSpeed() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSpeed());
        }
        final int _tmp_1;
        _tmp_1 = value.getSeen() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        if (value.getErrorMessage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getErrorMessage());
        }
      }
    };
    // INSERT OR REPLACE removes a row that conflicts on a constrained column and writes these
    // values in its place, so insertAll can refresh rows as well as add them.
    this.__replacementAdapterOfCachedProgress = new EntityInsertionAdapter<CachedProgress>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `progress` (`id`,`storedId`,`nameFile`,`url`,`path`,`mediaType`,`isExist`,`progress`,`status`,`sProgress`,`speed`,`seen`,`errorMessage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final CachedProgress value) {
        stmt.bindLong(1, value.getId());
        if (value.getStoredId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStoredId());
        }
        if (value.getNameFile() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNameFile());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        if (value.getPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPath());
        }
        stmt.bindLong(6, value.getMediaType());
        final int _tmp;
        _tmp = value.isExist() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getProgress());
        stmt.bindLong(9, __DownloadStatus_converter.toCode(value.getStatus()));
        if (value.getSProgress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSProgress());
        }
        if (value.getSpeed() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSpeed());
        }
        final int _tmp_1;
        _tmp_1 = value.getSeen() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        if (value.getErrorMessage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getErrorMessage());
        }
      }
    };
    // UPDATE OR REPLACE matched on id; an object whose id has no row changes nothing.
    this.__updateAdapterOfCachedProgress = new EntityDeletionOrUpdateAdapter<CachedProgress>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `progress` SET `id` = ?,`storedId` = ?,`nameFile` = ?,`url` = ?,`path` = ?,`mediaType` = ?,`isExist` = ?,`progress` = ?,`status` = ?,`sProgress` = ?,`speed` = ?,`seen` = ?,`errorMessage` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final CachedProgress value) {
        stmt.bindLong(1, value.getId());
        if (value.getStoredId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStoredId());
        }
        if (value.getNameFile() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNameFile());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        if (value.getPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPath());
        }
        stmt.bindLong(6, value.getMediaType());
        final int _tmp;
        _tmp = value.isExist() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getProgress());
        stmt.bindLong(9, __DownloadStatus_converter.toCode(value.getStatus()));
        if (value.getSProgress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSProgress());
        }
        if (value.getSpeed() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSpeed());
        }
        final int _tmp_1;
        _tmp_1 = value.getSeen() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        if (value.getErrorMessage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getErrorMessage());
        }
        // The id is bound a second time, here for WHERE `id` = ?; the binding at position 1 writes
        // the same value back into the id column.
        stmt.bindLong(14, value.getId());
      }
    };
    // Takes the id as its only argument; deleting an id that has no row affects nothing.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM progress WHERE id = ?";
      }
    };
    // Does not delete anything: marks every progress row as seen
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE progress SET seen = 1";
      }
    };
  }

  @Override
  public void insert(final CachedProgress cachedProgress) {
    // Fails fast if the thread is inside a Room suspending transaction, which this blocking code
    // cannot take part in.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCachedProgress.insert(cachedProgress);
      // Marking success before endTransaction is what commits the insert; if insert throws, this
      // line is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is written in one transaction, so if any row fails, none of the list is kept.
   */
  @Override
  public void insertAll(final List<CachedProgress> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __replacementAdapterOfCachedProgress.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CachedProgress cachedProgress) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds this one object into the UPDATE and runs it.
      __updateAdapterOfCachedProgress.handle(cachedProgress);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding and released in finally, so it goes back to
    // the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  /**
   * Runs its UPDATE in a transaction like the other writes; no rows are removed, so getAll keeps
   * returning them.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flowable<List<CachedProgress>> getAll() {
    // Rows whose status column holds -3 are left out; rows with any other code are returned.
    final String _sql = "SELECT * FROM progress WHERE status != -3";
    // Acquired from Room's query pool with no arguments; it is released in finalize rather than
    // after each run, because the Flowable executes it again on every change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Emits the list on subscription and again each time a write, such as the inserts, updates and
    // deletes in this class, invalidates the progress table; false means the query does not run in
    // a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"progress"}, new Callable<List<CachedProgress>>() {
      @Override
      public List<CachedProgress> call() {
        // A new cursor is opened for each emission and closed in finally, even when a column
        // lookup throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so the SELECT * column order does not matter;
          // a missing column throws instead of reading the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStoredId = CursorUtil.getColumnIndexOrThrow(_cursor, "storedId");
          final int _cursorIndexOfNameFile = CursorUtil.getColumnIndexOrThrow(_cursor, "nameFile");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
          final int _cursorIndexOfIsExist = CursorUtil.getColumnIndexOrThrow(_cursor, "isExist");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "sProgress");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
          final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
          // Sized to the row count; an empty result gives an empty list, never null.
          final List<CachedProgress> _result = new ArrayList<CachedProgress>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CachedProgress _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpStoredId;
            _tmpStoredId = _cursor.getString(_cursorIndexOfStoredId);
            final String _tmpNameFile;
            _tmpNameFile = _cursor.getString(_cursorIndexOfNameFile);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            final int _tmpMediaType;
            _tmpMediaType = _cursor.getInt(_cursorIndexOfMediaType);
            final boolean _tmpIsExist;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsExist);
            _tmpIsExist = _tmp != 0;
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final DownloadStatus _tmpStatus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
            // Turns the stored integer back into a DownloadStatus using the same converter that
            // wrote it.
            _tmpStatus = __DownloadStatus_converter.fromCode(_tmp_1);
            final String _tmpSProgress;
            _tmpSProgress = _cursor.getString(_cursorIndexOfSProgress);
            final String _tmpSpeed;
            _tmpSpeed = _cursor.getString(_cursorIndexOfSpeed);
            final boolean _tmpSeen;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSeen);
            _tmpSeen = _tmp_2 != 0;
            final String _tmpErrorMessage;
            _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
            // Constructor arguments follow the table's column order, the same order the insert
            // bindings use.
            _item = new CachedProgress(_tmpId,_tmpStoredId,_tmpNameFile,_tmpUrl,_tmpPath,_tmpMediaType,_tmpIsExist,_tmpProgress,_tmpStatus,_tmpSProgress,_tmpSpeed,_tmpSeen,_tmpErrorMessage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled statement once the Callable is garbage-collected, since until then the
      // Flowable may run it any number of times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * A blocking single-row read; unlike getAll, it does not skip rows with status -3.
   */
  @Override
  public CachedProgress getById(final int id) {
    // LIMIT 1 means the cursor holds at most one row, which moveToFirst reads below.
    final String _sql = "SELECT * FROM progress WHERE id == ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStoredId = CursorUtil.getColumnIndexOrThrow(_cursor, "storedId");
      final int _cursorIndexOfNameFile = CursorUtil.getColumnIndexOrThrow(_cursor, "nameFile");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfIsExist = CursorUtil.getColumnIndexOrThrow(_cursor, "isExist");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "sProgress");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
      final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
      final CachedProgress _result;
      // An empty cursor means no row has this id, and the method returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpStoredId;
        _tmpStoredId = _cursor.getString(_cursorIndexOfStoredId);
        final String _tmpNameFile;
        _tmpNameFile = _cursor.getString(_cursorIndexOfNameFile);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        final int _tmpMediaType;
        _tmpMediaType = _cursor.getInt(_cursorIndexOfMediaType);
        final boolean _tmpIsExist;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsExist);
        _tmpIsExist = _tmp != 0;
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        final DownloadStatus _tmpStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __DownloadStatus_converter.fromCode(_tmp_1);
        final String _tmpSProgress;
        _tmpSProgress = _cursor.getString(_cursorIndexOfSProgress);
        final String _tmpSpeed;
        _tmpSpeed = _cursor.getString(_cursorIndexOfSpeed);
        final boolean _tmpSeen;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSeen);
        _tmpSeen = _tmp_2 != 0;
        final String _tmpErrorMessage;
        _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
        _result = new CachedProgress(_tmpId,_tmpStoredId,_tmpNameFile,_tmpUrl,_tmpPath,_tmpMediaType,_tmpIsExist,_tmpProgress,_tmpStatus,_tmpSProgress,_tmpSpeed,_tmpSeen,_tmpErrorMessage);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released right after its single use, since this query is never run again.
      _statement.release();
    }
  }
}
