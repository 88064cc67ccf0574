/*
 * A serializable result: a total score, a maximum score and the list of answers behind them. All
 * three can be replaced through the setters after construction.
 */
package Model;

import java.io.Serializable;
import java.util.ArrayList;

public class ResultForm implements Serializable {

    private ArrayList<Answers> AnswersTable = new ArrayList<Answers>();
    /**
     * Stored separately and never derived from AnswersTable here; whoever builds the result keeps
     * the totals consistent with the answers.
     */
    private double TotalScore,MaxScore;

    public ResultForm(double TotalScore,double MaxScore,ArrayList<Answers> AnswersTable){
        this.TotalScore = TotalScore;
        this.MaxScore = MaxScore;
        this.AnswersTable = AnswersTable;
    }

    public double getMaxScore() {
        return MaxScore;
    }

    public void setMaxScore(double maxScore) {
        MaxScore = maxScore;
    }

    public double getTotalScore() {
        return TotalScore;
    }

    public void setTotalScore(double totalScore) {
        TotalScore = totalScore;
    }

    public ArrayList<Answers> getAnswersTable() {
        return AnswersTable;
    }

    /**
     * Replaces the list reference only; the scores are not recalculated.
     */
    public void setAnswersTable(ArrayList<Answers> answersTable) {
        AnswersTable = answersTable;
    }
}
