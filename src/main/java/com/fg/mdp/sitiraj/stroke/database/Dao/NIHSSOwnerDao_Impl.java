/*
 * Stores and reads NIHSSOwner rows through Room, implementing NIHSSOwnerDao. The constructor
 * compiles its insert, delete and update statements once, and the methods reuse them on the shared
 * __db. Each write binds its arguments in column order and runs inside a transaction that commits
 * only if execution returns normally. Each read binds a pooled RoomSQLiteQuery and copies cursor
 * rows into new NIHSSOwner objects. NIHSSTime crosses between Date and a Long timestamp through a
 * DateConverter, and a null value becomes SQL NULL.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.fg.mdp.sitiraj.stroke.database.Entity.DateConverter;
import com.fg.mdp.sitiraj.stroke.database.Entity.NIHSSOwner;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unchecked")
public class NIHSSOwnerDao_Impl implements NIHSSOwnerDao {
  /**
   * Every statement and transaction in this class runs on this database, so each begin/end pair
   * here must stay balanced.
   */
  private final RoomDatabase __db;

  /**
   * With OR ABORT, a key conflict makes insert throw, so setTransactionSuccessful is skipped and
   * the transaction rolls back.
   */
  private final EntityInsertionAdapter __insertionAdapterOfNIHSSOwner;

  private final EntityInsertionAdapter __insertionAdapterOfNIHSSOwner_1;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfNIHSSOwner;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNIHSSOwnerById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByStrokeId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNIHSS;

  public NIHSSOwnerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNIHSSOwner = new EntityInsertionAdapter<NIHSSOwner>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of 0 in NIHSSOwnerId, so an owner whose id is still 0
        // does not write 0 as its id. Any other id is stored as given.
        return "INSERT OR ABORT INTO `NIHSSOwner`(`strokeId`,`NIHSSOwnerId`,`NIHSSTotalScore`,`NIHSSById`,`NIHSSTime`) VALUES (?,nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NIHSSOwner value) {
        // A null strokeId has to be bound with bindNull, because bindString takes no null.
        if (value.strokeId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.strokeId);
        }
        stmt.bindLong(2, value.NIHSSOwnerId);
        stmt.bindLong(3, value.NIHSSTotalScore);
        stmt.bindLong(4, value.NIHSSById);
        // The Date goes through toTimestamp, and a null Long is bound as SQL NULL in column 5.
        final Long _tmp = DateConverter.toTimestamp(value.NIHSSTime);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
      }
    };
    this.__insertionAdapterOfNIHSSOwner_1 = new EntityInsertionAdapter<NIHSSOwner>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes a row whose key already exists and stores the new row in its place.
        // Nothing is thrown.
        return "INSERT OR REPLACE INTO `NIHSSOwner`(`strokeId`,`NIHSSOwnerId`,`NIHSSTotalScore`,`NIHSSById`,`NIHSSTime`) VALUES (?,nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NIHSSOwner value) {
        if (value.strokeId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.strokeId);
        }
        // Parameter 2 feeds the nullif in the query, so an id of 0 arrives as NULL here too.
        stmt.bindLong(2, value.NIHSSOwnerId);
        stmt.bindLong(3, value.NIHSSTotalScore);
        stmt.bindLong(4, value.NIHSSById);
        final Long _tmp = DateConverter.toTimestamp(value.NIHSSTime);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
      }
    };
    // Rows are matched on NIHSSOwnerId alone, so the other fields of the passed object play no
    // part in the delete.
    this.__deletionAdapterOfNIHSSOwner = new EntityDeletionOrUpdateAdapter<NIHSSOwner>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `NIHSSOwner` WHERE `NIHSSOwnerId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NIHSSOwner value) {
        stmt.bindLong(1, value.NIHSSOwnerId);
      }
    };
    // A SharedSQLiteStatement hands out one compiled statement. Each acquire below is paired with
    // a release in a finally block.
    this.__preparedStmtOfDeleteNIHSSOwnerById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE without wildcards behaves like equality, but in SQLite it ignores ASCII case, and a
        // % or _ in the argument acts as a wildcard.
        final String _query = "DELETE from NIHSSOwner where strokeId like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByStrokeId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from NIHSSOwner where strokeId like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NIHSSOwner";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNIHSS = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row with the given strokeId gets the new score, author and time. NIHSSOwnerId is
        // left unchanged.
        final String _query = "UPDATE NIHSSOwner SET NIHSSTotalScore = ?,NIHSSById = ?,NIHSSTime = ? WHERE strokeId = ? ";
        return _query;
      }
    };
  }

  @Override
  public void insertNIHSSOwner(NIHSSOwner nihss) {
    // endTransaction in the finally block commits only when setTransactionSuccessful has run. If
    // the insert throws, all its work rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNIHSSOwner.insert(nihss);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplaceNIHSSOwner(NIHSSOwner... nihssOwners) {
    __db.beginTransaction();
    try {
      // All rows go in one transaction. Conflicting rows replace the stored ones, and an empty array
      // writes nothing.
      __insertionAdapterOfNIHSSOwner_1.insert(nihssOwners);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNIHSSOwner(NIHSSOwner nihss) {
    __db.beginTransaction();
    try {
      // handle deletes the row whose id matches. When no row matches, nothing is removed and no
      // error is raised.
      __deletionAdapterOfNIHSSOwner.handle(nihss);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteNIHSSOwnerById(int strokeId) {
    // The statement is acquired before the transaction opens and released after it ends, so it
    // returns to the shared pool even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNIHSSOwnerById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The int is bound as an integer and compared by LIKE with the stored strokeId.
      _stmt.bindLong(_argIndex, strokeId);
      // executeUpdateDelete gives the number of rows removed, which is 0 when nothing matches.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNIHSSOwnerById.release(_stmt);
    }
  }

  @Override
  public void deleteByStrokeId(String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByStrokeId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // If strokeId is null, LIKE NULL evaluates to NULL, so no row is deleted.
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
      // All rows go in one statement. The row count it returns is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void updateNIHSS(int NIHSSTotalScore, long NIHSSById, Date NIHSSTime, String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNIHSS.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, NIHSSTotalScore);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, NIHSSById);
      _argIndex = 3;
      // This call uses the DateConverter in the database package, referenced by its full name, not
      // the imported Entity.DateConverter used elsewhere in this class.
      final Long _tmp = com.fg.mdp.sitiraj.stroke.database.DateConverter.toTimestamp(NIHSSTime);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _tmp);
      }
      _argIndex = 4;
      // A null strokeId binds NULL, and strokeId = NULL is never true, so no row is updated.
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNIHSS.release(_stmt);
    }
  }

  @Override
  public List<NIHSSOwner> loadAllNIHSSOwner() {
    final String _sql = "select * from NIHSSOwner";
    // Zero bind arguments are declared because the query has no placeholders. The pooled query
    // goes back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once before the loop. getColumnIndexOrThrow throws if the
      // table lacks a column.
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfNIHSSOwnerId = _cursor.getColumnIndexOrThrow("NIHSSOwnerId");
      final int _cursorIndexOfNIHSSTotalScore = _cursor.getColumnIndexOrThrow("NIHSSTotalScore");
      final int _cursorIndexOfNIHSSById = _cursor.getColumnIndexOrThrow("NIHSSById");
      final int _cursorIndexOfNIHSSTime = _cursor.getColumnIndexOrThrow("NIHSSTime");
      // The list is sized to the row count. An empty table gives an empty list, never null.
      final List<NIHSSOwner> _result = new ArrayList<NIHSSOwner>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NIHSSOwner _item;
        _item = new NIHSSOwner();
        _item.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        _item.NIHSSOwnerId = _cursor.getInt(_cursorIndexOfNIHSSOwnerId);
        _item.NIHSSTotalScore = _cursor.getInt(_cursorIndexOfNIHSSTotalScore);
        _item.NIHSSById = _cursor.getLong(_cursorIndexOfNIHSSById);
        final Long _tmp;
        // isNull is checked first so that a NULL time becomes a null Long, and toDate gets null
        // instead of what getLong returns for NULL.
        if (_cursor.isNull(_cursorIndexOfNIHSSTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfNIHSSTime);
        }
        _item.NIHSSTime = DateConverter.toDate(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released. Both happen even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NIHSSOwner> loadNIHSSOwner(String strokeId) {
    final String _sql = "select * from NIHSSOwner where strokeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // If strokeId is null, strokeId = NULL matches no row, so the list comes back empty.
    if (strokeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strokeId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfNIHSSOwnerId = _cursor.getColumnIndexOrThrow("NIHSSOwnerId");
      final int _cursorIndexOfNIHSSTotalScore = _cursor.getColumnIndexOrThrow("NIHSSTotalScore");
      final int _cursorIndexOfNIHSSById = _cursor.getColumnIndexOrThrow("NIHSSById");
      final int _cursorIndexOfNIHSSTime = _cursor.getColumnIndexOrThrow("NIHSSTime");
      final List<NIHSSOwner> _result = new ArrayList<NIHSSOwner>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NIHSSOwner _item;
        _item = new NIHSSOwner();
        _item.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        _item.NIHSSOwnerId = _cursor.getInt(_cursorIndexOfNIHSSOwnerId);
        _item.NIHSSTotalScore = _cursor.getInt(_cursorIndexOfNIHSSTotalScore);
        _item.NIHSSById = _cursor.getLong(_cursorIndexOfNIHSSById);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfNIHSSTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfNIHSSTime);
        }
        _item.NIHSSTime = DateConverter.toDate(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NIHSSOwner loadNIHSSOwnerMaxId(String strokeId) {
    // Sorting by NIHSSOwnerId in descending order with limit 1 picks the row with the highest id
    // for this stroke.
    final String _sql = "select * from NIHSSOwner where strokeId = ? order by NIHSSOwnerId desc limit 1";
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
      final int _cursorIndexOfNIHSSOwnerId = _cursor.getColumnIndexOrThrow("NIHSSOwnerId");
      final int _cursorIndexOfNIHSSTotalScore = _cursor.getColumnIndexOrThrow("NIHSSTotalScore");
      final int _cursorIndexOfNIHSSById = _cursor.getColumnIndexOrThrow("NIHSSById");
      final int _cursorIndexOfNIHSSTime = _cursor.getColumnIndexOrThrow("NIHSSTime");
      final NIHSSOwner _result;
      // When moveToFirst fails because no row matched, the method returns null, so callers must
      // check for it.
      if(_cursor.moveToFirst()) {
        _result = new NIHSSOwner();
        _result.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        _result.NIHSSOwnerId = _cursor.getInt(_cursorIndexOfNIHSSOwnerId);
        _result.NIHSSTotalScore = _cursor.getInt(_cursorIndexOfNIHSSTotalScore);
        _result.NIHSSById = _cursor.getLong(_cursorIndexOfNIHSSById);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfNIHSSTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfNIHSSTime);
        }
        _result.NIHSSTime = DateConverter.toDate(_tmp);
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
  public List<NIHSSOwner> loadNIHSSTotalScore(String strokeId) {
    // The query is the same as in loadNIHSSOwner and returns whole rows, not just NIHSSTotalScore.
    final String _sql = "select * from NIHSSOwner where strokeId = ?";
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
      final int _cursorIndexOfNIHSSOwnerId = _cursor.getColumnIndexOrThrow("NIHSSOwnerId");
      final int _cursorIndexOfNIHSSTotalScore = _cursor.getColumnIndexOrThrow("NIHSSTotalScore");
      final int _cursorIndexOfNIHSSById = _cursor.getColumnIndexOrThrow("NIHSSById");
      final int _cursorIndexOfNIHSSTime = _cursor.getColumnIndexOrThrow("NIHSSTime");
      final List<NIHSSOwner> _result = new ArrayList<NIHSSOwner>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NIHSSOwner _item;
        _item = new NIHSSOwner();
        _item.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        _item.NIHSSOwnerId = _cursor.getInt(_cursorIndexOfNIHSSOwnerId);
        _item.NIHSSTotalScore = _cursor.getInt(_cursorIndexOfNIHSSTotalScore);
        _item.NIHSSById = _cursor.getLong(_cursorIndexOfNIHSSById);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfNIHSSTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfNIHSSTime);
        }
        // This is the same conversion as the other readers: a NULL time becomes a null Date.
        _item.NIHSSTime = DateConverter.toDate(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
