/*
 * Maps Ward objects to rows of the Ward table and back, through the Room database passed in at
 * construction. The constructor builds one insert adapter, one delete-by-key adapter and three
 * reusable delete statements. Every write method opens a transaction, runs one of these and ends
 * the transaction in a finally block, so a thrown exception rolls the write back. The two read
 * methods run a select, look up each column's position once by name, and copy every column of each
 * row into a new Ward, turning 0/1 integers into booleans and longs into dates through
 * DateConverter.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.fg.mdp.sitiraj.stroke.database.DateConverter;
import com.fg.mdp.sitiraj.stroke.database.Entity.Ward;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class WardDao_Impl implements WardDao {
  /**
   * Database that every statement and query here runs against; it also owns the transactions the
   * write methods open.
   */
  private final RoomDatabase __db;

  /**
   * Shared by both insert methods; the order of its binds must match the 11 placeholders in its
   * SQL.
   */
  private final EntityInsertionAdapter __insertionAdapterOfWard;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfWard;

  /**
   * The three shared delete statements below are each acquired, bound, run and released in a
   * finally block, so the next call can reuse the same compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteWardId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByStrokeId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public WardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWard = new EntityInsertionAdapter<Ward>(__db) {
      @Override
      public String createQuery() {
        // A wardId of 0 passes through nullif as NULL, so a Ward whose id was never set reaches
        // the table as NULL instead of 0; with OR IGNORE, a row that breaks a constraint such as a
        // duplicate key is skipped instead of raising an error.
        return "INSERT OR IGNORE INTO `Ward`(`wardId`,`wardName`,`ordinal`,`isActive`,`createById`,`createDate`,`strokeId`,`dataUrlLink`,`errorCode`,`error`,`uploadFlag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ward value) {
        // Placeholder positions follow the column list in the SQL: 1 is wardId and 11 is
        // uploadFlag.
        stmt.bindLong(1, value.wardId);
        // bindString does not accept null, so each nullable text field is checked first and
        // written as SQL NULL.
        if (value.wardName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.wardName);
        }
        stmt.bindLong(3, value.ordinal);
        final int _tmp;
        // Booleans are stored as 1 for true and 0 for false; the read methods turn any non-zero
        // value back into true.
        _tmp = value.isActive ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.createById);
        final Long _tmp_1;
        // The date is stored as the Long that DateConverter returns; a null result is written as
        // SQL NULL.
        _tmp_1 = DateConverter.toTimestamp(value.createDate);
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        stmt.bindLong(7, value.strokeId);
        if (value.dataUrlLink == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.dataUrlLink);
        }
        if (value.errorCode == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.errorCode);
        }
        if (value.error == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.error);
        }
        final int _tmp_2;
        _tmp_2 = value.uploadFlag ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
      }
    };
    this.__deletionAdapterOfWard = new EntityDeletionOrUpdateAdapter<Ward>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by wardId alone, so the other fields of the passed Ward play no part in
        // which row is removed.
        return "DELETE FROM `Ward` WHERE `wardId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ward value) {
        stmt.bindLong(1, value.wardId);
      }
    };
    this.__preparedStmtOfDeleteWardId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from Ward where wardId like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByStrokeId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from Ward where strokeId like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Ward";
        return _query;
      }
    };
  }

  @Override
  public void insertWard(Ward ward) {
    __db.beginTransaction();
    try {
      // Because the insert uses OR IGNORE, a Ward whose key already exists leaves the stored row
      // unchanged and this call does not fail.
      __insertionAdapterOfWard.insert(ward);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplaceWardId(Ward... wardId) {
    __db.beginTransaction();
    try {
      // Every Ward in the array is inserted inside one transaction, so if one throws, none of them
      // are kept. Stored rows with the same keys are deleted first, so the given rows replace
      // them.
      __deletionAdapterOfWard.handleMultiple(wardId);
      __insertionAdapterOfWard.insert(wardId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteWardId(Ward wardId) {
    __db.beginTransaction();
    try {
      // Removes the stored row whose wardId equals the given object's wardId; if no row matches,
      // nothing changes and no error is raised.
      __deletionAdapterOfWard.handle(wardId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteWardId(int wardId) {
    // The shared statement must be released in the finally block even when the delete throws, or
    // it cannot be handed out again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWardId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, wardId);
      // Number of rows removed: for example 1 when one row had this wardId, and 0 when none did.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWardId.release(_stmt);
    }
  }

  @Override
  public void deleteByStrokeId(String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByStrokeId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null strokeId is bound as SQL NULL; a comparison with NULL is never true in SQL, so no
      // row is deleted.
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByStrokeId.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of Ward in one statement; the table itself stays.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Ward> loadAllWard() {
    final String _sql = "select * from Ward";
    // Zero arguments, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop; getColumnIndexOrThrow raises
      // an exception if the result lacks a column, instead of reading the wrong one.
      final int _cursorIndexOfWardId = _cursor.getColumnIndexOrThrow("wardId");
      final int _cursorIndexOfWardName = _cursor.getColumnIndexOrThrow("wardName");
      final int _cursorIndexOfOrdinal = _cursor.getColumnIndexOrThrow("ordinal");
      final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("isActive");
      final int _cursorIndexOfCreateById = _cursor.getColumnIndexOrThrow("createById");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfDataUrlLink = _cursor.getColumnIndexOrThrow("dataUrlLink");
      final int _cursorIndexOfErrorCode = _cursor.getColumnIndexOrThrow("errorCode");
      final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
      final int _cursorIndexOfUploadFlag = _cursor.getColumnIndexOrThrow("uploadFlag");
      // Sized to the row count up front; an empty table gives an empty list, never null.
      final List<Ward> _result = new ArrayList<Ward>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Ward _item;
        _item = new Ward();
        _item.wardId = _cursor.getInt(_cursorIndexOfWardId);
        _item.wardName = _cursor.getString(_cursorIndexOfWardName);
        _item.ordinal = _cursor.getInt(_cursorIndexOfOrdinal);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _item.isActive = _tmp != 0;
        _item.createById = _cursor.getInt(_cursorIndexOfCreateById);
        final Long _tmp_1;
        // NULL is checked before reading, so a missing date reaches DateConverter as null rather
        // than as a number.
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        _item.createDate = DateConverter.toDate(_tmp_1);
        _item.strokeId = _cursor.getInt(_cursorIndexOfStrokeId);
        _item.dataUrlLink = _cursor.getString(_cursorIndexOfDataUrlLink);
        _item.errorCode = _cursor.getString(_cursorIndexOfErrorCode);
        _item.error = _cursor.getString(_cursorIndexOfError);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUploadFlag);
        _item.uploadFlag = _tmp_2 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Ward loadWardId(int wardId) {
    final String _sql = "select * from Ward where wardId = ?";
    // One argument, bound at position 1 to the wardId placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, wardId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfWardId = _cursor.getColumnIndexOrThrow("wardId");
      final int _cursorIndexOfWardName = _cursor.getColumnIndexOrThrow("wardName");
      final int _cursorIndexOfOrdinal = _cursor.getColumnIndexOrThrow("ordinal");
      final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("isActive");
      final int _cursorIndexOfCreateById = _cursor.getColumnIndexOrThrow("createById");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfDataUrlLink = _cursor.getColumnIndexOrThrow("dataUrlLink");
      final int _cursorIndexOfErrorCode = _cursor.getColumnIndexOrThrow("errorCode");
      final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
      final int _cursorIndexOfUploadFlag = _cursor.getColumnIndexOrThrow("uploadFlag");
      final Ward _result;
      // Only the first matching row is read; with no match the method returns null, so callers
      // must check for it.
      if(_cursor.moveToFirst()) {
        _result = new Ward();
        _result.wardId = _cursor.getInt(_cursorIndexOfWardId);
        _result.wardName = _cursor.getString(_cursorIndexOfWardName);
        _result.ordinal = _cursor.getInt(_cursorIndexOfOrdinal);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _result.isActive = _tmp != 0;
        _result.createById = _cursor.getInt(_cursorIndexOfCreateById);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        _result.createDate = DateConverter.toDate(_tmp_1);
        _result.strokeId = _cursor.getInt(_cursorIndexOfStrokeId);
        _result.dataUrlLink = _cursor.getString(_cursorIndexOfDataUrlLink);
        _result.errorCode = _cursor.getString(_cursorIndexOfErrorCode);
        _result.error = _cursor.getString(_cursorIndexOfError);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUploadFlag);
        _result.uploadFlag = _tmp_2 != 0;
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
