/*
 * Declares the Room queries for StrokeSymtoms rows. Each row belongs to a stroke through strokeId
 * and is identified by StrokeSymtomsId. Reads fetch rows by stroke, all rows, or the row with the
 * highest StrokeSymtomsId. Writes insert, replace, delete by entity or by stroke, and change one
 * column at a time. Every single-column update matches both strokeId and StrokeSymtomsId, so the
 * caller needs the row's id; loadmaxId or loadStrokeSymtomsMaxId can supply it for the newest row.
 */
package com.fg.mdp.sitiraj.stroke.database.Dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.fg.mdp.sitiraj.stroke.database.Entity.StrokeSymtoms;

import java.util.Date;
import java.util.List;

@Dao
public interface StrokeSymtomsDao {

    @Query("select * from StrokeSymtoms where strokeId = :strokeId")
    public abstract List<StrokeSymtoms> loadStrokeSymtoms(final String strokeId);

    /**
     * Uses the same filter as loadStrokeSymtoms but returns one object. When several rows share
     * the strokeId, only the first row the cursor yields is mapped, and null comes back when none
     * match.
     */
    @Query("select * FROM StrokeSymtoms where strokeId = :strokeId")
    public abstract  StrokeSymtoms loadStrokeSymtomsById(final String strokeId);

    @Query("select * from StrokeSymtoms")
    public abstract List<StrokeSymtoms> loadAllStrokeSymtoms();

    /**
     * Sorting by StrokeSymtomsId descending with limit 1 picks the row with the largest id; with
     * an empty table the result is null.
     */
    @Query("select * from StrokeSymtoms order by StrokeSymtomsId desc limit 1")
    public abstract StrokeSymtoms loadStrokeSymtomsMaxId();

    /**
     * Reads only the largest id. For a primitive int return Room yields 0 when no row exists, so a
     * result of 0 cannot tell an empty table from a row whose id is 0.
     */
    @Query("select StrokeSymtomsId from StrokeSymtoms order by StrokeSymtomsId desc limit 1")
    public abstract int loadmaxId();

    /**
     * Reads lastseenTime from the row with the highest id as a long, and 0 when the table is
     * empty.
     */
    @Query("select lastseenTime from StrokeSymtoms order by StrokeSymtomsId desc limit 1")
    public abstract long getLastseenNormalTime();


    /**
     * A plain insert uses Room's default ABORT strategy: a row whose key already exists makes the
     * call throw, and nothing is written.
     */
    @Insert
    public abstract void insertStrokeSymtoms(StrokeSymtoms strokeSymtoms);

    /**
     * With REPLACE, a row whose key already exists is replaced by the new row. Other
     * rows in the batch are still inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertOrReplaceStrokeSymtoms(StrokeSymtoms... strokeSymtoms);

    /**
     * Room deletes by the entity's primary key only; the other fields of the passed object are not
     * compared.
     */
    @Delete
    public abstract void deleteStrokeSymtomsId(StrokeSymtoms strokeSymtoms);

    /**
     * Writes every column of the passed object onto the row with the same primary key; no row
     * changes if that key is absent.
     */
    @Update
    public abstract void updateStrokeSymtoms(StrokeSymtoms strokeSymtoms);

    /**
     * LIKE treats % and _ in strokeId as wildcards and ignores case for ASCII letters, so a value
     * such as "12%" matches every strokeId that starts with 12. Returns the number of rows
     * removed.
     */
    @Query("DELETE FROM StrokeSymtoms where strokeId like :strokeId")
    public abstract int deleteStrokeSymtomsId(final String strokeId);

    /**
     * Runs the same statement as the String overload of deleteStrokeSymtomsId, but drops the count
     * of deleted rows.
     */
    @Query("DELETE FROM StrokeSymtoms where strokeId like :strokeId")
    public abstract void deleteByStrokeId(final String strokeId);

    @Query("DELETE FROM StrokeSymtoms")
    public abstract void deleteAll();

    /**
     * When no row has both the given strokeId and StrokeSymtomsId, the update changes nothing and
     * raises no error; the same holds for every single-column update below.
     */
    @Query("UPDATE StrokeSymtoms SET onsetTime = :onsetTime WHERE strokeId = :strokeId and StrokeSymtomsId = :strokeSymtomsId")
    public abstract void updateOnsetTime(Date onsetTime, String strokeId, int strokeSymtomsId);

    @Query("UPDATE StrokeSymtoms SET uploadFlag = :uploadFlag WHERE strokeId = :strokeId and StrokeSymtomsId = :strokeSymtomsId")
    public abstract void updateuploadFlag(boolean uploadFlag,String strokeId, int strokeSymtomsId);

