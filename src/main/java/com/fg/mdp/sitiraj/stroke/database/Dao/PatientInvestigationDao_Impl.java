/*
 * Stores, changes and reads PatientInvestigation rows in a Room SQLite table, always picking rows
 * by strokeID. The constructor builds three adapters and a shared statement for each single-column
 * update and for the two bulk deletes. The adapters are an INSERT OR IGNORE insert, a delete by
 * strokeID and a full-row UPDATE OR ABORT. Each write method runs its statement inside a
 * transaction that commits only if the statement finishes without throwing. Per-column writers
 * acquire their shared statement before the transaction and release it afterwards. Readers bind a
 * pooled query, copy each cursor row into a new PatientInvestigation field by field, and close the
 * cursor and release the query in finally.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.fg.mdp.sitiraj.stroke.database.Entity.PatientInvestigation;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements PatientInvestigationDao with fixed SQL against the PatientInvestigation table;
 * booleans travel as 1 or 0 and null strings bind SQL NULL.
 */
public class PatientInvestigationDao_Impl implements PatientInvestigationDao {
  /**
   * Database that every adapter, statement, transaction and query below is tied to.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole entity with INSERT OR IGNORE; insertPatientInvestigation uses it alone, and
   * insertOrReplacePatientInvestigation uses it after a delete.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPatientInvestigation;

  /**
   * Deletes by the entity's strokeID; used by deletePatientInvestigation and by the replace path.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPatientInvestigation;

  /**
   * Rewrites all eleven columns of the row whose strokeID matches the entity's.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPatientInvestigation;

  /**
   * Each of these single-column statements changes one field of the rows matching strokeID and
   * leaves every other column untouched.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateBloodDrawnStampTime;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBloodDrawnByTime;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBloodDrawnByID;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGlucose;

  private final SharedSQLiteStatement __preparedStmtOfUpdateEKGFlag;

  private final SharedSQLiteStatement __preparedStmtOfUpdateEKGByID;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBodyWeight;

  private final SharedSQLiteStatement __preparedStmtOfUpdatebodyWeightByID;

  private final SharedSQLiteStatement __preparedStmtOfUpdateError;

  private final SharedSQLiteStatement __preparedStmtOfUpdateErrorCode;

  /**
   * Delete that matches strokeID with LIKE rather than equality.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByStrokeID;

  /**
   * Delete with no condition, used to empty the table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PatientInvestigationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPatientInvestigation = new EntityInsertionAdapter<PatientInvestigation>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE means a row that breaks a key or uniqueness constraint is dropped
        // without an exception, so an existing conflicting row stays as it was; bind fills the
        // eleven placeholders in this column order.
        return "INSERT OR IGNORE INTO `PatientInvestigation`(`strokeID`,`bloodDrawnByTime`,`bloodDrawnByID`,`bloodDrawnStampTime`,`glucose`,`ekgFlag`,`ekgByID`,`bodyWeight`,`bodyWeightByID`,`error`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatientInvestigation value) {
        // Placeholder indices start at 1 and follow the column list; each nullable String field
        // binds SQL NULL when null, while primitive fields always bind a number.
        if (value.strokeID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.strokeID);
        }
        if (value.bloodDrawnByTime == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.bloodDrawnByTime);
        }
        stmt.bindLong(3, value.bloodDrawnByID);
        if (value.bloodDrawnStampTime == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.bloodDrawnStampTime);
        }
        stmt.bindLong(5, value.glucose);
        final int _tmp;
        // SQLite has no boolean type, so ekgFlag is stored as 1 for true and 0 for false; the
        // readers turn any nonzero value back into true.
        _tmp = value.ekgFlag ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.ekgByID);
        if (value.bodyWeight == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.bodyWeight);
        }
        stmt.bindLong(9, value.bodyWeightByID);
        if (value.error == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.error);
        }
        stmt.bindLong(11, value.errorCode);
      }
    };
    this.__deletionAdapterOfPatientInvestigation = new EntityDeletionOrUpdateAdapter<PatientInvestigation>(__db) {
      @Override
      public String createQuery() {
        // Only strokeID is bound, so every row with an equal strokeID is removed whatever its
        // other fields hold; a null strokeID binds NULL, and = NULL matches no row.
        return "DELETE FROM `PatientInvestigation` WHERE `strokeID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatientInvestigation value) {
        if (value.strokeID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.strokeID);
        }
      }
    };
    this.__updateAdapterOfPatientInvestigation = new EntityDeletionOrUpdateAdapter<PatientInvestigation>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation throw, so setTransactionSuccessful is
        // skipped and the transaction rolls back. The twelfth placeholder repeats strokeID as the
        // WHERE key, so the row is found by its current strokeID and strokeID is written back
        // unchanged.
        return "UPDATE OR ABORT `PatientInvestigation` SET `strokeID` = ?,`bloodDrawnByTime` = ?,`bloodDrawnByID` = ?,`bloodDrawnStampTime` = ?,`glucose` = ?,`ekgFlag` = ?,`ekgByID` = ?,`bodyWeight` = ?,`bodyWeightByID` = ?,`error` = ?,`errorCode` = ? WHERE `strokeID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatientInvestigation value) {
        if (value.strokeID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.strokeID);
        }
        if (value.bloodDrawnByTime == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.bloodDrawnByTime);
        }
        stmt.bindLong(3, value.bloodDrawnByID);
        if (value.bloodDrawnStampTime == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.bloodDrawnStampTime);
        }
        stmt.bindLong(5, value.glucose);
        final int _tmp;
        _tmp = value.ekgFlag ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.ekgByID);
        if (value.bodyWeight == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.bodyWeight);
        }
        stmt.bindLong(9, value.bodyWeightByID);
        if (value.error == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.error);
        }
        stmt.bindLong(11, value.errorCode);
        // Index 12 is the WHERE argument and carries the same strokeID as index 1, so the row
        // being written is the row being matched.
        if (value.strokeID == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.strokeID);
        }
      }
    };
    // A SharedSQLiteStatement compiles its SQL once and hands the compiled statement out through
    // acquire and release when no other caller holds it; its two placeholders are the new value,
    // then the strokeID.
    this.__preparedStmtOfUpdateBloodDrawnStampTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE PatientInvestigation SET bloodDrawnStampTime = ? WHERE strokeID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBloodDrawnByTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE PatientInvestigation SET bloodDrawnByTime = ? WHERE strokeID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBloodDrawnByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE PatientInvestigation SET bloodDrawnByID = ? WHERE strokeID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGlucose = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE PatientInvestigation SET glucose = ? WHERE strokeID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEKGFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE PatientInvestigation SET ekgFlag = ? WHERE strokeID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEKGByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE PatientInvestigation SET ekgByID = ? WHERE strokeID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBodyWeight = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE PatientInvestigation SET bodyWeight = ? WHERE strokeID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatebodyWeightByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE PatientInvestigation SET bodyWeightByID = ? WHERE strokeID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateError = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE PatientInvestigation SET error = ? WHERE strokeID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateErrorCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE PatientInvestigation SET errorCode = ? WHERE strokeID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByStrokeID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE matches by pattern, so % and _ inside the argument act as wildcards and ASCII
        // letters match regardless of case; for example 'ab%' deletes every row whose strokeID
        // starts with ab or AB.
        final String _query = "delete from PatientInvestigation where strokeID like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, running this removes every row.
        final String _query = "DELETE FROM PatientInvestigation";
        return _query;
      }
    };
  }

  @Override
  public void insertPatientInvestigation(PatientInvestigation patientInvestigation) {
    // If the insert throws, setTransactionSuccessful is never reached, and endTransaction in
    // finally rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPatientInvestigation.insert(patientInvestigation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplacePatientInvestigation(PatientInvestigation... patientInvestigation) {
    // All items share one transaction, so either every item is replaced or, if any step throws,
    // none of them are.
    __db.beginTransaction();
    try {
      // An empty varargs array commits an empty transaction and changes nothing.
      for (PatientInvestigation _item : patientInvestigation) {
        // Any row with the same strokeID is removed first, so the INSERT OR IGNORE that follows is
        // not skipped because of that row; an item with no prior row just deletes nothing.
        __deletionAdapterOfPatientInvestigation.handle(_item);
        __insertionAdapterOfPatientInvestigation.insert(_item);
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePatientInvestigation(PatientInvestigation patientInvestigation) {
    __db.beginTransaction();
    try {
      // Removes rows by the entity's strokeID only; the other fields of the passed object play no
      // part.
      __deletionAdapterOfPatientInvestigation.handle(patientInvestigation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePatientInvestigation(PatientInvestigation patientInvestigation) {
    __db.beginTransaction();
    try {
      // If no row has this strokeID, the update changes nothing and raises no error.
      __updateAdapterOfPatientInvestigation.handle(patientInvestigation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBloodDrawnStampTime(String strokeID, String bloodDrawnStampTime) {
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, so it goes back for reuse even when binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBloodDrawnStampTime.acquire();
    __db.beginTransaction();
    try {
      // Argument order follows the SQL text: index 1 is the SET value and index 2 is the WHERE
      // strokeID.
      int _argIndex = 1;
      // A null timestamp sets the column to NULL; it is not skipped.
      if (bloodDrawnStampTime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, bloodDrawnStampTime);
      }
      _argIndex = 2;
      // A null strokeID binds NULL, and strokeID = NULL is never true in SQL, so such a call
      // updates no row.
      if (strokeID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeID);
      }
      // The count of changed rows that executeUpdateDelete returns is not kept, so a caller sees
      // no difference between an unknown strokeID and a successful write.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBloodDrawnStampTime.release(_stmt);
    }
  }

  @Override
  public void updateBloodDrawnByTime(String strokeID, String bloodDrawByTime) {
    // Same acquire, bind, execute, release sequence as updateBloodDrawnStampTime; the value
    // written to bloodDrawnByTime is the parameter bloodDrawByTime.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBloodDrawnByTime.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (bloodDrawByTime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, bloodDrawByTime);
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
      __preparedStmtOfUpdateBloodDrawnByTime.release(_stmt);
    }
  }

  @Override
  public void updateBloodDrawnByID(String strokeID, long bloodDrawByID) {
    // Sets bloodDrawnByID for rows matching strokeID.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBloodDrawnByID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // bloodDrawByID is already a long and binds directly as a 64-bit integer.
      _stmt.bindLong(_argIndex, bloodDrawByID);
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
      __preparedStmtOfUpdateBloodDrawnByID.release(_stmt);
    }
  }

  @Override
  public void updateGlucose(String strokeID, int glucose) {
    // Sets glucose for rows matching strokeID.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGlucose.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The int glucose widens to long for bindLong; for example 140 binds as 140L and comes back
      // through getInt as 140.
      _stmt.bindLong(_argIndex, glucose);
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
      __preparedStmtOfUpdateGlucose.release(_stmt);
    }
  }

  @Override
  public void updateEKGFlag(String strokeID, boolean ekgFlag) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEKGFlag.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      // true binds 1 and false binds 0, the same encoding the insert and update adapters use.
      _tmp = ekgFlag ? 1 : 0;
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
      __preparedStmtOfUpdateEKGFlag.release(_stmt);
    }
  }

  @Override
  public void updateEKGByID(String strokeID, int ekgByID) {
    // Sets ekgByID; the int argument widens to long when bound.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEKGByID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, ekgByID);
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
      __preparedStmtOfUpdateEKGByID.release(_stmt);
    }
  }

  @Override
  public void updateBodyWeight(String strokeID, String bodyWeight) {
    // bodyWeight is a String here, so a null argument stores NULL, unlike the integer setters,
    // which always write a number.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBodyWeight.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (bodyWeight == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, bodyWeight);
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
      __preparedStmtOfUpdateBodyWeight.release(_stmt);
    }
  }

  @Override
  public void updatebodyWeightByID(String strokeID, int bodyWeightByID) {
    // Sets bodyWeightByID with the same value-then-strokeID binding order as the other setters.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatebodyWeightByID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, bodyWeightByID);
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
      __preparedStmtOfUpdatebodyWeightByID.release(_stmt);
    }
  }

  @Override
  public void updateError(String strokeID, int error) {
    // The int error argument is bound through bindLong as the SET value for rows matching
    // strokeID.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateError.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, error);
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
      __preparedStmtOfUpdateError.release(_stmt);
    }
  }

  @Override
  public void updateErrorCode(String strokeID, int errorCode) {
    // Sets errorCode with the same two-argument pattern.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateErrorCode.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, errorCode);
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
      __preparedStmtOfUpdateErrorCode.release(_stmt);
    }
  }

  @Override
  public void deleteByStrokeID(String strokeID) {
    // The strokeID argument serves as a LIKE pattern, not as an exact key.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByStrokeID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A NULL pattern makes LIKE yield NULL for every row, so nothing is deleted.
      if (strokeID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeID);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByStrokeID.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    // No arguments are bound; the transaction makes clearing the whole table commit or roll back
    // as one step.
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
  public List<PatientInvestigation> loadAllPatientInvestigation() {
    // Reads every row with no ORDER BY, so the list comes in whatever order SQLite returns.
    final String _sql = "select * from PatientInvestigation";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for the given number of arguments,
    // zero here; release in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is absent, so a missing column fails before any row
      // is read.
      final int _cursorIndexOfStrokeID = _cursor.getColumnIndexOrThrow("strokeID");
      final int _cursorIndexOfBloodDrawnByTime = _cursor.getColumnIndexOrThrow("bloodDrawnByTime");
      final int _cursorIndexOfBloodDrawnByID = _cursor.getColumnIndexOrThrow("bloodDrawnByID");
      final int _cursorIndexOfBloodDrawnStampTime = _cursor.getColumnIndexOrThrow("bloodDrawnStampTime");
      final int _cursorIndexOfGlucose = _cursor.getColumnIndexOrThrow("glucose");
      final int _cursorIndexOfEkgFlag = _cursor.getColumnIndexOrThrow("ekgFlag");
      final int _cursorIndexOfEkgByID = _cursor.getColumnIndexOrThrow("ekgByID");
      final int _cursorIndexOfBodyWeight = _cursor.getColumnIndexOrThrow("bodyWeight");
      final int _cursorIndexOfBodyWeightByID = _cursor.getColumnIndexOrThrow("bodyWeightByID");
      final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
      final int _cursorIndexOfErrorCode = _cursor.getColumnIndexOrThrow("errorCode");
      // The list is presized to the row count; an empty table gives an empty list, never null.
      final List<PatientInvestigation> _result = new ArrayList<PatientInvestigation>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop stops after the last row.
      while(_cursor.moveToNext()) {
        final PatientInvestigation _item;
        _item = new PatientInvestigation();
        _item.strokeID = _cursor.getString(_cursorIndexOfStrokeID);
        _item.bloodDrawnByTime = _cursor.getString(_cursorIndexOfBloodDrawnByTime);
        _item.bloodDrawnByID = _cursor.getLong(_cursorIndexOfBloodDrawnByID);
        _item.bloodDrawnStampTime = _cursor.getString(_cursorIndexOfBloodDrawnStampTime);
        _item.glucose = _cursor.getInt(_cursorIndexOfGlucose);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEkgFlag);
        // Any nonzero stored value counts as true: 1 or 2 both give true, and only 0 gives false.
        _item.ekgFlag = _tmp != 0;
        _item.ekgByID = _cursor.getInt(_cursorIndexOfEkgByID);
        _item.bodyWeight = _cursor.getString(_cursorIndexOfBodyWeight);
        _item.bodyWeightByID = _cursor.getInt(_cursorIndexOfBodyWeightByID);
        _item.error = _cursor.getString(_cursorIndexOfError);
        _item.errorCode = _cursor.getInt(_cursorIndexOfErrorCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the query returned to its pool whether the mapping succeeds or
      // throws.
      _statement.release();
    }
  }

  @Override
  public PatientInvestigation loadPatientInvestigationFromStrokeID(String strokeID) {
    // Exact equality on strokeID, unlike the LIKE used by deleteByStrokeID.
    final String _sql = "select * from PatientInvestigation where strokeID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (strokeID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strokeID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfStrokeID = _cursor.getColumnIndexOrThrow("strokeID");
      final int _cursorIndexOfBloodDrawnByTime = _cursor.getColumnIndexOrThrow("bloodDrawnByTime");
      final int _cursorIndexOfBloodDrawnByID = _cursor.getColumnIndexOrThrow("bloodDrawnByID");
      final int _cursorIndexOfBloodDrawnStampTime = _cursor.getColumnIndexOrThrow("bloodDrawnStampTime");
      final int _cursorIndexOfGlucose = _cursor.getColumnIndexOrThrow("glucose");
      final int _cursorIndexOfEkgFlag = _cursor.getColumnIndexOrThrow("ekgFlag");
      final int _cursorIndexOfEkgByID = _cursor.getColumnIndexOrThrow("ekgByID");
      final int _cursorIndexOfBodyWeight = _cursor.getColumnIndexOrThrow("bodyWeight");
      final int _cursorIndexOfBodyWeightByID = _cursor.getColumnIndexOrThrow("bodyWeightByID");
      final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
      final int _cursorIndexOfErrorCode = _cursor.getColumnIndexOrThrow("errorCode");
      final PatientInvestigation _result;
      // Only the first matching row is mapped; any further rows with the same strokeID are
      // ignored.
      if(_cursor.moveToFirst()) {
        _result = new PatientInvestigation();
        _result.strokeID = _cursor.getString(_cursorIndexOfStrokeID);
        _result.bloodDrawnByTime = _cursor.getString(_cursorIndexOfBloodDrawnByTime);
        _result.bloodDrawnByID = _cursor.getLong(_cursorIndexOfBloodDrawnByID);
        _result.bloodDrawnStampTime = _cursor.getString(_cursorIndexOfBloodDrawnStampTime);
        _result.glucose = _cursor.getInt(_cursorIndexOfGlucose);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEkgFlag);
        _result.ekgFlag = _tmp != 0;
        _result.ekgByID = _cursor.getInt(_cursorIndexOfEkgByID);
        _result.bodyWeight = _cursor.getString(_cursorIndexOfBodyWeight);
        _result.bodyWeightByID = _cursor.getInt(_cursorIndexOfBodyWeightByID);
        _result.error = _cursor.getString(_cursorIndexOfError);
        _result.errorCode = _cursor.getInt(_cursorIndexOfErrorCode);
      } else {
        // With no matching row the method returns null, so callers must check before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PatientInvestigation loadPatientInvestigation(String strokeId) {
    // SQLite column names are case-insensitive, so strokeId names the same column as strokeID, and
    // this method returns what loadPatientInvestigationFromStrokeID returns for the same argument.
    final String _sql = "select * from PatientInvestigation where strokeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (strokeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strokeId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfStrokeID = _cursor.getColumnIndexOrThrow("strokeID");
      final int _cursorIndexOfBloodDrawnByTime = _cursor.getColumnIndexOrThrow("bloodDrawnByTime");
      final int _cursorIndexOfBloodDrawnByID = _cursor.getColumnIndexOrThrow("bloodDrawnByID");
      final int _cursorIndexOfBloodDrawnStampTime = _cursor.getColumnIndexOrThrow("bloodDrawnStampTime");
      final int _cursorIndexOfGlucose = _cursor.getColumnIndexOrThrow("glucose");
      final int _cursorIndexOfEkgFlag = _cursor.getColumnIndexOrThrow("ekgFlag");
      final int _cursorIndexOfEkgByID = _cursor.getColumnIndexOrThrow("ekgByID");
      final int _cursorIndexOfBodyWeight = _cursor.getColumnIndexOrThrow("bodyWeight");
      final int _cursorIndexOfBodyWeightByID = _cursor.getColumnIndexOrThrow("bodyWeightByID");
      final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
      final int _cursorIndexOfErrorCode = _cursor.getColumnIndexOrThrow("errorCode");
      final PatientInvestigation _result;
      // As in the other single-row reader, only the first row of the cursor is copied into the
      // result.
      if(_cursor.moveToFirst()) {
        _result = new PatientInvestigation();
        _result.strokeID = _cursor.getString(_cursorIndexOfStrokeID);
        _result.bloodDrawnByTime = _cursor.getString(_cursorIndexOfBloodDrawnByTime);
        _result.bloodDrawnByID = _cursor.getLong(_cursorIndexOfBloodDrawnByID);
        _result.bloodDrawnStampTime = _cursor.getString(_cursorIndexOfBloodDrawnStampTime);
        _result.glucose = _cursor.getInt(_cursorIndexOfGlucose);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEkgFlag);
        _result.ekgFlag = _tmp != 0;
        _result.ekgByID = _cursor.getInt(_cursorIndexOfEkgByID);
        _result.bodyWeight = _cursor.getString(_cursorIndexOfBodyWeight);
        _result.bodyWeightByID = _cursor.getInt(_cursorIndexOfBodyWeightByID);
        _result.error = _cursor.getString(_cursorIndexOfError);
        _result.errorCode = _cursor.getInt(_cursorIndexOfErrorCode);
      } else {
        // A null or unmatched strokeId gives null, since = NULL matches no row.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the pooled query for reuse once the cursor is closed.
      _statement.release();
    }
  }
}
