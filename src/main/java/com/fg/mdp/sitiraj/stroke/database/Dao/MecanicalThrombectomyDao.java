/*
 * Declares the Room data access for the MecanicalThrombectomy table. It reads rows by strokeId or
 * reads the whole table, inserts rows either aborting or replacing on conflict, and deletes rows
 * by entity, id, strokeId or all at once. It also updates the eight editable columns of every row
 * with a given strokeId. Each :name in the SQL strings is filled from the method parameter of the
 * same name.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.fg.mdp.sitiraj.stroke.database.Entity.MecanicalThrombectomy;

import java.util.List;

@Dao
public interface MecanicalThrombectomyDao {
    @Query("select * from MecanicalThrombectomy")
    List<MecanicalThrombectomy> loadAllMecanicalThrombectomy();

    /**
     * Filters on strokeId and returns the first matching row, or null when no row matches.
     */
    @Query("select * from MecanicalThrombectomy where strokeId = :strokeId")
    MecanicalThrombectomy loadMechanicalById(String strokeId);

    /**
     * Returns every row with that strokeId as a list, which is empty rather than null when none
     * match.
     */
    @Query("select * from MecanicalThrombectomy where strokeId = :strokeId")
    List<MecanicalThrombectomy> loadMecanicalThrombectomy(String strokeId);

    @Insert
    void insertMecanicalThrombectomy(MecanicalThrombectomy mecanical);

    /**
     * A row that breaks a constraint replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrReplaceMecanicalThrombectomy(MecanicalThrombectomy... mecanical);

    @Delete
    void deleteMecanicalThrombectomyId(MecanicalThrombectomy mechanicalId);

    /**
     * Returns how many rows were removed.
     */
    @Query("DELETE from MecanicalThrombectomy where mechanicalId like :mechanicalId")
    int deleteLowerBPById(int mechanicalId);
    @Query("delete from MecanicalThrombectomy where strokeId like :strokeId")
    void deleteByStrokeId(String strokeId);

    @Query("DELETE FROM MecanicalThrombectomy")
    void deleteAll();

    /**
     * Changes every row that has the given strokeId and returns nothing, so a strokeId with no row
     * goes unnoticed.
     */
    @Query("UPDATE MecanicalThrombectomy SET interventionistFlag = :interventionistFlag, interventionistId =:interventionistId, reasonInterventionist =:reasonInterventionist , neurologistFlag = :neurologistFlag, neurologistId =:neurologistId, reasonNeurologist =:reasonNeurologist, mecanicalById = :mecanicalById, mecanicalTime =:mecanicalTime WHERE strokeId = :strokeId")
    public void updateMecanicalThrombectomy(boolean interventionistFlag, String interventionistId, String reasonInterventionist, boolean neurologistFlag, String neurologistId, String reasonNeurologist, String mecanicalById, String mecanicalTime,String strokeId);

}
