/*
 * Stores and fetches NeuQuestionSection2 rows through the RoomDatabase handed to the constructor,
 * which prepares every insert, delete and update statement up front. Each write method wraps a
 * single statement in its own transaction, so a failure rolls that write back and the exception
 * passes to the caller. Entity fields and arguments are bound by position, with booleans written
 * as 1 or 0 and null strings as SQL NULL. The load methods run a pooled query, copy each cursor
 * row into a new entity and release the cursor and query in finally.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.fg.mdp.sitiraj.stroke.database.Entity.NeuQuestionSection2;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class NeuQuestionSection2Dao_Impl implements NeuQuestionSection2Dao {
  /**
   * Shared by all adapters and statements; every write method begins and ends its transaction on
   * this handle.
   */
  private final RoomDatabase __db;

  /**
   * Insert behind insertNeuQuestionSection2; OR ABORT makes a duplicate key or other constraint
   * conflict fail instead of overwriting.
   */
  private final EntityInsertionAdapter __insertionAdapterOfNeuQuestionSection2;

  /**
   * Insert used by insertOrReplaceNeuQuestionSection2. Conflicting rows replace the existing rows.
   */
  private final EntityInsertionAdapter __insertionAdapterOfNeuQuestionSection2_1;

  /**
   * Keys the delete on questionSectionId alone, ignoring the entity's other fields.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfNeuQuestionSection2;

  /**
   * Statement for deleteNeuQuestionSection2ById, comparing questionId with LIKE against the bound
   * number; a stored 25 does not match an argument of 2.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteNeuQuestionSection2ById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAnwserFlag;

  /**
   * Statement for deleteAll; it has no WHERE clause and clears the table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NeuQuestionSection2Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNeuQuestionSection2 = new EntityInsertionAdapter<NeuQuestionSection2>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a questionSectionId of 0 into NULL and leaves any other value as is,
        // so id 0 is inserted as NULL and id 3 as 3.
        return "INSERT OR ABORT INTO `NeuQuestionSection2`(`questionSectionId`,`questionSectionName`,`strokeId`,`questionId`,`anwserFlag`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NeuQuestionSection2 value) {
        stmt.bindLong(1, value.questionSectionId);
        // Null name or strokeId values become SQL NULL through bindNull, never through bindString.
        if (value.questionSectionName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.questionSectionName);
        }
        if (value.strokeId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.strokeId);
        }
        stmt.bindLong(4, value.questionId);
        final int _tmp;
        // true is written as 1 and false as 0.
        _tmp = value.anwserFlag ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    // Same bindings as the plain insert adapter; only OR REPLACE in the SQL sets it apart.
    this.__insertionAdapterOfNeuQuestionSection2_1 = new EntityInsertionAdapter<NeuQuestionSection2>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `NeuQuestionSection2`(`questionSectionId`,`questionSectionName`,`strokeId`,`questionId`,`anwserFlag`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NeuQuestionSection2 value) {
        stmt.bindLong(1, value.questionSectionId);
        if (value.questionSectionName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.questionSectionName);
        }
        if (value.strokeId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.strokeId);
        }
        stmt.bindLong(4, value.questionId);
        final int _tmp;
        _tmp = value.anwserFlag ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__deletionAdapterOfNeuQuestionSection2 = new EntityDeletionOrUpdateAdapter<NeuQuestionSection2>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `NeuQuestionSection2` WHERE `questionSectionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NeuQuestionSection2 value) {
        stmt.bindLong(1, value.questionSectionId);
      }
    };
    this.__preparedStmtOfDeleteNeuQuestionSection2ById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from NeuQuestionSection2 where questionId like ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAnwserFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE NeuQuestionSection2 SET anwserFlag = ? WHERE strokeId = ? and questionId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NeuQuestionSection2";
        return _query;
      }
    };
  }

  @Override
  public void insertNeuQuestionSection2(NeuQuestionSection2 neuQuestionSection2) {
    // Should the insert throw, setTransactionSuccessful never runs and endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNeuQuestionSection2.insert(neuQuestionSection2);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplaceNeuQuestionSection2(NeuQuestionSection2... neuQuestionSection2) {
    __db.beginTransaction();
    try {
      // The whole varargs array is inserted in one transaction, so all rows are kept or none are;
      // an empty array changes nothing.
      __insertionAdapterOfNeuQuestionSection2_1.insert(neuQuestionSection2);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNeuQuestionSection2Id(NeuQuestionSection2 neuQuestionSection2Id) {
    __db.beginTransaction();
    try {
      // Deletes the row whose questionSectionId equals the entity's; an id that is not stored
      // deletes nothing.
      __deletionAdapterOfNeuQuestionSection2.handle(neuQuestionSection2Id);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteNeuQuestionSection2ById(int questionId) {
    // Acquired before the transaction and released after endTransaction in finally, so the shared
    // statement is returned on every path.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNeuQuestionSection2ById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, questionId);
      // The returned count is the number of rows deleted; 0 when no questionId matched.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNeuQuestionSection2ById.release(_stmt);
    }
  }

  @Override
  public void updateAnwserFlag(boolean anwserFlag, String strokeId, int questionId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAnwserFlag.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = anwserFlag ? 1 : 0;
      // The flag goes in as 1 or 0, the same form the insert adapters use.
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      // A null strokeId binds NULL, which = never matches, so no row is updated.
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, questionId);
      // The updated-row count is not returned, so a call that matched nothing looks the same as
      // one that did.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAnwserFlag.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; the count is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<NeuQuestionSection2> loadAllNeuQuestionSection2() {
    final String _sql = "select * from NeuQuestionSection2";
    // Zero bind parameters; the pooled query is released in finally once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are resolved once before the loop; a missing column makes getColumnIndexOrThrow
      // throw, and finally still closes the cursor.
      final int _cursorIndexOfQuestionSectionId = _cursor.getColumnIndexOrThrow("questionSectionId");
      final int _cursorIndexOfQuestionSectionName = _cursor.getColumnIndexOrThrow("questionSectionName");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("questionId");
      final int _cursorIndexOfAnwserFlag = _cursor.getColumnIndexOrThrow("anwserFlag");
      // Sized to the cursor's row count; an empty table gives an empty list, not null.
      final List<NeuQuestionSection2> _result = new ArrayList<NeuQuestionSection2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NeuQuestionSection2 _item;
        _item = new NeuQuestionSection2();
        _item.questionSectionId = _cursor.getInt(_cursorIndexOfQuestionSectionId);
        // NULL text columns come back as null through getString.
        _item.questionSectionName = _cursor.getString(_cursorIndexOfQuestionSectionName);
        _item.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        _item.questionId = _cursor.getInt(_cursorIndexOfQuestionId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAnwserFlag);
        // Non-zero means true, so a stored 1 gives true and 0 gives false.
        _item.anwserFlag = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows whose strokeId equals the argument, built the same way as
   * loadAllNeuQuestionSection2; no match gives an empty list.
   */
  @Override
  public List<NeuQuestionSection2> loadNeuQuestionSection2ById(int strokeId) {
    final String _sql = "select * from NeuQuestionSection2 where strokeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, strokeId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfQuestionSectionId = _cursor.getColumnIndexOrThrow("questionSectionId");
      final int _cursorIndexOfQuestionSectionName = _cursor.getColumnIndexOrThrow("questionSectionName");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("questionId");
      final int _cursorIndexOfAnwserFlag = _cursor.getColumnIndexOrThrow("anwserFlag");
      final List<NeuQuestionSection2> _result = new ArrayList<NeuQuestionSection2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NeuQuestionSection2 _item;
        _item = new NeuQuestionSection2();
        _item.questionSectionId = _cursor.getInt(_cursorIndexOfQuestionSectionId);
        _item.questionSectionName = _cursor.getString(_cursorIndexOfQuestionSectionName);
        _item.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        _item.questionId = _cursor.getInt(_cursorIndexOfQuestionId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAnwserFlag);
        _item.anwserFlag = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
