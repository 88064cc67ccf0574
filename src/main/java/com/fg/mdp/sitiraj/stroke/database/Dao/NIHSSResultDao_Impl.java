/*
 * Stores and reads NIHSSResult rows through Room. Each write method wraps one adapter or
 * prepared-statement call in a transaction. Each read method runs a query, copies every cursor row
 * into a new NIHSSResult, and then frees the cursor and the query. Everything runs against the one
 * RoomDatabase passed to the constructor. The three SharedSQLiteStatement fields are reused, so
 * each use must acquire, bind, execute and release in that order.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.fg.mdp.sitiraj.stroke.database.Entity.NIHSSResult;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public class NIHSSResultDao_Impl implements NIHSSResultDao {
  // Database that every adapter, shared statement and query here runs against; it also opens and
  // ends the transactions.
  private final RoomDatabase __db;

  // With ABORT, a conflicting row makes the insert throw and leaves the stored row as it was.
  private final EntityInsertionAdapter __insertionAdapterOfNIHSSResult;

  // Binds exactly like the adapter above; only the conflict clause differs, REPLACE instead of
  // ABORT.
  private final EntityInsertionAdapter __insertionAdapterOfNIHSSResult_1;

  // Deletes by NIHSSResultId alone; the object's other fields play no part in choosing the row.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfNIHSSResult;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNIHSSResultById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByStrokeId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the adapter and statement objects; no SQL is executed here.
  public NIHSSResultDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNIHSSResult = new EntityInsertionAdapter<NIHSSResult>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes bind indexes 1 to 6 in bind below. nullif turns a bound id of 0
        // into NULL, so an object with NIHSSResultId 0 stores NULL in that column, while one with
        // 7 stores 7.
        return "INSERT OR ABORT INTO `NIHSSResult`(`strokeId`,`NIHSSResultId`,`NIHSSQuestionId`,`NIHSSanswer`,`NIHSSsection`,`NIHSSScore`) VALUES (?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NIHSSResult value) {
        // Null strings are bound with bindNull because bindString rejects null; the int fields
        // need no such check.
        if (value.strokeId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.strokeId);
        }
        // Bound as is; the 0 case is handled by nullif in the SQL, not here.
        stmt.bindLong(2, value.NIHSSResultId);
        stmt.bindLong(3, value.NIHSSQuestionId);
        if (value.NIHSSanswer == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.NIHSSanswer);
        }
        if (value.NIHSSsection == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.NIHSSsection);
        }
        stmt.bindLong(6, value.NIHSSScore);
      }
    };
    this.__insertionAdapterOfNIHSSResult_1 = new EntityInsertionAdapter<NIHSSResult>(__db) {
      @Override
      public String createQuery() {
        // With REPLACE a conflicting row replaces the stored row without error.
        return "INSERT OR REPLACE INTO `NIHSSResult`(`strokeId`,`NIHSSResultId`,`NIHSSQuestionId`,`NIHSSanswer`,`NIHSSsection`,`NIHSSScore`) VALUES (?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NIHSSResult value) {
        if (value.strokeId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.strokeId);
        }
        stmt.bindLong(2, value.NIHSSResultId);
        stmt.bindLong(3, value.NIHSSQuestionId);
        if (value.NIHSSanswer == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.NIHSSanswer);
        }
        if (value.NIHSSsection == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.NIHSSsection);
        }
        stmt.bindLong(6, value.NIHSSScore);
      }
    };
    this.__deletionAdapterOfNIHSSResult = new EntityDeletionOrUpdateAdapter<NIHSSResult>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `NIHSSResult` WHERE `NIHSSResultId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NIHSSResult value) {
        // The single placeholder means only the id decides the row; an id that matches nothing
        // deletes nothing, without error.
        stmt.bindLong(1, value.NIHSSResultId);
      }
    };
    this.__preparedStmtOfDeleteNIHSSResultById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE from NIHSSResult where strokeId like ?";
        return _query;
      }
    };
    // With LIKE, any % or _ in the bound value acts as a wildcard, and ASCII letters compare
    // case-insensitively.
    this.__preparedStmtOfDeleteByStrokeId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from NIHSSResult where strokeId like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM NIHSSResult";
        return _query;
      }
    };
  }

  @Override
  public void insertNIHSSResult(NIHSSResult nihss) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back; the exception still reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNIHSSResult.insert(nihss);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplaceNIHSSResult(NIHSSResult... nihssResults) {
    __db.beginTransaction();
    try {
      // All given rows are inserted in one transaction; conflicting ones replace the stored rows.
      __insertionAdapterOfNIHSSResult_1.insert(nihssResults);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNIHSSResult(NIHSSResult nihss) {
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this object, but its row count is not passed back to the
      // caller.
      __deletionAdapterOfNIHSSResult.handle(nihss);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteNIHSSResultById(int strokeId) {
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is handed back even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNIHSSResultById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The int is bound as a number against the strokeId LIKE pattern. The result is the number
      // of rows removed, e.g. 0 when none match.
      _stmt.bindLong(_argIndex, strokeId);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNIHSSResultById.release(_stmt);
    }
  }

  @Override
  public void deleteByStrokeId(String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByStrokeId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null argument binds NULL, and LIKE NULL matches no row, so nothing is deleted.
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
    // Removes every row with one statement; the deleted count is discarded.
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

  @Override
  public List<NIHSSResult> loadAllNIHSSResult() {
    final String _sql = "select * from NIHSSResult";
    // The 0 is the placeholder count, since this SQL has no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once, before the loop; getColumnIndexOrThrow throws if the
      // result lacks a mapped column.
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfNIHSSResultId = _cursor.getColumnIndexOrThrow("NIHSSResultId");
      final int _cursorIndexOfNIHSSQuestionId = _cursor.getColumnIndexOrThrow("NIHSSQuestionId");
      final int _cursorIndexOfNIHSSanswer = _cursor.getColumnIndexOrThrow("NIHSSanswer");
      final int _cursorIndexOfNIHSSsection = _cursor.getColumnIndexOrThrow("NIHSSsection");
      final int _cursorIndexOfNIHSSScore = _cursor.getColumnIndexOrThrow("NIHSSScore");
      // Presized from the row count; an empty table yields an empty list, never null.
      final List<NIHSSResult> _result = new ArrayList<NIHSSResult>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NIHSSResult _item;
        _item = new NIHSSResult();
        // getString returns null for NULL text, so the entity's string fields may be null.
        _item.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        _item.NIHSSResultId = _cursor.getInt(_cursorIndexOfNIHSSResultId);
        _item.NIHSSQuestionId = _cursor.getInt(_cursorIndexOfNIHSSQuestionId);
        _item.NIHSSanswer = _cursor.getString(_cursorIndexOfNIHSSanswer);
        _item.NIHSSsection = _cursor.getString(_cursorIndexOfNIHSSsection);
        _item.NIHSSScore = _cursor.getInt(_cursorIndexOfNIHSSScore);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both return and exception; the pooled query must not be touched after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NIHSSResult> loadNIHSSResult(String strokeId) {
    // Exact match with =, unlike the LIKE in the deletes. A null strokeId binds NULL, and = NULL
    // is never true, so that case returns an empty list.
    final String _sql = "select * from NIHSSResult where strokeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (strokeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strokeId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfNIHSSResultId = _cursor.getColumnIndexOrThrow("NIHSSResultId");
      final int _cursorIndexOfNIHSSQuestionId = _cursor.getColumnIndexOrThrow("NIHSSQuestionId");
      final int _cursorIndexOfNIHSSanswer = _cursor.getColumnIndexOrThrow("NIHSSanswer");
      final int _cursorIndexOfNIHSSsection = _cursor.getColumnIndexOrThrow("NIHSSsection");
      final int _cursorIndexOfNIHSSScore = _cursor.getColumnIndexOrThrow("NIHSSScore");
      final List<NIHSSResult> _result = new ArrayList<NIHSSResult>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NIHSSResult _item;
        _item = new NIHSSResult();
        _item.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        _item.NIHSSResultId = _cursor.getInt(_cursorIndexOfNIHSSResultId);
        _item.NIHSSQuestionId = _cursor.getInt(_cursorIndexOfNIHSSQuestionId);
        _item.NIHSSanswer = _cursor.getString(_cursorIndexOfNIHSSanswer);
        _item.NIHSSsection = _cursor.getString(_cursorIndexOfNIHSSsection);
        _item.NIHSSScore = _cursor.getInt(_cursorIndexOfNIHSSScore);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NIHSSResult loadNIHSSResultMaxId() {
    // Sorts by highest NIHSSResultId and keeps one row, e.g. ids 3, 9 and 5 give the row with 9.
    final String _sql = "select * from NIHSSResult order by NIHSSResultId desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfNIHSSResultId = _cursor.getColumnIndexOrThrow("NIHSSResultId");
      final int _cursorIndexOfNIHSSQuestionId = _cursor.getColumnIndexOrThrow("NIHSSQuestionId");
      final int _cursorIndexOfNIHSSanswer = _cursor.getColumnIndexOrThrow("NIHSSanswer");
      final int _cursorIndexOfNIHSSsection = _cursor.getColumnIndexOrThrow("NIHSSsection");
      final int _cursorIndexOfNIHSSScore = _cursor.getColumnIndexOrThrow("NIHSSScore");
      final NIHSSResult _result;
      // moveToFirst is false on an empty table, so the method returns null rather than throwing;
      // callers must check for it.
      if(_cursor.moveToFirst()) {
        _result = new NIHSSResult();
        _result.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        _result.NIHSSResultId = _cursor.getInt(_cursorIndexOfNIHSSResultId);
        _result.NIHSSQuestionId = _cursor.getInt(_cursorIndexOfNIHSSQuestionId);
        _result.NIHSSanswer = _cursor.getString(_cursorIndexOfNIHSSanswer);
        _result.NIHSSsection = _cursor.getString(_cursorIndexOfNIHSSsection);
        _result.NIHSSScore = _cursor.getInt(_cursorIndexOfNIHSSScore);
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
