package com.fg.mdp.sitiraj.stroke.database.Entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * All times and ids here are text; only the ASPEST score is numeric.
 */
@Entity
public class CTscan{

    @PrimaryKey(autoGenerate = true)
    public int CTscanId;
    public boolean criteriaFlag;
    public String criteriaId;
    public String CTscanTime;
    public String strokeId;
    public String ASPESTbyId;
    public int ASPESTScore;
    public String ASPESTtime;
}
