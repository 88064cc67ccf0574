/*
 * Stores and reads VitalSign rows in one SQLite table through the Room library, mapping each
 * object's eleven columns to statement parameters on the way in and back from cursor columns on
 * the way out. Writes use insert and delete adapters and shared prepared statements that the
 * constructor builds once around the same database handle. Each write method wraps its single
 * statement in a transaction that commits only when the statement returns without throwing. Date
 * fields pass through DateConverter as a nullable Long in both directions. Reads take a pooled
 * RoomSQLiteQuery, bind strokeId where the SQL needs it, copy rows into new VitalSign objects, and
 * close the cursor and release the query in a finally block.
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
import com.fg.mdp.sitiraj.stroke.database.Entity.VitalSign;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds the database handle plus one adapter or shared statement per write operation, so a call
 * reuses the same SQL text instead of building a new statement.
 */
@SuppressWarnings("unchecked")
public class VitalSignDao_Impl implements VitalSignDao {
  /**
   * Every adapter, shared statement and read query runs against this handle, and its
   * beginTransaction, setTransactionSuccessful and endTransaction calls frame each write method
   * below.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter with OR ABORT conflict handling; only insertVitalSign uses it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfVitalSign;

  /**
   * Insert adapter with OR REPLACE conflict handling; only insertOrReplaceVitalSignId uses it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfVitalSign_1;

  /**
   * Deletes by the entity's vitalSignId key; only deleteVitalSignId(VitalSign) uses it.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfVitalSign;

  /**
   * LIKE-based delete on vitalSignId, used by deleteVitalSignId(int), which also returns its row
   * count.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteVitalSignId;

  /**
   * LIKE-based delete on strokeId, used by deleteByStrokeId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByStrokeId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * This and each update statement declared after it overwrites one column in every row that
   * shares a strokeId, and each is used only by the update method of the matching name.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRecordTime;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRespiratoryRate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHeartRate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSBP;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDBP;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOxygenSaturation;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTemperature;

  private final SharedSQLiteStatement __preparedStmtOfUpdateVitalSignById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateVitalSignTime;

  /**
   * Ties every adapter and shared statement to the same __db; each supplies its SQL through
   * createQuery and is run only by the method named for it.
   */
  public VitalSignDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVitalSign = new EntityInsertionAdapter<VitalSign>(__db) {
      @Override
      public String createQuery() {
        // The eleven placeholders match the eleven bind positions below, in column order.
        // nullif(?, 0) sends a vitalSignId of 0 as NULL and any other id as itself, for example 0
        // becomes NULL and 12 stays 12; if the column is an INTEGER PRIMARY KEY, SQLite then
        // chooses a new key for the NULL. OR ABORT makes a clashing key throw.
        return "INSERT OR ABORT INTO `VitalSign`(`vitalSignId`,`strokeId`,`recordTime`,`heartRate`,`respiratoryRate`,`SBP`,`DBP`,`oxygenSaturation`,`temperature`,`vitalSignById`,`vitalSignTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VitalSign value) {
        // Positions must follow the column order in createQuery; the id is bound unchanged here,
        // and the nullif in the SQL does the 0-to-NULL step.
        stmt.bindLong(1, value.vitalSignId);
        // strokeId may be null; a null reference is bound as SQL NULL rather than handed to
        // bindString.
        if (value.strokeId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.strokeId);
        }
        final Long _tmp;
        // DateConverter turns the Date into a Long; a null result is stored as NULL in column 3,
        // otherwise the number is stored.
        _tmp = DateConverter.toTimestamp(value.recordTime);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        // These numeric fields are bound directly with bindLong, with no NULL branch, so whatever
        // number the object holds is written, including 0.
        stmt.bindLong(4, value.heartRate);
        stmt.bindLong(5, value.respiratoryRate);
        stmt.bindLong(6, value.SBP);
        stmt.bindLong(7, value.DBP);
        stmt.bindLong(8, value.oxygenSaturation);
        // temperature is the only field bound with bindDouble, so fractional values such as 36.6
        // are kept.
        stmt.bindDouble(9, value.temperature);
        stmt.bindLong(10, value.vitalSignById);
        final Long _tmp_1;
        // Same converter rule as recordTime, applied to column 11.
        _tmp_1 = DateConverter.toTimestamp(value.vitalSignTime);
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
      }
    };
    this.__insertionAdapterOfVitalSign_1 = new EntityInsertionAdapter<VitalSign>(__db) {
      @Override
      public String createQuery() {
        // Same column list and nullif rule as the other insert, but OR REPLACE overwrites a row
        // whose key already exists and does not throw.
        return "INSERT OR REPLACE INTO `VitalSign`(`vitalSignId`,`strokeId`,`recordTime`,`heartRate`,`respiratoryRate`,`SBP`,`DBP`,`oxygenSaturation`,`temperature`,`vitalSignById`,`vitalSignTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VitalSign value) {
        // Bind order is identical to the OR ABORT adapter; both bind methods and both column lists
        // must change together when a column is added, or values land in the wrong columns.
        stmt.bindLong(1, value.vitalSignId);
        if (value.strokeId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.strokeId);
        }
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.recordTime);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        stmt.bindLong(4, value.heartRate);
        stmt.bindLong(5, value.respiratoryRate);
        stmt.bindLong(6, value.SBP);
        stmt.bindLong(7, value.DBP);
        stmt.bindLong(8, value.oxygenSaturation);
        stmt.bindDouble(9, value.temperature);
        stmt.bindLong(10, value.vitalSignById);
        final Long _tmp_1;
        _tmp_1 = DateConverter.toTimestamp(value.vitalSignTime);
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfVitalSign = new EntityDeletionOrUpdateAdapter<VitalSign>(__db) {
      @Override
      public String createQuery() {
        // Only the key takes part: the passed object's other fields are ignored, so an object with
        // a matching id but different readings still removes the row.
        return "DELETE FROM `VitalSign` WHERE `vitalSignId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VitalSign value) {
        stmt.bindLong(1, value.vitalSignId);
      }
    };
    this.__preparedStmtOfDeleteVitalSignId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE compares as text, so the int bound by deleteVitalSignId(int) is matched against the
        // id's text form; a number holds no % or _, so 5 matches the id 5 but not 15.
        final String _query = "delete from VitalSign where vitalSignId like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByStrokeId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE, not =: % and _ in the argument act as wildcards, and SQLite's default LIKE ignores
        // ASCII case, so "ab" also removes rows stored under "AB".
        final String _query = "delete from VitalSign where strokeId like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM VitalSign";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecordTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches with =, so every row under this strokeId gets the new value, and a NULL strokeId
        // matches no row at all.
        final String _query = "UPDATE VitalSign SET recordTime = ? WHERE strokeId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRespiratoryRate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE VitalSign SET respiratoryRate = ? WHERE strokeId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHeartRate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE VitalSign SET heartRate = ? WHERE strokeId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSBP = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE VitalSign SET SBP = ? WHERE strokeId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDBP = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE VitalSign SET DBP = ? WHERE strokeId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOxygenSaturation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE VitalSign SET oxygenSaturation = ? WHERE strokeId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTemperature = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE VitalSign SET temperature = ? WHERE strokeId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateVitalSignById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE VitalSign SET vitalSignById = ? WHERE strokeId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateVitalSignTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE VitalSign SET vitalSignTime = ? WHERE strokeId = ? ";
        return _query;
      }
    };
  }

  /**
   * A row whose key already exists makes OR ABORT throw before setTransactionSuccessful, so
   * endTransaction rolls the insert back and the exception reaches the caller.
   */
  @Override
  public void insertVitalSign(VitalSign vitalSign) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfVitalSign.insert(vitalSign);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * OR REPLACE removes the clashing row and inserts the new one, so every column of the stored row
   * takes the passed object's value, including fields left at their defaults.
   */
  @Override
  public void insertOrReplaceVitalSignId(VitalSign... vitalSignId) {
    __db.beginTransaction();
    try {
      // All objects in the varargs are inserted inside one transaction. A row replaced by OR
      // REPLACE does not stop the ones after it. An empty call inserts nothing.
      __insertionAdapterOfVitalSign_1.insert(vitalSignId);
      // Reached only if every insert returned; an exception from any of them skips this, and
      // endTransaction then rolls back all of them together.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle returns the number of rows deleted, but the count is dropped here; an object whose id
   * matches no row deletes nothing and throws nothing.
   */
  @Override
  public void deleteVitalSignId(VitalSign vitalSignId) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfVitalSign.handle(vitalSignId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Unlike the entity overload, returns how many rows were deleted: 1 when the id exists, 0 when
   * it does not.
   */
  @Override
  public int deleteVitalSignId(int vitalSignId) {
    // Every acquire is paired with a release in finally, after endTransaction, so the shared
    // statement goes back even when executeUpdateDelete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVitalSignId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, vitalSignId);
      // executeUpdateDelete gives the number of rows changed, which becomes the method's result
      // after the commit is marked.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteVitalSignId.release(_stmt);
    }
  }

  /**
   * Deletes every reading whose strokeId matches the LIKE pattern; the row count is discarded, so
   * an unmatched strokeId is not an error.
   */
  @Override
  public void deleteByStrokeId(String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByStrokeId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null strokeId binds NULL, and LIKE NULL is never true, so nothing is deleted.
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

  /**
   * No parameters to bind; the whole table is cleared in one transaction, and a failure leaves
   * every row in place.
   */
  @Override
  public void deleteAll() {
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

  /**
   * Sets one recordTime on every row under this strokeId; for example, if readings 4, 5 and 6 all
   * carry "S1", all three receive the new time.
   */
  @Override
  public void updateRecordTime(Date recordTime, String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecordTime.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final Long _tmp;
      // As in updateVitalSignTime: NULL for a null Date, else DateConverter.toTimestamp's number.
      _tmp = DateConverter.toTimestamp(recordTime);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _tmp);
      }
      // Position 2 is the WHERE placeholder; the positions follow the order of ? in the SQL, value
      // first and strokeId second.
      _argIndex = 2;
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      // The row count is discarded, so a strokeId with no rows leaves the table unchanged and
      // raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRecordTime.release(_stmt);
    }
  }

  /**
   * Writes the same respiratoryRate into every row under strokeId; a null strokeId updates
   * nothing.
   */
  @Override
  public void updateRespiratoryRate(int respiratoryRate, String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRespiratoryRate.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, respiratoryRate);
      _argIndex = 2;
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRespiratoryRate.release(_stmt);
    }
  }

  /**
   * Writes the same heartRate into every row under strokeId, for example setting 80 on all three
   * readings of one stroke record.
   */
  @Override
  public void updateHeartRate(int heartRate, String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHeartRate.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, heartRate);
      _argIndex = 2;
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateHeartRate.release(_stmt);
    }
  }

  /**
   * Writes SBP into every row under strokeId; the int parameter is widened to long by bindLong
   * without change.
   */
  @Override
  public void updateSBP(int SBP, String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSBP.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, SBP);
      _argIndex = 2;
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSBP.release(_stmt);
    }
  }

  /**
   * Writes DBP into every row under strokeId, binding the value first and strokeId second to match
   * the SQL.
   */
  @Override
  public void updateDBP(int DBP, String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDBP.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, DBP);
      _argIndex = 2;
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDBP.release(_stmt);
    }
  }

  /**
   * Writes oxygenSaturation into every row under strokeId; rows under other strokeIds are
   * untouched.
   */
  @Override
  public void updateOxygenSaturation(int oxygenSaturation, String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOxygenSaturation.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, oxygenSaturation);
      _argIndex = 2;
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOxygenSaturation.release(_stmt);
    }
  }

  /**
   * Writes temperature into every row under strokeId; bindDouble keeps the fractional part, unlike
   * the int updates.
   */
  @Override
  public void updateTemperature(double temperature, String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTemperature.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindDouble(_argIndex, temperature);
      _argIndex = 2;
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTemperature.release(_stmt);
    }
  }

  /**
   * Writes vitalSignById into every row under strokeId; the value is already a long, so it is
   * bound as it arrives.
   */
  @Override
  public void updateVitalSignById(long vitalSignById, String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVitalSignById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, vitalSignById);
      _argIndex = 2;
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateVitalSignById.release(_stmt);
    }
  }

  /**
   * Sets vitalSignTime on every row under strokeId, converting the Date the same way the insert
   * adapters do for column 11.
   */
  @Override
  public void updateVitalSignTime(Date vitalSignTime, String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVitalSignTime.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final Long _tmp;
      _tmp = DateConverter.toTimestamp(vitalSignTime);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _tmp);
      }
      _argIndex = 2;
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateVitalSignTime.release(_stmt);
    }
  }

  /**
   * Returns every row in the table in the order SQLite yields them, since the SQL has no ORDER BY;
   * an empty table gives an empty list, never null.
   */
  @Override
  public List<VitalSign> loadAllVitalSign() {
    final String _sql = "select * from VitalSign";
    // Zero argument slots, since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are resolved once, before the loop, and reused for every row;
      // getColumnIndexOrThrow throws IllegalArgumentException if a named column is absent from the
      // result.
      final int _cursorIndexOfVitalSignId = _cursor.getColumnIndexOrThrow("vitalSignId");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfRecordTime = _cursor.getColumnIndexOrThrow("recordTime");
      final int _cursorIndexOfHeartRate = _cursor.getColumnIndexOrThrow("heartRate");
      final int _cursorIndexOfRespiratoryRate = _cursor.getColumnIndexOrThrow("respiratoryRate");
      final int _cursorIndexOfSBP = _cursor.getColumnIndexOrThrow("SBP");
      final int _cursorIndexOfDBP = _cursor.getColumnIndexOrThrow("DBP");
      final int _cursorIndexOfOxygenSaturation = _cursor.getColumnIndexOrThrow("oxygenSaturation");
      final int _cursorIndexOfTemperature = _cursor.getColumnIndexOrThrow("temperature");
      final int _cursorIndexOfVitalSignById = _cursor.getColumnIndexOrThrow("vitalSignById");
      final int _cursorIndexOfVitalSignTime = _cursor.getColumnIndexOrThrow("vitalSignTime");
      // The initial capacity is the row count, so the list does not grow while rows are added.
      final List<VitalSign> _result = new ArrayList<VitalSign>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VitalSign _item;
        _item = new VitalSign();
        _item.vitalSignId = _cursor.getInt(_cursorIndexOfVitalSignId);
        _item.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        final Long _tmp;
        // The isNull check keeps a NULL date apart from a stored 0, which getLong alone would not
        // reveal; DateConverter then receives null for a NULL column.
        if (_cursor.isNull(_cursorIndexOfRecordTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfRecordTime);
        }
        _item.recordTime = DateConverter.toDate(_tmp);
        _item.heartRate = _cursor.getInt(_cursorIndexOfHeartRate);
        _item.respiratoryRate = _cursor.getInt(_cursorIndexOfRespiratoryRate);
        _item.SBP = _cursor.getInt(_cursorIndexOfSBP);
        _item.DBP = _cursor.getInt(_cursorIndexOfDBP);
        _item.oxygenSaturation = _cursor.getInt(_cursorIndexOfOxygenSaturation);
        _item.temperature = _cursor.getDouble(_cursorIndexOfTemperature);
        // vitalSignById is read with getLong, matching the long it is bound from in
        // updateVitalSignById.
        _item.vitalSignById = _cursor.getLong(_cursorIndexOfVitalSignById);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVitalSignTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfVitalSignTime);
        }
        _item.vitalSignTime = DateConverter.toDate(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one object even if several rows share the strokeId; with no ORDER BY, which matching
   * row comes first is up to SQLite.
   */
  @Override
  public VitalSign loadVitalSignId(String strokeId) {
    final String _sql = "select * from VitalSign where strokeId = ?";
    // One argument slot, for the strokeId placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (strokeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strokeId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfVitalSignId = _cursor.getColumnIndexOrThrow("vitalSignId");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfRecordTime = _cursor.getColumnIndexOrThrow("recordTime");
      final int _cursorIndexOfHeartRate = _cursor.getColumnIndexOrThrow("heartRate");
      final int _cursorIndexOfRespiratoryRate = _cursor.getColumnIndexOrThrow("respiratoryRate");
      final int _cursorIndexOfSBP = _cursor.getColumnIndexOrThrow("SBP");
      final int _cursorIndexOfDBP = _cursor.getColumnIndexOrThrow("DBP");
      final int _cursorIndexOfOxygenSaturation = _cursor.getColumnIndexOrThrow("oxygenSaturation");
      final int _cursorIndexOfTemperature = _cursor.getColumnIndexOrThrow("temperature");
      final int _cursorIndexOfVitalSignById = _cursor.getColumnIndexOrThrow("vitalSignById");
      final int _cursorIndexOfVitalSignTime = _cursor.getColumnIndexOrThrow("vitalSignTime");
      final VitalSign _result;
      // moveToFirst returns false when nothing matches, and the method then returns null rather
      // than an empty object.
      if(_cursor.moveToFirst()) {
        _result = new VitalSign();
        _result.vitalSignId = _cursor.getInt(_cursorIndexOfVitalSignId);
        _result.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfRecordTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfRecordTime);
        }
        _result.recordTime = DateConverter.toDate(_tmp);
        _result.heartRate = _cursor.getInt(_cursorIndexOfHeartRate);
        _result.respiratoryRate = _cursor.getInt(_cursorIndexOfRespiratoryRate);
        _result.SBP = _cursor.getInt(_cursorIndexOfSBP);
        _result.DBP = _cursor.getInt(_cursorIndexOfDBP);
        _result.oxygenSaturation = _cursor.getInt(_cursorIndexOfOxygenSaturation);
        _result.temperature = _cursor.getDouble(_cursorIndexOfTemperature);
        _result.vitalSignById = _cursor.getLong(_cursorIndexOfVitalSignById);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVitalSignTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfVitalSignTime);
        }
        _result.vitalSignTime = DateConverter.toDate(_tmp_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Picks the row with the highest vitalSignId among those under strokeId; for example, ids 3, 7
   * and 9 under "S1" give the row with id 9.
   */
  @Override
  public VitalSign loadVitalSignIdLast(String strokeId) {
    final String _sql = "select * from VitalSign where strokeId = ? and vitalSignId = (select max(vitalSignId) as max from VitalSign where strokeId = ?) ";
    // Two argument slots: one for the outer WHERE and one for the subquery; both receive the same
    // strokeId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (strokeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strokeId);
    }
    // Position 2 is the subquery's placeholder; leaving it unbound would make max run over no rows
    // and the outer match fail.
    _argIndex = 2;
    if (strokeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strokeId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfVitalSignId = _cursor.getColumnIndexOrThrow("vitalSignId");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfRecordTime = _cursor.getColumnIndexOrThrow("recordTime");
      final int _cursorIndexOfHeartRate = _cursor.getColumnIndexOrThrow("heartRate");
      final int _cursorIndexOfRespiratoryRate = _cursor.getColumnIndexOrThrow("respiratoryRate");
      final int _cursorIndexOfSBP = _cursor.getColumnIndexOrThrow("SBP");
      final int _cursorIndexOfDBP = _cursor.getColumnIndexOrThrow("DBP");
      final int _cursorIndexOfOxygenSaturation = _cursor.getColumnIndexOrThrow("oxygenSaturation");
      final int _cursorIndexOfTemperature = _cursor.getColumnIndexOrThrow("temperature");
      final int _cursorIndexOfVitalSignById = _cursor.getColumnIndexOrThrow("vitalSignById");
      final int _cursorIndexOfVitalSignTime = _cursor.getColumnIndexOrThrow("vitalSignTime");
      final VitalSign _result;
      // A null strokeId matches nothing in either query, so max is NULL and no row comes back.
      if(_cursor.moveToFirst()) {
        _result = new VitalSign();
        _result.vitalSignId = _cursor.getInt(_cursorIndexOfVitalSignId);
        _result.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfRecordTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfRecordTime);
        }
        _result.recordTime = DateConverter.toDate(_tmp);
        _result.heartRate = _cursor.getInt(_cursorIndexOfHeartRate);
        _result.respiratoryRate = _cursor.getInt(_cursorIndexOfRespiratoryRate);
        _result.SBP = _cursor.getInt(_cursorIndexOfSBP);
        _result.DBP = _cursor.getInt(_cursorIndexOfDBP);
        _result.oxygenSaturation = _cursor.getInt(_cursorIndexOfOxygenSaturation);
        _result.temperature = _cursor.getDouble(_cursorIndexOfTemperature);
        _result.vitalSignById = _cursor.getLong(_cursorIndexOfVitalSignById);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVitalSignTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfVitalSignTime);
        }
        _result.vitalSignTime = DateConverter.toDate(_tmp_1);
      } else {
        // Null when strokeId has no rows or was passed as null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all rows under strokeId in SQLite's order, or an empty list when none match, so
   * callers can iterate without a null check.
   */
  @Override
  public List<VitalSign> loadListVitalSignId(String strokeId) {
    final String _sql = "select * from VitalSign where strokeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (strokeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strokeId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfVitalSignId = _cursor.getColumnIndexOrThrow("vitalSignId");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfRecordTime = _cursor.getColumnIndexOrThrow("recordTime");
      final int _cursorIndexOfHeartRate = _cursor.getColumnIndexOrThrow("heartRate");
      final int _cursorIndexOfRespiratoryRate = _cursor.getColumnIndexOrThrow("respiratoryRate");
      final int _cursorIndexOfSBP = _cursor.getColumnIndexOrThrow("SBP");
      final int _cursorIndexOfDBP = _cursor.getColumnIndexOrThrow("DBP");
      final int _cursorIndexOfOxygenSaturation = _cursor.getColumnIndexOrThrow("oxygenSaturation");
      final int _cursorIndexOfTemperature = _cursor.getColumnIndexOrThrow("temperature");
      final int _cursorIndexOfVitalSignById = _cursor.getColumnIndexOrThrow("vitalSignById");
      final int _cursorIndexOfVitalSignTime = _cursor.getColumnIndexOrThrow("vitalSignTime");
      final List<VitalSign> _result = new ArrayList<VitalSign>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VitalSign _item;
        _item = new VitalSign();
        _item.vitalSignId = _cursor.getInt(_cursorIndexOfVitalSignId);
        _item.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfRecordTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfRecordTime);
        }
        _item.recordTime = DateConverter.toDate(_tmp);
        _item.heartRate = _cursor.getInt(_cursorIndexOfHeartRate);
        _item.respiratoryRate = _cursor.getInt(_cursorIndexOfRespiratoryRate);
        _item.SBP = _cursor.getInt(_cursorIndexOfSBP);
        _item.DBP = _cursor.getInt(_cursorIndexOfDBP);
        _item.oxygenSaturation = _cursor.getInt(_cursorIndexOfOxygenSaturation);
        _item.temperature = _cursor.getDouble(_cursorIndexOfTemperature);
        _item.vitalSignById = _cursor.getLong(_cursorIndexOfVitalSignById);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVitalSignTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfVitalSignTime);
        }
        _item.vitalSignTime = DateConverter.toDate(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Ignores strokeId: returns the row with the highest vitalSignId in the whole table, for example
   * the row with id 11 among ids 3, 8 and 11, or null when the table is empty.
   */
  @Override
  public VitalSign loadSapNumberTableMaxId() {
    // limit 1 after a descending sort keeps only the top id, so moveToFirst below sees at most one
    // row.
    final String _sql = "select * from VitalSign order by vitalSignId desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfVitalSignId = _cursor.getColumnIndexOrThrow("vitalSignId");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfRecordTime = _cursor.getColumnIndexOrThrow("recordTime");
      final int _cursorIndexOfHeartRate = _cursor.getColumnIndexOrThrow("heartRate");
      final int _cursorIndexOfRespiratoryRate = _cursor.getColumnIndexOrThrow("respiratoryRate");
      final int _cursorIndexOfSBP = _cursor.getColumnIndexOrThrow("SBP");
      final int _cursorIndexOfDBP = _cursor.getColumnIndexOrThrow("DBP");
      final int _cursorIndexOfOxygenSaturation = _cursor.getColumnIndexOrThrow("oxygenSaturation");
      final int _cursorIndexOfTemperature = _cursor.getColumnIndexOrThrow("temperature");
      final int _cursorIndexOfVitalSignById = _cursor.getColumnIndexOrThrow("vitalSignById");
      final int _cursorIndexOfVitalSignTime = _cursor.getColumnIndexOrThrow("vitalSignTime");
      final VitalSign _result;
      if(_cursor.moveToFirst()) {
        _result = new VitalSign();
        _result.vitalSignId = _cursor.getInt(_cursorIndexOfVitalSignId);
        _result.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfRecordTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfRecordTime);
        }
        _result.recordTime = DateConverter.toDate(_tmp);
        _result.heartRate = _cursor.getInt(_cursorIndexOfHeartRate);
        _result.respiratoryRate = _cursor.getInt(_cursorIndexOfRespiratoryRate);
        _result.SBP = _cursor.getInt(_cursorIndexOfSBP);
        _result.DBP = _cursor.getInt(_cursorIndexOfDBP);
        _result.oxygenSaturation = _cursor.getInt(_cursorIndexOfOxygenSaturation);
        _result.temperature = _cursor.getDouble(_cursorIndexOfTemperature);
        _result.vitalSignById = _cursor.getLong(_cursorIndexOfVitalSignById);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVitalSignTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfVitalSignTime);
        }
        _result.vitalSignTime = DateConverter.toDate(_tmp_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same SQL and the same mapping as loadListVitalSignId, so both return the same rows; a
   * change to one query should be made to the other too.
   */
  @Override
  public List<VitalSign> loadVitalSign(String strokeId) {
    final String _sql = "select * from VitalSign where strokeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (strokeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strokeId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfVitalSignId = _cursor.getColumnIndexOrThrow("vitalSignId");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfRecordTime = _cursor.getColumnIndexOrThrow("recordTime");
      final int _cursorIndexOfHeartRate = _cursor.getColumnIndexOrThrow("heartRate");
      final int _cursorIndexOfRespiratoryRate = _cursor.getColumnIndexOrThrow("respiratoryRate");
      final int _cursorIndexOfSBP = _cursor.getColumnIndexOrThrow("SBP");
      final int _cursorIndexOfDBP = _cursor.getColumnIndexOrThrow("DBP");
      final int _cursorIndexOfOxygenSaturation = _cursor.getColumnIndexOrThrow("oxygenSaturation");
      final int _cursorIndexOfTemperature = _cursor.getColumnIndexOrThrow("temperature");
      final int _cursorIndexOfVitalSignById = _cursor.getColumnIndexOrThrow("vitalSignById");
      final int _cursorIndexOfVitalSignTime = _cursor.getColumnIndexOrThrow("vitalSignTime");
      // The list is filled in cursor order and returned even when empty.
      final List<VitalSign> _result = new ArrayList<VitalSign>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VitalSign _item;
        _item = new VitalSign();
        _item.vitalSignId = _cursor.getInt(_cursorIndexOfVitalSignId);
        _item.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfRecordTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfRecordTime);
        }
        _item.recordTime = DateConverter.toDate(_tmp);
        _item.heartRate = _cursor.getInt(_cursorIndexOfHeartRate);
        _item.respiratoryRate = _cursor.getInt(_cursorIndexOfRespiratoryRate);
        _item.SBP = _cursor.getInt(_cursorIndexOfSBP);
        _item.DBP = _cursor.getInt(_cursorIndexOfDBP);
        _item.oxygenSaturation = _cursor.getInt(_cursorIndexOfOxygenSaturation);
        _item.temperature = _cursor.getDouble(_cursorIndexOfTemperature);
        _item.vitalSignById = _cursor.getLong(_cursorIndexOfVitalSignById);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVitalSignTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfVitalSignTime);
        }
        _item.vitalSignTime = DateConverter.toDate(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
