/*
 * Gathers the data of one stroke case, step by step, into JSON fragments and keeps the whole case
 * as one JSON document on file. Each public step method reads that step's rows from AppDatabase
 * for the current case id (CaseID.ReadStrokeID). It builds a fragment with client_time,
 * authority_id, stepid and sap_id plus the step's own fields, and stores it in a field of the
 * shared singleton. Most steps then call appendSeqno with the step's key and then json(), which
 * merges every stored fragment under its key, adds the seqno list and writes the result to a file
 * named by the case id. Fragments, seqno and isAdd live on the one instance from getInstance until
 * clearInstance, clearSeqno or clearJobJson resets them.
 */
package com.fg.mdp.sitiraj.stroke.api;

import Model.Answers;

import android.annotation.SuppressLint;
import android.util.Log;

import com.fg.mdp.sitiraj.stroke.MainActivity;
import com.fg.mdp.sitiraj.stroke.database.AppDatabase;
import com.fg.mdp.sitiraj.stroke.database.Entity.Angiogram;
import com.fg.mdp.sitiraj.stroke.database.Entity.CTAcriteria;
import com.fg.mdp.sitiraj.stroke.database.Entity.CTscan;
import com.fg.mdp.sitiraj.stroke.database.Entity.Lab;
import com.fg.mdp.sitiraj.stroke.database.Entity.MecanicalThrombectomy;
import com.fg.mdp.sitiraj.stroke.database.Entity.PatientInformation;
import com.fg.mdp.sitiraj.stroke.database.Entity.PatientInvestigation;
import com.fg.mdp.sitiraj.stroke.database.Entity.PatientProfile;
import com.fg.mdp.sitiraj.stroke.database.Entity.SapNumberTable;
import com.fg.mdp.sitiraj.stroke.database.Entity.StrokeSymtoms;
import com.fg.mdp.sitiraj.stroke.database.Entity.StrokeTypes;
import com.fg.mdp.sitiraj.stroke.database.Entity.SymtomsList;
import com.fg.mdp.sitiraj.stroke.database.Entity.VitalSign;
import com.fg.mdp.sitiraj.stroke.database.Entity.ivTPA;
import com.fg.mdp.sitiraj.stroke.model.criteria;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;
import com.fg.mdp.sitiraj.stroke.util.DateFunction;
import com.fg.mdp.sitiraj.stroke.util.FileManage;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.fg.mdp.sitiraj.stroke.util.PhotoUtil;
import com.fg.mdp.sitiraj.stroke.util.TimeUtil;
import com.fg.mdp.sitiraj.stroke.util.authen;
import com.fg.mdp.sitiraj.stroke.util.patient;
import com.fg.mdp.sitiraj.stroke.variable.M_NIHSS;
import com.fg.mdp.sitiraj.stroke.variable.NIHSSAnswer;
import com.fg.mdp.sitiraj.stroke.variable.employee;
import com.mdp.core.system.systemInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one fragment per case step plus the merged document, and rebuilds that document each time
 * a step is recorded. Callers get it through getInstance; the step methods, json() and appendSeqno
 * all share the same fields, so the file always reflects every fragment stored so far on this
 * instance.
 */
public class JsonAPI {
    /**
     * Created lazily by getInstance. clearInstance sets it back to null, so the next getInstance
     * returns a fresh object with every fragment null and an empty seqno.
     */
    private static JsonAPI instance = null;
    /**
     * Each step method replaces its own field with a newly built object rather than editing the
     * old one, and each field is null until its step has run. json() puts each under its TAG_ key;
     * JSONObject.put with a null value leaves the key out, so steps not yet recorded do not appear
     * in the file.
     */
    private JSONObject jobJson, jobGetCriteria, jobGenStrokeId, jobCheckdevice, jobLogin, jobPatientInfo, jobPatientInfo2, jobPatientPic, jobSymptoms, jobSymptomsTime, jobSymptomsTimeAct
            , jobBloodDrawnTime, jobGlucose, jobEkg, jobBodyWeight, jobTpaCriteria, jobNihss, jobRecordInfoSheet, jobCtScan
            , jobStrokeType, jobTreatmentTpa, jobNicardipine1, jobNicardipine2, jobRecordNicardipine, jobIvTpa, jobTpaPushTime
            , jobCtaCriteria, jobCtaTime, jobCriteriaForThrombectomy, jobThrombectomyDecision, jobAngiogramAnestheticTimestamp
            , jobAngiogramGroinPuncture, jobPositiveAngiogramTimestamp, jobAngiogramRecanalizationTimestamp, jobAngiogramIATimestamp, jobEndTheProcedureTimestamp
            , jobDocumentSignedNext, jobVitalSignTime, jobVitalSignResult, jobCtResult, jobLabResult, jobAngiogramNext
            , jobSymptomsTimeNeuro, jobTreatmentSummary, jobConsentSigned, jobTreatmentSummaryStrokeUnit;
    /**
     * Set only by nihssScores, which fills it with two entries whose fields are all -99.
     */
    private JSONArray jarNihssScores;
    /**
     * Comma-separated step keys in the order their methods first called appendSeqno, e.g.
     * "login,patient_info". json() writes it under the "seqno" key. It starts as an empty string,
     * and clearSeqno empties it again.
     */
    private String seqno="";
    private final String TAG_json = "json";

    /**
     * json() uses these string values as the keys of the merged document. Each step method passes
     * the same text literally to appendSeqno and to Log.d, so a changed value here has to be
     * changed in the matching step method too, or the seqno entry and the document key will
     * differ.
     */
    private final String TAG_seqno = "seqno";
    private final String TAG_sfte009 = "genstrokeid";
    private final String TAG_sfte010 = "checkdevice";
    private final String TAG_sfte012 = "login";



    /**
     * The key text is what ties a fragment to its place in the merged document; the numbered field
     * names are not written anywhere.
     */
    private final String TAG_sfte013 = "patient_info";
    private final String TAG_sfte014 = "patient_info2";
    private final String TAG_sfte015 = "patient_pic";
    private final String TAG_sfte016 = "symptoms";
    private final String TAG_sfte017 = "symptoms_time";
    private final String TAG_sfte018 = "symptoms_time_act";
    private final String TAG_sfte019 = "blood_drawn_time";
    private final String TAG_sfte020 = "glucose";
    private final String TAG_sfte021 = "ekg";
    private final String TAG_sfte022 = "body_weight";
    private final String TAG_sfte023 = "getCriteria";

    /**
     * Keys from here on follow the same rule: json() writes the value, and the step method repeats
     * the text in its appendSeqno call.
     */
    private final String TAG_sfte024 = "tpa_criteria_neuro";
    private final String TAG_sfte025 = "nihss";
    private final String TAG_sfte026 = "patient_info_sheet";
    private final String TAG_sfte027 = "ct_scan";
    private final String TAG_sfte028 = "stroke_type";
    private final String TAG_sfte029 = "treatment";
    private final String TAG_sfte030_1 = "nicardipine_1";
    private final String TAG_sfte030_2 = "nicardipine_2";
    private final String TAG_sfte031 = "record_nicardipine";
    private final String TAG_sfte032 = "iv_tpa";
    private final String TAG_sfte033 = "tpa_push_time";
    private final String TAG_sfte034 = "cta_criteria";
    private final String TAG_sfte035 = "cta_time";
    private final String TAG_sfte037 = "criteria_for_thrombectomy";
    private final String TAG_sfte038 = "thrombectomy_decision";
    private final String TAG_sfte040 = "angiogram_anesthetic_timestamp";
    private final String TAG_sfte041 = "angiogram_groin_puncture";
    private final String TAG_sfte042 = "positive_angiogram_timestamp";
    private final String TAG_sfte043 = "angiogram_recanalization_timestamp";
    private final String TAG_sfte044 = "angiogram_ia_timestamp";
    private final String TAG_sfte045 = "angiogram_end_procedure_timestamp";
    private final String TAG_sfte046 = "document_signed_next";
    private final String TAG_sfte047 = "vital_sign_time";
    private final String TAG_sfte048 = "vital_sign_result";
    private final String TAG_sfte049 = "ct_result";
    private final String TAG_sfte050 = "lab_result";
    private final String TAG_sfte051 = "angiogram_next";
    private final String TAG_sfte052 = "symptoms_time_neuro";
    private final String TAG_sfte053 = "treatment_summary";
    private final String TAG_sfte054 = "consent_signed";
    private final String TAG_sfte055 = "treatment_summary_strokeunit";
    /**
     * True once seqno holds at least one name; appendSeqno reads it to decide whether a comma goes
     * first, and clearSeqno resets it to false. The symptom methods declare local variables with
     * the same name, which shadow this field inside their loops and never change it.
     */
    boolean isAdd = false;
    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call until clearInstance drops it.
     */
    public static JsonAPI getInstance() {
        if (instance == null) {
            instance = new JsonAPI();
        }
        return instance;
    }

    /**
     * Returns the document last built by json(). jobJson is null before the first successful
     * json() and after clearJobJson, and calling toString on it then throws NullPointerException.
     */
    public String getJobJsonString() {
        return jobJson.toString();
    }

    /**
     * Drops only the static reference. A caller that still holds the old object, or a Runnable
     * already handed to runOnLogicThread (which refers to it through JsonAPI.this), keeps reading
     * and writing the old object's fields.
     */
    public void clearInstance() {
        instance = null;
    }

