/*
 * Room entity recording who made the entry and when for a stroke id. It keeps a boolean flag and a
 * time string for each of two pushes and a drip, plus error and upload fields.
 */
package com.fg.mdp.sitiraj.stroke.database.Entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity
public class LowerBP{

    @PrimaryKey(autoGenerate = true)
    public int lowerBPId;
    public String strokeId;

    public int lowerBPById;
    public String lowerBPTime;

    public boolean lowerBP1PushFlag;
    public String lowerBP1PushTime;
    public boolean lowerBP2PushFlag;
    public String lowerBP2PushTime;
    public boolean lowerBPDripFlag;
    public String lowerBPDripTime;

    public String error;
    public int errorCode;
    public String dataUrlLink;
    public boolean uploadFlag;
}
