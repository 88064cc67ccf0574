/*
 * Room entity under an int stroke id with the tPA decision flag, when it was set, who set it and
 * why, plus a loweringBPFlag and error and upload fields.
 */
package com.fg.mdp.sitiraj.stroke.database.Entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;

import java.util.Date;

@Entity
public class Treatment{

    @PrimaryKey(autoGenerate = true)
    public int treatmentId;

    public int strokeId;

    public boolean tPAFlag;
    /**
     * Persisted through the named converter, since SQLite cannot store a Date directly.
     */
    @TypeConverters(com.fg.mdp.sitiraj.stroke.database.DateConverter.class)
    public Date tPAFlagTime;
    public int tPAFlagById;
    public String tPAFlagReason;
    public boolean loweringBPFlag;

    public String error;
    public String errorCode;
    public String dataUrlLink;
    public boolean uploadFlag;

}
