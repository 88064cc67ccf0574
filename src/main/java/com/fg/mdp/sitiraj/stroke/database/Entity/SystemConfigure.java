/*
 * Room entity storing a named configuration value as text together with its default, unit,
 * category, description and active flag.
 */
package com.fg.mdp.sitiraj.stroke.database.Entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity
public class SystemConfigure {

    @PrimaryKey(autoGenerate = true)
    public int systemConfigureId;

    public String strokeId;
    public String category;
    public String description;
    public String unit;
    /**
     * Kept as a String, so callers must parse numeric settings themselves.
     */
    public String value;
    public String configName;
    public String defaultValue;
    public boolean IsActive;

}
