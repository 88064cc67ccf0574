package com.fg.mdp.sitiraj.stroke.database.Entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity
public class NIHSSResult {

    /**
     * The generated key is the only key, so one strokeId and question can have several rows.
     */
    @PrimaryKey(autoGenerate = true)
    public int NIHSSResultId;
    public String strokeId;

    public int NIHSSScore;
    public String NIHSSsection;
    public int NIHSSQuestionId;
    public String NIHSSanswer;

}
