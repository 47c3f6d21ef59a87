/*
 * Implements FavoriteDao over a Room database for the `favorite` table: lookup by owner and user
 * id, inserts placed above the highest stored position, deletes by owner or by owner and user, and
 * lists split on whether profilePicUrl equals 'tag'. An insertion adapter and two shared delete
 * statements are compiled once and reused across calls. Every write runs in its own transaction,
 * and addFavorite wraps the max-position read and the insert in an outer transaction so both
 * commit together. Each read binds its arguments into a pooled RoomSQLiteQuery, maps rows into
 * CachedFavorite objects, then closes the cursor and releases the query.
 */
package com.dralavia.storysaver.cache.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dralavia.storysaver.cache.model.CachedFavorite;

import java.util.ArrayList;
import java.util.List;

public final class FavoriteDaoImpl extends FavoriteDao {
    /**
     * Every adapter, shared statement, transaction and cursor in this class goes through this one
     * database.
     */
    private final RoomDatabase database;

    /**
     * The insert lists no id column, so OR REPLACE replaces an existing row only when the new one
     * conflicts with a unique key of the favorite table.
     */
    private final EntityInsertionAdapter<CachedFavorite> insertionAdapter;

    private final SharedSQLiteStatement deleteByUserIdAndOwnerIdStatement;

    private final SharedSQLiteStatement deleteByOwnerIdStatement;

