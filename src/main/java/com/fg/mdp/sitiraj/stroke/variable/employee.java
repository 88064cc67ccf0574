/*
 * Process-wide static fields that record, for each named screen, a person's name, MD number and
 * SAP number, plus a few patient and step values. The class has no methods, so any code can read
 * or overwrite these fields directly. A value written by one screen stays visible to every other
 * screen until it is overwritten or the process ends.
 */
package com.fg.mdp.sitiraj.stroke.variable;

public class employee {

    /**
     * Each screen has its own name slot, so writing one screen's field leaves the others
     * unchanged. Every field starts as an empty string rather than null, so equals and string
     * concatenation on them work before anything has been assigned.
     */
    public static String name_AngiogramOperationStepsScreen2_Groin = "", name_AngiogramOperationStepsScreen2_Anesthetic = "", name_CTACriteriaScreen = "", name_CTScanScreen2 = "", name_DashboardMainScreen = "", name_FirstScreen = "", name_IVTPAScreen_doctor = "", name_IVTPAScreen_nurse = "", name_LaboratoryScreen = "", name_LoweringBloodPressureScreen3 = "", name_MainBoardScreen = "", name_MechanicalThrombectomyScreen = "", name_PatientInformationSheetScreen = "", name_StrokeFastTrackScreen = "", name_StrokeFastTrackWeightScreen = "", name_StrokeNeurologistExclusion2 = "", name_StrokeNeurologistScreen = "", name_StrokeSymptomsScreen = "", name_StrokeTimeScreen = "", name_StrokeTypesScreen3 = "", name_ThrombectomyScreen2 = "", name_TreatmentSummaryScreen2 = "", name_VitalSignScreen = "", name_TreatmentScreen2 = "";
    /**
     * Uses the same screen suffixes as the name fields, so one screen's name, MD number and SAP
     * number share a suffix, for example _VitalSignScreen.
     */
    public static String MDNumber_AngiogramOperationStepsScreen2_Groin = "", MDNumber_AngiogramOperationStepsScreen2_Anesthetic = "", MDNumber_CTACriteriaScreen = "", MDNumber_CTScanScreen2 = "", MDNumber_DashboardMainScreen = "", MDNumber_FirstScreen = "", MDNumber_IVTPAScreen_doctor = "", MDNumber_IVTPAScreen_nurse = "", MDNumber_LaboratoryScreen = "", MDNumber_LoweringBloodPressureScreen3 = "", MDNumber_MainBoardScreen = "", MDNumber_MechanicalThrombectomyScreen = "", MDNumber_PatientInformationSheetScreen = "", MDNumber_StrokeFastTrackScreen = "", MDNumber_StrokeFastTrackWeightScreen = "", MDNumber_StrokeNeurologistExclusion2 = "", MDNumber_StrokeNeurologistScreen = "", MDNumber_StrokeSymptomsScreen = "", MDNumber_StrokeTimeScreen = "", MDNumber_StrokeTypesScreen3 = "", MDNumber_ThrombectomyScreen2 = "", MDNumber_TreatmentSummaryScreen2 = "", MDNumber_VitalSignScreen = "", MDNumber_TreatmentScreen2 = "";
    public static String SapNo_AngiogramOperationStepsScreen2_Groin = "", SapNo_AngiogramOperationStepsScreen2_Anesthetic = "", SapNo_CTACriteriaScreen = "", SapNo_CTScanScreen2 = "", SapNo_DashboardMainScreen = "", SapNo_FirstScreen = "", SapNo_IVTPAScreen_doctor = "", SapNo_IVTPAScreen_nurse = "", SapNo_LaboratoryScreen = "", SapNo_LoweringBloodPressureScreen3 = "", SapNo_MainBoardScreen = "", SapNo_MechanicalThrombectomyScreen = "", SapNo_PatientInformationSheetScreen = "", SapNo_StrokeFastTrackScreen = "", SapNo_StrokeFastTrackWeightScreen = "", SapNo_StrokeNeurologistExclusion2 = "", SapNo_StrokeNeurologistScreen = "", SapNo_StrokeSymptomsScreen = "", SapNo_StrokeTimeScreen = "", SapNo_StrokeTypesScreen3 = "", SapNo_ThrombectomyScreen2 = "", SapNo_TreatmentSummaryScreen2 = "", SapNo_VitalSignScreen = "", SapNo_TreatmentScreen2 = "";
    /**
     * An int starting at 0, unlike the screen strings around it.
     */
    public static int ia_AngiogramOperationStepsScreen2 = 0;

    public static String time_TreatmentSummaryScreen2 = "";
    /**
     * The time is held as text while the ward is an int starting at 0; the patient age below
     * likewise starts at 0.
     */
    public static int ward_TreatmentSummaryScreen2 = 0;

    public static String name_patientInfo2 = "";
    public static String gender_patientInfo2 = "";
    public static int age_patientInfo2 = 0;

    /**
     * A single shared int starting at 0; nothing in this class changes it.
     */
    public static int step_id = 0;
}
