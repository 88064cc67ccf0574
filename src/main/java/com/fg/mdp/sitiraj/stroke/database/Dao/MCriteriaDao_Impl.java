/*
 * Carries out each MCriteriaDao call on the RoomDatabase passed to the constructor. Writes use two
 * objects built once in the constructor: an insertion adapter that binds an MCriteria's nine
 * fields, and a shared delete statement. Each write runs in its own transaction, which commits
 * only when setTransactionSuccessful is reached. Reads acquire a pooled RoomSQLiteQuery, bind the
 * filter strings in placeholder order, run it and copy every cursor row into a new MCriteria by
 * column name, releasing cursor and query in finally blocks so both are returned even when mapping
 * throws.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.fg.mdp.sitiraj.stroke.database.Entity.MCriteria;

import java.util.ArrayList;
import java.util.List;

public class MCriteriaDao_Impl implements MCriteriaDao {
    /**
     * Database that every statement, transaction and query below runs against; shared by all
     * methods.
     */
    private final RoomDatabase __db;

    /**
     * Built once and reused by insertMCriteria; holds the INSERT OR IGNORE text and the field
     * binding.
     */
    private final EntityInsertionAdapter __insertionAdapterOfMCriteria;

    /**
     * One compiled DELETE reused across calls; deleteAll must acquire it before use and release it
     * afterwards so later calls can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public MCriteriaDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMCriteria = new EntityInsertionAdapter<MCriteria>(__db) {
            @Override
            public String createQuery() {
                // Columns are listed in the order bind fills slots 1 to 9. nullif(?, 0) turns an
                // index of 0 into NULL, so a fresh MCriteria with index 0 stores NULL there rather
                // than 0. OR IGNORE drops a row that breaks a constraint without raising an error.
                return "INSERT OR IGNORE INTO `MCriteria`(`index`,`CriteriaId`,`Category`,`CriteriaType`,`WithIn3`,`WithIn4dot5`,`flag`,`CriteriaBy`,`desc`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MCriteria value) {
                // Slot numbers follow the column list above, from index in slot 1 and CriteriaId
                // in slot 2 through to desc in slot 9; reordering one side without the other puts
                // values in the wrong columns.
                stmt.bindLong(1, value.index);
                stmt.bindLong(2, value.CriteriaId);
                // String fields are checked so that a null field is stored as SQL NULL through
                // bindNull; the int fields (index, CriteriaId, flag) bind directly.
                if (value.Category == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.Category);
                }
                if (value.CriteriaType == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.CriteriaType);
                }
                if (value.WithIn3 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.WithIn3);
                }
                if (value.WithIn4dot5 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.WithIn4dot5);
                }
                stmt.bindLong(7, value.flag);
                if (value.CriteriaBy == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.CriteriaBy);
                }
                if (value.desc == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.desc);
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM MCriteria";
            }
        };
    }

    @Override
    public void insertMCriteria(MCriteria mCriteria) {
        // The single insert is wrapped in a transaction; if insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls it back. A row skipped by
        // OR IGNORE still commits, with nothing written.
        __db.beginTransaction();
        try {
            __insertionAdapterOfMCriteria.insert(mCriteria);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // The statement is acquired before the transaction opens and released in finally after it
        // ends, so it is handed back even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // Removes every row; the row count returned here is discarded.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<MCriteria> selectMCriteriaWhere(String Category, String CriteriaType,
            String withIn3, String withIn4dot5, String CriteriaBy) {
        // Placeholders run Category, CriteriaType, CriteriaBy, WithIn3, WithIn4dot5, which is not
        // the parameter order, so the binds below pick each argument by name. For example, a call
        // with ("A", "B", "yes", "no", "C") binds A, B, C, yes, no to slots 1 to 5.
        final String _sql = "select * from MCriteria where Category = ? and CriteriaType = ? and CriteriaBy = ? and WithIn3 = ? and WithIn4dot5 = ?";
        // Takes a pooled query object sized for five arguments; it must be released in the finally
        // block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        int _argIndex = 1;
        // A null argument binds NULL; since `= NULL` is never true in SQL, that filter matches no
        // row and the method returns an empty list.
        if (Category == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, Category);
        }
        _argIndex = 2;
        if (CriteriaType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, CriteriaType);
        }
        _argIndex = 3;
        if (CriteriaBy == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, CriteriaBy);
        }
        _argIndex = 4;
        if (withIn3 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, withIn3);
        }
        _argIndex = 5;
        if (withIn4dot5 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, withIn4dot5);
        }
        // Runs the bound query; the cursor is read in full below before it is closed.
        final Cursor _cursor = __db.query(_statement);
        try {
            // Columns are located by name, so a schema change that drops or renames one makes
            // getColumnIndexOrThrow throw IllegalArgumentException rather than read the wrong
            // column.
            final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("index");
            final int _cursorIndexOfCriteriaId = _cursor.getColumnIndexOrThrow("CriteriaId");
            final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("Category");
            final int _cursorIndexOfCriteriaType = _cursor.getColumnIndexOrThrow("CriteriaType");
            final int _cursorIndexOfWithIn3 = _cursor.getColumnIndexOrThrow("WithIn3");
            final int _cursorIndexOfWithIn4dot5 = _cursor.getColumnIndexOrThrow("WithIn4dot5");
            final int _cursorIndexOfFlag = _cursor.getColumnIndexOrThrow("flag");
            final int _cursorIndexOfCriteriaBy = _cursor.getColumnIndexOrThrow("CriteriaBy");
            final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("desc");
            // Sized to the row count up front; an empty result gives an empty list, never null.
            final List<MCriteria> _result = new ArrayList<MCriteria>(_cursor.getCount());
            // Each row becomes a new MCriteria with all nine fields copied; rows keep the order
            // SQLite returns, as the query has no ORDER BY.
            while(_cursor.moveToNext()) {
                final MCriteria _item;
                _item = new MCriteria();
                _item.index = _cursor.getInt(_cursorIndexOfIndex);
                _item.CriteriaId = _cursor.getInt(_cursorIndexOfCriteriaId);
                _item.Category = _cursor.getString(_cursorIndexOfCategory);
                _item.CriteriaType = _cursor.getString(_cursorIndexOfCriteriaType);
                _item.WithIn3 = _cursor.getString(_cursorIndexOfWithIn3);
                _item.WithIn4dot5 = _cursor.getString(_cursorIndexOfWithIn4dot5);
                _item.flag = _cursor.getInt(_cursorIndexOfFlag);
                _item.CriteriaBy = _cursor.getString(_cursorIndexOfCriteriaBy);
                _item.desc = _cursor.getString(_cursorIndexOfDesc);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor before releasing the query, so the pooled object is reused only
            // after its cursor is done.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<MCriteria> selectMCriteriaWhereIn3(String Category, String CriteriaType,
            String withIn3, String CriteriaBy) {
        // Same as selectMCriteriaWhere without the WithIn4dot5 filter; slot 3 is CriteriaBy and
        // slot 4 is withIn3, though withIn3 comes before CriteriaBy in the parameter list.
        final String _sql = "select * from MCriteria where Category = ? and CriteriaType = ? and CriteriaBy = ? and WithIn3 = ?";
        // Sized for four arguments to match the four placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        if (Category == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, Category);
        }
        _argIndex = 2;
        if (CriteriaType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, CriteriaType);
        }
        _argIndex = 3;
        if (CriteriaBy == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, CriteriaBy);
        }
        _argIndex = 4;
        // As elsewhere, a null withIn3 compares against NULL and yields no rows.
        if (withIn3 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, withIn3);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("index");
            final int _cursorIndexOfCriteriaId = _cursor.getColumnIndexOrThrow("CriteriaId");
            final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("Category");
            final int _cursorIndexOfCriteriaType = _cursor.getColumnIndexOrThrow("CriteriaType");
            final int _cursorIndexOfWithIn3 = _cursor.getColumnIndexOrThrow("WithIn3");
            final int _cursorIndexOfWithIn4dot5 = _cursor.getColumnIndexOrThrow("WithIn4dot5");
            final int _cursorIndexOfFlag = _cursor.getColumnIndexOrThrow("flag");
            final int _cursorIndexOfCriteriaBy = _cursor.getColumnIndexOrThrow("CriteriaBy");
            final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("desc");
            // Row mapping here is identical to selectMCriteriaWhere; a column change must be made
            // in all four readers.
            final List<MCriteria> _result = new ArrayList<MCriteria>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final MCriteria _item;
                _item = new MCriteria();
                _item.index = _cursor.getInt(_cursorIndexOfIndex);
                _item.CriteriaId = _cursor.getInt(_cursorIndexOfCriteriaId);
                _item.Category = _cursor.getString(_cursorIndexOfCategory);
                _item.CriteriaType = _cursor.getString(_cursorIndexOfCriteriaType);
                _item.WithIn3 = _cursor.getString(_cursorIndexOfWithIn3);
                _item.WithIn4dot5 = _cursor.getString(_cursorIndexOfWithIn4dot5);
                _item.flag = _cursor.getInt(_cursorIndexOfFlag);
                _item.CriteriaBy = _cursor.getString(_cursorIndexOfCriteriaBy);
                _item.desc = _cursor.getString(_cursorIndexOfDesc);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<MCriteria> selectMCriteriaWhereIn4dot5(String Category, String CriteriaType,
            String withIn4dot5, String CriteriaBy) {
        // Mirrors selectMCriteriaWhereIn3 with WithIn4dot5 in slot 4; WithIn3 is not filtered, so
        // rows with any WithIn3 value match.
        final String _sql = "select * from MCriteria where Category = ? and CriteriaType = ? and CriteriaBy = ? and WithIn4dot5 = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        if (Category == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, Category);
        }
        _argIndex = 2;
        if (CriteriaType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, CriteriaType);
        }
        _argIndex = 3;
        if (CriteriaBy == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, CriteriaBy);
        }
        _argIndex = 4;
        // A null withIn4dot5 binds NULL and matches nothing.
        if (withIn4dot5 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, withIn4dot5);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("index");
            final int _cursorIndexOfCriteriaId = _cursor.getColumnIndexOrThrow("CriteriaId");
            final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("Category");
            final int _cursorIndexOfCriteriaType = _cursor.getColumnIndexOrThrow("CriteriaType");
            final int _cursorIndexOfWithIn3 = _cursor.getColumnIndexOrThrow("WithIn3");
            final int _cursorIndexOfWithIn4dot5 = _cursor.getColumnIndexOrThrow("WithIn4dot5");
            final int _cursorIndexOfFlag = _cursor.getColumnIndexOrThrow("flag");
            final int _cursorIndexOfCriteriaBy = _cursor.getColumnIndexOrThrow("CriteriaBy");
            final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("desc");
            // Same mapping as the other readers: every column, including the unfiltered WithIn3,
            // is copied onto each item.
            final List<MCriteria> _result = new ArrayList<MCriteria>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final MCriteria _item;
                _item = new MCriteria();
                _item.index = _cursor.getInt(_cursorIndexOfIndex);
                _item.CriteriaId = _cursor.getInt(_cursorIndexOfCriteriaId);
                _item.Category = _cursor.getString(_cursorIndexOfCategory);
                _item.CriteriaType = _cursor.getString(_cursorIndexOfCriteriaType);
                _item.WithIn3 = _cursor.getString(_cursorIndexOfWithIn3);
                _item.WithIn4dot5 = _cursor.getString(_cursorIndexOfWithIn4dot5);
                _item.flag = _cursor.getInt(_cursorIndexOfFlag);
                _item.CriteriaBy = _cursor.getString(_cursorIndexOfCriteriaBy);
                _item.desc = _cursor.getString(_cursorIndexOfDesc);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<MCriteria> MCriteria() {
        // No WHERE clause and zero arguments, so the whole table is returned; acquire is still
        // paired with release in finally.
        final String _sql = "select * from MCriteria";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("index");
            final int _cursorIndexOfCriteriaId = _cursor.getColumnIndexOrThrow("CriteriaId");
            final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("Category");
            final int _cursorIndexOfCriteriaType = _cursor.getColumnIndexOrThrow("CriteriaType");
            final int _cursorIndexOfWithIn3 = _cursor.getColumnIndexOrThrow("WithIn3");
            final int _cursorIndexOfWithIn4dot5 = _cursor.getColumnIndexOrThrow("WithIn4dot5");
            final int _cursorIndexOfFlag = _cursor.getColumnIndexOrThrow("flag");
            final int _cursorIndexOfCriteriaBy = _cursor.getColumnIndexOrThrow("CriteriaBy");
            final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("desc");
            // An empty table yields an empty list.
            final List<MCriteria> _result = new ArrayList<MCriteria>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final MCriteria _item;
                _item = new MCriteria();
                _item.index = _cursor.getInt(_cursorIndexOfIndex);
                _item.CriteriaId = _cursor.getInt(_cursorIndexOfCriteriaId);
                _item.Category = _cursor.getString(_cursorIndexOfCategory);
                _item.CriteriaType = _cursor.getString(_cursorIndexOfCriteriaType);
                _item.WithIn3 = _cursor.getString(_cursorIndexOfWithIn3);
                _item.WithIn4dot5 = _cursor.getString(_cursorIndexOfWithIn4dot5);
                _item.flag = _cursor.getInt(_cursorIndexOfFlag);
                _item.CriteriaBy = _cursor.getString(_cursorIndexOfCriteriaBy);
                _item.desc = _cursor.getString(_cursorIndexOfDesc);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cursor and pooled query are freed even if a column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }
}
