/*
 * Builds summary text for a treatment-confirmation view from values held by StrokeSymptoms and
 * StrokeTime. getStrokesymptomsSelect checks each symptom flag in a fixed order and collects the
 * names of those that are set. getSymptomsString joins that list with addAnd. The time methods
 * join a StrokeTime time and date with " on ".
 */
package com.fg.mdp.sitiraj.stroke.sharepreferrent;

import java.util.ArrayList;

public class TreatmentSummaryConfirmation extends CaseID {


    public static ArrayList<String> getStrokesymptomsSelect() {
        // The order of the checks below sets the order of names in the list and in the joined
        // text.
        ArrayList<String> arrSymptom = new ArrayList<>();

        if(StrokeSymptoms.ReadRightNumbness()){
            arrSymptom.add("RightNumbness");
        }
        if (StrokeSymptoms.ReadLeftWeakness()) {
            arrSymptom.add("LeftWeakness");
        }

        if (StrokeSymptoms.ReadConsciousnessChange()) {
            arrSymptom.add("ConsciousnessChange");
        }
        if (StrokeSymptoms.ReadDizziness()) {
            arrSymptom.add("Dizziness");
        }
        if (StrokeSymptoms.ReadLanguageProblem()) {
            arrSymptom.add("LanguageProblem");
        }
        if (StrokeSymptoms.ReadLeftNumbness()) {
            arrSymptom.add("LeftNumbness");
        }
        if (StrokeSymptoms.ReadRightWeakness()) {
            arrSymptom.add("RightWeakness");

        }
        if (StrokeSymptoms.ReadOtherStrokeSymptom()) {
            arrSymptom.add("OtherStrokeSymptom");

        }
        if (StrokeSymptoms.ReadSpeechProblem()) {
            arrSymptom.add("SpeechProblem");

        }
        if (StrokeSymptoms.ReadVisualProblem()) {
            arrSymptom.add("VisualProblem");

        }

        // Empty when no symptom flag is set, and never null.
        return arrSymptom;

    }

    public static String getSymptomsString() {

        ArrayList<String> arrNew = getStrokesymptomsSelect();

        return addAnd(arrNew);

    }


    public String getLastSeenTime() {
        // Produces "<time> on <date>". The time is read before the date, and both come straight
        // from StrokeTime.
        return StrokeTime.ReadLastSeenNormalTime() + " on " + StrokeTime.ReadLastSeenNormalDate();
    }

    public String getArivalTime() {
        return StrokeTime.ReadLastSeenNormalTime() + " on " + StrokeTime.ReadLastSeenNormalDate();
    }


    // Joins the entries with " and " between them
    public static String addAnd(ArrayList<String> list) {
        // count tracks the position, so no separator is added after the last entry.
        int count = 0;
        String orText = "";
        for (String text : list
        ) {
            count++;
            orText += text;
            // For ["Dizziness","VisualProblem"], the first pass gives count 1 ≠ 2 and appends "
            // and ", and the second gives count 2 = 2 and appends nothing, so the result is
            // "Dizziness and VisualProblem". An empty list returns "".
            if(count!=list.size()){
                orText +=" and ";
            }
        }
        return orText;
    }
}
