package com.fg.mdp.sitiraj.stroke.database.Entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity
public class PatientInvestigation {

    /**
     * Room requires a non-null String primary key; a second row for one strokeID conflicts.
     */
    @PrimaryKey
    @NonNull
    public String strokeID;

    public String bodyWeight;
    /**
     * record who is responsible for this entry
     * */
    public int bodyWeightByID;

    public int glucose;
    public boolean ekgFlag;
    /**
     * record who is responsible for this entry
     * */
    public int ekgByID;

    public long bloodDrawnByID;
    public String bloodDrawnByTime;
    public String bloodDrawnStampTime;

    /** Error message **/
    public String error;
    public int errorCode;

}
