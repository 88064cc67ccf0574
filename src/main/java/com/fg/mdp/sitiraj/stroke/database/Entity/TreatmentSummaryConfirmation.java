/*
 * Room entity under an int stroke id recording two sign-offs, confirm and admit. Each has a flag,
 * the id of who gave it and a time, plus error and upload fields.
 */
package com.fg.mdp.sitiraj.stroke.database.Entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;

import java.util.Date;

@Entity
public class TreatmentSummaryConfirmation{

    @PrimaryKey(autoGenerate = true)
    public int treatmentSummaryId;

    public int strokeId;

    public boolean confirmFlag;
    public int confirmByID;

    /**
     * Like admitTime, this Date is persisted through the named converter class.
     */
    @TypeConverters(com.fg.mdp.sitiraj.stroke.database.DateConverter.class)
    public Date confirmTime;

    /**
     * The admit fields are separate columns from the confirm ones, so either sign-off can be set
     * without the other.
     */
    public boolean admitFlag;
    public int admitById;

    @TypeConverters(com.fg.mdp.sitiraj.stroke.database.DateConverter.class)
    public Date admitTime;

    public String error;
    public String errorCode;
    public String dataUrlLink;
    public boolean uploadFlag;
}
