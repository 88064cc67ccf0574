/*
 * Room entity for a stroke id holding onset and last-seen times, each with its own flag, and their
 * stored difference. It also records who entered the symptoms, the fast-track decision with its
 * reasons and decider, the neurologist id, a mimic id, and error and upload fields.
 */
package com.fg.mdp.sitiraj.stroke.database.Entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;

import java.util.Date;

@Entity
public class StrokeSymtoms {

    @PrimaryKey(autoGenerate = true)
    public int StrokeSymtomsId;
    public String strokeId;

    @TypeConverters(com.fg.mdp.sitiraj.stroke.database.DateConverter.class)
    public Date onsetTime;
    public boolean onsetFlag;
    @TypeConverters(com.fg.mdp.sitiraj.stroke.database.DateConverter.class)
    public Date lastseenTime;
    public boolean lastseenFlag;
    /**
     * This value is stored rather than computed on read, so it must be rewritten whenever
     * onsetTime or lastseenTime changes.
     */
    public long diffTime;
    public long symtomsTimeById;
    public long symtomsById;
    public boolean activateFastTrackFlag;
    public String activateFastTrackFlagReason;
    public long activateFastTrackById;
    public String notActivateFastTrackFlagReason;

    public long neurologistById;

    /**
     * Matches MIMICS.mimicId by value only; no foreign key is declared, so Room does not check the
     * link.
     */
    public int MIMICId;

    public String error;
    public int errorCode;
    public String dataUrlLink;
    public boolean uploadFlag;
}
