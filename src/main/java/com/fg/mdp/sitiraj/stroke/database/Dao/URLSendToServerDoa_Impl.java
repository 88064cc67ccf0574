/*
 * Implements the URLSendToServerDoa data access object on a Room database. The constructor builds
 * one insertion, update and deletion adapter and three shared statements, all bound to the same
 * database and reused by every call. Each write method opens a transaction, runs its adapter or
 * statement, marks success and ends the transaction in a finally block, so a thrown error rolls
 * the write back. Shared statements are acquired before each use and released after it. The two
 * readers map cursor columns by name into URLSendToServer objects, and one writer stores VitalSign
 * rows through its own adapter.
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
import com.fg.mdp.sitiraj.stroke.database.Entity.URLSendToServer;
import com.fg.mdp.sitiraj.stroke.database.Entity.VitalSign;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class URLSendToServerDoa_Impl implements URLSendToServerDoa {
    /**
     * The database that every adapter and statement below is bound to; the write methods use it
     * for transactions and the readers use it for queries.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfURLSendToServer;
    private final EntityInsertionAdapter __insertionAdapterOfVitalSign;
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfURLSendToServer;
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfURLSendToServer;
    /**
     * The strokeId LIKE delete is shared by deleteURLSendToServerId(int) and deleteByStrokeId, so
     * both reuse one statement and each must acquire and release it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteURLSendToServerId;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final SharedSQLiteStatement __preparedStmtOfUpdateFlagSend;
    /**
     * Builds every adapter and statement once, each supplying its SQL through createQuery.
     */
    public URLSendToServerDoa_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfURLSendToServer = new EntityInsertionAdapter<URLSendToServer>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict fail the insert with an exception instead
                // of changing stored rows; nullif turns an index_id of 0 into NULL, so an entity
                // with index_id 0 is stored with NULL there while 7 is stored as 7.
                return "INSERT OR ABORT INTO `URLSendToServer`(`strokeId`,`screename`,`index_id`,`flag_send`,`url`,`error_code`,`error_desc`) VALUES (?,?,nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, URLSendToServer value) {
                if (value.strokeId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.strokeId);
                }
                if (value.screename == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.screename);
                }
                stmt.bindLong(3, value.index_id);
                final int _tmp;
                // flag_send is stored as an integer, true as 1 and false as 0, which matches the
                // non-zero test used when rows are read back.
                _tmp = value.flag_send ? 1 : 0;
                stmt.bindLong(4, _tmp);
                if (value.url == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.url);
                }
                stmt.bindLong(6, value.error_code);
                if (value.error_desc == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.error_desc);
                }
            }
        };
        this.__insertionAdapterOfVitalSign = new EntityInsertionAdapter<VitalSign>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE removes a conflicting VitalSign row and writes the new one in its
                // place. A vitalSignId of 0 is written as NULL.
                return "INSERT OR REPLACE INTO `VitalSign`(`vitalSignId`,`strokeId`,`recordTime`,`heartRate`,`respiratoryRate`,`SBP`,`DBP`,`oxygenSaturation`,`temperature`,`vitalSignById`,`vitalSignTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, VitalSign value) {
                stmt.bindLong(1, value.vitalSignId);
                if (value.strokeId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.strokeId);
                }
                final Long _tmp;
                // Dates go through DateConverter to a Long; a null result binds NULL, here for
                // recordTime and below for vitalSignTime.
                _tmp = DateConverter.toTimestamp(value.recordTime);
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp);
                }
                stmt.bindLong(4, value.heartRate);
                stmt.bindLong(5, value.respiratoryRate);
                stmt.bindLong(6, value.SBP);
                stmt.bindLong(7, value.DBP);
                stmt.bindLong(8, value.oxygenSaturation);
                // Temperature is the only field bound as a floating-point value; the other
                // measurements are bound as integers.
                stmt.bindDouble(9, value.temperature);
                stmt.bindLong(10, value.vitalSignById);
                final Long _tmp_1;
                _tmp_1 = DateConverter.toTimestamp(value.vitalSignTime);
                if (_tmp_1 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, _tmp_1);
                }
            }
        };
        this.__deletionAdapterOfURLSendToServer = new EntityDeletionOrUpdateAdapter<URLSendToServer>(__db) {
            @Override
            public String createQuery() {
                // Rows are matched only by index_id, so the other fields of the passed entity do
                // not affect which row is deleted.
                return "DELETE FROM `URLSendToServer` WHERE `index_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, URLSendToServer value) {
                stmt.bindLong(1, value.index_id);
            }
        };
        this.__updateAdapterOfURLSendToServer = new EntityDeletionOrUpdateAdapter<URLSendToServer>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT fails the statement with an exception on a constraint conflict; if no
                // row has the entity's index_id, nothing changes.
                return "UPDATE OR ABORT `URLSendToServer` SET `strokeId` = ?,`screename` = ?,`index_id` = ?,`flag_send` = ?,`url` = ?,`error_code` = ?,`error_desc` = ? WHERE `index_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, URLSendToServer value) {
                if (value.strokeId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.strokeId);
                }
                if (value.screename == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.screename);
                }
                stmt.bindLong(3, value.index_id);
                final int _tmp;
                _tmp = value.flag_send ? 1 : 0;
                stmt.bindLong(4, _tmp);
                if (value.url == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.url);
                }
                stmt.bindLong(6, value.error_code);
                if (value.error_desc == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.error_desc);
                }
                // The same index_id fills the WHERE key and the third placeholder, so the matched
                // row keeps its key; keep both bindings in step.
                stmt.bindLong(8, value.index_id);
            }
        };
        this.__preparedStmtOfDeleteURLSendToServerId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // LIKE matches by pattern, so % and _ in the bound value act as wildcards, and in
                // SQLite ASCII letters match regardless of case.
                return "delete from URLSendToServer where strokeId like ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM URLSendToServer";
            }
        };
        this.__preparedStmtOfUpdateFlagSend = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Plain equality on strokeId sets the flag on every row of that stroke; a NULL
                // strokeId matches no row.
                return "UPDATE URLSendToServer SET flag_send = ? WHERE strokeId = ? ";
            }
        };
    }

    @Override
    public void insertURLSendToServer(URLSendToServer url) {
        // Without setTransactionSuccessful before endTransaction the insert is rolled back, which
        // is what happens when the adapter throws on an OR ABORT conflict.
        __db.beginTransaction();
        try {
            __insertionAdapterOfURLSendToServer.insert(url);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertOrReplaceURLSendToServerId(VitalSign... vitalSignId) {
        // Writes VitalSign rows, not URLSendToServer rows: every element of the array is inserted
        // with OR REPLACE in one transaction, so if any insert throws, none of them are kept.
        __db.beginTransaction();
        try {
            __insertionAdapterOfVitalSign.insert(vitalSignId);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteURLSendToServerId(URLSendToServer url) {
        __db.beginTransaction();
        try {
            // handle runs the index_id delete; an entity whose index_id matches no row deletes
            // nothing and raises no error.
            __deletionAdapterOfURLSendToServer.handle(url);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateURLSendToServer(URLSendToServer url) {
        __db.beginTransaction();
        try {
            __updateAdapterOfURLSendToServer.handle(url);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteURLSendToServerId(int strokeId) {
        // The shared statement is acquired before the transaction and released in finally after it
        // ends, so later calls can reuse it even when execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteURLSendToServerId.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // The int is bound as a long into the strokeId LIKE pattern; LIKE compares text, so 12
            // matches rows whose strokeId is "12".
            _stmt.bindLong(_argIndex, strokeId);
            // executeUpdateDelete returns the number of rows removed, which becomes the result; 0
            // means no strokeId matched.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteURLSendToServerId.release(_stmt);
        }
    }

    @Override
    public void deleteByStrokeId(String strokeId) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteURLSendToServerId.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // A null strokeId binds NULL, and LIKE NULL is never true, so nothing is deleted.
            if (strokeId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, strokeId);
            }
            // The count of deleted rows is discarded here, unlike in the int overload.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteURLSendToServerId.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        // Removes every URLSendToServer row in one statement; on an empty table it changes
        // nothing.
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
    public void updateFlagSend(boolean flagSend, String strokeId) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFlagSend.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            final int _tmp;
            // true binds 1 and false binds 0, the same encoding the adapters use.
            _tmp = flagSend ? 1 : 0;
            _stmt.bindLong(_argIndex, _tmp);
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
            __preparedStmtOfUpdateFlagSend.release(_stmt);
        }
    }

    @Override
    public List<URLSendToServer> loadAllVitalSign() {
        final String _sql = "select * from URLSendToServer";
        // The query has no placeholders, so it is acquired with zero argument slots.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Columns are looked up by name once before the loop; getColumnIndexOrThrow throws if
            // the result lacks one of them.
            final int _cursorIndexOfStrokeId = _cursor.getColumnIndexOrThrow("strokeId");
            final int _cursorIndexOfScreename = _cursor.getColumnIndexOrThrow("screename");
            final int _cursorIndexOfIndexId = _cursor.getColumnIndexOrThrow("index_id");
            final int _cursorIndexOfFlagSend = _cursor.getColumnIndexOrThrow("flag_send");
            final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
            final int _cursorIndexOfErrorCode = _cursor.getColumnIndexOrThrow("error_code");
            final int _cursorIndexOfErrorDesc = _cursor.getColumnIndexOrThrow("error_desc");
            // getCount presizes the list; an empty table yields an empty list, not null.
            final List<URLSendToServer> _result = new ArrayList<URLSendToServer>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final URLSendToServer _item;
                _item = new URLSendToServer();
                _item.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
                _item.screename = _cursor.getString(_cursorIndexOfScreename);
                _item.index_id = _cursor.getInt(_cursorIndexOfIndexId);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFlagSend);
                // Any non-zero flag_send value reads as true.
                _item.flag_send = _tmp != 0;
                _item.url = _cursor.getString(_cursorIndexOfUrl);
                _item.error_code = _cursor.getInt(_cursorIndexOfErrorCode);
                _item.error_desc = _cursor.getString(_cursorIndexOfErrorDesc);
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
    public URLSendToServer loadURLSendToServer(String strokeId) {
        final String _sql = "select * from URLSendToServer where strokeId = ?";
        // One argument slot for the strokeId placeholder.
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
            final int _cursorIndexOfScreename = _cursor.getColumnIndexOrThrow("screename");
            final int _cursorIndexOfIndexId = _cursor.getColumnIndexOrThrow("index_id");
            final int _cursorIndexOfFlagSend = _cursor.getColumnIndexOrThrow("flag_send");
            final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
            final int _cursorIndexOfErrorCode = _cursor.getColumnIndexOrThrow("error_code");
            final int _cursorIndexOfErrorDesc = _cursor.getColumnIndexOrThrow("error_desc");
            final URLSendToServer _result;
            // Only the first matching row is mapped and any further rows with that strokeId are
            // ignored; no match returns null.
            if(_cursor.moveToFirst()) {
                _result = new URLSendToServer();
                _result.strokeId = _cursor.getString(_cursorIndexOfStrokeId);
                _result.screename = _cursor.getString(_cursorIndexOfScreename);
                _result.index_id = _cursor.getInt(_cursorIndexOfIndexId);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFlagSend);
                _result.flag_send = _tmp != 0;
                _result.url = _cursor.getString(_cursorIndexOfUrl);
                _result.error_code = _cursor.getInt(_cursorIndexOfErrorCode);
                _result.error_desc = _cursor.getString(_cursorIndexOfErrorDesc);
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
