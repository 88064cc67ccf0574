/*
 * Room data access for Angiogram rows, keyed for most work by strokeId. A row is inserted first;
 * then each step of the procedure is recorded by an update that writes a time and the id of
 * whoever recorded it into that stroke's row. Rows are read back by stroke or all at once. The
 * update queries change nothing when no row has the given strokeId yet, so the insert must come
 * before them.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.fg.mdp.sitiraj.stroke.database.Entity.Angiogram;

import java.util.List;

@Dao
public interface AngiogramDao {

    /**
     * Uses Room's default abort strategy, so inserting a row whose key already exists throws
     * instead of overwriting it.
     */
    @Insert
    void insertAngiogram(Angiogram angiogram);

    /**
     * On a key conflict the stored row is replaced by the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrReplaceUsers(Angiogram... angiogram);

    @Delete
    void deleteAngiogram(Angiogram angiogram);

    /**
     * Returns how many rows were removed, which is 0 when no id matched.
     */
    @Query("delete from Angiogram where angiogramId like :angiogramId")
    int deleteUsersById(int angiogramId);

    @Query("delete from Angiogram where strokeId like :strokeId")
    public void deleteByStrokeId(final String strokeId);

    /**
     * Every row sharing the strokeId is updated, and the time and by-id are always written as a
     * pair.
     */
    @Query("UPDATE Angiogram SET positiveTime = :positiveTime, positiveById =:positiveById WHERE strokeId = :strokeId")
    void updatePositiveAngiogramTime(String positiveTime, String positiveById, String strokeId);

    @Query("UPDATE Angiogram SET recanalizationTime = :recanalizationTime, recanalizationById =:recanalizationById WHERE strokeId = :strokeId")
    void updateRecanalizationTime(String recanalizationTime, String recanalizationById, String strokeId);

    @Query("UPDATE Angiogram SET anestheticTime = :anestheticTime, anestheticById =:anestheticById WHERE strokeId = :strokeId")
    void updateAnestheticTime(String anestheticTime, String anestheticById,String strokeId);

    @Query("UPDATE Angiogram SET IATime = :IATime, IAById =:IAById WHERE strokeId = :strokeId")
    void updateIATime(String IATime, String IAById, String strokeId);

    @Query("UPDATE Angiogram SET angiogrambyTime = :angiogrambyTime, angiogramById =:angiogramById WHERE strokeId = :strokeId")
    void updateAngiogrambyTime(String angiogrambyTime, String angiogramById, String strokeId);

    @Query("UPDATE Angiogram SET endTheProcedureTime = :endTheProcedureTime, endTheProcedureId =:endTheProcedureId WHERE strokeId = :strokeId")
    void updateEndTheProcedureTime(String endTheProcedureTime, String endTheProcedureId, String strokeId);

    @Query("UPDATE Angiogram SET groinTime = :groinTime, groinById =:groinById WHERE strokeId = :strokeId")
    void updateGroinPunctureTime(String groinTime, String groinById, String strokeId);

    /**
     * Unlike the other updates, this pair stores a name and a weight rather than a time and a
     * by-id.
     */
    @Query("UPDATE Angiogram SET IANamePhamacy = :IANamePhamacy, IAPhamacyWeight =:IAPhamacyWeight WHERE strokeId = :strokeId")
    void updateIANamePhamacy(String IANamePhamacy, String IAPhamacyWeight, String strokeId);

    @Query("select * from Angiogram")
    List<Angiogram> loadAllAngiogram();

    @Query("select * from Angiogram where strokeId = :strokeId")
    List<Angiogram> loadAngiogram(String strokeId);

    @Query("DELETE FROM Angiogram")
    public void deleteAll();

    /**
     * Runs the same query as loadAngiogram, but Room returns only the first matching row, or null
     * when none matches.
     */
    @Query("select * from Angiogram where strokeId = :strokeId")
    Angiogram loadAngiogramById(String strokeId);
}
