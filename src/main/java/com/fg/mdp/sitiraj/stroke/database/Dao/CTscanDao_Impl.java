/*
 * Stores and reads CTscan rows keyed by strokeId, all against one RoomDatabase. Inserts go through
 * an EntityInsertionAdapter whose bind maps entity fields onto eight placeholders. The update
 * reuses one shared prepared statement, acquired and released on each call. Reads bind a
 * RoomSQLiteQuery, walk the Cursor and copy each column into a new CTscan. Each write runs in a
 * transaction that is marked successful only after its statement runs, so an exception rolls it
 * back. criteriaFlag is stored as 1 or 0 and read back as true for any non-zero value.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.fg.mdp.sitiraj.stroke.database.Entity.CTscan;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public class CTscanDao_Impl implements CTscanDao {
  // Database that every statement and query in this class runs against, shared by the adapter and
  // statement built in the constructor.
  private final RoomDatabase __db;

  // Builds the INSERT once and binds a CTscan to it on each insertCTscan call.
  private final EntityInsertionAdapter __insertionAdapterOfCTscan;

  // Shared UPDATE statement; each acquire must be matched by a release, which updateCTscan does in
  // its finally block.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCTscan;

  public CTscanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCTscan = new EntityInsertionAdapter<CTscan>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL in place of a CTscanId of 0, while a value such as 5 is inserted
        // as 5; OR ABORT makes a constraint conflict throw instead of skipping the row.
        return "INSERT OR ABORT INTO `CTscan`(`CTscanId`,`strokeId`,`ASPESTScore`,`CTscanTime`,`criteriaId`,`criteriaFlag`,`ASPESTtime`,`ASPESTbyId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CTscan value) {
        // Placeholder indices 1 to 8 follow the column order in createQuery, so reordering one
        // without the other binds values to the wrong columns.
        stmt.bindLong(1, value.CTscanId);
        // Each nullable string field is bound as SQL NULL when it is absent.
        if (value.strokeId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.strokeId);
        }
        stmt.bindLong(3, value.ASPESTScore);
        if (value.CTscanTime == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.CTscanTime);
        }
        if (value.criteriaId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.criteriaId);
        }
        final int _tmp;
        // The boolean is stored as an integer: true becomes 1, false becomes 0.
        _tmp = value.criteriaFlag ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.ASPESTtime == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.ASPESTtime);
        }
        if (value.ASPESTbyId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.ASPESTbyId);
        }
      }
    };
    this.__preparedStmtOfUpdateCTscan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE CTscan SET ASPESTScore = ?, CTscanTime =?, criteriaId =?, criteriaFlag =?, ASPESTtime =?, ASPESTbyId =? WHERE strokeId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertCTscan(CTscan ctscan) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCTscan.insert(ctscan);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCTscan(int ASPESTScore, String CTscanTime, String criteriaId,
      boolean criteriaFlag, String ASPESTtime, String ASPESTbyId, String strokeId) {
    // The statement is acquired before the transaction starts and released in finally whatever
    // happens.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCTscan.acquire();
    __db.beginTransaction();
    try {
      // Positions 1 to 6 follow the SET list in order, and position 7 is the WHERE strokeId value.
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, ASPESTScore);
      _argIndex = 2;
      if (CTscanTime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, CTscanTime);
      }
      _argIndex = 3;
      if (criteriaId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, criteriaId);
      }
      _argIndex = 4;
      final int _tmp;
      _tmp = criteriaFlag ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 5;
      if (ASPESTtime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, ASPESTtime);
      }
      _argIndex = 6;
      if (ASPESTbyId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, ASPESTbyId);
      }
      _argIndex = 7;
      // A null strokeId binds NULL, and since strokeId = NULL is never true in SQL the update then
      // changes no rows.
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      // Changes every row with the given strokeId; zero matching rows is not an error and the
      // count is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back to the shared holder only after the transaction has ended.
      __preparedStmtOfUpdateCTscan.release(_stmt);
    }
  }

  @Override
  public List<CTscan> loadAllCTscan() {
    final String _sql = "select * from CTscan";
    // The query takes no bound arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws if the table lacks the named column, before any row is read.
      final int _cursorIndexOfCTscanId = _cursor.getColumnIndexOrThrow("CTscanId");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfASPESTScore = _cursor.getColumnIndexOrThrow("ASPESTScore");
      final int _cursorIndexOfCTscanTime = _cursor.getColumnIndexOrThrow("CTscanTime");
      final int _cursorIndexOfCriteriaId = _cursor.getColumnIndexOrThrow("criteriaId");
      final int _cursorIndexOfCriteriaFlag = _cursor.getColumnIndexOrThrow("criteriaFlag");
      final int _cursorIndexOfASPESTtime = _cursor.getColumnIndexOrThrow("ASPESTtime");
      final int _cursorIndexOfASPESTbyId = _cursor.getColumnIndexOrThrow("ASPESTbyId");
      // The list is pre-sized to the row count; an empty table yields an empty list, not null.
      final List<CTscan> _result = new ArrayList<CTscan>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CTscan _item;
        _item = new CTscan();
        _item.CTscanId = _cursor.getInt(_cursorIndexOfCTscanId);
        _item.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        _item.ASPESTScore = _cursor.getInt(_cursorIndexOfASPESTScore);
        _item.CTscanTime = _cursor.getString(_cursorIndexOfCTscanTime);
        _item.criteriaId = _cursor.getString(_cursorIndexOfCriteriaId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCriteriaFlag);
        // Any non-zero stored value reads as true, so 1 gives true and 0 gives false.
        _item.criteriaFlag = _tmp != 0;
        _item.ASPESTtime = _cursor.getString(_cursorIndexOfASPESTtime);
        _item.ASPESTbyId = _cursor.getString(_cursorIndexOfASPESTbyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CTscan loadCTscanId(String strokeId) {
    final String _sql = "select * from CTscan where strokeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null strokeId binds NULL, which matches no row, so the method returns null.
    if (strokeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strokeId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCTscanId = _cursor.getColumnIndexOrThrow("CTscanId");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfASPESTScore = _cursor.getColumnIndexOrThrow("ASPESTScore");
      final int _cursorIndexOfCTscanTime = _cursor.getColumnIndexOrThrow("CTscanTime");
      final int _cursorIndexOfCriteriaId = _cursor.getColumnIndexOrThrow("criteriaId");
      final int _cursorIndexOfCriteriaFlag = _cursor.getColumnIndexOrThrow("criteriaFlag");
      final int _cursorIndexOfASPESTtime = _cursor.getColumnIndexOrThrow("ASPESTtime");
      final int _cursorIndexOfASPESTbyId = _cursor.getColumnIndexOrThrow("ASPESTbyId");
      final CTscan _result;
      // Only the first row is read; without an ORDER BY, which row comes first among several
      // sharing a strokeId is up to SQLite.
      if(_cursor.moveToFirst()) {
        _result = new CTscan();
        _result.CTscanId = _cursor.getInt(_cursorIndexOfCTscanId);
        _result.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        _result.ASPESTScore = _cursor.getInt(_cursorIndexOfASPESTScore);
        _result.CTscanTime = _cursor.getString(_cursorIndexOfCTscanTime);
        _result.criteriaId = _cursor.getString(_cursorIndexOfCriteriaId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCriteriaFlag);
        _result.criteriaFlag = _tmp != 0;
        _result.ASPESTtime = _cursor.getString(_cursorIndexOfASPESTtime);
        _result.ASPESTbyId = _cursor.getString(_cursorIndexOfASPESTbyId);
      } else {
        // No matching row yields null, so callers must check before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CTscan loadASPESTScore(String strokeId) {
    // Runs the same query and mapping as loadCTscanId and returns the whole first matching row,
    // not just its score.
    final String _sql = "select * from CTscan where strokeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (strokeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strokeId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCTscanId = _cursor.getColumnIndexOrThrow("CTscanId");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfASPESTScore = _cursor.getColumnIndexOrThrow("ASPESTScore");
      final int _cursorIndexOfCTscanTime = _cursor.getColumnIndexOrThrow("CTscanTime");
      final int _cursorIndexOfCriteriaId = _cursor.getColumnIndexOrThrow("criteriaId");
      final int _cursorIndexOfCriteriaFlag = _cursor.getColumnIndexOrThrow("criteriaFlag");
      final int _cursorIndexOfASPESTtime = _cursor.getColumnIndexOrThrow("ASPESTtime");
      final int _cursorIndexOfASPESTbyId = _cursor.getColumnIndexOrThrow("ASPESTbyId");
      final CTscan _result;
      if(_cursor.moveToFirst()) {
        _result = new CTscan();
        _result.CTscanId = _cursor.getInt(_cursorIndexOfCTscanId);
        _result.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        _result.ASPESTScore = _cursor.getInt(_cursorIndexOfASPESTScore);
        _result.CTscanTime = _cursor.getString(_cursorIndexOfCTscanTime);
        _result.criteriaId = _cursor.getString(_cursorIndexOfCriteriaId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCriteriaFlag);
        _result.criteriaFlag = _tmp != 0;
        _result.ASPESTtime = _cursor.getString(_cursorIndexOfASPESTtime);
        _result.ASPESTbyId = _cursor.getString(_cursorIndexOfASPESTbyId);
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
