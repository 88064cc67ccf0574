/*
 * Declares the Room queries for Team rows, and Room generates the code that runs them. The two
 * insert methods differ only in conflict handling: one overwrites the existing row and the other
 * keeps it.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.fg.mdp.sitiraj.stroke.database.Entity.Team;

import java.util.List;

@Dao
public interface TeamDao {
    /**
     * REPLACE overwrites conflicting rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrReplaceTeamId(Team... strokeId);

    /**
     * On conflict the existing row stays and the new Team is dropped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertTeam(Team systemConfigure);

    /**
     * Room matches the row by the entity's primary key.
     */
    @Delete
    void deleteTeamId(Team strokeId);

    @Query("delete from Team where teamId like :teamId")
    int deleteTeamId(int teamId);

    @Query("delete from Team where strokeId like :strokeId")
    void deleteByStrokeId(String strokeId);

    /**
     * Room returns null when no Team has this id.
     */
    @Query("select * from Team where teamId = :teamId")
    Team loadTeamId(int teamId);

    @Query("select * from Team")
    List<Team> loadAllTeam();

    @Query("DELETE FROM Team")
    void deleteAll();

}
