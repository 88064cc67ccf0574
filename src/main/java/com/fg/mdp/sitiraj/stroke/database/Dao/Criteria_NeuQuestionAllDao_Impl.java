/*
 * Maps rows of the Criteria_NeuQuestionAll table to and from Criteria_NeuQuestionAll objects
 * through Room's SQLite layer. The constructor builds one insertion adapter and four reusable
 * update or delete statements, all bound to the same RoomDatabase, and each write method borrows
 * one of them, fills its parameters and runs it inside a transaction. Reads build a pooled
 * RoomSQLiteQuery, bind the filter values in placeholder order and walk the cursor, copying each
 * column into a new entity. Booleans are stored as 1 or 0, and a null Boolean or String argument
 * is bound as SQL NULL.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.fg.mdp.sitiraj.stroke.database.Entity.Criteria_NeuQuestionAll;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the DAO interface by hand-wiring SQL strings to the entity's public fields, so any
 * change to a column name or field must be made in the SQL, in bind() and in every read loop
 * alike.
 */
public class Criteria_NeuQuestionAllDao_Impl implements Criteria_NeuQuestionAllDao {
  /**
   * Database that owns every statement, transaction and cursor below; every method goes through
   * it.
   */
  private final RoomDatabase __db;

  /**
   * Compiled INSERT reused for each insert; the entity values are bound by the bind() override
   * below.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCriteria_NeuQuestionAll;

  /**
   * Reusable DELETE statement that empties the table; it is acquired and released around each
   * deleteAll call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Statement used by both updateFlagNo and updateFlagYes; its filter is CriteriaType alone.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFlagNo;

  /**
   * Statement that changes criteriaBoolean for the rows matching one CriteriaId.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFlag;

  /**
   * Statement that changes criteriaBoolean only where Category, CriteriaType and CriteriaBy all
   * match.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFlagThrombec;

  /**
   * Only builds statement wrappers here; createQuery runs later, when a statement is first
   * acquired, so constructing this object touches no table.
   */
  public Criteria_NeuQuestionAllDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCriteria_NeuQuestionAll = new EntityInsertionAdapter<Criteria_NeuQuestionAll>(__db) {
      @Override
      public String createQuery() {
        // An index of 0 reaches SQLite as NULL through nullif, so an entity whose index was never
        // set is not stored with a literal 0. OR IGNORE makes a row that breaks a table constraint
        // be skipped quietly instead of throwing.
        return "INSERT OR IGNORE INTO `Criteria_NeuQuestionAll`(`index`,`CriteriaId`,`Category`,`CriteriaType`,`WithIn3`,`WithIn4dot5`,`flag`,`CriteriaBy`,`desc`,`criteriaBoolean`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Criteria_NeuQuestionAll value) {
        // Parameter numbers follow the column list in the INSERT above: index is 1, CriteriaId 2
        // and so on up to criteriaBoolean at 10. Reordering either side without the other would
        // put values in the wrong columns.
        stmt.bindLong(1, value.index);
        stmt.bindLong(2, value.CriteriaId);
        // String fields may be null; bindString does not take null, so each one is checked and
        // bound with bindNull instead.
        if (value.Category == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Category);
        }
        if (value.CriteriaType == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.CriteriaType);
        }
        if (value.WithIn3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.WithIn3);
        }
        if (value.WithIn4dot5 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.WithIn4dot5);
        }
        // flag is a primitive int and is written as-is; it has no null case.
        stmt.bindLong(7, value.flag);
        if (value.CriteriaBy == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.CriteriaBy);
        }
        if (value.desc == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.desc);
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the read loops turn
        // any nonzero value back into true.
        _tmp = value.criteriaBoolean ? 1 : 0;
        stmt.bindLong(10, _tmp);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so each run removes every row of the table.
        final String _query = "DELETE FROM Criteria_NeuQuestionAll";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFlagNo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same text serves both updateFlagNo and updateFlagYes; every row with the given
        // CriteriaType gets the new criteriaBoolean.
        final String _query = "UPDATE Criteria_NeuQuestionAll SET criteriaBoolean = ? WHERE CriteriaType = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // CriteriaId is the only filter, so all rows sharing that id are updated, not just one.
        final String _query = "UPDATE Criteria_NeuQuestionAll SET criteriaBoolean = ? WHERE CriteriaId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFlagThrombec = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is value, Category, CriteriaType, CriteriaBy; updateFlagThrombec binds
        // them in that order even though its own parameter order differs.
        final String _query = "UPDATE Criteria_NeuQuestionAll SET criteriaBoolean = ? WHERE Category = ? and CriteriaType = ? and CriteriaBy = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts one entity in its own transaction; an ignored conflict still commits, and nothing is
   * returned to tell the caller whether a row was added.
   */
  @Override
  public void insertMCriteria(final Criteria_NeuQuestionAll criteriaNeuQuestionAll) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCriteria_NeuQuestionAll.insert(criteriaNeuQuestionAll);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Clears the whole table in one transaction; calling it on an empty table simply changes
   * nothing.
   */
  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in finally, so it returns to
    // the shared slot even when the delete fails.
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

  /**
   * Sets criteriaBoolean to logic on every row whose CriteriaType equals the argument. For
   * example, (false, "X") binds 0 and "X", giving UPDATE ... SET criteriaBoolean = 0 WHERE
   * CriteriaType = 'X'.
   */
  @Override
  public void updateFlagNo(final Boolean logic, final String CriteriaType) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFlagNo.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final Integer _tmp;
      // A null Boolean is kept as null here rather than treated as false, so criteriaBoolean is
      // written as SQL NULL.
      if (logic == null) {
        _tmp = null;
      } else {
        _tmp = logic ? 1 : 0;
      }
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _tmp);
      }
      _argIndex = 2;
      // Binding NULL into "CriteriaType = ?" matches no rows, because NULL compared with = is
      // never true in SQL; a null type therefore updates nothing.
      if (CriteriaType == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, CriteriaType);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFlagNo.release(_stmt);
    }
  }

  /**
   * Runs the same shared statement as updateFlagNo with the same bindings, so for equal arguments
   * the two methods have identical effects; whether the rows become 1 or 0 depends only on logic.
   */
  @Override
  public void updateFlagYes(final Boolean logic, final String CriteriaType) {
    // Because this borrows the shared statement from updateFlagNo, that statement's SQL decides
    // what this method changes.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFlagNo.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final Integer _tmp;
      if (logic == null) {
        _tmp = null;
      } else {
        _tmp = logic ? 1 : 0;
      }
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _tmp);
      }
      _argIndex = 2;
      if (CriteriaType == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, CriteriaType);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFlagNo.release(_stmt);
    }
  }

  /**
   * Sets criteriaBoolean on the rows whose CriteriaId matches. For example, (7, true) binds 1 at
   * position 1 and 7 at position 2.
   */
  @Override
  public void updateFlag(final int CriteriaId, final Boolean logic) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFlag.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final Integer _tmp;
      if (logic == null) {
        _tmp = null;
      } else {
        _tmp = logic ? 1 : 0;
      }
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _tmp);
      }
      _argIndex = 2;
      // CriteriaId is a primitive int, so there is no null case and it is bound as a long
      // directly.
      _stmt.bindLong(_argIndex, CriteriaId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFlag.release(_stmt);
    }
  }

  /**
   * Updates criteriaBoolean only where all three text filters match. For example, ("A", "B", true,
   * "C") binds 1, "A", "B", "C" in that order; if any filter is null, no row can match and nothing
   * changes.
   */
  @Override
  public void updateFlagThrombec(final String Category, final String CriteriaType,
      final Boolean logic, final String CriteriaBy) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFlagThrombec.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final Integer _tmp;
      if (logic == null) {
        _tmp = null;
      } else {
        _tmp = logic ? 1 : 0;
      }
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _tmp);
      }
      // Positions 2 to 4 must follow the WHERE clause order Category, CriteriaType, CriteriaBy,
      // not the order of the Java parameters.
      _argIndex = 2;
      if (Category == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, Category);
      }
      _argIndex = 3;
      if (CriteriaType == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, CriteriaType);
      }
      _argIndex = 4;
      if (CriteriaBy == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, CriteriaBy);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFlagThrombec.release(_stmt);
    }
  }

  /**
   * Returns every row, in whatever order SQLite yields them since there is no ORDER BY; an empty
   * table gives an empty list, never null.
   */
  @Override
  public List<Criteria_NeuQuestionAll> loadCriteria_NeuQuestionAll() {
    final String _sql = "select * from Criteria_NeuQuestionAll";
    // The second argument is the placeholder count, zero here; the pooled query must be released
    // once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("index");
      final int _cursorIndexOfCriteriaId = _cursor.getColumnIndexOrThrow("CriteriaId");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("Category");
      final int _cursorIndexOfCriteriaType = _cursor.getColumnIndexOrThrow("CriteriaType");
      final int _cursorIndexOfWithIn3 = _cursor.getColumnIndexOrThrow("WithIn3");
      final int _cursorIndexOfWithIn4dot5 = _cursor.getColumnIndexOrThrow("WithIn4dot5");
      final int _cursorIndexOfFlag = _cursor.getColumnIndexOrThrow("flag");
      final int _cursorIndexOfCriteriaBy = _cursor.getColumnIndexOrThrow("CriteriaBy");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("desc");
      final int _cursorIndexOfCriteriaBoolean = _cursor.getColumnIndexOrThrow("criteriaBoolean");
      // The list is presized to the row count so it does not grow while rows are added.
      final List<Criteria_NeuQuestionAll> _result = new ArrayList<Criteria_NeuQuestionAll>(_cursor.getCount());
      // Each row produces a fresh entity; all ten columns are copied, including the index key.
      while(_cursor.moveToNext()) {
        final Criteria_NeuQuestionAll _item;
        _item = new Criteria_NeuQuestionAll();
        _item.index = _cursor.getInt(_cursorIndexOfIndex);
        _item.CriteriaId = _cursor.getInt(_cursorIndexOfCriteriaId);
        _item.Category = _cursor.getString(_cursorIndexOfCategory);
        _item.CriteriaType = _cursor.getString(_cursorIndexOfCriteriaType);
        _item.WithIn3 = _cursor.getString(_cursorIndexOfWithIn3);
        _item.WithIn4dot5 = _cursor.getString(_cursorIndexOfWithIn4dot5);
        _item.flag = _cursor.getInt(_cursorIndexOfFlag);
        _item.CriteriaBy = _cursor.getString(_cursorIndexOfCriteriaBy);
        _item.desc = _cursor.getString(_cursorIndexOfDesc);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCriteriaBoolean);
        // Converts the stored 1 or 0 back to a boolean; any nonzero value counts as true.
        _item.criteriaBoolean = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, and both happen even
      // when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows of one Category with all columns mapped as in the full load; a null Category
   * matches nothing and yields an empty list.
   */
  @Override
  public List<Criteria_NeuQuestionAll> loadCriteria_NeuQuestionAll_thrombec(String Category) {
    final String _sql = "select * from Criteria_NeuQuestionAll where Category = ?";
    // One placeholder, for Category.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (Category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Category);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("index");
      final int _cursorIndexOfCriteriaId = _cursor.getColumnIndexOrThrow("CriteriaId");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("Category");
      final int _cursorIndexOfCriteriaType = _cursor.getColumnIndexOrThrow("CriteriaType");
      final int _cursorIndexOfWithIn3 = _cursor.getColumnIndexOrThrow("WithIn3");
      final int _cursorIndexOfWithIn4dot5 = _cursor.getColumnIndexOrThrow("WithIn4dot5");
      final int _cursorIndexOfFlag = _cursor.getColumnIndexOrThrow("flag");
      final int _cursorIndexOfCriteriaBy = _cursor.getColumnIndexOrThrow("CriteriaBy");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("desc");
      final int _cursorIndexOfCriteriaBoolean = _cursor.getColumnIndexOrThrow("criteriaBoolean");
      final List<Criteria_NeuQuestionAll> _result = new ArrayList<Criteria_NeuQuestionAll>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Criteria_NeuQuestionAll _item;
        _item = new Criteria_NeuQuestionAll();
        _item.index = _cursor.getInt(_cursorIndexOfIndex);
        _item.CriteriaId = _cursor.getInt(_cursorIndexOfCriteriaId);
        _item.Category = _cursor.getString(_cursorIndexOfCategory);
        _item.CriteriaType = _cursor.getString(_cursorIndexOfCriteriaType);
        _item.WithIn3 = _cursor.getString(_cursorIndexOfWithIn3);
        _item.WithIn4dot5 = _cursor.getString(_cursorIndexOfWithIn4dot5);
        _item.flag = _cursor.getInt(_cursorIndexOfFlag);
        _item.CriteriaBy = _cursor.getString(_cursorIndexOfCriteriaBy);
        _item.desc = _cursor.getString(_cursorIndexOfDesc);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCriteriaBoolean);
        _item.criteriaBoolean = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows matching all five filters. Note the bind order: Category, CriteriaType,
   * CriteriaBy, then withIn3 and withIn4dot5, which differs from the Java parameter order, where
   * CriteriaBy comes last.
   */
  @Override
  public List<Criteria_NeuQuestionAll> selectCriteriaQuestion1(String Category, String CriteriaType,
      String withIn3, String withIn4dot5, String CriteriaBy) {
    final String _sql = "select * from Criteria_NeuQuestionAll where Category = ? and CriteriaType = ? and CriteriaBy = ? and WithIn3 = ? and WithIn4dot5 = ?";
    // Five placeholders; the count must equal the number of question marks in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (Category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Category);
    }
    _argIndex = 2;
    if (CriteriaType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, CriteriaType);
    }
    // CriteriaBy takes position 3 to match its place in the WHERE clause, ahead of the two WithIn
    // values.
    _argIndex = 3;
    if (CriteriaBy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, CriteriaBy);
    }
    _argIndex = 4;
    if (withIn3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, withIn3);
    }
    _argIndex = 5;
    if (withIn4dot5 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, withIn4dot5);
    }
    // A null in any of the five filters makes that comparison fail, so the result is empty rather
    // than an error.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("index");
      final int _cursorIndexOfCriteriaId = _cursor.getColumnIndexOrThrow("CriteriaId");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("Category");
      final int _cursorIndexOfCriteriaType = _cursor.getColumnIndexOrThrow("CriteriaType");
      final int _cursorIndexOfWithIn3 = _cursor.getColumnIndexOrThrow("WithIn3");
      final int _cursorIndexOfWithIn4dot5 = _cursor.getColumnIndexOrThrow("WithIn4dot5");
      final int _cursorIndexOfFlag = _cursor.getColumnIndexOrThrow("flag");
      final int _cursorIndexOfCriteriaBy = _cursor.getColumnIndexOrThrow("CriteriaBy");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("desc");
      final int _cursorIndexOfCriteriaBoolean = _cursor.getColumnIndexOrThrow("criteriaBoolean");
      final List<Criteria_NeuQuestionAll> _result = new ArrayList<Criteria_NeuQuestionAll>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Criteria_NeuQuestionAll _item;
        _item = new Criteria_NeuQuestionAll();
        _item.index = _cursor.getInt(_cursorIndexOfIndex);
        _item.CriteriaId = _cursor.getInt(_cursorIndexOfCriteriaId);
        _item.Category = _cursor.getString(_cursorIndexOfCategory);
        _item.CriteriaType = _cursor.getString(_cursorIndexOfCriteriaType);
        _item.WithIn3 = _cursor.getString(_cursorIndexOfWithIn3);
        _item.WithIn4dot5 = _cursor.getString(_cursorIndexOfWithIn4dot5);
        _item.flag = _cursor.getInt(_cursorIndexOfFlag);
        _item.CriteriaBy = _cursor.getString(_cursorIndexOfCriteriaBy);
        _item.desc = _cursor.getString(_cursorIndexOfDesc);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCriteriaBoolean);
        _item.criteriaBoolean = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like selectCriteriaQuestion1 but also requires criteriaBoolean to equal isYes. For example,
   * isYes true binds 1 at position 6, so only rows stored with 1 are returned; a null isYes binds
   * NULL and returns no rows.
   */
  @Override
  public List<Criteria_NeuQuestionAll> selectCriteriaQuestionExclusion(String Category,
      String CriteriaType, String withIn3, String withIn4dot5, String CriteriaBy,
      Boolean isYes) {
    final String _sql = "select * from Criteria_NeuQuestionAll where Category = ? and CriteriaType = ? and CriteriaBy = ? and WithIn3 = ? and WithIn4dot5 = ? and criteriaBoolean = ?";
    // Six placeholders: the five text filters plus the boolean.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (Category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Category);
    }
    _argIndex = 2;
    if (CriteriaType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, CriteriaType);
    }
    _argIndex = 3;
    if (CriteriaBy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, CriteriaBy);
    }
    _argIndex = 4;
    if (withIn3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, withIn3);
    }
    _argIndex = 5;
    if (withIn4dot5 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, withIn4dot5);
    }
    // The boolean goes last because criteriaBoolean is the last condition in the WHERE clause.
    _argIndex = 6;
    final Integer _tmp;
    if (isYes == null) {
      _tmp = null;
    } else {
      _tmp = isYes ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("index");
      final int _cursorIndexOfCriteriaId = _cursor.getColumnIndexOrThrow("CriteriaId");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("Category");
      final int _cursorIndexOfCriteriaType = _cursor.getColumnIndexOrThrow("CriteriaType");
      final int _cursorIndexOfWithIn3 = _cursor.getColumnIndexOrThrow("WithIn3");
      final int _cursorIndexOfWithIn4dot5 = _cursor.getColumnIndexOrThrow("WithIn4dot5");
      final int _cursorIndexOfFlag = _cursor.getColumnIndexOrThrow("flag");
      final int _cursorIndexOfCriteriaBy = _cursor.getColumnIndexOrThrow("CriteriaBy");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("desc");
      final int _cursorIndexOfCriteriaBoolean = _cursor.getColumnIndexOrThrow("criteriaBoolean");
      final List<Criteria_NeuQuestionAll> _result = new ArrayList<Criteria_NeuQuestionAll>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Criteria_NeuQuestionAll _item;
        _item = new Criteria_NeuQuestionAll();
        _item.index = _cursor.getInt(_cursorIndexOfIndex);
        _item.CriteriaId = _cursor.getInt(_cursorIndexOfCriteriaId);
        _item.Category = _cursor.getString(_cursorIndexOfCategory);
        _item.CriteriaType = _cursor.getString(_cursorIndexOfCriteriaType);
        _item.WithIn3 = _cursor.getString(_cursorIndexOfWithIn3);
        _item.WithIn4dot5 = _cursor.getString(_cursorIndexOfWithIn4dot5);
        _item.flag = _cursor.getInt(_cursorIndexOfFlag);
        _item.CriteriaBy = _cursor.getString(_cursorIndexOfCriteriaBy);
        _item.desc = _cursor.getString(_cursorIndexOfDesc);
        // Same nonzero-means-true conversion as the other loops, written inline.
        _item.criteriaBoolean = _cursor.getInt(_cursorIndexOfCriteriaBoolean) != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same SQL, placeholder order and row mapping as selectCriteriaQuestion1, so the two
   * return the same rows for the same arguments.
   */
  @Override
  public List<Criteria_NeuQuestionAll> selectCriteriaQuestionxx(String Category,
      String CriteriaType, String withIn3, String withIn4dot5, String CriteriaBy) {
    final String _sql = "select * from Criteria_NeuQuestionAll where Category = ? and CriteriaType = ? and CriteriaBy = ? and WithIn3 = ? and WithIn4dot5 = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (Category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Category);
    }
    _argIndex = 2;
    if (CriteriaType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, CriteriaType);
    }
    _argIndex = 3;
    if (CriteriaBy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, CriteriaBy);
    }
    _argIndex = 4;
    if (withIn3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, withIn3);
    }
    _argIndex = 5;
    if (withIn4dot5 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, withIn4dot5);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("index");
      final int _cursorIndexOfCriteriaId = _cursor.getColumnIndexOrThrow("CriteriaId");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("Category");
      final int _cursorIndexOfCriteriaType = _cursor.getColumnIndexOrThrow("CriteriaType");
      final int _cursorIndexOfWithIn3 = _cursor.getColumnIndexOrThrow("WithIn3");
      final int _cursorIndexOfWithIn4dot5 = _cursor.getColumnIndexOrThrow("WithIn4dot5");
      final int _cursorIndexOfFlag = _cursor.getColumnIndexOrThrow("flag");
      final int _cursorIndexOfCriteriaBy = _cursor.getColumnIndexOrThrow("CriteriaBy");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("desc");
      final int _cursorIndexOfCriteriaBoolean = _cursor.getColumnIndexOrThrow("criteriaBoolean");
      final List<Criteria_NeuQuestionAll> _result = new ArrayList<Criteria_NeuQuestionAll>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Criteria_NeuQuestionAll _item;
        _item = new Criteria_NeuQuestionAll();
        _item.index = _cursor.getInt(_cursorIndexOfIndex);
        _item.CriteriaId = _cursor.getInt(_cursorIndexOfCriteriaId);
        _item.Category = _cursor.getString(_cursorIndexOfCategory);
        _item.CriteriaType = _cursor.getString(_cursorIndexOfCriteriaType);
        _item.WithIn3 = _cursor.getString(_cursorIndexOfWithIn3);
        _item.WithIn4dot5 = _cursor.getString(_cursorIndexOfWithIn4dot5);
        _item.flag = _cursor.getInt(_cursorIndexOfFlag);
        _item.CriteriaBy = _cursor.getString(_cursorIndexOfCriteriaBy);
        _item.desc = _cursor.getString(_cursorIndexOfDesc);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCriteriaBoolean);
        _item.criteriaBoolean = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Filters on Category, CriteriaType, CriteriaBy and WithIn3 only; WithIn4dot5 is not checked but
   * is still read into each result.
   */
  @Override
  public List<Criteria_NeuQuestionAll> selectCriteriaQuestionxxIn3(String Category,
      String CriteriaType, String withIn3, String CriteriaBy) {
    final String _sql = "select * from Criteria_NeuQuestionAll where Category = ? and CriteriaType = ? and CriteriaBy = ? and WithIn3 = ? ";
    // Four placeholders, bound in WHERE order with CriteriaBy third and withIn3 fourth.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (Category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Category);
    }
    _argIndex = 2;
    if (CriteriaType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, CriteriaType);
    }
    _argIndex = 3;
    if (CriteriaBy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, CriteriaBy);
    }
    _argIndex = 4;
    if (withIn3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, withIn3);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("index");
      final int _cursorIndexOfCriteriaId = _cursor.getColumnIndexOrThrow("CriteriaId");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("Category");
      final int _cursorIndexOfCriteriaType = _cursor.getColumnIndexOrThrow("CriteriaType");
      final int _cursorIndexOfWithIn3 = _cursor.getColumnIndexOrThrow("WithIn3");
      final int _cursorIndexOfWithIn4dot5 = _cursor.getColumnIndexOrThrow("WithIn4dot5");
      final int _cursorIndexOfFlag = _cursor.getColumnIndexOrThrow("flag");
      final int _cursorIndexOfCriteriaBy = _cursor.getColumnIndexOrThrow("CriteriaBy");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("desc");
      final int _cursorIndexOfCriteriaBoolean = _cursor.getColumnIndexOrThrow("criteriaBoolean");
      final List<Criteria_NeuQuestionAll> _result = new ArrayList<Criteria_NeuQuestionAll>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Criteria_NeuQuestionAll _item;
        _item = new Criteria_NeuQuestionAll();
        _item.index = _cursor.getInt(_cursorIndexOfIndex);
        _item.CriteriaId = _cursor.getInt(_cursorIndexOfCriteriaId);
        _item.Category = _cursor.getString(_cursorIndexOfCategory);
        _item.CriteriaType = _cursor.getString(_cursorIndexOfCriteriaType);
        _item.WithIn3 = _cursor.getString(_cursorIndexOfWithIn3);
        _item.WithIn4dot5 = _cursor.getString(_cursorIndexOfWithIn4dot5);
        _item.flag = _cursor.getInt(_cursorIndexOfFlag);
        _item.CriteriaBy = _cursor.getString(_cursorIndexOfCriteriaBy);
        _item.desc = _cursor.getString(_cursorIndexOfDesc);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCriteriaBoolean);
        _item.criteriaBoolean = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counterpart of the WithIn3 query that filters on WithIn4dot5 instead, leaving WithIn3
   * unchecked.
   */
  @Override
  public List<Criteria_NeuQuestionAll> selectCriteriaQuestionxxIn4dot5(String Category,
      String CriteriaType, String withIn4dot5, String CriteriaBy) {
    final String _sql = "select * from Criteria_NeuQuestionAll where Category = ? and CriteriaType = ? and CriteriaBy = ? and WithIn4dot5 = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (Category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Category);
    }
    _argIndex = 2;
    if (CriteriaType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, CriteriaType);
    }
    // CriteriaBy is again bound before the WithIn value, matching the WHERE clause rather than the
    // parameter list.
    _argIndex = 3;
    if (CriteriaBy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, CriteriaBy);
    }
    _argIndex = 4;
    if (withIn4dot5 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, withIn4dot5);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("index");
      final int _cursorIndexOfCriteriaId = _cursor.getColumnIndexOrThrow("CriteriaId");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("Category");
      final int _cursorIndexOfCriteriaType = _cursor.getColumnIndexOrThrow("CriteriaType");
      final int _cursorIndexOfWithIn3 = _cursor.getColumnIndexOrThrow("WithIn3");
      final int _cursorIndexOfWithIn4dot5 = _cursor.getColumnIndexOrThrow("WithIn4dot5");
      final int _cursorIndexOfFlag = _cursor.getColumnIndexOrThrow("flag");
      final int _cursorIndexOfCriteriaBy = _cursor.getColumnIndexOrThrow("CriteriaBy");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("desc");
      final int _cursorIndexOfCriteriaBoolean = _cursor.getColumnIndexOrThrow("criteriaBoolean");
      final List<Criteria_NeuQuestionAll> _result = new ArrayList<Criteria_NeuQuestionAll>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Criteria_NeuQuestionAll _item;
        _item = new Criteria_NeuQuestionAll();
        _item.index = _cursor.getInt(_cursorIndexOfIndex);
        _item.CriteriaId = _cursor.getInt(_cursorIndexOfCriteriaId);
        _item.Category = _cursor.getString(_cursorIndexOfCategory);
        _item.CriteriaType = _cursor.getString(_cursorIndexOfCriteriaType);
        _item.WithIn3 = _cursor.getString(_cursorIndexOfWithIn3);
        _item.WithIn4dot5 = _cursor.getString(_cursorIndexOfWithIn4dot5);
        _item.flag = _cursor.getInt(_cursorIndexOfFlag);
        _item.CriteriaBy = _cursor.getString(_cursorIndexOfCriteriaBy);
        _item.desc = _cursor.getString(_cursorIndexOfDesc);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCriteriaBoolean);
        _item.criteriaBoolean = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are released in finally, as in every read method, so an exception
      // while mapping does not leave them open.
      _cursor.close();
      _statement.release();
    }
  }
}
