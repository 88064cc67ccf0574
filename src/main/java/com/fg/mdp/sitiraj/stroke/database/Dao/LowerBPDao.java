/*
 * Declares Room data access for the LowerBP table: reads, inserts and deletes, plus updates that
 * set a flag and time pair on every row sharing a strokeId.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.fg.mdp.sitiraj.stroke.database.Entity.LowerBP;

import java.util.List;

@Dao
public interface LowerBPDao {
    @Query("select * from LowerBP")
    List<LowerBP> loadAllLowerBP();

    @Query("select * from LowerBP where strokeId = :strokeId")
    List<LowerBP> loadLowerBP(String strokeId);

    /**
     * Same query as loadLowerBP but returns a single object: the first matching row, or null when
     * none match.
     */
    @Query("select * from LowerBP where strokeId = :strokeId")
    LowerBP loadLowerBPById(String strokeId);

    /**
     * IGNORE skips a conflicting row without an error and leaves the stored row unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertLowerBP(LowerBP lowerBP);

    /**
     * REPLACE removes the existing row on a conflict and inserts the new one. The other rows in the
     * same call are still inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrReplaceLowerBP(LowerBP... lowerBPs);

    /**
     * Room deletes the row whose primary key equals that of the passed object.
     */
    @Delete
    void deleteLowerBPId(LowerBP lowerBP);

    @Query("delete from LowerBP where lowerBPId like :lowerBPId")
    int deleteLowerBPById(int lowerBPId);

    /**
     * LIKE treats % and _ in strokeId as wildcards.
     */
    @Query("delete from LowerBP where strokeId like :strokeId")
    void deleteByStrokeId(String strokeId);

    @Query("DELETE FROM LowerBP")
    void deleteAll();

    /**
     * Updates every row with this strokeId; the boolean is stored as 1 or 0.
     */
    @Query("UPDATE LowerBP SET lowerBP1PushFlag = :lowerBP1PushFlag, lowerBP1PushTime = :lowerBP1PushTime WHERE strokeId = :strokeId")
    void updateLowerBP1PushFlag(boolean lowerBP1PushFlag, String lowerBP1PushTime, String strokeId);

    @Query("UPDATE LowerBP SET lowerBP2PushFlag = :lowerBP2PushFlag, lowerBP2PushTime =:lowerBP2PushTime WHERE strokeId = :strokeId")
    void updateLowerBP2PushFlag(boolean lowerBP2PushFlag, String lowerBP2PushTime, String strokeId);

    @Query("UPDATE LowerBP SET lowerBPDripFlag = :lowerBPDripFlag, lowerBPDripTime =:lowerBPDripTime WHERE strokeId = :strokeId")
    void updateLowerBPDripFlag(boolean lowerBPDripFlag, String lowerBPDripTime, String strokeId);

    @Query("UPDATE LowerBP SET lowerBPTime = :lowerBPTime, lowerBPById =:lowerBPById WHERE strokeId = :strokeId")
    void updateLowerBPTime(String lowerBPTime, String lowerBPById, String strokeId);
}
