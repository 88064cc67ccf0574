/*
 * Puts a click listener on one shared record TextView, and the listener chooses a branch by the
 * name of the screen it was set up for. A constructor call stores the view in a static field, and
 * ScreenIsOnclick later reads that field through getBtnRecord, so a constructor call must come
 * first. Each screen name is a private String constant whose value is the same text as its name.
 * Because the view is static, it is shared across the whole process rather than held per instance.
 */
package com.fg.mdp.sitiraj.stroke.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mdp.core.system.systemInfo;

public class RecordButtonOnClick {

    /**
     * Static, so each new RecordButtonOnClick replaces the view for all callers; the most recently
     * constructed instance wins.
     */
    static TextView btnRecord;
    /**
     * Read once, when the class is first loaded, from systemInfo.getMainActivity(); if that
     * returns null at that moment, the field stays null.
     */
    private static Context context = systemInfo.getMainActivity();
    /**
     * Every switch label below uses one of these constants, so the string passed as screen must
     * match its text exactly, case included, since switch on String uses equals.
     */
    private static final String FirstScreen = "FirstScreen";
    private static final String DashboardMainScreen = "DashboardMainScreen";
    private static final String LoweringBloodPressureScreen = "LoweringBloodPressureScreen";
    private static final String MainBoardScreen = "MainBoardScreen";
    private static final String ThrombectomyScreen = "ThrombectomyScreen";
    private static final String IVTPAScreen = "IVTPAScreen";
    private static final String StrokeFastTrackScreen = "StrokeFastTrackScreen";
    private static final String CTACriteriaScreen = "CTACriteriaScreen";
    private static final String CTScanScreen = "CTScanScreen";
    private static final String TreatmentScreen = "TreatmentScreen";
    private static final String TreatmentSummaryAdmitScreen = "TreatmentSummaryAdmitScreen";
    private static final String StrokeNeurologistScreen = "StrokeNeurologistScreen";
    private static final String StrokeTypesScreen = "StrokeTypesScreen";
    private static final String StrokeSymptomsScreen = "StrokeSymptomsScreen";
    private static final String VitalSignScreen = "VitalSignScreen";
    private static final String LaboratoryScreen = "LaboratoryScreen";
    private static final String StrokeFastTrackWeightScreen = "StrokeFastTrackWeightScreen";
    private static final String TreatmentReasonScreen = "TreatmentReasonScreen";
    private static final String StrokeNeurologistExclusion = "StrokeNeurologistExclusion";
    private static final String BloodPressureMonitorScreen = "BloodPressureMonitorScreen";
    private static final String StrokeTimeScreen = "StrokeTimeScreen";
    private static final String AngiogramOperationStepsScreen2 = "AngiogramOperationStepsScreen2";
    private static final String MechanicalThrombectomyScreen = "MechanicalThrombectomyScreen";
    private static final String PatientInformationSheetScreen = "PatientInformationSheetScreen";
    private static final String TreatmentSummaryConfirmationScreen = "TreatmentSummaryConfirmationScreen";

    /**
     * Only stores the view in the static field; no listener is attached until ScreenIsOnclick
     * runs.
     */
    public RecordButtonOnClick(TextView i_btnRecord) {
        btnRecord = i_btnRecord;
    }

    /**
     * Returns null if no instance has been constructed yet, and ScreenIsOnclick would then throw a
     * NullPointerException.
     */
    public static TextView getBtnRecord() {
        return btnRecord;
    }

    /**
     * screen is final because the anonymous listener captures it and reads it later, when the
     * button is clicked, not when this method is called.
     */
    public static void ScreenIsOnclick(boolean onclick, final String screen) {


        // setOnClickListener replaces any earlier listener, so only the last ScreenIsOnclick call
        // decides which screen the button acts for.
        getBtnRecord().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch is picked on each click from the captured name; a null screen would
                // throw a NullPointerException at this switch when the button is clicked.
                switch (screen) {
                    case FirstScreen:
                        break;
                    case DashboardMainScreen:
                        break;
                    case LoweringBloodPressureScreen:
                        break;
                    case MainBoardScreen:
                        break;
                    case ThrombectomyScreen:
                        break;
                    case IVTPAScreen:
                        break;
                    case StrokeFastTrackScreen:
                        break;
                    case CTACriteriaScreen:
                        break;
                    case CTScanScreen:
                        break;
                    case TreatmentScreen:
                        break;
                    case TreatmentSummaryAdmitScreen:
                        break;
                    case StrokeNeurologistScreen:
                        break;
                    case StrokeTypesScreen:
                        break;
                    case StrokeSymptomsScreen:
                        break;
                    case VitalSignScreen:
                        break;
                    case LaboratoryScreen:
                        break;
                    case MechanicalThrombectomyScreen:
                        break;
                    case AngiogramOperationStepsScreen2:
                        break;
                    case StrokeTimeScreen:
                        break;
                    case BloodPressureMonitorScreen:
                        break;
                    case StrokeNeurologistExclusion:
                        break;
                    case TreatmentReasonScreen:
                        break;
                    case StrokeFastTrackWeightScreen:
                        break;
                    case PatientInformationSheetScreen:
                        break;
                    case TreatmentSummaryConfirmationScreen:
                        break;
                    // Any name that matches none of the constants lands here.
                    default:
                        break;
                }
            }
        });
    }
}
