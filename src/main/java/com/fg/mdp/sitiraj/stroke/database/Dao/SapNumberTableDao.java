/*
 * Declares the Room queries for SapNumberTable rows, which link a sapNumber, a doctor flag and a
 * name to a strokeId. SapNumberTableDao_Impl implements every method.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.fg.mdp.sitiraj.stroke.database.Entity.SapNumberTable;

import java.util.List;

@Dao
public interface SapNumberTableDao {
    /**
     * A plain insert aborts the statement and throws on a key conflict.
     */
    @Insert
    void insertSapNumberTable(SapNumberTable strokeSymtoms);

    /**
     * Inserts all rows together. A row whose key conflicts replaces the stored one and the rest
     * still go in.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrReplaceSapNumberTable(SapNumberTable... strokeSymtomses);

    @Delete
    void deleteSapNumberTableId(SapNumberTable strokeSymtoms);

    @Query("DELETE FROM SapNumberTable where strokeId like :strokeId")
    int deleteSapNumberTableId(String strokeId);

    /**
     * Changes only rows that match both strokeId and sapNumber, so nothing is updated when either
     * one differs.
     */
    @Query("UPDATE SapNumberTable SET firstName = :firstName,lastName = :lastName  WHERE strokeId = :strokeId and sapNumber = :sapNumber")
    void updateName(String firstName, String lastName, String strokeId, long sapNumber);

    @Query("select * from SapNumberTable")
    List<SapNumberTable> loadAllStrokeSymtoms();

    /**
     * Returns the first row with this strokeId, or null if there is none.
     */
    @Query("select * FROM SapNumberTable where strokeId = :strokeId")
    SapNumberTable loadSapNumberTableById(String strokeId);

    /**
     * The row with the highest sapNumberTableId is returned, or null when the table is empty.
     */
    @Query("select * from SapNumberTable order by sapNumberTableId desc limit 1")
    SapNumberTable loadSapNumberTableMaxId();


}
