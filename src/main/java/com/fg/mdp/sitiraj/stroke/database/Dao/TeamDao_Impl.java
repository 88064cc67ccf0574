/*
 * Stores and reads Team rows in a Room database by binding Team fields to SQLite statements and
 * mapping cursor rows back to Team objects. The constructor prepares, once, an insertion adapter,
 * a deletion adapter keyed on teamId and three reusable delete statements, all tied to the same
 * database. The methods share these. Every write runs in its own transaction, which commits only
 * if setTransactionSuccessful is reached, and each reusable statement is acquired before use and
 * released in a finally block. The two read methods convert stored timestamps through
 * DateConverter and turn the stored integer flag back into a boolean.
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
import com.fg.mdp.sitiraj.stroke.database.Entity.Team;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class TeamDao_Impl implements TeamDao {
  /**
   * Database that every adapter and statement below is bound to; it supplies the transactions and
   * the query method.
   */
  private final RoomDatabase __db;

  /**
   * Inserts Team rows with INSERT OR IGNORE, so a row that breaks a constraint is skipped without
   * an error.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTeam;

  /**
   * Deletes by teamId only; no other field of the given Team is read.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTeam;

  /**
   * These three statements are compiled once and reused, so each caller must acquire one, bind it,
   * run it and release it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTeamId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByStrokeId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TeamDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTeam = new EntityInsertionAdapter<Team>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter numbers used in bind. nullif(?, 0) turns a
        // teamId of 0 into NULL, so a Team whose teamId is still 0 is inserted with NULL for that
        // column, while a teamId of 7 is inserted as 7.
        return "INSERT OR IGNORE INTO `Team`(`ackId`,`strokeId`,`ackName`,`sendTime`,`receiveTime`,`teamId`,`dataUrlLink`,`errorCode`,`error`,`uploadFlag`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Team value) {
        stmt.bindLong(1, value.ackId);
        stmt.bindLong(2, value.strokeId);
        stmt.bindLong(3, value.ackName);
        final Long _tmp;
        // Dates are written as the Long that DateConverter returns, and a null result becomes SQL
        // NULL rather than a number.
        _tmp = DateConverter.toTimestamp(value.sendTime);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.toTimestamp(value.receiveTime);
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        stmt.bindLong(6, value.teamId);
        if (value.dataUrlLink == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.dataUrlLink);
        }
        if (value.errorCode == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.errorCode);
        }
        if (value.error == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.error);
        }
        final int _tmp_2;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // read methods turn any non-zero value back into true.
        _tmp_2 = value.uploadFlag ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
      }
    };
    this.__deletionAdapterOfTeam = new EntityDeletionOrUpdateAdapter<Team>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Team` WHERE `teamId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Team value) {
        stmt.bindLong(1, value.teamId);
      }
    };
    this.__preparedStmtOfDeleteTeamId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from Team where teamId like ?";
      }
    };
    this.__preparedStmtOfDeleteByStrokeId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from Team where strokeId like ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM Team";
      }
    };
  }

  @Override
  public void insertTeam(Team team) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTeam.insert(team);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Stored rows with the same keys are deleted first, so the given rows replace them. The whole
   * array is inserted in one transaction.
   */
  @Override
  public void insertOrReplaceTeamId(Team... teamId) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfTeam.handleMultiple(teamId);
      // The insert adapter ignores conflicts, so without the delete above, a row whose teamId
      // already exists would be silently skipped instead of replaced.
      __insertionAdapterOfTeam.insert(teamId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTeamId(Team teamId) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfTeam.handle(teamId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteTeamId(int teamId) {
    // The statement is acquired before the transaction opens and released in finally after it
    // ends, so it can be reused even when execution fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTeamId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, teamId);
      // Returns the number of rows the delete removed, or 0 when no row matched.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTeamId.release(_stmt);
    }
  }

  @Override
  public void deleteByStrokeId(String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByStrokeId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null strokeId is bound as SQL NULL, and a LIKE comparison with NULL never yields true,
      // so no rows are deleted.
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      // The count of deleted rows is dropped, since this method returns nothing.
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
      // Removes every Team row; on an empty table it changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Team> loadAllTeam() {
    final String _sql = "select * from Team";
    // The query has zero argument slots, and it is released in finally so Room can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfAckId = _cursor.getColumnIndexOrThrow("ackId");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfAckName = _cursor.getColumnIndexOrThrow("ackName");
      final int _cursorIndexOfSendTime = _cursor.getColumnIndexOrThrow("sendTime");
      final int _cursorIndexOfReceiveTime = _cursor.getColumnIndexOrThrow("receiveTime");
      final int _cursorIndexOfTeamId = _cursor.getColumnIndexOrThrow("teamId");
      final int _cursorIndexOfDataUrlLink = _cursor.getColumnIndexOrThrow("dataUrlLink");
      final int _cursorIndexOfErrorCode = _cursor.getColumnIndexOrThrow("errorCode");
      final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
      final int _cursorIndexOfUploadFlag = _cursor.getColumnIndexOrThrow("uploadFlag");
      // The list is sized to the cursor's row count; an empty table yields an empty list, never
      // null.
      final List<Team> _result = new ArrayList<Team>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Team _item;
        _item = new Team();
        _item.ackId = _cursor.getInt(_cursorIndexOfAckId);
        _item.strokeId = _cursor.getInt(_cursorIndexOfStrokeId);
        _item.ackName = _cursor.getInt(_cursorIndexOfAckName);
        final Long _tmp;
        // A NULL timestamp is checked with isNull first and handed to DateConverter as null
        // instead of a number.
        if (_cursor.isNull(_cursorIndexOfSendTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfSendTime);
        }
        _item.sendTime = DateConverter.toDate(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfReceiveTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfReceiveTime);
        }
        _item.receiveTime = DateConverter.toDate(_tmp_1);
        _item.teamId = _cursor.getInt(_cursorIndexOfTeamId);
        _item.dataUrlLink = _cursor.getString(_cursorIndexOfDataUrlLink);
        _item.errorCode = _cursor.getString(_cursorIndexOfErrorCode);
        _item.error = _cursor.getString(_cursorIndexOfError);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUploadFlag);
        _item.uploadFlag = _tmp_2 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Team loadTeamId(int teamId) {
    final String _sql = "select * from Team where teamId = ?";
    // The query has one argument slot, which is filled with teamId at index 1 before the query
    // runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, teamId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAckId = _cursor.getColumnIndexOrThrow("ackId");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfAckName = _cursor.getColumnIndexOrThrow("ackName");
      final int _cursorIndexOfSendTime = _cursor.getColumnIndexOrThrow("sendTime");
      final int _cursorIndexOfReceiveTime = _cursor.getColumnIndexOrThrow("receiveTime");
      final int _cursorIndexOfTeamId = _cursor.getColumnIndexOrThrow("teamId");
      final int _cursorIndexOfDataUrlLink = _cursor.getColumnIndexOrThrow("dataUrlLink");
      final int _cursorIndexOfErrorCode = _cursor.getColumnIndexOrThrow("errorCode");
      final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
      final int _cursorIndexOfUploadFlag = _cursor.getColumnIndexOrThrow("uploadFlag");
      final Team _result;
      // Only the first matching row is read. With no match, the method returns null, so callers
      // must check for null.
      if(_cursor.moveToFirst()) {
        _result = new Team();
        _result.ackId = _cursor.getInt(_cursorIndexOfAckId);
        _result.strokeId = _cursor.getInt(_cursorIndexOfStrokeId);
        _result.ackName = _cursor.getInt(_cursorIndexOfAckName);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfSendTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfSendTime);
        }
        _result.sendTime = DateConverter.toDate(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfReceiveTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfReceiveTime);
        }
        _result.receiveTime = DateConverter.toDate(_tmp_1);
        _result.teamId = _cursor.getInt(_cursorIndexOfTeamId);
        _result.dataUrlLink = _cursor.getString(_cursorIndexOfDataUrlLink);
        _result.errorCode = _cursor.getString(_cursorIndexOfErrorCode);
        _result.error = _cursor.getString(_cursorIndexOfError);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUploadFlag);
        _result.uploadFlag = _tmp_2 != 0;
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
