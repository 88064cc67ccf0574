package com.fg.mdp.sitiraj.stroke.database.Entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity
public class Angiogram {

    /**
     * Room fills this on insert when it is 0, so new rows should leave it unset.
     */
    @PrimaryKey(autoGenerate = true)
    public int angiogramId;
    public String strokeId;

// Record who perform
    public long groinById;
    public String groinTime;
    public long angiogramById;
    public String angiogrambyTime;
    public long anestheticById;
    public String anestheticTime;
    public long IAById;
    public String IATime;

    public String IANamePhamacy;
    public int  IAPhamacyWeight;

    public long recanalizationById;
    public String recanalizationTime;
    public long endTheProcedureId;
    public String endTheProcedureTime;
    public long positiveById;
    public String positiveTime;

    public String error;
    public int errorCode;
    public String dataUrlLink;
    public boolean uploadFlag;
}
