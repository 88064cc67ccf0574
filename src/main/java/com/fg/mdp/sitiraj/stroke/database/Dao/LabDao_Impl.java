/*
 * Stores and reads Lab rows for the LabDao interface through one RoomDatabase, pairing each entity
 * field with a table column in a fixed order. Writes go through an insertion adapter, a
 * delete-by-labId adapter, or one of four reusable SQL statements. Each write opens a transaction,
 * marks it successful only after the statement runs, and ends it in a finally block, so an
 * exception rolls the change back. Reusable statements are acquired before the transaction and
 * released after it ends. Reads build a fresh query, map each cursor row into a new Lab, and
 * always close the cursor and release the query.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.fg.mdp.sitiraj.stroke.database.Entity.Lab;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class LabDao_Impl implements LabDao {
  /**
   * The database every method here runs on; the adapters and statements below are all bound to it
   * in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR IGNORE statement used by both insert methods.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLab;

  /**
   * Deletes one row matched on labId alone; used by deleteLabId and by insertOrReplaceLab before
   * it inserts again.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLab;

  /**
   * Each SharedSQLiteStatement holds one SQL text that is reused between calls; callers must pair
   * acquire with release, which the methods below do in finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLab;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLabById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByStrokeId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LabDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLab = new EntityInsertionAdapter<Lab>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends a labId of 0 as NULL, while a value such as 7 is stored as 7; OR
        // IGNORE makes a row that breaks a table constraint be skipped without an error. The
        // twelve placeholders are bound by position in bind below, so the column order here and
        // there must match.
        return "INSERT OR IGNORE INTO `Lab`(`labId`,`strokeId`,`INR`,`PT`,`aPTT`,`platelet`,`labById`,`labTime`,`dataUrlLink`,`errorCode`,`error`,`uploadFlag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Lab value) {
        // Nullable String fields are bound with bindNull when null, while the int fields are bound
        // directly; positions 1 to 12 follow the column list in createQuery.
        stmt.bindLong(1, value.labId);
        if (value.strokeId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.strokeId);
        }
        if (value.INR == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.INR);
        }
        stmt.bindLong(4, value.PT);
        stmt.bindLong(5, value.aPTT);
        stmt.bindLong(6, value.platelet);
        if (value.labById == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.labById);
        }
        if (value.labTime == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.labTime);
        }
        if (value.dataUrlLink == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.dataUrlLink);
        }
        stmt.bindLong(10, value.errorCode);
        if (value.error == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.error);
        }
        final int _tmp;
        // SQLite has no boolean type, so uploadFlag is stored as 1 for true and 0 for false, and
        // any nonzero value reads back as true.
        _tmp = value.uploadFlag ? 1 : 0;
        stmt.bindLong(12, _tmp);
      }
    };
    this.__deletionAdapterOfLab = new EntityDeletionOrUpdateAdapter<Lab>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Lab` WHERE `labId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Lab value) {
        // Only the key is bound, so the other fields of the passed Lab do not affect which row is
        // removed.
        stmt.bindLong(1, value.labId);
      }
    };
    this.__preparedStmtOfUpdateLab = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders run in SQL order, so strokeId is bound last at position 7 even though it is
        // the first argument of updateLab.
        final String _query = "UPDATE Lab SET INR = ? , PT = ? , aPTT = ?, platelet = ? , labById = ? , labTime = ? where strokeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLabById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from Lab where labId like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByStrokeId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from Lab where strokeId like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Lab";
        return _query;
      }
    };
  }

  @Override
  public void insertLab(Lab lab) {
    __db.beginTransaction();
    try {
      // The adapter binds and runs the INSERT OR IGNORE statement; a row skipped by IGNORE raises
      // no error and still lets the transaction commit.
      __insertionAdapterOfLab.insert(lab);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplaceLab(Lab... lab) {
    __db.beginTransaction();
    try {
      // All given rows are written in one transaction. Rows whose key already exists are removed
      // first, so the given values replace them.
      __deletionAdapterOfLab.handleMultiple(lab);
      // Because matching keys were just deleted in the same transaction, OR IGNORE no longer drops
      // these rows on a labId clash, and if the insert throws the deletes are rolled back too.
      __insertionAdapterOfLab.insert(lab);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLabId(Lab labId) {
    __db.beginTransaction();
    try {
      // Removes the row whose labId equals the passed entity's labId; if none matches, nothing
      // changes and no error is raised.
      __deletionAdapterOfLab.handle(labId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLab(String strokeId, String INR, int PT, int aPTT, int platelet,
      String labById, String labTime) {
    // The statement is acquired before the transaction opens and released only after it ends, so
    // the release in finally also covers a failed update.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLab.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (INR == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, INR);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, PT);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, aPTT);
      _argIndex = 4;
      _stmt.bindLong(_argIndex, platelet);
      _argIndex = 5;
      if (labById == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, labById);
      }
      _argIndex = 6;
      if (labTime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, labTime);
      }
      _argIndex = 7;
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      // Every row with a matching strokeId gets the same six values; a null strokeId makes the
      // WHERE compare against NULL, which matches no row.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLab.release(_stmt);
    }
  }

  @Override
  public int deleteLabById(int labId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLabById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, labId);
      // executeUpdateDelete returns how many rows were removed, so the caller gets 0 when no labId
      // matched.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLabById.release(_stmt);
    }
  }

  @Override
  public void deleteByStrokeId(String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByStrokeId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        // With LIKE, a '%' or '_' inside strokeId acts as a wildcard and ASCII letters match
        // regardless of case, so one call can remove rows for several stroke ids.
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
      // Removes every Lab row in one statement; on an empty table it simply changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Lab> loadAllLab() {
    final String _sql = "select * from Lab";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop; getColumnIndexOrThrow throws
      // if the result lacks any of these columns.
      final int _cursorIndexOfLabId = _cursor.getColumnIndexOrThrow("labId");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfINR = _cursor.getColumnIndexOrThrow("INR");
      final int _cursorIndexOfPT = _cursor.getColumnIndexOrThrow("PT");
      final int _cursorIndexOfAPTT = _cursor.getColumnIndexOrThrow("aPTT");
      final int _cursorIndexOfPlatelet = _cursor.getColumnIndexOrThrow("platelet");
      final int _cursorIndexOfLabById = _cursor.getColumnIndexOrThrow("labById");
      final int _cursorIndexOfLabTime = _cursor.getColumnIndexOrThrow("labTime");
      final int _cursorIndexOfDataUrlLink = _cursor.getColumnIndexOrThrow("dataUrlLink");
      final int _cursorIndexOfErrorCode = _cursor.getColumnIndexOrThrow("errorCode");
      final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
      final int _cursorIndexOfUploadFlag = _cursor.getColumnIndexOrThrow("uploadFlag");
      // The list is sized to the row count up front; an empty table yields an empty list, never
      // null.
      final List<Lab> _result = new ArrayList<Lab>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Lab _item;
        _item = new Lab();
        _item.labId = _cursor.getInt(_cursorIndexOfLabId);
        _item.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        _item.INR = _cursor.getString(_cursorIndexOfINR);
        _item.PT = _cursor.getInt(_cursorIndexOfPT);
        _item.aPTT = _cursor.getInt(_cursorIndexOfAPTT);
        _item.platelet = _cursor.getInt(_cursorIndexOfPlatelet);
        _item.labById = _cursor.getString(_cursorIndexOfLabById);
        _item.labTime = _cursor.getString(_cursorIndexOfLabTime);
        _item.dataUrlLink = _cursor.getString(_cursorIndexOfDataUrlLink);
        _item.errorCode = _cursor.getInt(_cursorIndexOfErrorCode);
        _item.error = _cursor.getString(_cursorIndexOfError);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUploadFlag);
        _item.uploadFlag = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run even when mapping throws, so neither is
      // leaked.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Lab loadLabById(int labId) {
    final String _sql = "select * from Lab where labId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, labId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLabId = _cursor.getColumnIndexOrThrow("labId");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfINR = _cursor.getColumnIndexOrThrow("INR");
      final int _cursorIndexOfPT = _cursor.getColumnIndexOrThrow("PT");
      final int _cursorIndexOfAPTT = _cursor.getColumnIndexOrThrow("aPTT");
      final int _cursorIndexOfPlatelet = _cursor.getColumnIndexOrThrow("platelet");
      final int _cursorIndexOfLabById = _cursor.getColumnIndexOrThrow("labById");
      final int _cursorIndexOfLabTime = _cursor.getColumnIndexOrThrow("labTime");
      final int _cursorIndexOfDataUrlLink = _cursor.getColumnIndexOrThrow("dataUrlLink");
      final int _cursorIndexOfErrorCode = _cursor.getColumnIndexOrThrow("errorCode");
      final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
      final int _cursorIndexOfUploadFlag = _cursor.getColumnIndexOrThrow("uploadFlag");
      final Lab _result;
      // Only the first returned row is mapped; with no matching labId the method returns null
      // rather than throwing.
      if(_cursor.moveToFirst()) {
        _result = new Lab();
        _result.labId = _cursor.getInt(_cursorIndexOfLabId);
        _result.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        _result.INR = _cursor.getString(_cursorIndexOfINR);
        _result.PT = _cursor.getInt(_cursorIndexOfPT);
        _result.aPTT = _cursor.getInt(_cursorIndexOfAPTT);
        _result.platelet = _cursor.getInt(_cursorIndexOfPlatelet);
        _result.labById = _cursor.getString(_cursorIndexOfLabById);
        _result.labTime = _cursor.getString(_cursorIndexOfLabTime);
        _result.dataUrlLink = _cursor.getString(_cursorIndexOfDataUrlLink);
        _result.errorCode = _cursor.getInt(_cursorIndexOfErrorCode);
        _result.error = _cursor.getString(_cursorIndexOfError);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUploadFlag);
        _result.uploadFlag = _tmp != 0;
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
  public Lab loadLabByStrokeID(String strokeId) {
    // Several rows can share a strokeId, as updateLab changes all of them, but only the first row
    // the cursor returns is mapped; the query sets no order.
    final String _sql = "select * from Lab where strokeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (strokeId == null) {
      // A null strokeId compares against NULL, which matches no row, so the method then returns
      // null.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strokeId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLabId = _cursor.getColumnIndexOrThrow("labId");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfINR = _cursor.getColumnIndexOrThrow("INR");
      final int _cursorIndexOfPT = _cursor.getColumnIndexOrThrow("PT");
      final int _cursorIndexOfAPTT = _cursor.getColumnIndexOrThrow("aPTT");
      final int _cursorIndexOfPlatelet = _cursor.getColumnIndexOrThrow("platelet");
      final int _cursorIndexOfLabById = _cursor.getColumnIndexOrThrow("labById");
      final int _cursorIndexOfLabTime = _cursor.getColumnIndexOrThrow("labTime");
      final int _cursorIndexOfDataUrlLink = _cursor.getColumnIndexOrThrow("dataUrlLink");
      final int _cursorIndexOfErrorCode = _cursor.getColumnIndexOrThrow("errorCode");
      final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
      final int _cursorIndexOfUploadFlag = _cursor.getColumnIndexOrThrow("uploadFlag");
      final Lab _result;
      if(_cursor.moveToFirst()) {
        _result = new Lab();
        _result.labId = _cursor.getInt(_cursorIndexOfLabId);
        _result.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        _result.INR = _cursor.getString(_cursorIndexOfINR);
        _result.PT = _cursor.getInt(_cursorIndexOfPT);
        _result.aPTT = _cursor.getInt(_cursorIndexOfAPTT);
        _result.platelet = _cursor.getInt(_cursorIndexOfPlatelet);
        _result.labById = _cursor.getString(_cursorIndexOfLabById);
        _result.labTime = _cursor.getString(_cursorIndexOfLabTime);
        _result.dataUrlLink = _cursor.getString(_cursorIndexOfDataUrlLink);
        _result.errorCode = _cursor.getInt(_cursorIndexOfErrorCode);
        _result.error = _cursor.getString(_cursorIndexOfError);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUploadFlag);
        _result.uploadFlag = _tmp != 0;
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
