/*
 * Room entity in its own table with the same columns as NeuQuestionSection1: a question id and
 * section name, a stroke id and an answered flag.
 */
package com.fg.mdp.sitiraj.stroke.database.Entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity
public class NeuQuestionSection2 {


        public int questionId;
        public String strokeId;

        @PrimaryKey(autoGenerate = true)
        public int questionSectionId;
        public String questionSectionName;
        public boolean anwserFlag;
}
