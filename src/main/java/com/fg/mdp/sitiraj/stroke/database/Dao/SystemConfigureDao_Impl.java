/*
 * Stores, updates, deletes and reads SystemConfigure rows through a RoomDatabase, mapping each
 * entity field to a table column and back. The constructor builds every SQL adapter and shared
 * statement once, and every method reuses them. Each write method runs inside a transaction that
 * is marked successful only after its work finishes. Each read method runs a query, copies the
 * cursor rows into new SystemConfigure objects, and then frees the cursor and the query.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.fg.mdp.sitiraj.stroke.database.Entity.SystemConfigure;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter fields are declared with raw types, so generic calls on them would otherwise raise
 * unchecked warnings.
 */
@SuppressWarnings("unchecked")
public class SystemConfigureDao_Impl implements SystemConfigureDao {
  /**
   * All adapters and shared statements are bound to this database, and every method opens its
   * transactions on it.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR IGNORE, so a row that conflicts with an existing key is skipped without an
   * error.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSystemConfigure;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSystemConfigure;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSystemConfigure;

  /**
   * Deletes rows whose strokeId matches a LIKE pattern; it is acquired and released on each call
   * so the compiled statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSystemConfigureId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SystemConfigureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The id goes through nullif(?, 0), so an entity whose systemConfigureId is 0 is inserted with
    // a NULL id instead of the literal 0.
    this.__insertionAdapterOfSystemConfigure = new EntityInsertionAdapter<SystemConfigure>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `SystemConfigure`(`systemConfigureId`,`strokeId`,`category`,`configName`,`description`,`value`,`unit`,`defaultValue`,`IsActive`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SystemConfigure value) {
        // Bind positions 1 to 9 follow the column order in the INSERT text; a null String field is
        // bound as SQL NULL rather than passed to bindString.
        stmt.bindLong(1, value.systemConfigureId);
        if (value.strokeId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.strokeId);
        }
        if (value.category == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.category);
        }
        if (value.configName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.configName);
        }
        if (value.description == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.description);
        }
        if (value.value == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.value);
        }
        if (value.unit == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.unit);
        }
        if (value.defaultValue == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.defaultValue);
        }
        final int _tmp;
        // The boolean is stored as an integer, 1 for true and 0 for false; the read methods turn
        // it back with a non-zero check.
        _tmp = value.IsActive ? 1 : 0;
        stmt.bindLong(9, _tmp);
      }
    };
    // Deletion matches on systemConfigureId alone, so the entity's other fields do not affect
    // which row is removed.
    this.__deletionAdapterOfSystemConfigure = new EntityDeletionOrUpdateAdapter<SystemConfigure>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SystemConfigure` WHERE `systemConfigureId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SystemConfigure value) {
        stmt.bindLong(1, value.systemConfigureId);
      }
    };
    // UPDATE OR ABORT stops the statement on a constraint conflict. The row is found by the
    // entity's own id, so an update rewrites that row and cannot move it to another id.
    this.__updateAdapterOfSystemConfigure = new EntityDeletionOrUpdateAdapter<SystemConfigure>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `SystemConfigure` SET `systemConfigureId` = ?,`strokeId` = ?,`category` = ?,`configName` = ?,`description` = ?,`value` = ?,`unit` = ?,`defaultValue` = ?,`IsActive` = ? WHERE `systemConfigureId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SystemConfigure value) {
        stmt.bindLong(1, value.systemConfigureId);
        if (value.strokeId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.strokeId);
        }
        if (value.category == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.category);
        }
        if (value.configName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.configName);
        }
        if (value.description == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.description);
        }
        if (value.value == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.value);
        }
        if (value.unit == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.unit);
        }
        if (value.defaultValue == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.defaultValue);
        }
        final int _tmp;
        _tmp = value.IsActive ? 1 : 0;
        stmt.bindLong(9, _tmp);
        // Position 10 fills the WHERE clause with the same id that was bound to position 1.
        stmt.bindLong(10, value.systemConfigureId);
      }
    };
    this.__preparedStmtOfDeleteSystemConfigureId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE compares strokeId against the bound value, so wildcard characters in the argument
        // would match more than one row.
        final String _query = "delete from SystemConfigure where strokeId like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SystemConfigure";
        return _query;
      }
    };
  }

  @Override
  public void insertSystemConfigure(SystemConfigure systemConfigure) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the work
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSystemConfigure.insert(systemConfigure);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplaceSystemConfigureId(SystemConfigure... strokeId) {
    __db.beginTransaction();
    try {
      // Rows with the given ids are deleted first and then the entities are inserted again, which
      // has the effect of a replace. Both steps share one transaction, so a failure in the insert
      // also undoes the delete.
      __deletionAdapterOfSystemConfigure.handleMultiple(strokeId);
      __insertionAdapterOfSystemConfigure.insert(strokeId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSystemConfigureId(SystemConfigure strokeId) {
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded; an entity with no matching row just deletes
      // nothing.
      __deletionAdapterOfSystemConfigure.handle(strokeId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSystemConfigure(SystemConfigure... systemConfigure) {
    __db.beginTransaction();
    try {
      // Each entity is updated by its own id; entities with no matching row leave the table
      // unchanged.
      __updateAdapterOfSystemConfigure.handleMultiple(systemConfigure);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteSystemConfigureId(int strokeId) {
    // The statement is acquired before the transaction starts and released in the finally block,
    // so later calls can reuse it even after an exception.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSystemConfigureId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The int argument is widened to long because the statement binds integers through bindLong.
      long l = strokeId;
      _stmt.bindLong(_argIndex, l);
      // Returns the number of rows deleted, so 0 means nothing matched.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSystemConfigureId.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    // This follows the same acquire, transaction and release order as the delete by strokeId, but
    // it has no argument to bind.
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
  public List<SystemConfigure> loadAllSystemConfigure() {
    final String _sql = "select * from SystemConfigure";
    // The 0 tells RoomSQLiteQuery that this query has no bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks a column, so a
      // schema mismatch fails here instead of producing half-filled objects.
      final int _cursorIndexOfSystemConfigureId = _cursor.getColumnIndexOrThrow("systemConfigureId");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
      final int _cursorIndexOfConfigName = _cursor.getColumnIndexOrThrow("configName");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfUnit = _cursor.getColumnIndexOrThrow("unit");
      final int _cursorIndexOfDefaultValue = _cursor.getColumnIndexOrThrow("defaultValue");
      final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("IsActive");
      // The list is sized from the cursor's row count; an empty table returns an empty list, not
      // null.
      final List<SystemConfigure> _result = new ArrayList<SystemConfigure>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SystemConfigure _item;
        _item = new SystemConfigure();
        _item.systemConfigureId = _cursor.getInt(_cursorIndexOfSystemConfigureId);
        _item.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        _item.category = _cursor.getString(_cursorIndexOfCategory);
        _item.configName = _cursor.getString(_cursorIndexOfConfigName);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.value = _cursor.getString(_cursorIndexOfValue);
        _item.unit = _cursor.getString(_cursorIndexOfUnit);
        _item.defaultValue = _cursor.getString(_cursorIndexOfDefaultValue);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        // Any non-zero stored value reads back as true; for example, 1 gives true and 0 gives
        // false.
        _item.IsActive = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SystemConfigure loadSystemConfigureId(int strokeId) {
    final String _sql = "select * from SystemConfigure where strokeId = ?";
    // One bind slot is reserved for the strokeId argument, which is bound as an integer.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, strokeId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSystemConfigureId = _cursor.getColumnIndexOrThrow("systemConfigureId");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
      final int _cursorIndexOfConfigName = _cursor.getColumnIndexOrThrow("configName");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfUnit = _cursor.getColumnIndexOrThrow("unit");
      final int _cursorIndexOfDefaultValue = _cursor.getColumnIndexOrThrow("defaultValue");
      final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("IsActive");
      final SystemConfigure _result;
      // Only the first matching row is mapped and any further rows are ignored; when nothing
      // matches, the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new SystemConfigure();
        _result.systemConfigureId = _cursor.getInt(_cursorIndexOfSystemConfigureId);
        _result.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        _result.category = _cursor.getString(_cursorIndexOfCategory);
        _result.configName = _cursor.getString(_cursorIndexOfConfigName);
        _result.description = _cursor.getString(_cursorIndexOfDescription);
        _result.value = _cursor.getString(_cursorIndexOfValue);
        _result.unit = _cursor.getString(_cursorIndexOfUnit);
        _result.defaultValue = _cursor.getString(_cursorIndexOfDefaultValue);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _result.IsActive = _tmp != 0;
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
