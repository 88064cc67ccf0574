/*
 * Holds a fixed catalogue of 63 answer options for 15 numbered questions in one static list.
 * initialData builds each option through addData, and getArrAnswer returns that same list object.
 * Any change made through the returned list is therefore seen by every other user of this class.
 */
package com.fg.mdp.sitiraj.stroke.variable;

import java.util.ArrayList;

public class M_NIHSS {
    /**
     * Shared by the whole process and starts empty. It stays empty until initialData runs, and
     * nothing here removes entries, so each further call to initialData appends another full copy
     * of all 63 options.
     */
    public static ArrayList<NIHSSAnswer> arrAnswer = new ArrayList<>();

    /**
     * Wraps the four values in a new NIHSSAnswer and appends it, so the list keeps insertion
     * order; the score is stored as text, not as a number.
     */
    public static void addData(int _answerId, int _questionId, String _name, String _score) {
        NIHSSAnswer M = new NIHSSAnswer();
        M.setAnswerId(_answerId);
        M.setQuestionId(_questionId);
        M.setName(_name);
        M.setScore(_score);
        arrAnswer.add(M);

    }

    /**
     * Returns the live list, not a copy.
     */
    public static ArrayList<NIHSSAnswer> getArrAnswer() {
        return arrAnswer;
    }

    /**
     * Answer ids run from 1 to 63 in order and are unique across all questions, while question ids
     * 1 to 15 group them; for example, question 7 owns ids 22 to 27.
     */
    public static void initialData() {

        addData(1, 1, "Alert","0");
        addData(2, 1, "Sleepliness","1");
        addData(3, 1, "Stupor","2");
        addData(4, 1, "Coma","3");

        addData(5, 2, "Answers both question","0");
        addData(6, 2, "Answers only one question","1");
        addData(7, 2, "Answers neither question","2");

        addData(8, 3, "Performs both task","0");
        addData(9, 3, "Performs only one task","1");
        addData(10, 3, "Performs neither task","2");

        addData(11, 4, "Normal","0");
        addData(12, 4, "Partial gaze palsy","1");
        addData(13, 4, "Total gaze","2");

        addData(14, 5, "Alert","0");
        addData(15, 5, "Alert","1");
        addData(16, 5, "Alert","2");
        addData(17, 5, "Alert","3");

        addData(18, 6, "Alert","0");
        addData(19, 6, "Alert","1");
        addData(20, 6, "Alert","2");
        addData(21, 6, "Alert","3");

        addData(22, 7, "Alert","0");
        addData(23, 7, "Alert","1");
        addData(24, 7, "Alert","2");
        addData(25, 7, "Alert","3");
        addData(26, 7, "Alert","4");
        // Questions 7 to 11 and 14 include the score text "UN" instead of a digit, and
        // Integer.parseInt throws NumberFormatException on that value.
        addData(27, 7, "Alert","UN");

        addData(28, 8,  "Alert","0");
        addData(29, 8,  "Alert","1");
        addData(30, 8,  "Alert","2");
        addData(31, 8,  "Alert","3");
        addData(32, 8,  "Alert","4");
        addData(33, 8,  "Alert","UN");

        addData(34, 9,  "Alert","0");
        addData(35, 9,  "Alert","1");
        addData(36, 9,  "Alert","2");
        addData(37, 9,  "Alert","3");
        addData(38, 9,  "Alert","4");
        addData(39, 9,  "Alert","UN");

        addData(40, 10, "Alert","0");
        addData(41, 10, "Alert","1");
        addData(42, 10, "Alert","2");
        addData(43, 10, "Alert","3");
        addData(44, 10, "Alert","4");
        addData(45, 10, "Alert","UN");

        addData(46, 11, "Alert","0");
        addData(47, 11, "Alert","1");
        addData(48, 11, "Alert","2");
        addData(49, 11, "Alert","UN");

        addData(50, 12, "Alert","0");
        addData(51, 12, "Alert","1");
        addData(52, 12, "Alert","2");

        addData(53, 13, "Alert","0");
        addData(54, 13, "Alert","1");
        addData(55, 13, "Alert","2");
        addData(56, 13, "Alert","3");

        addData(57, 14, "Alert","0");
        addData(58, 14, "Alert","1");
        addData(59, 14, "Alert","2");
        addData(60, 14, "Alert","UN");

        addData(61, 15, "Alert","0");
        addData(62, 15, "Alert","1");
        addData(63, 15, "Alert","2");
    }

}
