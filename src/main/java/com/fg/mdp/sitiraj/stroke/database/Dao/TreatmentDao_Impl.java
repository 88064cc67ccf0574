/*
 * Maps Treatment objects to and from rows of the Treatment table through Room's statement and
 * cursor APIs, implementing TreatmentDao. The constructor builds one insert adapter, one
 * delete-by-key adapter and three reusable delete statements, all tied to the same RoomDatabase.
 * Every write runs between beginTransaction and endTransaction on that database, so a thrown
 * exception skips setTransactionSuccessful and the write is rolled back. Reads run a fresh query,
 * find each column by name, and copy every column into a new Treatment, turning stored integers
 * into booleans and a nullable long into a date through DateConverter.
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
import com.fg.mdp.sitiraj.stroke.database.Entity.Treatment;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public class TreatmentDao_Impl implements TreatmentDao {
  // Database that every statement here is compiled against and every transaction is opened on.
  private final RoomDatabase __db;

  // Writes all eleven columns with INSERT OR IGNORE, so a conflicting row is left as it was and no
  // error is raised.
  private final EntityInsertionAdapter __insertionAdapterOfTreatment;

  // Deletes one row per object, matched on treatmentId alone; the object's other fields play no
  // part.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTreatment;

  // The shared statements are compiled once and handed out by acquire; each caller releases its
  // statement in a finally block so later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTreatmentId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByStrokeId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TreatmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTreatment = new EntityInsertionAdapter<Treatment>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound treatmentId of 0 into NULL, so binding 5 stores 5 while binding 0
        // stores NULL in its place.
        return "INSERT OR IGNORE INTO `Treatment`(`treatmentId`,`tPAFlag`,`tPAFlagReason`,`loweringBPFlag`,`tPAFlagById`,`tPAFlagTime`,`strokeId`,`dataUrlLink`,`errorCode`,`error`,`uploadFlag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Treatment value) {
        stmt.bindLong(1, value.treatmentId);
        final int _tmp;
        // Booleans are stored as 1 for true and 0 for false; the reads below map any nonzero value
        // back to true.
        _tmp = value.tPAFlag ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.tPAFlagReason == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.tPAFlagReason);
        }
        final int _tmp_1;
        _tmp_1 = value.loweringBPFlag ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        stmt.bindLong(5, value.tPAFlagById);
        final Long _tmp_2;
        // The converter's result may be null, and in that case column 6 is bound as SQL NULL
        // instead of a number.
        _tmp_2 = DateConverter.toTimestamp(value.tPAFlagTime);
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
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
        final int _tmp_3;
        _tmp_3 = value.uploadFlag ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
      }
    };
    this.__deletionAdapterOfTreatment = new EntityDeletionOrUpdateAdapter<Treatment>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Treatment` WHERE `treatmentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Treatment value) {
        stmt.bindLong(1, value.treatmentId);
      }
    };
    this.__preparedStmtOfDeleteTreatmentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The bound integer becomes the LIKE pattern, e.g. 12 matches a row whose treatmentId is
        // 12.
        final String _query = "delete from Treatment where treatmentId like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByStrokeId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from Treatment where strokeId like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Treatment";
        return _query;
      }
    };
  }

  @Override
  public void insertTreatmentId(Treatment treatment) {
    // The single insert runs in its own transaction; an exception leaves the table unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTreatment.insert(treatment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplaceTreatmentId(Treatment... treatmentId) {
    __db.beginTransaction();
    try {
      // Each object's existing row is deleted by treatmentId first, so the INSERT OR IGNORE that
      // follows writes the new values instead of skipping them; e.g. a stored row 7 is replaced by
      // the passed row 7. Both steps share one transaction, so either both take effect or neither
      // does.
      __deletionAdapterOfTreatment.handleMultiple(treatmentId);
      __insertionAdapterOfTreatment.insert(treatmentId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTreatmentId(Treatment treatmentId) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfTreatment.handle(treatmentId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteTreatmentId(int treatmentId) {
    // Acquired before the transaction opens and released only after it ends, in the finally block,
    // even when executing fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTreatmentId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, treatmentId);
      // Number of rows removed, e.g. 0 when no treatmentId matched.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTreatmentId.release(_stmt);
    }
  }

  @Override
  public void deleteByStrokeId(String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByStrokeId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // strokeId LIKE NULL evaluates to NULL in SQL, so a null argument deletes no rows.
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
      // Removes every row; the table itself remains.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Treatment> loadAllTreatmentId() {
    final String _sql = "select * from Treatment";
    // Query with no arguments; it is released together with the cursor in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are looked up by name, so their order in the table does not matter; a missing
      // column throws IllegalArgumentException.
      final int _cursorIndexOfTreatmentId = _cursor.getColumnIndexOrThrow("treatmentId");
      final int _cursorIndexOfTPAFlag = _cursor.getColumnIndexOrThrow("tPAFlag");
      final int _cursorIndexOfTPAFlagReason = _cursor.getColumnIndexOrThrow("tPAFlagReason");
      final int _cursorIndexOfLoweringBPFlag = _cursor.getColumnIndexOrThrow("loweringBPFlag");
      final int _cursorIndexOfTPAFlagById = _cursor.getColumnIndexOrThrow("tPAFlagById");
      final int _cursorIndexOfTPAFlagTime = _cursor.getColumnIndexOrThrow("tPAFlagTime");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfDataUrlLink = _cursor.getColumnIndexOrThrow("dataUrlLink");
      final int _cursorIndexOfErrorCode = _cursor.getColumnIndexOrThrow("errorCode");
      final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
      final int _cursorIndexOfUploadFlag = _cursor.getColumnIndexOrThrow("uploadFlag");
      // Sized to the row count; an empty table yields an empty list, never null.
      final List<Treatment> _result = new ArrayList<Treatment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Treatment _item;
        _item = new Treatment();
        _item.treatmentId = _cursor.getInt(_cursorIndexOfTreatmentId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTPAFlag);
        // Any nonzero stored value reads as true, e.g. 2 becomes true.
        _item.tPAFlag = _tmp != 0;
        _item.tPAFlagReason = _cursor.getString(_cursorIndexOfTPAFlagReason);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLoweringBPFlag);
        _item.loweringBPFlag = _tmp_1 != 0;
        _item.tPAFlagById = _cursor.getInt(_cursorIndexOfTPAFlagById);
        final Long _tmp_2;
        // The NULL check keeps a missing time null instead of reading it as a number.
        if (_cursor.isNull(_cursorIndexOfTPAFlagTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfTPAFlagTime);
        }
        _item.tPAFlagTime = DateConverter.toDate(_tmp_2);
        // strokeId is read as an int here, while the query methods take it as a String.
        _item.strokeId = _cursor.getInt(_cursorIndexOfStrokeId);
        _item.dataUrlLink = _cursor.getString(_cursorIndexOfDataUrlLink);
        _item.errorCode = _cursor.getString(_cursorIndexOfErrorCode);
        _item.error = _cursor.getString(_cursorIndexOfError);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfUploadFlag);
        _item.uploadFlag = _tmp_3 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor is closed before the query is released, on both normal and exceptional exit.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Treatment loadTreatmentId(int treatmentId) {
    final String _sql = "select * from Treatment where treatmentId = ?";
    // One placeholder, filled with the id just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, treatmentId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTreatmentId = _cursor.getColumnIndexOrThrow("treatmentId");
      final int _cursorIndexOfTPAFlag = _cursor.getColumnIndexOrThrow("tPAFlag");
      final int _cursorIndexOfTPAFlagReason = _cursor.getColumnIndexOrThrow("tPAFlagReason");
      final int _cursorIndexOfLoweringBPFlag = _cursor.getColumnIndexOrThrow("loweringBPFlag");
      final int _cursorIndexOfTPAFlagById = _cursor.getColumnIndexOrThrow("tPAFlagById");
      final int _cursorIndexOfTPAFlagTime = _cursor.getColumnIndexOrThrow("tPAFlagTime");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfDataUrlLink = _cursor.getColumnIndexOrThrow("dataUrlLink");
      final int _cursorIndexOfErrorCode = _cursor.getColumnIndexOrThrow("errorCode");
      final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
      final int _cursorIndexOfUploadFlag = _cursor.getColumnIndexOrThrow("uploadFlag");
      final Treatment _result;
      // Only the first matching row is read; if nothing matches, null is returned.
      if(_cursor.moveToFirst()) {
        _result = new Treatment();
        _result.treatmentId = _cursor.getInt(_cursorIndexOfTreatmentId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTPAFlag);
        _result.tPAFlag = _tmp != 0;
        _result.tPAFlagReason = _cursor.getString(_cursorIndexOfTPAFlagReason);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLoweringBPFlag);
        _result.loweringBPFlag = _tmp_1 != 0;
        _result.tPAFlagById = _cursor.getInt(_cursorIndexOfTPAFlagById);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTPAFlagTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfTPAFlagTime);
        }
        _result.tPAFlagTime = DateConverter.toDate(_tmp_2);
        _result.strokeId = _cursor.getInt(_cursorIndexOfStrokeId);
        _result.dataUrlLink = _cursor.getString(_cursorIndexOfDataUrlLink);
        _result.errorCode = _cursor.getString(_cursorIndexOfErrorCode);
        _result.error = _cursor.getString(_cursorIndexOfError);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfUploadFlag);
        _result.uploadFlag = _tmp_3 != 0;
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
  public Treatment loadTreatmentId(String strokeId) {
    final String _sql = "select * from Treatment where strokeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL, and strokeId = NULL never matches, so the method then
    // returns null.
    if (strokeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strokeId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTreatmentId = _cursor.getColumnIndexOrThrow("treatmentId");
      final int _cursorIndexOfTPAFlag = _cursor.getColumnIndexOrThrow("tPAFlag");
      final int _cursorIndexOfTPAFlagReason = _cursor.getColumnIndexOrThrow("tPAFlagReason");
      final int _cursorIndexOfLoweringBPFlag = _cursor.getColumnIndexOrThrow("loweringBPFlag");
      final int _cursorIndexOfTPAFlagById = _cursor.getColumnIndexOrThrow("tPAFlagById");
      final int _cursorIndexOfTPAFlagTime = _cursor.getColumnIndexOrThrow("tPAFlagTime");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfDataUrlLink = _cursor.getColumnIndexOrThrow("dataUrlLink");
      final int _cursorIndexOfErrorCode = _cursor.getColumnIndexOrThrow("errorCode");
      final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
      final int _cursorIndexOfUploadFlag = _cursor.getColumnIndexOrThrow("uploadFlag");
      final Treatment _result;
      if(_cursor.moveToFirst()) {
        _result = new Treatment();
        _result.treatmentId = _cursor.getInt(_cursorIndexOfTreatmentId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTPAFlag);
        _result.tPAFlag = _tmp != 0;
        _result.tPAFlagReason = _cursor.getString(_cursorIndexOfTPAFlagReason);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLoweringBPFlag);
        _result.loweringBPFlag = _tmp_1 != 0;
        _result.tPAFlagById = _cursor.getInt(_cursorIndexOfTPAFlagById);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTPAFlagTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfTPAFlagTime);
        }
        _result.tPAFlagTime = DateConverter.toDate(_tmp_2);
        _result.strokeId = _cursor.getInt(_cursorIndexOfStrokeId);
        _result.dataUrlLink = _cursor.getString(_cursorIndexOfDataUrlLink);
        _result.errorCode = _cursor.getString(_cursorIndexOfErrorCode);
        _result.error = _cursor.getString(_cursorIndexOfError);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfUploadFlag);
        _result.uploadFlag = _tmp_3 != 0;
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
