package com.dralavia.storysaver.cache.dao;

import android.database.Cursor;

import androidx.room.c_2;
import androidx.room.j_2;
import androidx.room.m;
import androidx.room.n;
import androidx.room.q;

import b.t.a.f_2;

import com.dralavia.storysaver.cache.model.CachedSuggestion;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SuggestionDaoImpl extends SuggestionDao {
  private final j_2 __db;

  private final c_2<CachedSuggestion> __insertionAdapterOfCachedSuggestion;

  private final q __preparedStmtOfDeleteByName;

  private final q __preparedStmtOfDeleteAll;

  public SuggestionDaoImpl(final j_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedSuggestion = new c_2<CachedSuggestion>(__db) {
      @Override
      public String d() {
        // A suggestion clashing with a stored row replaces it and takes the new position.
        return "INSERT OR REPLACE INTO `suggestion` (`name`,`positionInList`) VALUES (?,?)";
      }

      @Override
      public void g(final f_2 stmt, final CachedSuggestion value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        stmt.bindLong(2, value.getPositionInList());
      }
    };
    this.__preparedStmtOfDeleteByName = new q(__db) {
      @Override
      public String d() {
        return "DELETE FROM suggestion WHERE name = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new q(__db) {
      @Override
      public String d() {
        return "DELETE FROM suggestion";
      }
    };
  }

  @Override
  public void insert(final CachedSuggestion suggestion) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfCachedSuggestion.i(suggestion);
      __db.t();
    } finally {
      __db.g();
    }
  }

  @Override
  public void insertAtEnd(final CachedSuggestion suggestion) {
    // super.insertAtEnd calls getMaxPosition and then insert. Both run inside this one bracket of
    // calls rather than each alone.
    __db.c();
    try {
      super.insertAtEnd(suggestion);
      __db.t();
    } finally {
      __db.g();
    }
  }

  @Override
  public void deleteByName(final String name) {
    __db.b();
    final f_2 _stmt = __preparedStmtOfDeleteByName.a();
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    __db.c();
    try {
      _stmt.executeUpdateDelete();
      __db.t();
    } finally {
      __db.g();
      __preparedStmtOfDeleteByName.f(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.b();
    final f_2 _stmt = __preparedStmtOfDeleteAll.a();
    __db.c();
    try {
      _stmt.executeUpdateDelete();
      __db.t();
    } finally {
      __db.g();
      __preparedStmtOfDeleteAll.f(_stmt);
    }
  }

  @Override
  public int getMaxPosition() {
    // Only the highest position is read. Column 0 below is positionInList, the only column
    // selected.
    final String _sql = "SELECT positionInList FROM suggestion ORDER BY positionInList DESC LIMIT 1";
    final m _statement = m.i(_sql, 0);
    __db.b();
    final Cursor _cursor = androidx.room.t.c_2.b(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.n();
    }
  }

  @Override
  public e.a.f_2<List<CachedSuggestion>> searchByName(final String name) {
    // Matches names containing the text anywhere, ignoring ASCII case. A % or _ inside name also
    // acts as a wildcard. A null name matches nothing because the pattern becomes NULL. Highest
    // position comes first, so the most recently appended suggestion leads.
    final String _sql = "SELECT * FROM suggestion WHERE name LIKE '%' || ? || '%' ORDER BY positionInList DESC";
    final m _statement = m.i(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return n.a(__db, false, new String[]{"suggestion"}, new Callable<List<CachedSuggestion>>() {
      @Override
      public List<CachedSuggestion> call() {
        final Cursor _cursor = androidx.room.t.c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = androidx.room.t.b_2.b(_cursor, "name");
          final int _cursorIndexOfPositionInList = androidx.room.t.b_2.b(_cursor, "positionInList");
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

      @Override
      protected void finalize() {
        _statement.n();
      }
    });
  }
}
