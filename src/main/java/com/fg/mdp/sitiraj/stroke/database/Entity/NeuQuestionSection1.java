/*
 * Room entity whose rows mark, for a stroke id, whether a question given by id and section name
 * was answered.
 */
package com.fg.mdp.sitiraj.stroke.database.Entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity
public class NeuQuestionSection1 {

    public int questionId;
    public String strokeId;

    /**
     * The key is questionSectionId, not questionId, so one question can appear in many rows.
     */
    @PrimaryKey(autoGenerate = true)
    public int questionSectionId;
    public String questionSectionName;
    public boolean anwserFlag;
}
