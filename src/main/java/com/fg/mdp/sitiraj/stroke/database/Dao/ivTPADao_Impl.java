/*
 * Stores and reads ivTPA records in the `ivTPA` table of a Room database. The constructor builds
 * every insert adapter, delete adapter and shared SQL statement once against the same database,
 * and no SQL runs there. Each write method then opens a transaction, binds its arguments,
 * executes, marks the transaction successful and ends it in a `finally` block, so an exception
 * rolls the write back. Methods using a `SharedSQLiteStatement` acquire it before the transaction
 * and release it after ending it. The read methods run a `RoomSQLiteQuery` without a transaction
 * and copy each cursor row into a new `ivTPA` object, column by column.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.fg.mdp.sitiraj.stroke.database.Entity.ivTPA;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements every `ivTPADao` method by hand-written binding. Each SQL placeholder position must
 * match the order of the bound values in the same method.
 */
public class ivTPADao_Impl implements ivTPADao {
  /**
   * The one database that all adapters, shared statements and queries below run against, and whose
   * transactions the write methods open and close.
   */
  private final RoomDatabase db;

  /**
   * Plain insert: `OR ABORT` makes a row whose key already exists fail the statement instead of
   * overwriting it.
   */
  private final EntityInsertionAdapter insertAdapter;

  private final EntityInsertionAdapter insertOrReplaceAdapter;

  /**
   * Deletes by primary key only; the other fields of the passed object are ignored.
   */
  private final EntityDeletionOrUpdateAdapter deleteAdapter;

  /**
   * Binds an int against `ivTPAId` with `LIKE`, so the comparison is a text pattern match rather
   * than numeric equality.
   */
  private final SharedSQLiteStatement deleteUsersByNameStatement;

  /**
   * Uses `LIKE`, so `%` or `_` inside a passed strokeId act as wildcards and can match more than
   * one stroke's rows.
   */
  private final SharedSQLiteStatement deleteByStrokeIdStatement;

  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Overwrites the push-related columns and the total of every row sharing one strokeId; used by
   * `updateIvTPAPush`.
   */
  private final SharedSQLiteStatement updateIvTPAPushStatement;

  /**
   * Overwrites only the drip-related columns of every row sharing one strokeId; the push columns
   * are left untouched.
   */
  private final SharedSQLiteStatement updateIvTPADripStatement;

