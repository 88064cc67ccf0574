/*
 * Runs each MIMICSDao call against the RoomDatabase given to the constructor. The constructor
 * builds five reusable helpers: two insertion adapters that differ only in conflict handling, a
 * deletion adapter keyed on mimicId and two shared DELETE statements. Every write runs in its own
 * transaction, which commits only after setTransactionSuccessful. Reads bind arguments into a
 * pooled RoomSQLiteQuery, map cursor rows to MIMICS by column name, and release cursor and query
 * in finally.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.fg.mdp.sitiraj.stroke.database.Entity.MIMICS;

import java.util.ArrayList;
import java.util.List;

public class MIMICSDao_Impl implements MIMICSDao {
    private final RoomDatabase __db;

    /**
     * Used by insertMIMIC; OR ABORT makes a constraint conflict throw, where the other adapter
     * would replace the stored row.
     */
    private final EntityInsertionAdapter __insertionAdapterOfMIMICS;

    /**
     * Used by insertOrReplaceMIMICS; same binding as above, only the conflict clause differs.
     */
    private final EntityInsertionAdapter __insertionAdapterOfMIMICS_1;

    /**
     * Deletes by mimicId alone, the key the delete matches on; mimicName is not consulted.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMIMICS;

    /**
     * Shared statements must be acquired and released around each use so the compiled DELETE can
     * be reused.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteMIMICSById;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public MIMICSDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMIMICS = new EntityInsertionAdapter<MIMICS>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `MIMICS`(`mimicId`,`mimicName`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MIMICS value) {
                // Slot 1 is mimicId and slot 2 is mimicName, matching the column list; a null name
                // is stored as NULL.
                stmt.bindLong(1, value.mimicId);
                if (value.mimicName == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.mimicName);
                }
            }
        };
        this.__insertionAdapterOfMIMICS_1 = new EntityInsertionAdapter<MIMICS>(__db) {
            @Override
            public String createQuery() {
                // With REPLACE, a conflicting row replaces the stored one without error and the
                // remaining rows are still inserted.
                return "INSERT OR REPLACE INTO `MIMICS`(`mimicId`,`mimicName`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MIMICS value) {
                stmt.bindLong(1, value.mimicId);
                if (value.mimicName == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.mimicName);
                }
            }
        };
        this.__deletionAdapterOfMIMICS = new EntityDeletionOrUpdateAdapter<MIMICS>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `MIMICS` WHERE `mimicId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MIMICS value) {
                // Only the key is bound, so any MIMICS carrying the right mimicId removes the row
                // whatever its name.
                stmt.bindLong(1, value.mimicId);
            }
        };
        this.__preparedStmtOfDeleteMIMICSById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE from MIMICS where mimicId like ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM MIMICS";
            }
        };
    }

    @Override
    public void insertMIMIC(MIMICS mimicId) {
        __db.beginTransaction();
        try {
            // If the insert throws on a conflict, setTransactionSuccessful is skipped and
            // endTransaction rolls back, so nothing is written.
            __insertionAdapterOfMIMICS.insert(mimicId);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertOrReplaceMIMICS(MIMICS... MIMICsId) {
        __db.beginTransaction();
        try {
            // All rows in the array share one transaction, so a failure on any row rolls back the
            // whole batch.
            __insertionAdapterOfMIMICS_1.insert(MIMICsId);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteMIMICSId(MIMICS mimicsId) {
        __db.beginTransaction();
        try {
            // handle returns the deleted row count, which this method discards; a row that no
            // longer exists deletes nothing and raises no error.
            __deletionAdapterOfMIMICS.handle(mimicsId);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteMIMICSById(int mimicsId) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMIMICSById.acquire();
        int _argIndex = 1;
        // The id is bound before the transaction starts; the statement is released in finally
        // after endTransaction.
        _stmt.bindLong(_argIndex, mimicsId);
        __db.beginTransaction();
        try {
            // The row count is captured inside the transaction and returned after endTransaction
            // runs in finally.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteMIMICSById.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // Clears every row; the count is discarded.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<MIMICS> loadAllMIMICS() {
        final String _sql = "select * from MIMICS";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfMimicId = _cursor.getColumnIndexOrThrow("mimicId");
            final int _cursorIndexOfMimicName = _cursor.getColumnIndexOrThrow("mimicName");
            // Each row becomes a new MIMICS; an empty table returns an empty list, not null.
            final List<MIMICS> _result = new ArrayList<MIMICS>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final MIMICS _item;
                _item = new MIMICS();
                _item.mimicId = _cursor.getInt(_cursorIndexOfMimicId);
                _item.mimicName = _cursor.getString(_cursorIndexOfMimicName);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public MIMICS loadMIMICById(int mimicsId) {
        final String _sql = "select * from MIMICS where mimicId = ?";
        // Pooled query sized for its one argument, released in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, mimicsId);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfMimicId = _cursor.getColumnIndexOrThrow("mimicId");
            final int _cursorIndexOfMimicName = _cursor.getColumnIndexOrThrow("mimicName");
            final MIMICS _result;
            // Only the first row is read; with no match the method returns null, so callers must
            // check before use.
            if(_cursor.moveToFirst()) {
                _result = new MIMICS();
                _result.mimicId = _cursor.getInt(_cursorIndexOfMimicId);
                _result.mimicName = _cursor.getString(_cursorIndexOfMimicName);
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
