/*
 * Stores and reads Thrombectomy rows in a Room database through SQL. The constructor builds one
 * insertion adapter, one key-based deletion adapter and three reusable delete statements, all on
 * the same database. Each write method runs its adapter or statement inside a transaction on that
 * database. Each read runs a fresh query and maps every cursor column back onto a Thrombectomy. On
 * the way back, stored longs become dates through DateConverter and 0/1 integers become booleans,
 * the reverse of how the insertion adapter bound them.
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
import com.fg.mdp.sitiraj.stroke.database.Entity.Thrombectomy;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class ThrombectomyDao_Impl implements ThrombectomyDao {
  /**
   * This is the one database that every adapter and statement below was built on, and all
   * transactions and queries go through it.
   */
  private final RoomDatabase __db;

  /**
   * Binds all thirteen columns of a Thrombectomy in the order the INSERT lists them, and is used
   * by both insert methods.
   */
  private final EntityInsertionAdapter __insertionAdapterOfThrombectomy;

  /**
   * Despite its type name, this adapter only deletes, and it matches rows by thrombectomyId alone.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfThrombectomy;

  /**
   * This statement and the two that follow are compiled once and reused across calls through
   * acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteThrombectomyIdId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByStrokeId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ThrombectomyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfThrombectomy = new EntityInsertionAdapter<Thrombectomy>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a row that breaks a constraint, such as an existing key, is skipped
        // without an error. nullif sends an id of 0 as NULL, while any other id, for example 7, is
        // stored as given.
        return "INSERT OR IGNORE INTO `Thrombectomy`(`thrombectomyId`,`strokeId`,`collateralScore`,`CTAtimeStamp`,`criteriaType`,`criteriaFalg`,`criteriaQuestion`,`thrombectomyById`,`thrombectomyTime`,`dataUrlLink`,`errorCode`,`error`,`uploadFlag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Thrombectomy value) {
        // Parameter positions 1 to 13 must stay in step with the column list in createQuery, so
        // adding a field means changing both places.
        stmt.bindLong(1, value.thrombectomyId);
        stmt.bindLong(2, value.strokeId);
        stmt.bindLong(3, value.collateralScore);
        // A null date binds SQL NULL rather than a number, so the read methods can give back null
        // for it.
        final Long _tmp = DateConverter.toTimestamp(value.CTAtimeStamp);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final int _tmp_1;
        // Booleans are stored as 1 or 0, and the read methods treat any nonzero value as true.
        _tmp_1 = value.criteriaType ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.criteriaFalg ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        // criteriaQuestion goes through the same DateConverter call as the timestamps, so it is
        // stored as a long or as NULL.
        final Long _tmp_3 = DateConverter.toTimestamp(value.criteriaQuestion);
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_3);
        }
        stmt.bindLong(8, value.thrombectomyById);
        final Long _tmp_4 = DateConverter.toTimestamp(value.thrombectomyTime);
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_4);
        }
        // A null string is kept as SQL NULL instead of being bound as text.
        if (value.dataUrlLink == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.dataUrlLink);
        }
        if (value.errorCode == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.errorCode);
        }
        if (value.error == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.error);
        }
        // uploadFlag uses the same 1/0 encoding as the other booleans.
        stmt.bindLong(13, value.uploadFlag ? 1 : 0);
      }
    };
    this.__deletionAdapterOfThrombectomy = new EntityDeletionOrUpdateAdapter<Thrombectomy>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so the other fields of the passed object play no part in choosing
        // which row is removed.
        return "DELETE FROM `Thrombectomy` WHERE `thrombectomyId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Thrombectomy value) {
        stmt.bindLong(1, value.thrombectomyId);
      }
    };
    this.__preparedStmtOfDeleteThrombectomyIdId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from Thrombectomy where thrombectomyId like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByStrokeId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from Thrombectomy where strokeId like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Thrombectomy";
        return _query;
      }
    };
  }

  @Override
  public void insertThrombectomyId(Thrombectomy thrombectomy) {
    // setTransactionSuccessful must run before endTransaction. If the insert throws,
    // endTransaction runs without it and the write is rolled back.
    __db.beginTransaction();
    try {
      // Because of OR IGNORE, a conflicting row leaves the stored one unchanged and this call
      // still returns normally.
      __insertionAdapterOfThrombectomy.insert(thrombectomy);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplaceThrombectomyId(Thrombectomy... thrombectomyId) {
    __db.beginTransaction();
    try {
      // The whole batch shares one transaction, so if any insert throws, none of the rows is kept.
      // Stored rows with the same keys are deleted first, so the given rows replace them.
      __deletionAdapterOfThrombectomy.handleMultiple(thrombectomyId);
      __insertionAdapterOfThrombectomy.insert(thrombectomyId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteThrombectomyIdId(Thrombectomy thrombectomyId) {
    __db.beginTransaction();
    try {
      // An object whose id matches no row deletes nothing and does not throw, and the affected row
      // count is not returned.
      __deletionAdapterOfThrombectomy.handle(thrombectomyId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * This overload deletes by an id value instead of an object, and unlike the entity version it
   * reports how many rows were removed.
   */
  @Override
  public int deleteThrombectomyIdId(int thrombectomyId) {
    // The statement is acquired before the transaction and released in finally, so it is handed
    // back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteThrombectomyIdId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, thrombectomyId);
      // This is the number of rows removed, for example 1 when the id exists and 0 when it does
      // not, and it is returned to the caller.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteThrombectomyIdId.release(_stmt);
    }
  }

  @Override
  public void deleteByStrokeId(String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByStrokeId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null strokeId binds NULL, and in SQL `strokeId LIKE NULL` is never true, so nothing is
      // deleted.
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      // The row count is discarded here, so callers cannot tell whether any row matched.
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
      // This removes every row in one statement, and running it on an empty table is harmless.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Thrombectomy> loadAllThrombectomyId() {
    final String _sql = "select * from Thrombectomy";
    // The second argument is the number of bind parameters, zero here. The query is released in
    // finally so it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once, before the loop. If any named column is absent
      // from the result, getColumnIndexOrThrow throws IllegalArgumentException.
      final int _cursorIndexOfThrombectomyId = _cursor.getColumnIndexOrThrow("thrombectomyId");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfCollateralScore = _cursor.getColumnIndexOrThrow("collateralScore");
      final int _cursorIndexOfCTAtimeStamp = _cursor.getColumnIndexOrThrow("CTAtimeStamp");
      final int _cursorIndexOfCriteriaType = _cursor.getColumnIndexOrThrow("criteriaType");
      final int _cursorIndexOfCriteriaFalg = _cursor.getColumnIndexOrThrow("criteriaFalg");
      final int _cursorIndexOfCriteriaQuestion = _cursor.getColumnIndexOrThrow("criteriaQuestion");
      final int _cursorIndexOfThrombectomyById = _cursor.getColumnIndexOrThrow("thrombectomyById");
      final int _cursorIndexOfThrombectomyTime = _cursor.getColumnIndexOrThrow("thrombectomyTime");
      final int _cursorIndexOfDataUrlLink = _cursor.getColumnIndexOrThrow("dataUrlLink");
      final int _cursorIndexOfErrorCode = _cursor.getColumnIndexOrThrow("errorCode");
      final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
      final int _cursorIndexOfUploadFlag = _cursor.getColumnIndexOrThrow("uploadFlag");
      // The list is presized to the row count, so an empty table yields an empty list rather than
      // null.
      final List<Thrombectomy> _result = new ArrayList<Thrombectomy>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Thrombectomy _item;
        _item = new Thrombectomy();
        _item.thrombectomyId = _cursor.getInt(_cursorIndexOfThrombectomyId);
        _item.strokeId = _cursor.getInt(_cursorIndexOfStrokeId);
        _item.collateralScore = _cursor.getInt(_cursorIndexOfCollateralScore);
        final Long _tmp;
        // isNull is checked before getLong so that a stored NULL becomes a null date instead of
        // being read as a number.
        if (_cursor.isNull(_cursorIndexOfCTAtimeStamp)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCTAtimeStamp);
        }
        _item.CTAtimeStamp = DateConverter.toDate(_tmp);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCriteriaType);
        // Any nonzero value, not just 1, reads back as true.
        _item.criteriaType = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCriteriaFalg);
        _item.criteriaFalg = _tmp_2 != 0;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCriteriaQuestion)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfCriteriaQuestion);
        }
        _item.criteriaQuestion = DateConverter.toDate(_tmp_3);
        _item.thrombectomyById = _cursor.getInt(_cursorIndexOfThrombectomyById);
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfThrombectomyTime)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfThrombectomyTime);
        }
        _item.thrombectomyTime = DateConverter.toDate(_tmp_4);
        _item.dataUrlLink = _cursor.getString(_cursorIndexOfDataUrlLink);
        _item.errorCode = _cursor.getString(_cursorIndexOfErrorCode);
        _item.error = _cursor.getString(_cursorIndexOfError);
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfUploadFlag);
        _item.uploadFlag = _tmp_5 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Thrombectomy loadThrombectomyId(int thrombectomyId) {
    final String _sql = "select * from Thrombectomy where thrombectomyId = ?";
    // The query is sized for exactly one bind parameter, the id bound just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, thrombectomyId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfThrombectomyId = _cursor.getColumnIndexOrThrow("thrombectomyId");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfCollateralScore = _cursor.getColumnIndexOrThrow("collateralScore");
      final int _cursorIndexOfCTAtimeStamp = _cursor.getColumnIndexOrThrow("CTAtimeStamp");
      final int _cursorIndexOfCriteriaType = _cursor.getColumnIndexOrThrow("criteriaType");
      final int _cursorIndexOfCriteriaFalg = _cursor.getColumnIndexOrThrow("criteriaFalg");
      final int _cursorIndexOfCriteriaQuestion = _cursor.getColumnIndexOrThrow("criteriaQuestion");
      final int _cursorIndexOfThrombectomyById = _cursor.getColumnIndexOrThrow("thrombectomyById");
      final int _cursorIndexOfThrombectomyTime = _cursor.getColumnIndexOrThrow("thrombectomyTime");
      final int _cursorIndexOfDataUrlLink = _cursor.getColumnIndexOrThrow("dataUrlLink");
      final int _cursorIndexOfErrorCode = _cursor.getColumnIndexOrThrow("errorCode");
      final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
      final int _cursorIndexOfUploadFlag = _cursor.getColumnIndexOrThrow("uploadFlag");
      final Thrombectomy _result;
      // Only the first row is read. When no row matches the id, the method returns null, so
      // callers must check for it.
      if(_cursor.moveToFirst()) {
        _result = new Thrombectomy();
        _result.thrombectomyId = _cursor.getInt(_cursorIndexOfThrombectomyId);
        _result.strokeId = _cursor.getInt(_cursorIndexOfStrokeId);
        _result.collateralScore = _cursor.getInt(_cursorIndexOfCollateralScore);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCTAtimeStamp)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCTAtimeStamp);
        }
        _result.CTAtimeStamp = DateConverter.toDate(_tmp);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCriteriaType);
        _result.criteriaType = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCriteriaFalg);
        _result.criteriaFalg = _tmp_2 != 0;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCriteriaQuestion)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfCriteriaQuestion);
        }
        _result.criteriaQuestion = DateConverter.toDate(_tmp_3);
        _result.thrombectomyById = _cursor.getInt(_cursorIndexOfThrombectomyById);
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfThrombectomyTime)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfThrombectomyTime);
        }
        _result.thrombectomyTime = DateConverter.toDate(_tmp_4);
        _result.dataUrlLink = _cursor.getString(_cursorIndexOfDataUrlLink);
        _result.errorCode = _cursor.getString(_cursorIndexOfErrorCode);
        _result.error = _cursor.getString(_cursorIndexOfError);
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfUploadFlag);
        _result.uploadFlag = _tmp_5 != 0;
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
