/*
 * Reads and writes Lab rows through Room: lookups by strokeId or labId, inserts that either ignore
 * or replace conflicting rows, an update by strokeId, and deletes of all rows, by key or by
 * entity.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.fg.mdp.sitiraj.stroke.database.Entity.Lab;

import java.util.List;

@Dao
public interface LabDao {
    /**
     * Returns null when no row matches; if several rows share the strokeId, only one is returned.
     */
    @Query("select * from Lab where strokeId = :strokeId")
    Lab loadLabByStrokeID(String strokeId);

    @Query("select * from Lab where labId = :labId")
    Lab loadLabById(int labId);

    @Query("select * from Lab")
    List<Lab> loadAllLab();

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertLab(Lab lab);

    /**
     * REPLACE overwrites an existing row with the same key. Conflicting rows are replaced, not
     * skipped.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrReplaceLab(Lab... lab);

    @Query("DELETE FROM Lab")
    void deleteAll();

    /**
     * LIKE treats % and _ in the argument as wildcards, so more rows than one exact strokeId can
     * be deleted.
     */
    @Query("delete from Lab where strokeId like :strokeId")
    void deleteByStrokeId(String strokeId);

    /**
     * Returns how many rows were deleted.
     */
    @Query("delete from Lab where labId like :labId")
    int deleteLabById(int labId);

    /**
     * Room finds the row to delete by the primary key of the entity passed in.
     */
    @Delete
    public void deleteLabId(Lab labId);

    /**
     * Changes every Lab row with this strokeId, and none if it matches nothing.
     */
    @Query("UPDATE Lab SET INR = :INR , PT = :PT , aPTT = :aPTT, platelet = :platelet , labById = :labById , labTime = :labTime where strokeId = :strokeId")
    public void updateLab(String INR, String PT, int aPTT, int platelet, int labById, String labTime, String strokeId);

}
