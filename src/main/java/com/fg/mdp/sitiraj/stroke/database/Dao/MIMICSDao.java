/*
 * Declares the MIMICS table calls: reads of all rows or of one by mimicId, a plain insert that
 * fails on a conflicting row, a varargs replace-insert, and deletes by entity, by id or of every
 * row. MIMICSDao_Impl runs each call.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.fg.mdp.sitiraj.stroke.database.Entity.MIMICS;

import java.util.List;

@Dao
public interface MIMICSDao {

    @Query("select * from MIMICS")
    List<MIMICS> loadAllMIMICS();

    @Query("select * from MIMICS where mimicId = :mimicsId")
    MIMICS loadMIMICById(int mimicsId);

    @Insert
    void insertMIMIC(MIMICS mimicId);


    /**
     * Conflicting rows replace an existing row with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrReplaceMIMICS(MIMICS... MIMICsId);

    @Delete
    void deleteMIMICSId(MIMICS mimicsId);

    /**
     * Returns the number of rows removed, 0 when none match.
     */
    @Query("DELETE from MIMICS where mimicId like :mimicsId")
    int deleteMIMICSById(int mimicsId);

    @Query("DELETE FROM MIMICS")
    void deleteAll();
}
