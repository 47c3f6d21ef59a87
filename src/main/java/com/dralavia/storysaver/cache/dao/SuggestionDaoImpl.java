/*
 * Room implementation of SuggestionDao for the suggestion table, whose rows hold a name and a
 * positionInList. insertAtEnd wraps the inherited read-then-insert in one transaction, so the
 * maximum it reads and the row it writes are committed together. The two deletes reuse shared
 * statements, and getMaxPosition is a blocking single-value query. searchByName returns a Flowable
 * that re-runs a substring match whenever the table changes, highest position first.
 */
package com.dralavia.storysaver.cache.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.dralavia.storysaver.cache.model.CachedSuggestion;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import io.reactivex.Flowable;

public final class SuggestionDaoImpl extends SuggestionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CachedSuggestion> __insertionAdapterOfCachedSuggestion;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByName;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SuggestionDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedSuggestion = new EntityInsertionAdapter<CachedSuggestion>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE: a row that conflicts with an existing one replaces it, taking the new
        // position with it.
        return "INSERT OR REPLACE INTO `suggestion` (`name`,`positionInList`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final CachedSuggestion value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        stmt.bindLong(2, value.getPositionInList());
      }
    };
    this.__preparedStmtOfDeleteByName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM suggestion WHERE name = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM suggestion";
      }
    };
  }

  @Override
  public void insert(final CachedSuggestion suggestion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCachedSuggestion.insert(suggestion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAtEnd(final CachedSuggestion suggestion) {
    // Opens a transaction around super.insertAtEnd so that getMaxPosition and insert run together;
    // insert's own begin and end nest inside it, and only this outer commit makes the row
    // permanent.
    __db.beginTransaction();
    try {
      super.insertAtEnd(suggestion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByName(final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByName.acquire();
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByName.release(_stmt);
    }
  }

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
  public int getMaxPosition() {
    // Sorting in descending order and taking the first row yields the largest positionInList.
    final String _sql = "SELECT positionInList FROM suggestion ORDER BY positionInList DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Returns 0 when the table is empty. For example, positions 1, 2 and 5 give 5, so
        // insertAtEnd stores the next suggestion at 6.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<CachedSuggestion>> searchByName(final String name) {
    // Matches substrings: for the name "ann" the pattern becomes %ann% and matches "Joanna";
    // SQLite LIKE ignores ASCII case by default, and any % or _ in the name acts as a wildcard.
    final String _sql = "SELECT * FROM suggestion WHERE name LIKE '%' || ? || '%' ORDER BY positionInList DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name makes '%' || NULL || '%' evaluate to NULL, so LIKE matches no rows and the list
    // is empty.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Emits on subscription and again after every insert or delete on the suggestion table.
    return RxRoom.createFlowable(__db, false, new String[]{"suggestion"}, new Callable<List<CachedSuggestion>>() {
      @Override
      public List<CachedSuggestion> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPositionInList = CursorUtil.getColumnIndexOrThrow(_cursor, "positionInList");
          final List<CachedSuggestion> _result = new ArrayList<CachedSuggestion>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CachedSuggestion _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpPositionInList;
            _tmpPositionInList = _cursor.getInt(_cursorIndexOfPositionInList);
            _item = new CachedSuggestion(_tmpName,_tmpPositionInList);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the bound query to the pool once the Callable is collected; it cannot be released
      // earlier, because every change runs it again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
