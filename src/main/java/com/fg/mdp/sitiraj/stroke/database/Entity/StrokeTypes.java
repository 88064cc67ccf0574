/*
 * Room entity with one boolean per type code (AIS, HYPO, MIG, ICH, TIA, SAH, SDH, BRAIN, POST) for
 * a stroke id, plus attending text and who set them and when.
 */
package com.fg.mdp.sitiraj.stroke.database.Entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import java.util.Date;

@Entity
public class StrokeTypes {

    @PrimaryKey(autoGenerate = true)
    public int strokeTypesId;
    public String strokeId;

    public String attending;

    public long strokeTypesById;
    public Date strokeTypesTime;

    /**
     * Each flag is separate, so nothing here stops more than one type from being true at once.
     */
    public boolean strokeFlagAIS;
    public boolean strokeFlagHYPO;
    public boolean strokeFlagMIG;
    public boolean strokeFlagICH;
    public boolean strokeFlagTIA;
    public boolean strokeFlagSAH;
    public boolean strokeFlagSDH;
    public boolean strokeFlagBRAIN;
    public boolean strokeFlagPOST;
}
