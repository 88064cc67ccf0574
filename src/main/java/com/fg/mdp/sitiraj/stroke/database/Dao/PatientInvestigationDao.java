/*
 * Declares the Room queries for the PatientInvestigation table, and Room generates their
 * implementation. Callers address rows mostly by strokeID. Each single-column UPDATE method sets
 * one field on every row with that strokeID and changes nothing when none match. The entity-based
 * update and delete calls match on the entity's primary key.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.fg.mdp.sitiraj.stroke.database.Entity.PatientInvestigation;

import java.util.List;

@Dao
public interface PatientInvestigationDao {

    /**
     * A row that clashes with an existing key or unique constraint is skipped without error, so
     * the stored row stays unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertPatientInvestigation(PatientInvestigation patientInvestigation);

    /**
     * All given rows go in together. Each conflicting row is replaced, not skipped.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrReplacePatientInvestigation(PatientInvestigation... patientInvestigation);


    @Delete
    void deletePatientInvestigation(PatientInvestigation patientInvestigation);

    /**
     * LIKE treats % and _ in strokeID as wildcards and, in SQLite, ignores ASCII case, so one call
     * can remove rows belonging to several stroke records.
     */
    @Query("delete from PatientInvestigation where strokeID like :strokeID")
    void deleteByStrokeID(String strokeID);

    @Query("DELETE FROM PatientInvestigation")
    void deleteAll();

    /**
     * Rewrites every column of the row whose primary key equals the entity's. If no such row
     * exists, nothing changes and no error is raised.
     */
    @Update
    void updatePatientInvestigation(PatientInvestigation patientInvestigation);

    @Query("select * from PatientInvestigation")
    List<PatientInvestigation> loadAllPatientInvestigation();

    /**
     * Returns null when no row matches and the first row when several do. The next method runs the
     * same query.
     */
    @Query("select * from PatientInvestigation where strokeId = :strokeId")
    PatientInvestigation loadPatientInvestigation(String strokeId);

    @Query("select * from PatientInvestigation where strokeID = :strokeID")
    PatientInvestigation loadPatientInvestigationFromStrokeID(String strokeID);

    /**
     * Every setter in this interface takes strokeID first and the new value second, which is the
     * reverse of the PatientProfileDao setters.
     */
    @Query("UPDATE PatientInvestigation SET error = :error WHERE strokeID = :strokeID")
    void updateError(String strokeID, int error);

    @Query("UPDATE PatientInvestigation SET errorCode = :errorCode WHERE strokeID = :strokeID")
    void updateErrorCode(String strokeID, int errorCode);

    @Query("UPDATE PatientInvestigation SET bloodDrawnStampTime = :bloodDrawnStampTime WHERE strokeID = :strokeID")
    void updateBloodDrawnStampTime(String strokeID, String bloodDrawnStampTime);

    @Query("UPDATE PatientInvestigation SET bloodDrawnByTime = :bloodDrawByTime WHERE strokeID = :strokeID")
    void updateBloodDrawnByTime(String strokeID, String bloodDrawByTime);

    @Query("UPDATE PatientInvestigation SET bloodDrawnByID = :bloodDrawByID WHERE strokeID = :strokeID")
    void updateBloodDrawnByID(String strokeID, long bloodDrawByID);

    @Query("UPDATE PatientInvestigation SET glucose = :glucose WHERE strokeID = :strokeID")
    void updateGlucose(String strokeID, int glucose);

    @Query("UPDATE PatientInvestigation SET bodyWeight = :bodyWeight WHERE strokeID = :strokeID")
    void updateBodyWeight(String strokeID, String bodyWeight);

    @Query("UPDATE PatientInvestigation SET bodyWeightByID = :bodyWeightByID WHERE strokeID = :strokeID")
    void updatebodyWeightByID(String strokeID, int bodyWeightByID);

    @Query("UPDATE PatientInvestigation SET ekgFlag = :ekgFlag WHERE strokeID = :strokeID")
    void updateEKGFlag(String strokeID, boolean ekgFlag);

    @Query("UPDATE PatientInvestigation SET ekgByID = :ekgByID WHERE strokeID = :strokeID")
    void updateEKGByID(String strokeID, int ekgByID);


}
