/*
 * Implements AccountDao over a Room database for the `account` table, turning each method into SQL
 * and mapping cursor rows back into CachedAccount objects. Writes use statements compiled once:
 * three entity adapters build the insert, delete and update from a CachedAccount, and two shared
 * statements hold the delete by user id and the position update. Every write runs in its own
 * transaction, and addAccount wraps its delete, max-position read and insert in one outer
 * transaction so they commit or roll back together. Reads bind their arguments into a pooled
 * RoomSQLiteQuery, read one row or all rows, then close the cursor and release the query;
 * getAllAccounts instead returns a Flowable that reruns its query whenever the table changes.
 */
package com.dralavia.storysaver.cache.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dralavia.storysaver.cache.model.CachedAccount;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Flowable;

public final class AccountDaoImpl extends AccountDao {
    /**
     * Every adapter, shared statement, transaction and cursor in this class goes through this one
     * database.
     */
    private final RoomDatabase database;

    /**
     * Holds the compiled INSERT OR REPLACE; insertAccount uses it directly, and addAccount reaches
     * it through AccountDao.addAccount.
     */
    private final EntityInsertionAdapter<CachedAccount> insertionAdapter;

    /**
     * Deletes the single row whose id equals the entity's id; the passed account's other fields
     * play no part.
     */
    private final EntityDeletionOrUpdateAdapter<CachedAccount> deletionAdapter;

    /**
     * Overwrites every column of the row whose id equals the entity's id.
     */
    private final EntityDeletionOrUpdateAdapter<CachedAccount> updateAdapter;

    /**
     * A shared statement is compiled once and reused, so each use must pair acquire() with
     * release() before the next caller can take it.
     */
    private final SharedSQLiteStatement deleteByUserIdStatement;

    private final SharedSQLiteStatement updatePositionStatement;