    @Query("UPDATE StrokeSymtoms SET onsetFlag = :onsetFlag WHERE strokeId = :strokeId and StrokeSymtomsId = :strokeSymtomsId")
    public abstract void updateOnsetFlag(boolean onsetFlag,String strokeId,int strokeSymtomsId);

    @Query("UPDATE StrokeSymtoms SET symtomsById = :symtomsById WHERE strokeId = :strokeId and StrokeSymtomsId = :strokeSymtomsId")
    public abstract void updatesymtomsById(long symtomsById,String strokeId,int strokeSymtomsId);

    @Query("UPDATE StrokeSymtoms SET symtomsTimeById = :symtomsTimeById WHERE strokeId = :strokeId and StrokeSymtomsId = :strokeSymtomsId")
    public abstract void updateSymtomsTimeById(long symtomsTimeById,String strokeId,int strokeSymtomsId);

    @Query("UPDATE StrokeSymtoms SET neurologistById = :neurologistById WHERE strokeId = :strokeId and StrokeSymtomsId = :strokeSymtomsId")
    public abstract void updateNeurologistById(long neurologistById,String strokeId,int strokeSymtomsId);

    @Query("UPDATE StrokeSymtoms SET activateFastTrackFlag = :activateFastTrackFlag WHERE strokeId = :strokeId and StrokeSymtomsId = :strokeSymtomsId")
    public abstract void updateActivateFastTrackFlag(boolean activateFastTrackFlag,String strokeId,int strokeSymtomsId);

    @Query("UPDATE StrokeSymtoms SET activateFastTrackFlagReason = :activateFastTrackFlagReason WHERE strokeId = :strokeId and StrokeSymtomsId = :strokeSymtomsId")
    public abstract void updateActivateFastTrackFlagReason(String activateFastTrackFlagReason,String strokeId,int strokeSymtomsId);

    @Query("UPDATE StrokeSymtoms SET activateFastTrackById = :activateFastTrackById WHERE strokeId = :strokeId and StrokeSymtomsId = :strokeSymtomsId")
    public abstract void updateActivateFastTrackById(long activateFastTrackById,String strokeId,int strokeSymtomsId);

    @Query("UPDATE StrokeSymtoms SET notActivateFastTrackFlagReason = :notActivateFastTrackFlagReason WHERE strokeId = :strokeId and StrokeSymtomsId = :strokeSymtomsId")
    public abstract void updateNotActivateFastTrackFlagReason(String notActivateFastTrackFlagReason,String strokeId,int strokeSymtomsId);

    @Query("UPDATE StrokeSymtoms SET lastseenFlag = :lastseenFlag WHERE strokeId = :strokeId and StrokeSymtomsId = :strokeSymtomsId")
    public abstract void updatelastseenFlag(boolean lastseenFlag,String strokeId,int strokeSymtomsId);

    @Query("UPDATE StrokeSymtoms SET lastseenTime = :lastseenTime WHERE strokeId = :strokeId and StrokeSymtomsId = :strokeSymtomsId")
    public abstract void updatelastseenTime(Date lastseenTime,String strokeId,int strokeSymtomsId);

    /**
     * diffTime is written as a plain long; the query applies no unit or range check to it.
     */
    @Query("UPDATE StrokeSymtoms SET diffTime = :diffTime WHERE strokeId = :strokeId and StrokeSymtomsId = :strokeSymtomsId")
    public abstract void updatediffTime(long diffTime,String strokeId,int strokeSymtomsId);

    @Query("UPDATE StrokeSymtoms SET errorCode = :errorCode WHERE strokeId = :strokeId and StrokeSymtomsId = :strokeSymtomsId")
    public abstract void updateerrorCode(int errorCode,String strokeId,int strokeSymtomsId);

    @Query("UPDATE StrokeSymtoms SET MIMICId = :MIMICId WHERE strokeId = :strokeId and StrokeSymtomsId = :strokeSymtomsId")
    public abstract void updatMIMICId(int MIMICId,String strokeId, int strokeSymtomsId);

    @Query("UPDATE StrokeSymtoms SET dataUrlLink = :dataUrlLink WHERE strokeId = :strokeId and StrokeSymtomsId = :strokeSymtomsId")
    public abstract void updatedataUrlLink(String dataUrlLink,String strokeId,int strokeSymtomsId);

    @Query("UPDATE StrokeSymtoms SET error = :error WHERE strokeId = :strokeId and StrokeSymtomsId = :strokeSymtomsId")
    public abstract void updateError(String error,String strokeId,int strokeSymtomsId);

}
