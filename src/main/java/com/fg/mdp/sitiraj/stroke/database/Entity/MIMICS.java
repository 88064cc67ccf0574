/*
 * Lookup table mapping a mimic id to its name.
 */
package com.fg.mdp.sitiraj.stroke.database.Entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity
public class MIMICS {

    @PrimaryKey
    public int mimicId;
    public String mimicName;
}
