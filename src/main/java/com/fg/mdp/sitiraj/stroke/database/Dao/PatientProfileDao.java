/*
 * Declares the Room queries for PatientProfile records, each addressed either by the entity's
 * primary key or by strokeId. The UPDATE methods take the new value first and strokeId last, and
 * each changes every row carrying that strokeId. Three read methods run the same single-row select
 * and return the whole row.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.fg.mdp.sitiraj.stroke.database.Entity.PatientProfile;

import java.util.Date;
import java.util.List;

@Dao
public interface PatientProfileDao {
    /**
     * A plain insert aborts and throws on a key conflict, unlike the REPLACE variant below.
     */
    @Insert
    void insertPatientProfile(PatientProfile patientProfile);

    /**
     * Each conflicting row is deleted and the new one is written in its place, all within one
     * call.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrReplacePatientProfileId(PatientProfile... patientProfile);

    @Delete
    void deletePatientProfileId(PatientProfile patientProfile);

    /**
     * Returns how many rows were removed. LIKE treats % and _ in strokeId as wildcards and ignores
     * ASCII case. deleteByStrokeId runs the same statement without returning the count.
     */
    @Query("delete from PatientProfile where strokeId like :strokeId")
    int deletepatientProfileId(String strokeId);

    /**
     * Storing a Date column needs a type converter registered with the Room database.
     */
    @Query("UPDATE PatientProfile SET arrivalTime = :arrivalTime WHERE strokeId = :strokeId ")
    void updateArrivalTime(Date arrivalTime, String strokeId);

    /**
     * Each given row is matched on its primary key, and entities with no stored match are skipped
     * without error.
     */
    @Update
    void updatePatientProfile(PatientProfile... patientProfile);

    @Query("select * from PatientProfile")
    List<PatientProfile> loadAllPatientProfile();

    /**
     * Returns null when no row has this strokeId.
     */
    @Query("select * from PatientProfile where strokeId = :strokeId")
    PatientProfile loadPatientProfilebyStrokeId(String strokeId);

    @Query("DELETE FROM PatientProfile")
    void deleteAll();

    /**
     * Orders by patientProfileId descending and keeps one row, so it returns the row with the
     * highest id, or null when the table is empty.
     */
    @Query("select * from PatientProfile order by patientProfileId desc limit 1")
    PatientProfile loadPatientProfileMaxId();


    @Query("delete from PatientProfile where strokeId like :strokeId")
    void deleteByStrokeId(String strokeId);

    @Query("UPDATE PatientProfile SET age = :age WHERE strokeId = :strokeId ")
    void updateAge(int age, String strokeId);

    @Query("UPDATE PatientProfile SET genderId = :genderId WHERE strokeId = :strokeId ")
    void updateGenderId(int genderId, String strokeId);

    @Query("UPDATE PatientProfile SET gender = :gender WHERE strokeId = :strokeId ")
    void updateGender(String gender, String strokeId);

    @Query("UPDATE PatientProfile SET BPalertNumber = :BPalertNumber WHERE strokeId = :strokeId ")
    void updateBPalertNumber(int BPalertNumber, String strokeId);

    /**
     * Loads the full row, and callers read arrivalTime from it.
     */
    @Query("select * from PatientProfile where strokeId = :strokeId")
    PatientProfile loadArrivalTime(String strokeId);

    @Query("UPDATE PatientProfile SET name = :name WHERE strokeId = :strokeId ")
    void updateName(String name, String strokeId);

    @Query("UPDATE PatientProfile SET photoPath = :photoPath WHERE strokeId = :strokeId ")
    void updatePhotoPath(String photoPath, String strokeId);

    @Query("UPDATE PatientProfile SET citizenId = :citizenId WHERE strokeId = :strokeId ")
    void updateCitizenId(long citizenId, String strokeId);

    @Query("UPDATE PatientProfile SET passportId = :passportId WHERE strokeId = :strokeId ")
    void updatePassportId(long passportId, String strokeId);

    @Query("UPDATE PatientProfile SET HN = :HN WHERE strokeId = :strokeId ")
    void updateHN(long HN, String strokeId);

    /**
     * Loads the full row, and callers read age from it.
     */
    @Query("select * from PatientProfile where strokeId = :strokeId")
    PatientProfile loadAge(String strokeId);
}
