/*
 * Declares Room operations on the URLSendToServer table, most of them keyed by strokeId, for Room
 * to implement. Both delete-by-stroke queries use the same SQL, and only the int form reports how
 * many rows it removed.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.fg.mdp.sitiraj.stroke.database.Entity.URLSendToServer;
import com.fg.mdp.sitiraj.stroke.database.Entity.VitalSign;

import java.util.List;

@Dao
public interface URLSendToServerDoa {

    /**
     * Uses Room's default conflict strategy, so inserting a row whose key already exists fails
     * with an error.
     */
    @Insert
    void insertURLSendToServer(URLSendToServer URLSendToServerId);

    @Delete
    void deleteURLSendToServerId(URLSendToServer URLSendToServerId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrReplaceURLSendToServerId(VitalSign... URLSendToServerId);

    @Query("delete from URLSendToServer where strokeId like :strokeId")
    int deleteURLSendToServerId(int strokeId);

    @Query("delete from URLSendToServer where strokeId like :strokeId")
    void deleteByStrokeId(String strokeId);

    @Update
    void updateURLSendToServer(URLSendToServer URLSendToServer);

    /**
     * Sets flag_send on every row with that strokeId; a null strokeId matches none.
     */
    @Query("UPDATE URLSendToServer SET flag_send = :flagSend WHERE strokeId = :strokeId ")
    void updateFlagSend(boolean flagSend,String strokeId);

    /**
     * Returns null when no row matches.
     */
    @Query("select * from URLSendToServer where strokeId = :strokeId")
    URLSendToServer loadURLSendToServer(String strokeId);

    @Query("select * from URLSendToServer")
    List<URLSendToServer> loadAllVitalSign();

    @Query("DELETE FROM URLSendToServer")
    void deleteAll();

}
