/*
 * Stores and reads TreatmentSummaryConfirmation rows through a Room RoomDatabase, implementing
 * TreatmentSummaryConfirmationDao. The constructor builds one insert adapter, one key-based delete
 * adapter and three reusable delete statements, all tied to the same database. Each write method
 * runs inside a transaction that commits only if setTransactionSuccessful is reached before
 * endTransaction. Entities become rows by binding twelve columns in a fixed order, and rows become
 * entities by reading those columns back by name. Booleans are stored as 1 or 0 and dates as
 * timestamps via DateConverter. The read methods run without a transaction and close their cursor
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

import com.fg.mdp.sitiraj.stroke.database.DateConverter;
import com.fg.mdp.sitiraj.stroke.database.Entity.TreatmentSummaryConfirmation;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class TreatmentSummaryConfirmationDao_Impl implements TreatmentSummaryConfirmationDao {
  /**
   * Shared by every adapter and statement below, and the source of all transactions and queries in
   * this class.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both insert methods.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTreatmentSummaryConfirmation;

  /**
   * Used for single and batch deletes, and as the first step of the insert-or-replace batch.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTreatmentSummaryConfirmation;

  /**
   * Each shared statement is compiled once and handed out by acquire, and must be given back by
   * release after use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTreatmentSummaryConfirmationId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByStrokeId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TreatmentSummaryConfirmationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTreatmentSummaryConfirmation = new EntityInsertionAdapter<TreatmentSummaryConfirmation>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes a row whose key already exists get skipped without an error, leaving the
        // stored row unchanged; nullif turns an id of 0 into NULL, so an entity whose
        // treatmentSummaryId is still 0 is not stored with a literal key of 0.
        return "INSERT OR IGNORE INTO `TreatmentSummaryConfirmation`(`treatmentSummaryId`,`strokeId`,`admitFlag`,`admitById`,`admitTime`,`confirmFlag`,`confirmByID`,`confirmTime`,`dataUrlLink`,`errorCode`,`error`,`uploadFlag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TreatmentSummaryConfirmation value) {
        // Indexes 1 to 12 must follow the column order in createQuery; moving a bind here without
        // changing the query puts values into the wrong columns.
        stmt.bindLong(1, value.treatmentSummaryId);
        stmt.bindLong(2, value.strokeId);
        final int _tmp;
        _tmp = value.admitFlag ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.admitById);
        // A null admitTime goes through the converter, and a null result is stored as SQL NULL
        // rather than as a number.
        final Long _tmp_1 = DateConverter.toTimestamp(value.admitTime);
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.confirmFlag ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        stmt.bindLong(7, value.confirmByID);
        final Long _tmp_3 = DateConverter.toTimestamp(value.confirmTime);
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_3);
        }
        // Text columns bind NULL explicitly when the field is null instead of passing null to
        // bindString.
        if (value.dataUrlLink == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.dataUrlLink);
        }
        if (value.errorCode == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.errorCode);
        }
        if (value.error == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.error);
        }
        final int _tmp_4;
        _tmp_4 = value.uploadFlag ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
      }
    };
    this.__deletionAdapterOfTreatmentSummaryConfirmation = new EntityDeletionOrUpdateAdapter<TreatmentSummaryConfirmation>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so every other field of the passed entity is ignored when
        // deleting.
        return "DELETE FROM `TreatmentSummaryConfirmation` WHERE `treatmentSummaryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TreatmentSummaryConfirmation value) {
        stmt.bindLong(1, value.treatmentSummaryId);
      }
    };
    this.__preparedStmtOfDeleteTreatmentSummaryConfirmationId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from TreatmentSummaryConfirmation where treatmentSummaryId like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByStrokeId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from TreatmentSummaryConfirmation where strokeId like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TreatmentSummaryConfirmation";
        return _query;
      }
    };
  }

  @Override
  public void insertTreatmentSummaryConfirmationId(
      TreatmentSummaryConfirmation treatmentSummaryConfirmation) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls it back;
    // a key conflict is not an error, because the query ignores it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTreatmentSummaryConfirmation.insert(treatmentSummaryConfirmation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplaceTTreatmentSummaryConfirmationId(
      TreatmentSummaryConfirmation... treatmentSummaryId) {
    __db.beginTransaction();
    try {
      // All entities go in one transaction, so an error on any of them rolls back the whole batch.
      // Stored rows with the same keys are deleted first, so the given rows replace them.
      __deletionAdapterOfTreatmentSummaryConfirmation.handleMultiple(treatmentSummaryId);
      // Entities whose id is 0 are sent to this insert with a NULL key through nullif, so they are
      // added as new rows rather than replacing one.
      __insertionAdapterOfTreatmentSummaryConfirmation.insert(treatmentSummaryId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTreatmentSummaryConfirmationId(
      TreatmentSummaryConfirmation treatmentSummaryId) {
    __db.beginTransaction();
    try {
      // Removes at most the row matching the entity's treatmentSummaryId; a missing row is not an
      // error.
      __deletionAdapterOfTreatmentSummaryConfirmation.handle(treatmentSummaryId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteTreatmentSummaryConfirmationId(int treatmentSummaryId) {
    // The statement is taken before the transaction opens and released in finally after it ends,
    // so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTreatmentSummaryConfirmationId.acquire();
    __db.beginTransaction();
    try {
      long _tmp;
      _tmp = treatmentSummaryId;
      _stmt.bindLong(1, _tmp);
      // Returns the number of rows the delete removed, for example 0 when no row has that id.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTreatmentSummaryConfirmationId.release(_stmt);
    }
  }

  @Override
  public void deleteByStrokeId(String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByStrokeId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null strokeId binds NULL, and strokeId LIKE NULL is never true in SQL, so nothing is
      // deleted in that case.
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      // The affected row count is discarded, unlike the int overload above.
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
      // Removes every row in one statement; the count is not reported to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<TreatmentSummaryConfirmation> loadAllTreatmentSummaryConfirmationId() {
    final String _sql = "select * from TreatmentSummaryConfirmation";
    // The query has no arguments, so it is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // here if the result lacks any of the twelve columns.
      final int _cursorIndexOfTreatmentSummaryId = _cursor.getColumnIndexOrThrow("treatmentSummaryId");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfAdmitFlag = _cursor.getColumnIndexOrThrow("admitFlag");
      final int _cursorIndexOfAdmitById = _cursor.getColumnIndexOrThrow("admitById");
      final int _cursorIndexOfAdmitTime = _cursor.getColumnIndexOrThrow("admitTime");
      final int _cursorIndexOfConfirmFlag = _cursor.getColumnIndexOrThrow("confirmFlag");
      final int _cursorIndexOfConfirmByID = _cursor.getColumnIndexOrThrow("confirmByID");
      final int _cursorIndexOfConfirmTime = _cursor.getColumnIndexOrThrow("confirmTime");
      final int _cursorIndexOfDataUrlLink = _cursor.getColumnIndexOrThrow("dataUrlLink");
      final int _cursorIndexOfErrorCode = _cursor.getColumnIndexOrThrow("errorCode");
      final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
      final int _cursorIndexOfUploadFlag = _cursor.getColumnIndexOrThrow("uploadFlag");
      // Presized from getCount, which equals the number of rows the loop adds.
      final List<TreatmentSummaryConfirmation> _result = new ArrayList<TreatmentSummaryConfirmation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TreatmentSummaryConfirmation _item;
        _item = new TreatmentSummaryConfirmation();
        _item.treatmentSummaryId = _cursor.getInt(_cursorIndexOfTreatmentSummaryId);
        _item.strokeId = _cursor.getInt(_cursorIndexOfStrokeId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAdmitFlag);
        // Any nonzero stored value reads as true, so both 1 and 2 give true.
        _item.admitFlag = _tmp != 0;
        _item.admitById = _cursor.getInt(_cursorIndexOfAdmitById);
        final Long _tmp_1;
        // Checked with isNull first so that a NULL time reaches DateConverter.toDate as null
        // instead of as a number read by getLong.
        if (_cursor.isNull(_cursorIndexOfAdmitTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfAdmitTime);
        }
        _item.admitTime = DateConverter.toDate(_tmp_1);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfConfirmFlag);
        _item.confirmFlag = _tmp_2 != 0;
        _item.confirmByID = _cursor.getInt(_cursorIndexOfConfirmByID);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfConfirmTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfConfirmTime);
        }
        _item.confirmTime = DateConverter.toDate(_tmp_3);
        // getString gives null for a NULL column, so nulls written by bind come back as nulls.
        _item.dataUrlLink = _cursor.getString(_cursorIndexOfDataUrlLink);
        _item.errorCode = _cursor.getString(_cursorIndexOfErrorCode);
        _item.error = _cursor.getString(_cursorIndexOfError);
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfUploadFlag);
        _item.uploadFlag = _tmp_4 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally keeps both from leaking when a
      // column lookup or conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TreatmentSummaryConfirmation loadTreatmentSummaryConfirmationId(int treatmentSummaryId) {
    final String _sql = "select * from TreatmentSummaryConfirmation where treatmentSummaryId = ?";
    // One bind slot, filled with the requested id just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, treatmentSummaryId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTreatmentSummaryId = _cursor.getColumnIndexOrThrow("treatmentSummaryId");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfAdmitFlag = _cursor.getColumnIndexOrThrow("admitFlag");
      final int _cursorIndexOfAdmitById = _cursor.getColumnIndexOrThrow("admitById");
      final int _cursorIndexOfAdmitTime = _cursor.getColumnIndexOrThrow("admitTime");
      final int _cursorIndexOfConfirmFlag = _cursor.getColumnIndexOrThrow("confirmFlag");
      final int _cursorIndexOfConfirmByID = _cursor.getColumnIndexOrThrow("confirmByID");
      final int _cursorIndexOfConfirmTime = _cursor.getColumnIndexOrThrow("confirmTime");
      final int _cursorIndexOfDataUrlLink = _cursor.getColumnIndexOrThrow("dataUrlLink");
      final int _cursorIndexOfErrorCode = _cursor.getColumnIndexOrThrow("errorCode");
      final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
      final int _cursorIndexOfUploadFlag = _cursor.getColumnIndexOrThrow("uploadFlag");
      final TreatmentSummaryConfirmation _result;
      // Only the first matching row is read; with no match the method returns null rather than
      // throwing.
      if(_cursor.moveToFirst()) {
        _result = new TreatmentSummaryConfirmation();
        _result.treatmentSummaryId = _cursor.getInt(_cursorIndexOfTreatmentSummaryId);
        _result.strokeId = _cursor.getInt(_cursorIndexOfStrokeId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAdmitFlag);
        _result.admitFlag = _tmp != 0;
        _result.admitById = _cursor.getInt(_cursorIndexOfAdmitById);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdmitTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfAdmitTime);
        }
        _result.admitTime = DateConverter.toDate(_tmp_1);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfConfirmFlag);
        _result.confirmFlag = _tmp_2 != 0;
        _result.confirmByID = _cursor.getInt(_cursorIndexOfConfirmByID);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfConfirmTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfConfirmTime);
        }
        _result.confirmTime = DateConverter.toDate(_tmp_3);
        _result.dataUrlLink = _cursor.getString(_cursorIndexOfDataUrlLink);
        _result.errorCode = _cursor.getString(_cursorIndexOfErrorCode);
        _result.error = _cursor.getString(_cursorIndexOfError);
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfUploadFlag);
        _result.uploadFlag = _tmp_4 != 0;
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
