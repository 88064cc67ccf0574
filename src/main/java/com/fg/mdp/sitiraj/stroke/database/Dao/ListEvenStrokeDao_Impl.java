/*
 * Implements ListEvenStrokeDao on a Room database by preparing each SQL statement once in the
 * constructor and reusing it in the DAO methods. Entity writes go through insertion and
 * delete-or-update adapters that bind the six fields of a ListEvenStroke to placeholders.
 * Query-backed writes instead acquire a shared statement, bind the method arguments, run it and
 * release it. Each write runs in its own transaction that is marked successful only after the
 * statement finishes, so an exception leaves it rolled back. The two reads turn cursor rows into
 * ListEvenStroke objects column by column.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.fg.mdp.sitiraj.stroke.database.Entity.ListEvenStroke;

import java.util.ArrayList;
import java.util.List;

public class ListEvenStrokeDao_Impl implements ListEvenStrokeDao {
  /**
   * Database that supplies the transactions and queries; every adapter and shared statement below
   * is built against it.
   */
  private final RoomDatabase __db;

  /**
   * Plain insert used by insertListEvenStroke; a conflict with an existing row aborts the
   * statement with an exception.
   */
  private final EntityInsertionAdapter __insertionAdapterOfListEvenStroke;

  /**
   * Replacing insert used by insertOrReplaceListEvenStroke.
   */
  private final EntityInsertionAdapter __insertionAdapterOfListEvenStroke_1;

  /**
   * Deletes by list_id, the column that both this adapter and the update adapter use to find the
   * row.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfListEvenStroke;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfListEvenStroke;

  /**
   * Shared delete statement that both deleteLowerBPById and deleteByStrokeId acquire.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteLowerBPById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDateTime;

  public ListEvenStrokeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfListEvenStroke = new EntityInsertionAdapter<ListEvenStroke>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL when the bound list_id is 0 and the number itself otherwise, so
        // 0 becomes NULL and 7 stays 7.
        return "INSERT OR ABORT INTO `ListEvenStroke`(`strokeId`,`list_id`,`date`,`time`,`detail`,`screen`) VALUES (?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ListEvenStroke value) {
        // Placeholder positions 1 to 6 follow the column list in the query, and each null String
        // field is bound as SQL NULL.
        if (value.strokeId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.strokeId);
        }
        // list_id is bound as a number on every call, so the value 0 always reaches nullif in the
        // query.
        stmt.bindLong(2, value.list_id);
        if (value.date == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.date);
        }
        if (value.time == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.time);
        }
        if (value.detail == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.detail);
        }
        if (value.screen == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.screen);
        }
      }
    };
    this.__insertionAdapterOfListEvenStroke_1 = new EntityInsertionAdapter<ListEvenStroke>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE replaces a conflicting row without an error. In a varargs call the other rows
        // are still inserted.
        return "INSERT OR REPLACE INTO `ListEvenStroke`(`strokeId`,`list_id`,`date`,`time`,`detail`,`screen`) VALUES (?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ListEvenStroke value) {
        if (value.strokeId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.strokeId);
        }
        // Bound exactly as in the plain insert, so a list_id of 0 again turns into NULL.
        stmt.bindLong(2, value.list_id);
        if (value.date == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.date);
        }
        if (value.time == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.time);
        }
        if (value.detail == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.detail);
        }
        if (value.screen == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.screen);
        }
      }
    };
    this.__deletionAdapterOfListEvenStroke = new EntityDeletionOrUpdateAdapter<ListEvenStroke>(__db) {
      @Override
      public String createQuery() {
        // Only list_id is matched, so the other fields of the passed object do not affect which
        // row is deleted.
        return "DELETE FROM `ListEvenStroke` WHERE `list_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ListEvenStroke value) {
        stmt.bindLong(1, value.list_id);
      }
    };
    this.__updateAdapterOfListEvenStroke = new EntityDeletionOrUpdateAdapter<ListEvenStroke>(__db) {
      @Override
      public String createQuery() {
        // Six SET placeholders plus a seventh for the WHERE clause; the row keeps its list_id
        // because the same value fills positions 2 and 7.
        return "UPDATE OR ABORT `ListEvenStroke` SET `strokeId` = ?,`list_id` = ?,`date` = ?,`time` = ?,`detail` = ?,`screen` = ? WHERE `list_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ListEvenStroke value) {
        if (value.strokeId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.strokeId);
        }
        stmt.bindLong(2, value.list_id);
        if (value.date == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.date);
        }
        if (value.time == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.time);
        }
        if (value.detail == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.detail);
        }
        if (value.screen == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.screen);
        }
        // Position 7 feeds the WHERE clause, so an object whose list_id matches no row changes
        // nothing.
        stmt.bindLong(7, value.list_id);
      }
    };
    this.__preparedStmtOfDeleteLowerBPById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE lets % and _ in the bound value match any run of characters or any single
        // character.
        final String _query = "DELETE FROM ListEvenStroke where strokeId like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ListEvenStroke";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDateTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are time, date, strokeId, detail in that order, and only rows matching both
        // strokeId and detail are changed.
        final String _query = "UPDATE ListEvenStroke SET time = ? , date = ? WHERE strokeId = ? and detail = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertListEvenStroke(ListEvenStroke listEvenStroke) {
    // endTransaction in finally commits only if setTransactionSuccessful ran; if insert throws,
    // for example on a conflict, the insert is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfListEvenStroke.insert(listEvenStroke);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplaceListEvenStroke(ListEvenStroke... listEvenStrokes) {
    __db.beginTransaction();
    try {
      // Every passed row is written in one transaction, so they commit together.
      __insertionAdapterOfListEvenStroke_1.insert(listEvenStrokes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteListEvenStrokeId(ListEvenStroke listEvenStroke) {
    __db.beginTransaction();
    try {
      // handle binds list_id from the entity and runs the delete.
      __deletionAdapterOfListEvenStroke.handle(listEvenStroke);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateStrokeSymtoms(ListEvenStroke listEvenStroke) {
    __db.beginTransaction();
    try {
      // handle binds all seven placeholders from the entity and runs the update.
      __updateAdapterOfListEvenStroke.handle(listEvenStroke);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteLowerBPById(int lowerBPId) {
    // The shared statement is acquired before the transaction and released in finally so the next
    // caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLowerBPById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The int is bound as a number against the strokeId LIKE pattern, and the count of deleted
      // rows is returned.
      _stmt.bindLong(_argIndex, lowerBPId);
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
    // Reuses the statement of deleteLowerBPById, so the string is matched with LIKE rather than
    // equality.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLowerBPById.acquire();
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
      __preparedStmtOfDeleteLowerBPById.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    // No arguments to bind; the statement removes every row in the table.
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
  public void updateDateTime(String time, String date, String strokeId, String detail) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDateTime.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (time == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, time);
      }
      // _argIndex is set explicitly before each parameter so the bindings line up with the
      // placeholder order.
      _argIndex = 2;
      if (date == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, date);
      }
      _argIndex = 3;
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      _argIndex = 4;
      if (detail == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, detail);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDateTime.release(_stmt);
    }
  }

  @Override
  public List<ListEvenStroke> loadAllListEvenStroke() {
    final String _sql = "select * from ListEvenStroke";
    // Zero-argument query taken from Room's pool; it goes back to the pool in finally after the
    // cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once by name before the loop, and getColumnIndexOrThrow
      // throws if a column is missing from the result.
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfListId = _cursor.getColumnIndexOrThrow("list_id");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfDetail = _cursor.getColumnIndexOrThrow("detail");
      final int _cursorIndexOfScreen = _cursor.getColumnIndexOrThrow("screen");
      // Sized from the row count; an empty table yields an empty list, not null.
      final List<ListEvenStroke> _result = new ArrayList<ListEvenStroke>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ListEvenStroke _item;
        _item = new ListEvenStroke();
        final String _tmpStrokeId;
        _tmpStrokeId = _cursor.getString(_cursorIndexOfStrokeId);
        _item.strokeId = _tmpStrokeId;
        _item.list_id = _cursor.getInt(_cursorIndexOfListId);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.date = _tmpDate;
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _item.time = _tmpTime;
        final String _tmpDetail;
        _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        _item.detail = _tmpDetail;
        final String _tmpScreen;
        _tmpScreen = _cursor.getString(_cursorIndexOfScreen);
        _item.screen = _tmpScreen;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ListEvenStroke> loadListEvenStrokeById(String strokeId) {
    // Equality match, unlike the LIKE used by deleteByStrokeId; a null strokeId binds NULL, which
    // = never matches, so the list comes back empty.
    final String _sql = "select * from ListEvenStroke where strokeId = ?";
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
      final int _cursorIndexOfListId = _cursor.getColumnIndexOrThrow("list_id");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfDetail = _cursor.getColumnIndexOrThrow("detail");
      final int _cursorIndexOfScreen = _cursor.getColumnIndexOrThrow("screen");
      final List<ListEvenStroke> _result = new ArrayList<ListEvenStroke>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ListEvenStroke _item;
        _item = new ListEvenStroke();
        final String _tmpStrokeId;
        _tmpStrokeId = _cursor.getString(_cursorIndexOfStrokeId);
        _item.strokeId = _tmpStrokeId;
        _item.list_id = _cursor.getInt(_cursorIndexOfListId);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.date = _tmpDate;
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _item.time = _tmpTime;
        final String _tmpDetail;
        _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        _item.detail = _tmpDetail;
        final String _tmpScreen;
        _tmpScreen = _cursor.getString(_cursorIndexOfScreen);
        _item.screen = _tmpScreen;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released back to the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
