/*
 * Implements SapNumberTableDao against a RoomDatabase by binding entity fields to SQL parameters
 * and reading cursor columns back into SapNumberTable objects. The constructor builds two
 * insertion adapters that differ only in their conflict clause, one delete-by-key adapter and two
 * reusable shared statements. Each write method then runs its adapter or statement inside its own
 * transaction. The read methods build a one-off RoomSQLiteQuery, map every column into a new
 * entity, and close the cursor and release the query in finally.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.fg.mdp.sitiraj.stroke.database.Entity.SapNumberTable;

import java.util.ArrayList;
import java.util.List;

public class SapNumberTableDao_Impl implements SapNumberTableDao {
  /**
   * The database that every adapter, statement and transaction here runs against.
   */
  private final RoomDatabase __db;

  /**
   * Used by insertSapNumberTable. The _1 adapter below serves insertOrReplaceSapNumberTable.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSapNumberTable;

  private final EntityInsertionAdapter __insertionAdapterOfSapNumberTable_1;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSapNumberTable;

  /**
   * Compiled once and reused, so each caller must acquire it and release it when done.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSapNumberTableId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateName;

  public SapNumberTableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSapNumberTable = new EntityInsertionAdapter<SapNumberTable>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a sapNumberTableId of 0 into NULL so SQLite assigns a fresh key. An
        // entity with id 0 gets a new id, while one with id 7 is inserted as 7 and aborts if 7
        // already exists.
        return "INSERT OR ABORT INTO `SapNumberTable`(`sapNumberTableId`,`doctorFlag`,`sapNumber`,`firstName`,`lastName`,`screen`,`strokeId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SapNumberTable value) {
        // Parameters bind by position and must follow the column list in createQuery: id,
        // doctorFlag, sapNumber, firstName, lastName, screen, strokeId.
        stmt.bindLong(1, value.sapNumberTableId);
        final int _tmp;
        // SQLite has no boolean type, so doctorFlag is stored as 1 for true and 0 for false.
        _tmp = value.doctorFlag ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.sapNumber);
        // Null strings are bound with bindNull because bindString does not accept null. The same
        // pattern covers lastName, screen and strokeId.
        if (value.firstName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.firstName);
        }
        if (value.lastName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.lastName);
        }
        if (value.screen == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.screen);
        }
        if (value.strokeId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.strokeId);
        }
      }
    };
    // Serves insertOrReplaceSapNumberTable.
    this.__insertionAdapterOfSapNumberTable_1 = new EntityInsertionAdapter<SapNumberTable>(__db) {
      @Override
      public String createQuery() {
        // Binding matches the adapter above and only the conflict clause differs. A clashing row
        // replaces the stored one and the rest of a batch continues.
        return "INSERT OR REPLACE INTO `SapNumberTable`(`sapNumberTableId`,`doctorFlag`,`sapNumber`,`firstName`,`lastName`,`screen`,`strokeId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SapNumberTable value) {
        stmt.bindLong(1, value.sapNumberTableId);
        final int _tmp;
        _tmp = value.doctorFlag ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.sapNumber);
        if (value.firstName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.firstName);
        }
        if (value.lastName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.lastName);
        }
        if (value.screen == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.screen);
        }
        if (value.strokeId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.strokeId);
        }
      }
    };
    // Only sapNumberTableId is bound, so deletion ignores every other field of the passed entity,
    // and a key with no row deletes nothing.
    this.__deletionAdapterOfSapNumberTable = new EntityDeletionOrUpdateAdapter<SapNumberTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SapNumberTable` WHERE `sapNumberTableId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SapNumberTable value) {
        stmt.bindLong(1, value.sapNumberTableId);
      }
    };
    // Backs deleteSapNumberTableId(String).
    this.__preparedStmtOfDeleteSapNumberTableId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SapNumberTable where strokeId like ?";
        return _query;
      }
    };
    // Backs updateName, and its four parameters are firstName, lastName, strokeId and sapNumber,
    // in that order.
    this.__preparedStmtOfUpdateName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE SapNumberTable SET firstName = ?,lastName = ?  WHERE strokeId = ? and sapNumber = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertSapNumberTable(SapNumberTable strokeSymtoms) {
    // Inserts inside a transaction. If insert throws, setTransactionSuccessful is never reached
    // and endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSapNumberTable.insert(strokeSymtoms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplaceSapNumberTable(SapNumberTable... strokeSymtomses) {
    __db.beginTransaction();
    try {
      // The whole array goes in one transaction, so an exception on any row rolls back the rows
      // already written in this call. An empty array writes nothing.
      __insertionAdapterOfSapNumberTable_1.insert(strokeSymtomses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSapNumberTableId(SapNumberTable strokeSymtoms) {
    __db.beginTransaction();
    try {
      // The count of deleted rows returned by handle is discarded.
      __deletionAdapterOfSapNumberTable.handle(strokeSymtoms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteSapNumberTableId(String strokeId) {
    // Takes the shared compiled statement before the transaction. The finally block releases it
    // after endTransaction so the next caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSapNumberTableId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null strokeId binds NULL, and LIKE NULL is never true, so nothing is deleted and 0 is
      // returned.
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      // The number of rows removed, for example 2 when two rows share the strokeId.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSapNumberTableId.release(_stmt);
    }
  }

  @Override
  public void updateName(String firstName, String lastName, String strokeId, long sapNumber) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateName.acquire();
    __db.beginTransaction();
    try {
      // Each _argIndex matches its placeholder position in the shared UPDATE statement.
      int _argIndex = 1;
      if (firstName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, firstName);
      }
      _argIndex = 2;
      if (lastName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, lastName);
      }
      _argIndex = 3;
      // With a null strokeId the WHERE clause compares to NULL and matches no row.
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      _argIndex = 4;
      _stmt.bindLong(_argIndex, sapNumber);
      // The affected-row count is ignored, so an update that matches nothing gives the caller no
      // sign.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateName.release(_stmt);
    }
  }

  @Override
  public List<SapNumberTable> loadAllStrokeSymtoms() {
    final String _sql = "select * from SapNumberTable";
    // The query has no parameters, so it is acquired with an argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once before the loop, and a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfSapNumberTableId = _cursor.getColumnIndexOrThrow("sapNumberTableId");
      final int _cursorIndexOfDoctorFlag = _cursor.getColumnIndexOrThrow("doctorFlag");
      final int _cursorIndexOfSapNumber = _cursor.getColumnIndexOrThrow("sapNumber");
      final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("firstName");
      final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("lastName");
      final int _cursorIndexOfScreen = _cursor.getColumnIndexOrThrow("screen");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      // Capacity comes from the cursor's row count, and an empty table yields an empty list, never
      // null.
      final List<SapNumberTable> _result = new ArrayList<SapNumberTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SapNumberTable _item;
        _item = new SapNumberTable();
        _item.sapNumberTableId = _cursor.getInt(_cursorIndexOfSapNumberTableId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDoctorFlag);
        // Any nonzero stored value reads back as true.
        _item.doctorFlag = _tmp != 0;
        _item.sapNumber = _cursor.getLong(_cursorIndexOfSapNumber);
        // getString yields null for NULL columns, so null names come back as null.
        _item.firstName = _cursor.getString(_cursorIndexOfFirstName);
        _item.lastName = _cursor.getString(_cursorIndexOfLastName);
        _item.screen = _cursor.getString(_cursorIndexOfScreen);
        _item.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SapNumberTable loadSapNumberTableById(String strokeId) {
    final String _sql = "select * FROM SapNumberTable where strokeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (strokeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strokeId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSapNumberTableId = _cursor.getColumnIndexOrThrow("sapNumberTableId");
      final int _cursorIndexOfDoctorFlag = _cursor.getColumnIndexOrThrow("doctorFlag");
      final int _cursorIndexOfSapNumber = _cursor.getColumnIndexOrThrow("sapNumber");
      final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("firstName");
      final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("lastName");
      final int _cursorIndexOfScreen = _cursor.getColumnIndexOrThrow("screen");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final SapNumberTable _result;
      // Only the first matching row is mapped, and with no match the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new SapNumberTable();
        _result.sapNumberTableId = _cursor.getInt(_cursorIndexOfSapNumberTableId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDoctorFlag);
        _result.doctorFlag = _tmp != 0;
        _result.sapNumber = _cursor.getLong(_cursorIndexOfSapNumber);
        _result.firstName = _cursor.getString(_cursorIndexOfFirstName);
        _result.lastName = _cursor.getString(_cursorIndexOfLastName);
        _result.screen = _cursor.getString(_cursorIndexOfScreen);
        _result.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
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
  public SapNumberTable loadSapNumberTableMaxId() {
    // Descending order with limit 1 yields the row with the largest sapNumberTableId.
    final String _sql = "select * from SapNumberTable order by sapNumberTableId desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSapNumberTableId = _cursor.getColumnIndexOrThrow("sapNumberTableId");
      final int _cursorIndexOfDoctorFlag = _cursor.getColumnIndexOrThrow("doctorFlag");
      final int _cursorIndexOfSapNumber = _cursor.getColumnIndexOrThrow("sapNumber");
      final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("firstName");
      final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("lastName");
      final int _cursorIndexOfScreen = _cursor.getColumnIndexOrThrow("screen");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final SapNumberTable _result;
      // An empty table gives no first row, and the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new SapNumberTable();
        _result.sapNumberTableId = _cursor.getInt(_cursorIndexOfSapNumberTableId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDoctorFlag);
        _result.doctorFlag = _tmp != 0;
        _result.sapNumber = _cursor.getLong(_cursorIndexOfSapNumber);
        _result.firstName = _cursor.getString(_cursorIndexOfFirstName);
        _result.lastName = _cursor.getString(_cursorIndexOfLastName);
        _result.screen = _cursor.getString(_cursorIndexOfScreen);
        _result.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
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