    /**
     * Rebuilds the whole case document from the current fragments, writes it to the case file and
     * logs it. Almost every step method ends here, so each recorded step rewrites the full
     * document from all fragments rather than adding only its own part.
     */
    public void json() {
        try {
            // A new object is built on each call. Right after login, for example, only seqno,
            // login and any fragments already stored are present, because every null fragment is
            // skipped by put.
            JSONObject jobj = new JSONObject();
            jobj.put(TAG_seqno, seqno);
            jobj.put(TAG_sfte009, jobGenStrokeId);
            jobj.put(TAG_sfte010, jobCheckdevice);
            jobj.put(TAG_sfte012, jobLogin);
            jobj.put(TAG_sfte013, jobPatientInfo);
            jobj.put(TAG_sfte014, jobPatientInfo2);
            jobj.put(TAG_sfte015, jobPatientPic);
            jobj.put(TAG_sfte016, jobSymptoms);
            jobj.put(TAG_sfte017, jobSymptomsTime);
            jobj.put(TAG_sfte018, jobSymptomsTimeAct);
            // Keys are put in this fixed list; a step's position here does not depend on when its
            // method ran.
            jobj.put(TAG_sfte035, jobCtaTime);

            jobj.put(TAG_sfte054, jobConsentSigned);

            jobj.put(TAG_sfte019, jobBloodDrawnTime);
            jobj.put(TAG_sfte020, jobGlucose);
            jobj.put(TAG_sfte021, jobEkg);
            jobj.put(TAG_sfte022, jobBodyWeight);

            jobj.put(TAG_sfte052, jobSymptomsTimeNeuro);

            jobj.put(TAG_sfte023, jobGetCriteria);
            jobj.put(TAG_sfte024, jobTpaCriteria);
            jobj.put(TAG_sfte025, jobNihss);
            jobj.put(TAG_sfte026, jobRecordInfoSheet);
            jobj.put(TAG_sfte027, jobCtScan);
            jobj.put(TAG_sfte028, jobStrokeType);
            jobj.put(TAG_sfte029, jobTreatmentTpa);
            jobj.put(TAG_sfte030_1, jobNicardipine1);
            jobj.put(TAG_sfte030_2, jobNicardipine2);
            jobj.put(TAG_sfte031, jobRecordNicardipine);

            jobj.put(TAG_sfte032, jobIvTpa);
            jobj.put(TAG_sfte033, jobTpaPushTime);

            jobj.put(TAG_sfte034, jobCtaCriteria);
            jobj.put(TAG_sfte037, jobCriteriaForThrombectomy);
            jobj.put(TAG_sfte038, jobThrombectomyDecision);
            jobj.put(TAG_sfte040, jobAngiogramAnestheticTimestamp);
            jobj.put(TAG_sfte041, jobAngiogramGroinPuncture);
            jobj.put(TAG_sfte042, jobPositiveAngiogramTimestamp);
            jobj.put(TAG_sfte043, jobAngiogramRecanalizationTimestamp);
            jobj.put(TAG_sfte044, jobAngiogramIATimestamp);
            jobj.put(TAG_sfte045, jobEndTheProcedureTimestamp);

            jobj.put(TAG_sfte046, jobDocumentSignedNext);

            jobj.put(TAG_sfte047, jobVitalSignTime);
            jobj.put(TAG_sfte048, jobVitalSignResult);
            jobj.put(TAG_sfte049, jobCtResult);
            jobj.put(TAG_sfte050, jobLabResult);
            jobj.put(TAG_sfte051, jobAngiogramNext);
            jobj.put(TAG_sfte053, jobTreatmentSummary);
            jobj.put(TAG_sfte055, jobTreatmentSummaryStrokeUnit);
            // Re-parses the text, so jobJson is a tree of new objects built from the string and is
            // not the same JSONObject instances as the fragment fields.
            jobJson = new JSONObject(String.valueOf(jobj));

            // The name comes from the case id at the moment json() runs, so which file is written
            // depends on the current case id then, not on the case that was current when the step
            // method was called.
            String filename = CaseID.ReadStrokeID();
            FileManage.writeFile(jobJson.toString(), filename);

        } catch (JSONException e) {
            // On a JSONException, jobJson keeps its previous value and writeFile is not reached,
            // yet the logging below still runs on that previous value.
            e.printStackTrace();
        }
        // Logcat truncates long lines, so the JSON is logged in chunks
        Log.d("json", " +++++++++++++++++++++++++++++++++++++++++++++++++++++ ");
        // First pass logs fixed 1000-character slices. For a 2500-character document i runs from 0
        // to 2, giving 0–1000, 1000–2000 and 2000–2500; for exactly 2000 characters the third
        // slice is substring(2000, 2000) and logs an empty line.
        int maxLogSize = 1000;
        for(int i = 0; i <= jobJson.toString().length() / maxLogSize; i++) {
            int start = i * maxLogSize;
            int end = (i+1) * maxLogSize;
            // Clamps the last slice at the text length so substring never reads past the end.
            end = end > jobJson.toString().length() ? jobJson.toString().length() : end;
            Log.d("json", jobJson.toString().substring(start, end));
        }
        Log.d("json", " ------------------------------------------------------ ");
        // Second pass logs the same text again, this time in 1024-character slices, between the
        // dashed and crossed marker lines.
        String MethodResult = jobJson.toString();
        final int LOGCAT_LIMIT = 1024;
        int index = 0;

        // The do-while always runs at least once, so an empty string still logs one empty slice.
        // For 2500 characters it logs 0–1024, 1024–2048 and 2048–2500, and stops when index
        // reaches 3072.
        do {
            if (index + LOGCAT_LIMIT < MethodResult.length()) {

                Log.d("json", MethodResult.substring(index, index + LOGCAT_LIMIT));
            } else {
                Log.d("json", MethodResult.substring(index, MethodResult.length()));
            }

            index += LOGCAT_LIMIT;
        } while (index < MethodResult.length());
        Log.d("json", " xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx ");

    }

