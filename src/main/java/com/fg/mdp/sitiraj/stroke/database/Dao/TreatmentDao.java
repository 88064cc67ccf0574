package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.fg.mdp.sitiraj.stroke.database.Entity.Treatment;

import java.util.List;

@Dao
public interface TreatmentDao {
    /**
     * IGNORE skips a treatment whose key already exists, without raising an error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertTreatmentId(Treatment user);

    /**
     * This uses REPLACE, so existing rows are replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrReplaceTreatmentId(Treatment... treatmentId);

    @Query("select * from Treatment where treatmentId = :treatmentId")
    Treatment loadTreatmentId(int treatmentId);              // To load single treatment from db

    /**
     * Returns only the first row when several share a strokeId, and null when none does.
     */
    @Query("select * from Treatment where strokeId = :strokeId")
    Treatment loadTreatmentId(String strokeId);              // To load single treatment from db

    @Query("select * from Treatment")
    List<Treatment> loadAllTreatmentId();                   // To load all treatments from db

    @Query("delete from Treatment where treatmentId like :treatmentId")
    int deleteTreatmentId(int treatmentId);                 // To delete by treatment id

    /**
     * LIKE match, so '%' and '_' in strokeId act as wildcards.
     */
    @Query("delete from Treatment where strokeId like :strokeId")
    void deleteByStrokeId(String strokeId);                 // To delete by stroke id

    /**
     * Room matches the row by the entity's primary key.
     */
    @Delete
    void deleteTreatmentId(Treatment treatmentId);          // To delete an object from db

    @Query("DELETE FROM Treatment")
    void deleteAll();
}
