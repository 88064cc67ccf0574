/*
 * Stores and reads StrokeTypes rows through Room. Each StrokeTypes object maps to one row of
 * fourteen columns: nine boolean flags are kept as 1 or 0, and the time is kept as the number
 * DateConverter produces. The constructor builds every insert, delete and update statement once
 * and keeps it in a final field, so later calls reuse those objects on the shared RoomDatabase.
 * Write methods bind their arguments, run the statement inside a transaction, and mark it
 * successful only after the statement returns, so a thrown error rolls the change back. Read
 * methods query without a transaction, walk the cursor to rebuild StrokeTypes objects, and close
 * the cursor and release the query in a finally block.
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
import com.fg.mdp.sitiraj.stroke.database.Entity.StrokeTypes;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The adapter fields are declared with raw types, so calling insert and handle with StrokeTypes
 * values needs this suppression to compile without unchecked warnings.
 */
@SuppressWarnings("unchecked")
public class StrokeTypesDao_Impl implements StrokeTypesDao {
  /**
   * Database that every statement and query in this class runs against; it also owns the
   * transactions each write method opens and closes.
   */
  private final RoomDatabase __db;
  /**
   * Insert adapter with INSERT OR ABORT, used by insertStrokeTypes; a key conflict makes the
   * insert throw instead of overwriting the stored row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfStrokeTypes;
  /**
   * Insert adapter with the same column order as the plain one but INSERT OR REPLACE, used only by
   * insertOrReplaceStrokeTypesId.
   */
  private final EntityInsertionAdapter __insertionAdapterOfStrokeTypesOrReplace;
  /**
   * Removes one row chosen by strokeTypesId, the only field of the passed object that it binds.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfStrokeTypes;
  /**
   * Each shared statement holds one fixed SQL text. A method acquires it, binds it, runs it and
   * releases it, so the compiled statement can serve the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteStrokeTypesId;
  private final SharedSQLiteStatement __preparedStmtOfDeleteByStrokeId;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  /**
   * This and the update statements after it change columns in every row whose strokeId equals the
   * bound string, not in a single row chosen by key.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAttending;
  private final SharedSQLiteStatement __preparedStmtOfUpdateStrokeFlagAIS;
  private final SharedSQLiteStatement __preparedStmtOfUpdateStrokeFlagICH;
  private final SharedSQLiteStatement __preparedStmtOfUpdateStrokeFlagTIA;
  private final SharedSQLiteStatement __preparedStmtOfUpdateStrokeFlagHYPO;
  private final SharedSQLiteStatement __preparedStmtOfUpdateStrokeFlagSDH;
  private final SharedSQLiteStatement __preparedStmtOfUpdateStrokeFlagBRAIN;
  private final SharedSQLiteStatement __preparedStmtOfUpdateStrokeFlagSAH;
  private final SharedSQLiteStatement __preparedStmtOfUpdateStrokeFlagMIG;
  private final SharedSQLiteStatement __preparedStmtOfUpdateStrokeFlagPOST;
  private final SharedSQLiteStatement __preparedStmtOfUpdateStrokeTypesById;
  private final SharedSQLiteStatement __preparedStmtOfUpdateStrokeTypesTime;
  /**
   * No SQL runs here. The constructor only creates the adapter and statement objects that the
   * methods below acquire and run.
   */
  public StrokeTypesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStrokeTypes = new EntityInsertionAdapter<StrokeTypes>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound key of 0 into NULL and leaves any other value unchanged:
        // strokeTypesId 0 is stored as NULL, which an integer primary key fills with a new key,
        // while strokeTypesId 7 is stored as 7.
        return "INSERT OR ABORT INTO `StrokeTypes`(`strokeTypesId`,`strokeId`,`strokeFlagAIS`,`strokeFlagTIA`,`strokeFlagICH`,`strokeFlagSAH`,`strokeFlagHYPO`,`strokeFlagSDH`,`strokeFlagBRAIN`,`strokeFlagMIG`,`strokeFlagPOST`,`attending`,`strokeTypesById`,`strokeTypesTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StrokeTypes value) {
        // Position 1 is the key; binding 0 here leads to the NULL case of nullif described above.
        stmt.bindLong(1, value.strokeTypesId);
        // strokeId is a nullable String, so a null field is written as SQL NULL rather than passed
        // to bindString.
        if (value.strokeId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.strokeId);
        }
        final int _tmp;
        // Each flag is written as 1 for true and 0 for false. Positions 3 to 11 must follow the
        // column list order (AIS, TIA, ICH, SAH, HYPO, SDH, BRAIN, MIG, POST), or flags would land
        // in the wrong columns.
        _tmp = value.strokeFlagAIS ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.strokeFlagTIA ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.strokeFlagICH ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.strokeFlagSAH ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.strokeFlagHYPO ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.strokeFlagSDH ? 1 : 0;
        stmt.bindLong(8, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.strokeFlagBRAIN ? 1 : 0;
        stmt.bindLong(9, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.strokeFlagMIG ? 1 : 0;
        stmt.bindLong(10, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.strokeFlagPOST ? 1 : 0;
        stmt.bindLong(11, _tmp_8);
        // attending is nullable and is bound the same way as strokeId.
        if (value.attending == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.attending);
        }
        // strokeTypesById is a primitive long and is always bound as a number, never NULL.
        stmt.bindLong(13, value.strokeTypesById);
        // The Date goes through DateConverter; when the converter yields null, column 14 is stored
        // as NULL.
        final Long _tmp_9 = DateConverter.toTimestamp(value.strokeTypesTime);
        if (_tmp_9 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_9);
        }
      }
    };
    // Binding here must stay identical to the first adapter, because both use the same
    // fourteen-column list and placeholders.
    this.__insertionAdapterOfStrokeTypesOrReplace = new EntityInsertionAdapter<StrokeTypes>(__db) {
      @Override
      public String createQuery() {
        // This uses the same column list and binding as the plain insert, but OR REPLACE replaces
        // an existing row with the same key instead of failing.
        return "INSERT OR REPLACE INTO `StrokeTypes`(`strokeTypesId`,`strokeId`,`strokeFlagAIS`,`strokeFlagTIA`,`strokeFlagICH`,`strokeFlagSAH`,`strokeFlagHYPO`,`strokeFlagSDH`,`strokeFlagBRAIN`,`strokeFlagMIG`,`strokeFlagPOST`,`attending`,`strokeTypesById`,`strokeTypesTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StrokeTypes value) {
        // A key of 0 is bound but becomes NULL in the SQL, and NULL never equals an existing key,
        // so such an object is added rather than replacing a row by key.
        stmt.bindLong(1, value.strokeTypesId);
        if (value.strokeId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.strokeId);
        }
        final int _tmp;
        _tmp = value.strokeFlagAIS ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.strokeFlagTIA ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.strokeFlagICH ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.strokeFlagSAH ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.strokeFlagHYPO ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.strokeFlagSDH ? 1 : 0;
        stmt.bindLong(8, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.strokeFlagBRAIN ? 1 : 0;
        stmt.bindLong(9, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.strokeFlagMIG ? 1 : 0;
        stmt.bindLong(10, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.strokeFlagPOST ? 1 : 0;
        stmt.bindLong(11, _tmp_8);
        if (value.attending == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.attending);
        }
        stmt.bindLong(13, value.strokeTypesById);
        final Long _tmp_9 = DateConverter.toTimestamp(value.strokeTypesTime);
        if (_tmp_9 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_9);
        }
      }
    };
    // Deletion adapter used by deleteStrokeTypesId(StrokeTypes); its handle call runs the
    // statement once per object.
    this.__deletionAdapterOfStrokeTypes = new EntityDeletionOrUpdateAdapter<StrokeTypes>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `StrokeTypes` WHERE `strokeTypesId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StrokeTypes value) {
        // Only the key decides which row goes; the other fields of the passed object play no part.
        stmt.bindLong(1, value.strokeTypesId);
      }
    };
    this.__preparedStmtOfDeleteStrokeTypesId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The bound integer is compared with LIKE, which compares text forms: 12 matches a row
        // whose key is 12.
        String _query = "delete from StrokeTypes where strokeTypesId like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByStrokeId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With LIKE, % and _ in the bound strokeId act as wildcards, and ASCII letters match
        // regardless of case. For example, "ab%" removes every row whose strokeId starts with ab
        // or AB.
        String _query = "delete from StrokeTypes where strokeId like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row but keeps the table itself.
        String _query = "DELETE FROM StrokeTypes";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAttending = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets one text column for all rows sharing the strokeId; binding NULL as the first
        // argument clears it.
        String _query = "UPDATE StrokeTypes SET attending = ? WHERE strokeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStrokeFlagAIS = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE StrokeTypes SET strokeFlagAIS = ? WHERE strokeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStrokeFlagICH = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE StrokeTypes SET strokeFlagICH = ? WHERE strokeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStrokeFlagTIA = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE StrokeTypes SET strokeFlagTIA = ? WHERE strokeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStrokeFlagHYPO = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE StrokeTypes SET strokeFlagHYPO = ? WHERE strokeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStrokeFlagSDH = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE StrokeTypes SET strokeFlagSDH = ? WHERE strokeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStrokeFlagBRAIN = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE StrokeTypes SET strokeFlagBRAIN = ? WHERE strokeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStrokeFlagSAH = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE StrokeTypes SET strokeFlagSAH = ? WHERE strokeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStrokeFlagMIG = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE StrokeTypes SET strokeFlagMIG = ? WHERE strokeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStrokeFlagPOST = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE StrokeTypes SET strokeFlagPOST = ? WHERE strokeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStrokeTypesById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes both columns in one statement, so the two values change together or not at all.
        String _query = "UPDATE StrokeTypes SET strokeTypesById = ?,strokeTypesTime = ? WHERE strokeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStrokeTypesTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE StrokeTypes SET strokeTypesTime = ? WHERE strokeId = ?";
        return _query;
      }
    };
  }

  /**
   * Runs one INSERT OR ABORT inside a transaction. On a conflict, insert throws,
   * setTransactionSuccessful is skipped, and endTransaction rolls back.
   */
  @Override
  public void insertStrokeTypes(StrokeTypes strokeTypes) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfStrokeTypes.insert(strokeTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * If insert throws partway through the batch, endTransaction rolls back the rows already written
   * in this call, so the batch is kept whole or not at all.
   */
  @Override
  public void insertOrReplaceStrokeTypesId(StrokeTypes... strokeTypesId) {
    __db.beginTransaction();
    try {
      // All given rows go in under one transaction, and rows replaced by OR REPLACE do not stop
      // the rest. An empty argument inserts nothing.
      __insertionAdapterOfStrokeTypesOrReplace.insert(strokeTypesId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose key equals the object's strokeTypesId; if no row has that key, nothing
   * changes and no error is raised.
   */
  @Override
  public void deleteStrokeTypesId(StrokeTypes strokeTypesId) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfStrokeTypes.handle(strokeTypesId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows removed, as reported by executeUpdateDelete; for example, 0 when no
   * key matches.
   */
  @Override
  public int deleteStrokeTypesId(final int strokeTypesId) {
    // The statement is acquired before the transaction opens and released only after it ends, so
    // it stays bound for the whole write.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStrokeTypesId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, strokeTypesId);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release sits in finally after endTransaction, so the shared statement is returned even
      // when the delete throws.
      __preparedStmtOfDeleteStrokeTypesId.release(_stmt);
    }
  }

  /**
   * The row count is discarded. A null strokeId makes LIKE yield NULL, so no row is deleted.
   */
  @Override
  public void deleteByStrokeId(final String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByStrokeId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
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
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Either argument may be null. A null attending writes NULL, while a null strokeId matches no
   * row, because strokeId = NULL is never true.
   */
  @Override
  public void updateAttending(final String attending, final String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAttending.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (attending == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, attending);
      }
      // Index 2 is the WHERE placeholder, so the new value must be bound before the strokeId.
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
      __preparedStmtOfUpdateAttending.release(_stmt);
    }
  }

  /**
   * Writes 1 for true or 0 for false into every row with this strokeId. The count is discarded, so
   * a strokeId with no rows passes silently.
   */
  @Override
  public void updateStrokeFlagAIS(final boolean strokeFlagAIS, final String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStrokeFlagAIS.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = strokeFlagAIS ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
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
      __preparedStmtOfUpdateStrokeFlagAIS.release(_stmt);
    }
  }

  /**
   * Same binding pattern as the AIS update, for the ICH flag: position 1 is the 1/0 value and
   * position 2 the strokeId filter.
   */
  @Override
  public void updateStrokeFlagICH(final boolean strokeFlagICH, final String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStrokeFlagICH.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = strokeFlagICH ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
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
      __preparedStmtOfUpdateStrokeFlagICH.release(_stmt);
    }
  }

  /**
   * Sets the TIA flag for all rows with the strokeId; false writes 0, which reads back as false.
   */
  @Override
  public void updateStrokeFlagTIA(final boolean strokeFlagTIA, final String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStrokeFlagTIA.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = strokeFlagTIA ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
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
      __preparedStmtOfUpdateStrokeFlagTIA.release(_stmt);
    }
  }

  /**
   * Sets the HYPO flag. A null strokeId binds NULL and updates nothing.
   */
  @Override
  public void updateStrokeFlagHYPO(final boolean strokeFlagHYPO, final String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStrokeFlagHYPO.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = strokeFlagHYPO ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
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
      __preparedStmtOfUpdateStrokeFlagHYPO.release(_stmt);
    }
  }

  /**
   * Sets the SDH flag for every row sharing the strokeId, inside its own transaction.
   */
  @Override
  public void updateStrokeFlagSDH(final boolean strokeFlagSDH, final String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStrokeFlagSDH.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = strokeFlagSDH ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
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
      __preparedStmtOfUpdateStrokeFlagSDH.release(_stmt);
    }
  }

  /**
   * Sets the BRAIN flag; each flag update is a separate transaction, so setting several flags
   * takes several commits.
   */
  @Override
  public void updateStrokeFlagBRAIN(final boolean strokeFlagBRAIN, final String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStrokeFlagBRAIN.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = strokeFlagBRAIN ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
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
      __preparedStmtOfUpdateStrokeFlagBRAIN.release(_stmt);
    }
  }

  /**
   * Sets the SAH flag with the same bind order: value first, strokeId second.
   */
  @Override
  public void updateStrokeFlagSAH(final boolean strokeFlagSAH, final String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStrokeFlagSAH.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = strokeFlagSAH ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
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
      __preparedStmtOfUpdateStrokeFlagSAH.release(_stmt);
    }
  }

  /**
   * Sets the MIG flag. The release in finally hands the statement back even if execute throws.
   */
  @Override
  public void updateStrokeFlagMIG(final boolean strokeFlagMIG, final String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStrokeFlagMIG.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = strokeFlagMIG ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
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
      __preparedStmtOfUpdateStrokeFlagMIG.release(_stmt);
    }
  }

  /**
   * Sets the POST flag, the last of the nine boolean columns, using the same 1/0 mapping.
   */
  @Override
  public void updateStrokeFlagPOST(final boolean strokeFlagPOST, final String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStrokeFlagPOST.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = strokeFlagPOST ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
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
      __preparedStmtOfUpdateStrokeFlagPOST.release(_stmt);
    }
  }

  /**
   * Binds in the order of the SQL: the id at 1, the converted time at 2 and the strokeId filter at
   * 3.
   */
  @Override
  public void updateStrokeTypesById(final long strokeTypesById, final Date strokeTypesTime,
      final String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStrokeTypesById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, strokeTypesById);
      _argIndex = 2;
      // When DateConverter returns null, the time column is set to NULL rather than to a number.
      final Long _tmp = DateConverter.toTimestamp(strokeTypesTime);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _tmp);
      }
      _argIndex = 3;
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStrokeTypesById.release(_stmt);
    }
  }

  /**
   * Changes only the time column, leaving strokeTypesById as it was; a null strokeId updates no
   * row.
   */
  @Override
  public void updateStrokeTypesTime(final Date strokeTypesTime, final String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStrokeTypesTime.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final Long _tmp = DateConverter.toTimestamp(strokeTypesTime);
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
      __preparedStmtOfUpdateStrokeTypesTime.release(_stmt);
    }
  }

  /**
   * Reads every row in the order SQLite returns them, with no ORDER BY. An empty table gives an
   * empty list, never null.
   */
  @Override
  public List<StrokeTypes> loadAllStrokeTypes() {
    final String _sql = "select * from StrokeTypes";
    // The query has no placeholders, so it is acquired with an argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once before the loop. getColumnIndexOrThrow throws if the
      // table lacks any of these columns.
      final int _cursorIndexOfStrokeTypesId = _cursor.getColumnIndexOrThrow("strokeTypesId");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfStrokeFlagAIS = _cursor.getColumnIndexOrThrow("strokeFlagAIS");
      final int _cursorIndexOfStrokeFlagTIA = _cursor.getColumnIndexOrThrow("strokeFlagTIA");
      final int _cursorIndexOfStrokeFlagICH = _cursor.getColumnIndexOrThrow("strokeFlagICH");
      final int _cursorIndexOfStrokeFlagSAH = _cursor.getColumnIndexOrThrow("strokeFlagSAH");
      final int _cursorIndexOfStrokeFlagHYPO = _cursor.getColumnIndexOrThrow("strokeFlagHYPO");
      final int _cursorIndexOfStrokeFlagSDH = _cursor.getColumnIndexOrThrow("strokeFlagSDH");
      final int _cursorIndexOfStrokeFlagBRAIN = _cursor.getColumnIndexOrThrow("strokeFlagBRAIN");
      final int _cursorIndexOfStrokeFlagMIG = _cursor.getColumnIndexOrThrow("strokeFlagMIG");
      final int _cursorIndexOfStrokeFlagPOST = _cursor.getColumnIndexOrThrow("strokeFlagPOST");
      final int _cursorIndexOfAttending = _cursor.getColumnIndexOrThrow("attending");
      final int _cursorIndexOfStrokeTypesById = _cursor.getColumnIndexOrThrow("strokeTypesById");
      final int _cursorIndexOfStrokeTypesTime = _cursor.getColumnIndexOrThrow("strokeTypesTime");
      // The list is sized to the cursor's row count up front, so adding rows does not grow it.
      final List<StrokeTypes> _result = new ArrayList<StrokeTypes>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StrokeTypes _item;
        _item = new StrokeTypes();
        _item.strokeTypesId = _cursor.getInt(_cursorIndexOfStrokeTypesId);
        _item.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        // Any nonzero stored value reads as true; for example, 2 becomes true and 0 becomes false.
        _item.strokeFlagAIS = _cursor.getInt(_cursorIndexOfStrokeFlagAIS) != 0;
        _item.strokeFlagTIA = _cursor.getInt(_cursorIndexOfStrokeFlagTIA) != 0;
        _item.strokeFlagICH = _cursor.getInt(_cursorIndexOfStrokeFlagICH) != 0;
        _item.strokeFlagSAH = _cursor.getInt(_cursorIndexOfStrokeFlagSAH) != 0;
        _item.strokeFlagHYPO = _cursor.getInt(_cursorIndexOfStrokeFlagHYPO) != 0;
        _item.strokeFlagSDH = _cursor.getInt(_cursorIndexOfStrokeFlagSDH) != 0;
        _item.strokeFlagBRAIN = _cursor.getInt(_cursorIndexOfStrokeFlagBRAIN) != 0;
        _item.strokeFlagMIG = _cursor.getInt(_cursorIndexOfStrokeFlagMIG) != 0;
        _item.strokeFlagPOST = _cursor.getInt(_cursorIndexOfStrokeFlagPOST) != 0;
        _item.attending = _cursor.getString(_cursorIndexOfAttending);
        _item.strokeTypesById = _cursor.getLong(_cursorIndexOfStrokeTypesById);
        final Long _tmp;
        // getLong alone would not tell a NULL from 0, so a NULL time is checked first and passed
        // on as null instead of a number.
        if (_cursor.isNull(_cursorIndexOfStrokeTypesTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStrokeTypesTime);
        }
        _item.strokeTypesTime = DateConverter.toDate(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row whose strokeId equals the argument, or null when none matches. A null
   * strokeId compares with NULL, matches nothing and yields null.
   */
  @Override
  public StrokeTypes loadStrokeTypesId(final String strokeId) {
    final String _sql = "select * from StrokeTypes where strokeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (strokeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strokeId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfStrokeTypesId = _cursor.getColumnIndexOrThrow("strokeTypesId");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfStrokeFlagAIS = _cursor.getColumnIndexOrThrow("strokeFlagAIS");
      final int _cursorIndexOfStrokeFlagTIA = _cursor.getColumnIndexOrThrow("strokeFlagTIA");
      final int _cursorIndexOfStrokeFlagICH = _cursor.getColumnIndexOrThrow("strokeFlagICH");
      final int _cursorIndexOfStrokeFlagSAH = _cursor.getColumnIndexOrThrow("strokeFlagSAH");
      final int _cursorIndexOfStrokeFlagHYPO = _cursor.getColumnIndexOrThrow("strokeFlagHYPO");
      final int _cursorIndexOfStrokeFlagSDH = _cursor.getColumnIndexOrThrow("strokeFlagSDH");
      final int _cursorIndexOfStrokeFlagBRAIN = _cursor.getColumnIndexOrThrow("strokeFlagBRAIN");
      final int _cursorIndexOfStrokeFlagMIG = _cursor.getColumnIndexOrThrow("strokeFlagMIG");
      final int _cursorIndexOfStrokeFlagPOST = _cursor.getColumnIndexOrThrow("strokeFlagPOST");
      final int _cursorIndexOfAttending = _cursor.getColumnIndexOrThrow("attending");
      final int _cursorIndexOfStrokeTypesById = _cursor.getColumnIndexOrThrow("strokeTypesById");
      final int _cursorIndexOfStrokeTypesTime = _cursor.getColumnIndexOrThrow("strokeTypesTime");
      final StrokeTypes _result;
      // Only the first row is read; any further matches are ignored.
      if(_cursor.moveToFirst()) {
        _result = new StrokeTypes();
        _result.strokeTypesId = _cursor.getInt(_cursorIndexOfStrokeTypesId);
        _result.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStrokeFlagAIS);
        _result.strokeFlagAIS = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStrokeFlagTIA);
        _result.strokeFlagTIA = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfStrokeFlagICH);
        _result.strokeFlagICH = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfStrokeFlagSAH);
        _result.strokeFlagSAH = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfStrokeFlagHYPO);
        _result.strokeFlagHYPO = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfStrokeFlagSDH);
        _result.strokeFlagSDH = _tmp_5 != 0;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfStrokeFlagBRAIN);
        _result.strokeFlagBRAIN = _tmp_6 != 0;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfStrokeFlagMIG);
        _result.strokeFlagMIG = _tmp_7 != 0;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfStrokeFlagPOST);
        _result.strokeFlagPOST = _tmp_8 != 0;
        _result.attending = _cursor.getString(_cursorIndexOfAttending);
        _result.strokeTypesById = _cursor.getLong(_cursorIndexOfStrokeTypesById);
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfStrokeTypesTime)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfStrokeTypesTime);
        }
        _result.strokeTypesTime = DateConverter.toDate(_tmp_9);
      } else {
        // No matching row gives null, so callers must check before using fields.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same query and mapping as loadStrokeTypesId. With no ORDER BY, which of several
   * matching rows comes first is not fixed by the SQL.
   */
  @Override
  public StrokeTypes loadStrokeTypes(final String strokeId) {
    final String _sql = "select * from StrokeTypes where strokeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (strokeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strokeId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfStrokeTypesId = _cursor.getColumnIndexOrThrow("strokeTypesId");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfStrokeFlagAIS = _cursor.getColumnIndexOrThrow("strokeFlagAIS");
      final int _cursorIndexOfStrokeFlagTIA = _cursor.getColumnIndexOrThrow("strokeFlagTIA");
      final int _cursorIndexOfStrokeFlagICH = _cursor.getColumnIndexOrThrow("strokeFlagICH");
      final int _cursorIndexOfStrokeFlagSAH = _cursor.getColumnIndexOrThrow("strokeFlagSAH");
      final int _cursorIndexOfStrokeFlagHYPO = _cursor.getColumnIndexOrThrow("strokeFlagHYPO");
      final int _cursorIndexOfStrokeFlagSDH = _cursor.getColumnIndexOrThrow("strokeFlagSDH");
      final int _cursorIndexOfStrokeFlagBRAIN = _cursor.getColumnIndexOrThrow("strokeFlagBRAIN");
      final int _cursorIndexOfStrokeFlagMIG = _cursor.getColumnIndexOrThrow("strokeFlagMIG");
      final int _cursorIndexOfStrokeFlagPOST = _cursor.getColumnIndexOrThrow("strokeFlagPOST");
      final int _cursorIndexOfAttending = _cursor.getColumnIndexOrThrow("attending");
      final int _cursorIndexOfStrokeTypesById = _cursor.getColumnIndexOrThrow("strokeTypesById");
      final int _cursorIndexOfStrokeTypesTime = _cursor.getColumnIndexOrThrow("strokeTypesTime");
      final StrokeTypes _result;
      // moveToFirst returns false on an empty result, which leads to the null return below.
      if(_cursor.moveToFirst()) {
        _result = new StrokeTypes();
        _result.strokeTypesId = _cursor.getInt(_cursorIndexOfStrokeTypesId);
        _result.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStrokeFlagAIS);
        _result.strokeFlagAIS = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStrokeFlagTIA);
        _result.strokeFlagTIA = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfStrokeFlagICH);
        _result.strokeFlagICH = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfStrokeFlagSAH);
        _result.strokeFlagSAH = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfStrokeFlagHYPO);
        _result.strokeFlagHYPO = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfStrokeFlagSDH);
        _result.strokeFlagSDH = _tmp_5 != 0;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfStrokeFlagBRAIN);
        _result.strokeFlagBRAIN = _tmp_6 != 0;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfStrokeFlagMIG);
        _result.strokeFlagMIG = _tmp_7 != 0;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfStrokeFlagPOST);
        _result.strokeFlagPOST = _tmp_8 != 0;
        _result.attending = _cursor.getString(_cursorIndexOfAttending);
        _result.strokeTypesById = _cursor.getLong(_cursorIndexOfStrokeTypesById);
        final Long _tmp_9;
        // As in the list read, a NULL time stays null instead of becoming the number 0.
        if (_cursor.isNull(_cursorIndexOfStrokeTypesTime)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfStrokeTypesTime);
        }
        _result.strokeTypesTime = DateConverter.toDate(_tmp_9);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing and releasing in finally frees the cursor whether the row was found, missing or
      // failed to read.
      _cursor.close();
      _statement.release();
    }
  }
}
