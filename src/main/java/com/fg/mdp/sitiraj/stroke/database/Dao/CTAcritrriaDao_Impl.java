/*
 * Implements CTAcritrriaDao over a RoomDatabase by binding CTAcriteria fields into prepared SQL
 * and mapping cursor rows back into new CTAcriteria objects. The constructor builds one insertion
 * adapter, one delete-by-key adapter and three reusable delete statements, all tied to the same
 * database. Each write method wraps its work in a transaction that commits only if
 * setTransactionSuccessful is reached. Reads acquire a pooled query, walk the cursor by column
 * index and release both in finally. Booleans travel as 1/0 integers, and the time column travels
 * as a nullable long through DateConverter.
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
import com.fg.mdp.sitiraj.stroke.database.Entity.CTAcriteria;

import java.util.ArrayList;
import java.util.List;

public class CTAcritrriaDao_Impl implements CTAcritrriaDao {
  /**
   * Database that every adapter and statement runs against; it also owns the transactions begun by
   * each write method.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCTAcriteria;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCTAcriteria;

  /**
   * Compiled once and reused: acquire hands the statement out and release returns it, so each use
   * must release it in finally, as the methods here do.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUsersByName;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByStrokeId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CTAcritrriaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCTAcriteria = new EntityInsertionAdapter<CTAcriteria>(__db) {
      @Override
      public String createQuery() {
        // The key is bound through nullif, so an object whose CTACriteriaId is still 0 is inserted
        // with a NULL key and SQLite picks one for an integer key, instead of the row claiming id
        // 0. OR IGNORE turns a clash with an existing key into a silent no-op.
        return "INSERT OR IGNORE INTO `CTAcriteria`(`CTACriteriaId`,`strokeId`,`CTACriteriaFlag`,`CTACriteriaById`,`CTACriteriaTime`,`dataUrlLink`,`errorCode`,`error`,`uploadFlag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CTAcriteria value) {
        // Bind indexes 1 to 9 follow the column order in the INSERT above, so adding a column
        // means changing both together.
        stmt.bindLong(1, value.CTACriteriaId);
        stmt.bindLong(2, value.strokeId);
        final int _tmp;
        // Booleans are stored as 1 or 0 and read back as true for any non-zero value.
        _tmp = value.CTACriteriaFlag ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.CTACriteriaById);
        final Long _tmp_1;
        // A null time becomes SQL NULL rather than a number, so the read path can detect the
        // missing time with isNull.
        _tmp_1 = DateConverter.toTimestamp(value.CTACriteriaTime);
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        // Absent text goes in as NULL, because bindString rejects a null value.
        if (value.dataUrlLink == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.dataUrlLink);
        }
        stmt.bindLong(7, value.errorCode);
        if (value.error == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.error);
        }
        final int _tmp_2;
        _tmp_2 = value.uploadFlag ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
      }
    };
    this.__deletionAdapterOfCTAcriteria = new EntityDeletionOrUpdateAdapter<CTAcriteria>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on CTACriteriaId alone, so only the key of the passed object matters.
        return "DELETE FROM `CTAcriteria` WHERE `CTACriteriaId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CTAcriteria value) {
        stmt.bindLong(1, value.CTACriteriaId);
      }
    };
    this.__preparedStmtOfDeleteUsersByName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from CTAcriteria where CTACriteriaId like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByStrokeId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from CTAcriteria where strokeId like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CTAcriteria";
        return _query;
      }
    };
  }

  @Override
  public void insertCTAcriteria(CTAcriteria ctAcriteria) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCTAcriteria.insert(ctAcriteria);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplaceUsers(CTAcriteria... ctAcriteria) {
    __db.beginTransaction();
    try {
      // Removes each passed object's existing row by id, then inserts all the objects. Both steps
      // run in one transaction, so a failure leaves the old rows in place. For example, an object
      // with id 7 deletes row 7 and then writes the new row 7, while an object with id 0 deletes
      // nothing and is inserted under a new key.
      __deletionAdapterOfCTAcriteria.handleMultiple(ctAcriteria);
      __insertionAdapterOfCTAcriteria.insert(ctAcriteria);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCTACriteria(CTAcriteria ctAcriteria) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfCTAcriteria.handle(ctAcriteria);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteUsersByName(int CTACriteriaId) {
    // The statement is acquired before the transaction and released in finally after it ends, so
    // the shared statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUsersByName.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, CTACriteriaId);
      // Number of rows removed, returned after the commit is marked.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUsersByName.release(_stmt);
    }
  }

  @Override
  public void deleteByStrokeId(String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByStrokeId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null strokeId is bound as NULL, and LIKE against NULL is never true, so that call
      // deletes nothing.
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
      // Empties the table in one statement and discards the row count it returns.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<CTAcriteria> loadAllCTACriteria() {
    final String _sql = "select * from CTAcriteria";
    // Takes zero arguments because the query has no placeholders; release in finally returns it to
    // Room's pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop, and getColumnIndexOrThrow
      // throws if the table lacks a column, so these names must match the table's columns.
      final int _cursorIndexOfCTACriteriaId = _cursor.getColumnIndexOrThrow("CTACriteriaId");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfCTACriteriaFlag = _cursor.getColumnIndexOrThrow("CTACriteriaFlag");
      final int _cursorIndexOfCTACriteriaById = _cursor.getColumnIndexOrThrow("CTACriteriaById");
      final int _cursorIndexOfCTACriteriaTime = _cursor.getColumnIndexOrThrow("CTACriteriaTime");
      final int _cursorIndexOfDataUrlLink = _cursor.getColumnIndexOrThrow("dataUrlLink");
      final int _cursorIndexOfErrorCode = _cursor.getColumnIndexOrThrow("errorCode");
      final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
      final int _cursorIndexOfUploadFlag = _cursor.getColumnIndexOrThrow("uploadFlag");
      // The list is sized to the row count so it does not grow while filling; an empty table
      // yields an empty list, never null.
      final List<CTAcriteria> _result = new ArrayList<CTAcriteria>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CTAcriteria _item;
        _item = new CTAcriteria();
        _item.CTACriteriaId = _cursor.getInt(_cursorIndexOfCTACriteriaId);
        _item.strokeId = _cursor.getInt(_cursorIndexOfStrokeId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCTACriteriaFlag);
        _item.CTACriteriaFlag = _tmp != 0;
        _item.CTACriteriaById = _cursor.getInt(_cursorIndexOfCTACriteriaById);
        final Long _tmp_1;
        // Checked before getLong so that a missing time stays null instead of being read as a
        // number.
        if (_cursor.isNull(_cursorIndexOfCTACriteriaTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCTACriteriaTime);
        }
        _item.CTACriteriaTime = DateConverter.toDate(_tmp_1);
        // getString returns null for a NULL column, so absent text stays null.
        _item.dataUrlLink = _cursor.getString(_cursorIndexOfDataUrlLink);
        _item.errorCode = _cursor.getInt(_cursorIndexOfErrorCode);
        _item.error = _cursor.getString(_cursorIndexOfError);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUploadFlag);
        _item.uploadFlag = _tmp_2 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CTAcriteria loadCTACriteriaById(int CTACriteriaId) {
    final String _sql = "select * from CTAcriteria where CTACriteriaId = ?";
    // Reserves one argument slot for the single placeholder, which is filled at index 1 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, CTACriteriaId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCTACriteriaId = _cursor.getColumnIndexOrThrow("CTACriteriaId");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfCTACriteriaFlag = _cursor.getColumnIndexOrThrow("CTACriteriaFlag");
      final int _cursorIndexOfCTACriteriaById = _cursor.getColumnIndexOrThrow("CTACriteriaById");
      final int _cursorIndexOfCTACriteriaTime = _cursor.getColumnIndexOrThrow("CTACriteriaTime");
      final int _cursorIndexOfDataUrlLink = _cursor.getColumnIndexOrThrow("dataUrlLink");
      final int _cursorIndexOfErrorCode = _cursor.getColumnIndexOrThrow("errorCode");
      final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
      final int _cursorIndexOfUploadFlag = _cursor.getColumnIndexOrThrow("uploadFlag");
      final CTAcriteria _result;
      // Only the first row is read; with no match the method returns null rather than throwing.
      if(_cursor.moveToFirst()) {
        _result = new CTAcriteria();
        _result.CTACriteriaId = _cursor.getInt(_cursorIndexOfCTACriteriaId);
        _result.strokeId = _cursor.getInt(_cursorIndexOfStrokeId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCTACriteriaFlag);
        _result.CTACriteriaFlag = _tmp != 0;
        _result.CTACriteriaById = _cursor.getInt(_cursorIndexOfCTACriteriaById);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCTACriteriaTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCTACriteriaTime);
        }
        _result.CTACriteriaTime = DateConverter.toDate(_tmp_1);
        _result.dataUrlLink = _cursor.getString(_cursorIndexOfDataUrlLink);
        _result.errorCode = _cursor.getInt(_cursorIndexOfErrorCode);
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
