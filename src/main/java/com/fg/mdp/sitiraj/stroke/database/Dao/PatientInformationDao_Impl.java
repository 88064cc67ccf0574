/*
 * Implements PatientInformationDao on a RoomDatabase. Each SQL statement is compiled once and its
 * arguments are bound on every call. The constructor builds an insertion adapter, a delete-by-id
 * adapter and one shared statement for each delete or update query. Each write method acquires its
 * statement and runs it inside a database transaction. It marks success only after execution, then
 * ends the transaction and only after that releases the statement. The two reads bind their
 * arguments to a pooled RoomSQLiteQuery and walk the cursor, mapping each row into a
 * PatientInformation column by column; 0/1 integers become booleans, and stored longs become dates
 * through DateConverter.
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
import com.fg.mdp.sitiraj.stroke.database.Entity.PatientInformation;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PatientInformationDao_Impl implements PatientInformationDao {
  /**
   * The database every statement runs against; it also owns the transactions that the write
   * methods open.
   */
  private final RoomDatabase __db;

  /**
   * Binds all eight columns of an entity into the INSERT OR IGNORE statement; both insert methods
   * share it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPatientInformation;

  /**
   * Deletes by patientInformationId only; the single-entity delete uses it, and so does the first
   * step of insert-or-replace.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPatientInformation;

  /**
   * Each SharedSQLiteStatement field holds one compiled statement that acquire hands out and
   * release takes back, so calls reuse it instead of compiling it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletepatientProfileId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByStrokeId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateContentsignFlag;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNotTreatmentFlag;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNotTreatmentReason;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePatientInformationSheetFlag;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePatientInformationById;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePatientInformationDate;

  public PatientInformationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPatientInformation = new EntityInsertionAdapter<PatientInformation>(__db) {
      @Override
      public String createQuery() {
        // nullif sends an id of 0 as NULL, so an entity whose patientInformationId is 0 is
        // inserted without an explicit key, while an id of 42 is written as 42.
        return "INSERT OR IGNORE INTO `PatientInformation`(`patientInformationId`,`contentsignFlag`,`notTreatmentFlag`,`notTreatmentReason`,`patientInformationSheetFlag`,`patientInformationById`,`patientInformationDate`,`strokeId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatientInformation value) {
        // Placeholders are bound by position and must match the column list above: position 1 is
        // the id and position 8 is strokeId, so reordering either side means changing both
        // together.
        stmt.bindLong(1, value.patientInformationId);
        final int _tmp;
        // Booleans are stored as 1 or 0; the readers below treat any nonzero value as true.
        _tmp = value.contentsignFlag ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.notTreatmentFlag ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        // A null reason is stored as SQL NULL rather than as a string.
        if (value.notTreatmentReason == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.notTreatmentReason);
        }
        final int _tmp_2;
        _tmp_2 = value.patientInformationSheetFlag ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        stmt.bindLong(6, value.patientInformationById);
        final Long _tmp_3;
        // The date is first converted to a Long; a null result is stored as NULL, and any other
        // value is stored as that number.
        _tmp_3 = DateConverter.toTimestamp(value.patientInformationDate);
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_3);
        }
        if (value.strokeId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.strokeId);
        }
      }
    };
    this.__deletionAdapterOfPatientInformation = new EntityDeletionOrUpdateAdapter<PatientInformation>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so this statement removes at most the rows that have that id.
        return "DELETE FROM `PatientInformation` WHERE `patientInformationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatientInformation value) {
        stmt.bindLong(1, value.patientInformationId);
      }
    };
    this.__preparedStmtOfDeletepatientProfileId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE compares the bound integer in its text form; a number has no wildcard characters,
        // so 42 matches 42 but not 142.
        final String _query = "delete from PatientInformation where patientInformationId like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByStrokeId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With LIKE, a % or _ in the bound strokeId acts as a wildcard, and ASCII letters match
        // regardless of case.
        final String _query = "delete from PatientInformation where strokeId like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PatientInformation";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateContentsignFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // strokeID resolves to the strokeId column because SQLite column names ignore case.
        final String _query = "UPDATE PatientInformation SET contentsignFlag = ? WHERE strokeID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNotTreatmentFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE PatientInformation SET notTreatmentFlag = ? WHERE strokeID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNotTreatmentReason = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE PatientInformation SET notTreatmentReason = ? WHERE strokeID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePatientInformationSheetFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE PatientInformation SET patientInformationSheetFlag = ? WHERE strokeID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePatientInformationById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE PatientInformation SET patientInformationById = ? WHERE strokeID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePatientInformationDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE PatientInformation SET patientInformationDate = ? WHERE strokeID = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertPatientInformation(PatientInformation patientInformation) {
    // The insert runs in its own transaction; under OR IGNORE a conflicting row is skipped without
    // an exception, so the transaction still commits.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPatientInformation.insert(patientInformation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplacePatientInformationId(PatientInformation... patientInformationsId) {
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so an exception on any row rolls back the rows before it.
      // Stored rows with the same keys are deleted first, so the given rows replace them.
      __deletionAdapterOfPatientInformation.handleMultiple(patientInformationsId);
      // This insert uses the same INSERT OR IGNORE statement as the single insert, so an id of 0
      // is still written as NULL here.
      __insertionAdapterOfPatientInformation.insert(patientInformationsId);
      // Success is marked only after both the deletes and the inserts, so a failed insert also
      // undoes the deletes.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePatientInformationId(PatientInformation patientInformationId) {
    __db.beginTransaction();
    try {
      // If no row has the entity's id, nothing is removed and the transaction still commits.
      __deletionAdapterOfPatientInformation.handle(patientInformationId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deletepatientProfileId(final int patientInformationId) {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletepatientProfileId.acquire();
    __db.beginTransaction();
    int _argIndex = 1;
    try {
      _stmt.bindLong(_argIndex, patientInformationId);
      // executeUpdateDelete returns the number of rows the DELETE removed, and that count becomes
      // the method's result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletepatientProfileId.release(_stmt);
    }
  }

  @Override
  public void deleteByStrokeId(final String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByStrokeId.acquire();
    __db.beginTransaction();
    int _argIndex = 1;
    try {
      // A null strokeId binds NULL; LIKE NULL is never true, so no rows are deleted.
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
    // There are no arguments to bind; one statement removes every row.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void updateContentsignFlag(String strokeID, boolean contentsignFlag) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContentsignFlag.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      // true is written as 1 and false as 0, matching how the readers decode the column.
      _tmp = contentsignFlag ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      // A null strokeID binds NULL; in SQL, = NULL is never true, so the update then changes no
      // rows.
      if (strokeID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeID);
      }
      // Updates every row with this strokeID, not just one; the count of changed rows is
      // discarded, so an unknown strokeID produces no signal.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateContentsignFlag.release(_stmt);
    }
  }

  @Override
  public void updateNotTreatmentFlag(String strokeID, boolean notTreatmentFlag) {
    // Uses the same acquire, bind, execute and release sequence as updateContentsignFlag, but for
    // the notTreatmentFlag column.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNotTreatmentFlag.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = notTreatmentFlag ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (strokeID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeID);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNotTreatmentFlag.release(_stmt);
    }
  }

  @Override
  public void updateNotTreatmentReason(String strokeID, String notTreatmentReason) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNotTreatmentReason.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null reason clears the stored value to NULL.
      if (notTreatmentReason == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, notTreatmentReason);
      }
      _argIndex = 2;
      if (strokeID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeID);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNotTreatmentReason.release(_stmt);
    }
  }

  @Override
  public void updatePatientInformationSheetFlag(String strokeID, boolean patientInformationSheetFlag) {
    // Follows the same flow again; the flag is stored as 1 or 0.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePatientInformationSheetFlag.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = patientInformationSheetFlag ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (strokeID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeID);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePatientInformationSheetFlag.release(_stmt);
    }
  }

  @Override
  public void updatePatientInformationById(String strokeID, long patientInformationById) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePatientInformationById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The long is bound without any conversion.
      _stmt.bindLong(_argIndex, patientInformationById);
      _argIndex = 2;
      if (strokeID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeID);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePatientInformationById.release(_stmt);
    }
  }

  @Override
  public void updatePatientInformationDate(String strokeID, Date patientInformationDate) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePatientInformationDate.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final Long _tmp;
      // When DateConverter returns null the column is cleared to NULL; otherwise the returned Long
      // is stored.
      _tmp = DateConverter.toTimestamp(patientInformationDate);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _tmp);
      }
      _argIndex = 2;
      if (strokeID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeID);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePatientInformationDate.release(_stmt);
    }
  }

  @Override
  public List<PatientInformation> loadAllPatientInformation() {
    final String _sql = "select * from PatientInformation";
    // The query takes no arguments, so it is acquired with no bind slots; finally releases it back
    // to the pool after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reads open no transaction of their own.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfPatientInformationId = _cursor.getColumnIndexOrThrow("patientInformationId");
      final int _cursorIndexOfContentsignFlag = _cursor.getColumnIndexOrThrow("contentsignFlag");
      final int _cursorIndexOfNotTreatmentFlag = _cursor.getColumnIndexOrThrow("notTreatmentFlag");
      final int _cursorIndexOfNotTreatmentReason = _cursor.getColumnIndexOrThrow("notTreatmentReason");
      final int _cursorIndexOfPatientInformationSheetFlag = _cursor.getColumnIndexOrThrow("patientInformationSheetFlag");
      final int _cursorIndexOfPatientInformationById = _cursor.getColumnIndexOrThrow("patientInformationById");
      final int _cursorIndexOfPatientInformationDate = _cursor.getColumnIndexOrThrow("patientInformationDate");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      // The list is sized to the row count and stays empty when there are no rows.
      final List<PatientInformation> _result = new ArrayList<PatientInformation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PatientInformation _item;
        _item = new PatientInformation();
        _item.patientInformationId = _cursor.getInt(_cursorIndexOfPatientInformationId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfContentsignFlag);
        // Any nonzero stored value reads as true: 2 becomes true, and 0 becomes false.
        _item.contentsignFlag = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfNotTreatmentFlag);
        _item.notTreatmentFlag = _tmp_1 != 0;
        _item.notTreatmentReason = _cursor.getString(_cursorIndexOfNotTreatmentReason);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfPatientInformationSheetFlag);
        _item.patientInformationSheetFlag = _tmp_2 != 0;
        _item.patientInformationById = _cursor.getInt(_cursorIndexOfPatientInformationById);
        final Long _tmp_3;
        // NULL is checked first so that it reaches DateConverter as null rather than as a number.
        if (_cursor.isNull(_cursorIndexOfPatientInformationDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfPatientInformationDate);
        }
        _item.patientInformationDate = DateConverter.toDate(_tmp_3);
        _item.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PatientInformation loadPatientInformation(String strokeId) {
    final String _sql = "select * from PatientInformation where strokeId = ?";
    // One bind slot, for strokeId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (strokeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strokeId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPatientInformationId = _cursor.getColumnIndexOrThrow("patientInformationId");
      final int _cursorIndexOfContentsignFlag = _cursor.getColumnIndexOrThrow("contentsignFlag");
      final int _cursorIndexOfNotTreatmentFlag = _cursor.getColumnIndexOrThrow("notTreatmentFlag");
      final int _cursorIndexOfNotTreatmentReason = _cursor.getColumnIndexOrThrow("notTreatmentReason");
      final int _cursorIndexOfPatientInformationSheetFlag = _cursor.getColumnIndexOrThrow("patientInformationSheetFlag");
      final int _cursorIndexOfPatientInformationById = _cursor.getColumnIndexOrThrow("patientInformationById");
      final int _cursorIndexOfPatientInformationDate = _cursor.getColumnIndexOrThrow("patientInformationDate");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final PatientInformation _result;
      // When moveToFirst returns false there is no match, so the method returns null; when several
      // rows share the strokeId, only the first is mapped and the rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new PatientInformation();
        _result.patientInformationId = _cursor.getInt(_cursorIndexOfPatientInformationId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfContentsignFlag);
        _result.contentsignFlag = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfNotTreatmentFlag);
        _result.notTreatmentFlag = _tmp_1 != 0;
        _result.notTreatmentReason = _cursor.getString(_cursorIndexOfNotTreatmentReason);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfPatientInformationSheetFlag);
        _result.patientInformationSheetFlag = _tmp_2 != 0;
        _result.patientInformationById = _cursor.getInt(_cursorIndexOfPatientInformationById);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPatientInformationDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfPatientInformationDate);
        }
        _result.patientInformationDate = DateConverter.toDate(_tmp_3);
        _result.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
