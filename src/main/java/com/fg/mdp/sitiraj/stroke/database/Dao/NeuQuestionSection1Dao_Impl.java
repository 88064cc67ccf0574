/*
 * Reads and writes rows of the NeuQuestionSection1 table through the RoomDatabase passed to the
 * constructor. The constructor builds every insert, delete and update statement once. Each write
 * method then runs one of them inside its own transaction, binding entity fields or arguments by
 * position, so a write either fully applies or rolls back. The two load methods turn each cursor
 * row into a new NeuQuestionSection1, changing the stored integer flag back into a boolean. Shared
 * statements are acquired before the transaction starts and released after it ends, so the same
 * compiled statement can be reused by later calls.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.fg.mdp.sitiraj.stroke.database.Entity.NeuQuestionSection1;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state beyond the database handle and the adapters and statements built from it, all set
 * once in the constructor.
 */
@SuppressWarnings("unchecked")
public class NeuQuestionSection1Dao_Impl implements NeuQuestionSection1Dao {
  /**
   * Every adapter, statement and query here runs against this database, and each write method
   * opens and closes its transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Plain insert used by insertNeuQuestionSection1; its OR ABORT clause makes a constraint
   * conflict fail the statement instead of overwriting the stored row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfNeuQuestionSection1;

  /**
   * Insert used by insertOrReplaceNeuQuestionSection1. Rows that hit a constraint replace the
   * stored row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfNeuQuestionSection1_1;

  /**
   * Deletes by the entity's questionSectionId only; no other field of the passed object is bound.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfNeuQuestionSection1;

  /**
   * Statement behind deleteNeuQuestionSection1ById; it matches questionId with LIKE against the
   * bound number, so with no wildcard a stored 15 does not match an argument of 5.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteNeuQuestionSection1ById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Statement behind updateAnwserFlag; it changes only rows that match both strokeId and
   * questionId.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAnwserFlag;

  public NeuQuestionSection1Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind positions must follow the column list in the SQL: questionSectionId,
    // questionSectionName, strokeId, questionId, anwserFlag.
    this.__insertionAdapterOfNeuQuestionSection1 = new EntityInsertionAdapter<NeuQuestionSection1>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes NULL when questionSectionId is 0 and any other id as given, so an
        // entity with id 0 is stored with a NULL id while id 7 is stored as 7.
        return "INSERT OR ABORT INTO `NeuQuestionSection1`(`questionSectionId`,`questionSectionName`,`strokeId`,`questionId`,`anwserFlag`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NeuQuestionSection1 value) {
        stmt.bindLong(1, value.questionSectionId);
        // A null name or strokeId is stored as SQL NULL through bindNull instead of being passed
        // to bindString.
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
        // The boolean is stored as 1 for true and 0 for false.
        _tmp = value.anwserFlag ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    // Binds exactly like the plain insert; only the conflict clause in the SQL differs.
    this.__insertionAdapterOfNeuQuestionSection1_1 = new EntityInsertionAdapter<NeuQuestionSection1>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `NeuQuestionSection1`(`questionSectionId`,`questionSectionName`,`strokeId`,`questionId`,`anwserFlag`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NeuQuestionSection1 value) {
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
    this.__deletionAdapterOfNeuQuestionSection1 = new EntityDeletionOrUpdateAdapter<NeuQuestionSection1>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `NeuQuestionSection1` WHERE `questionSectionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NeuQuestionSection1 value) {
        stmt.bindLong(1, value.questionSectionId);
      }
    };
    this.__preparedStmtOfDeleteNeuQuestionSection1ById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from NeuQuestionSection1 where questionId like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NeuQuestionSection1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAnwserFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE NeuQuestionSection1 SET anwserFlag = ? WHERE strokeId = ? and questionId = ? ";
        return _query;
      }
    };
  }

  @Override
  public void insertNeuQuestionSection1(NeuQuestionSection1 neuQuestionSection1) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back, so
    // the exception reaches the caller with nothing written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNeuQuestionSection1.insert(neuQuestionSection1);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplaceNeuQuestionSection1(NeuQuestionSection1... neuQuestionSection1) {
    __db.beginTransaction();
    try {
      // All entities in the varargs array go in under one transaction, so a failure on any of them
      // rolls back the whole batch; an empty array writes nothing.
      __insertionAdapterOfNeuQuestionSection1_1.insert(neuQuestionSection1);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNeuQuestionSection1Id(NeuQuestionSection1 neuQuestionSection1Id) {
    __db.beginTransaction();
    try {
      // Removes the row whose questionSectionId equals the entity's; if no such row exists,
      // nothing is deleted and no error is raised.
      __deletionAdapterOfNeuQuestionSection1.handle(neuQuestionSection1Id);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteNeuQuestionSection1ById(int questionId) {
    // The statement is taken before the transaction and released last in finally, so it goes back
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNeuQuestionSection1ById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, questionId);
      // executeUpdateDelete gives the number of rows removed, which the method returns; 0 means no
      // questionId matched.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNeuQuestionSection1ById.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // With no WHERE clause this empties the table, and the row count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void updateAnwserFlag(boolean anwserFlag, String strokeId, int questionId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAnwserFlag.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      // Stored as 1 or 0, matching how both insert adapters write the flag.
      _tmp = anwserFlag ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      // A null strokeId binds NULL, and because = never matches NULL in SQL, such a call updates
      // no row.
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, questionId);
      // The count of updated rows is discarded, so callers can't tell whether any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAnwserFlag.release(_stmt);
    }
  }

  @Override
  public List<NeuQuestionSection1> loadAllNeuQuestionSection1() {
    final String _sql = "select * from NeuQuestionSection1";
    // The second argument is the number of bind parameters, zero here; the query object is pooled
    // and released in finally after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once before the loop; getColumnIndexOrThrow throws if a
      // column is missing, and finally still closes the cursor.
      final int _cursorIndexOfQuestionSectionId = _cursor.getColumnIndexOrThrow("questionSectionId");
      final int _cursorIndexOfQuestionSectionName = _cursor.getColumnIndexOrThrow("questionSectionName");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("questionId");
      final int _cursorIndexOfAnwserFlag = _cursor.getColumnIndexOrThrow("anwserFlag");
      // Sized to the row count; an empty table yields an empty list, not null.
      final List<NeuQuestionSection1> _result = new ArrayList<NeuQuestionSection1>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NeuQuestionSection1 _item;
        _item = new NeuQuestionSection1();
        _item.questionSectionId = _cursor.getInt(_cursorIndexOfQuestionSectionId);
        // getString returns null for a NULL column, so null names and strokeIds come back as null.
        _item.questionSectionName = _cursor.getString(_cursorIndexOfQuestionSectionName);
        _item.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        _item.questionId = _cursor.getInt(_cursorIndexOfQuestionId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAnwserFlag);
        // Any non-zero value reads as true, so a stored 1 gives true and 0 gives false.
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
   * Returns every row whose strokeId equals the argument, mapped the same way as
   * loadAllNeuQuestionSection1; no match gives an empty list.
   */
  @Override
  public List<NeuQuestionSection1> loadNeuQuestionSection1ById(int strokeId) {
    final String _sql = "select * from NeuQuestionSection1 where strokeId = ?";
    // One bind parameter, filled at position 1 before the query runs.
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
      final List<NeuQuestionSection1> _result = new ArrayList<NeuQuestionSection1>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NeuQuestionSection1 _item;
        _item = new NeuQuestionSection1();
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
