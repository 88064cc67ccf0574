/*
 * Stores, changes and reads rows of the StrokeSymtoms table through Room, on the RoomDatabase
 * passed to the constructor, and maps each of the 19 columns to a field of StrokeSymtoms. The
 * constructor builds every statement holder once: two insert adapters (ABORT and REPLACE), a
 * delete adapter and an update adapter keyed on StrokeSymtomsId, and one shared statement for each
 * bulk delete and each single-column update. Each write runs inside its own transaction, which
 * commits only after setTransactionSuccessful, and then hands its statement back. Each read binds
 * into a pooled RoomSQLiteQuery and copies cursor rows into new StrokeSymtoms objects, turning 0/1
 * integers into booleans and stored longs into Dates through DateConverter. It closes the cursor
 * before returning.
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
import com.fg.mdp.sitiraj.stroke.database.Entity.StrokeSymtoms;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The adapter fields are declared with raw types, so calls such as insert(strokeSymtoms) and
 * handle(strokeSymtoms) on them are unchecked, and this annotation silences those warnings for the
 * whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class StrokeSymtomsDao_Impl implements StrokeSymtomsDao {
  // Every adapter and shared statement is built against this database, and every write method
  // begins and ends its transaction on it. On Android, a transaction started here nests inside one
  // the caller already holds on the same database, and an inner failure then makes the outer
  // transaction roll back too.
  private final RoomDatabase __db;

  // Plain insert used by insertStrokeSymtoms. Its SQL says OR ABORT, so a row that breaks a table
  // constraint makes the insert throw, and the surrounding transaction rolls back instead of
  // leaving a partial write.
  private final EntityInsertionAdapter __insertionAdapterOfStrokeSymtoms;

  // Insert that replaces conflicting rows instead of failing.
  private final EntityInsertionAdapter __insertionAdapterOfStrokeSymtoms_1;

  // Deletes by StrokeSymtomsId alone, so none of the other fields of the object passed in affect
  // which row is removed.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfStrokeSymtoms;

  // Rewrites all 19 columns of the row whose StrokeSymtomsId equals the object's id, with OR ABORT
  // conflict handling, for updateStrokeSymtoms.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfStrokeSymtoms;

  // Deletes by strokeId through LIKE. Both deleteStrokeSymtomsId(String) and deleteByStrokeId
  // acquire this same statement, and they differ only in whether the deleted-row count reaches the
  // caller.
  private final SharedSQLiteStatement __preparedStmtOfDeleteStrokeSymtomsId;

  // Statement with no placeholders that empties the whole table. deleteAll reuses it through
  // acquire and release instead of compiling the SQL on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // This statement and each single-column update after it share one shape: SET one column WHERE
  // strokeId = ? and StrokeSymtomsId = ?. A row changes only when both keys match, and placeholder
  // 1 is the new value, 2 the strokeId and 3 the id.
  private final SharedSQLiteStatement __preparedStmtOfUpdatediffTime;

  // Placeholder 1 receives DateConverter.toTimestamp of the new Date, or NULL when that conversion
  // yields null. This is the same encoding the insert and update adapters use, so the read methods
  // decode it with toDate just as they do for inserted rows.
  private final SharedSQLiteStatement __preparedStmtOfUpdatelastseenTime;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOnsetTime;

  // Takes the flag as 1 or 0, the same encoding the adapters write and the readers test with != 0.
  private final SharedSQLiteStatement __preparedStmtOfUpdateActivateFastTrackFlag;

  private final SharedSQLiteStatement __preparedStmtOfUpdateActivateFastTrackById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNeurologistById;

  private final SharedSQLiteStatement __preparedStmtOfUpdatMIMICId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateerrorCode;

  private final SharedSQLiteStatement __preparedStmtOfUpdatesymtomsById;

  // Placeholder 1 may be bound to NULL, so this statement can clear the link column as well as set
  // it.
  private final SharedSQLiteStatement __preparedStmtOfUpdatedataUrlLink;

  private final SharedSQLiteStatement __preparedStmtOfUpdateError;

  private final SharedSQLiteStatement __preparedStmtOfUpdateuploadFlag;

  private final SharedSQLiteStatement __preparedStmtOfUpdateActivateFastTrackFlagReason;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNotActivateFastTrackFlagReason;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOnsetFlag;

  private final SharedSQLiteStatement __preparedStmtOfUpdatelastseenFlag;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSymtomsTimeById;

  // Builds every statement holder up front. Each holder only keeps its SQL text and compiles it
  // when first acquired, so constructing the DAO runs no SQL against the database.
  public StrokeSymtomsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStrokeSymtoms = new EntityInsertionAdapter<StrokeSymtoms>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL. An entity whose StrokeSymtomsId was left at 0
        // is therefore inserted without an explicit key, and for an integer primary key SQLite
        // assigns the next rowid. An id of 12 passes through and is stored as 12.
        return "INSERT OR ABORT INTO `StrokeSymtoms`(`StrokeSymtomsId`,`strokeId`,`diffTime`,`lastseenTime`,`onsetTime`,`activateFastTrackFlag`,`activateFastTrackById`,`activateFastTrackFlagReason`,`notActivateFastTrackFlagReason`,`neurologistById`,`symtomsById`,`symtomsTimeById`,`MIMICId`,`onsetFlag`,`lastseenFlag`,`dataUrlLink`,`errorCode`,`error`,`uploadFlag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StrokeSymtoms value) {
        // Bind positions 1 to 19 follow the column order in createQuery one for one. Reordering or
        // adding a column in the SQL means renumbering every bind below. The same holds for the
        // REPLACE and UPDATE adapters.
        stmt.bindLong(1, value.StrokeSymtomsId);
        // A null String is bound with bindNull, because binding a null through bindString throws
        // IllegalArgumentException on Android. Every nullable text column below follows the same
        // pattern.
        if (value.strokeId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.strokeId);
        }
        stmt.bindLong(3, value.diffTime);
        // DateConverter turns the Date into a Long. When that Long is null the column gets NULL;
        // unboxing it into bindLong would throw NullPointerException instead.
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.lastseenTime);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.toTimestamp(value.onsetTime);
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final int _tmp_2;
        // Booleans have no SQLite type, so true is stored as 1 and false as 0. The read methods
        // turn any nonzero value back into true.
        _tmp_2 = value.activateFastTrackFlag ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        // The primitive long and int fields are bound as-is and can never produce NULL, so an
        // unset one is stored as 0.
        stmt.bindLong(7, value.activateFastTrackById);
        if (value.activateFastTrackFlagReason == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.activateFastTrackFlagReason);
        }
        if (value.notActivateFastTrackFlagReason == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.notActivateFastTrackFlagReason);
        }
        stmt.bindLong(10, value.neurologistById);
        stmt.bindLong(11, value.symtomsById);
        stmt.bindLong(12, value.symtomsTimeById);
        stmt.bindLong(13, value.MIMICId);
        final int _tmp_3;
        _tmp_3 = value.onsetFlag ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.lastseenFlag ? 1 : 0;
        stmt.bindLong(15, _tmp_4);
        if (value.dataUrlLink == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.dataUrlLink);
        }
        // errorCode is an int and is widened to long for bindLong. Every value fits, so nothing is
        // lost.
        stmt.bindLong(17, value.errorCode);
        if (value.error == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.error);
        }
        final int _tmp_5;
        _tmp_5 = value.uploadFlag ? 1 : 0;
        stmt.bindLong(19, _tmp_5);
      }
    };
    this.__insertionAdapterOfStrokeSymtoms_1 = new EntityInsertionAdapter<StrokeSymtoms>(__db) {
      @Override
      public String createQuery() {
        // Same column list and binding as the ABORT adapter, but OR REPLACE means a row that
        // breaks a constraint replaces the existing row with the new values.
        return "INSERT OR REPLACE INTO `StrokeSymtoms`(`StrokeSymtomsId`,`strokeId`,`diffTime`,`lastseenTime`,`onsetTime`,`activateFastTrackFlag`,`activateFastTrackById`,`activateFastTrackFlagReason`,`notActivateFastTrackFlagReason`,`neurologistById`,`symtomsById`,`symtomsTimeById`,`MIMICId`,`onsetFlag`,`lastseenFlag`,`dataUrlLink`,`errorCode`,`error`,`uploadFlag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StrokeSymtoms value) {
        // With OR REPLACE and the nullif on the key, an entity whose id is 0 is always added as a
        // new row. A replacement happens only when a nonzero id, or another constrained value,
        // collides with an existing row, and the old row is then deleted before the new one goes
        // in.
        stmt.bindLong(1, value.StrokeSymtomsId);
        if (value.strokeId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.strokeId);
        }
        stmt.bindLong(3, value.diffTime);
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.lastseenTime);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.toTimestamp(value.onsetTime);
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.activateFastTrackFlag ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        stmt.bindLong(7, value.activateFastTrackById);
        if (value.activateFastTrackFlagReason == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.activateFastTrackFlagReason);
        }
        if (value.notActivateFastTrackFlagReason == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.notActivateFastTrackFlagReason);
        }
        stmt.bindLong(10, value.neurologistById);
        stmt.bindLong(11, value.symtomsById);
        stmt.bindLong(12, value.symtomsTimeById);
        stmt.bindLong(13, value.MIMICId);
        final int _tmp_3;
        _tmp_3 = value.onsetFlag ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.lastseenFlag ? 1 : 0;
        stmt.bindLong(15, _tmp_4);
        if (value.dataUrlLink == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.dataUrlLink);
        }
        stmt.bindLong(17, value.errorCode);
        if (value.error == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.error);
        }
        final int _tmp_5;
        _tmp_5 = value.uploadFlag ? 1 : 0;
        stmt.bindLong(19, _tmp_5);
      }
    };
    this.__deletionAdapterOfStrokeSymtoms = new EntityDeletionOrUpdateAdapter<StrokeSymtoms>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `StrokeSymtoms` WHERE `StrokeSymtomsId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StrokeSymtoms value) {
        // Only the id is bound. An object whose StrokeSymtomsId matches no row deletes nothing and
        // raises no error.
        stmt.bindLong(1, value.StrokeSymtomsId);
      }
    };
    this.__updateAdapterOfStrokeSymtoms = new EntityDeletionOrUpdateAdapter<StrokeSymtoms>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `StrokeSymtoms` SET `StrokeSymtomsId` = ?,`strokeId` = ?,`diffTime` = ?,`lastseenTime` = ?,`onsetTime` = ?,`activateFastTrackFlag` = ?,`activateFastTrackById` = ?,`activateFastTrackFlagReason` = ?,`notActivateFastTrackFlagReason` = ?,`neurologistById` = ?,`symtomsById` = ?,`symtomsTimeById` = ?,`MIMICId` = ?,`onsetFlag` = ?,`lastseenFlag` = ?,`dataUrlLink` = ?,`errorCode` = ?,`error` = ?,`uploadFlag` = ? WHERE `StrokeSymtomsId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StrokeSymtoms value) {
        // Positions 1 to 19 set the new values. The same id is written back to StrokeSymtomsId, so
        // the row keeps its key.
        stmt.bindLong(1, value.StrokeSymtomsId);
        if (value.strokeId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.strokeId);
        }
        stmt.bindLong(3, value.diffTime);
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.lastseenTime);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.toTimestamp(value.onsetTime);
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.activateFastTrackFlag ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        stmt.bindLong(7, value.activateFastTrackById);
        if (value.activateFastTrackFlagReason == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.activateFastTrackFlagReason);
        }
        if (value.notActivateFastTrackFlagReason == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.notActivateFastTrackFlagReason);
        }
        stmt.bindLong(10, value.neurologistById);
        stmt.bindLong(11, value.symtomsById);
        stmt.bindLong(12, value.symtomsTimeById);
        stmt.bindLong(13, value.MIMICId);
        final int _tmp_3;
        _tmp_3 = value.onsetFlag ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.lastseenFlag ? 1 : 0;
        stmt.bindLong(15, _tmp_4);
        if (value.dataUrlLink == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.dataUrlLink);
        }
        stmt.bindLong(17, value.errorCode);
        if (value.error == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.error);
        }
        final int _tmp_5;
        _tmp_5 = value.uploadFlag ? 1 : 0;
        stmt.bindLong(19, _tmp_5);
        // Position 20 fills the WHERE clause with the object's id. If no row carries that id, the
        // UPDATE matches nothing, changes nothing and raises no error.
        stmt.bindLong(20, value.StrokeSymtomsId);
      }
    };
    this.__preparedStmtOfDeleteStrokeSymtomsId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE instead of = changes what matches. In SQLite, ASCII letters compare without regard
        // to case, and any % or _ inside the argument acts as a wildcard. So "S1" also removes
        // "s1", and "a_1" also removes "ab1". A NULL argument matches no row.
        final String _query = "DELETE FROM StrokeSymtoms where strokeId like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed in one statement.
        final String _query = "DELETE FROM StrokeSymtoms";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatediffTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // strokeId and StrokeSymtomsId are both required, so passing a correct id with the wrong
        // strokeId updates nothing.
        final String _query = "UPDATE StrokeSymtoms SET diffTime = ? WHERE strokeId = ? and StrokeSymtomsId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatelastseenTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE StrokeSymtoms SET lastseenTime = ? WHERE strokeId = ? and StrokeSymtomsId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOnsetTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE StrokeSymtoms SET onsetTime = ? WHERE strokeId = ? and StrokeSymtomsId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateActivateFastTrackFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE StrokeSymtoms SET activateFastTrackFlag = ? WHERE strokeId = ? and StrokeSymtomsId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateActivateFastTrackById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE StrokeSymtoms SET activateFastTrackById = ? WHERE strokeId = ? and StrokeSymtomsId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNeurologistById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE StrokeSymtoms SET neurologistById = ? WHERE strokeId = ? and StrokeSymtomsId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatMIMICId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE StrokeSymtoms SET MIMICId = ? WHERE strokeId = ? and StrokeSymtomsId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateerrorCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE StrokeSymtoms SET errorCode = ? WHERE strokeId = ? and StrokeSymtomsId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatesymtomsById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE StrokeSymtoms SET symtomsById = ? WHERE strokeId = ? and StrokeSymtomsId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatedataUrlLink = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE StrokeSymtoms SET dataUrlLink = ? WHERE strokeId = ? and StrokeSymtomsId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateError = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE StrokeSymtoms SET error = ? WHERE strokeId = ? and StrokeSymtomsId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateuploadFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE StrokeSymtoms SET uploadFlag = ? WHERE strokeId = ? and StrokeSymtomsId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateActivateFastTrackFlagReason = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE StrokeSymtoms SET activateFastTrackFlagReason = ? WHERE strokeId = ? and StrokeSymtomsId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNotActivateFastTrackFlagReason = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE StrokeSymtoms SET notActivateFastTrackFlagReason = ? WHERE strokeId = ? and StrokeSymtomsId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOnsetFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE StrokeSymtoms SET onsetFlag = ? WHERE strokeId = ? and StrokeSymtomsId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatelastseenFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE StrokeSymtoms SET lastseenFlag = ? WHERE strokeId = ? and StrokeSymtomsId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSymtomsTimeById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE StrokeSymtoms SET symtomsTimeById = ? WHERE strokeId = ? and StrokeSymtomsId = ?";
        return _query;
      }
    };
  }

  // Inserts one row inside its own transaction. If the ABORT insert throws,
  // setTransactionSuccessful is skipped and endTransaction in finally rolls the insert back, and
  // the exception still reaches the caller. The method returns nothing, so a caller that needs the
  // new id reads it back, for example with loadmaxId.
  @Override
  public void insertStrokeSymtoms(StrokeSymtoms strokeSymtoms) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfStrokeSymtoms.insert(strokeSymtoms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Because all elements share one transaction, an exception on any element skips
  // setTransactionSuccessful and undoes the rows already written in this call.
  @Override
  public void insertOrReplaceStrokeSymtoms(StrokeSymtoms... strokeSymtomses) {
    __db.beginTransaction();
    try {
      // Each element of the varargs array is inserted in turn inside this one transaction.
      // Conflicting elements replace the existing rows one by one. An empty array inserts
      // nothing and still commits.
      __insertionAdapterOfStrokeSymtoms_1.insert(strokeSymtomses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The parameter is a whole StrokeSymtoms, and only its StrokeSymtomsId decides the row. The
  // count that handle returns is dropped, so the caller cannot tell whether a row was deleted.
  @Override
  public void deleteStrokeSymtomsId(StrokeSymtoms strokeId) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfStrokeSymtoms.handle(strokeId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes every column from the object, so fields left at their defaults overwrite stored values.
  // The single-column update methods below change one column and leave the rest of the row as it
  // was.
  @Override
  public void updateStrokeSymtoms(StrokeSymtoms strokeSymtoms) {
    __db.beginTransaction();
    try {
      __updateAdapterOfStrokeSymtoms.handle(strokeSymtoms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows the LIKE delete removed. For example, with rows whose strokeId
  // values are "S1", "s1" and "S2", the argument "S1" deletes the first two and returns 2. The
  // statement is acquired before the transaction opens and released in finally after it ends, so
  // it goes back to the holder even when execution throws.
  @Override
  public int deleteStrokeSymtomsId(String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStrokeSymtomsId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      // The count is read before setTransactionSuccessful. If executeUpdateDelete throws, nothing
      // is returned and the delete rolls back.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteStrokeSymtomsId.release(_stmt);
    }
  }

  // Runs exactly the same LIKE delete as deleteStrokeSymtomsId(String) on the same shared
  // statement, with the same case and wildcard matching, but throws the count away.
  @Override
  public void deleteByStrokeId(String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStrokeSymtomsId.acquire();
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
      __preparedStmtOfDeleteStrokeSymtomsId.release(_stmt);
    }
  }

  // Clears the table inside one transaction, so a failure leaves every row in place rather than
  // part of them.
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

  // Binds in the order of the SQL placeholders: 1 the new diffTime, 2 the strokeId, 3 the id. For
  // example, updatediffTime(300, "S1", 4) sets diffTime to 300 only on the row with strokeId "S1"
  // and StrokeSymtomsId 4. A null strokeId is bound as NULL, and because strokeId = NULL is never
  // true in SQL, no row changes.
  @Override
  public void updatediffTime(long diffTime, String strokeId, int strokeSymtomsId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatediffTime.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, diffTime);
      _argIndex = 2;
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, strokeSymtomsId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatediffTime.release(_stmt);
    }
  }

  // The Date goes through DateConverter.toTimestamp like the adapters' column 4. When the
  // conversion gives null, lastseenTime becomes NULL, and the readers then hand null to
  // DateConverter.toDate.
  @Override
  public void updatelastseenTime(Date lastseenTime, String strokeId, int strokeSymtomsId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatelastseenTime.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final Long _tmp;
      _tmp = DateConverter.toTimestamp(lastseenTime);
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
      _argIndex = 3;
      _stmt.bindLong(_argIndex, strokeSymtomsId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatelastseenTime.release(_stmt);
    }
  }

  // Same flow as updatelastseenTime, but for onsetTime. The number of rows changed is not
  // reported, so a call that matched nothing looks like a success.
  @Override
  public void updateOnsetTime(Date onsetTime, String strokeId, int strokeSymtomsId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOnsetTime.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final Long _tmp;
      _tmp = DateConverter.toTimestamp(onsetTime);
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
      _argIndex = 3;
      _stmt.bindLong(_argIndex, strokeSymtomsId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOnsetTime.release(_stmt);
    }
  }

  // false is stored as 0 and true as 1, which the readers turn back with != 0.
  @Override
  public void updateActivateFastTrackFlag(boolean activateFastTrackFlag, String strokeId,
      int strokeSymtomsId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateActivateFastTrackFlag.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = activateFastTrackFlag ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, strokeSymtomsId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateActivateFastTrackFlag.release(_stmt);
    }
  }

  // The long value is bound directly, and a value of 0 is stored as 0, not as NULL.
  @Override
  public void updateActivateFastTrackById(long activateFastTrackById, String strokeId,
      int strokeSymtomsId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateActivateFastTrackById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, activateFastTrackById);
      _argIndex = 2;
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, strokeSymtomsId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateActivateFastTrackById.release(_stmt);
    }
  }

  // Changes neurologistById only on the row that matches both strokeId and StrokeSymtomsId. The
  // other columns of that row keep their stored values.
  @Override
  public void updateNeurologistById(long neurologistById, String strokeId, int strokeSymtomsId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNeurologistById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, neurologistById);
      _argIndex = 2;
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, strokeSymtomsId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNeurologistById.release(_stmt);
    }
  }

  // The int MIMICId is widened to long for binding. The readers get it back with getInt, which
  // round-trips any int unchanged.
  @Override
  public void updatMIMICId(int MIMICId, String strokeId, int strokeSymtomsId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatMIMICId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, MIMICId);
      _argIndex = 2;
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, strokeSymtomsId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatMIMICId.release(_stmt);
    }
  }

  // Stores the int errorCode on the matching row. The error text column is set separately through
  // updateError.
  @Override
  public void updateerrorCode(int errorCode, String strokeId, int strokeSymtomsId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateerrorCode.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, errorCode);
      _argIndex = 2;
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, strokeSymtomsId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateerrorCode.release(_stmt);
    }
  }

  // Changes symtomsById only. symtomsTimeById is written separately by updateSymtomsTimeById.
  @Override
  public void updatesymtomsById(long symtomsById, String strokeId, int strokeSymtomsId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatesymtomsById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, symtomsById);
      _argIndex = 2;
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, strokeSymtomsId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatesymtomsById.release(_stmt);
    }
  }

  // A null dataUrlLink is bound as NULL and clears the stored link. The readers then return null
  // for that field.
  @Override
  public void updatedataUrlLink(String dataUrlLink, String strokeId, int strokeSymtomsId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatedataUrlLink.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (dataUrlLink == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, dataUrlLink);
      }
      _argIndex = 2;
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, strokeSymtomsId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatedataUrlLink.release(_stmt);
    }
  }

  // A null error clears the stored text. Any other String, including an empty one, is stored as
  // given.
  @Override
  public void updateError(String error, String strokeId, int strokeSymtomsId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateError.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (error == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, error);
      }
      _argIndex = 2;
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, strokeSymtomsId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateError.release(_stmt);
    }
  }

  // true is stored as 1 and false as 0. A false value written here reads back as false in every
  // load method.
  @Override
  public void updateuploadFlag(boolean uploadFlag, String strokeId, int strokeSymtomsId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateuploadFlag.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = uploadFlag ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, strokeSymtomsId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateuploadFlag.release(_stmt);
    }
  }

  // A null reason clears the column. As with the other single-column updates, the row must match
  // both strokeId and StrokeSymtomsId.
  @Override
  public void updateActivateFastTrackFlagReason(String activateFastTrackFlagReason, String strokeId,
      int strokeSymtomsId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateActivateFastTrackFlagReason.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (activateFastTrackFlagReason == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, activateFastTrackFlagReason);
      }
      _argIndex = 2;
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, strokeSymtomsId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateActivateFastTrackFlagReason.release(_stmt);
    }
  }

  // Same null handling and matching rule as updateActivateFastTrackFlagReason, but for the
  // notActivateFastTrackFlagReason column.
  @Override
  public void updateNotActivateFastTrackFlagReason(String notActivateFastTrackFlagReason,
      String strokeId, int strokeSymtomsId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNotActivateFastTrackFlagReason.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (notActivateFastTrackFlagReason == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, notActivateFastTrackFlagReason);
      }
      _argIndex = 2;
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, strokeSymtomsId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNotActivateFastTrackFlagReason.release(_stmt);
    }
  }

  // true is stored as 1 and false as 0, the same encoding insert uses for column 14.
  @Override
  public void updateOnsetFlag(boolean onsetFlag, String strokeId, int strokeSymtomsId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOnsetFlag.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = onsetFlag ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, strokeSymtomsId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOnsetFlag.release(_stmt);
    }
  }

  // true is stored as 1 and false as 0, the same encoding insert uses for column 15.
  @Override
  public void updatelastseenFlag(boolean lastseenFlag, String strokeId, int strokeSymtomsId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatelastseenFlag.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = lastseenFlag ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, strokeSymtomsId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatelastseenFlag.release(_stmt);
    }
  }

  // The long is bound directly, and 0 is stored as 0. This is the column the adapters bind at
  // position 12.
  @Override
  public void updateSymtomsTimeById(long symtomsTimeById, String strokeId, int strokeSymtomsId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSymtomsTimeById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, symtomsTimeById);
      _argIndex = 2;
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, strokeSymtomsId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSymtomsTimeById.release(_stmt);
    }
  }

  // Returns every row, with no ORDER BY, so the list follows whatever order SQLite produces. It
  // runs outside a transaction, and an empty table yields an empty list, never null.
  @Override
  public List<StrokeSymtoms> loadAllStrokeSymtoms() {
    final String _sql = "select * from StrokeSymtoms";
    // Takes a pooled query with zero argument slots. The release in finally returns it to the
    // pool, after which it must not be used.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop, so the physical column order
      // of the table does not matter. getColumnIndexOrThrow throws IllegalArgumentException when a
      // column is missing from the result, for instance after a rename.
      final int _cursorIndexOfStrokeSymtomsId = _cursor.getColumnIndexOrThrow("StrokeSymtomsId");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfDiffTime = _cursor.getColumnIndexOrThrow("diffTime");
      final int _cursorIndexOfLastseenTime = _cursor.getColumnIndexOrThrow("lastseenTime");
      final int _cursorIndexOfOnsetTime = _cursor.getColumnIndexOrThrow("onsetTime");
      final int _cursorIndexOfActivateFastTrackFlag = _cursor.getColumnIndexOrThrow("activateFastTrackFlag");
      final int _cursorIndexOfActivateFastTrackById = _cursor.getColumnIndexOrThrow("activateFastTrackById");
      final int _cursorIndexOfActivateFastTrackFlagReason = _cursor.getColumnIndexOrThrow("activateFastTrackFlagReason");
      final int _cursorIndexOfNotActivateFastTrackFlagReason = _cursor.getColumnIndexOrThrow("notActivateFastTrackFlagReason");
      final int _cursorIndexOfNeurologistById = _cursor.getColumnIndexOrThrow("neurologistById");
      final int _cursorIndexOfSymtomsById = _cursor.getColumnIndexOrThrow("symtomsById");
      final int _cursorIndexOfSymtomsTimeById = _cursor.getColumnIndexOrThrow("symtomsTimeById");
      final int _cursorIndexOfMIMICId = _cursor.getColumnIndexOrThrow("MIMICId");
      final int _cursorIndexOfOnsetFlag = _cursor.getColumnIndexOrThrow("onsetFlag");
      final int _cursorIndexOfLastseenFlag = _cursor.getColumnIndexOrThrow("lastseenFlag");
      final int _cursorIndexOfDataUrlLink = _cursor.getColumnIndexOrThrow("dataUrlLink");
      final int _cursorIndexOfErrorCode = _cursor.getColumnIndexOrThrow("errorCode");
      final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
      final int _cursorIndexOfUploadFlag = _cursor.getColumnIndexOrThrow("uploadFlag");
      // The list is sized to the row count up front, so adding rows never makes it grow.
      final List<StrokeSymtoms> _result = new ArrayList<StrokeSymtoms>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StrokeSymtoms _item;
        _item = new StrokeSymtoms();
        _item.StrokeSymtomsId = _cursor.getInt(_cursorIndexOfStrokeSymtomsId);
        _item.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        _item.diffTime = _cursor.getLong(_cursorIndexOfDiffTime);
        final Long _tmp;
        // isNull is checked before getLong so that a NULL column reaches DateConverter.toDate as
        // null, not as a number.
        if (_cursor.isNull(_cursorIndexOfLastseenTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastseenTime);
        }
        _item.lastseenTime = DateConverter.toDate(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOnsetTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfOnsetTime);
        }
        _item.onsetTime = DateConverter.toDate(_tmp_1);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfActivateFastTrackFlag);
        // Any nonzero stored value counts as true, so 1 or 2 give true and only 0 gives false.
        _item.activateFastTrackFlag = _tmp_2 != 0;
        _item.activateFastTrackById = _cursor.getLong(_cursorIndexOfActivateFastTrackById);
        _item.activateFastTrackFlagReason = _cursor.getString(_cursorIndexOfActivateFastTrackFlagReason);
        _item.notActivateFastTrackFlagReason = _cursor.getString(_cursorIndexOfNotActivateFastTrackFlagReason);
        _item.neurologistById = _cursor.getLong(_cursorIndexOfNeurologistById);
        _item.symtomsById = _cursor.getLong(_cursorIndexOfSymtomsById);
        _item.symtomsTimeById = _cursor.getLong(_cursorIndexOfSymtomsTimeById);
        _item.MIMICId = _cursor.getInt(_cursorIndexOfMIMICId);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfOnsetFlag);
        _item.onsetFlag = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfLastseenFlag);
        _item.lastseenFlag = _tmp_4 != 0;
        _item.dataUrlLink = _cursor.getString(_cursorIndexOfDataUrlLink);
        _item.errorCode = _cursor.getInt(_cursorIndexOfErrorCode);
        _item.error = _cursor.getString(_cursorIndexOfError);
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfUploadFlag);
        _item.uploadFlag = _tmp_5 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Matches strokeId with =, which in SQLite compares case-sensitively and has no wildcards. "S1"
  // does not find a row stored as "s1", although the LIKE delete would remove it. If several rows
  // share the strokeId, only the first one the cursor yields is returned, and with no ORDER BY
  // which one that is is not fixed.
  @Override
  public StrokeSymtoms loadStrokeSymtomsById(String strokeId) {
    final String _sql = "select * FROM StrokeSymtoms where strokeId = ?";
    // Takes a pooled query with one argument slot, filled just below with the strokeId or NULL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null strokeId is bound as NULL. Since = NULL never matches, the method then returns null.
    if (strokeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strokeId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfStrokeSymtomsId = _cursor.getColumnIndexOrThrow("StrokeSymtomsId");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfDiffTime = _cursor.getColumnIndexOrThrow("diffTime");
      final int _cursorIndexOfLastseenTime = _cursor.getColumnIndexOrThrow("lastseenTime");
      final int _cursorIndexOfOnsetTime = _cursor.getColumnIndexOrThrow("onsetTime");
      final int _cursorIndexOfActivateFastTrackFlag = _cursor.getColumnIndexOrThrow("activateFastTrackFlag");
      final int _cursorIndexOfActivateFastTrackById = _cursor.getColumnIndexOrThrow("activateFastTrackById");
      final int _cursorIndexOfActivateFastTrackFlagReason = _cursor.getColumnIndexOrThrow("activateFastTrackFlagReason");
      final int _cursorIndexOfNotActivateFastTrackFlagReason = _cursor.getColumnIndexOrThrow("notActivateFastTrackFlagReason");
      final int _cursorIndexOfNeurologistById = _cursor.getColumnIndexOrThrow("neurologistById");
      final int _cursorIndexOfSymtomsById = _cursor.getColumnIndexOrThrow("symtomsById");
      final int _cursorIndexOfSymtomsTimeById = _cursor.getColumnIndexOrThrow("symtomsTimeById");
      final int _cursorIndexOfMIMICId = _cursor.getColumnIndexOrThrow("MIMICId");
      final int _cursorIndexOfOnsetFlag = _cursor.getColumnIndexOrThrow("onsetFlag");
      final int _cursorIndexOfLastseenFlag = _cursor.getColumnIndexOrThrow("lastseenFlag");
      final int _cursorIndexOfDataUrlLink = _cursor.getColumnIndexOrThrow("dataUrlLink");
      final int _cursorIndexOfErrorCode = _cursor.getColumnIndexOrThrow("errorCode");
      final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
      final int _cursorIndexOfUploadFlag = _cursor.getColumnIndexOrThrow("uploadFlag");
      final StrokeSymtoms _result;
      // moveToFirst is false on an empty result, which gives the null return in the else branch.
      if(_cursor.moveToFirst()) {
        _result = new StrokeSymtoms();
        _result.StrokeSymtomsId = _cursor.getInt(_cursorIndexOfStrokeSymtomsId);
        _result.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        _result.diffTime = _cursor.getLong(_cursorIndexOfDiffTime);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLastseenTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastseenTime);
        }
        _result.lastseenTime = DateConverter.toDate(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOnsetTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfOnsetTime);
        }
        _result.onsetTime = DateConverter.toDate(_tmp_1);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfActivateFastTrackFlag);
        _result.activateFastTrackFlag = _tmp_2 != 0;
        _result.activateFastTrackById = _cursor.getLong(_cursorIndexOfActivateFastTrackById);
        _result.activateFastTrackFlagReason = _cursor.getString(_cursorIndexOfActivateFastTrackFlagReason);
        _result.notActivateFastTrackFlagReason = _cursor.getString(_cursorIndexOfNotActivateFastTrackFlagReason);
        _result.neurologistById = _cursor.getLong(_cursorIndexOfNeurologistById);
        _result.symtomsById = _cursor.getLong(_cursorIndexOfSymtomsById);
        _result.symtomsTimeById = _cursor.getLong(_cursorIndexOfSymtomsTimeById);
        _result.MIMICId = _cursor.getInt(_cursorIndexOfMIMICId);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfOnsetFlag);
        _result.onsetFlag = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfLastseenFlag);
        _result.lastseenFlag = _tmp_4 != 0;
        _result.dataUrlLink = _cursor.getString(_cursorIndexOfDataUrlLink);
        _result.errorCode = _cursor.getInt(_cursorIndexOfErrorCode);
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

  // Orders by StrokeSymtomsId descending and keeps one row, so with ids 2, 5 and 9 it returns the
  // row with id 9. An empty table gives null.
  @Override
  public StrokeSymtoms loadStrokeSymtomsMaxId() {
    final String _sql = "select * from StrokeSymtoms order by StrokeSymtomsId desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfStrokeSymtomsId = _cursor.getColumnIndexOrThrow("StrokeSymtomsId");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfDiffTime = _cursor.getColumnIndexOrThrow("diffTime");
      final int _cursorIndexOfLastseenTime = _cursor.getColumnIndexOrThrow("lastseenTime");
      final int _cursorIndexOfOnsetTime = _cursor.getColumnIndexOrThrow("onsetTime");
      final int _cursorIndexOfActivateFastTrackFlag = _cursor.getColumnIndexOrThrow("activateFastTrackFlag");
      final int _cursorIndexOfActivateFastTrackById = _cursor.getColumnIndexOrThrow("activateFastTrackById");
      final int _cursorIndexOfActivateFastTrackFlagReason = _cursor.getColumnIndexOrThrow("activateFastTrackFlagReason");
      final int _cursorIndexOfNotActivateFastTrackFlagReason = _cursor.getColumnIndexOrThrow("notActivateFastTrackFlagReason");
      final int _cursorIndexOfNeurologistById = _cursor.getColumnIndexOrThrow("neurologistById");
      final int _cursorIndexOfSymtomsById = _cursor.getColumnIndexOrThrow("symtomsById");
      final int _cursorIndexOfSymtomsTimeById = _cursor.getColumnIndexOrThrow("symtomsTimeById");
      final int _cursorIndexOfMIMICId = _cursor.getColumnIndexOrThrow("MIMICId");
      final int _cursorIndexOfOnsetFlag = _cursor.getColumnIndexOrThrow("onsetFlag");
      final int _cursorIndexOfLastseenFlag = _cursor.getColumnIndexOrThrow("lastseenFlag");
      final int _cursorIndexOfDataUrlLink = _cursor.getColumnIndexOrThrow("dataUrlLink");
      final int _cursorIndexOfErrorCode = _cursor.getColumnIndexOrThrow("errorCode");
      final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
      final int _cursorIndexOfUploadFlag = _cursor.getColumnIndexOrThrow("uploadFlag");
      final StrokeSymtoms _result;
      if(_cursor.moveToFirst()) {
        _result = new StrokeSymtoms();
        _result.StrokeSymtomsId = _cursor.getInt(_cursorIndexOfStrokeSymtomsId);
        _result.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        _result.diffTime = _cursor.getLong(_cursorIndexOfDiffTime);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLastseenTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastseenTime);
        }
        _result.lastseenTime = DateConverter.toDate(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOnsetTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfOnsetTime);
        }
        _result.onsetTime = DateConverter.toDate(_tmp_1);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfActivateFastTrackFlag);
        _result.activateFastTrackFlag = _tmp_2 != 0;
        _result.activateFastTrackById = _cursor.getLong(_cursorIndexOfActivateFastTrackById);
        _result.activateFastTrackFlagReason = _cursor.getString(_cursorIndexOfActivateFastTrackFlagReason);
        _result.notActivateFastTrackFlagReason = _cursor.getString(_cursorIndexOfNotActivateFastTrackFlagReason);
        _result.neurologistById = _cursor.getLong(_cursorIndexOfNeurologistById);
        _result.symtomsById = _cursor.getLong(_cursorIndexOfSymtomsById);
        _result.symtomsTimeById = _cursor.getLong(_cursorIndexOfSymtomsTimeById);
        _result.MIMICId = _cursor.getInt(_cursorIndexOfMIMICId);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfOnsetFlag);
        _result.onsetFlag = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfLastseenFlag);
        _result.lastseenFlag = _tmp_4 != 0;
        _result.dataUrlLink = _cursor.getString(_cursorIndexOfDataUrlLink);
        _result.errorCode = _cursor.getInt(_cursorIndexOfErrorCode);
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

  // Returns the largest StrokeSymtomsId, for example 12 when the ids are 3, 7 and 12, and returns
  // 0 when the table has no rows.
  @Override
  public int loadmaxId() {
    final String _sql = "select StrokeSymtomsId from StrokeSymtoms order by StrokeSymtomsId desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Index 0 is used because the query selects the single column StrokeSymtomsId.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same ordering and limit as loadmaxId, so it reads the row that loadmaxId reports. The
  // value is returned as the stored long and is not passed through DateConverter.toDate.
  @Override
  public long getLastseenNormalTime() {
    final String _sql = "select lastseenTime from StrokeSymtoms order by StrokeSymtomsId desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        // The lastseenTime of the row with the highest StrokeSymtomsId, read as a long. The column
        // holds whatever DateConverter.toTimestamp produced. Returns 0 when the table has no rows.
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose strokeId equals the argument exactly, in the order SQLite yields them.
  // A null strokeId, or one with no match, gives an empty list rather than null.
  @Override
  public List<StrokeSymtoms> loadStrokeSymtoms(String strokeId) {
    final String _sql = "select * from StrokeSymtoms where strokeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (strokeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strokeId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfStrokeSymtomsId = _cursor.getColumnIndexOrThrow("StrokeSymtomsId");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfDiffTime = _cursor.getColumnIndexOrThrow("diffTime");
      final int _cursorIndexOfLastseenTime = _cursor.getColumnIndexOrThrow("lastseenTime");
      final int _cursorIndexOfOnsetTime = _cursor.getColumnIndexOrThrow("onsetTime");
      final int _cursorIndexOfActivateFastTrackFlag = _cursor.getColumnIndexOrThrow("activateFastTrackFlag");
      final int _cursorIndexOfActivateFastTrackById = _cursor.getColumnIndexOrThrow("activateFastTrackById");
      final int _cursorIndexOfActivateFastTrackFlagReason = _cursor.getColumnIndexOrThrow("activateFastTrackFlagReason");
      final int _cursorIndexOfNotActivateFastTrackFlagReason = _cursor.getColumnIndexOrThrow("notActivateFastTrackFlagReason");
      final int _cursorIndexOfNeurologistById = _cursor.getColumnIndexOrThrow("neurologistById");
      final int _cursorIndexOfSymtomsById = _cursor.getColumnIndexOrThrow("symtomsById");
      final int _cursorIndexOfSymtomsTimeById = _cursor.getColumnIndexOrThrow("symtomsTimeById");
      final int _cursorIndexOfMIMICId = _cursor.getColumnIndexOrThrow("MIMICId");
      final int _cursorIndexOfOnsetFlag = _cursor.getColumnIndexOrThrow("onsetFlag");
      final int _cursorIndexOfLastseenFlag = _cursor.getColumnIndexOrThrow("lastseenFlag");
      final int _cursorIndexOfDataUrlLink = _cursor.getColumnIndexOrThrow("dataUrlLink");
      final int _cursorIndexOfErrorCode = _cursor.getColumnIndexOrThrow("errorCode");
      final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
      final int _cursorIndexOfUploadFlag = _cursor.getColumnIndexOrThrow("uploadFlag");
      // Sized to the number of matching rows. The loop then builds one new StrokeSymtoms per row
      // with the same column decoding as loadAllStrokeSymtoms.
      final List<StrokeSymtoms> _result = new ArrayList<StrokeSymtoms>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StrokeSymtoms _item;
        _item = new StrokeSymtoms();
        _item.StrokeSymtomsId = _cursor.getInt(_cursorIndexOfStrokeSymtomsId);
        _item.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        _item.diffTime = _cursor.getLong(_cursorIndexOfDiffTime);
        final Long _tmp;
        // A NULL lastseenTime stays null on its way to DateConverter.toDate instead of being read
        // as 0.
        if (_cursor.isNull(_cursorIndexOfLastseenTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastseenTime);
        }
        _item.lastseenTime = DateConverter.toDate(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOnsetTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfOnsetTime);
        }
        _item.onsetTime = DateConverter.toDate(_tmp_1);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfActivateFastTrackFlag);
        // Any nonzero stored value reads as true, matching the 1/0 encoding the writes use.
        _item.activateFastTrackFlag = _tmp_2 != 0;
        _item.activateFastTrackById = _cursor.getLong(_cursorIndexOfActivateFastTrackById);
        _item.activateFastTrackFlagReason = _cursor.getString(_cursorIndexOfActivateFastTrackFlagReason);
        _item.notActivateFastTrackFlagReason = _cursor.getString(_cursorIndexOfNotActivateFastTrackFlagReason);
        _item.neurologistById = _cursor.getLong(_cursorIndexOfNeurologistById);
        _item.symtomsById = _cursor.getLong(_cursorIndexOfSymtomsById);
        _item.symtomsTimeById = _cursor.getLong(_cursorIndexOfSymtomsTimeById);
        _item.MIMICId = _cursor.getInt(_cursorIndexOfMIMICId);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfOnsetFlag);
        _item.onsetFlag = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfLastseenFlag);
        _item.lastseenFlag = _tmp_4 != 0;
        _item.dataUrlLink = _cursor.getString(_cursorIndexOfDataUrlLink);
        _item.errorCode = _cursor.getInt(_cursorIndexOfErrorCode);
        _item.error = _cursor.getString(_cursorIndexOfError);
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfUploadFlag);
        _item.uploadFlag = _tmp_5 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when decoding a row throws, so
      // neither leaks.
      _cursor.close();
      _statement.release();
    }
  }
}