    public FavoriteDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<CachedFavorite>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `favorite` (`userId`,`username`,`fullName`,`profilePicUrl`,`positionInList`,`ownerId`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CachedFavorite value) {
                // Parameters follow the column list of createQuery: userId, username, fullName,
                // profilePicUrl, positionInList, then ownerId, the same order the CachedFavorite
                // constructor takes below.
                if (value.getUserId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUserId());
                }
                if (value.getUsername() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUsername());
                }
                if (value.getFullName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFullName());
                }
                if (value.getProfilePicUrl() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getProfilePicUrl());
                }
                stmt.bindLong(5, value.getPositionInList());
                // A favorite stored with a null ownerId can never be found by the owner-filtered
                // reads here, because `ownerId = ?` bound to NULL matches no row.
                if (value.getOwnerId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getOwnerId());
                }
            }
        };
        this.deleteByUserIdAndOwnerIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // userId is parameter 1 here and ownerId parameter 2, the reverse of getFavorite's
                // argument order.
                final String _query = "DELETE FROM favorite WHERE userId = ? AND ownerId = ?";
                return _query;
            }
        };
        this.deleteByOwnerIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes every favorite of one owner, tagged and untagged alike.
                final String _query = "DELETE FROM favorite WHERE ownerId = ?";
                return _query;
            }
        };
    }

    @Override
    public CachedFavorite getFavorite(String ownerId, String userId) {
        // Arguments bind in the SQL's order, ownerId then userId; callers must not mix this up
        // with deleteByUserIdAndOwnerId, which takes userId first.
        final String _sql = "SELECT * FROM favorite WHERE ownerId = ? AND userId = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (ownerId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, ownerId);
        }
        _argIndex = 2;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
            final int _cursorIndexOfProfilePicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePicUrl");
            final int _cursorIndexOfPositionInList = CursorUtil.getColumnIndexOrThrow(_cursor, "positionInList");
            final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
            final CachedFavorite _result;
            // With no matching row the cursor is empty and the method returns null.
            if (_cursor.moveToFirst()) {
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                final String _tmpUsername;
                _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                final String _tmpFullName;
                _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                final String _tmpProfilePicUrl;
                _tmpProfilePicUrl = _cursor.getString(_cursorIndexOfProfilePicUrl);
                final int _tmpPositionInList;
                _tmpPositionInList = _cursor.getInt(_cursorIndexOfPositionInList);
                final String _tmpOwnerId;
                _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
                _result = new CachedFavorite(_tmpUserId,_tmpUsername,_tmpFullName,_tmpProfilePicUrl,_tmpPositionInList,_tmpOwnerId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs on success, on an empty result and on an exception, so the cursor is always
            // closed and the pooled query handed back.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The max-position read and the insert run between database.beginTransaction() and database.endTransaction(). database.setTransactionSuccessful()
     * is reached only if both return normally.
     */
    @Override
    public void addFavorite(CachedFavorite favorite) {
        // insertFavorite opens a nested transaction inside this one; if it ends without success,
        // the outer transaction is marked failed as well.
        database.beginTransaction();
        try {
            super.addFavorite(favorite);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertFavorite(CachedFavorite favorite) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Called directly, this stores whatever positionInList the caller set, unlike
            // addFavorite, which assigns one first.
            insertionAdapter.insert(favorite);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteByOwnerId(String ownerId) {
        database.assertNotSuspendingTransaction();
        // The shared statement is acquired before binding and released in the finally block, even
        // when the delete throws.
        final SupportSQLiteStatement _stmt = deleteByOwnerIdStatement.acquire();
        // A null ownerId binds NULL, and `ownerId = NULL` matches no row, so the delete removes
        // nothing.
        if (ownerId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, ownerId);
        }
        database.beginTransaction();
        try {
            // The number of deleted rows is discarded; deleting an owner with no favorites
            // completes without error.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByOwnerIdStatement.release(_stmt);
        }
    }

    @Override
    public void deleteByUserIdAndOwnerId(String userId, String ownerId) {
        database.assertNotSuspendingTransaction();
        // Both arguments are rebound on each call, because the statement is shared and would
        // otherwise keep the previous caller's values.
        final SupportSQLiteStatement _stmt = deleteByUserIdAndOwnerIdStatement.acquire();
        int _argIndex = 1;
        if (userId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        if (ownerId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, ownerId);
        }
        database.beginTransaction();
        try {
            // Removes every row matching both ids; if either argument is null, nothing matches and
            // nothing is removed.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByUserIdAndOwnerIdStatement.release(_stmt);
        }
    }

    @Override
    public int getMaxPosition() {
        // No ownerId filter: the highest position is taken over all owners. Example: owner A's top
        // favorite at 4 and owner B's at 6 give 6, so the next favorite of either owner gets 7.
        final String _sql = "SELECT positionInList FROM favorite ORDER BY positionInList DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                // An empty table gives 0, so the first favorite added through addFavorite gets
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
    public List<CachedFavorite> getTaggedFavorites(String ownerId) {
        // Keeps rows whose profilePicUrl is exactly 'tag', highest position first; a row with a
        // NULL profilePicUrl appears neither here nor in getUntaggedFavorites, because both
        // comparisons with NULL yield NULL.
        final String _sql = "SELECT * FROM favorite WHERE ownerId = ? AND profilePicUrl == 'tag' ORDER BY positionInList DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (ownerId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, ownerId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
            final int _cursorIndexOfProfilePicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePicUrl");
            final int _cursorIndexOfPositionInList = CursorUtil.getColumnIndexOrThrow(_cursor, "positionInList");
            final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
            // Capacity comes from the cursor's row count; an owner with no tagged favorites yields
            // an empty list, never null.
            final List<CachedFavorite> _result = new ArrayList<CachedFavorite>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CachedFavorite _item;
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                final String _tmpUsername;
                _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                final String _tmpFullName;
                _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                final String _tmpProfilePicUrl;
                _tmpProfilePicUrl = _cursor.getString(_cursorIndexOfProfilePicUrl);
                final int _tmpPositionInList;
                _tmpPositionInList = _cursor.getInt(_cursorIndexOfPositionInList);
                final String _tmpOwnerId;
                _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
                _item = new CachedFavorite(_tmpUserId,_tmpUsername,_tmpFullName,_tmpProfilePicUrl,_tmpPositionInList,_tmpOwnerId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<CachedFavorite> getUntaggedFavorites(String ownerId) {
        // The opposite filter to getTaggedFavorites with the same ordering, so together they cover
        // every row of the owner whose profilePicUrl is not NULL.
        final String _sql = "SELECT * FROM favorite WHERE ownerId = ? AND profilePicUrl != 'tag' ORDER BY positionInList DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (ownerId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, ownerId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
            final int _cursorIndexOfProfilePicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePicUrl");
            final int _cursorIndexOfPositionInList = CursorUtil.getColumnIndexOrThrow(_cursor, "positionInList");
            final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
            // An owner with no untagged favorites yields an empty list, never null.
            final List<CachedFavorite> _result = new ArrayList<CachedFavorite>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CachedFavorite _item;
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                final String _tmpUsername;
                _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                final String _tmpFullName;
                _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                final String _tmpProfilePicUrl;
                _tmpProfilePicUrl = _cursor.getString(_cursorIndexOfProfilePicUrl);
                final int _tmpPositionInList;
                _tmpPositionInList = _cursor.getInt(_cursorIndexOfPositionInList);
                final String _tmpOwnerId;
                _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
                _item = new CachedFavorite(_tmpUserId,_tmpUsername,_tmpFullName,_tmpProfilePicUrl,_tmpPositionInList,_tmpOwnerId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
