/*
 * Declares the Room queries for NIHSSOwner rows, which are mostly selected, updated and deleted by
 * strokeId. Room generates the implementation from these annotations.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.fg.mdp.sitiraj.stroke.database.Entity.NIHSSOwner;

import java.util.Date;
import java.util.List;

@Dao
public interface NIHSSOwnerDao {
    @Insert
    void insertNIHSSOwner(NIHSSOwner NIHSSOwner);

    @Delete
    void deleteNIHSSOwner(NIHSSOwner NIHSSOwner);

    @Query("DELETE from NIHSSOwner where strokeId like :strokeId")
    int deleteNIHSSOwnerById(int strokeId);

    @Query("delete from NIHSSOwner where strokeId like :strokeId")
    void deleteByStrokeId(String strokeId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrReplaceNIHSSOwner(NIHSSOwner... NIHSSOwner);

    @Query("DELETE FROM NIHSSOwner")
    void deleteAll();

    @Query("select * from NIHSSOwner")
    List<NIHSSOwner> loadAllNIHSSOwner();

    @Query("select * from NIHSSOwner where strokeId = :strokeId")
    List<NIHSSOwner> loadNIHSSOwner(String strokeId);

    /**
     * Sorting by NIHSSOwnerId descending and keeping one row yields the highest id for the stroke:
     * ids 3 and 8 give the row with 8. With no match, Room returns null.
     */
    @Query("select * from NIHSSOwner where strokeId = :strokeId order by NIHSSOwnerId desc limit 1")
    NIHSSOwner loadNIHSSOwnerMaxId(String strokeId);

    /**
     * Sets all three columns on every row with this strokeId. Room can bind the Date argument only
     * through a type converter.
     */
    @Query("UPDATE NIHSSOwner SET NIHSSTotalScore = :NIHSSTotalScore,NIHSSById = :NIHSSById,NIHSSTime = :NIHSSTime WHERE strokeId = :strokeId ")
    void updateNIHSS(int NIHSSTotalScore, long NIHSSById, Date NIHSSTime,String strokeId);

    /**
     * Returns whole rows, using the same filter as loadNIHSSOwner.
     */
    @Query("select * from NIHSSOwner where strokeId = :strokeId")
    List<NIHSSOwner> loadNIHSSTotalScore(String strokeId);
}