  public ivTPADao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertAdapter = new EntityInsertionAdapter<ivTPA>(db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns an ivTPAId of 0 into NULL, so 0 is never written as the key; any
        // other id, e.g. 7, is inserted as given.
        return "INSERT OR ABORT INTO `ivTPA`(`ivTPAId`,`strokeId`,`rtPATotal`,`rtPAPush10`,`rtPADrip90`,`rtPAPushById`,`rtPAPushTime`,`rtPADripById`,`rtPADripTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ivTPA value) {
        // Positions 1 to 9 follow the column list in `createQuery`; reordering one without the
        // other stores values in the wrong columns.
        stmt.bindLong(1, value.ivTPAId);
        // `bindString` cannot take null, so each nullable string field is checked and bound as SQL
        // NULL instead.
        if (value.strokeId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.strokeId);
        }
        if (value.rtPATotal == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.rtPATotal);
        }
        if (value.rtPAPush10 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.rtPAPush10);
        }
        if (value.rtPADrip90 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.rtPADrip90);
        }
        if (value.rtPAPushById == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.rtPAPushById);
        }
        if (value.rtPAPushTime == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.rtPAPushTime);
        }
        if (value.rtPADripById == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.rtPADripById);
        }
        if (value.rtPADripTime == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.rtPADripTime);
        }
      }
    };
    this.insertOrReplaceAdapter = new EntityInsertionAdapter<ivTPA>(db) {
      @Override
      public String createQuery() {
        // A row whose key already exists replaces the stored row.
        return "INSERT OR REPLACE INTO `ivTPA`(`ivTPAId`,`strokeId`,`rtPATotal`,`rtPAPush10`,`rtPADrip90`,`rtPAPushById`,`rtPAPushTime`,`rtPADripById`,`rtPADripTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ivTPA value) {
        // Same binding as the plain insert; only the conflict clause in the query differs, so both
        // must stay in step if a column is added.
        stmt.bindLong(1, value.ivTPAId);
        if (value.strokeId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.strokeId);
        }
        if (value.rtPATotal == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.rtPATotal);
        }
        if (value.rtPAPush10 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.rtPAPush10);
        }
        if (value.rtPADrip90 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.rtPADrip90);
        }
        if (value.rtPAPushById == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.rtPAPushById);
        }
        if (value.rtPAPushTime == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.rtPAPushTime);
        }
        if (value.rtPADripById == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.rtPADripById);
        }
        if (value.rtPADripTime == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.rtPADripTime);
        }
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<ivTPA>(db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ivTPA` WHERE `ivTPAId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ivTPA value) {
        // Only the key is bound, matching the single placeholder in the delete query.
        stmt.bindLong(1, value.ivTPAId);
      }
    };
    this.deleteUsersByNameStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // With an int argument and no wildcard, this matches rows whose id text equals the number,
        // e.g. 12 matches id 12 but not 112.
        String _query = "delete from ivTPA where ivTPAId like ?";
        return _query;
      }
    };
    this.deleteByStrokeIdStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        String _query = "delete from ivTPA where strokeId like ?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Removes every row in the table; there is no placeholder, so nothing is bound before
        // execution.
        String _query = "DELETE FROM ivTPA";
        return _query;
      }
    };
    this.updateIvTPAPushStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Placeholder order is total, push10, pushTime, pushById, strokeId; `updateIvTPAPush`
        // binds in exactly this order, which differs from the table's column order (byId before
        // time).
        String _query = "UPDATE ivTPA SET rtPATotal = ?, rtPAPush10 =?, rtPAPushTime =?, rtPAPushById =? WHERE strokeId = ?";
        return _query;
      }
    };
    this.updateIvTPADripStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Placeholder order is drip90, dripTime, dripById, strokeId, mirrored by the index
        // assignments in `updateIvTPADrip`.
        String _query = "UPDATE ivTPA SET rtPADrip90 = ?, rtPADripTime =?, rtPADripById =? WHERE strokeId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertivTPA(ivTPA ivTPA) {
    db.beginTransaction();
    try {
      insertAdapter.insert(ivTPA);
      // Reached only if the insert did not throw; without it `endTransaction` rolls back, so a key
      // conflict from `OR ABORT` leaves the table unchanged.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertOrReplaceivTPA(ivTPA... ivTPA) {
    db.beginTransaction();
    try {
      // All passed objects are written in one transaction, so a failure on any element skips the
      // success mark and rolls back the whole batch.
      insertOrReplaceAdapter.insert(ivTPA);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteivTPAId(ivTPA ivTPAId) {
    db.beginTransaction();
    try {
      // `handle` returns the number of deleted rows, but this method discards it; a key with no
      // row is not an error.
      deleteAdapter.handle(ivTPAId);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int deleteUsersByName(int ivTPAId) {
    // The shared statement is acquired before the transaction and released in the `finally` block
    // after it ends, so it returns to reuse even when execution throws.
    final SupportSQLiteStatement _stmt = deleteUsersByNameStatement.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, ivTPAId);
      // Number of rows the delete removed, returned to the caller; 0 means no id matched.
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      deleteUsersByNameStatement.release(_stmt);
    }
  }

  @Override
  public void deleteByStrokeId(String strokeId) {
    final SupportSQLiteStatement _stmt = deleteByStrokeIdStatement.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null strokeId binds NULL, and `strokeId LIKE NULL` is never true in SQL, so nothing is
      // deleted.
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      // The deleted-row count is discarded, so callers cannot tell whether any row matched.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Released last, after the transaction has ended, mirroring the order in the other
      // shared-statement methods.
      deleteByStrokeIdStatement.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    db.beginTransaction();
    try {
      // Runs inside a transaction like the other writes, so the table is either fully cleared or
      // left as it was.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public void updateIvTPAPush(String rtPATotal, String rtPAPush10, String rtPAPushTime,
      String rtPAPushById, String strokeId) {
    final SupportSQLiteStatement _stmt = updateIvTPAPushStatement.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      // Each argument is bound to its own index; null arguments set the column to SQL NULL rather
      // than leaving it unchanged.
      if (rtPATotal == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, rtPATotal);
      }
      _argIndex = 2;
      if (rtPAPush10 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, rtPAPush10);
      }
      _argIndex = 3;
      if (rtPAPushTime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, rtPAPushTime);
      }
      _argIndex = 4;
      if (rtPAPushById == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, rtPAPushById);
      }
      _argIndex = 5;
      // `strokeId = NULL` is never true in SQL, so a null strokeId updates no rows.
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      // Updates every row with the given strokeId, not just one; the affected-row count is
      // discarded.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      updateIvTPAPushStatement.release(_stmt);
    }
  }

  @Override
  public void updateIvTPADrip(String rtPADrip90, String rtPADripTime, String rtPADripById,
      String strokeId) {
    final SupportSQLiteStatement _stmt = updateIvTPADripStatement.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      if (rtPADrip90 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, rtPADrip90);
      }
      _argIndex = 2;
      if (rtPADripTime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, rtPADripTime);
      }
      _argIndex = 3;
      if (rtPADripById == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, rtPADripById);
      }
      _argIndex = 4;
      // As in the push update, a null strokeId matches no row and the call changes nothing.
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      updateIvTPADripStatement.release(_stmt);
    }
  }

  @Override
  public List<ivTPA> loadAllivTPA() {
    final String _sql = "select * from ivTPA";
    // Zero bound arguments, since the query has no placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reads run without a transaction, unlike every write method above.
    final Cursor _cursor = db.query(_statement);
    try {
      // `getColumnIndexOrThrow` throws if the table lacks the column, so a renamed column fails
      // here before any row is read.
      final int _cursorIndexOfIvTPAId = _cursor.getColumnIndexOrThrow("ivTPAId");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfRtPATotal = _cursor.getColumnIndexOrThrow("rtPATotal");
      final int _cursorIndexOfRtPAPush10 = _cursor.getColumnIndexOrThrow("rtPAPush10");
      final int _cursorIndexOfRtPADrip90 = _cursor.getColumnIndexOrThrow("rtPADrip90");
      final int _cursorIndexOfRtPAPushById = _cursor.getColumnIndexOrThrow("rtPAPushById");
      final int _cursorIndexOfRtPAPushTime = _cursor.getColumnIndexOrThrow("rtPAPushTime");
      final int _cursorIndexOfRtPADripById = _cursor.getColumnIndexOrThrow("rtPADripById");
      final int _cursorIndexOfRtPADripTime = _cursor.getColumnIndexOrThrow("rtPADripTime");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<ivTPA> _result = new ArrayList<ivTPA>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ivTPA _item;
        _item = new ivTPA();
        // The id is read as an int, while every other column is read as a string, and a NULL
        // column stays null.
        _item.ivTPAId = _cursor.getInt(_cursorIndexOfIvTPAId);
        _item.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        _item.rtPATotal = _cursor.getString(_cursorIndexOfRtPATotal);
        _item.rtPAPush10 = _cursor.getString(_cursorIndexOfRtPAPush10);
        _item.rtPADrip90 = _cursor.getString(_cursorIndexOfRtPADrip90);
        _item.rtPAPushById = _cursor.getString(_cursorIndexOfRtPAPushById);
        _item.rtPAPushTime = _cursor.getString(_cursorIndexOfRtPAPushTime);
        _item.rtPADripById = _cursor.getString(_cursorIndexOfRtPADripById);
        _item.rtPADripTime = _cursor.getString(_cursorIndexOfRtPADripTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query both happen in `finally`, so they run even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ivTPA loadivTPAById(String strokeId) {
    // Same query as `loadivTPA`, but only the first row is mapped.
    final String _sql = "select * from ivTPA where strokeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null strokeId binds NULL, which matches no row, so the method then returns null.
    if (strokeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strokeId);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfIvTPAId = _cursor.getColumnIndexOrThrow("ivTPAId");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfRtPATotal = _cursor.getColumnIndexOrThrow("rtPATotal");
      final int _cursorIndexOfRtPAPush10 = _cursor.getColumnIndexOrThrow("rtPAPush10");
      final int _cursorIndexOfRtPADrip90 = _cursor.getColumnIndexOrThrow("rtPADrip90");
      final int _cursorIndexOfRtPAPushById = _cursor.getColumnIndexOrThrow("rtPAPushById");
      final int _cursorIndexOfRtPAPushTime = _cursor.getColumnIndexOrThrow("rtPAPushTime");
      final int _cursorIndexOfRtPADripById = _cursor.getColumnIndexOrThrow("rtPADripById");
      final int _cursorIndexOfRtPADripTime = _cursor.getColumnIndexOrThrow("rtPADripTime");
      final ivTPA _result;
      // No matching row yields null; if several rows share the strokeId, any after the first are
      // ignored, and which one comes first is not fixed because there is no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new ivTPA();
        _result.ivTPAId = _cursor.getInt(_cursorIndexOfIvTPAId);
        _result.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        _result.rtPATotal = _cursor.getString(_cursorIndexOfRtPATotal);
        _result.rtPAPush10 = _cursor.getString(_cursorIndexOfRtPAPush10);
        _result.rtPADrip90 = _cursor.getString(_cursorIndexOfRtPADrip90);
        _result.rtPAPushById = _cursor.getString(_cursorIndexOfRtPAPushById);
        _result.rtPAPushTime = _cursor.getString(_cursorIndexOfRtPAPushTime);
        _result.rtPADripById = _cursor.getString(_cursorIndexOfRtPADripById);
        _result.rtPADripTime = _cursor.getString(_cursorIndexOfRtPADripTime);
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
  public List<ivTPA> loadivTPA(String strokeId) {
    // List form of the strokeId lookup: returns every matching row, or an empty list when none
    // match.
    final String _sql = "select * from ivTPA where strokeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (strokeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strokeId);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfIvTPAId = _cursor.getColumnIndexOrThrow("ivTPAId");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfRtPATotal = _cursor.getColumnIndexOrThrow("rtPATotal");
      final int _cursorIndexOfRtPAPush10 = _cursor.getColumnIndexOrThrow("rtPAPush10");
      final int _cursorIndexOfRtPADrip90 = _cursor.getColumnIndexOrThrow("rtPADrip90");
      final int _cursorIndexOfRtPAPushById = _cursor.getColumnIndexOrThrow("rtPAPushById");
      final int _cursorIndexOfRtPAPushTime = _cursor.getColumnIndexOrThrow("rtPAPushTime");
      final int _cursorIndexOfRtPADripById = _cursor.getColumnIndexOrThrow("rtPADripById");
      final int _cursorIndexOfRtPADripTime = _cursor.getColumnIndexOrThrow("rtPADripTime");
      final List<ivTPA> _result = new ArrayList<ivTPA>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ivTPA _item;
        _item = new ivTPA();
        // The mapping repeats the one in `loadAllivTPA` and `loadivTPAById`; a new column must be
        // added to all three.
        _item.ivTPAId = _cursor.getInt(_cursorIndexOfIvTPAId);
        _item.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        _item.rtPATotal = _cursor.getString(_cursorIndexOfRtPATotal);
        _item.rtPAPush10 = _cursor.getString(_cursorIndexOfRtPAPush10);
        _item.rtPADrip90 = _cursor.getString(_cursorIndexOfRtPADrip90);
        _item.rtPAPushById = _cursor.getString(_cursorIndexOfRtPAPushById);
        _item.rtPAPushTime = _cursor.getString(_cursorIndexOfRtPAPushTime);
        _item.rtPADripById = _cursor.getString(_cursorIndexOfRtPADripById);
        _item.rtPADripTime = _cursor.getString(_cursorIndexOfRtPADripTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and query are freed in `finally` even when mapping fails partway.
      _cursor.close();
      _statement.release();
    }
  }
}
