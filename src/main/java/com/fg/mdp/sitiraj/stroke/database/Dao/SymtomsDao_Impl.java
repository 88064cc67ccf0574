/*
 * Carries out SymtomsDao against Room's runtime classes. The constructor builds, once, an adapter
 * or shared statement for each write, holding its SQL and how a Symtoms object's fields bind to
 * the placeholders. Every write runs inside a transaction that is marked successful only after the
 * statement returns, so an exception rolls it back. Shared statements are acquired before each use
 * and released after it. Both reads take a pooled query, walk the cursor by column index, and
 * close the cursor and release the query in finally.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.fg.mdp.sitiraj.stroke.database.Entity.Symtoms;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class SymtomsDao_Impl implements SymtomsDao {
    /**
     * The database that every adapter and shared statement is bound to; it also opens each
     * transaction and runs each read.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfSymtoms;

    /**
     * Used only by insertOrReplaceSymtomsId.
     */
    private final EntityInsertionAdapter __insertionAdapterReplaceOfSymtoms;

    /**
     * Finds the row to delete by strokeId alone, the column this class uses as the row key.
     */
    private final  EntityDeletionOrUpdateAdapter __deletionAdapterOfSymtoms;

    private final  EntityDeletionOrUpdateAdapter __updateAdapterOfSymtoms;

    /**
     * Shared by deleteStrokeSymtomsId and deleteByStrokeId, which run the same SQL with an int or
     * a String argument.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteStrokeSymtomsId;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public SymtomsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSymtoms = new EntityInsertionAdapter<Symtoms>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `Symtoms`(`strokeId`,`symtomsName`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Symtoms value) {
                // Placeholders are 1-based; the int strokeId is widened to long for binding.
                stmt.bindLong(1, value.strokeId);
                // bindString does not accept null, so a missing name is bound as SQL NULL instead.
                if (value.symtomsName == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.symtomsName);
                }
            }
        };
        // Same columns as the plain insert, but a duplicate key replaces the stored row.
        this.__insertionAdapterReplaceOfSymtoms = new EntityInsertionAdapter<Symtoms>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Symtoms`(`strokeId`,`symtomsName`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Symtoms value) {
                stmt.bindLong(1, value.strokeId);
                if (value.symtomsName == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.symtomsName);
                }
            }
        };
        this.__deletionAdapterOfSymtoms = new EntityDeletionOrUpdateAdapter<Symtoms>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `Symtoms` WHERE `strokeId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Symtoms value) {
                stmt.bindLong(1, value.strokeId);
            }
        };
        this.__updateAdapterOfSymtoms = new EntityDeletionOrUpdateAdapter<Symtoms>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `Symtoms` SET `strokeId` = ?,`symtomsName` = ? WHERE `strokeId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Symtoms value) {
                stmt.bindLong(1, value.strokeId);
                if (value.symtomsName == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.symtomsName);
                }
                // The third placeholder is the WHERE key. It is filled with the same strokeId as
                // the SET, so the row is found by its own key and the key value stays unchanged.
                stmt.bindLong(3, value.strokeId);
            }
        };
        this.__preparedStmtOfDeleteStrokeSymtomsId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "delete from Symtoms where strokeId like ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "DELETE FROM Symtoms";
                return _query;
            }
        };
    }

    @Override
    public void insertSymtoms(final Symtoms symtoms) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfSymtoms.insert(symtoms);
            // If the insert throws, for example on an existing key under OR ABORT, this line is
            // skipped and endTransaction rolls the insert back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertOrReplaceSymtomsId(Symtoms... symtoms) {
        __db.beginTransaction();
        try {
            __insertionAdapterReplaceOfSymtoms.insert(symtoms);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteSymtomsId(Symtoms symtoms) {
        __db.beginTransaction();
        try {
            // handle returns the count of deleted rows, which this void method discards; an object
            // whose strokeId matches no row deletes nothing.
            __deletionAdapterOfSymtoms.handle(symtoms);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateSymtoms(Symtoms... symtoms) {
        __db.beginTransaction();
        try {
            // handleMultiple runs the update once per object inside this one transaction, so a
            // failure on any object undoes the updates of all of them.
            __updateAdapterOfSymtoms.handleMultiple(symtoms);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteStrokeSymtomsId(final int strokeId) {
        // acquire hands out the compiled statement for reuse; the release in finally returns it
        // even when execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStrokeSymtomsId.acquire();
        __db.beginTransaction();
        int _argIndex = 1;
        try {
            // LIKE compares the bound number as text, so 5 matches a stored 5. An integer holds no
            // % or _, so this behaves as an equality test.
            _stmt.bindLong(_argIndex, strokeId);
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteStrokeSymtomsId.release(_stmt);
        }
    }

    @Override
    public void deleteByStrokeId(final String strokeId) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStrokeSymtomsId.acquire();
        __db.beginTransaction();
        int _argIndex = 1;
        try {
            // Binding NULL makes "strokeId LIKE NULL" evaluate to NULL, so a null argument deletes
            // no rows.
            if (strokeId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, strokeId);
            }
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteStrokeSymtomsId.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the row count, which is not used here.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<Symtoms> loadAllSymtoms() {
        final String _sql = "select * from Symtoms";
        // Acquires a pooled query with zero arguments; the release in finally gives it back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException if the column is missing from
            // the result, before any row is read.
            final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
            final int _cursorIndexOfSymtomsName = _cursor.getColumnIndexOrThrow("symtomsName");
            // The list is sized to the row count so it does not grow while filling; an empty table
            // gives an empty list, not null.
            final List<Symtoms> _result = new ArrayList<Symtoms>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Symtoms _item;
                _item = new Symtoms();
                _item.strokeId = _cursor.getInt(_cursorIndexOfStrokeId);
                _item.symtomsName = _cursor.getString(_cursorIndexOfSymtomsName);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Symtoms loadSymtomsId(final int strokeId) {
        final String _sql = "select * from Symtoms where strokeId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, strokeId);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
            final int _cursorIndexOfSymtomsName = _cursor.getColumnIndexOrThrow("symtomsName");
            final Symtoms _result;
            // Only the first row is mapped; any further rows with the same strokeId are ignored.
            if(_cursor.moveToFirst()) {
                _result = new Symtoms();
                _result.strokeId = _cursor.getInt(_cursorIndexOfStrokeId);
                _result.symtomsName = _cursor.getString(_cursorIndexOfSymtomsName);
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
