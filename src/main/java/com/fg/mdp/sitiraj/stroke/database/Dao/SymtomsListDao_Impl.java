/*
 * Implements SymtomsListDao on a Room database. Each write runs in its own transaction that is
 * marked successful only after its statement finishes, so an exception skips that step and
 * endTransaction rolls the work back. Each read runs a one-off query and copies its rows into new
 * SymtomsList objects. The constructor builds four whole-entity adapters (plain insert, replacing
 * insert, delete, update) and four reusable SQL statements. The methods pick one of these, bind
 * arguments in placeholder order and hand pooled statements back in finally. The onclickFlag
 * boolean is stored as 1 or 0 and read back as true for any non-zero value.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.fg.mdp.sitiraj.stroke.database.Entity.SymtomsList;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class SymtomsListDao_Impl implements SymtomsListDao {
  /**
   * Every adapter and statement below is built against this database, and its transactions wrap
   * each write.
   */
  private final RoomDatabase __db;

  /**
   * Used only by insertSymtomsList. Its OR ABORT clause makes a constraint conflict throw instead
   * of overwriting the stored row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSymtomsList;

  /**
   * Used only by insertOrReplaceSymtomsListId. It binds exactly like the plain insert adapter and
   * differs only in how a conflict is handled.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSymtomsList_1;

  /**
   * Matches rows on symtomsListId alone, so all other fields of the entity passed in are ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSymtomsList;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSymtomsList;

  /**
   * These four statements are pooled and reused across calls. Each method acquires one, binds its
   * values, runs it and releases it in finally so the next call can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSymtomsListId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOnclickFlag;

  private final SharedSQLiteStatement __preparedStmtOfUpdateReasonOtherSymtom;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SymtomsListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSymtomsList = new EntityInsertionAdapter<SymtomsList>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a symtomsListId of 0 into NULL. An entity whose id was never set
        // therefore reaches the table with NULL in that column rather than 0.
        return "INSERT OR ABORT INTO `SymtomsList`(`strokeId`,`symtomsId`,`symtomsListId`,`otherReason`,`symtomsName`,`onclickFlag`) VALUES (?,?,nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SymtomsList value) {
        // Each String field is checked so that a null is bound as SQL NULL. The int fields and the
        // boolean are bound directly.
        if (value.strokeId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.strokeId);
        }
        stmt.bindLong(2, value.symtomsId);
        // The raw int is bound here, and the nullif in the SQL does the 0-to-NULL step.
        stmt.bindLong(3, value.symtomsListId);
        if (value.otherReason == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.otherReason);
        }
        if (value.symtomsName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.symtomsName);
        }
        final int _tmp;
        // The boolean is stored as an integer, true as 1 and false as 0, which matches the != 0
        // test in the readers.
        _tmp = value.onclickFlag ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    this.__insertionAdapterOfSymtomsList_1 = new EntityInsertionAdapter<SymtomsList>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that hits a constraint replaces the existing row without error,
        // and the rest of the batch is still inserted.
        return "INSERT OR REPLACE INTO `SymtomsList`(`strokeId`,`symtomsId`,`symtomsListId`,`otherReason`,`symtomsName`,`onclickFlag`) VALUES (?,?,nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SymtomsList value) {
        // Bind order and null handling mirror the OR ABORT adapter, so both inserts fill the same
        // columns from the same fields.
        if (value.strokeId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.strokeId);
        }
        stmt.bindLong(2, value.symtomsId);
        stmt.bindLong(3, value.symtomsListId);
        if (value.otherReason == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.otherReason);
        }
        if (value.symtomsName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.symtomsName);
        }
        final int _tmp;
        _tmp = value.onclickFlag ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    this.__deletionAdapterOfSymtomsList = new EntityDeletionOrUpdateAdapter<SymtomsList>(__db) {
      @Override
      public String createQuery() {
        // A row goes whenever its symtomsListId equals the entity's, whatever its other columns
        // hold.
        return "DELETE FROM `SymtomsList` WHERE `symtomsListId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SymtomsList value) {
        stmt.bindLong(1, value.symtomsListId);
      }
    };
    this.__updateAdapterOfSymtomsList = new EntityDeletionOrUpdateAdapter<SymtomsList>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint error throws, and the surrounding transaction in
        // updateSymtomsList is then rolled back.
        return "UPDATE OR ABORT `SymtomsList` SET `strokeId` = ?,`symtomsId` = ?,`symtomsListId` = ?,`otherReason` = ?,`symtomsName` = ?,`onclickFlag` = ? WHERE `symtomsListId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SymtomsList value) {
        if (value.strokeId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.strokeId);
        }
        stmt.bindLong(2, value.symtomsId);
        // Position 3 sets symtomsListId and position 7 selects the row by it. Both come from the
        // same field, so this update never changes a row's id.
        stmt.bindLong(3, value.symtomsListId);
        if (value.otherReason == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.otherReason);
        }
        if (value.symtomsName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.symtomsName);
        }
        final int _tmp;
        _tmp = value.onclickFlag ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.symtomsListId);
      }
    };
    this.__preparedStmtOfDeleteSymtomsListId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on the strokeId and symtomsId pair rather than symtomsListId, so every row
        // carrying that pair is removed.
        final String _query = "DELETE from SymtomsList WHERE strokeId = ? and symtomsId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOnclickFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only onclickFlag, on every row for the strokeId and symtomsId pair; the other
        // columns keep their values.
        final String _query = "UPDATE SymtomsList SET onclickFlag = ? WHERE strokeId = ? and symtomsId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReasonOtherSymtom = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only otherReason, on every row for the pair.
        final String _query = "UPDATE SymtomsList SET otherReason = ? WHERE strokeId = ? and symtomsId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this empties the whole table.
        final String _query = "DELETE FROM SymtomsList";
        return _query;
      }
    };
  }

  @Override
  public void insertSymtomsList(SymtomsList symtomsList) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back before the exception propagates.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSymtomsList.insert(symtomsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplaceSymtomsListId(SymtomsList... symtomsId) {
    __db.beginTransaction();
    try {
      // The whole array is inserted in one transaction. Rows that conflict are replaced rather than
      // failing the batch.
      __insertionAdapterOfSymtomsList_1.insert(symtomsId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSymtomsListId(SymtomsList symtomsId) {
    __db.beginTransaction();
    try {
      // handle deletes the row keyed by the entity's symtomsListId. No count is returned, so a
      // missing row passes silently.
      __deletionAdapterOfSymtomsList.handle(symtomsId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSymtomsList(SymtomsList symtomsList) {
    __db.beginTransaction();
    try {
      // Updates the row whose symtomsListId matches the entity's. No count is returned, so an id
      // with no row changes nothing without error.
      __updateAdapterOfSymtomsList.handle(symtomsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteSymtomsListId(String strokeId, int symtomsId) {
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so it returns to the pool even when binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSymtomsListId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null strokeId binds NULL, and in SQL `strokeId = NULL` is never true. The delete then
      // removes nothing and returns 0.
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, symtomsId);
      // Number of rows removed, for example 2 when two rows share the strokeId and symtomsId pair.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSymtomsListId.release(_stmt);
    }
  }

  @Override
  public void updateOnclickFlag(boolean onclickFlag, String strokeId, int symtomsId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOnclickFlag.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      // The flag is bound as 1 for true and 0 for false.
      _tmp = onclickFlag ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, symtomsId);
      // The affected-row count is discarded, so a pair with no rows updates nothing and raises no
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOnclickFlag.release(_stmt);
    }
  }

  @Override
  public void updateReasonOtherSymtom(String otherReason, String strokeId, int symtomsId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReasonOtherSymtom.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Passing a null otherReason clears the column to NULL.
      if (otherReason == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, otherReason);
      }
      _argIndex = 2;
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, symtomsId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateReasonOtherSymtom.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns nothing, so the caller is not told how many rows were removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<SymtomsList> loadAllSymtomsList() {
    // Reads open no transaction. The RoomSQLiteQuery is taken from a pool and released in finally
    // after the cursor closes.
    final String _sql = "select * from SymtomsList";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name, before the loop. getColumnIndexOrThrow throws
      // if any of the six columns is missing from the result.
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfSymtomsId = _cursor.getColumnIndexOrThrow("symtomsId");
      final int _cursorIndexOfSymtomsListId = _cursor.getColumnIndexOrThrow("symtomsListId");
      final int _cursorIndexOfOtherReason = _cursor.getColumnIndexOrThrow("otherReason");
      final int _cursorIndexOfSymtomsName = _cursor.getColumnIndexOrThrow("symtomsName");
      final int _cursorIndexOfOnclickFlag = _cursor.getColumnIndexOrThrow("onclickFlag");
      // The list is sized to the row count up front. An empty table gives an empty list, not null.
      final List<SymtomsList> _result = new ArrayList<SymtomsList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SymtomsList _item;
        _item = new SymtomsList();
        _item.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        _item.symtomsId = _cursor.getInt(_cursorIndexOfSymtomsId);
        _item.symtomsListId = _cursor.getInt(_cursorIndexOfSymtomsListId);
        _item.otherReason = _cursor.getString(_cursorIndexOfOtherReason);
        _item.symtomsName = _cursor.getString(_cursorIndexOfSymtomsName);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOnclickFlag);
        // The stored integer is turned back into a boolean: 0 gives false and any other value
        // gives true.
        _item.onclickFlag = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SymtomsList> loadSymtomsListId(String strokeId) {
    final String _sql = "SELECT * FROM SymtomsList WHERE strokeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null strokeId binds NULL, which never equals a row's value, so the method returns an empty
    // list.
    if (strokeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strokeId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfSymtomsId = _cursor.getColumnIndexOrThrow("symtomsId");
      final int _cursorIndexOfSymtomsListId = _cursor.getColumnIndexOrThrow("symtomsListId");
      final int _cursorIndexOfOtherReason = _cursor.getColumnIndexOrThrow("otherReason");
      final int _cursorIndexOfSymtomsName = _cursor.getColumnIndexOrThrow("symtomsName");
      final int _cursorIndexOfOnclickFlag = _cursor.getColumnIndexOrThrow("onclickFlag");
      final List<SymtomsList> _result = new ArrayList<SymtomsList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SymtomsList _item;
        _item = new SymtomsList();
        _item.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        _item.symtomsId = _cursor.getInt(_cursorIndexOfSymtomsId);
        _item.symtomsListId = _cursor.getInt(_cursorIndexOfSymtomsListId);
        _item.otherReason = _cursor.getString(_cursorIndexOfOtherReason);
        _item.symtomsName = _cursor.getString(_cursorIndexOfSymtomsName);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOnclickFlag);
        _item.onclickFlag = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean loadonclickFlag(String strokeId, int symtomsId) {
    // IN (?) with one bound value matches the same rows as =.
    final String _sql = "SELECT onclickFlag FROM SymtomsList WHERE strokeId IN (?) and symtomsId IN (?) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (strokeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strokeId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, symtomsId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      // Only the first row is read. With no matching row the result is false; if several rows
      // match, the flag of whichever row the cursor yields first is used.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String loadOtherReason(String strokeId, int symtomsId) {
    final String _sql = "select otherReason from SymtomsList where strokeId = ? and symtomsId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (strokeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strokeId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, symtomsId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // Returns null both when no row matches and when the matched row's otherReason is NULL, so a
      // caller cannot tell these two cases apart.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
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
  public List<SymtomsList> loadClickFlag(boolean onclickFlag, String strokeId) {
    // Selects one strokeId's rows that carry the stored 1 or 0 matching the requested flag.
    final String _sql = "select * from SymtomsList where strokeId = ? and onclickFlag = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (strokeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strokeId);
    }
    _argIndex = 2;
    final int _tmp;
    _tmp = onclickFlag ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfSymtomsId = _cursor.getColumnIndexOrThrow("symtomsId");
      final int _cursorIndexOfSymtomsListId = _cursor.getColumnIndexOrThrow("symtomsListId");
      final int _cursorIndexOfOtherReason = _cursor.getColumnIndexOrThrow("otherReason");
      final int _cursorIndexOfSymtomsName = _cursor.getColumnIndexOrThrow("symtomsName");
      final int _cursorIndexOfOnclickFlag = _cursor.getColumnIndexOrThrow("onclickFlag");
      final List<SymtomsList> _result = new ArrayList<SymtomsList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SymtomsList _item;
        _item = new SymtomsList();
        _item.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        _item.symtomsId = _cursor.getInt(_cursorIndexOfSymtomsId);
        _item.symtomsListId = _cursor.getInt(_cursorIndexOfSymtomsListId);
        _item.otherReason = _cursor.getString(_cursorIndexOfOtherReason);
        _item.symtomsName = _cursor.getString(_cursorIndexOfSymtomsName);
        // _tmp already holds the bound query flag, so each row's stored value is read into _tmp_1.
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOnclickFlag);
        _item.onclickFlag = _tmp_1 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
