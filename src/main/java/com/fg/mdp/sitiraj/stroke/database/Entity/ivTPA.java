/*
 * Room entity holding rtPA drip and push values, who gave each and when, and a total for a stroke
 * id.
 */
package com.fg.mdp.sitiraj.stroke.database.Entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity
public class ivTPA{

    @PrimaryKey (autoGenerate = true)
    public int ivTPAId;

    public String strokeId;

    /**
     * Every field here is text, so callers must parse the values before doing any arithmetic.
     */
    public String rtPADrip90;
    public String rtPADripById;
    public String rtPADripTime;

    public String rtPAPush10;
    public String rtPAPushById;
    public String rtPAPushTime;

    public String rtPATotal;


}
