/*
 * Room entity recording, for a stroke id, who filled the entry and when. It holds flags for the
 * information sheet, contentsign and no treatment, plus a notTreatmentReason text.
 */
package com.fg.mdp.sitiraj.stroke.database.Entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;

import java.util.Date;

@Entity
public class PatientInformation {

    @PrimaryKey(autoGenerate = true)
    public int patientInformationId;
    public String strokeId;

    public int patientInformationById;
    /**
     * Persisted through the named converter because SQLite cannot store a Date directly.
     */
    @TypeConverters(com.fg.mdp.sitiraj.stroke.database.DateConverter.class)
    public Date patientInformationDate;
    public boolean patientInformationSheetFlag;
    public boolean contentsignFlag;
    public boolean notTreatmentFlag;
    public String notTreatmentReason;

}
