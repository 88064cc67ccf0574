/*
 * Saves, changes, removes and reads Angiogram rows through the Room database held in __db. The
 * constructor builds every statement object once: two insert adapters that bind the same 22 values
 * in the same order, a delete adapter keyed by angiogramId, and shared statements for bulk deletes
 * and for eight updates that each set one pair of columns on the rows with a given strokeId. Every
 * write method begins a transaction on __db, runs its statement, marks the transaction successful
 * and ends it in a finally block, so an exception before the success mark rolls the work back. The
 * three read methods build a fresh query for each call, look up each column index by name, copy
 * each row into a new Angiogram and close the cursor even when mapping throws.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.fg.mdp.sitiraj.stroke.database.Entity.Angiogram;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter and statement fields below are declared without type arguments while the adapters
 * are built for Angiogram, so unchecked warnings are silenced for the whole class.
 */
@SuppressWarnings("unchecked")
public class AngiogramDao_Impl implements AngiogramDao {
  /**
   * The one database that every adapter and statement below is built on; each write method begins
   * and ends its own transaction on it, so these methods never share a transaction with each
   * other.
   */
  private final RoomDatabase __db;

  /**
   * Two insert adapters share one bind layout. __insertionAdapterOfAngiogram aborts on conflict
   * and __insertionAdapterOfAngiogram_1 replaces the stored row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAngiogram;

  private final EntityInsertionAdapter __insertionAdapterOfAngiogram_1;

  /**
   * Removes one row matched only by the angiogramId of the object passed in; every other field of
   * that object is ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAngiogram;

  /**
   * Each SharedSQLiteStatement holds one prepared statement that acquire hands out and release
   * gives back, so repeated calls reuse it instead of compiling the same SQL again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUsersById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByStrokeId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * From here the eight update statements each set a value column and a second column on every row
   * whose strokeId equals the bound text.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAnestheticTime;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGroinPunctureTime;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePositiveAngiogramTime;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRecanalizationTime;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIATime;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIANamePhamacy;

  private final SharedSQLiteStatement __preparedStmtOfUpdateEndTheProcedureTime;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAngiogrambyTime;

  /**
   * No SQL runs here: the constructor only creates the objects, and each SQL text is fetched
   * through createQuery when the library prepares that statement.
   */
  public AngiogramDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAngiogram = new EntityInsertionAdapter<Angiogram>(__db) {
      @Override
      public String createQuery() {
        // The first value goes through nullif(?, 0), so an angiogramId of 0 is written as NULL and
        // any other id is written as given. OR ABORT makes a constraint clash raise an error and
        // undo this statement, and the exception then reaches insertAngiogram.
        return "INSERT OR ABORT INTO `Angiogram`(`angiogramId`,`strokeId`,`anestheticTime`,`anestheticById`,`groinTime`,`groinById`,`positiveTime`,`positiveById`,`recanalizationTime`,`recanalizationById`,`IATime`,`IAById`,`IANamePhamacy`,`IAPhamacyWeight`,`endTheProcedureId`,`endTheProcedureTime`,`angiogramById`,`angiogrambyTime`,`dataUrlLink`,`errorCode`,`error`,`uploadFlag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Angiogram value) {
        // Bound as a plain number even when it is 0; the nullif in the SQL, not this line, turns 0
        // into NULL.
        stmt.bindLong(1, value.angiogramId);
        // Each text field binds NULL when it is null, because bindString would reject a null
        // value.
        if (value.strokeId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.strokeId);
        }
        if (value.anestheticTime == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.anestheticTime);
        }
        // The id and number fields are bound with no null check, one bindLong each, at the even
        // positions between the text fields.
        stmt.bindLong(4, value.anestheticById);
        if (value.groinTime == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.groinTime);
        }
        stmt.bindLong(6, value.groinById);
        if (value.positiveTime == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.positiveTime);
        }
        stmt.bindLong(8, value.positiveById);
        if (value.recanalizationTime == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.recanalizationTime);
        }
        stmt.bindLong(10, value.recanalizationById);
        if (value.IATime == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.IATime);
        }
        stmt.bindLong(12, value.IAById);
        if (value.IANamePhamacy == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.IANamePhamacy);
        }
        // IAPhamacyWeight goes in as a number here, and the readers take it back with getInt.
        stmt.bindLong(14, value.IAPhamacyWeight);
        stmt.bindLong(15, value.endTheProcedureId);
        if (value.endTheProcedureTime == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.endTheProcedureTime);
        }
        stmt.bindLong(17, value.angiogramById);
        if (value.angiogrambyTime == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.angiogrambyTime);
        }
        if (value.dataUrlLink == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.dataUrlLink);
        }
        stmt.bindLong(20, value.errorCode);
        if (value.error == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.error);
        }
        final int _tmp;
        // SQLite has no boolean type, so uploadFlag is stored as 1 for true and 0 for false; the
        // readers turn any nonzero value back into true.
        _tmp = value.uploadFlag ? 1 : 0;
        stmt.bindLong(22, _tmp);
      }
    };
    // Same 22-parameter bind as the adapter above; only the conflict clause differs, so a change
    // to the columns has to be made in both createQuery texts and both bind methods.
    this.__insertionAdapterOfAngiogram_1 = new EntityInsertionAdapter<Angiogram>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE replaces the existing row when an insert would break a constraint. It does
        // not throw.
        return "INSERT OR REPLACE INTO `Angiogram`(`angiogramId`,`strokeId`,`anestheticTime`,`anestheticById`,`groinTime`,`groinById`,`positiveTime`,`positiveById`,`recanalizationTime`,`recanalizationById`,`IATime`,`IAById`,`IANamePhamacy`,`IAPhamacyWeight`,`endTheProcedureId`,`endTheProcedureTime`,`angiogramById`,`angiogrambyTime`,`dataUrlLink`,`errorCode`,`error`,`uploadFlag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Angiogram value) {
        // As in the first adapter, an angiogramId of 0 becomes NULL through nullif, so such an
        // object does not match a stored row with id 0 when the key is compared.
        stmt.bindLong(1, value.angiogramId);
        if (value.strokeId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.strokeId);
        }
        if (value.anestheticTime == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.anestheticTime);
        }
        stmt.bindLong(4, value.anestheticById);
        if (value.groinTime == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.groinTime);
        }
        stmt.bindLong(6, value.groinById);
        if (value.positiveTime == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.positiveTime);
        }
        stmt.bindLong(8, value.positiveById);
        if (value.recanalizationTime == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.recanalizationTime);
        }
        stmt.bindLong(10, value.recanalizationById);
        if (value.IATime == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.IATime);
        }
        stmt.bindLong(12, value.IAById);
        if (value.IANamePhamacy == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.IANamePhamacy);
        }
        stmt.bindLong(14, value.IAPhamacyWeight);
        stmt.bindLong(15, value.endTheProcedureId);
        if (value.endTheProcedureTime == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.endTheProcedureTime);
        }
        stmt.bindLong(17, value.angiogramById);
        if (value.angiogrambyTime == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.angiogrambyTime);
        }
        if (value.dataUrlLink == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.dataUrlLink);
        }
        stmt.bindLong(20, value.errorCode);
        if (value.error == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.error);
        }
        final int _tmp;
        // Same 1 or 0 encoding of uploadFlag as in the first adapter.
        _tmp = value.uploadFlag ? 1 : 0;
        stmt.bindLong(22, _tmp);
      }
    };
    this.__deletionAdapterOfAngiogram = new EntityDeletionOrUpdateAdapter<Angiogram>(__db) {
      @Override
      public String createQuery() {
        // Binds only angiogramId; a stored row with that id is removed, and when none matches
        // nothing changes and no error is raised.
        return "DELETE FROM `Angiogram` WHERE `angiogramId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Angiogram value) {
        stmt.bindLong(1, value.angiogramId);
      }
    };
    this.__preparedStmtOfDeleteUsersById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE compares the id as text; an int has no wildcard characters, so binding 5 matches an
        // angiogramId of 5 but not 15 or 50.
        final String _query = "delete from Angiogram where angiogramId like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByStrokeId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The bound strokeId acts as a LIKE pattern: % matches any run of characters, _ matches
        // any one character, and by SQLite default ASCII letters match regardless of case, so
        // 'ab_' would also remove a row with 'AB1'.
        final String _query = "delete from Angiogram where strokeId like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of Angiogram is removed in one statement.
        final String _query = "DELETE FROM Angiogram";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAnestheticTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches strokeId with =, so unlike the LIKE deletes only rows whose strokeId is exactly
        // the bound text change, and every such row changes, not just the first.
        final String _query = "UPDATE Angiogram SET anestheticTime = ?, anestheticById =? WHERE strokeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGroinPunctureTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as the anesthetic update: the first placeholder is the time, the second the
        // id, the third the strokeId filter.
        final String _query = "UPDATE Angiogram SET groinTime = ?, groinById =? WHERE strokeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePositiveAngiogramTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Angiogram SET positiveTime = ?, positiveById =? WHERE strokeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecanalizationTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Angiogram SET recanalizationTime = ?, recanalizationById =? WHERE strokeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIATime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Angiogram SET IATime = ?, IAById =? WHERE strokeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIANamePhamacy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the name and the weight together, so updateIANamePhamacy always writes both, and a
        // null for either stores NULL in that column.
        final String _query = "UPDATE Angiogram SET IANamePhamacy = ?, IAPhamacyWeight =? WHERE strokeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEndTheProcedureTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The time column comes first and the id column second, the same placeholder order the
        // update methods bind.
        final String _query = "UPDATE Angiogram SET endTheProcedureTime = ?, endTheProcedureId =? WHERE strokeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAngiogrambyTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same three-placeholder layout as the other updates; angiogrambyTime is bound first and
        // angiogramById second.
        final String _query = "UPDATE Angiogram SET angiogrambyTime = ?, angiogramById =? WHERE strokeId = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts one row with OR ABORT: a key clash throws before setTransactionSuccessful, so
   * endTransaction rolls the transaction back and the exception goes on to the caller.
   */
  @Override
  public void insertAngiogram(Angiogram angiogram) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfAngiogram.insert(angiogram);
      // Must come after the insert and before endTransaction; without this mark endTransaction
      // rolls the insert back even though no error occurred.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, so no transaction is left open on __db.
      __db.endTransaction();
    }
  }

  /**
   * All given rows are written in one transaction. A row that clashes replaces the stored one,
   * and the rest are still stored. An empty array writes nothing and commits an empty transaction.
   */
  @Override
  public void insertOrReplaceUsers(Angiogram... users) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfAngiogram_1.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Only the angiogramId of the object passed in is used; the count of removed rows from handle is
   * discarded, so deleting a row that is not stored passes without notice.
   */
  @Override
  public void deleteAngiogram(Angiogram angiogramId) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfAngiogram.handle(angiogramId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteUsersById(int angiogramId) {
    // The statement is acquired before the transaction starts and released in the finally after it
    // ends, so it goes back to its shared slot even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUsersById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The int binds as a number, and the LIKE in the SQL compares its text form with the stored
      // id.
      _stmt.bindLong(_argIndex, angiogramId);
      // executeUpdateDelete gives the number of rows removed, for example 0 when no id matched and
      // 1 when one did.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      // The count is returned only after the success mark, and the finally still ends the
      // transaction, so the delete is committed by the time the caller sees the result.
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUsersById.release(_stmt);
    }
  }

  /**
   * Returns nothing, so the caller cannot tell how many rows the pattern removed.
   */
  @Override
  public void deleteByStrokeId(String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByStrokeId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null strokeId binds NULL, and NULL LIKE anything is never true, so nothing is removed
      // and no error is raised.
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
   * Empties the whole table inside one transaction; the deleted-row count from executeUpdateDelete
   * is dropped.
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
   * Binds time, id and strokeId in the order of the SET and WHERE placeholders; anestheticById
   * arrives as a String and is bound as text, while the insert adapters bind that column as a
   * number.
   */
  @Override
  public void updateAnestheticTime(String anestheticTime, String anestheticById, String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAnestheticTime.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null time binds NULL and so clears anestheticTime on the matching rows rather than
      // leaving it alone.
      if (anestheticTime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, anestheticTime);
      }
      _argIndex = 2;
      if (anestheticById == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, anestheticById);
      }
      _argIndex = 3;
      // A null strokeId binds NULL, and strokeId = NULL is never true in SQL, so no row is updated
      // and no error is raised.
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      // The count of changed rows is ignored, so a strokeId with no stored row passes without
      // notice.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAnestheticTime.release(_stmt);
    }
  }

  /**
   * Same steps as updateAnestheticTime for the groin pair; a null time or id binds NULL and so
   * clears that column on every matching row.
   */
  @Override
  public void updateGroinPunctureTime(String groinTime, String groinById, String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGroinPunctureTime.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (groinTime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, groinTime);
      }
      _argIndex = 2;
      if (groinById == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, groinById);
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
      __preparedStmtOfUpdateGroinPunctureTime.release(_stmt);
    }
  }

  /**
   * Sets positiveTime and positiveById on all rows with this strokeId, with the same bind order
   * and null handling as the other updates.
   */
  @Override
  public void updatePositiveAngiogramTime(String positiveTime, String positiveById,
      String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePositiveAngiogramTime.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (positiveTime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, positiveTime);
      }
      _argIndex = 2;
      if (positiveById == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, positiveById);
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
      __preparedStmtOfUpdatePositiveAngiogramTime.release(_stmt);
    }
  }

  /**
   * Sets recanalizationTime and recanalizationById; the id is bound as text, and a null strokeId
   * changes nothing.
   */
  @Override
  public void updateRecanalizationTime(String recanalizationTime, String recanalizationById,
      String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecanalizationTime.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (recanalizationTime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, recanalizationTime);
      }
      _argIndex = 2;
      if (recanalizationById == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, recanalizationById);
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
      __preparedStmtOfUpdateRecanalizationTime.release(_stmt);
    }
  }

  /**
   * Sets IATime and IAById on every row whose strokeId equals the argument; the transaction holds
   * a single statement, so either all matching rows change or none do.
   */
  @Override
  public void updateIATime(String IATime, String IAById, String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIATime.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (IATime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, IATime);
      }
      _argIndex = 2;
      if (IAById == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, IAById);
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
      __preparedStmtOfUpdateIATime.release(_stmt);
    }
  }

  /**
   * The weight comes in as a String and is bound as text, while the insert adapters bind
   * IAPhamacyWeight as a number; SQLite column affinity then decides how the value is stored.
   */
  @Override
  public void updateIANamePhamacy(String IANamePhamacy, String IAPhamacyWeight, String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIANamePhamacy.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (IANamePhamacy == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, IANamePhamacy);
      }
      _argIndex = 2;
      if (IAPhamacyWeight == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, IAPhamacyWeight);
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
      __preparedStmtOfUpdateIANamePhamacy.release(_stmt);
    }
  }

  /**
   * Binds the time into endTheProcedureTime and the id string into endTheProcedureId, in that
   * placeholder order, for every row with this strokeId.
   */
  @Override
  public void updateEndTheProcedureTime(String endTheProcedureTime, String endTheProcedureId,
      String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEndTheProcedureTime.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (endTheProcedureTime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, endTheProcedureTime);
      }
      _argIndex = 2;
      if (endTheProcedureId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, endTheProcedureId);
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
      __preparedStmtOfUpdateEndTheProcedureTime.release(_stmt);
    }
  }

  /**
   * Sets angiogrambyTime and angiogramById; like the other updates it returns nothing, so the
   * caller cannot tell whether any row matched.
   */
  @Override
  public void updateAngiogrambyTime(String angiogrambyTime, String angiogramById,
      String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAngiogrambyTime.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (angiogrambyTime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, angiogrambyTime);
      }
      _argIndex = 2;
      if (angiogramById == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, angiogramById);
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
      __preparedStmtOfUpdateAngiogrambyTime.release(_stmt);
    }
  }

  /**
   * Reads every row through a query with no ORDER BY, so list order is whatever SQLite returns. An
   * empty table gives an empty list, not null.
   */
  @Override
  public List<Angiogram> loadAllAngiogram() {
    final String _sql = "select * from Angiogram";
    // The 0 is the number of bind arguments this query takes; the pooled query object goes back
    // through release in the finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException if the result lacks a column, which fails the whole read.
      final int _cursorIndexOfAngiogramId = _cursor.getColumnIndexOrThrow("angiogramId");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfAnestheticTime = _cursor.getColumnIndexOrThrow("anestheticTime");
      final int _cursorIndexOfAnestheticById = _cursor.getColumnIndexOrThrow("anestheticById");
      final int _cursorIndexOfGroinTime = _cursor.getColumnIndexOrThrow("groinTime");
      final int _cursorIndexOfGroinById = _cursor.getColumnIndexOrThrow("groinById");
      final int _cursorIndexOfPositiveTime = _cursor.getColumnIndexOrThrow("positiveTime");
      final int _cursorIndexOfPositiveById = _cursor.getColumnIndexOrThrow("positiveById");
      final int _cursorIndexOfRecanalizationTime = _cursor.getColumnIndexOrThrow("recanalizationTime");
      final int _cursorIndexOfRecanalizationById = _cursor.getColumnIndexOrThrow("recanalizationById");
      final int _cursorIndexOfIATime = _cursor.getColumnIndexOrThrow("IATime");
      final int _cursorIndexOfIAById = _cursor.getColumnIndexOrThrow("IAById");
      final int _cursorIndexOfIANamePhamacy = _cursor.getColumnIndexOrThrow("IANamePhamacy");
      final int _cursorIndexOfIAPhamacyWeight = _cursor.getColumnIndexOrThrow("IAPhamacyWeight");
      final int _cursorIndexOfEndTheProcedureId = _cursor.getColumnIndexOrThrow("endTheProcedureId");
      final int _cursorIndexOfEndTheProcedureTime = _cursor.getColumnIndexOrThrow("endTheProcedureTime");
      final int _cursorIndexOfAngiogramById = _cursor.getColumnIndexOrThrow("angiogramById");
      final int _cursorIndexOfAngiogrambyTime = _cursor.getColumnIndexOrThrow("angiogrambyTime");
      final int _cursorIndexOfDataUrlLink = _cursor.getColumnIndexOrThrow("dataUrlLink");
      final int _cursorIndexOfErrorCode = _cursor.getColumnIndexOrThrow("errorCode");
      final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
      final int _cursorIndexOfUploadFlag = _cursor.getColumnIndexOrThrow("uploadFlag");
      // Sized from getCount so the list does not need to grow while it fills.
      final List<Angiogram> _result = new ArrayList<Angiogram>(_cursor.getCount());
      // The cursor starts before the first row, so each pass maps one row and the loop stops after
      // the last; with no rows the body never runs.
      while(_cursor.moveToNext()) {
        final Angiogram _item;
        _item = new Angiogram();
        _item.angiogramId = _cursor.getInt(_cursorIndexOfAngiogramId);
        _item.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        _item.anestheticTime = _cursor.getString(_cursorIndexOfAnestheticTime);
        _item.anestheticById = _cursor.getLong(_cursorIndexOfAnestheticById);
        _item.groinTime = _cursor.getString(_cursorIndexOfGroinTime);
        _item.groinById = _cursor.getLong(_cursorIndexOfGroinById);
        _item.positiveTime = _cursor.getString(_cursorIndexOfPositiveTime);
        _item.positiveById = _cursor.getLong(_cursorIndexOfPositiveById);
        _item.recanalizationTime = _cursor.getString(_cursorIndexOfRecanalizationTime);
        _item.recanalizationById = _cursor.getLong(_cursorIndexOfRecanalizationById);
        _item.IATime = _cursor.getString(_cursorIndexOfIATime);
        _item.IAById = _cursor.getLong(_cursorIndexOfIAById);
        _item.IANamePhamacy = _cursor.getString(_cursorIndexOfIANamePhamacy);
        _item.IAPhamacyWeight = _cursor.getInt(_cursorIndexOfIAPhamacyWeight);
        _item.endTheProcedureId = _cursor.getLong(_cursorIndexOfEndTheProcedureId);
        _item.endTheProcedureTime = _cursor.getString(_cursorIndexOfEndTheProcedureTime);
        _item.angiogramById = _cursor.getLong(_cursorIndexOfAngiogramById);
        _item.angiogrambyTime = _cursor.getString(_cursorIndexOfAngiogrambyTime);
        _item.dataUrlLink = _cursor.getString(_cursorIndexOfDataUrlLink);
        _item.errorCode = _cursor.getInt(_cursorIndexOfErrorCode);
        _item.error = _cursor.getString(_cursorIndexOfError);
        final int _tmp;
        // Any nonzero value reads as true: a stored 1 gives true and a stored 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfUploadFlag);
        _item.uploadFlag = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run even when a column lookup or mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Filters by strokeId and returns only the first matching row, or null when none matches; any
   * further rows with the same strokeId are skipped.
   */
  @Override
  public Angiogram loadAngiogramById(String strokeId) {
    final String _sql = "select * from Angiogram where strokeId = ?";
    // The 1 is the number of bind arguments, matching the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null strokeId binds NULL, which = never matches, so the result is null.
    if (strokeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strokeId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAngiogramId = _cursor.getColumnIndexOrThrow("angiogramId");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfAnestheticTime = _cursor.getColumnIndexOrThrow("anestheticTime");
      final int _cursorIndexOfAnestheticById = _cursor.getColumnIndexOrThrow("anestheticById");
      final int _cursorIndexOfGroinTime = _cursor.getColumnIndexOrThrow("groinTime");
      final int _cursorIndexOfGroinById = _cursor.getColumnIndexOrThrow("groinById");
      final int _cursorIndexOfPositiveTime = _cursor.getColumnIndexOrThrow("positiveTime");
      final int _cursorIndexOfPositiveById = _cursor.getColumnIndexOrThrow("positiveById");
      final int _cursorIndexOfRecanalizationTime = _cursor.getColumnIndexOrThrow("recanalizationTime");
      final int _cursorIndexOfRecanalizationById = _cursor.getColumnIndexOrThrow("recanalizationById");
      final int _cursorIndexOfIATime = _cursor.getColumnIndexOrThrow("IATime");
      final int _cursorIndexOfIAById = _cursor.getColumnIndexOrThrow("IAById");
      final int _cursorIndexOfIANamePhamacy = _cursor.getColumnIndexOrThrow("IANamePhamacy");
      final int _cursorIndexOfIAPhamacyWeight = _cursor.getColumnIndexOrThrow("IAPhamacyWeight");
      final int _cursorIndexOfEndTheProcedureId = _cursor.getColumnIndexOrThrow("endTheProcedureId");
      final int _cursorIndexOfEndTheProcedureTime = _cursor.getColumnIndexOrThrow("endTheProcedureTime");
      final int _cursorIndexOfAngiogramById = _cursor.getColumnIndexOrThrow("angiogramById");
      final int _cursorIndexOfAngiogrambyTime = _cursor.getColumnIndexOrThrow("angiogrambyTime");
      final int _cursorIndexOfDataUrlLink = _cursor.getColumnIndexOrThrow("dataUrlLink");
      final int _cursorIndexOfErrorCode = _cursor.getColumnIndexOrThrow("errorCode");
      final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
      final int _cursorIndexOfUploadFlag = _cursor.getColumnIndexOrThrow("uploadFlag");
      final Angiogram _result;
      // moveToFirst is false on an empty cursor, which is the only path to the null result.
      if(_cursor.moveToFirst()) {
        _result = new Angiogram();
        _result.angiogramId = _cursor.getInt(_cursorIndexOfAngiogramId);
        _result.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        _result.anestheticTime = _cursor.getString(_cursorIndexOfAnestheticTime);
        _result.anestheticById = _cursor.getLong(_cursorIndexOfAnestheticById);
        _result.groinTime = _cursor.getString(_cursorIndexOfGroinTime);
        _result.groinById = _cursor.getLong(_cursorIndexOfGroinById);
        _result.positiveTime = _cursor.getString(_cursorIndexOfPositiveTime);
        _result.positiveById = _cursor.getLong(_cursorIndexOfPositiveById);
        _result.recanalizationTime = _cursor.getString(_cursorIndexOfRecanalizationTime);
        _result.recanalizationById = _cursor.getLong(_cursorIndexOfRecanalizationById);
        _result.IATime = _cursor.getString(_cursorIndexOfIATime);
        _result.IAById = _cursor.getLong(_cursorIndexOfIAById);
        _result.IANamePhamacy = _cursor.getString(_cursorIndexOfIANamePhamacy);
        _result.IAPhamacyWeight = _cursor.getInt(_cursorIndexOfIAPhamacyWeight);
        _result.endTheProcedureId = _cursor.getLong(_cursorIndexOfEndTheProcedureId);
        _result.endTheProcedureTime = _cursor.getString(_cursorIndexOfEndTheProcedureTime);
        _result.angiogramById = _cursor.getLong(_cursorIndexOfAngiogramById);
        _result.angiogrambyTime = _cursor.getString(_cursorIndexOfAngiogrambyTime);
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
      // Released in the finally so the pooled query is returned whether the row was found, missing
      // or failed to map.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same query as loadAngiogramById, but every matching row is returned; a strokeId with no rows,
   * or a null one, gives an empty list.
   */
  @Override
  public List<Angiogram> loadAngiogram(String strokeId) {
    final String _sql = "select * from Angiogram where strokeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (strokeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strokeId);
    }
    // The query runs outside any transaction, so it sees whatever the write methods have committed
    // so far.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAngiogramId = _cursor.getColumnIndexOrThrow("angiogramId");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfAnestheticTime = _cursor.getColumnIndexOrThrow("anestheticTime");
      final int _cursorIndexOfAnestheticById = _cursor.getColumnIndexOrThrow("anestheticById");
      final int _cursorIndexOfGroinTime = _cursor.getColumnIndexOrThrow("groinTime");
      final int _cursorIndexOfGroinById = _cursor.getColumnIndexOrThrow("groinById");
      final int _cursorIndexOfPositiveTime = _cursor.getColumnIndexOrThrow("positiveTime");
      final int _cursorIndexOfPositiveById = _cursor.getColumnIndexOrThrow("positiveById");
      final int _cursorIndexOfRecanalizationTime = _cursor.getColumnIndexOrThrow("recanalizationTime");
      final int _cursorIndexOfRecanalizationById = _cursor.getColumnIndexOrThrow("recanalizationById");
      final int _cursorIndexOfIATime = _cursor.getColumnIndexOrThrow("IATime");
      final int _cursorIndexOfIAById = _cursor.getColumnIndexOrThrow("IAById");
      final int _cursorIndexOfIANamePhamacy = _cursor.getColumnIndexOrThrow("IANamePhamacy");
      final int _cursorIndexOfIAPhamacyWeight = _cursor.getColumnIndexOrThrow("IAPhamacyWeight");
      final int _cursorIndexOfEndTheProcedureId = _cursor.getColumnIndexOrThrow("endTheProcedureId");
      final int _cursorIndexOfEndTheProcedureTime = _cursor.getColumnIndexOrThrow("endTheProcedureTime");
      final int _cursorIndexOfAngiogramById = _cursor.getColumnIndexOrThrow("angiogramById");
      final int _cursorIndexOfAngiogrambyTime = _cursor.getColumnIndexOrThrow("angiogrambyTime");
      final int _cursorIndexOfDataUrlLink = _cursor.getColumnIndexOrThrow("dataUrlLink");
      final int _cursorIndexOfErrorCode = _cursor.getColumnIndexOrThrow("errorCode");
      final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
      final int _cursorIndexOfUploadFlag = _cursor.getColumnIndexOrThrow("uploadFlag");
      // Sized from getCount, so a strokeId shared by three rows gives a list of exactly three
      // entries.
      final List<Angiogram> _result = new ArrayList<Angiogram>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Angiogram _item;
        _item = new Angiogram();
        _item.angiogramId = _cursor.getInt(_cursorIndexOfAngiogramId);
        _item.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        _item.anestheticTime = _cursor.getString(_cursorIndexOfAnestheticTime);
        _item.anestheticById = _cursor.getLong(_cursorIndexOfAnestheticById);
        _item.groinTime = _cursor.getString(_cursorIndexOfGroinTime);
        _item.groinById = _cursor.getLong(_cursorIndexOfGroinById);
        _item.positiveTime = _cursor.getString(_cursorIndexOfPositiveTime);
        _item.positiveById = _cursor.getLong(_cursorIndexOfPositiveById);
        _item.recanalizationTime = _cursor.getString(_cursorIndexOfRecanalizationTime);
        _item.recanalizationById = _cursor.getLong(_cursorIndexOfRecanalizationById);
        _item.IATime = _cursor.getString(_cursorIndexOfIATime);
        _item.IAById = _cursor.getLong(_cursorIndexOfIAById);
        _item.IANamePhamacy = _cursor.getString(_cursorIndexOfIANamePhamacy);
        _item.IAPhamacyWeight = _cursor.getInt(_cursorIndexOfIAPhamacyWeight);
        _item.endTheProcedureId = _cursor.getLong(_cursorIndexOfEndTheProcedureId);
        _item.endTheProcedureTime = _cursor.getString(_cursorIndexOfEndTheProcedureTime);
        _item.angiogramById = _cursor.getLong(_cursorIndexOfAngiogramById);
        _item.angiogrambyTime = _cursor.getString(_cursorIndexOfAngiogrambyTime);
        _item.dataUrlLink = _cursor.getString(_cursorIndexOfDataUrlLink);
        _item.errorCode = _cursor.getInt(_cursorIndexOfErrorCode);
        _item.error = _cursor.getString(_cursorIndexOfError);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUploadFlag);
        // Same 1 or 0 decoding of uploadFlag as in the other readers.
        _item.uploadFlag = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released before the list reaches the caller, so the
      // returned objects hold no database resources.
      _cursor.close();
      _statement.release();
    }
  }
}
