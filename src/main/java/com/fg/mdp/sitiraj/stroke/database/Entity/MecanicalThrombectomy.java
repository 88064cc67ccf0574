/*
 * Room entity recording a flag and a reason text from each of two roles, interventionist and
 * neurologist, plus who made the entry and when. All ids and the time are stored as strings.
 */
package com.fg.mdp.sitiraj.stroke.database.Entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity
public class MecanicalThrombectomy{

    @PrimaryKey(autoGenerate = true)
    public int mechanicalId;
    public String strokeId;

    public String interventionistId;
    public boolean interventionistFlag;
    public String reasonInterventionist;
    public String neurologistId;
    public boolean neurologistFlag;
    public String reasonNeurologist;
    public String mecanicalById;
    public String mecanicalTime;
}
