/*
 * Implements MecanicalThrombectomyDao on a RoomDatabase: the constructor builds one reusable
 * adapter or shared statement per write, and each method binds its arguments to 1-based positional
 * placeholders and runs them. Every write opens a transaction, marks it successful only after the
 * statement has run, and ends it in finally, so a thrown exception rolls the change back. Every
 * read acquires a pooled RoomSQLiteQuery, finds column positions by name, copies each cursor row
 * into a new MecanicalThrombectomy, then closes the cursor and releases the query in finally.
 * Booleans travel as 1 or 0, and null strings travel as SQL NULL.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.fg.mdp.sitiraj.stroke.database.Entity.MecanicalThrombectomy;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class MecanicalThrombectomyDao_Impl implements MecanicalThrombectomyDao {
  /**
   * Database that every adapter and statement below is built against; it also opens and ends each
   * method's transaction.
   */
  private final RoomDatabase __db;

  /**
   * Used by insertMecanicalThrombectomy; with INSERT OR ABORT, a constraint conflict throws
   * instead of overwriting the stored row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMecanicalThrombectomy;

  /**
   * Used by insertOrReplaceMecanicalThrombectomy. Rows that conflict are replaced by the new values.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMecanicalThrombectomy_1;

  /**
   * Deletes by mechanicalId alone; every other field of the passed object is ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMecanicalThrombectomy;

  /**
   * Shared statements are handed out through acquire and released afterwards, and each method
   * below releases in finally what it acquired.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteLowerBPById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByStrokeId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMecanicalThrombectomy;

  public MecanicalThrombectomyDao_Impl(RoomDatabase __db) {
    // The column order in each SQL string must match the placeholder indexes filled by the bind
    // method beside it, or values land in the wrong columns.
    this.__db = __db;
    this.__insertionAdapterOfMecanicalThrombectomy = new EntityInsertionAdapter<MecanicalThrombectomy>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes NULL into mechanicalId when the bound id is 0, so an object with
        // mechanicalId 0 goes in with NULL there, while an id of 7 is stored as 7.
        return "INSERT OR ABORT INTO `MecanicalThrombectomy`(`mechanicalId`,`strokeId`,`interventionistFlag`,`interventionistId`,`reasonInterventionist`,`neurologistFlag`,`neurologistId`,`reasonNeurologist`,`mecanicalById`,`mecanicalTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MecanicalThrombectomy value) {
        // Placeholders follow the column list: 1 is mechanicalId, 2 is strokeId, 3 is
        // interventionistFlag, and so on up to 10 for mecanicalTime.
        stmt.bindLong(1, value.mechanicalId);
        // Null strings go through bindNull because bindString does not accept null.
        if (value.strokeId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.strokeId);
        }
        final int _tmp;
        // Stored as 1 for true and 0 for false; the readers turn any nonzero value back into true.
        _tmp = value.interventionistFlag ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.interventionistId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.interventionistId);
        }
        if (value.reasonInterventionist == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.reasonInterventionist);
        }
        final int _tmp_1;
        _tmp_1 = value.neurologistFlag ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.neurologistId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.neurologistId);
        }
        if (value.reasonNeurologist == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.reasonNeurologist);
        }
        if (value.mecanicalById == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.mecanicalById);
        }
        if (value.mecanicalTime == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.mecanicalTime);
        }
      }
    };
    this.__insertionAdapterOfMecanicalThrombectomy_1 = new EntityInsertionAdapter<MecanicalThrombectomy>(__db) {
      @Override
      public String createQuery() {
        // Same columns and nullif rule as the abort insert, but under OR REPLACE SQLite deletes
        // any existing row that clashes on a uniqueness constraint before writing the new one.
        return "INSERT OR REPLACE INTO `MecanicalThrombectomy`(`mechanicalId`,`strokeId`,`interventionistFlag`,`interventionistId`,`reasonInterventionist`,`neurologistFlag`,`neurologistId`,`reasonNeurologist`,`mecanicalById`,`mecanicalTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MecanicalThrombectomy value) {
        // This binding must match the abort adapter field for field; a change to the entity's
        // columns has to be made in both bind methods and in all three readers.
        stmt.bindLong(1, value.mechanicalId);
        if (value.strokeId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.strokeId);
        }
        final int _tmp;
        _tmp = value.interventionistFlag ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.interventionistId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.interventionistId);
        }
        if (value.reasonInterventionist == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.reasonInterventionist);
        }
        final int _tmp_1;
        _tmp_1 = value.neurologistFlag ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.neurologistId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.neurologistId);
        }
        if (value.reasonNeurologist == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.reasonNeurologist);
        }
        if (value.mecanicalById == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.mecanicalById);
        }
        if (value.mecanicalTime == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.mecanicalTime);
        }
      }
    };
    this.__deletionAdapterOfMecanicalThrombectomy = new EntityDeletionOrUpdateAdapter<MecanicalThrombectomy>(__db) {
      @Override
      public String createQuery() {
        // Matches on mechanicalId only, so an object whose id is not in the table deletes nothing.
        return "DELETE FROM `MecanicalThrombectomy` WHERE `mechanicalId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MecanicalThrombectomy value) {
        stmt.bindLong(1, value.mechanicalId);
      }
    };
    this.__preparedStmtOfDeleteLowerBPById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // An integer bound to LIKE carries no wildcards, so it matches only an id whose text
        // equals the number: 12 matches 12 but not 120.
        final String _query = "DELETE from MecanicalThrombectomy where mechanicalId like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByStrokeId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE treats % and _ in strokeId as wildcards and, by SQLite default, ignores ASCII case,
        // so 'ab%' removes every strokeId starting with ab, and 'AB' also removes 'ab'.
        final String _query = "delete from MecanicalThrombectomy where strokeId like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so this statement empties the table.
        final String _query = "DELETE FROM MecanicalThrombectomy";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMecanicalThrombectomy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Nine placeholders: the eight SET values in order, then strokeId; mechanicalId and
        // strokeId themselves are never changed, and every row sharing the strokeId receives the
        // same values.
        final String _query = "UPDATE MecanicalThrombectomy SET interventionistFlag = ?, interventionistId =?, reasonInterventionist =? , neurologistFlag = ?, neurologistId =?, reasonNeurologist =?, mecanicalById = ?, mecanicalTime =? WHERE strokeId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertMecanicalThrombectomy(MecanicalThrombectomy mecanical) {
    // If the abort insert throws on a conflict, setTransactionSuccessful is skipped and
    // endTransaction rolls back, so the exception reaches the caller with nothing written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMecanicalThrombectomy.insert(mecanical);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplaceMecanicalThrombectomy(MecanicalThrombectomy... mecanical) {
    __db.beginTransaction();
    try {
      // Every element is written inside one transaction, so a failure on any one discards them
      // all; an empty array writes nothing and commits.
      __insertionAdapterOfMecanicalThrombectomy_1.insert(mecanical);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMecanicalThrombectomyId(MecanicalThrombectomy mechanicalId) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which this method discards.
      __deletionAdapterOfMecanicalThrombectomy.handle(mechanicalId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteLowerBPById(int mechanicalId) {
    // The statement is acquired before the transaction begins and released in finally after
    // endTransaction, so it returns to the shared slot even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLowerBPById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, mechanicalId);
      // executeUpdateDelete gives the number of rows deleted, which goes back to the caller: 0
      // when no id matches and 1 for a single match.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLowerBPById.release(_stmt);
    }
  }

  @Override
  public void deleteByStrokeId(String strokeId) {
    // Follows the same acquire, bind, execute and release sequence as deleteLowerBPById, with the
    // string bound at placeholder 1.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByStrokeId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null strokeId is bound as NULL, and NULL LIKE anything is NULL, so no row is deleted.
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
      // The row count is discarded, so callers cannot tell whether the table was already empty.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void updateMecanicalThrombectomy(boolean interventionistFlag, String interventionistId,
      String reasonInterventionist, boolean neurologistFlag, String neurologistId,
      String reasonNeurologist, String mecanicalById, String mecanicalTime, String strokeId) {
    // Argument indexes run 1 to 9 in the order of the SET list and then the WHERE value, exactly
    // as the query string lays them out.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMecanicalThrombectomy.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      // true binds as 1 and false as 0, matching how the insert adapters store the flag.
      _tmp = interventionistFlag ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (interventionistId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, interventionistId);
      }
      _argIndex = 3;
      if (reasonInterventionist == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, reasonInterventionist);
      }
      _argIndex = 4;
      final int _tmp_1;
      _tmp_1 = neurologistFlag ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp_1);
      _argIndex = 5;
      if (neurologistId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, neurologistId);
      }
      _argIndex = 6;
      if (reasonNeurologist == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, reasonNeurologist);
      }
      _argIndex = 7;
      if (mecanicalById == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, mecanicalById);
      }
      _argIndex = 8;
      if (mecanicalTime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, mecanicalTime);
      }
      _argIndex = 9;
      // A null strokeId makes the WHERE test NULL for every row, so the update changes nothing and
      // raises no error.
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      // The affected-row count is dropped, so an update aimed at a strokeId with no stored row
      // does nothing without any signal.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMecanicalThrombectomy.release(_stmt);
    }
  }

  @Override
  public List<MecanicalThrombectomy> loadAllMecanicalThrombectomy() {
    final String _sql = "select * from MecanicalThrombectomy";
    // The 0 is the argument count for a query with no placeholders; the pooled query is given back
    // by release in finally, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException when a column is missing, so renaming a column breaks this read.
      final int _cursorIndexOfMechanicalId = _cursor.getColumnIndexOrThrow("mechanicalId");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfInterventionistFlag = _cursor.getColumnIndexOrThrow("interventionistFlag");
      final int _cursorIndexOfInterventionistId = _cursor.getColumnIndexOrThrow("interventionistId");
      final int _cursorIndexOfReasonInterventionist = _cursor.getColumnIndexOrThrow("reasonInterventionist");
      final int _cursorIndexOfNeurologistFlag = _cursor.getColumnIndexOrThrow("neurologistFlag");
      final int _cursorIndexOfNeurologistId = _cursor.getColumnIndexOrThrow("neurologistId");
      final int _cursorIndexOfReasonNeurologist = _cursor.getColumnIndexOrThrow("reasonNeurologist");
      final int _cursorIndexOfMecanicalById = _cursor.getColumnIndexOrThrow("mecanicalById");
      final int _cursorIndexOfMecanicalTime = _cursor.getColumnIndexOrThrow("mecanicalTime");
      // Sized to the row count; a table with no rows yields an empty list, never null.
      final List<MecanicalThrombectomy> _result = new ArrayList<MecanicalThrombectomy>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MecanicalThrombectomy _item;
        // Each row becomes a fresh entity holding copied values, so editing a returned object does
        // not change the database until it is written back.
        _item = new MecanicalThrombectomy();
        _item.mechanicalId = _cursor.getInt(_cursorIndexOfMechanicalId);
        _item.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInterventionistFlag);
        // Any nonzero stored value reads as true, so 1 or 2 gives true and only 0 gives false.
        _item.interventionistFlag = _tmp != 0;
        _item.interventionistId = _cursor.getString(_cursorIndexOfInterventionistId);
        _item.reasonInterventionist = _cursor.getString(_cursorIndexOfReasonInterventionist);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfNeurologistFlag);
        _item.neurologistFlag = _tmp_1 != 0;
        _item.neurologistId = _cursor.getString(_cursorIndexOfNeurologistId);
        _item.reasonNeurologist = _cursor.getString(_cursorIndexOfReasonNeurologist);
        _item.mecanicalById = _cursor.getString(_cursorIndexOfMecanicalById);
        _item.mecanicalTime = _cursor.getString(_cursorIndexOfMecanicalTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MecanicalThrombectomy loadMechanicalById(String strokeId) {
    final String _sql = "select * from MecanicalThrombectomy where strokeId = ?";
    // Uses the same strokeId filter as loadMecanicalThrombectomy, but only one row is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (strokeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strokeId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMechanicalId = _cursor.getColumnIndexOrThrow("mechanicalId");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfInterventionistFlag = _cursor.getColumnIndexOrThrow("interventionistFlag");
      final int _cursorIndexOfInterventionistId = _cursor.getColumnIndexOrThrow("interventionistId");
      final int _cursorIndexOfReasonInterventionist = _cursor.getColumnIndexOrThrow("reasonInterventionist");
      final int _cursorIndexOfNeurologistFlag = _cursor.getColumnIndexOrThrow("neurologistFlag");
      final int _cursorIndexOfNeurologistId = _cursor.getColumnIndexOrThrow("neurologistId");
      final int _cursorIndexOfReasonNeurologist = _cursor.getColumnIndexOrThrow("reasonNeurologist");
      final int _cursorIndexOfMecanicalById = _cursor.getColumnIndexOrThrow("mecanicalById");
      final int _cursorIndexOfMecanicalTime = _cursor.getColumnIndexOrThrow("mecanicalTime");
      final MecanicalThrombectomy _result;
      // moveToFirst is false when nothing matched, which yields null; when several rows share the
      // strokeId, the query has no ORDER BY, so SQLite decides which one comes first.
      if(_cursor.moveToFirst()) {
        _result = new MecanicalThrombectomy();
        _result.mechanicalId = _cursor.getInt(_cursorIndexOfMechanicalId);
        _result.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInterventionistFlag);
        _result.interventionistFlag = _tmp != 0;
        _result.interventionistId = _cursor.getString(_cursorIndexOfInterventionistId);
        _result.reasonInterventionist = _cursor.getString(_cursorIndexOfReasonInterventionist);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfNeurologistFlag);
        _result.neurologistFlag = _tmp_1 != 0;
        _result.neurologistId = _cursor.getString(_cursorIndexOfNeurologistId);
        _result.reasonNeurologist = _cursor.getString(_cursorIndexOfReasonNeurologist);
        _result.mecanicalById = _cursor.getString(_cursorIndexOfMecanicalById);
        _result.mecanicalTime = _cursor.getString(_cursorIndexOfMecanicalTime);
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
  public List<MecanicalThrombectomy> loadMecanicalThrombectomy(String strokeId) {
    final String _sql = "select * from MecanicalThrombectomy where strokeId = ?";
    // A null strokeId binds NULL, and strokeId = NULL is never true, so the result is an empty
    // list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (strokeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strokeId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMechanicalId = _cursor.getColumnIndexOrThrow("mechanicalId");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfInterventionistFlag = _cursor.getColumnIndexOrThrow("interventionistFlag");
      final int _cursorIndexOfInterventionistId = _cursor.getColumnIndexOrThrow("interventionistId");
      final int _cursorIndexOfReasonInterventionist = _cursor.getColumnIndexOrThrow("reasonInterventionist");
      final int _cursorIndexOfNeurologistFlag = _cursor.getColumnIndexOrThrow("neurologistFlag");
      final int _cursorIndexOfNeurologistId = _cursor.getColumnIndexOrThrow("neurologistId");
      final int _cursorIndexOfReasonNeurologist = _cursor.getColumnIndexOrThrow("reasonNeurologist");
      final int _cursorIndexOfMecanicalById = _cursor.getColumnIndexOrThrow("mecanicalById");
      final int _cursorIndexOfMecanicalTime = _cursor.getColumnIndexOrThrow("mecanicalTime");
      // Collects every row for the strokeId, possibly several, in the order the cursor yields
      // them.
      final List<MecanicalThrombectomy> _result = new ArrayList<MecanicalThrombectomy>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MecanicalThrombectomy _item;
        _item = new MecanicalThrombectomy();
        _item.mechanicalId = _cursor.getInt(_cursorIndexOfMechanicalId);
        _item.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInterventionistFlag);
        _item.interventionistFlag = _tmp != 0;
        _item.interventionistId = _cursor.getString(_cursorIndexOfInterventionistId);
        _item.reasonInterventionist = _cursor.getString(_cursorIndexOfReasonInterventionist);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfNeurologistFlag);
        _item.neurologistFlag = _tmp_1 != 0;
        _item.neurologistId = _cursor.getString(_cursorIndexOfNeurologistId);
        _item.reasonNeurologist = _cursor.getString(_cursorIndexOfReasonNeurologist);
        _item.mecanicalById = _cursor.getString(_cursorIndexOfMecanicalById);
        _item.mecanicalTime = _cursor.getString(_cursorIndexOfMecanicalTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs in finally, even when a column lookup throws, so the cursor is closed and the
      // pooled query returned on every path.
      _cursor.close();
      _statement.release();
    }
  }
}