    /**
     * Stores the stroke-id fragment: the local case id, the given time, the main board screen's
     * sap number, and empty authority_id and strokeid. Unlike the other steps it calls json()
     * without appendSeqno, so "genstrokeid" never appears in seqno even though the fragment is
     * written.
     */
    public void genstrokeid(final AppDatabase mDb,final Date time) {
        // The fragment is built inside the Runnable passed to systemInfo.runOnLogicThread, so
        // CaseID.ReadStrokeID is read when the Runnable runs, not when genstrokeid is called.
        systemInfo.runOnLogicThread(new Runnable() {
            @SuppressLint("LongLogTag")
            @Override
            public void run() {
                JSONObject job = new JSONObject();
                try {

                    // stroke_mobile_id is the case id string exactly as CaseID returns it.
                    job.put("stroke_mobile_id", CaseID.ReadStrokeID());
                    job.put("client_time", DateFunction.convertDatetoStringForJsonAPI(time));
                    job.put("authority_id", "");
                    job.put("sap_id", employee.SapNo_MainBoardScreen);
                    job.put("strokeid", "");
                    JsonAPI.this.jobGenStrokeId = job;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("genstrokeid", JsonAPI.this.jobGenStrokeId.toString());
                json();
            }
        });
    }

    /**
     * Reads the CTA criteria row for the case and sends its CTACriteriaById as sap_id with an
     * empty client_time and stepid 1.
     */
    public void checkdevice(final AppDatabase mDb) {
        systemInfo.runOnLogicThread(new Runnable() {
            @SuppressLint("LongLogTag")
            @Override
            public void run() {
                // This DAO method takes an int, so the case id is parsed here. A case id that is
                // not integer text makes Integer.parseInt throw NumberFormatException, which the
                // JSONException handler below does not catch.
                CTAcriteria ct = mDb.CTAcriteriaModel().loadCTACriteriaById(Integer.parseInt(CaseID.ReadStrokeID()));
                JSONObject job = new JSONObject();
                try {
                    job.put("client_time", "");
                    job.put("sap_id", ct.CTACriteriaById);
                    job.put("stepid", 1);
                    JsonAPI.this.jobCheckdevice = job;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("checkdevice", JsonAPI.this.jobCheckdevice.toString());
                appendSeqno("checkdevice");
                json();
            }
        });
    }

    /**
     * Sends the login step with the given time and the sap number from the SapNumberTable row that
     * loadSapNumberTableMaxId returns.
     */
    public void login(final AppDatabase mDb, final Date time) {
        systemInfo.runOnLogicThread(new Runnable() {
            @SuppressLint("LongLogTag")
            @Override
            public void run() {
                SapNumberTable sap = mDb.SapNumberTableModel().loadSapNumberTableMaxId();
                JSONObject job = new JSONObject();
                try {
                    job.put("client_time", DateFunction.convertDatetoStringForJsonAPI(time));
                    // The "" + concatenation sends sapNumber as a JSON string whatever its field
                    // type, e.g. 12345 becomes "12345".
                    job.put("sap_id", "" + sap.sapNumber);
                    job.put("stepid", 1);
                    JsonAPI.this.jobLogin = job;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("login", JsonAPI.this.jobLogin.toString());
                appendSeqno("login");
                json();
            }
        });
    }



    /**
     * Step 10 patient identifier. client_time is the stored arrival time of the profile rather
     * than the current time, so resending this step keeps the same timestamp.
     */
    public void patientInfo(final AppDatabase mDb) {
        systemInfo.runOnLogicThread(new Runnable() {
            @SuppressLint("LongLogTag")
            @Override
            public void run() {
                PatientProfile patientProfile = mDb.PatientProfileModel().loadPatientProfilebyStrokeId(CaseID.ReadStrokeID());
                JSONObject job = new JSONObject();
                try {
                    job.put("client_time", DateFunction.convertDatetoStringForJsonAPI(patientProfile.arrivalTime));
                    job.put("authority_id", "");
                    job.put("stepid", 10);
                    // A null hn counts as empty. With an hn, citizen_id goes as "" and hn as
                    // given; otherwise a non-empty citizen id goes as a number with hn "". When
                    // both are empty neither key is put, and the fragment has only client_time,
                    // authority_id, stepid, passport_number and sap_id.
                    String hn = patient.getHn() == null ? "" : patient.getHn();
                    if (!hn.equals("")) {
                        job.put("citizen_id", "");
                        job.put("hn", patient.getHn());
                    } else {
                        String citizenid = patient.getCitizenid() == null ? "" : patient.getCitizenid();
                        if (!citizenid.equals("")) {
                            // citizen_id is sent as a number. Long.parseLong throws
                            // NumberFormatException for non-digits or anything beyond the long
                            // range, and the JSONException handler does not catch it.
                            job.put("citizen_id", Long.parseLong(patient.getCitizenid()));
                            job.put("hn", "");
                        }
                    }
                    // passport_number is always sent empty, whichever identifier was chosen above.
                    job.put("passport_number", "");
                    job.put("sap_id", "" + employee.SapNo_FirstScreen);
                    JsonAPI.this.jobPatientInfo = job;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("patient_info", JsonAPI.this.jobPatientInfo.toString());
                appendSeqno("patient_info");
                json();
            }
        });
    }

    /**
     * Second step-10 fragment: name, age and sex from the values the patient info screen left in
     * employee, the arrival time as client_time, and sap_id from the case's StrokeSymtoms row.
     */
    public void patientInfo2(final AppDatabase mDb) {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                // Arrival time comes from loadArrivalTime, a different DAO call than the one
                // patientInfo uses, though both feed client_time the same way.
                PatientProfile patientProfile = mDb.PatientProfileModel().loadArrivalTime(CaseID.ReadStrokeID());
                StrokeSymtoms strokeSymtoms = mDb.StrokeSymtomsModel().loadStrokeSymtomsById(CaseID.ReadStrokeID());
                JSONObject job = new JSONObject();
                try {
                    job.put("client_time", DateFunction.convertDatetoStringForJsonAPI(patientProfile.arrivalTime));
                    job.put("authority_id", "");
                    job.put("stepid", 10);
                    job.put("age", employee.age_patientInfo2);
                    job.put("name", employee.name_patientInfo2);
                    // Exact, case-sensitive labels only: "Male" gives M, "Female" gives F,
                    // anything else, e.g. "male" or "", gives O. gender_patientInfo2 must not be
                    // null, because equals is called on it.
                    if (employee.gender_patientInfo2.equals("Male")) {
                        job.put("sex", "M");
                    } else if (employee.gender_patientInfo2.equals("Female")) {
                        job.put("sex", "F");
                    } else {
                        job.put("sex", "O");
                    }
                    // sap_id is the symptoms recorder's id, so this fragment carries that person
                    // rather than the first screen's sap number.
                    job.put("sap_id", "" + strokeSymtoms.symtomsById);

                    JsonAPI.this.jobPatientInfo2 = job;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("patient_info2", JsonAPI.this.jobPatientInfo2.toString());
                appendSeqno("patient_info2");
                json();
            }
        });
    }

    /**
     * Stores the photo fragment with the image at patientProfile.photoPath encoded by PhotoUtil.
     * It neither logs, calls appendSeqno nor calls json(), so the fragment reaches the file only
     * when json() next runs, and "patient_pic" is not added to seqno here.
     */
    public void patientPic(final AppDatabase mDb) {
        systemInfo.runOnLogicThread(new Runnable() {
            @SuppressLint("LongLogTag")
            @Override
            public void run() {
                try {
                    PatientProfile patientProfile = mDb.PatientProfileModel().loadPatientProfilebyStrokeId(CaseID.ReadStrokeID());
                    JSONObject job = new JSONObject();
                    // client_time is the moment the Runnable runs, not the time the photo was
                    // taken.
                    job.put("client_time", DateFunction.convertDatetoStringForJsonAPI(Calendar.getInstance().getTime()));
                    job.put("authority_id", "");
                    job.put("stepid", 1);
                    job.put("sap_id", employee.SapNo_FirstScreen);
                    job.put("pic_base64", PhotoUtil.convertBitmapToBase64TypeFile(patientProfile.photoPath));
                    JsonAPI.this.jobPatientPic = job;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Step 30: turns the case's selected symptom rows into a pipe-separated id list, with the
     * free-text reason of symptom 10 and sap_id from the StrokeSymtoms row.
     */
    public void symptoms(final AppDatabase mDb,final Date time) {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                StrokeSymtoms strokeSymtoms = mDb.StrokeSymtomsModel().loadStrokeSymtomsById(CaseID.ReadStrokeID());
                String strSymtom="";
                String reason="";
                // All symptom rows of the case are loaded; the loop below decides which of them
                // count.
                List<SymtomsList> lstSymtoms = mDb.SymtomsListModel().loadSymtomsListId(CaseID.ReadStrokeID());
                Logging.LogDebug("SymtomsTime "," symtomsList len : "+lstSymtoms.size());

                // Only rows with index 0 to 9 are looked at, e.g. with 20 rows, rows 10 to 19 are
                // skipped whatever their flags.
                int i=0;
                // One seen-flag per symptom id 1 to 10, so a second selected row with the same id
                // is not appended again.
                Boolean is1 = false, is2 = false, is3 = false, is4 = false, is5 = false, is6 = false, is7 = false, is8 = false, is9 = false, is10 = false;
                // Local isAdd shadows the field used by appendSeqno. The switch's default case
                // leaves it as the previous row set it, so a selected row whose id is outside 1 to
                // 10 follows that previous decision.
                boolean isAdd = false;
                for (SymtomsList symtomsList_result : lstSymtoms)
                {
                    if(i<10) {
                        Log.d("SymtomsTime x", "Init strokeId : " + symtomsList_result.strokeId + " symtomsId : " + symtomsList_result.symtomsId + " flag : " + symtomsList_result.onclickFlag + " Name : " + symtomsList_result.symtomsName + " Reason : " + symtomsList_result.otherReason);
                        // Rows whose onclickFlag is false are passed over without changing isAdd
                        // or any seen-flag.
                        if (symtomsList_result.onclickFlag) {
                            // each symptom id is added only once
                            switch (symtomsList_result.symtomsId) {
                                case 1:
                                    if(!is1) {
                                        is1 = true;
                                        isAdd=true;
                                    }else {
                                        isAdd=false;
                                    }
                                    break;
                                case 2:
                                    if(!is2) {
                                        is2 = true;
                                        isAdd=true;
                                    }else {
                                        isAdd=false;
                                    }
                                    break;
                                case 3:
                                    if(!is3) {
                                        is3 = true;
                                        isAdd=true;
                                    } else {
                                        isAdd=false;
                                    }

                                    break;
                                case 4:
                                    if(!is4) {
                                        is4 = true;
                                        isAdd=true;
                                    } else {
                                        isAdd=false;
                                    }

                                    break;
                                case 5:
                                    if(!is5) {
                                        is5 = true;
                                        isAdd=true;
                                    } else {
                                        isAdd=false;
                                    }
                                    break;
                                case 6:
                                    if(!is6) {
                                        is6 = true;
                                        isAdd=true;
                                    } else {
                                        isAdd=false;
                                    }
                                    break;
                                case 7:
                                    if(!is7) {
                                        is7 = true;
                                        isAdd=true;
                                    } else {
                                        isAdd=false;
                                    }
                                    break;
                                case 8:
                                    if(!is8) {
                                        is8 = true;
                                        isAdd=true;
                                    } else {
                                        isAdd=false;
                                    }

                                    break;
                                case 9:
                                    if(!is9) {
                                        is9 = true;
                                        isAdd=true;
                                    } else {
                                        isAdd=false;
                                    }
                                    break;
                                case 10:
                                    if(!is10) {
                                        is10 = true;
                                        isAdd=true;
                                    } else {
                                        isAdd=false;
                                    }
                                    break;
                                default:
                                    break;
                            }
                            if(isAdd) {
                                // Appends in row order, e.g. selected ids 1, 3 and 10 build
                                // "1|3|10|"; the trailing pipe is cut after the loop.
                                strSymtom += symtomsList_result.symtomsId + "|";

                                // other_symptom carries the otherReason of the id-10 row; when no
                                // such row is added, it stays "".
                                if (symtomsList_result.symtomsId == 10) {
                                    reason = symtomsList_result.otherReason;
                                }
                            }
                        }
                    }
                    i++;
                }

                // This drops the trailing pipe. With no selected symptom in the rows looked at,
                // strSymtom stays empty and is sent as "".
                if (!strSymtom.isEmpty()) {
                    strSymtom = strSymtom.substring(0,(strSymtom.length()-1));
                }
                JSONObject job = new JSONObject();
                try
                {
                    job.put("client_time", DateFunction.convertDatetoStringForJsonAPI(time));
                    job.put("authority_id", "");
                    // The step number is the only field that sets this fragment apart in shape
                    // from symptomsTime's, apart from the time fields that one adds.
                    job.put("stepid", 30);
                    job.put("symptoms", strSymtom);
                    job.put("other_symptom", reason);
                    // sap_id is the recorder stored on the StrokeSymtoms row, prefixed with "" so
                    // it goes as a string.
                    job.put("sap_id", "" + strokeSymtoms.symtomsById);
                    JsonAPI.this.jobSymptoms = job;
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Log.d("symptoms", JsonAPI.this.jobSymptoms.toString());
                appendSeqno("symptoms");
                json();
            }
        });
    }

    /**
     * Step 40: same symptom list as symptoms(), but taken from the first half of the rows, plus
     * last-seen-normal, onset and the time difference from the StrokeSymtoms row.
     */
    public void symptomsTime(final AppDatabase mDb, final Date time) {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                StrokeSymtoms strokeSymtoms = mDb.StrokeSymtomsModel().loadStrokeSymtomsById(CaseID.ReadStrokeID());
                String strSymtom="";
                String reason="";
                List<SymtomsList> lstSymtoms = mDb.SymtomsListModel().loadSymtomsListId(CaseID.ReadStrokeID());
                Logging.LogDebug("SymtomsTime "," symtomsList len : "+ lstSymtoms.size());

                int i=0;
                Boolean is1 = false, is2 = false, is3 = false, is4 = false, is5 = false, is6 = false, is7 = false, is8 = false, is9 = false, is10 = false;
                boolean isAdd = false;
                for(SymtomsList symtomsList_result : lstSymtoms)
                {
                    // Integer division sets the limit: with 7 rows size/2 is 3, so rows 0 to 2 are
                    // read; with 1 row the limit is 0, no row is read and symptoms goes as "".
                    if(i<lstSymtoms.size()/2) {
                        Log.d("SymtomsTime x", "Init strokeId : " + symtomsList_result.strokeId + " symtomsId : " + symtomsList_result.symtomsId + " flag : " + symtomsList_result.onclickFlag + " Name : " + symtomsList_result.symtomsName + " Reason : " + symtomsList_result.otherReason);

                        if (symtomsList_result.onclickFlag) {

                            // Same seen-flag rule as in symptoms(): each id from 1 to 10 is added
                            // once, and the default case leaves the local isAdd unchanged.
                            switch (symtomsList_result.symtomsId) {
                                case 1:
                                    if(!is1) {
                                        is1 = true;
                                        isAdd=true;
                                    }else {
                                        isAdd=false;
                                    }
                                    break;
                                case 2:
                                    if(!is2) {
                                        is2 = true;
                                        isAdd=true;
                                    }else {
                                        isAdd=false;
                                    }
                                    break;
                                case 3:
                                    if(!is3) {
                                        is3 = true;
                                        isAdd=true;
                                    } else {
                                        isAdd=false;
                                    }

                                    break;
                                case 4:
                                    if(!is4) {
                                        is4 = true;
                                        isAdd=true;
                                    } else {
                                        isAdd=false;
                                    }

                                    break;
                                case 5:
                                    if(!is5) {
                                        is5 = true;
                                        isAdd=true;
                                    } else {
                                        isAdd=false;
                                    }
                                    break;
                                case 6:
                                    if(!is6) {
                                        is6 = true;
                                        isAdd=true;
                                    } else {
                                        isAdd=false;
                                    }
                                    break;
                                case 7:
                                    if(!is7) {
                                        is7 = true;
                                        isAdd=true;
                                    } else {
                                        isAdd=false;
                                    }
                                    break;
                                case 8:
                                    if(!is8) {
                                        is8 = true;
                                        isAdd=true;
                                    } else {
                                        isAdd=false;
                                    }

                                    break;
                                case 9:
                                    if(!is9) {
                                        is9 = true;
                                        isAdd=true;
                                    } else {
                                        isAdd=false;
                                    }
                                    break;
                                case 10:
                                    if(!is10) {
                                        is10 = true;
                                        isAdd=true;
                                    } else {
                                        isAdd=false;
                                    }
                                    break;
                                default:
                                    break;
                            }
                            if(isAdd) {
                                strSymtom += symtomsList_result.symtomsId + "|";

                                if(symtomsList_result.symtomsId==10){
                                    reason=symtomsList_result.otherReason;
                                }
                            }


                        }

                    }

                    i++;

                }

                // The trailing pipe is trimmed here. With no selected symptom in the first half of
                // the rows, strSymtom stays empty and is sent as "".
                if (!strSymtom.isEmpty()) {
                    strSymtom = strSymtom.substring(0,(strSymtom.length()-1));
                }
                JSONObject job = new JSONObject();
                try {
                    job.put("client_time", DateFunction.convertDatetoStringForJsonAPI(time));
                    job.put("authority_id", "");
                    job.put("stepid", 40);
                    job.put("symptoms", strSymtom);
                    job.put("other_symptom", reason);
                    // Both times are formatted with convertDatetoStringForJsonAPI, the same
                    // formatter used for client_time.
                    job.put("last_seen_normal", DateFunction.convertDatetoStringForJsonAPI(strokeSymtoms.lastseenTime));
                    job.put("onset", DateFunction.convertDatetoStringForJsonAPI(strokeSymtoms.onsetTime));
                    // diff_time is the stored diffTime formatted by TimeUtil.getDiffTimeJson; it
                    // is not recomputed from onset and last seen normal here.
                    job.put("diff_time", TimeUtil.getDiffTimeJson(strokeSymtoms.diffTime));
                    job.put("sap_id", "" + strokeSymtoms.symtomsById);
                    JsonAPI.this.jobSymptomsTime = job;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("symptoms_time", JsonAPI.this.jobSymptomsTime.toString());

                appendSeqno("symptoms_time");
                json();
            }
        });
    }

    /**
     * Step 50: symptom list and times as in symptomsTime, plus the mimic chosen on the main
     * screen, the fast-track flag and the mimic reason.
     */
    public void symptomsTimeAct(final AppDatabase mDb, final Date time) {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                StrokeSymtoms strokeSymtoms = mDb.StrokeSymtomsModel().loadStrokeSymtomsById(CaseID.ReadStrokeID());
                String strSymtom="";
                String reason="";
                List<SymtomsList> lstSymtoms = mDb.SymtomsListModel().loadSymtomsListId(CaseID.ReadStrokeID());
                Logging.LogDebug("SymtomsTime "," symtomsList len : "+ lstSymtoms.size());
                int i=0;
                // No seen-flags here, so two selected rows with the same id both appear, e.g.
                // "2|2".
                for(SymtomsList symtomsList_result : lstSymtoms)
                {
                    if(i<lstSymtoms.size()/2) {
                        Log.d("SymtomsTime x", "Init strokeId : " + symtomsList_result.strokeId + " symtomsId : " + symtomsList_result.symtomsId + " flag : " + symtomsList_result.onclickFlag + " Name : " + symtomsList_result.symtomsName + " Reason : " + symtomsList_result.otherReason);

                        if (symtomsList_result.onclickFlag) {
                            strSymtom += symtomsList_result.symtomsId + "|";
                            if(symtomsList_result.symtomsId==10){
                                reason=symtomsList_result.otherReason;
                            }
                        }

                    }else {
                        // Past the first half the counter is set to 100 and then incremented to
                        // 101; while size/2 is at most 101, every later row fails the check and is
                        // not read.
                        i=100;
                    }
                    i++;

                }
                // Same trim as the other symptom builders: with no selected row in the first half,
                // strSymtom stays empty and is sent as "".
                if (!strSymtom.isEmpty()) {
                    strSymtom = strSymtom.substring(0,(strSymtom.length()-1));
                }
                JSONObject job = new JSONObject();
                try {
                    job.put("client_time", DateFunction.convertDatetoStringForJsonAPI(time));
                    job.put("authority_id", "");
                    // Fields below come from MainActivity statics as well as the database row, so
                    // this step depends on the main screen having set them first.
                    job.put("stepid", 50);
                    job.put("symptoms", strSymtom);
                    job.put("other_symptom", reason);
                    job.put("last_seen_normal", DateFunction.convertDatetoStringForJsonAPI(strokeSymtoms.lastseenTime));
                    job.put("onset", DateFunction.convertDatetoStringForJsonAPI(strokeSymtoms.onsetTime));
                    job.put("diff_time", TimeUtil.getDiffTimeJson(strokeSymtoms.diffTime));

                    Logging.LogDebug("SymtomsTime"," MainActivity.itemsSelectedMIMICS is : "+MainActivity.itemsSelectedMIMICS);
                    // The switch is on the exact label; any label not listed, including a change
                    // in case or spelling, sends mimics_id 0, and a null itemsSelectedMIMICS makes
                    // the String switch throw NullPointerException. E.g. "SDH" gives 6.
                    switch (MainActivity.itemsSelectedMIMICS){
                        case "Brain Metastasis":
                            job.put("mimics_id", 7);
                            break;
                        case "SDH":
                            job.put("mimics_id", 6);
                            break;
                        case "Migraine":
                            job.put("mimics_id", 8);
                            break;
                        case "Post Ictal Paralysis":
                            job.put("mimics_id", 9);
                            break;
                        case "Hypoglycemia":
                            job.put("mimics_id", 5);
                            break;
                        case "Other":
                            job.put("mimics_id", 10);
                            break;
                        default:
                            job.put("mimics_id", 0);
                            break;
                    }

                    // The flag goes as the string "1" or "0", not as a number or a boolean.
                    if (strokeSymtoms.activateFastTrackFlag) {
                        job.put("activate_fast_track_flag", "1");
                    } else {
                        job.put("activate_fast_track_flag", "0");
                    }

                    // reason is taken as it stands from MainActivity; no check is made that a
                    // mimic was chosen.
                    job.put("reason", MainActivity.itemsSelectedMIMICSReason);

                    job.put("sap_id", "" + strokeSymtoms.symtomsById);
                    JsonAPI.this.jobSymptomsTimeAct = job;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("symptoms_time_act", JsonAPI.this.jobSymptomsTimeAct.toString());
                appendSeqno("symptoms_time_act");
                json();
            }
        });
    }

    /**
     * Step 60: blood_drawn_time is the stored bloodDrawnByTime passed through
     * DateFunction.getCustomCurrentDate, while client_time is the time passed in; sap_id is the
     * person who drew blood.
     */
    public void bloodDrawnTime(final AppDatabase mDb, final Date time) {
        systemInfo.runOnLogicThread(new Runnable() {
            @SuppressLint("LongLogTag")
            @Override
            public void run() {
                PatientInvestigation patientInvestigation = mDb.PatientInvestigationModel().loadPatientInvestigation(CaseID.ReadStrokeID());
                JSONObject job = new JSONObject();
                try {
                    job.put("client_time", DateFunction.convertDatetoStringForJsonAPI(time));
                    job.put("authority_id", "");
                    job.put("stepid", 60);
                    job.put("blood_drawn_time", DateFunction.getCustomCurrentDate(patientInvestigation.bloodDrawnByTime));
                    job.put("sap_id", "" + patientInvestigation.bloodDrawnByID);
                    JsonAPI.this.jobBloodDrawnTime = job;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("blood_drawn_time", JsonAPI.this.jobBloodDrawnTime.toString());
                appendSeqno("blood_drawn_time");
                json();
            }
        });
    }

    /**
     * Step 70: client_time and poct_glucosetime are both the passed time; the value is the stored
     * glucose, and sap_id reuses bloodDrawnByID rather than a separate glucose recorder.
     */
    public void glucose(final AppDatabase mDb,final Date time) {
        systemInfo.runOnLogicThread(new Runnable() {
            @SuppressLint("LongLogTag")
            @Override
            public void run() {
                PatientInvestigation patientInvestigation = mDb.PatientInvestigationModel().loadPatientInvestigation(CaseID.ReadStrokeID());
                JSONObject job = new JSONObject();
                try {
                    job.put("client_time", DateFunction.convertDatetoStringForJsonAPI(time));
                    job.put("authority_id", "");
                    job.put("stepid", 70);
                    job.put("poct_glucosetime", DateFunction.convertDatetoStringForJsonAPI(time));
                    job.put("poct_glucose", patientInvestigation.glucose);
                    job.put("sap_id", "" + patientInvestigation.bloodDrawnByID);
                    JsonAPI.this.jobGlucose = job;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("glucose", JsonAPI.this.jobGlucose.toString());
                appendSeqno("glucose");
                json();
            }
        });
    }

    /**
     * Step 80: ekg_flag goes as "1" or "0", with sap_id from ekgByID.
     */
    public void ekg(final AppDatabase mDb) {
        systemInfo.runOnLogicThread(new Runnable() {
            @SuppressLint("LongLogTag")
            @Override
            public void run() {
                PatientInvestigation patientInvestigation = mDb.PatientInvestigationModel().loadPatientInvestigation(CaseID.ReadStrokeID());
                JSONObject job = new JSONObject();
                try {
                    if (patientInvestigation.ekgFlag) {
                        job.put("ekg_flag", "1");
                    } else {
                        job.put("ekg_flag", "0");
                    }
                    // Both timestamps are taken when the Runnable runs, not when the EKG was
                    // recorded, so a delayed run shifts them.
                    job.put("ekg_flag_time", DateFunction.convertDatetoStringForJsonAPI(Calendar.getInstance().getTime()));
                    job.put("client_time", DateFunction.convertDatetoStringForJsonAPI(Calendar.getInstance().getTime()));
                    job.put("authority_id", "");
                    job.put("stepid", 80);
                    job.put("sap_id", "" + patientInvestigation.ekgByID);
                    JsonAPI.this.jobEkg = job;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("ekg", JsonAPI.this.jobEkg.toString());
                appendSeqno("ekg");
                json();
            }
        });
    }

    /**
     * Step 90: body weight as a whole number, timed at the moment the Runnable runs, with sap_id
     * from authen.
     */
    public void bodyWeight(final AppDatabase mDb) {
        systemInfo.runOnLogicThread(new Runnable() {
            @SuppressLint("LongLogTag")
            @Override
            public void run() {
                PatientInvestigation patientInvestigation = mDb.PatientInvestigationModel().loadPatientInvestigation(CaseID.ReadStrokeID());
                JSONObject job = new JSONObject();
                try {
                    job.put("client_time", DateFunction.convertDatetoStringForJsonAPI(Calendar.getInstance().getTime()));
                    job.put("authority_id", "");
                    job.put("stepid", 90);

                    job.put("body_weight_time", DateFunction.convertDatetoStringForJsonAPI(Calendar.getInstance().getTime()));
                    // The stored text is parsed and truncated toward zero, e.g. "65.9" sends 65.
                    // Non-numeric text throws NumberFormatException and null throws
                    // NullPointerException; neither is caught by the JSONException handler.
                    Double bw = Double.parseDouble(patientInvestigation.bodyWeight);
                    int tmpbw = new Double(bw).intValue();
                    job.put("body_weight", tmpbw);

                    job.put("sap_id", "" + authen.getSapNo());
                    JsonAPI.this.jobBodyWeight = job;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("body_weight", JsonAPI.this.jobBodyWeight.toString());
                appendSeqno("body_weight");
                json();
            }
        });
    }

    /**
     * Stores a fragment whose client_time, authority_id and sap_id are all -99 with stepid 1; no
     * database row is read, so the mDb argument is not consulted.
     */
    public void getCriteria(final AppDatabase mDb) {
        systemInfo.runOnLogicThread(new Runnable() {
            @SuppressLint("LongLogTag")
            @Override
            public void run() {
                JSONObject job = new JSONObject();
                try {
                    job.put("client_time", -99);
                    job.put("authority_id", -99);
                    job.put("stepid", 1);
                    job.put("sap_id", -99);
                    JsonAPI.this.jobGetCriteria = job;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("getCriteria", JsonAPI.this.jobGetCriteria.toString());
                appendSeqno("getCriteria");
                json();
            }
        });
    }

    /**
     * Step 120: sends the neurologist's tPA criteria as given, one object per entry in list order,
     * with sap_id and authority_name from employee.
     */
    public void tpa_criteria_neuro(final AppDatabase mDb,final ArrayList<criteria> criteriaList) {
        systemInfo.runOnLogicThread(new Runnable() {
            @SuppressLint("LongLogTag")
            @Override
            public void run() {
                JSONObject job = new JSONObject();
                try {
                    job.put("client_time", DateFunction.convertDatetoStringForJsonAPI(Calendar.getInstance().getTime()));
                    job.put("sap_id", employee.SapNo_StrokeNeurologistExclusion2);
                    job.put("authority_id", "");
                    job.put("stepid", 120);
                    job.put("authority_name", employee.name_StrokeNeurologistExclusion2);
                    JSONArray jobcriteria = new JSONArray();
                    // criteriaid goes as text via String.valueOf and result as the number 1 or 0;
                    // an empty list sends an empty array rather than leaving the key out.
                    for (criteria criteria_result : criteriaList) {
                        JSONObject tmpjob = new JSONObject();
                        tmpjob.put("criteriaid", String.valueOf(criteria_result.criteriaid));
                        if (criteria_result.result) {
                            tmpjob.put("result", 1);
                        } else {
                            tmpjob.put("result", 0);
                        }
                        jobcriteria.put(tmpjob);
                    }
                    job.put("criteria", jobcriteria);
                    JsonAPI.this.jobTpaCriteria = job;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("tpa_criteria_neuro", JsonAPI.this.jobTpaCriteria.toString());
                appendSeqno("tpa_criteria_neuro");
                json();
            }
        });
    }

    /**
     * Builds the NIHSS fragment with the reported score, the total and one entry per question.
     * firstNIHSS is set on the calling thread before the Runnable is handed over. score and
     * maxScore must be integer text; Integer.parseInt throws NumberFormatException otherwise,
     * outside the JSONException handlers.
     */
    public void nihss(final AppDatabase mDb, final String score, final String maxScore, final ArrayList<Answers> answersList) {
        MainActivity.firstNIHSS = true;
        systemInfo.runOnLogicThread(new Runnable() {
            @SuppressLint("LongLogTag")
            @Override
            public void run() {
                // A one-element array gives the Runnable a mutable flag; it is reset before each
                // question is scanned.
                final Boolean[] isIF = {false};
                JSONObject job = new JSONObject();
                try {
                    job.put("client_time", DateFunction.convertDatetoStringForJsonAPI(Calendar.getInstance().getTime()));
                    job.put("authority_id", "");
                    // stepid is 0 here, unlike the fixed step numbers of most other fragments.
                    job.put("stepid", 0);
                    job.put("score", Integer.parseInt(score));
                    job.put("sap_id", authen.getSapNo());
                    job.put("action", "insert");
                    job.put("total_score", Integer.parseInt(maxScore));

                    // Question i of answersList, counted from 0, is sent as QuestionId i+1, so
                    // answersList must be in question order for the catalogue lookup below to
                    // match.
                    final JSONArray job_nihss_scores = new JSONArray();
                    ArrayList<NIHSSAnswer> NihssAnswer = M_NIHSS.getArrAnswer();
                    try {
                        for (int i = 0; i < answersList.size(); i++) {
                            JSONObject job_nihss_scores_result = new JSONObject();
                            // not_answer is "1" for the score text "UN" and "0" for anything else.
                            if (answersList.get(i).getTxt_score().equals("UN")) {
                                job_nihss_scores_result.put("not_answer", "1");
                            } else {
                                job_nihss_scores_result.put("not_answer", "0");
                            }

                            // find the answer of this question whose score matches the given one
                            isIF[0] = false;
                            // Scans the answer catalogue from M_NIHSS for entries of this
                            // question. For "UN" the first such entry is taken; otherwise the
                            // first whose numeric score equals the given one, so "2" matches
                            // "2.0". Setting ii to size ends the scan after a match.
                            for (int ii = 0; ii < NihssAnswer.size(); ii++) {
                                if (NihssAnswer.get(ii).getQuestionId() == (i + 1)) {
                                    if (answersList.get(i).getTxt_score().equals("UN")) {
                                        isIF[0] = true;
                                        job_nihss_scores_result.put("Score", NihssAnswer.get(ii).getScore());
                                        job_nihss_scores_result.put("answerId", NihssAnswer.get(ii).getAnswerId());
                                        ii = NihssAnswer.size();
                                    } else if (Double.parseDouble(NihssAnswer.get(ii).getScore()) == Double.parseDouble(answersList.get(i).getTxt_score())) {
                                        isIF[0] = true;
                                        job_nihss_scores_result.put("Score", NihssAnswer.get(ii).getScore());
                                        job_nihss_scores_result.put("answerId", NihssAnswer.get(ii).getAnswerId());
                                        ii = NihssAnswer.size();
                                    }
                                }
                            }

                            // No matching catalogue entry: Score and answerId are both sent as -99
                            // for this question.
                            if (!isIF[0]) {
                                job_nihss_scores_result.put("Score", -99);
                                job_nihss_scores_result.put("answerId", -99);
                            }
                            Logging.LogDebug("xxx", "i = " + i + " answer = " + answersList.get(i).getTxt_answer() + " score = " + answersList.get(i).getTxt_score() + " section : " + answersList.get(i).getTxt_section());

                            job_nihss_scores_result.put("QuestionId", i + 1);
                            job_nihss_scores.put(job_nihss_scores_result);
                        }
                    } catch (JSONException e) {
                        // A JSONException inside the loop keeps the questions already added, and
                        // that partial array is still put into the fragment below.
                        e.printStackTrace();
                    }
                    job.put("nihss_scores", job_nihss_scores);

                    JsonAPI.this.jobNihss = job;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("nihss", JsonAPI.this.jobNihss.toString());
                appendSeqno("nihss");
                json();
            }
        });
    }

    /**
     * Step 130: all three timestamps are the stored patientInformationDate. consent_signed_flag
     * goes as the number 1 or 0, while patient_infosheet_flag goes as the string "1" or "0".
     */
    public void patientInfoSheet(final AppDatabase mDb) {
        systemInfo.runOnLogicThread(new Runnable() {
            @SuppressLint("LongLogTag")
            @Override
            public void run() {
                PatientInformation patientInformation = mDb.PatientInformationModel().loadPatientInformation(CaseID.ReadStrokeID());
                JSONObject job = new JSONObject();
                try {
                    job.put("client_time", DateFunction.convertDatetoStringForJsonAPI(patientInformation.patientInformationDate));
                    job.put("authority_id", "");
                    job.put("stepid", 130);
                    job.put("patient_infosheet_flagTime", DateFunction.convertDatetoStringForJsonAPI(patientInformation.patientInformationDate));
                    if (patientInformation.contentsignFlag) {
                        job.put("consent_signed_flag", 1);
                    } else {
                        job.put("consent_signed_flag", 0);
                    }
                    job.put("consent_signed_flagtime", DateFunction.convertDatetoStringForJsonAPI(patientInformation.patientInformationDate));

                    if (patientInformation.patientInformationSheetFlag) {
                        job.put("patient_infosheet_flag", "1");
                    } else {
                        job.put("patient_infosheet_flag", "0");
                    }
                    // sap_id is the person stored on the information row, prefixed with "" so it
                    // goes as a string.
                    job.put("sap_id", "" + patientInformation.patientInformationById);
                    JsonAPI.this.jobRecordInfoSheet = job;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("patient_info_sheet", JsonAPI.this.jobRecordInfoSheet.toString());
                appendSeqno("patient_info_sheet");
                json();
            }
        });
    }

    /**
     * Step 180: the ASPECTS score as text, with client_time, ct_scan_time and ct_result_time all
     * derived from the same stored ASPESTtime.
     */
    public void ctScan(final AppDatabase mDb,final ArrayList<criteria> criteriaList) {
        systemInfo.runOnLogicThread(new Runnable() {
            @SuppressLint("LongLogTag")
            @Override
            public void run() {
                CTscan ctScan = mDb.CTscanModel().loadCTscanId(CaseID.ReadStrokeID());
                JSONObject job = new JSONObject();
                try {
                    // The "" + concatenation sends the score as a string, e.g. 8 becomes "8".
                    job.put("ct_aspect", "" + ctScan.ASPESTScore);
                    job.put("client_time", DateFunction.getCustomCurrentDate(ctScan.ASPESTtime));
                    job.put("sap_id", "" + ctScan.ASPESTbyId);
                    job.put("authority_id", "");
                    job.put("stepid", 180);
                    job.put("ct_scan_time", DateFunction.getCustomCurrentDate(ctScan.ASPESTtime));
                    job.put("ct_result_time", DateFunction.getCustomCurrentDate(ctScan.ASPESTtime));

                    JSONArray jobcriteria = new JSONArray();
                    for (criteria criteria_result : criteriaList) {
                        final JSONObject job_criteria_result = new JSONObject();
                        job_criteria_result.put("criteriaid", String.valueOf(criteria_result.criteriaid));
                        // Same entry shape as tpa_criteria_neuro: criteriaid as text, result 1 or
                        // 0, in list order.
                        job_criteria_result.put("result", criteria_result.result ? 1 : 0);
                        jobcriteria.put(job_criteria_result);
                    }
                    job.put("criteria", jobcriteria);

                    JsonAPI.this.jobCtScan = job;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("ct_scan", JsonAPI.this.jobCtScan.toString());
                appendSeqno("ct_scan");
                json();
            }
        });
    }

    /**
     * Step 190: the stroke type as a single id, with the time and recorder from the StrokeTypes
     * row and the attending doctor from MainActivity.
     */
    public void strokeType(final AppDatabase mDb) {
        systemInfo.runOnLogicThread(new Runnable() {
            @SuppressLint("LongLogTag")
            @Override
            public void run() {
                StrokeTypes strokeType = mDb.StrokeTypesModel().loadStrokeTypes(CaseID.ReadStrokeID());
                JSONObject job = new JSONObject();
                try {
                    job.put("client_time", DateFunction.convertDatetoStringForJsonAPI(strokeType.strokeTypesTime));
                    job.put("sap_id", "" + strokeType.strokeTypesById);
                    job.put("authority_id", "");
                    job.put("stepid", 190);
                    // The first true flag in this order decides, so a row with both TIA and ICH
                    // set sends 2, and a row with no flag set sends 0. Only one id is sent even
                    // though the key is plural.
                    if (strokeType.strokeFlagAIS)
                        job.put("stroke_type_ids", 1);
                    else if (strokeType.strokeFlagTIA)
                        job.put("stroke_type_ids", 2);
                    else if (strokeType.strokeFlagICH)
                        job.put("stroke_type_ids", 3);
                    else if (strokeType.strokeFlagSAH)
                        job.put("stroke_type_ids", 4);
                    else if (strokeType.strokeFlagHYPO)
                        job.put("stroke_type_ids", 5);
                    else if (strokeType.strokeFlagSDH)
                        job.put("stroke_type_ids", 6);
                    else if (strokeType.strokeFlagBRAIN)
                        job.put("stroke_type_ids", 7);
                    else if (strokeType.strokeFlagMIG)
                        job.put("stroke_type_ids", 8);
                    else if (strokeType.strokeFlagPOST)
                        job.put("stroke_type_ids", 9);
                    else
                        job.put("stroke_type_ids", 0);

                    // attending_id is read from MainActivity when the Runnable runs, not from the
                    // database.
                    job.put("attending_id",  MainActivity.doctorAttending);
                    JsonAPI.this.jobStrokeType = job;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("stroke_type", JsonAPI.this.jobStrokeType.toString());
                appendSeqno("stroke_type");
                json();
            }
        });
    }

    /**
     * Step 230: the tPA decision from MainActivity.tpa_flag, the current time and a reason taken
     * from the screens' reason fields.
     */
    public void treatmentTpa(final AppDatabase mDb) {
        systemInfo.runOnLogicThread(new Runnable() {
            @SuppressLint("LongLogTag")
            @Override
            public void run() {
                mDb.TreatmentModel().loadTreatmentId(CaseID.ReadStrokeID());
                JSONObject job = new JSONObject();
                try {
                    job.put("client_time", DateFunction.convertDatetoStringForJsonAPI(Calendar.getInstance().getTime()));
                    job.put("sap_id", authen.getSapNo());
                    job.put("authority_id", "");
                    job.put("stepid", 230);
                    // The flag goes as the string "1" or "0".
                    if (MainActivity.tpa_flag)
                        job.put("tpa_flag", "1");
                    else
                        job.put("tpa_flag", "0");
                    job.put("tpa_flag_time", DateFunction.convertDatetoStringForJsonAPI(Calendar.getInstance().getTime()));
                    // The first non-empty reason in the order checked is sent, otherwise an empty
                    // string. Each of these fields must be non-null, since equals is called on it.
                    if (!MainActivity.reason_btn_Not_tPA_from_Lowering_B.equals("")) {
                        job.put("tpa_flag_reason", MainActivity.reason_btn_Not_tPA_from_Lowering_B);
                    } else if (!MainActivity.reason_btn_Not_tPA_from_TPA.equals("")) {
                        job.put("tpa_flag_reason", MainActivity.reason_btn_Not_tPA_from_TPA);
                    } else if (!MainActivity.reason_btn_Not_tPA_from_TPA.equals("")) {
                        job.put("tpa_flag_reason", MainActivity.reason_btn_Not_tPA_from_TPA);
                    } else if (!MainActivity.reason_btn_small_tPA_from_TPA.equals("")) {
                        job.put("tpa_flag_reason", MainActivity.reason_btn_small_tPA_from_TPA);
                    } else {
                        job.put("tpa_flag_reason", "");
                    }
                    // tpa_flag_by_id is always the constant 4; it is not read from the database or
                    // employee.
                    job.put("tpa_flag_by_id", 4);
                    JsonAPI.this.jobTreatmentTpa = job;

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("treatment", JsonAPI.this.jobTreatmentTpa.toString());
                appendSeqno("treatment");
                json();
            }
        });
    }

    /**
     * Step 250: records the first blood-pressure push with the fixed flag "1", the current time
     * and the sap number from the blood-pressure screen.
     */
    public void nicardipine1(final AppDatabase mDb) {
        systemInfo.runOnLogicThread(new Runnable() {
            @SuppressLint("LongLogTag")
            @Override
            public void run() {
                JSONObject job = new JSONObject();
                try {
                    job.put("client_time", DateFunction.convertDatetoStringForJsonAPI(Calendar.getInstance().getTime()));
                    job.put("sap_id", employee.SapNo_LoweringBloodPressureScreen3);
                    job.put("authority_id", "");
                    job.put("stepid", 250);
                    job.put("lower_bp1_push_flag", "1");
                    JsonAPI.this.jobNicardipine1 = job;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("nicardipine_1", JsonAPI.this.jobNicardipine1.toString());
                appendSeqno("nicardipine_1");
                json();
            }
        });
    }

    /**
     * Step 260: same shape as nicardipine1 with lower_bp2_push_flag, so the two pushes are stored
     * as separate fragments.
     */
    public void nicardipine2(final AppDatabase mDb) {
        systemInfo.runOnLogicThread(new Runnable() {
            @SuppressLint("LongLogTag")
            @Override
            public void run() {
                JSONObject job = new JSONObject();
                try {
                    job.put("client_time", DateFunction.convertDatetoStringForJsonAPI(Calendar.getInstance().getTime()));
                    job.put("sap_id", employee.SapNo_LoweringBloodPressureScreen3);
                    job.put("authority_id", "");
                    job.put("stepid", 260);
                    job.put("lower_bp2_push_flag", "1");
                    JsonAPI.this.jobNicardipine2 = job;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("nicardipine_2", JsonAPI.this.jobNicardipine2.toString());
                appendSeqno("nicardipine_2");
                json();
            }
        });
    }

    /**
     * Step 270: drip record with lowerbpdripflag "1"; the three blood-pressure steps share the
     * same sap number field in employee.
     */
    public void recordNicardipine(final AppDatabase mDb) {
        systemInfo.runOnLogicThread(new Runnable() {
            @SuppressLint("LongLogTag")
            @Override
            public void run() {
                JSONObject job = new JSONObject();
                try {
                    job.put("client_time", DateFunction.convertDatetoStringForJsonAPI(Calendar.getInstance().getTime()));
                    job.put("sap_id", employee.SapNo_LoweringBloodPressureScreen3);
                    job.put("authority_id", "");
                    job.put("stepid", 270);
                    job.put("lowerbpdripflag", "1");
                    JsonAPI.this.jobRecordNicardipine = job;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("record_nicardipine", JsonAPI.this.jobRecordNicardipine.toString());
                appendSeqno("record_nicardipine");
                json();
            }
        });
    }

    /**
     * Step 300: the push amount and total from the ivTPA row as stored, timed with the stored push
     * time and sap number of the IV tPA screen's doctor.
     */
    public void ivTpa(final AppDatabase mDb) {
        systemInfo.runOnLogicThread(new Runnable() {
            @SuppressLint("LongLogTag")
            @Override
            public void run() {
                ivTPA ivTPA = mDb.ivTPAModel().loadivTPAById(CaseID.ReadStrokeID());
                JSONObject job = new JSONObject();
                try {
                    job.put("client_time", DateFunction.getCustomCurrentDate(ivTPA.rtPAPushTime));
                    job.put("sap_id", employee.SapNo_IVTPAScreen_doctor);
                    job.put("authority_id", "");
                    job.put("stepid", 300);
                    job.put("rtpa_push_amt", ivTPA.rtPAPush10);
                    job.put("rtpa_total", ivTPA.rtPATotal);
                    JsonAPI.this.jobIvTpa = job;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("iv_tpa", JsonAPI.this.jobIvTpa.toString());
                appendSeqno("iv_tpa");
                json();
            }
        });
    }

    /**
     * Step 310: the drip amount, timed with the stored drip time and the IV tPA screen's nurse as
     * sap_id; rtpa_drip_byid is sent empty.
     */
    public void tpaPushTime(final AppDatabase mDb) {
        systemInfo.runOnLogicThread(new Runnable() {
            @SuppressLint("LongLogTag")
            @Override
            public void run() {
                ivTPA ivTPA = mDb.ivTPAModel().loadivTPAById(CaseID.ReadStrokeID());
                JSONObject job = new JSONObject();
                try {
                    job.put("client_time", DateFunction.getCustomCurrentDate(ivTPA.rtPADripTime));
                    job.put("sap_id", employee.SapNo_IVTPAScreen_nurse);
                    job.put("authority_id", "");
                    job.put("stepid", 310);
                    // convertStringDouble truncates the stored drip text, e.g. "54.7" sends 54.
                    job.put("rtpa_drip_amt", convertStringDouble(ivTPA.rtPADrip90));
                    job.put("rtpa_drip_byid", "");

                    JsonAPI.this.jobTpaPushTime = job;

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("tpa_push_time", JsonAPI.this.jobTpaPushTime.toString());
                appendSeqno("tpa_push_time");
                json();
            }
        });
    }

    /**
     * Step 320: the CTA decision from MainActivity.isCTA with the current time and the CTA
     * screen's sap number.
     */
    public void ctaCriteria(final AppDatabase mDb) {
        systemInfo.runOnLogicThread(new Runnable() {
            @SuppressLint("LongLogTag")
            @Override
            public void run() {
                JSONObject job = new JSONObject();
                try {
                    job.put("client_time", DateFunction.convertDatetoStringForJsonAPI(Calendar.getInstance().getTime()));

                    job.put("sap_id", employee.SapNo_CTACriteriaScreen);
                    job.put("authority_id", "");
                    job.put("stepid", 320);
                    if (MainActivity.isCTA)
                        job.put("cta_flag", "1");
                    else
                        job.put("cta_flag", "0");


                    // Sends the not-CTA reason when one is set, otherwise the CTA reason, which
                    // may itself be empty; reason_btn_small_Not_CTA must not be null.
                    if (!MainActivity.reason_btn_small_Not_CTA.equals("")) {
                        job.put("cta_flag_reason", MainActivity.reason_btn_small_Not_CTA);
                    } else {
                        job.put("cta_flag_reason", MainActivity.reason_btn_small_CTA);
                    }

                    JsonAPI.this.jobCtaCriteria = job;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("cta_criteria", JsonAPI.this.jobCtaCriteria.toString());
                appendSeqno("cta_criteria");
                json();
            }
        });
    }

    /**
     * Step 350: client_time and ctatime both come from DateFunction.todayDaete, with sap_id from
     * the thrombectomy screen.
     */
    public void ctaTime(final AppDatabase mDb) {
        systemInfo.runOnLogicThread(new Runnable() {
            @SuppressLint("LongLogTag")
            @Override
            public void run() {
                JSONObject job = new JSONObject();
                try {
                    job.put("client_time", DateFunction.convertDatetoStringForJsonAPI(DateFunction.todayDaete()));
                    job.put("authority_id", "");
                    job.put("stepid", 350);
                    job.put("ctatime", DateFunction.convertDatetoStringForJsonAPI(DateFunction.todayDaete()));
                    job.put("sap_id", employee.SapNo_ThrombectomyScreen2);
                    JsonAPI.this.jobCtaTime = job;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("cta_time", JsonAPI.this.jobCtaTime.toString());
                appendSeqno("cta_time");
                json();
            }
        });
    }

    /**
     * Step 360: both criteria lists go into one array, with sap_id from the thrombectomy screen.
     */
    public void criteriaForThrombectomy(final AppDatabase mDb, final ArrayList<criteria> inclusionCriteriaList, final ArrayList<criteria> exclusionCriteriaList) {
        systemInfo.runOnLogicThread(new Runnable() {
            @SuppressLint("LongLogTag")
            @Override
            public void run() {
                JSONObject job = new JSONObject();
                try {
                    job.put("client_time", DateFunction.convertDatetoStringForJsonAPI(Calendar.getInstance().getTime()));
                    job.put("sap_id", employee.SapNo_ThrombectomyScreen2);
                    job.put("authority_id", "");
                    job.put("stepid", 360);
                    // cta_collateral is always -99 here; no value is read for it.
                    job.put("cta_collateral", -99);
                    // Inclusion entries come first, then exclusion, in one array. Keys here are
                    // CriteriaId and Result with capitals, and CriteriaId is put as given rather
                    // than turned into text, unlike the tPA and CT criteria.
                    JSONArray jobcriteria = new JSONArray();
                    for (criteria criteria_result : inclusionCriteriaList) {
                        JSONObject tmpjob = new JSONObject();
                        tmpjob.put("CriteriaId", criteria_result.criteriaid);
                        if (criteria_result.result) {
                            tmpjob.put("Result", 1);
                        } else {
                            tmpjob.put("Result", 0);
                        }
                        jobcriteria.put(tmpjob);
                    }
                    for (criteria criteria_result : exclusionCriteriaList) {
                        JSONObject tmpjob = new JSONObject();
                        tmpjob.put("CriteriaId", criteria_result.criteriaid);
                        if (criteria_result.result) {
                            tmpjob.put("Result", 1);
                        } else {
                            tmpjob.put("Result", 0);
                        }
                        jobcriteria.put(tmpjob);
                    }
                    job.put("criteria", jobcriteria);
                    JsonAPI.this.jobCriteriaForThrombectomy = job;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("criteria_for_thrombectomy", JsonAPI.this.jobCriteriaForThrombectomy.toString());
                appendSeqno("criteria_for_thrombectomy");
                json();
            }
        });
    }

    /**
     * Step 370: each side's decision and reason from the MecanicalThrombectomy row, plus a
     * combined thrombectomy flag.
     */
    public void thrombectomyDecision(final AppDatabase mDb) {
        systemInfo.runOnLogicThread(new Runnable() {
            @SuppressLint("LongLogTag")
            @Override
            public void run() {
                MecanicalThrombectomy mecanicalThrombectomy = mDb.MecanicalThrombectomyModel().loadMechanicalById(CaseID.ReadStrokeID());
                JSONObject job = new JSONObject();
                try {
                    job.put("client_time", DateFunction.convertDatetoStringForJsonAPI(Calendar.getInstance().getTime()));
                    job.put("sap_id", employee.SapNo_ThrombectomyScreen2);
                    job.put("authority_id", "");
                    job.put("stepid", 370);
                    job.put("neuro_reason", mecanicalThrombectomy.reasonNeurologist);
                    if (mecanicalThrombectomy.interventionistFlag)
                        job.put("intervention_flag", "1");
                    else
                        job.put("intervention_flag", "0");
                    // intervention_id and neuro_id are always sent as 0.
                    job.put("intervention_id", 0);
                    job.put("intervention_reason", mecanicalThrombectomy.reasonInterventionist);
                    if (mecanicalThrombectomy.neurologistFlag)
                        job.put("neuro_flag", "1");
                    else
                        job.put("neuro_flag", "0");
                    job.put("neuro_id", 0);
                    // thrombec_flag is "1" only when both the interventionist and the neurologist
                    // flags are true; true with false gives "0".
                    if (mecanicalThrombectomy.interventionistFlag && mecanicalThrombectomy.neurologistFlag)
                        job.put("thrombec_flag", "1");
                    else
                        job.put("thrombec_flag", "0");
                    JsonAPI.this.jobThrombectomyDecision = job;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("thrombectomy_decision", JsonAPI.this.jobThrombectomyDecision.toString());
                appendSeqno("thrombectomy_decision");
                json();
            }
        });
    }

    /**
     * Step 410: the stored anesthetic time goes both as client_time and as anesthetic_time, with
     * the anesthetic person's sap number.
     */
    public void angiogramAnestheticTimestamp(final AppDatabase mDb) {
        systemInfo.runOnLogicThread(new Runnable() {
            @SuppressLint("LongLogTag")
            @Override
            public void run() {
                Angiogram angiogram = mDb.AngiogramModel().loadAngiogramById(CaseID.ReadStrokeID());
                JSONObject job = new JSONObject();
                try {
                    job.put("client_time", DateFunction.getCustomCurrentDate(angiogram.anestheticTime));
                    job.put("sap_id", employee.SapNo_AngiogramOperationStepsScreen2_Anesthetic);
                    job.put("authority_id", "");
                    job.put("stepid", 410);
                    job.put("anesthetic_time", DateFunction.getCustomCurrentDate(angiogram.anestheticTime));
                    JsonAPI.this.jobAngiogramAnestheticTimestamp = job;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("angiogram_anesthetic_timestamp", JsonAPI.this.jobAngiogramAnestheticTimestamp.toString());
                appendSeqno("angiogram_anesthetic_timestamp");
                json();
            }
        });
    }

    /**
     * Step 420: the stored groin time as client_time and as the puncture timestamp.
     */
    public void angiogramGroinPuncture(final AppDatabase mDb) {
        systemInfo.runOnLogicThread(new Runnable() {
            @SuppressLint("LongLogTag")
            @Override
            public void run() {
                Angiogram angiogram = mDb.AngiogramModel().loadAngiogramById(CaseID.ReadStrokeID());
                JSONObject job = new JSONObject();
                try {
                    job.put("client_time", DateFunction.getCustomCurrentDate(angiogram.groinTime));
                    job.put("sap_id", employee.SapNo_AngiogramOperationStepsScreen2_Groin);
                    job.put("authority_id", "");
                    job.put("stepid", 420);
                    job.put("groin_puncture_timestamp", DateFunction.getCustomCurrentDate(angiogram.groinTime));
                    JsonAPI.this.jobAngiogramGroinPuncture = job;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("angiogram_groin_puncture", JsonAPI.this.jobAngiogramGroinPuncture.toString());
                appendSeqno("angiogram_groin_puncture");
                json();
            }
        });
    }

    public void positiveAngiogramTimestamp(final AppDatabase mDb) {
        systemInfo.runOnLogicThread(new Runnable() {
            @SuppressLint("LongLogTag")
            @Override
            public void run() {
                Angiogram angiogram = mDb.AngiogramModel().loadAngiogramById(CaseID.ReadStrokeID());
                JSONObject job = new JSONObject();
                try {
                    job.put("client_time", DateFunction.getCustomCurrentDate(angiogram.positiveTime));
                    // The groin-puncture person's sap number is reused here, as in the later
                    // angiogram steps.
                    job.put("sap_id", employee.SapNo_AngiogramOperationStepsScreen2_Groin);
                    job.put("authority_id", "");
                    job.put("stepid", 430);
                    job.put("positive_angiogram_timestamp", DateFunction.getCustomCurrentDate(angiogram.positiveTime));
                    JsonAPI.this.jobPositiveAngiogramTimestamp = job;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("positive_angiogram_timestamp", JsonAPI.this.jobPositiveAngiogramTimestamp.toString());
                appendSeqno("positive_angiogram_timestamp");
                json();
            }
        });
    }

    /**
     * Step 440: the stored recanalization time as client_time and as recanalization_timestamp.
     */
    public void angiogramRecanalizationTimestamp(final AppDatabase mDb) {
        systemInfo.runOnLogicThread(new Runnable() {
            @SuppressLint("LongLogTag")
            @Override
            public void run() {
                Angiogram angiogram = mDb.AngiogramModel().loadAngiogramById(CaseID.ReadStrokeID());
                JSONObject job = new JSONObject();
                try {
                    job.put("client_time", DateFunction.getCustomCurrentDate(angiogram.recanalizationTime));
                    job.put("sap_id", employee.SapNo_AngiogramOperationStepsScreen2_Groin);
                    job.put("authority_id", "");
                    job.put("stepid", 440);
                    job.put("recanalization_timestamp", DateFunction.getCustomCurrentDate(angiogram.recanalizationTime));
                    JsonAPI.this.jobAngiogramRecanalizationTimestamp = job;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("angiogram_recanalization_timestamp", JsonAPI.this.jobAngiogramRecanalizationTimestamp.toString());
                appendSeqno("angiogram_recanalization_timestamp");
                json();
            }
        });
    }

    /**
     * Step 450: the IA time, the IA id chosen on the angiogram screen and the stored amount.
     */
    public void angiogramIATimestamp(final AppDatabase mDb) {
        systemInfo.runOnLogicThread(new Runnable() {
            @SuppressLint("LongLogTag")
            @Override
            public void run() {
                Angiogram angiogram = mDb.AngiogramModel().loadAngiogramById(CaseID.ReadStrokeID());
                JSONObject job = new JSONObject();
                try {
                    job.put("client_time", DateFunction.getCustomCurrentDate(angiogram.IATime));
                    job.put("sap_id", employee.SapNo_AngiogramOperationStepsScreen2_Groin);
                    job.put("authority_id", "");
                    job.put("stepid", 450);
                    job.put("ia_time", DateFunction.getCustomCurrentDate(angiogram.IATime));
                    // iaid is read from employee, while iaamt comes from the Angiogram row, so the
                    // two come from different sources.
                    job.put("iaid", employee.ia_AngiogramOperationStepsScreen2);
                    job.put("iaamt", angiogram.IAPhamacyWeight);
                    JsonAPI.this.jobAngiogramIATimestamp = job;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("angiogram_ia_timestamp", JsonAPI.this.jobAngiogramIATimestamp.toString());
                appendSeqno("angiogram_ia_timestamp");
                json();
            }
        });
    }

    /**
     * Step 460: the end time goes only into client_time; unlike the other angiogram steps there is
     * no separate timestamp key.
     */
    public void endTheProcedureTimestamp(final AppDatabase mDb) {
        systemInfo.runOnLogicThread(new Runnable() {
            @SuppressLint("LongLogTag")
            @Override
            public void run() {
                Angiogram angiogram = mDb.AngiogramModel().loadAngiogramById(CaseID.ReadStrokeID());
                JSONObject job = new JSONObject();
                try {
                    job.put("client_time", DateFunction.getCustomCurrentDate(angiogram.endTheProcedureTime));
                    job.put("sap_id", employee.SapNo_AngiogramOperationStepsScreen2_Groin);
                    job.put("authority_id", "");
                    job.put("stepid", 460);
                    JsonAPI.this.jobEndTheProcedureTimestamp = job;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("angiogram_end_procedure_timestamp", JsonAPI.this.jobEndTheProcedureTimestamp.toString());
                appendSeqno("angiogram_end_procedure_timestamp");
                json();
            }
        });
    }

    /**
     * Step 160: client_time, authority_id and sap_id are all -99; nothing is read from the
     * database.
     */
    public void documentSignedNext(final AppDatabase mDb) {
        systemInfo.runOnLogicThread(new Runnable() {
            @SuppressLint("LongLogTag")
            @Override
            public void run() {
                JSONObject job = new JSONObject();
                try {
                    job.put("client_time", -99);
                    job.put("authority_id", -99);
                    job.put("stepid", 160);
                    job.put("sap_id", -99);
                    JsonAPI.this.jobDocumentSignedNext = job;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("document_signed_next", JsonAPI.this.jobDocumentSignedNext.toString());
                appendSeqno("document_signed_next");
                json();
            }
        });
    }

    /**
     * Step 0: the vital sign record time and client_time are both the moment the Runnable runs,
     * with sap number and name from the vital sign screen.
     */
    public void vital_sign_time(final AppDatabase mDb) {
        systemInfo.runOnLogicThread(new Runnable() {
            @SuppressLint("LongLogTag")
            @Override
            public void run() {
                JSONObject job = new JSONObject();
                try {
                    job.put("client_time", DateFunction.convertDatetoStringForJsonAPI(Calendar.getInstance().getTime()));
                    job.put("authority_id", "");
                    job.put("stepid", 0);
                    job.put("sap_id", employee.SapNo_VitalSignScreen);
                    job.put("record_time", DateFunction.convertDatetoStringForJsonAPI(Calendar.getInstance().getTime()));
                    job.put("authority_name", employee.name_VitalSignScreen);
                    JsonAPI.this.jobVitalSignTime = job;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("vital_sign_time", JsonAPI.this.jobVitalSignTime.toString());
                appendSeqno("vital_sign_time");
                json();
            }
        });
    }

    /**
     * Sends one value per vital sign, taken across all of the case's vital sign rows, as strings.
     */
    public void vital_sign_result(final AppDatabase mDb) {
        systemInfo.runOnLogicThread(new Runnable() {
            @SuppressLint("LongLogTag")
            @Override
            public void run() {
                // Each value starts as "0" and stays so when no row has a non-zero reading for it.
                String strHr = "0";
                String strRr = "0";
                String strSbp = "0";
                String strDbp = "0";
                String strSpo = "0";
                String strTemp = "0";
                ArrayList<VitalSign> arrVitalSign = (ArrayList<VitalSign>) mDb.VitalSignModel().loadListVitalSignId(CaseID.ReadStrokeID());
                // keep the latest non-zero value of each vital sign
                for (int i = 0; i < arrVitalSign.size(); i++) {
                    // For example, heart rates 80, 0 and 92 in list order send "92", while 80
                    // followed by 0 sends "80".
                    if (arrVitalSign.get(i).heartRate != 0) {
                        strHr = String.valueOf(arrVitalSign.get(i).heartRate);
                    }
                    if (arrVitalSign.get(i).respiratoryRate != 0) {
                        strRr = String.valueOf(arrVitalSign.get(i).respiratoryRate);
                    }
                    if (arrVitalSign.get(i).SBP != 0) {
                        strSbp = String.valueOf(arrVitalSign.get(i).SBP);
                    }
                    if (arrVitalSign.get(i).DBP != 0) {
                        strDbp = String.valueOf(arrVitalSign.get(i).DBP);
                    }
                    if (arrVitalSign.get(i).oxygenSaturation != 0) {
                        strSpo = String.valueOf(arrVitalSign.get(i).oxygenSaturation);
                    }
                    if (arrVitalSign.get(i).temperature != 0) {
                        strTemp = String.valueOf(arrVitalSign.get(i).temperature);
                    }
                }

                JSONObject job = new JSONObject();
                try {
                    job.put("client_time", DateFunction.convertDatetoStringForJsonAPI(Calendar.getInstance().getTime()));
                    job.put("authority_id", "");
                    job.put("stepid", 0);
                    // sap_id comes from the last row; an empty list makes get(-1) throw
                    // IndexOutOfBoundsException, which the JSONException handler does not catch.
                    job.put("sap_id", "" + arrVitalSign.get(arrVitalSign.size() - 1).vitalSignById);
                    job.put("authority_name", employee.name_VitalSignScreen);
                    job.put("vital_sign_time", DateFunction.convertDatetoStringForJsonAPI(Calendar.getInstance().getTime()));
                    job.put("value_hr", strHr);
                    job.put("value_rr", strRr);
                    job.put("value_sbp", strSbp);
                    job.put("value_dbp", strDbp);
                    job.put("value_o2", strSpo);
                    job.put("value_temp", strTemp);
                    JsonAPI.this.jobVitalSignResult = job;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("vital_sign_result", JsonAPI.this.jobVitalSignResult.toString());
                appendSeqno("vital_sign_result");
                json();
            }
        });
    }

    /**
     * Stores a fragment with stepid 1 in which every other field, including ct_result_time and
     * ct_aspect, is -99.
     */
    public void ctResult(final AppDatabase mDb) {
        systemInfo.runOnLogicThread(new Runnable() {
            @SuppressLint("LongLogTag")
            @Override
            public void run() {
                JSONObject job = new JSONObject();
                try {
                    job.put("client_time", -99);
                    job.put("authority_id", -99);
                    job.put("stepid", 1);
                    job.put("sap_id", -99);
                    job.put("ct_result_time", -99);
                    job.put("ct_aspect", -99);
                    JsonAPI.this.jobCtResult = job;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("ct_result", JsonAPI.this.jobCtResult.toString());
                appendSeqno("ct_result");
                json();
            }
        });
    }

    /**
     * Step 0 lab fragment: an array of typed results with the stored lab time and the lab recorder
     * as sap_id.
     */
    public void labResult(final AppDatabase mDb) {
        systemInfo.runOnLogicThread(new Runnable() {
            @SuppressLint("LongLogTag")
            @Override
            public void run() {
                Lab mLab = mDb.LabModel().loadLabByStrokeID(CaseID.ReadStrokeID());
                JSONObject job = new JSONObject();
                try {
                    job.put("client_time", DateFunction.getCustomCurrentDate(mLab.labTime));
                    job.put("authority_id", "");
                    job.put("stepid", 0);
                    job.put("sap_id", mLab.labById);
                    job.put("lab_time", DateFunction.getCustomCurrentDate(mLab.labTime));
                    JSONArray arr = new JSONArray();
                    JSONObject inr = new JSONObject();
                    inr.put("type", "inr");
                    // Every lab entry carries the flag -1; no flag is computed from the value.
                    inr.put("flag", -1);
                    // INR is always in the array: empty text sends 0.0, positive text sends its
                    // value, and zero or negative text leaves the entry without a value key.
                    // Non-numeric text throws NumberFormatException from parseDouble.
                    if(mLab.INR.isEmpty() || mLab.equals("")){
                        inr.put("value", Double.valueOf(0.00));
                    } else if(Double.parseDouble(mLab.INR)>0) {
                        inr.put("value", Double.valueOf(mLab.INR));
                    }
                    arr.put(inr);

                    // PT, aPTT and platelet are added only when greater than zero, so a lab row
                    // holding only INR sends a one-entry array.
                    if(mLab.PT>0) {
                        JSONObject pt = new JSONObject();
                        pt.put("type", "pt");
                        pt.put("flag", -1);
                        pt.put("value", mLab.PT);
                        arr.put(pt);
                    }

                    if(mLab.aPTT>0) {
                        JSONObject aPTT = new JSONObject();
                        aPTT.put("type", "aptt");
                        aPTT.put("flag", -1);
                        aPTT.put("value", mLab.aPTT);
                        arr.put(aPTT);
                    }

                    if(mLab.platelet>0) {
                        JSONObject platelet = new JSONObject();
                        platelet.put("type", "platelet");
                        platelet.put("flag", -1);
                        platelet.put("value", mLab.platelet);
                        arr.put(platelet);
                    }

                    job.put("lab", arr);
                    JsonAPI.this.jobLabResult = job;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("lab_result", JsonAPI.this.jobLabResult.toString());
                appendSeqno("lab_result");
                json();
            }
        });
    }

    /**
     * Step 470: marks moving on from the angiogram with the groin-puncture person's sap number and
     * name.
     */
    public void angiogramNext(final AppDatabase mDb) {
        systemInfo.runOnLogicThread(new Runnable() {
            @SuppressLint("LongLogTag")
            @Override
            public void run() {
                JSONObject job = new JSONObject();
                try {
                    job.put("client_time", DateFunction.convertDatetoStringForJsonAPI(Calendar.getInstance().getTime()));
                    job.put("authority_id", "");
                    job.put("stepid", 470);
                    job.put("sap_id", employee.SapNo_AngiogramOperationStepsScreen2_Groin);
                    job.put("authority_name", employee.name_AngiogramOperationStepsScreen2_Groin);
                    JsonAPI.this.jobAngiogramNext = job;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("angiogram_next", JsonAPI.this.jobAngiogramNext.toString());
                appendSeqno("angiogram_next");
                json();
            }
        });
    }

    /**
     * Step 100: the same first-half rule and seen-flags as symptomsTime, with client_time from
     * DateFunction.todayDaete instead of a passed time.
     */
    public void symptomsTimeNeuro(final AppDatabase mDb) {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                StrokeSymtoms strokeSymtoms = mDb.StrokeSymtomsModel().loadStrokeSymtomsById(CaseID.ReadStrokeID());
                String strSymtom="";
                String reason="";
                List<SymtomsList> lstSymtoms = mDb.SymtomsListModel().loadSymtomsListId(CaseID.ReadStrokeID());
                Logging.LogDebug("SymtomsTime "," symtomsList len : "+ lstSymtoms.size());
                int i=0;
                Boolean is1 = false, is2 = false, is3 = false, is4 = false, is5 = false, is6 = false, is7 = false, is8 = false, is9 = false, is10 = false;
                boolean isAdd = false;
                for(SymtomsList symtomsList_result : lstSymtoms)
                {
                    // Integer division again: 9 rows give a limit of 4, so rows 0 to 3 are read.
                    if(i<lstSymtoms.size()/2) {
                        Log.d("SymtomsTime x", "Init strokeId : " + symtomsList_result.strokeId + " symtomsId : " + symtomsList_result.symtomsId + " flag : " + symtomsList_result.onclickFlag + " Name : " + symtomsList_result.symtomsName + " Reason : " + symtomsList_result.otherReason);

                        if (symtomsList_result.onclickFlag) {

                            switch (symtomsList_result.symtomsId) {
                                case 1:
                                    if(!is1) {
                                        is1 = true;
                                        isAdd=true;
                                    }else {
                                        isAdd=false;
                                    }
                                    break;
                                case 2:
                                    if(!is2) {
                                        is2 = true;
                                        isAdd=true;
                                    }else {
                                        isAdd=false;
                                    }
                                    break;
                                case 3:
                                    if(!is3) {
                                        is3 = true;
                                        isAdd=true;
                                    } else {
                                        isAdd=false;
                                    }

                                    break;
                                case 4:
                                    if(!is4) {
                                        is4 = true;
                                        isAdd=true;
                                    } else {
                                        isAdd=false;
                                    }

                                    break;
                                case 5:
                                    if(!is5) {
                                        is5 = true;
                                        isAdd=true;
                                    } else {
                                        isAdd=false;
                                    }
                                    break;
                                case 6:
                                    if(!is6) {
                                        is6 = true;
                                        isAdd=true;
                                    } else {
                                        isAdd=false;
                                    }
                                    break;
                                case 7:
                                    if(!is7) {
                                        is7 = true;
                                        isAdd=true;
                                    } else {
                                        isAdd=false;
                                    }
                                    break;
                                case 8:
                                    if(!is8) {
                                        is8 = true;
                                        isAdd=true;
                                    } else {
                                        isAdd=false;
                                    }

                                    break;
                                case 9:
                                    if(!is9) {
                                        is9 = true;
                                        isAdd=true;
                                    } else {
                                        isAdd=false;
                                    }
                                    break;
                                case 10:
                                    if(!is10) {
                                        is10 = true;
                                        isAdd=true;
                                    } else {
                                        isAdd=false;
                                    }
                                    break;
                                default:
                                    break;
                            }
                            if(isAdd) {
                                strSymtom += symtomsList_result.symtomsId + "|";

                                if(symtomsList_result.symtomsId==10){
                                    reason=symtomsList_result.otherReason;
                                }
                            }


                        }

                    }

                    i++;

                }

                // With no selected symptom in the first half, strSymtom stays empty and is sent
                // as "".
                if (!strSymtom.isEmpty()) {
                    strSymtom = strSymtom.substring(0,(strSymtom.length()-1));
                }
                JSONObject job = new JSONObject();
                try {
                    job.put("client_time", DateFunction.convertDatetoStringForJsonAPI(DateFunction.todayDaete()));
                    job.put("authority_id", "");
                    job.put("stepid", 100);
                    job.put("symptoms", strSymtom);
                    job.put("other_symptom", reason);
                    job.put("last_seen_normal", DateFunction.convertDatetoStringForJsonAPI(strokeSymtoms.lastseenTime));
                    job.put("onset", DateFunction.convertDatetoStringForJsonAPI(strokeSymtoms.onsetTime));
                    job.put("diff_time", TimeUtil.getDiffTimeJson(strokeSymtoms.diffTime));
                    job.put("sap_id", "" + strokeSymtoms.symtomsById);
                    JsonAPI.this.jobSymptomsTimeNeuro = job;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("symptoms_time_neuro", JsonAPI.this.jobSymptomsTimeNeuro.toString());
                appendSeqno("symptoms_time_neuro");
                json();
            }
        });
    }

    /**
     * Unlike the other steps, this builds, stores and writes on the calling thread with no
     * runOnLogicThread, so json() and its logging run there too. stepid and client_time come from
     * employee as the treatment summary screen set them.
     */
    public void treatmentSummary(final AppDatabase mDb) {
        JSONObject job = new JSONObject();
        try {
            job.put("client_time", employee.time_TreatmentSummaryScreen2);
            job.put("authority_id", "");
            job.put("stepid", employee.step_id);
            job.put("sap_id", employee.SapNo_TreatmentSummaryScreen2);
            // finish_flag is always "1" in both treatment summary fragments.
            job.put("finish_flag", "1");
            job.put("ward_id", employee.ward_TreatmentSummaryScreen2);
            job.put("authority_name", employee.name_TreatmentSummaryScreen2);
            JsonAPI.this.jobTreatmentSummary = job;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("treatment_summary", JsonAPI.this.jobTreatmentSummary.toString());
        appendSeqno("treatment_summary");
        json();
    }

    /**
     * Step 510: same shape as treatmentSummary with a fixed stepid, and ward_id and authority_name
     * sent empty.
     */
    public void treatmentSummaryStrokeUnit(final AppDatabase mDb) {
        systemInfo.runOnLogicThread(new Runnable() {
            @SuppressLint("LongLogTag")
            @Override
            public void run() {
                JSONObject job = new JSONObject();
                try {
                    job.put("client_time", employee.time_TreatmentSummaryScreen2);
                    job.put("authority_id", "");
                    job.put("stepid", 510);
                    job.put("sap_id", employee.SapNo_TreatmentSummaryScreen2);
                    job.put("finish_flag", "1");
                    job.put("ward_id", "");
                    job.put("authority_name", "");
                    JsonAPI.this.jobTreatmentSummaryStrokeUnit = job;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("treatment_summary_strokeunit", JsonAPI.this.jobTreatmentSummaryStrokeUnit.toString());
                appendSeqno("treatment_summary_strokeunit");
                json();
            }
        });
    }

    /**
     * Step 140: every field but stepid is -99; no database row is read.
     */
    public void consentSigned(final AppDatabase mDb) {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                JSONObject job = new JSONObject();
                try {
                    job.put("client_time", -99);
                    job.put("authority_id", -99);
                    job.put("stepid", 140);
                    job.put("sap_id", -99);
                    job.put("consent_signed_flag", -99);
                    job.put("authority_name", -99);
                    job.put("consent_signed_flagtime", -99);
                    JsonAPI.this.jobConsentSigned = job;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("consent_signed", JsonAPI.this.jobConsentSigned.toString());
                appendSeqno("consent_signed");
                json();
            }
        });
    }

    /**
     * Builds two entries with every field -99 and stores them in jarNihssScores; it neither calls
     * appendSeqno nor json().
     */
    public void nihssScores(final AppDatabase mDb) {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                JSONArray job_nihss_scores = new JSONArray();

                try {
                    for (int i = 0; i < 2; i++) {
                        JSONObject job_nihss_scores_result = new JSONObject();
                        job_nihss_scores_result.put("not_answer", -99);
                        job_nihss_scores_result.put("Score", -99);
                        job_nihss_scores_result.put("answerId", -99);
                        job_nihss_scores_result.put("QuestionId", -99);
                        job_nihss_scores.put(job_nihss_scores_result);
                    }

                    JsonAPI.this.jarNihssScores = job_nihss_scores;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("nihssScores", job_nihss_scores.toString());
            }
        });
    }

    /**
     * Called by the step methods after storing their fragment and before json(). While seqno is
     * empty, "".split(",") gives [""], so appending an empty name then does nothing.
     */
    private void appendSeqno(String _seqno) {
        // Names are compared whole, so a repeat is skipped but "treatment_summary" still follows
        // "treatment_summary_strokeunit": seqno names each step at most once, in first-call order.
        if(!java.util.Arrays.asList(seqno.split(",")).contains(_seqno)) {
            // isAdd records that seqno already holds a name, so the comma goes between names:
            // "login" then "patient_info" gives "login,patient_info". clearSeqno empties seqno and
            // resets isAdd, so the next name after it starts the list without a comma.
            if(isAdd) {
                seqno += "," + _seqno;
            }else {
                seqno += _seqno;
                isAdd=true;
            }
        }


    }

    /**
     * Drops the first character of seqno, e.g. ",login" becomes "login". On an empty seqno,
     * substring(1, 0) throws StringIndexOutOfBoundsException.
     */
    private void subStringSeqno() {
        seqno = seqno.substring(1, seqno.length());
    }

    /**
     * Parses and truncates toward zero: "54.7" gives 54 and "-1.5" gives -1; values past the int
     * range clamp, e.g. "3e10" gives 2147483647. Null throws NullPointerException and non-numeric
     * text NumberFormatException.
     */
    private int convertStringDouble(String x) {
        Double d = new Double(Double.parseDouble(x));
        return d.intValue();
    }

    /**
     * Leaves the fragments in place, so the next json() writes them with a seqno holding only the
     * names added after this call.
     */
    public void clearSeqno() {
        // isAdd is reset too, so the next appendSeqno starts without a comma.
        seqno = "";
        isAdd = false;
    }

    /**
     * Only the merged document is dropped; fragments and seqno stay, and the next json() rebuilds
     * it from them. Until then getJobJsonString throws NullPointerException.
     */
    public void clearJobJson() {
        jobJson = null;
    }
}
