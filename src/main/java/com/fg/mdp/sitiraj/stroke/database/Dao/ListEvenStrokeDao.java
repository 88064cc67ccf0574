/*
 * Declares the queries, inserts, updates and deletes on the ListEvenStroke table that the
 * persistence library implements, most of them keyed on strokeId.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.fg.mdp.sitiraj.stroke.database.Entity.ListEvenStroke;

import java.util.List;

@Dao
public
interface ListEvenStrokeDao {

    @Query("select * from ListEvenStroke")
    List<ListEvenStroke> loadAllListEvenStroke();

    @Query("select * from ListEvenStroke where strokeId = :strokeId")
    List<ListEvenStroke> loadListEvenStrokeById(String strokeId);

    /**
     * Without an onConflict setting, inserting a row whose primary key already exists aborts and
     * throws.
     */
    @Insert
    void insertListEvenStroke(ListEvenStroke listEvenStroke);

    /**
     * The row is found by the entity's primary key and its other columns are overwritten.
     */
    @Update
    void updateStrokeSymtoms(ListEvenStroke listEvenStroke);

    /**
     * Changes only rows matching both strokeId and detail.
     */
    @Query("UPDATE ListEvenStroke SET time = :time , date = :date WHERE strokeId = :strokeId and detail = :detail")
    void updateDateTime(String time,String date,String strokeId,String detail);

    // Rows whose primary key already exists are replaced
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrReplaceListEvenStroke(ListEvenStroke ...listEvenStroke);

    // Delete the given row from the ListEvenStroke table
    @Delete
    void deleteListEvenStrokeId(ListEvenStroke listEvenStrokeId) ;

    /**
     * The int argument is compared with LIKE against strokeId; the returned int counts removed
     * rows.
     */
    @Query("DELETE FROM ListEvenStroke where strokeId like :strokeId")
    int deleteLowerBPById(int strokeId);

    // Delete all rows
    @Query("DELETE FROM ListEvenStroke")
    void deleteAll();

    /**
     * LIKE lets '%' or '_' in strokeId act as wildcards.
     */
    @Query("DELETE FROM ListEvenStroke where strokeId like :strokeId")
    void deleteByStrokeId(String strokeId);

}
