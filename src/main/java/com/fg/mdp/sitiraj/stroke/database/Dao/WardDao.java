/*
 * Declares Room queries over the Ward table: inserts, reads by wardId or of all rows, and deletes
 * by entity, wardId, strokeId or of every row.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.fg.mdp.sitiraj.stroke.database.Entity.Ward;

import java.util.List;

/**
 * The two inserts handle conflicts differently: insertWard uses IGNORE, so a ward that clashes
 * with a stored row is dropped without error, while insertOrReplaceWardId overwrites the stored
 * row.
 */
@Dao
public interface WardDao {
    //////////////// Insert
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertWard(Ward ward);

    /**
     * Conflicting wards are replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrReplaceWardId(Ward... wardId);


    //////////////// Select
    @Query("select * from Ward where wardId = :wardId")
    Ward loadWardId(int wardId);


    @Query("select * from Ward")
    List<Ward> loadAllWard();


    ///////////////// Delete
    @Delete
    void deleteWardId(Ward wardId);

    /**
     * LIKE compares the wardId as text; the result is the number of rows deleted.
     */
    @Query("delete from Ward where wardId like :wardId")
    int deleteWardId(int wardId);

    /**
     * A null strokeId deletes nothing, because LIKE NULL never matches.
     */
    @Query("delete from Ward where strokeId like :strokeId")
    void deleteByStrokeId(String strokeId);

    @Query("DELETE FROM Ward")
    void deleteAll();
}
