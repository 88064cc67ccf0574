/*
 * Maps LowerBP objects to and from rows of the LowerBP table through Room's RoomDatabase. The
 * constructor builds one insertion adapter, one delete-by-id adapter and a set of shared
 * statements, all tied to the same database. Every write method opens a transaction, binds its
 * arguments by position, runs one of these, marks success and ends the transaction in finally, so
 * a thrown exception rolls the change back. Shared statements are acquired before that transaction
 * and released after it ends. Reads bind the query, copy the cursor column by column into new
 * LowerBP objects, turn 0/1 integers back into booleans, and close the cursor and release the
 * query in finally.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.fg.mdp.sitiraj.stroke.database.Entity.LowerBP;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public class LowerBPDao_Impl implements LowerBPDao {
  // The one database that every adapter and statement below is bound to; all transactions in this
  // class begin and end on it.
  private final RoomDatabase __db;

  // Writes a whole LowerBP row. A conflicting row is skipped rather than overwritten, which is why
  // insertOrReplaceLowerBP deletes first.
  private final EntityInsertionAdapter __insertionAdapterOfLowerBP;

  // Deletes by lowerBPId only; no other field of the passed object affects which row is removed.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLowerBP;

  // Each SharedSQLiteStatement holds one query that a method borrows with acquire and must hand
  // back with release, so the statement is reused across calls instead of being rebuilt.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLowerBPById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByStrokeId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLowerBP1PushFlag;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLowerBP2PushFlag;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLowerBPDripFlag;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLowerBPTime;

  // Builds every adapter and shared statement against the passed database, so all of them share
  // its transactions.
  public LowerBPDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLowerBP = new EntityInsertionAdapter<LowerBP>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a lowerBPId of 0 into NULL before it reaches the column, while any
        // other id, such as 7, is stored as given. OR IGNORE means a row that breaks a constraint,
        // for example an id that already exists, is dropped without an error and the stored row
        // stays as it was.
        return "INSERT OR IGNORE INTO `LowerBP`(`lowerBPId`,`strokeId`,`lowerBP1PushFlag`,`lowerBP1PushTime`,`lowerBP2PushFlag`,`lowerBP2PushTime`,`lowerBPDripFlag`,`lowerBPDripTime`,`lowerBPTime`,`lowerBPById`,`dataUrlLink`,`errorCode`,`error`,`uploadFlag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LowerBP value) {
        // Bind indices 1 to 14 follow the column list in createQuery one for one; adding or moving
        // a column means renumbering both together.
        stmt.bindLong(1, value.lowerBPId);
        if (value.strokeId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.strokeId);
        }
        final int _tmp;
        // Booleans are stored as integers: true binds 1 and false binds 0, and the read methods
        // turn any nonzero value back into true.
        _tmp = value.lowerBP1PushFlag ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.lowerBP1PushTime == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.lowerBP1PushTime);
        }
        final int _tmp_1;
        _tmp_1 = value.lowerBP2PushFlag ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.lowerBP2PushTime == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.lowerBP2PushTime);
        }
        final int _tmp_2;
        _tmp_2 = value.lowerBPDripFlag ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        if (value.lowerBPDripTime == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.lowerBPDripTime);
        }
        if (value.lowerBPTime == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.lowerBPTime);
        }
        stmt.bindLong(10, value.lowerBPById);
        if (value.dataUrlLink == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.dataUrlLink);
        }
        stmt.bindLong(12, value.errorCode);
        if (value.error == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.error);
        }
        // uploadFlag uses the same 1/0 encoding as the other flags, bound as a long.
        stmt.bindLong(14, value.uploadFlag ? 1L : 0L);
      }
    };
    this.__deletionAdapterOfLowerBP = new EntityDeletionOrUpdateAdapter<LowerBP>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so a LowerBP whose other fields differ from the stored row still
        // deletes it.
        return "DELETE FROM `LowerBP` WHERE `lowerBPId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LowerBP value) {
        stmt.bindLong(1, value.lowerBPId);
      }
    };
    this.__preparedStmtOfDeleteLowerBPById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // lowerBPId is matched with LIKE against the bound number. A decimal number holds no % or
        // _, so the pattern only matches that exact text: 12 matches 12 but not 120.
        final String _query = "delete from LowerBP where lowerBPId like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByStrokeId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // strokeId is matched with LIKE, so % and _ inside the passed value act as wildcards, and
        // under SQLite's default LIKE, ASCII letters match regardless of case. A null strokeId
        // makes LIKE yield NULL, so nothing is deleted.
        final String _query = "delete from LowerBP where strokeId like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM LowerBP";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLowerBP1PushFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This UPDATE changes every row that has the given strokeId, not only the first. A null
        // strokeId matches none, because = NULL is never true. The same holds for the other UPDATE
        // statements below.
        final String _query = "UPDATE LowerBP SET lowerBP1PushFlag = ?, lowerBP1PushTime = ? WHERE strokeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLowerBP2PushFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE LowerBP SET lowerBP2PushFlag = ?, lowerBP2PushTime =? WHERE strokeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLowerBPDripFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE LowerBP SET lowerBPDripFlag = ?, lowerBPDripTime =? WHERE strokeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLowerBPTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the time and the by-id column together for all rows with that strokeId.
        final String _query = "UPDATE LowerBP SET lowerBPTime = ?, lowerBPById =? WHERE strokeId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertLowerBP(LowerBP lowerBP) {
    // The single insert runs in its own transaction, so it either commits fully or is rolled back
    // when the adapter throws. With OR IGNORE, an existing row with the same id is kept and the
    // call still returns normally.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLowerBP.insert(lowerBP);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplaceLowerBP(LowerBP... lowerBPs) {
    __db.beginTransaction();
    try {
      // All entities in the array go in under one transaction. If any bind or insert throws, none
      // of them is committed. Each entity's stored row with the same id is deleted first, so the
      // insert replaces it. An empty array commits nothing.
      for (LowerBP lowerBP : lowerBPs) {
        // The delete is needed because the insert ignores conflicts; without it, an existing id
        // would keep its old row. An id of 0 deletes any stored row with id 0 and then inserts
        // with a NULL id through nullif.
        __deletionAdapterOfLowerBP.handle(lowerBP);
        __insertionAdapterOfLowerBP.insert(lowerBP);
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLowerBPId(LowerBP lowerBPId) {
    __db.beginTransaction();
    try {
      // Removes at most the row whose lowerBPId equals the object's id. An id with no row deletes
      // nothing and raises no error.
      __deletionAdapterOfLowerBP.handle(lowerBPId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteLowerBPById(int lowerBPId) {
    // The statement is acquired before beginTransaction and released in finally after
    // endTransaction, so it goes back to the shared statement even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLowerBPById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, lowerBPId);
      // executeUpdateDelete gives the number of rows removed, for example 1 when the id exists and
      // 0 when it does not. That count is what the caller receives.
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
      // Runs inside a transaction like the other deletes. An empty table leaves nothing to change,
      // and the call still succeeds.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void updateLowerBP1PushFlag(boolean lowerBP1PushFlag, String lowerBP1PushTime,
      String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLowerBP1PushFlag.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      // The flag is converted the same way the insert converts it: true becomes 1 and false
      // becomes 0.
      _tmp = lowerBP1PushFlag ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (lowerBP1PushTime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, lowerBP1PushTime);
      }
      _argIndex = 3;
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      // The count of changed rows is discarded, so callers cannot tell whether any row with that
      // strokeId existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLowerBP1PushFlag.release(_stmt);
    }
  }

  @Override
  public void updateLowerBP2PushFlag(boolean lowerBP2PushFlag, String lowerBP2PushTime,
      String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLowerBP2PushFlag.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = lowerBP2PushFlag ? 1 : 0;
      // The bind order is the same as in updateLowerBP1PushFlag: flag at 1, time at 2 and strokeId
      // at 3, matching the placeholders of its UPDATE.
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (lowerBP2PushTime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, lowerBP2PushTime);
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
      __preparedStmtOfUpdateLowerBP2PushFlag.release(_stmt);
    }
  }

  @Override
  public void updateLowerBPDripFlag(boolean lowerBPDripFlag, String lowerBPDripTime,
      String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLowerBPDripFlag.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = lowerBPDripFlag ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (lowerBPDripTime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, lowerBPDripTime);
      }
      _argIndex = 3;
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      // As with the push flags, zero matching rows is not an error, and the transaction still
      // commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLowerBPDripFlag.release(_stmt);
    }
  }

  @Override
  public void updateLowerBPTime(String lowerBPTime, String lowerBPById, String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLowerBPTime.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Either new value may be null, which clears that column for every matching row.
      if (lowerBPTime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, lowerBPTime);
      }
      _argIndex = 2;
      if (lowerBPById == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, lowerBPById);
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
      __preparedStmtOfUpdateLowerBPTime.release(_stmt);
    }
  }

  @Override
  public List<LowerBP> loadAllLowerBP() {
    final String _sql = "select * from LowerBP";
    // The 0 is the number of bind arguments this query takes; the two strokeId queries below pass
    // 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indices are looked up by name once, before the loop, so select * works whatever the
      // column order. A missing column makes getColumnIndexOrThrow throw, and the finally still
      // closes the cursor.
      final int _cursorIndexOfLowerBPId = _cursor.getColumnIndexOrThrow("lowerBPId");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfLowerBP1PushFlag = _cursor.getColumnIndexOrThrow("lowerBP1PushFlag");
      final int _cursorIndexOfLowerBP1PushTime = _cursor.getColumnIndexOrThrow("lowerBP1PushTime");
      final int _cursorIndexOfLowerBP2PushFlag = _cursor.getColumnIndexOrThrow("lowerBP2PushFlag");
      final int _cursorIndexOfLowerBP2PushTime = _cursor.getColumnIndexOrThrow("lowerBP2PushTime");
      final int _cursorIndexOfLowerBPDripFlag = _cursor.getColumnIndexOrThrow("lowerBPDripFlag");
      final int _cursorIndexOfLowerBPDripTime = _cursor.getColumnIndexOrThrow("lowerBPDripTime");
      final int _cursorIndexOfLowerBPTime = _cursor.getColumnIndexOrThrow("lowerBPTime");
      final int _cursorIndexOfLowerBPById = _cursor.getColumnIndexOrThrow("lowerBPById");
      final int _cursorIndexOfDataUrlLink = _cursor.getColumnIndexOrThrow("dataUrlLink");
      final int _cursorIndexOfErrorCode = _cursor.getColumnIndexOrThrow("errorCode");
      final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
      final int _cursorIndexOfUploadFlag = _cursor.getColumnIndexOrThrow("uploadFlag");
      // The list is sized from the row count up front. An empty table gives an empty list, never
      // null.
      final List<LowerBP> _result = new ArrayList<LowerBP>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LowerBP _item;
        _item = new LowerBP();
        _item.lowerBPId = _cursor.getInt(_cursorIndexOfLowerBPId);
        _item.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLowerBP1PushFlag);
        // Any nonzero stored value reads as true, so 1 gives true and 0 gives false.
        _item.lowerBP1PushFlag = _tmp != 0;
        _item.lowerBP1PushTime = _cursor.getString(_cursorIndexOfLowerBP1PushTime);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLowerBP2PushFlag);
        _item.lowerBP2PushFlag = _tmp_1 != 0;
        _item.lowerBP2PushTime = _cursor.getString(_cursorIndexOfLowerBP2PushTime);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfLowerBPDripFlag);
        _item.lowerBPDripFlag = _tmp_2 != 0;
        _item.lowerBPDripTime = _cursor.getString(_cursorIndexOfLowerBPDripTime);
        _item.lowerBPTime = _cursor.getString(_cursorIndexOfLowerBPTime);
        _item.lowerBPById = _cursor.getInt(_cursorIndexOfLowerBPById);
        _item.dataUrlLink = _cursor.getString(_cursorIndexOfDataUrlLink);
        _item.errorCode = _cursor.getInt(_cursorIndexOfErrorCode);
        _item.error = _cursor.getString(_cursorIndexOfError);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfUploadFlag);
        _item.uploadFlag = _tmp_3 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen even when mapping throws, so the query
      // object is returned for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LowerBP loadLowerBPById(String strokeId) {
    // The lookup is by strokeId, not by lowerBPId, so several rows can match.
    final String _sql = "select * from LowerBP where strokeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (strokeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strokeId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLowerBPId = _cursor.getColumnIndexOrThrow("lowerBPId");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfLowerBP1PushFlag = _cursor.getColumnIndexOrThrow("lowerBP1PushFlag");
      final int _cursorIndexOfLowerBP1PushTime = _cursor.getColumnIndexOrThrow("lowerBP1PushTime");
      final int _cursorIndexOfLowerBP2PushFlag = _cursor.getColumnIndexOrThrow("lowerBP2PushFlag");
      final int _cursorIndexOfLowerBP2PushTime = _cursor.getColumnIndexOrThrow("lowerBP2PushTime");
      final int _cursorIndexOfLowerBPDripFlag = _cursor.getColumnIndexOrThrow("lowerBPDripFlag");
      final int _cursorIndexOfLowerBPDripTime = _cursor.getColumnIndexOrThrow("lowerBPDripTime");
      final int _cursorIndexOfLowerBPTime = _cursor.getColumnIndexOrThrow("lowerBPTime");
      final int _cursorIndexOfLowerBPById = _cursor.getColumnIndexOrThrow("lowerBPById");
      final int _cursorIndexOfDataUrlLink = _cursor.getColumnIndexOrThrow("dataUrlLink");
      final int _cursorIndexOfErrorCode = _cursor.getColumnIndexOrThrow("errorCode");
      final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
      final int _cursorIndexOfUploadFlag = _cursor.getColumnIndexOrThrow("uploadFlag");
      final LowerBP _result;
      // Only the first matching row is mapped, and the rest are ignored. With no match, including
      // a null strokeId because = NULL matches nothing, the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new LowerBP();
        _result.lowerBPId = _cursor.getInt(_cursorIndexOfLowerBPId);
        _result.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLowerBP1PushFlag);
        _result.lowerBP1PushFlag = _tmp != 0;
        _result.lowerBP1PushTime = _cursor.getString(_cursorIndexOfLowerBP1PushTime);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLowerBP2PushFlag);
        _result.lowerBP2PushFlag = _tmp_1 != 0;
        _result.lowerBP2PushTime = _cursor.getString(_cursorIndexOfLowerBP2PushTime);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfLowerBPDripFlag);
        _result.lowerBPDripFlag = _tmp_2 != 0;
        _result.lowerBPDripTime = _cursor.getString(_cursorIndexOfLowerBPDripTime);
        _result.lowerBPTime = _cursor.getString(_cursorIndexOfLowerBPTime);
        _result.lowerBPById = _cursor.getInt(_cursorIndexOfLowerBPById);
        _result.dataUrlLink = _cursor.getString(_cursorIndexOfDataUrlLink);
        _result.errorCode = _cursor.getInt(_cursorIndexOfErrorCode);
        _result.error = _cursor.getString(_cursorIndexOfError);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfUploadFlag);
        _result.uploadFlag = _tmp_3 != 0;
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
  public List<LowerBP> loadLowerBP(String strokeId) {
    // Runs the same query as loadLowerBPById, but every row with this strokeId is returned. No
    // match gives an empty list.
    final String _sql = "select * from LowerBP where strokeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (strokeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strokeId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLowerBPId = _cursor.getColumnIndexOrThrow("lowerBPId");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfLowerBP1PushFlag = _cursor.getColumnIndexOrThrow("lowerBP1PushFlag");
      final int _cursorIndexOfLowerBP1PushTime = _cursor.getColumnIndexOrThrow("lowerBP1PushTime");
      final int _cursorIndexOfLowerBP2PushFlag = _cursor.getColumnIndexOrThrow("lowerBP2PushFlag");
      final int _cursorIndexOfLowerBP2PushTime = _cursor.getColumnIndexOrThrow("lowerBP2PushTime");
      final int _cursorIndexOfLowerBPDripFlag = _cursor.getColumnIndexOrThrow("lowerBPDripFlag");
      final int _cursorIndexOfLowerBPDripTime = _cursor.getColumnIndexOrThrow("lowerBPDripTime");
      final int _cursorIndexOfLowerBPTime = _cursor.getColumnIndexOrThrow("lowerBPTime");
      final int _cursorIndexOfLowerBPById = _cursor.getColumnIndexOrThrow("lowerBPById");
      final int _cursorIndexOfDataUrlLink = _cursor.getColumnIndexOrThrow("dataUrlLink");
      final int _cursorIndexOfErrorCode = _cursor.getColumnIndexOrThrow("errorCode");
      final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
      final int _cursorIndexOfUploadFlag = _cursor.getColumnIndexOrThrow("uploadFlag");
      final List<LowerBP> _result = new ArrayList<LowerBP>(_cursor.getCount());
      // Rows are added in the order the cursor yields them, because the query has no ORDER BY.
      while(_cursor.moveToNext()) {
        final LowerBP _item;
        _item = new LowerBP();
        _item.lowerBPId = _cursor.getInt(_cursorIndexOfLowerBPId);
        _item.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLowerBP1PushFlag);
        _item.lowerBP1PushFlag = _tmp != 0;
        _item.lowerBP1PushTime = _cursor.getString(_cursorIndexOfLowerBP1PushTime);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLowerBP2PushFlag);
        _item.lowerBP2PushFlag = _tmp_1 != 0;
        _item.lowerBP2PushTime = _cursor.getString(_cursorIndexOfLowerBP2PushTime);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfLowerBPDripFlag);
        _item.lowerBPDripFlag = _tmp_2 != 0;
        _item.lowerBPDripTime = _cursor.getString(_cursorIndexOfLowerBPDripTime);
        _item.lowerBPTime = _cursor.getString(_cursorIndexOfLowerBPTime);
        _item.lowerBPById = _cursor.getInt(_cursorIndexOfLowerBPById);
        _item.dataUrlLink = _cursor.getString(_cursorIndexOfDataUrlLink);
        _item.errorCode = _cursor.getInt(_cursorIndexOfErrorCode);
        _item.error = _cursor.getString(_cursorIndexOfError);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfUploadFlag);
        _item.uploadFlag = _tmp_3 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
