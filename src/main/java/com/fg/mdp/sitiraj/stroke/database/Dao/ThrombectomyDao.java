/*
 * Declares the Room queries for the Thrombectomy table. They list all rows, look one up by
 * thrombectomyId, insert rows that either skip or replace on a conflict, and delete by entity, by
 * thrombectomyId, by strokeId or all at once.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.fg.mdp.sitiraj.stroke.database.Entity.Thrombectomy;

import java.util.List;

@Dao
public interface ThrombectomyDao {

    @Query("select * from Thrombectomy")
    List<Thrombectomy> loadAllThrombectomyId();

    /**
     * A conflicting row is skipped and the stored one kept.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertThrombectomyId(Thrombectomy Thrombectomy);

    /**
     * A conflicting stored row is removed and the given one is written in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrReplaceThrombectomyId(Thrombectomy... Thrombectomy);

    @Delete
    void deleteThrombectomyIdId(Thrombectomy Thrombectomy);

    /**
     * Returns how many rows were deleted.
     */
    @Query("delete from Thrombectomy where thrombectomyId like :thrombectomyId")
    int deleteThrombectomyIdId(int thrombectomyId);

    @Query("delete from Thrombectomy where strokeId like :strokeId")
    void deleteByStrokeId(String strokeId);

    /**
     * Returns null when no row has this thrombectomyId.
     */
    @Query("select * from Thrombectomy where thrombectomyId = :thrombectomyId")
    Thrombectomy loadThrombectomyId(int thrombectomyId);

    @Query("DELETE FROM Thrombectomy")
    void deleteAll();
}
