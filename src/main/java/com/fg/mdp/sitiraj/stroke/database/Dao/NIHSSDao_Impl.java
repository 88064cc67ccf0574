/*
 * Implements NIHSSDao over one RoomDatabase by turning each call into SQL on the NIHSS table. The
 * constructor builds two insertion adapters, one deletion adapter and five reusable statements.
 * Each write borrows its statement and binds arguments in SQL order. It runs inside a transaction
 * that commits only if execution returns normally. The two reads bind a pooled query, walk the
 * cursor and copy each row into a new NIHSS. They close the cursor and release the query whether
 * or not a read throws.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.fg.mdp.sitiraj.stroke.database.Entity.NIHSS;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public class NIHSSDao_Impl implements NIHSSDao {
  // This single handle is shared by every adapter and statement, and all transactions and queries
  // go through it.
  private final RoomDatabase __db;

  // Used by insertNIHSS. With OR ABORT, a constraint conflict makes insert throw, and the
  // transaction in insertNIHSS then rolls back.
  private final EntityInsertionAdapter __insertionAdapterOfNIHSS;

  // Used by insertOrReplaceNIHSS. A constraint conflict replaces the existing row.
  private final EntityInsertionAdapter __insertionAdapterOfNIHSS_1;

  // Used by deleteNIHSSId. It matches only on NIHSSId, so the other fields of the passed object
  // play no part.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfNIHSS;

  // Each SharedSQLiteStatement compiles its SQL once and hands the same statement out through
  // acquire. Every acquire must be followed by release so the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteNIHSSById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByStrokeId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNIHSSScore;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNIHSSflag;

  public NIHSSDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNIHSS = new EntityInsertionAdapter<NIHSS>(__db) {
      @Override
      public String createQuery() {
        // The nine placeholders follow the column list. nullif turns an NIHSSId of 0 into NULL: id
        // 0 is stored as NULL while id 7 is stored as 7. If the column is an integer primary key,
        // SQLite then assigns the id itself.
        return "INSERT OR ABORT INTO `NIHSS`(`strokeId`,`NIHSSId`,`NIHSSQuestionId`,`NIHSSChoice`,`NIHSSsection`,`NIHSSflag`,`NIHSSScore`,`NIHSSno`,`NIHSScount`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NIHSS value) {
        // Indexes are 1-based and must follow the column order above. Null strings are bound as
        // SQL NULL because bindString rejects null.
        if (value.strokeId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.strokeId);
        }
        stmt.bindLong(2, value.NIHSSId);
        stmt.bindLong(3, value.NIHSSQuestionId);
        if (value.NIHSSChoice == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.NIHSSChoice);
        }
        if (value.NIHSSsection == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.NIHSSsection);
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0.
        _tmp = value.NIHSSflag ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.NIHSSScore);
        if (value.NIHSSno == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.NIHSSno);
        }
        stmt.bindLong(9, value.NIHSScount);
      }
    };
    // Binds exactly like the ABORT adapter; only the conflict clause of the SQL differs, so the
    // two bind methods must be changed together.
    this.__insertionAdapterOfNIHSS_1 = new EntityInsertionAdapter<NIHSS>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes the conflicting row before inserting. nullif applies the same
        // 0-to-NULL rule to NIHSSId.
        return "INSERT OR REPLACE INTO `NIHSS`(`strokeId`,`NIHSSId`,`NIHSSQuestionId`,`NIHSSChoice`,`NIHSSsection`,`NIHSSflag`,`NIHSSScore`,`NIHSSno`,`NIHSScount`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NIHSS value) {
        if (value.strokeId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.strokeId);
        }
        stmt.bindLong(2, value.NIHSSId);
        stmt.bindLong(3, value.NIHSSQuestionId);
        if (value.NIHSSChoice == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.NIHSSChoice);
        }
        if (value.NIHSSsection == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.NIHSSsection);
        }
        final int _tmp;
        _tmp = value.NIHSSflag ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.NIHSSScore);
        if (value.NIHSSno == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.NIHSSno);
        }
        stmt.bindLong(9, value.NIHSScount);
      }
    };
    this.__deletionAdapterOfNIHSS = new EntityDeletionOrUpdateAdapter<NIHSS>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `NIHSS` WHERE `NIHSSId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NIHSS value) {
        stmt.bindLong(1, value.NIHSSId);
      }
    };
    this.__preparedStmtOfDeleteNIHSSById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE without wildcards acts as an equality test here, so an argument of 12 matches only
        // an id of 12.
        final String _query = "DELETE from NIHSS where NIHSSId like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByStrokeId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite LIKE is case-insensitive for ASCII and treats % and _ in the argument as
        // wildcards, so 'ab' also deletes rows of 'AB'.
        final String _query = "delete from NIHSS where strokeId like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NIHSS";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNIHSSScore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE NIHSS SET NIHSSScore = ? WHERE strokeId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNIHSSflag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE NIHSS SET NIHSSflag = ? WHERE strokeId = ? and NIHSSsection = ? and NIHSSChoice = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertNIHSS(NIHSS nihss) {
    // setTransactionSuccessful is reached only if insert returns. If insert throws, endTransaction
    // in finally rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNIHSS.insert(nihss);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplaceNIHSS(NIHSS... nihss) {
    __db.beginTransaction();
    try {
      // The whole varargs array goes through one transaction, so an exception on any row rolls
      // back every row of the call. An empty array inserts nothing and still commits.
      __insertionAdapterOfNIHSS_1.insert(nihss);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNIHSSId(NIHSS nihss) {
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this object's NIHSSId. An id with no matching row deletes
      // nothing and raises no error.
      __deletionAdapterOfNIHSS.handle(nihss);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteNIHSSById(int NIHSSId) {
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so it returns to the shared holder even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNIHSSById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, NIHSSId);
      // executeUpdateDelete returns the number of rows removed, and that count is passed back to
      // the caller.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNIHSSById.release(_stmt);
    }
  }

  @Override
  public void deleteByStrokeId(String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByStrokeId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Binding NULL makes the LIKE test NULL for every row, so a null stroke id deletes nothing.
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
      // There are no arguments to bind, so this removes every row. The statement is still released
      // in finally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void updateNIHSSScore(int NIHSSScore, String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNIHSSScore.acquire();
    __db.beginTransaction();
    try {
      // The new score binds first, then the stroke id. Three rows for one stroke id all become the
      // same score, for example 5.
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, NIHSSScore);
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
      __preparedStmtOfUpdateNIHSSScore.release(_stmt);
    }
  }

  @Override
  public void updateNIHSSflag(boolean NIHSSflag, String strokeId, String NIHSSsection,
      String NIHSSChoice) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNIHSSflag.acquire();
    __db.beginTransaction();
    try {
      // Arguments bind in SQL order: the flag as 1 or 0, then stroke id, section and choice. A
      // null in any of the last three makes its equality test NULL, so nothing is updated.
      int _argIndex = 1;
      final int _tmp;
      _tmp = NIHSSflag ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      _argIndex = 3;
      if (NIHSSsection == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, NIHSSsection);
      }
      _argIndex = 4;
      if (NIHSSChoice == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, NIHSSChoice);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNIHSSflag.release(_stmt);
    }
  }

  @Override
  public List<NIHSS> loadAllNIHSS() {
    // Reads run without a transaction, and the pooled query is acquired with zero argument slots.
    final String _sql = "select * from NIHSS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the result lacks a column.
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfNIHSSId = _cursor.getColumnIndexOrThrow("NIHSSId");
      final int _cursorIndexOfNIHSSQuestionId = _cursor.getColumnIndexOrThrow("NIHSSQuestionId");
      final int _cursorIndexOfNIHSSChoice = _cursor.getColumnIndexOrThrow("NIHSSChoice");
      final int _cursorIndexOfNIHSSsection = _cursor.getColumnIndexOrThrow("NIHSSsection");
      final int _cursorIndexOfNIHSSflag = _cursor.getColumnIndexOrThrow("NIHSSflag");
      final int _cursorIndexOfNIHSSScore = _cursor.getColumnIndexOrThrow("NIHSSScore");
      final int _cursorIndexOfNIHSSno = _cursor.getColumnIndexOrThrow("NIHSSno");
      final int _cursorIndexOfNIHSScount = _cursor.getColumnIndexOrThrow("NIHSScount");
      // The list is sized from getCount so it does not grow while rows are copied. An empty table
      // gives an empty list, never null.
      final List<NIHSS> _result = new ArrayList<NIHSS>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NIHSS _item;
        _item = new NIHSS();
        _item.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        _item.NIHSSId = _cursor.getInt(_cursorIndexOfNIHSSId);
        _item.NIHSSQuestionId = _cursor.getInt(_cursorIndexOfNIHSSQuestionId);
        _item.NIHSSChoice = _cursor.getString(_cursorIndexOfNIHSSChoice);
        _item.NIHSSsection = _cursor.getString(_cursorIndexOfNIHSSsection);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNIHSSflag);
        // Any non-zero stored value reads back as true, which matches the 1 or 0 written by the
        // adapters.
        _item.NIHSSflag = _tmp != 0;
        _item.NIHSSScore = _cursor.getInt(_cursorIndexOfNIHSSScore);
        _item.NIHSSno = _cursor.getString(_cursorIndexOfNIHSSno);
        _item.NIHSScount = _cursor.getInt(_cursorIndexOfNIHSScount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released back to the pool even if a column read throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NIHSS> loadNNIHSS(String strokeId) {
    final String _sql = "select * from NIHSS where strokeId = ?";
    // The pool is asked for one argument slot, matching the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null stroke id is bound as NULL, and strokeId = NULL is never true, so the result is then
    // an empty list.
    if (strokeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strokeId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfNIHSSId = _cursor.getColumnIndexOrThrow("NIHSSId");
      final int _cursorIndexOfNIHSSQuestionId = _cursor.getColumnIndexOrThrow("NIHSSQuestionId");
      final int _cursorIndexOfNIHSSChoice = _cursor.getColumnIndexOrThrow("NIHSSChoice");
      final int _cursorIndexOfNIHSSsection = _cursor.getColumnIndexOrThrow("NIHSSsection");
      final int _cursorIndexOfNIHSSflag = _cursor.getColumnIndexOrThrow("NIHSSflag");
      final int _cursorIndexOfNIHSSScore = _cursor.getColumnIndexOrThrow("NIHSSScore");
      final int _cursorIndexOfNIHSSno = _cursor.getColumnIndexOrThrow("NIHSSno");
      final int _cursorIndexOfNIHSScount = _cursor.getColumnIndexOrThrow("NIHSScount");
      final List<NIHSS> _result = new ArrayList<NIHSS>(_cursor.getCount());
      // This is the same row copy as in loadAllNIHSS, and it must stay in step with the columns
      // the insert adapters write.
      while (_cursor.moveToNext()) {
        final NIHSS _item;
        _item = new NIHSS();
        _item.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        _item.NIHSSId = _cursor.getInt(_cursorIndexOfNIHSSId);
        _item.NIHSSQuestionId = _cursor.getInt(_cursorIndexOfNIHSSQuestionId);
        _item.NIHSSChoice = _cursor.getString(_cursorIndexOfNIHSSChoice);
        _item.NIHSSsection = _cursor.getString(_cursorIndexOfNIHSSsection);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNIHSSflag);
        _item.NIHSSflag = _tmp != 0;
        _item.NIHSSScore = _cursor.getInt(_cursorIndexOfNIHSSScore);
        _item.NIHSSno = _cursor.getString(_cursorIndexOfNIHSSno);
        _item.NIHSScount = _cursor.getInt(_cursorIndexOfNIHSScount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
