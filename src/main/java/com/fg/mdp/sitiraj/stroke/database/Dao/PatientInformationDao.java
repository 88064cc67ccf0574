/*
 * Declares the SQL operations on the PatientInformation table: reading every row or the row for
 * one strokeId, inserting with either ignore or replace on conflict, deleting by entity, by id, by
 * strokeId or everything, and changing single columns for the rows that match a strokeID. The
 * implementing class binds each parameter written with a colon to its placeholder in the query, in
 * the order the placeholders appear.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.fg.mdp.sitiraj.stroke.database.Entity.PatientInformation;

import java.util.Date;
import java.util.List;

@Dao
public interface PatientInformationDao {
    /**
     * Returns an empty list when the table holds no rows.
     */
    @Query("select * from PatientInformation")
    List<PatientInformation> loadAllPatientInformation();

    /**
     * Returns null when no row has this strokeId; if several rows match, only the first row the
     * query yields is returned.
     */
    @Query("select * from PatientInformation where strokeId = :strokeId")
    PatientInformation loadPatientInformation(String strokeId);

    /**
     * A row that breaks a constraint is skipped without an exception, and any stored row stays
     * unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertPatientInformation(final PatientInformation patientInformation);

    /**
     * Conflicting rows are replaced. All given rows are written in one transaction.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrReplacePatientInformationId(PatientInformation... patientInformationsId);

    /**
     * Matches on patientInformationId alone; the argument's other fields are not compared.
     */
    @Delete
    void deletePatientInformationId(PatientInformation patientInformationId);

    /**
     * Returns the number of rows removed, so 0 means no id matched.
     */
    @Query("delete from PatientInformation where patientInformationId like :patientInformationId")
    int deletepatientProfileId(final int patientInformationId);

    /**
     * Because this uses LIKE, a % or _ inside strokeId acts as a wildcard, and a null strokeId
     * removes nothing.
     */
    @Query("delete from PatientInformation where strokeId like :strokeId")
    void deleteByStrokeId(final String strokeId);

    @Query("DELETE FROM PatientInformation")
    void deleteAll();

    /**
     * Each update below sets one column on every row whose strokeID equals the argument; SQLite
     * column names ignore case, so strokeID names the strokeId column.
     */
    @Query("UPDATE PatientInformation SET contentsignFlag = :contentsignFlag WHERE strokeID = :strokeID")
    void updateContentsignFlag(String strokeID, boolean contentsignFlag);

    @Query("UPDATE PatientInformation SET notTreatmentFlag = :notTreatmentFlag WHERE strokeID = :strokeID")
    void updateNotTreatmentFlag(String strokeID, boolean notTreatmentFlag);

    @Query("UPDATE PatientInformation SET notTreatmentReason = :notTreatmentReason WHERE strokeID = :strokeID")
    void updateNotTreatmentReason(String strokeID, String notTreatmentReason);

    @Query("UPDATE PatientInformation SET patientInformationSheetFlag = :patientInformationSheetFlag WHERE strokeID = :strokeID")
    void updatePatientInformationSheetFlag(String strokeID, boolean patientInformationSheetFlag);

    @Query("UPDATE PatientInformation SET patientInformationById = :patientInformationById WHERE strokeID = :strokeID")
    void updatePatientInformationById(String strokeID, long patientInformationById);

    @Query("UPDATE PatientInformation SET patientInformationDate = :patientInformationDate WHERE strokeID = :strokeID")
    void updatePatientInformationDate(String strokeID, Date patientInformationDate);
}
