/*
 * Stores, changes and reads patient profile rows in the PatientProfile table through a
 * RoomDatabase handed to the constructor. The constructor builds one statement object for each
 * kind of write: two insert adapters that differ only in how they handle a key clash, a delete and
 * a full-row update keyed by patientProfileId, and single-column updates and a delete that find
 * rows by strokeId. Every write method runs inside its own transaction, so an exception thrown
 * during a call rolls back that call's changes. Read methods run one SELECT and copy each cursor
 * row into a new PatientProfile, turning arrivalTime back into a Date. In every read the cursor is
 * closed and the query object released in a finally block.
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
import com.fg.mdp.sitiraj.stroke.database.Entity.PatientProfile;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The class holds no state beyond the database handle and the statement objects built in the
 * constructor. Placeholders are matched by position, so every binder, every UPDATE text and every
 * cursor copy must list the columns in the same order. Adding or renaming a column means changing
 * all of them together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class PatientProfileDao_Impl implements PatientProfileDao {
  // All statements are tied to this database, and every transaction in this class is opened and
  // closed on it.
  private final RoomDatabase __db;

  // Used by insertPatientProfile: with OR ABORT, a row whose key already exists makes the insert
  // throw instead of overwriting the stored row.
  private final EntityInsertionAdapter __insertionAdapterOfPatientProfile;

  // INSERT OR REPLACE variant, used by insertOrReplacePatientProfileId.
  private final EntityInsertionAdapter __insertionAdapterOfPatientProfile_1;

  // Deletes the single row whose patientProfileId equals the given entity's; no other field of the
  // entity is read.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPatientProfile;

  // Rewrites all twelve columns of the row whose key matches the entity's. UPDATE OR ABORT makes a
  // constraint clash throw.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPatientProfile;

  // Deletes by strokeId using LIKE; deletepatientProfileId and deleteByStrokeId both acquire this
  // same object.
  private final SharedSQLiteStatement __preparedStmtOfDeletepatientProfileId;

  // Empties the whole table; used only by deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // This and each shared statement below sets one column on every row whose strokeId equals the
  // bound value. The new value goes to placeholder 1 and the strokeId to placeholder 2.
  private final SharedSQLiteStatement __preparedStmtOfUpdateBPalertNumber;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHN;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCitizenId;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePassportId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateName;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGender;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGenderId;

  // The column holds the Long that DateConverter.toTimestamp produces, not a Date object.
  private final SharedSQLiteStatement __preparedStmtOfUpdateArrivalTime;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAge;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePhotoPath;

  // Runs no SQL; it only wires each statement object to __db, and those objects are used later by
  // the methods below.
  public PatientProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPatientProfile = new EntityInsertionAdapter<PatientProfile>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends a patientProfileId of 0 as NULL. A new PatientProfile left at id 0 is
        // bound as NULL, which lets SQLite pick the key when patientProfileId is an integer
        // primary key. An id of 7 is bound as 7 and clashes if row 7 already exists.
        return "INSERT OR ABORT INTO `PatientProfile`(`patientProfileId`,`strokeId`,`HN`,`citizenId`,`passportId`,`name`,`age`,`gender`,`genderId`,`arrivalTime`,`photoPath`,`BPalertNumber`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatientProfile value) {
        // Index 1 is the key; the eleven bindings after it must follow the column order in the
        // INSERT text exactly.
        stmt.bindLong(1, value.patientProfileId);
        // Object fields that may be null are bound as SQL NULL, while primitive fields such as HN
        // and age are always bound as numbers.
        if (value.strokeId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.strokeId);
        }
        // HN, citizenId and passportId are bound as 64-bit integers, so a zero in the object is
        // stored as 0, not as NULL.
        stmt.bindLong(3, value.HN);
        stmt.bindLong(4, value.citizenId);
        stmt.bindLong(5, value.passportId);
        if (value.name == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.name);
        }
        stmt.bindLong(7, value.age);
        if (value.gender == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.gender);
        }
        stmt.bindLong(9, value.genderId);
        final Long _tmp;
        // When DateConverter.toTimestamp returns null the column gets NULL. The readers keep this
        // apart from a real value by checking isNull.
        _tmp = DateConverter.toTimestamp(value.arrivalTime);
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        if (value.photoPath == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.photoPath);
        }
        // BPalertNumber is the twelfth placeholder; the number of values must stay equal to the
        // number of columns named in createQuery.
        stmt.bindLong(12, value.BPalertNumber);
      }
    };
    // The binding is identical to the first adapter's and only the conflict clause differs, so the
    // two binders must be edited in step when a column changes.
    this.__insertionAdapterOfPatientProfile_1 = new EntityInsertionAdapter<PatientProfile>(__db) {
      @Override
      public String createQuery() {
        // Same column list and binding as the ABORT insert, but OR REPLACE replaces the stored row
        // whose key clashes, and no error is raised.
        return "INSERT OR REPLACE INTO `PatientProfile`(`patientProfileId`,`strokeId`,`HN`,`citizenId`,`passportId`,`name`,`age`,`gender`,`genderId`,`arrivalTime`,`photoPath`,`BPalertNumber`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatientProfile value) {
        // With REPLACE, a nonzero key that already exists makes SQLite delete the old row and
        // insert this one. No column of the old row survives, including ones the caller left at
        // their defaults.
        stmt.bindLong(1, value.patientProfileId);
        if (value.strokeId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.strokeId);
        }
        stmt.bindLong(3, value.HN);
        stmt.bindLong(4, value.citizenId);
        stmt.bindLong(5, value.passportId);
        if (value.name == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.name);
        }
        stmt.bindLong(7, value.age);
        if (value.gender == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.gender);
        }
        stmt.bindLong(9, value.genderId);
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.arrivalTime);
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        if (value.photoPath == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.photoPath);
        }
        stmt.bindLong(12, value.BPalertNumber);
      }
    };
    this.__deletionAdapterOfPatientProfile = new EntityDeletionOrUpdateAdapter<PatientProfile>(__db) {
      @Override
      public String createQuery() {
        // Matches by key only: a PatientProfile whose id is not in the table deletes nothing and
        // raises no error.
        return "DELETE FROM `PatientProfile` WHERE `patientProfileId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatientProfile value) {
        // Only the key is bound; every other field of the passed object is ignored.
        stmt.bindLong(1, value.patientProfileId);
      }
    };
    this.__updateAdapterOfPatientProfile = new EntityDeletionOrUpdateAdapter<PatientProfile>(__db) {
      @Override
      public String createQuery() {
        // The key appears twice. Placeholder 1 sets patientProfileId and placeholder 13 picks the
        // row, both filled from the same field, so this update never changes a row's key.
        return "UPDATE OR ABORT `PatientProfile` SET `patientProfileId` = ?,`strokeId` = ?,`HN` = ?,`citizenId` = ?,`passportId` = ?,`name` = ?,`age` = ?,`gender` = ?,`genderId` = ?,`arrivalTime` = ?,`photoPath` = ?,`BPalertNumber` = ? WHERE `patientProfileId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatientProfile value) {
        stmt.bindLong(1, value.patientProfileId);
        if (value.strokeId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.strokeId);
        }
        stmt.bindLong(3, value.HN);
        stmt.bindLong(4, value.citizenId);
        stmt.bindLong(5, value.passportId);
        if (value.name == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.name);
        }
        stmt.bindLong(7, value.age);
        if (value.gender == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.gender);
        }
        stmt.bindLong(9, value.genderId);
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.arrivalTime);
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        if (value.photoPath == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.photoPath);
        }
        stmt.bindLong(12, value.BPalertNumber);
        // Placeholder 13 fills the WHERE clause. With id 5, the row with patientProfileId 5
        // receives all twelve new values, and nothing changes if 5 is absent.
        stmt.bindLong(13, value.patientProfileId);
      }
    };
    this.__preparedStmtOfDeletepatientProfileId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE treats % and _ in the bound strokeId as wildcards and, in SQLite, compares ASCII
        // letters regardless of case. So "ab%" removes every profile whose strokeId starts with ab
        // or AB, and a value without wildcards acts as a case-insensitive match.
        final String _query = "delete from PatientProfile where strokeId like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed.
        final String _query = "DELETE FROM PatientProfile";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBPalertNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // strokeId = ? is an exact, case-sensitive comparison, unlike the LIKE delete. A null
        // strokeId binds NULL and matches no row, because NULL equals nothing in SQL.
        final String _query = "UPDATE PatientProfile SET BPalertNumber = ? WHERE strokeId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHN = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE PatientProfile SET HN = ? WHERE strokeId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCitizenId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE PatientProfile SET citizenId = ? WHERE strokeId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePassportId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE PatientProfile SET passportId = ? WHERE strokeId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE PatientProfile SET name = ? WHERE strokeId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGender = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE PatientProfile SET gender = ? WHERE strokeId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGenderId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE PatientProfile SET genderId = ? WHERE strokeId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateArrivalTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE PatientProfile SET arrivalTime = ? WHERE strokeId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAge = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE PatientProfile SET age = ? WHERE strokeId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePhotoPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE PatientProfile SET photoPath = ? WHERE strokeId = ? ";
        return _query;
      }
    };
  }

  // Inserts one profile with OR ABORT inside a transaction. A duplicate key throws, and
  // endTransaction then rolls the transaction back.
  @Override
  public void insertPatientProfile(PatientProfile patient) {
    // The transaction is opened before the insert so that a failed insert leaves the table
    // unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPatientProfile.insert(patient);
      // Marking success just before endTransaction is what commits. If insert throws, this line is
      // skipped and the change is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      // Because this runs in finally, endTransaction runs on both the normal and the exception
      // path, and no transaction is left open on __db.
      __db.endTransaction();
    }
  }

  // Inserts or replaces any number of profiles, each keyed as described for the REPLACE adapter.
  @Override
  public void insertOrReplacePatientProfileId(PatientProfile... patientProfileId) {
    __db.beginTransaction();
    try {
      // All given profiles go in one transaction. An empty array inserts nothing, and clashing
      // rows replace the stored ones without failing the rest.
      __insertionAdapterOfPatientProfile_1.insert(patientProfileId);
      // Reached only after every element was written, so the whole batch commits together or not
      // at all.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row with the entity's patientProfileId. Nothing is returned, so the caller cannot
  // tell whether such a row existed.
  @Override
  public void deletePatientProfileId(PatientProfile patientProfileId) {
    __db.beginTransaction();
    try {
      // handle binds the key from the object and runs the DELETE once.
      __deletionAdapterOfPatientProfile.handle(patientProfileId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each given profile by its key, all in one transaction. An empty array changes nothing,
  // and an abort on any element also rolls back the elements updated before it.
  @Override
  public void updatePatientProfile(PatientProfile... patient) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per array element, binding all thirteen placeholders
      // each time.
      __updateAdapterOfPatientProfile.handleMultiple(patient);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the profiles whose strokeId matches the argument as a LIKE pattern and returns how
  // many rows went. For example, it returns 2 when two profiles share that strokeId, and 0 when
  // none match.
  @Override
  public int deletepatientProfileId(String strokeId) {
    // acquire hands out the shared compiled statement. It must be given back with release, which
    // the finally block does after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletepatientProfileId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null strokeId binds NULL, and a LIKE against NULL is never true, so no row is deleted
      // and 0 comes back.
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      // executeUpdateDelete returns the number of rows removed; it is captured before the commit
      // and returned once the finally block has run.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Releasing inside finally returns the statement to its owner even when the delete threw, so
      // the next acquire can reuse it.
      __preparedStmtOfDeletepatientProfileId.release(_stmt);
    }
  }

  // Runs the same LIKE delete as deletepatientProfileId, sharing its statement object, but
  // discards the row count.
  @Override
  public void deleteByStrokeId(String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletepatientProfileId.acquire();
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
      __preparedStmtOfDeletepatientProfileId.release(_stmt);
    }
  }

  // Removes every profile in one transaction; on an empty table this changes nothing.
  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of rows removed is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Sets BPalertNumber on every row whose strokeId equals the argument exactly. If several
  // profiles share the strokeId all of them change, and none change if no row matches.
  @Override
  public void updateBPalertNumber(int BPalertNumber, String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBPalertNumber.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The value goes to placeholder 1 and the strokeId to placeholder 2, matching their order in
      // the SQL text.
      _stmt.bindLong(_argIndex, BPalertNumber);
      _argIndex = 2;
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      // The changed-row count is discarded, so callers cannot see whether any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBPalertNumber.release(_stmt);
    }
  }

  // Sets HN, stored as a 64-bit integer, on the rows with this exact strokeId.
  @Override
  public void updateHN(long HN, String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHN.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, HN);
      _argIndex = 2;
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateHN.release(_stmt);
    }
  }

  // Sets citizenId on the rows with this exact strokeId, with the same binding order as the other
  // single-column updates.
  @Override
  public void updateCitizenId(long citizenId, String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCitizenId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, citizenId);
      _argIndex = 2;
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCitizenId.release(_stmt);
    }
  }

  // Sets passportId on the rows with this exact strokeId.
  @Override
  public void updatePassportId(long passportId, String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePassportId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, passportId);
      _argIndex = 2;
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePassportId.release(_stmt);
    }
  }

  // Sets name on the rows with this exact strokeId; a null name is written as SQL NULL, which
  // clears the column.
  @Override
  public void updateName(String name, String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateName.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (name == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, name);
      }
      _argIndex = 2;
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateName.release(_stmt);
    }
  }

  // Sets the gender text only and leaves genderId as it was. A null gender clears the column.
  @Override
  public void updateGender(String gender, String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGender.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (gender == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, gender);
      }
      _argIndex = 2;
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGender.release(_stmt);
    }
  }

  // Sets genderId only; the gender text column is not touched.
  @Override
  public void updateGenderId(int genderId, String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGenderId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, genderId);
      _argIndex = 2;
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGenderId.release(_stmt);
    }
  }

  // Stores arrivalTime through DateConverter.toTimestamp, the same conversion the insert and
  // update binders use, so the readers can turn it back with DateConverter.toDate.
  @Override
  public void updateArrivalTime(Date arrivalTime, String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateArrivalTime.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final Long _tmp;
      // If the converter gives null, the column is set to NULL rather than to a number.
      _tmp = DateConverter.toTimestamp(arrivalTime);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _tmp);
      }
      _argIndex = 2;
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateArrivalTime.release(_stmt);
    }
  }

  // Sets age as an integer on the rows with this exact strokeId.
  @Override
  public void updateAge(int age, String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAge.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, age);
      _argIndex = 2;
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAge.release(_stmt);
    }
  }

  // Sets photoPath on the rows with this exact strokeId; a null argument clears it.
  @Override
  public void updatePhotoPath(String photoPath, String strokeId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePhotoPath.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (photoPath == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, photoPath);
      }
      _argIndex = 2;
      if (strokeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, strokeId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePhotoPath.release(_stmt);
    }
  }

  // Returns every profile in the table. The query has no ORDER BY, so the order is whatever SQLite
  // yields. An empty table gives an empty list, not null.
  @Override
  public List<PatientProfile> loadAllPatientProfile() {
    final String _sql = "select * from PatientProfile";
    // The 0 is the number of bind arguments. The pooled query object must be released, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is missing, rather than reading a wrong position.
      final int _cursorIndexOfPatientProfileId = _cursor.getColumnIndexOrThrow("patientProfileId");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfHN = _cursor.getColumnIndexOrThrow("HN");
      final int _cursorIndexOfCitizenId = _cursor.getColumnIndexOrThrow("citizenId");
      final int _cursorIndexOfPassportId = _cursor.getColumnIndexOrThrow("passportId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAge = _cursor.getColumnIndexOrThrow("age");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfGenderId = _cursor.getColumnIndexOrThrow("genderId");
      final int _cursorIndexOfArrivalTime = _cursor.getColumnIndexOrThrow("arrivalTime");
      final int _cursorIndexOfPhotoPath = _cursor.getColumnIndexOrThrow("photoPath");
      final int _cursorIndexOfBPalertNumber = _cursor.getColumnIndexOrThrow("BPalertNumber");
      // The list is sized to the cursor's row count, so it does not have to grow while rows are
      // added.
      final List<PatientProfile> _result = new ArrayList<PatientProfile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PatientProfile _item;
        _item = new PatientProfile();
        // The key is read with getInt, so it is held as a Java int.
        _item.patientProfileId = _cursor.getInt(_cursorIndexOfPatientProfileId);
        _item.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        _item.HN = _cursor.getLong(_cursorIndexOfHN);
        _item.citizenId = _cursor.getLong(_cursorIndexOfCitizenId);
        _item.passportId = _cursor.getLong(_cursorIndexOfPassportId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.age = _cursor.getInt(_cursorIndexOfAge);
        _item.gender = _cursor.getString(_cursorIndexOfGender);
        _item.genderId = _cursor.getInt(_cursorIndexOfGenderId);
        final Long _tmp;
        // isNull is checked first so that a NULL arrivalTime reaches DateConverter.toDate as null
        // rather than as the number 0.
        if (_cursor.isNull(_cursorIndexOfArrivalTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfArrivalTime);
        }
        _item.arrivalTime = DateConverter.toDate(_tmp);
        _item.photoPath = _cursor.getString(_cursorIndexOfPhotoPath);
        _item.BPalertNumber = _cursor.getInt(_cursorIndexOfBPalertNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if copying a row threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first profile whose strokeId equals the argument exactly, or null when none does
  // or the argument is null. If several rows share the strokeId, which one comes first is not
  // fixed, because there is no ORDER BY.
  @Override
  public PatientProfile loadPatientProfilebyStrokeId(String strokeId) {
    final String _sql = "select * from PatientProfile where strokeId = ?";
    // There is one bind argument, the strokeId at index 1.
    int _argCount = 0 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (strokeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strokeId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPatientProfileId = _cursor.getColumnIndexOrThrow("patientProfileId");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfHN = _cursor.getColumnIndexOrThrow("HN");
      final int _cursorIndexOfCitizenId = _cursor.getColumnIndexOrThrow("citizenId");
      final int _cursorIndexOfPassportId = _cursor.getColumnIndexOrThrow("passportId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAge = _cursor.getColumnIndexOrThrow("age");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfGenderId = _cursor.getColumnIndexOrThrow("genderId");
      final int _cursorIndexOfArrivalTime = _cursor.getColumnIndexOrThrow("arrivalTime");
      final int _cursorIndexOfPhotoPath = _cursor.getColumnIndexOrThrow("photoPath");
      final int _cursorIndexOfBPalertNumber = _cursor.getColumnIndexOrThrow("BPalertNumber");
      final PatientProfile _result;
      // moveToFirst returns false on an empty result, which leads to the null return below.
      if(_cursor.moveToFirst()) {
        _result = new PatientProfile();
        _result.patientProfileId = _cursor.getInt(_cursorIndexOfPatientProfileId);
        _result.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        _result.HN = _cursor.getLong(_cursorIndexOfHN);
        _result.citizenId = _cursor.getLong(_cursorIndexOfCitizenId);
        _result.passportId = _cursor.getLong(_cursorIndexOfPassportId);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.age = _cursor.getInt(_cursorIndexOfAge);
        _result.gender = _cursor.getString(_cursorIndexOfGender);
        _result.genderId = _cursor.getInt(_cursorIndexOfGenderId);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfArrivalTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfArrivalTime);
        }
        _result.arrivalTime = DateConverter.toDate(_tmp);
        _result.photoPath = _cursor.getString(_cursorIndexOfPhotoPath);
        _result.BPalertNumber = _cursor.getInt(_cursorIndexOfBPalertNumber);
      } else {
        // This null is what callers get for an unknown or null strokeId.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the profile with the largest patientProfileId, or null when the table is empty. For
  // example, with rows 3, 7 and 9, descending order with limit 1 yields row 9.
  @Override
  public PatientProfile loadPatientProfileMaxId() {
    final String _sql = "select * from PatientProfile order by patientProfileId desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPatientProfileId = _cursor.getColumnIndexOrThrow("patientProfileId");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfHN = _cursor.getColumnIndexOrThrow("HN");
      final int _cursorIndexOfCitizenId = _cursor.getColumnIndexOrThrow("citizenId");
      final int _cursorIndexOfPassportId = _cursor.getColumnIndexOrThrow("passportId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAge = _cursor.getColumnIndexOrThrow("age");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfGenderId = _cursor.getColumnIndexOrThrow("genderId");
      final int _cursorIndexOfArrivalTime = _cursor.getColumnIndexOrThrow("arrivalTime");
      final int _cursorIndexOfPhotoPath = _cursor.getColumnIndexOrThrow("photoPath");
      final int _cursorIndexOfBPalertNumber = _cursor.getColumnIndexOrThrow("BPalertNumber");
      final PatientProfile _result;
      // At most one row can come back because of the limit, so moveToFirst alone decides between a
      // profile and null.
      if(_cursor.moveToFirst()) {
        _result = new PatientProfile();
        _result.patientProfileId = _cursor.getInt(_cursorIndexOfPatientProfileId);
        _result.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        _result.HN = _cursor.getLong(_cursorIndexOfHN);
        _result.citizenId = _cursor.getLong(_cursorIndexOfCitizenId);
        _result.passportId = _cursor.getLong(_cursorIndexOfPassportId);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.age = _cursor.getInt(_cursorIndexOfAge);
        _result.gender = _cursor.getString(_cursorIndexOfGender);
        _result.genderId = _cursor.getInt(_cursorIndexOfGenderId);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfArrivalTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfArrivalTime);
        }
        _result.arrivalTime = DateConverter.toDate(_tmp);
        _result.photoPath = _cursor.getString(_cursorIndexOfPhotoPath);
        _result.BPalertNumber = _cursor.getInt(_cursorIndexOfBPalertNumber);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same exact-match query as loadPatientProfilebyStrokeId and returns the whole profile,
  // not only arrivalTime, or null when no row has this strokeId.
  @Override
  public PatientProfile loadArrivalTime(String strokeId) {
    final String _sql = "select * from PatientProfile where strokeId = ?";
    int _argCount = 0 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (strokeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strokeId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPatientProfileId = _cursor.getColumnIndexOrThrow("patientProfileId");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfHN = _cursor.getColumnIndexOrThrow("HN");
      final int _cursorIndexOfCitizenId = _cursor.getColumnIndexOrThrow("citizenId");
      final int _cursorIndexOfPassportId = _cursor.getColumnIndexOrThrow("passportId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAge = _cursor.getColumnIndexOrThrow("age");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfGenderId = _cursor.getColumnIndexOrThrow("genderId");
      final int _cursorIndexOfArrivalTime = _cursor.getColumnIndexOrThrow("arrivalTime");
      final int _cursorIndexOfPhotoPath = _cursor.getColumnIndexOrThrow("photoPath");
      final int _cursorIndexOfBPalertNumber = _cursor.getColumnIndexOrThrow("BPalertNumber");
      final PatientProfile _result;
      // Only the first matching row is copied; any other matches stay in the cursor and are
      // discarded when it closes.
      if(_cursor.moveToFirst()) {
        _result = new PatientProfile();
        _result.patientProfileId = _cursor.getInt(_cursorIndexOfPatientProfileId);
        _result.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        _result.HN = _cursor.getLong(_cursorIndexOfHN);
        _result.citizenId = _cursor.getLong(_cursorIndexOfCitizenId);
        _result.passportId = _cursor.getLong(_cursorIndexOfPassportId);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.age = _cursor.getInt(_cursorIndexOfAge);
        _result.gender = _cursor.getString(_cursorIndexOfGender);
        _result.genderId = _cursor.getInt(_cursorIndexOfGenderId);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfArrivalTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfArrivalTime);
        }
        _result.arrivalTime = DateConverter.toDate(_tmp);
        _result.photoPath = _cursor.getString(_cursorIndexOfPhotoPath);
        _result.BPalertNumber = _cursor.getInt(_cursorIndexOfBPalertNumber);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same query and mapping once more: the whole profile comes back with age among its
  // fields, or null if the strokeId matches nothing.
  @Override
  public PatientProfile loadAge(String strokeId) {
    final String _sql = "select * from PatientProfile where strokeId = ?";
    int _argCount = 0 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (strokeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strokeId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPatientProfileId = _cursor.getColumnIndexOrThrow("patientProfileId");
      final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
      final int _cursorIndexOfHN = _cursor.getColumnIndexOrThrow("HN");
      final int _cursorIndexOfCitizenId = _cursor.getColumnIndexOrThrow("citizenId");
      final int _cursorIndexOfPassportId = _cursor.getColumnIndexOrThrow("passportId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAge = _cursor.getColumnIndexOrThrow("age");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfGenderId = _cursor.getColumnIndexOrThrow("genderId");
      final int _cursorIndexOfArrivalTime = _cursor.getColumnIndexOrThrow("arrivalTime");
      final int _cursorIndexOfPhotoPath = _cursor.getColumnIndexOrThrow("photoPath");
      final int _cursorIndexOfBPalertNumber = _cursor.getColumnIndexOrThrow("BPalertNumber");
      final PatientProfile _result;
      // As in the other single-row reads, only the first match is copied and a missing match
      // yields null.
      if(_cursor.moveToFirst()) {
        _result = new PatientProfile();
        _result.patientProfileId = _cursor.getInt(_cursorIndexOfPatientProfileId);
        _result.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
        _result.HN = _cursor.getLong(_cursorIndexOfHN);
        _result.citizenId = _cursor.getLong(_cursorIndexOfCitizenId);
        _result.passportId = _cursor.getLong(_cursorIndexOfPassportId);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.age = _cursor.getInt(_cursorIndexOfAge);
        _result.gender = _cursor.getString(_cursorIndexOfGender);
        _result.genderId = _cursor.getInt(_cursorIndexOfGenderId);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfArrivalTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfArrivalTime);
        }
        _result.arrivalTime = DateConverter.toDate(_tmp);
        _result.photoPath = _cursor.getString(_cursorIndexOfPhotoPath);
        _result.BPalertNumber = _cursor.getInt(_cursorIndexOfBPalertNumber);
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
