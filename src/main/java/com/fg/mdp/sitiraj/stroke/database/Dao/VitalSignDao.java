/*
 * Declares Room queries over the VitalSign table, most of them keyed by the strokeId text column:
 * inserts, single and list reads, deletes, and one update for each measurement field. Each :name
 * in a query is bound to the method parameter of the same name.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.fg.mdp.sitiraj.stroke.database.Entity.VitalSign;

import java.util.Date;
import java.util.List;

@Dao
public interface VitalSignDao {

    //////////////// Insert
    @Insert
    void insertVitalSign(VitalSign vitalSign);
    /**
     * With REPLACE, conflicting rows replace the stored rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrReplaceVitalSignId(VitalSign... vitalSignId);


    //////////////// Select
    @Query("select * from VitalSign where strokeId = :strokeId")
    VitalSign loadVitalSignId(String strokeId);

    /**
     * loadVitalSignId and loadVitalSign run the same query; the single-object form returns the
     * first match or null when there is none, while the list form returns every match.
     */
    @Query("select * from VitalSign where strokeId = :strokeId")
    List<VitalSign> loadVitalSign(String strokeId);

    /**
     * Ignores strokeId: returns the row with the highest vitalSignId in the whole table, or null
     * when the table is empty.
     */
    @Query("select * from VitalSign order by vitalSignId desc limit 1")
    VitalSign loadSapNumberTableMaxId();

    /**
     * The subquery finds the largest vitalSignId for this stroke, so if stroke "A" has ids 3 and
     * 9, the row with 9 is returned; a stroke with no rows gives null.
     */
    @Query("select * from VitalSign where strokeId = :strokeId and vitalSignId = (select max(vitalSignId) as max from VitalSign where strokeId = :strokeId) ")
    VitalSign loadVitalSignIdLast(String strokeId);

    @Query("select * from VitalSign where strokeId = :strokeId")
    List<VitalSign> loadListVitalSignId(String strokeId);

    @Query("select * from VitalSign")
    List<VitalSign> loadAllVitalSign();

    ///////////////// Delete
    @Delete
    void deleteVitalSignId(VitalSign vitalSignId);
    /**
     * LIKE compares the id as text, so 5 matches a vitalSignId of 5; the result is the number of
     * rows deleted.
     */
    @Query("delete from VitalSign where vitalSignId like :vitalSignId")
    int deleteVitalSignId(int vitalSignId);
    /**
     * strokeId is used as a LIKE pattern, so % and _ act as wildcards.
     */
    @Query("delete from VitalSign where strokeId like :strokeId")
    void deleteByStrokeId(String strokeId);
    @Query("DELETE FROM VitalSign")
    void deleteAll();

    ////////////// Update
    @Query("UPDATE VitalSign SET heartRate = :heartRate WHERE strokeId = :strokeId ")
    void updateHeartRate(int heartRate, String strokeId);

    /**
     * Like updateHeartRate above, each update sets one column on every VitalSign row of the given
     * stroke, not only the latest; a strokeId with no rows changes nothing.
     */
    @Query("UPDATE VitalSign SET respiratoryRate = :respiratoryRate WHERE strokeId = :strokeId ")
    void updateRespiratoryRate(int respiratoryRate, String strokeId);

    @Query("UPDATE VitalSign SET SBP = :SBP WHERE strokeId = :strokeId ")
    void updateSBP(int SBP, String strokeId);

    @Query("UPDATE VitalSign SET DBP = :DBP WHERE strokeId = :strokeId ")
    void updateDBP(int DBP, String strokeId);

    @Query("UPDATE VitalSign SET oxygenSaturation = :oxygenSaturation WHERE strokeId = :strokeId ")
    void updateOxygenSaturation(int oxygenSaturation, String strokeId);

    @Query("UPDATE VitalSign SET temperature = :temperature WHERE strokeId = :strokeId ")
    void updateTemperature(double temperature, String strokeId);

    /**
     * Date parameters need the database's type converter to bind, as the Date fields do on insert.
     */
    @Query("UPDATE VitalSign SET vitalSignTime = :vitalSignTime WHERE strokeId = :strokeId ")
    void updateVitalSignTime(Date vitalSignTime, String strokeId);

    @Query("UPDATE VitalSign SET vitalSignById = :vitalSignById WHERE strokeId = :strokeId ")
    void updateVitalSignById(long vitalSignById, String strokeId);

    @Query("UPDATE VitalSign SET recordTime = :recordTime WHERE strokeId = :strokeId ")
    void updateRecordTime(Date recordTime, String strokeId);

}
