/*
 * Room implementation of StoredDao for the stored table, whose rows hold a string id, a username,
 * a file path, a media type and a creation time. Writes go through an insertion adapter, a
 * deletion adapter or two shared prepared DELETE statements, each inside its own transaction that
 * commits only if the statement finishes without throwing. deleteByPaths builds its SQL on every
 * call, because the number of placeholders depends on the array length. getAll returns a Flowable
 * that re-queries whenever the stored table changes, newest createdAt first, and getById does a
 * blocking one-off read that returns null when nothing matches.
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

import com.dralavia.storysaver.cache.model.CachedStored;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import io.reactivex.Flowable;

public final class StoredDaoImpl extends StoredDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CachedStored> __insertionAdapterOfCachedStored;

  private final EntityDeletionOrUpdateAdapter<CachedStored> __deletionAdapterOfCachedStored;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByPath;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public StoredDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE: storing a row that conflicts with an existing one overwrites it, so
    // saving the same item twice leaves a single row with the latest values.
    this.__insertionAdapterOfCachedStored = new EntityInsertionAdapter<CachedStored>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `stored` (`id`,`username`,`path`,`mediaType`,`createdAt`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final CachedStored value) {
        // Null strings are bound as SQL NULL; mediaType and createdAt are primitives and are
        // always bound as integers.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUsername());
        }
        if (value.getPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPath());
        }
        stmt.bindLong(4, value.getMediaType());
        stmt.bindLong(5, value.getCreatedAt());
      }
    };
    // Only the id is matched, so delete(stored) removes the row with that id whatever its other
    // fields hold.
    this.__deletionAdapterOfCachedStored = new EntityDeletionOrUpdateAdapter<CachedStored>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `stored` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final CachedStored value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Matches on path alone, so it removes every row with that path, not just one.
    this.__preparedStmtOfDeleteByPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM stored WHERE path = ?";
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM stored WHERE id = ?";
      }
    };
  }

  @Override
  public void insert(final CachedStored stored) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCachedStored.insert(stored);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CachedStored stored) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCachedStored.handle(stored);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByPath(final String path) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPath.acquire();
    int _argIndex = 1;
    // A null path makes the statement test path = NULL, which is never true in SQL, so nothing is
    // deleted.
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByPath.release(_stmt);
    }
  }

  @Override
  public void deleteById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // Same rule as deleteByPath: a null id compares with NULL and deletes no row.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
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
   * paths must not be null, because its length is read first to size the IN list.
   */
  @Override
  public void deleteByPaths(final String[] paths) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM stored WHERE path in (");
    // Adds one placeholder per element; for three paths the SQL becomes DELETE FROM stored WHERE
    // path in (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, paths.length);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on the database at each call instead of coming from a shared statement, because the
    // SQL text changes with the array length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds the array in order, starting at index 1; a null element is bound as NULL, which
    // matches no row through IN.
    for (String _item : paths) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<CachedStored>> getAll() {
    // createdAt DESC puts the most recent rows first; rows with equal createdAt values have no set
    // order.
    final String _sql = "SELECT * FROM stored ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs the query on subscription and again after each write that touches the stored table.
    return RxRoom.createFlowable(__db, false, new String[]{"stored"}, new Callable<List<CachedStored>>() {
      @Override
      public List<CachedStored> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final List<CachedStored> _result = new ArrayList<CachedStored>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CachedStored _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            final int _tmpMediaType;
            _tmpMediaType = _cursor.getInt(_cursorIndexOfMediaType);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _item = new CachedStored(_tmpId,_tmpUsername,_tmpPath,_tmpMediaType,_tmpCreatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once the Callable is collected, because the Flowable can run it
      // many times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * A blocking lookup by string id that returns null when no row matches, including when id is
   * null, since id == NULL is never true.
   */
  @Override
  public CachedStored getById(final String id) {
    final String _sql = "SELECT * FROM stored WHERE id == ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final CachedStored _result;
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        final int _tmpMediaType;
        _tmpMediaType = _cursor.getInt(_cursorIndexOfMediaType);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _result = new CachedStored(_tmpId,_tmpUsername,_tmpPath,_tmpMediaType,_tmpCreatedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
