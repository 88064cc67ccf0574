/*
 * Declares the Room queries and writes for the NIHSS table, where most reads, updates and deletes
 * select rows by strokeId.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.fg.mdp.sitiraj.stroke.database.Entity.NIHSS;

import java.util.List;

@Dao
public interface NIHSSDao {
    @Insert
    void insertNIHSS(NIHSS nihss);

    @Delete
    void deleteNIHSSId(NIHSS nihss);

    /**
     * Returns how many rows were removed, which is 0 when no row matches.
     */
    @Query("DELETE from NIHSS where NIHSSId like :NIHSSId")
    int deleteNIHSSById(int NIHSSId);

    @Query("delete from NIHSS where strokeId like :strokeId")
    void deleteByStrokeId(String strokeId);

    /**
     * A row that hits a constraint conflict replaces the existing row. The rest of the batch is
     * still inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrReplaceNIHSS(NIHSS... nihss);

    @Query("DELETE FROM NIHSS")
    void deleteAll();

    @Query("select * from NIHSS")
    List<NIHSS> loadAllNIHSS();

    @Query("select * from NIHSS where strokeId = :strokeId")
    List<NIHSS> loadNNIHSS(String strokeId);

    /**
     * Gives the same score to every row with this strokeId. A null strokeId matches no row.
     */
    @Query("UPDATE NIHSS SET NIHSSScore = :NIHSSScore WHERE strokeId = :strokeId ")
    void updateNIHSSScore(int NIHSSScore, String strokeId);

    /**
     * A row changes only when strokeId, section and choice all match. A null in any of the three
     * matches nothing.
     */
    @Query("UPDATE NIHSS SET NIHSSflag = :NIHSSflag WHERE strokeId = :strokeId and NIHSSsection = :NIHSSsection and NIHSSChoice = :NIHSSChoice")
    void updateNIHSSflag(boolean NIHSSflag, String strokeId, String NIHSSsection, String NIHSSChoice);
}
