/*
 * Declares Room operations on the NIHSSResult table: plain and replacing inserts, deletes by
 * entity, by strokeId or of every row, and reads of all rows, one stroke's rows or the highest-id
 * row.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.fg.mdp.sitiraj.stroke.database.Entity.NIHSSResult;

import java.util.List;

@Dao
public interface NIHSSResultDao {

    @Insert
    public void insertNIHSSResult(NIHSSResult nihssResult);

    /**
     * REPLACE overwrites rows whose key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertOrReplaceNIHSSResult(NIHSSResult ... nihssResults);

    @Delete
    public void deleteNIHSSResult(NIHSSResult nihssResult);

    /**
     * The int argument is compared by LIKE with strokeId, and the return value is the number of
     * rows deleted.
     */
    @Query("DELETE from NIHSSResult where strokeId like :strokeId")
    public int deleteNIHSSResultById(int strokeId);

    @Query("delete from NIHSSResult where strokeId like :strokeId")
    public void deleteByStrokeId(String strokeId);

    @Query("DELETE FROM NIHSSResult")
    public void deleteAll();

    @Query("select * from NIHSSResult")
    public List<NIHSSResult> loadAllNIHSSResult();

    /**
     * A null strokeId matches no row and gives an empty list.
     */
    @Query("select * from NIHSSResult where strokeId = :strokeId")
    public List<NIHSSResult> loadNIHSSResult(String strokeId);


    /**
     * This picks the highest NIHSSResultId across all strokes and returns null when the table is
     * empty.
     */
    @Query("select * from NIHSSResult order by NIHSSResultId desc limit 1")
    public NIHSSResult loadNIHSSResultMaxId();



}
