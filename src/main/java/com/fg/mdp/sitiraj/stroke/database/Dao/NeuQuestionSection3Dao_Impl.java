/*
 * Carries out each NeuQuestionSection3Dao call against the RoomDatabase passed to the constructor.
 * The constructor builds the write helpers once: an insertion adapter that binds all five fields,
 * a deletion adapter keyed on questionId, and shared prepared statements for the two DELETE
 * queries. Each write begins a transaction and marks it successful only if no exception escapes.
 * Reads acquire a pooled RoomSQLiteQuery and map each cursor row, column by column, into a new
 * NeuQuestionSection3. The cursor is closed and the query released in a finally block.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.fg.mdp.sitiraj.stroke.database.Entity.NeuQuestionSection3;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public class NeuQuestionSection3Dao_Impl implements NeuQuestionSection3Dao {
  // Every adapter and statement below is bound to this database, which also opens and ends the
  // transaction around each write.
  private final RoomDatabase __db;

  // Its SQL is INSERT OR IGNORE, so an entity whose key clashes with a stored row is skipped
  // instead of raising an error.
  private final EntityInsertionAdapter __insertionAdapterOfNeuQuestionSection3;

  // Matches on questionId alone; no other field of the passed entity is used.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfNeuQuestionSection3;

  // Each shared statement compiles its DELETE once and hands it out through acquire. That is why
  // every caller below releases it in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteNeuQuestionSection3ById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NeuQuestionSection3Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNeuQuestionSection3 = new EntityInsertionAdapter<NeuQuestionSection3>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends a questionId of 0 as NULL, so an entity left at 0 is not stored under
        // the key 0; the key the row then gets depends on the table definition.
        return "INSERT OR IGNORE INTO `NeuQuestionSection3`(`questionSectionId`,`questionSection`,`strokeId`,`questionId`,`anwserFlag`) VALUES (?,?,?,nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NeuQuestionSection3 value) {
        // Indexes are 1-based and must follow the column order in createQuery, so adding a column
        // shifts every later index.
        stmt.bindLong(1, value.questionSectionId);
        // questionSection is the only nullable field here; the ints and the flag are always bound
        // as numbers.
        if (value.questionSection == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.questionSection);
        }
        stmt.bindLong(3, value.strokeId);
        stmt.bindLong(4, value.questionId);
        final int _tmp;
        // The flag is stored as an integer, true as 1 and false as 0, and both readers below turn
        // any non-zero value back into true.
        _tmp = value.anwserFlag ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__deletionAdapterOfNeuQuestionSection3 = new EntityDeletionOrUpdateAdapter<NeuQuestionSection3>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `NeuQuestionSection3` WHERE `questionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NeuQuestionSection3 value) {
        stmt.bindLong(1, value.questionId);
      }
    };
    this.__preparedStmtOfDeleteNeuQuestionSection3ById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from NeuQuestionSection3 where questionId like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NeuQuestionSection3";
        return _query;
      }
    };
  }

  @Override
  public void insertNeuQuestionSection3(NeuQuestionSection3 neuQuestionSection3) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfNeuQuestionSection3.insert(neuQuestionSection3);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplaceNeuQuestionSection3(NeuQuestionSection3... neuQuestionSection3) {
    __db.beginTransaction();
    try {
      // All rows share one transaction, so an exception partway through leaves none of them
      // inserted. Stored rows with the same keys are deleted first, so the given rows replace
      // them.
      __deletionAdapterOfNeuQuestionSection3.handleMultiple(neuQuestionSection3);
      __insertionAdapterOfNeuQuestionSection3.insert(neuQuestionSection3);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNeuQuestionSection3Id(NeuQuestionSection3 neuQuestionSection3Id) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfNeuQuestionSection3.handle(neuQuestionSection3Id);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteNeuQuestionSection3ById(int questionId) {
    // The statement is acquired before the transaction and released after endTransaction in the
    // finally block, so it goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNeuQuestionSection3ById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // With an integer operand and no % or _, LIKE compares text forms, so questionId 7 matches
      // only rows whose questionId reads as 7.
      _stmt.bindLong(_argIndex, questionId);
      // Number of rows deleted; 0 when nothing matched.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNeuQuestionSection3ById.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The deleted count is discarded because this method returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<NeuQuestionSection3> loadAllNeuQuestionSection3() {
    final String _sql = "select * from NeuQuestionSection3";
    // No arguments are bound; the pooled query is handed back by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are resolved once, before the loop. A missing column throws
      // IllegalArgumentException here instead of a wrong column being read.
      final int _cursorIndexOfQuestionSectionId = _cursor.getColumnIndexOrThrow("questionSectionId");
      final int _cursorIndexOfQuestionSection = _cursor.getColumnIndexOrThrow("questionSection");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("questionId");
      final int _cursorIndexOfAnwserFlag = _cursor.getColumnIndexOrThrow("anwserFlag");
      // Presized to the row count, so an empty table gives an empty list, never null.
      final List<NeuQuestionSection3> _result = new ArrayList<NeuQuestionSection3>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NeuQuestionSection3 _item;
        _item = new NeuQuestionSection3();
        _item.questionSectionId = _cursor.getInt(_cursorIndexOfQuestionSectionId);
        _item.questionSection = _cursor.getString(_cursorIndexOfQuestionSection);
        _item.strokeId = _cursor.getInt(_cursorIndexOfStrokeId);
        _item.questionId = _cursor.getInt(_cursorIndexOfQuestionId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAnwserFlag);
        // Any non-zero stored value reads as true, so 1 and 2 both give true.
        _item.anwserFlag = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, on the normal path and on the exception
      // path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NeuQuestionSection3 loadNeuQuestionSection3ById(int questionId) {
    final String _sql = "select * from NeuQuestionSection3 where questionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, questionId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfQuestionSectionId = _cursor.getColumnIndexOrThrow("questionSectionId");
      final int _cursorIndexOfQuestionSection = _cursor.getColumnIndexOrThrow("questionSection");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("questionId");
      final int _cursorIndexOfAnwserFlag = _cursor.getColumnIndexOrThrow("anwserFlag");
      final NeuQuestionSection3 _result;
      // Only the first matching row is read; any later rows with the same questionId would be
      // ignored.
      if(_cursor.moveToFirst()) {
        _result = new NeuQuestionSection3();
        _result.questionSectionId = _cursor.getInt(_cursorIndexOfQuestionSectionId);
        _result.questionSection = _cursor.getString(_cursorIndexOfQuestionSection);
        _result.strokeId = _cursor.getInt(_cursorIndexOfStrokeId);
        _result.questionId = _cursor.getInt(_cursorIndexOfQuestionId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAnwserFlag);
        _result.anwserFlag = _tmp != 0;
      } else {
        // A missing row gives null rather than an exception, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
