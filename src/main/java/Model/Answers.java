/*
 * A serializable, mutable record of one answer: the section text, the answer text and the score,
 * all kept as strings.
 */
package Model;

import java.io.Serializable;

public class Answers implements Serializable{

    /**
     * The score is stored as text, so callers format it before building the record and parse it if
     * they need to compute with it.
     */
    private String txt_section,txt_answer,txt_score;

    public Answers(String txt_section,String txt_answer,String txt_score){
        this.txt_section = txt_section;
        this.txt_answer = txt_answer;
        this.txt_score = txt_score;
    }

    public String getTxt_score() {
        return txt_score;
    }

    public void setTxt_score(String txt_score) {
        this.txt_score = txt_score;
    }

    public String getTxt_answer() {
        return txt_answer;
    }

    public void setTxt_answer(String txt_answer) {
        this.txt_answer = txt_answer;
    }

    public String getTxt_section() {
        return txt_section;
    }

    public void setTxt_section(String txt_section) {
        this.txt_section = txt_section;
    }
}
