/*
 * Holds one answer option, filled through its setters by M_NIHSS.addData; every field stays 0 or
 * null until its setter runs.
 */
package com.fg.mdp.sitiraj.stroke.variable;

public class NIHSSAnswer {
    private int AnswerId;
    private int QuestionId;
    private String Name;
    /**
     * A String rather than an int, so that non-numeric scores such as "UN" fit.
     */
    private String Score;

    public int getAnswerId() {
        return AnswerId;
    }

    public int getQuestionId() {
        return QuestionId;
    }

    public String getName() {
        return Name;
    }

    public String getScore() {
        return Score;
    }


    public void setAnswerId(int answerId) {
        AnswerId = answerId;
    }

    public void setQuestionId(int questionId) {
        QuestionId = questionId;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setScore(String score) {
        Score = score;
    }
}
