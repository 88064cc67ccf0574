/*
 * Carries out each NeurologistQuestionDao call on the RoomDatabase passed in. The constructor
 * builds the write helpers once, every write runs inside a transaction, and the two reads map
 * cursor rows onto new NeurologistQuestion objects. Rows have ten columns, and deletes and single
 * loads match on questionSectionId. Booleans are stored as 1 or 0, and resultTime passes through
 * DateConverter in both directions as a Long that may be NULL. Every shared statement and pooled
 * query acquired here is released in a finally block.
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
import com.fg.mdp.sitiraj.stroke.database.Entity.NeurologistQuestion;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public class NeurologistQuestionDao_Impl implements NeurologistQuestionDao {
  private final RoomDatabase __db;

  // Its SQL is INSERT OR IGNORE, so an entity whose key already exists is skipped without an
  // error.
  private final EntityInsertionAdapter __insertionAdapterOfNeurologistQuestion;

  // Matches on questionSectionId alone; no other field of the entity is used.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfNeurologistQuestion;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNeurologistQuestionById;

  // Compiled once and reused by each deleteByStrokeId call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByStrokeId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NeurologistQuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNeurologistQuestion = new EntityInsertionAdapter<NeurologistQuestion>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends a questionSectionId of 0 as NULL, so an entity left at 0 is not
        // stored under the key 0; the key it then gets depends on the table definition.
        return "INSERT OR IGNORE INTO `NeurologistQuestion`(`questionSectionId`,`strokeId`,`questionId`,`result`,`resultById`,`resultTime`,`dataUrlLink`,`errorCode`,`error`,`uploadFlag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NeurologistQuestion value) {
        // The ten binds are 1-based and must follow the column list in createQuery exactly;
        // inserting a column shifts every later index.
        stmt.bindLong(1, value.questionSectionId);
        stmt.bindLong(2, value.strokeId);
        stmt.bindLong(3, value.questionId);
        final int _tmp;
        // result is stored as 1 for true and 0 for false.
        _tmp = value.result ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.resultById);
        // resultTime goes through DateConverter first. When that yields null the column gets SQL
        // NULL; otherwise the Long is bound.
        final Long _tmp_1 = DateConverter.toTimestamp(value.resultTime);
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        // dataUrlLink and error are the nullable text columns, and a null value becomes SQL NULL.
        if (value.dataUrlLink == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.dataUrlLink);
        }
        stmt.bindLong(8, value.errorCode);
        if (value.error == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.error);
        }
        // uploadFlag uses the same 1/0 encoding as result.
        stmt.bindLong(10, value.uploadFlag ? 1L : 0L);
      }
    };
    this.__deletionAdapterOfNeurologistQuestion = new EntityDeletionOrUpdateAdapter<NeurologistQuestion>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `NeurologistQuestion` WHERE `questionSectionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NeurologistQuestion value) {
        stmt.bindLong(1, value.questionSectionId);
      }
    };
    this.__preparedStmtOfDeleteNeurologistQuestionById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from NeurologistQuestion where questionSectionId like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByStrokeId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from NeurologistQuestion where strokeId like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NeurologistQuestion";
        return _query;
      }
    };
  }

  @Override
  public void insertNeurologistQuestion(NeurologistQuestion neurologistQuestion) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfNeurologistQuestion.insert(neurologistQuestion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplaceNeurologistQuestion(NeurologistQuestion... neurologistQuestions) {
    __db.beginTransaction();
    try {
      // Rows with the same questionSectionId are deleted first, because the insert SQL ignores
      // conflicts and would otherwise keep the old rows. Both steps share the transaction, so an
      // exception leaves none of the given rows written.
      __deletionAdapterOfNeurologistQuestion.handleMultiple(neurologistQuestions);
      __insertionAdapterOfNeurologistQuestion.insert(neurologistQuestions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNeurologistQuestionId(NeurologistQuestion neurologistQuestionId) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfNeurologistQuestion.handle(neurologistQuestionId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteNeurologistQuestionById(int questionSectionId) {
    // The statement is acquired before the transaction and handed back after endTransaction in the
    // finally block, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNeurologistQuestionById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // With an integer operand and no wildcards, LIKE compares text forms, so 12 matches only
      // rows whose questionSectionId reads as 12.
      _stmt.bindLong(_argIndex, questionSectionId);
      // Number of rows deleted; 0 when nothing matched.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNeurologistQuestionById.release(_stmt);
    }
  }

  @Override
  public void deleteByStrokeId(String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByStrokeId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null strokeId is bound as NULL; in SQL, LIKE NULL is never true, so that call deletes
      // nothing.
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      // The deleted count is dropped, so callers cannot tell whether any row matched.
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
      // Removes every row; the count is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<NeurologistQuestion> NeurologistQuestion() {
    final String _sql = "select * from NeurologistQuestion";
    // No arguments, so the pooled query is acquired with a count of 0 and released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // All ten indexes are resolved before iterating, so a missing column throws here rather than
      // partway through the loop.
      final int _cursorIndexOfQuestionSectionId = _cursor.getColumnIndexOrThrow("questionSectionId");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("questionId");
      final int _cursorIndexOfResult = _cursor.getColumnIndexOrThrow("result");
      final int _cursorIndexOfResultById = _cursor.getColumnIndexOrThrow("resultById");
      final int _cursorIndexOfResultTime = _cursor.getColumnIndexOrThrow("resultTime");
      final int _cursorIndexOfDataUrlLink = _cursor.getColumnIndexOrThrow("dataUrlLink");
      final int _cursorIndexOfErrorCode = _cursor.getColumnIndexOrThrow("errorCode");
      final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
      final int _cursorIndexOfUploadFlag = _cursor.getColumnIndexOrThrow("uploadFlag");
      // Presized to the cursor's row count, so an empty table yields an empty list.
      final List<NeurologistQuestion> _result = new ArrayList<NeurologistQuestion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NeurologistQuestion _item;
        _item = new NeurologistQuestion();
        _item.questionSectionId = _cursor.getInt(_cursorIndexOfQuestionSectionId);
        _item.strokeId = _cursor.getInt(_cursorIndexOfStrokeId);
        _item.questionId = _cursor.getInt(_cursorIndexOfQuestionId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfResult);
        _item.result = _tmp != 0;
        _item.resultById = _cursor.getInt(_cursorIndexOfResultById);
        final Long _tmp_1;
        // isNull is checked first because getLong returns a primitive long and cannot carry NULL.
        // A NULL column reaches DateConverter.toDate as null.
        if (_cursor.isNull(_cursorIndexOfResultTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfResultTime);
        }
        _item.resultTime = DateConverter.toDate(_tmp_1);
        // Text columns are read with getString directly, with no null branch.
        _item.dataUrlLink = _cursor.getString(_cursorIndexOfDataUrlLink);
        _item.errorCode = _cursor.getInt(_cursorIndexOfErrorCode);
        _item.error = _cursor.getString(_cursorIndexOfError);
        final int _tmp_2;
        // Non-zero means true, matching the 1/0 written by bind.
        _tmp_2 = _cursor.getInt(_cursorIndexOfUploadFlag);
        _item.uploadFlag = _tmp_2 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NeurologistQuestion loadNeurologistQuestionById(int questionSectionId) {
    final String _sql = "select * from NeurologistQuestion where questionSectionId = ?";
    // One argument, bound at index 1 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, questionSectionId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfQuestionSectionId = _cursor.getColumnIndexOrThrow("questionSectionId");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("questionId");
      final int _cursorIndexOfResult = _cursor.getColumnIndexOrThrow("result");
      final int _cursorIndexOfResultById = _cursor.getColumnIndexOrThrow("resultById");
      final int _cursorIndexOfResultTime = _cursor.getColumnIndexOrThrow("resultTime");
      final int _cursorIndexOfDataUrlLink = _cursor.getColumnIndexOrThrow("dataUrlLink");
      final int _cursorIndexOfErrorCode = _cursor.getColumnIndexOrThrow("errorCode");
      final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
      final int _cursorIndexOfUploadFlag = _cursor.getColumnIndexOrThrow("uploadFlag");
      final NeurologistQuestion _result;
      // Only the first row is mapped; no further rows are read.
      if(_cursor.moveToFirst()) {
        _result = new NeurologistQuestion();
        _result.questionSectionId = _cursor.getInt(_cursorIndexOfQuestionSectionId);
        _result.strokeId = _cursor.getInt(_cursorIndexOfStrokeId);
        _result.questionId = _cursor.getInt(_cursorIndexOfQuestionId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfResult);
        _result.result = _tmp != 0;
        _result.resultById = _cursor.getInt(_cursorIndexOfResultById);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfResultTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfResultTime);
        }
        _result.resultTime = DateConverter.toDate(_tmp_1);
        _result.dataUrlLink = _cursor.getString(_cursorIndexOfDataUrlLink);
        _result.errorCode = _cursor.getInt(_cursorIndexOfErrorCode);
        _result.error = _cursor.getString(_cursorIndexOfError);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUploadFlag);
        _result.uploadFlag = _tmp_2 != 0;
      } else {
        // No row with that questionSectionId gives null, not an exception.
        _result = null;
      }
      return _result;
    } finally {
      // Closed and released in finally, so an exception while mapping does not leave the cursor
      // open or the pooled query held.
      _cursor.close();
      _statement.release();
    }
  }
}