    public AccountDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<CachedAccount>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends an id of 0 to the table as NULL, while any other id is stored
                // as given; OR REPLACE replaces a row that conflicts on a unique key instead of
                // failing.
                return "INSERT OR REPLACE INTO `account` (`id`,`userId`,`username`,`fullName`,`profilePicUrl`,`c`,`positionInList`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CachedAccount value) {
                // Parameters are bound in the column order of createQuery: id, userId, username,
                // fullName, profilePicUrl, c, positionInList.
                stmt.bindLong(1, value.getId());
                // Null strings go through bindNull, so a missing field is stored as SQL NULL.
                if (value.getUserId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUserId());
                }
                if (value.getUsername() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUsername());
                }
                if (value.getFullName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getFullName());
                }
                if (value.getProfilePicUrl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getProfilePicUrl());
                }
                // getExtraInfo() is written to the column named c; every reader below maps c back
                // into the extraInfo argument of the constructor.
                if (value.getExtraInfo() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getExtraInfo());
                }
                stmt.bindLong(7, value.getPositionInList());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<CachedAccount>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `account` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CachedAccount value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<CachedAccount>(database) {
            @Override
            public String createQuery() {
                // Under OR ABORT a constraint failure stops the statement and surfaces as an
                // exception, which ends updateAccount's transaction without
                // setTransactionSuccessful().
                return "UPDATE OR ABORT `account` SET `id` = ?,`userId` = ?,`username` = ?,`fullName` = ?,`profilePicUrl` = ?,`c` = ?,`positionInList` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CachedAccount value) {
                stmt.bindLong(1, value.getId());
                if (value.getUserId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUserId());
                }
                if (value.getUsername() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUsername());
                }
                if (value.getFullName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getFullName());
                }
                if (value.getProfilePicUrl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getProfilePicUrl());
                }
                if (value.getExtraInfo() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getExtraInfo());
                }
                stmt.bindLong(7, value.getPositionInList());
                // Parameter 8 feeds the WHERE clause with the same id as parameter 1, so the row
                // keeps its id; if no row has it, nothing changes and no error is raised.
                stmt.bindLong(8, value.getId());
            }
        };
        this.deleteByUserIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // A null userId binds NULL, and `userId = NULL` is never true in SQL, so that call
                // deletes nothing.
                final String _query = "DELETE FROM account WHERE userId = ?";
                return _query;
            }
        };
        this.updatePositionStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Parameter 1 is the new position and parameter 2 the row id, matching the
                // SET-then-WHERE order of the SQL.
                final String _query = "UPDATE account SET positionInList = ? WHERE id = ?";
                return _query;
            }
        };
    }

    @Override
    public CachedAccount getFirstAccount() {
        // There is no ORDER BY, so the row returned is whichever SQLite reads first, not
        // necessarily the one with the highest or lowest positionInList.
        final String _sql = "SELECT * FROM account LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Throws if the caller is inside a suspending transaction on this database.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column indexes are looked up by name before any row is read, so a missing column
            // fails here with an exception instead of reading the wrong value.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
            final int _cursorIndexOfProfilePicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePicUrl");
            final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "c");
            final int _cursorIndexOfPositionInList = CursorUtil.getColumnIndexOrThrow(_cursor, "positionInList");
            final CachedAccount _result;
            // On an empty table the cursor has no first row and the method returns null rather
            // than throwing.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                final String _tmpUsername;
                _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                final String _tmpFullName;
                _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                final String _tmpProfilePicUrl;
                _tmpProfilePicUrl = _cursor.getString(_cursorIndexOfProfilePicUrl);
                final String _tmpExtraInfo;
                _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
                final int _tmpPositionInList;
                _tmpPositionInList = _cursor.getInt(_cursorIndexOfPositionInList);
                // Constructor arguments follow the table's column order, with the c column passed
                // in the extraInfo slot.
                _result = new CachedAccount(_tmpId,_tmpUserId,_tmpUsername,_tmpFullName,_tmpProfilePicUrl,_tmpExtraInfo,_tmpPositionInList);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The super call runs between database.beginTransaction() and database.endTransaction(). database.setTransactionSuccessful() is reached only if
     * the delete, the max-position read and the insert all return normally.
     */
    @Override
    public void addAccount(CachedAccount account, String userId) {
        // The delete and insert inside the super call open nested transactions; on Android a
        // nested transaction ended without setTransactionSuccessful() marks the outer one failed,
        // so a failing insert also rolls back the earlier delete.
        database.beginTransaction();
        try {
            super.addAccount(account, userId);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAccount(CachedAccount account) {
        // If the delete throws, database.setTransactionSuccessful() is skipped, but database.endTransaction() still runs.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle() matches only on id; if no row has that id, nothing is removed and no error
            // is raised.
            deletionAdapter.handle(account);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteByUserId(String userId) {
        database.assertNotSuspendingTransaction();
        // The statement is shared between calls, so the argument is bound fresh after each
        // acquire() and never left over from an earlier caller.
        final SupportSQLiteStatement _stmt = deleteByUserIdStatement.acquire();
        if (userId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, userId);
        }
        database.beginTransaction();
        try {
            // Removes every row carrying this userId, so once addAccount finishes only the newly
            // inserted row has it.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The shared statement is handed back after database.endTransaction(), even when the delete throws.
            deleteByUserIdStatement.release(_stmt);
        }
    }

    @Override
    public CachedAccount getByUserId(String userId) {
        // LIMIT 1 keeps the first match if several rows share a userId; a null userId binds NULL,
        // matches nothing and leads to a null result.
        final String _sql = "SELECT * FROM account WHERE userId = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
            final int _cursorIndexOfProfilePicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePicUrl");
            final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "c");
            final int _cursorIndexOfPositionInList = CursorUtil.getColumnIndexOrThrow(_cursor, "positionInList");
            final CachedAccount _result;
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                final String _tmpUsername;
                _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                final String _tmpFullName;
                _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                final String _tmpProfilePicUrl;
                _tmpProfilePicUrl = _cursor.getString(_cursorIndexOfProfilePicUrl);
                final String _tmpExtraInfo;
                _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
                final int _tmpPositionInList;
                _tmpPositionInList = _cursor.getInt(_cursorIndexOfPositionInList);
                _result = new CachedAccount(_tmpId,_tmpUserId,_tmpUsername,_tmpFullName,_tmpProfilePicUrl,_tmpExtraInfo,_tmpPositionInList);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Flowable<List<CachedAccount>> getAllAccounts() {
        // Highest positionInList comes first, so the account most recently stored through
        // addAccount heads the emitted list.
        final String _sql = "SELECT * FROM account ORDER BY positionInList DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // RxRoom watches the account table and calls call() again on each change, emitting a fresh
        // list each time; the false flag means the query is not wrapped in a transaction.
        return RxRoom.createFlowable(database, false, new String[] {"account"}, new Callable<List<CachedAccount>>() {
            @Override
            public List<CachedAccount> call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
                    final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
                    final int _cursorIndexOfProfilePicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePicUrl");
                    final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "c");
                    final int _cursorIndexOfPositionInList = CursorUtil.getColumnIndexOrThrow(_cursor, "positionInList");
                    // Capacity comes from the cursor's row count; an empty table yields an empty
                    // list, never null.
                    final List<CachedAccount> _result = new ArrayList<CachedAccount>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CachedAccount _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpUserId;
                        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        final String _tmpUsername;
                        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        final String _tmpFullName;
                        _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                        final String _tmpProfilePicUrl;
                        _tmpProfilePicUrl = _cursor.getString(_cursorIndexOfProfilePicUrl);
                        final String _tmpExtraInfo;
                        _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
                        final int _tmpPositionInList;
                        _tmpPositionInList = _cursor.getInt(_cursorIndexOfPositionInList);
                        _item = new CachedAccount(_tmpId,_tmpUserId,_tmpUsername,_tmpFullName,_tmpProfilePicUrl,_tmpExtraInfo,_tmpPositionInList);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; the query stays acquired because call() runs
                    // again on every table change.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query is returned only when this callable is finalized, not after
                // each emission.
                _statement.release();
            }
        });
    }

    @Override
    public int getMaxPosition() {
        // Example: stored positions 2, 5 and 9 give 9, so addAccount puts the next account at 10.
        final String _sql = "SELECT positionInList FROM account ORDER BY positionInList DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                // An empty table gives 0, so the first account added through addAccount gets
                // position 1.
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insertAccount(CachedAccount account) {
        // Called directly this is a complete transaction of its own; called from addAccount it
        // nests inside that outer transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(account);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updateAccount(CachedAccount account) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The count of updated rows that handle() returns is discarded, so a missing id is not
            // reported to the caller.
            updateAdapter.handle(account);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updatePosition(long id, int positionInList) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updatePositionStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, positionInList);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        database.beginTransaction();
        try {
            // Changes only positionInList of the row with this id; an unknown id updates nothing
            // and does not throw.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Handed back in the finally block, so a throwing update still frees the shared
            // statement for the next caller.
            updatePositionStatement.release(_stmt);
        }
    }
}
