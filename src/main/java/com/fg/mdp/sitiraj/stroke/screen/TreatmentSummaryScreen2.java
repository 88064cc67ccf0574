/*
 * Shows a read-only treatment summary for the current stroke case and lets staff enter a SAP
 * number to move the case on to ward admission or to server submission. onCreateScreen binds the
 * views and fills each summary row from the local database through the load methods. It then
 * adjusts labels, the ward spinner and employee.step_id to match the calling screen's tag given to
 * newInstance. Each loader reads rows keyed by CaseID.ReadStrokeID() inside UpdateLogic, hands its
 * view changes to UpdateUI, and shows a dash placeholder when a row or list is missing. Typing a
 * SAP number or scanning a barcode enables the confirm or record button, whose click handler sends
 * data through JsonAPI or Connections and returns to MainBoardScreen. State is shared with other
 * screens through static fields on employee and MainActivity.
 */
package com.fg.mdp.sitiraj.stroke.screen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.fg.mdp.sitiraj.stroke.MainActivity;
import com.fg.mdp.sitiraj.stroke.R;
import com.fg.mdp.sitiraj.stroke.ScanBarcodeActivity;
import com.fg.mdp.sitiraj.stroke.api.JsonAPI;
import com.fg.mdp.sitiraj.stroke.connection.Connections;
import com.fg.mdp.sitiraj.stroke.database.Entity.Angiogram;
import com.fg.mdp.sitiraj.stroke.database.Entity.CTscan;
import com.fg.mdp.sitiraj.stroke.database.Entity.LowerBP;
import com.fg.mdp.sitiraj.stroke.database.Entity.NIHSSOwner;
import com.fg.mdp.sitiraj.stroke.database.Entity.PatientInvestigation;
import com.fg.mdp.sitiraj.stroke.database.Entity.PatientProfile;
import com.fg.mdp.sitiraj.stroke.database.Entity.StrokeSymtoms;
import com.fg.mdp.sitiraj.stroke.database.Entity.StrokeTypes;
import com.fg.mdp.sitiraj.stroke.database.Entity.SymtomsList;
import com.fg.mdp.sitiraj.stroke.database.Entity.VitalSign;
import com.fg.mdp.sitiraj.stroke.database.Entity.ivTPA;
import com.fg.mdp.sitiraj.stroke.database.Functions.SapNumberTableFunc;
import com.fg.mdp.sitiraj.stroke.listener.BarCodeListener;
import com.fg.mdp.sitiraj.stroke.model.ButtonModel;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;
import com.fg.mdp.sitiraj.stroke.util.DateFunction;
import com.fg.mdp.sitiraj.stroke.util.FunctionUI;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.fg.mdp.sitiraj.stroke.variable.employee;
import com.google.zxing.Result;
import com.mdp.core.util.NumberUtil;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class TreatmentSummaryScreen2 extends DashboardMainScreen implements BarCodeListener {
    private static final String TAG = TreatmentSummaryScreen2.class.getSimpleName();
    /**
     * Ward choices in spinner order. The selected position, not the text, is stored in
     * employee.ward_TreatmentSummaryScreen2, so position 0 means "Select" and position 1 is the
     * "Stroke Unit" entry that the stroke-unit paths pick.
     */
    private static final String[] spinWard = {"Select", "Stroke Unit", "Medical Ward", "Surgery Ward", "Refer", "Observe ER", "Other"};
    /**
     * Placeholder shown in any row whose data could not be loaded.
     */
    private final String noData = "-----";
    public View rootView;
    private RelativeLayout layoutArrivalTime;
    private TextView txtSS;
    private TextView txtArrivalTime;
    private TextView txtLastSeenTime;
    private TextView txtOnsetTime;
    private RelativeLayout layoutStrokeSymptoms;
    private RelativeLayout layoutActivateStockeFastTrack;
    private TextView txtNihssScore;
    private RelativeLayout layoutNihss;
    private TextView txtAspectScore;
    private RelativeLayout layoutTpa;
    private Context mContext;
    private TextView txtBp1;
    private TextView txtLoweringBpPush;
    private TextView txtLoweringBpDrip;
    private TextView txtBp2;
    private TextView txtHgAndWeight;
    private TextView txtRtpaPush;
    private TextView txtRtpaDrip;
    private TextView txtThrombectomy;
    private TextView txtAngiogram;
    private TextView txtStokeTypes;
    private String strASPECTScore;
    private String strNIHSSScore;
    private String strDoctor;
    private String strStrokeTypes;
    private String strReturnSummary;
    private String strNeurologistId;
    private String strInterventionistId;
    private String strActivateFastTrackById;
    private RelativeLayout layoutOther;
    private RelativeLayout layoutWard;
    private String SBPfirst;
    private String SBPend;
    private String DBPfirst;
    private String DBPend;
    private String bodyWeight;
    private String strAngiogram;
    private String strAnestheticTime;
    private String strGroinTime;
    private String strPositiveTime;
    private String strRecanalizationTime;
    private String strIATime;
    private String strEndTheProcedureTime;
    private Spinner spinnerWard;
    private Button btnConfirm;
    private Button btnRecord;
    private TextView txtName;
    private TextView txtCode;
    /**
     * Tag of the screen that opened this one, read from the "TAG" argument. setGoneLayout and
     * onInputSapNo switch on it, and a value matching no case leaves the layout defaults in place.
     */
    private String TAGfromOtherFragment = "";
    private EditText edtSapno;
    private String rtPAPush10;
    private String rtPADrip90;
    private TextView txtStorkeFastTrackCase;
    /**
     * The lowering-BP flags are copied from the first LowerBP row and stay false when the case has
     * none.
     */
    private boolean lowerBP1PushFlag;
    private boolean lowerBP2PushFlag;
    private boolean lowerBPDripFlag;
    /**
     * Shared builder used by getStrokeType, which clears it with setLength(0) before each use.
     */
    StringBuilder sb = new StringBuilder();
    private View viewStrokeSymptoms;
    private View viewArrivalTime;
    private View viewActivateStockeFastTrack;
    private View viewOther;
    private View viewTpa;
    private View viewNihss;
    private TextView txtNotTreatment;
    private TextView tvTitleBPDrip;
    private TextView tvTitleAspect;
    private TextView tvTitleStrokeType;
    private TextView tvTitleBP;
    private TextView tvTitleBPPush;
    private TextView tvTitleRtpaPush;
    private TextView tvTitleRtpaDrip;
    private TextView tvTitleNotTreatment;
    private TextView tvTitleCta;
    private TextView tvTitleThrombectomy;
    private TextView tvTitleAngiogram;
    private Button btnScanBarcode;
    private TextView txt_cta;
    private TextView txt_rtpa_push_total;
    private TextView tvMmHg;
    /**
     * Value of the "Type" argument. Only "Ischemic" changes behaviour, and only in the
     * StrokeTypesScreen3 case.
     */
    private String type = "";

    /**
     * When true, the confirm button skips the stroke-unit step and goes straight to the final
     * summary; see onclick.
     */
    private boolean flagForStrokeUnit = false;
    private TextView tv_title_activate_stocke_fast_track;

    /**
     * Builds the screen with the caller's tag and a type string, stored as the "TAG" and "Type"
     * arguments that onCreateScreen reads back.
     */
    public static TreatmentSummaryScreen2 newInstance(String TAG, String Type) {
        TreatmentSummaryScreen2 fragment = new TreatmentSummaryScreen2();
        Bundle args = new Bundle();
        args.putString("TAG", TAG);
        args.putString("Type", Type);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Inflates the layout and runs setup in a fixed order. Views must be bound by initInstances
     * before any other step touches them. setValue fills the rows before setGoneLayout, so the
     * tag-specific texts set by setGoneLayout win. The spinner listener from onIaSelected is
     * attached only after setGoneLayout has made its own selection.
     */
    @Override
    public View onCreateScreen(Bundle savedInstanceState) {
        rootView = InflateView(R.layout.screen_treatment_summary);
        if (rootView != null) {
            if (getArguments() != null) {
                // A missing argument yields the string "null", which matches no case in
                // setGoneLayout.
                TAGfromOtherFragment = getArguments().getString("TAG", "null");
                type = getArguments().getString("Type", "null");
            }
            mContext = getContext();
            initInstances();
            setSpinnerWard();
            setValue();
            setGoneLayout();
            onInputSapNo();
            onIaSelected();
            // The ward can't be changed until a SAP number is entered; onInputSapNo unlocks it
            // again for two caller tags.
            spinnerWard.setEnabled(false);
        }
        return rootView;
    }


    /**
     * Looks up every view the screen uses. The confirm button starts hidden and does not get its
     * listener until a SAP number is entered.
     */
    private void initInstances() {
        layoutStrokeSymptoms = (RelativeLayout) rootView.findViewById(R.id.layout_stroke_symptoms);
        layoutArrivalTime = (RelativeLayout) rootView.findViewById(R.id.layout_arrival_time);
        layoutActivateStockeFastTrack = (RelativeLayout) rootView.findViewById(R.id.layout_activate_stocke_fast_track);
        layoutNihss = (RelativeLayout) rootView.findViewById(R.id.layout_nihss);
        layoutTpa = (RelativeLayout) rootView.findViewById(R.id.layout_tpa);
        layoutOther = (RelativeLayout) rootView.findViewById(R.id.layout_other);
        layoutWard = (RelativeLayout) rootView.findViewById(R.id.layout_ward);

        viewStrokeSymptoms = rootView.findViewById(R.id.view_stroke_symptoms);
        viewArrivalTime = rootView.findViewById(R.id.view_arrival_time);
        viewActivateStockeFastTrack = rootView.findViewById(R.id.view_activate_stocke_fast_track);
        viewNihss = rootView.findViewById(R.id.view_nihss);
        viewTpa = rootView.findViewById(R.id.view_tpa);
        viewOther = rootView.findViewById(R.id.view_other);

        txtSS = (TextView) rootView.findViewById(R.id.txt_SS);
        txtArrivalTime = (TextView) rootView.findViewById(R.id.txt_arrival_time);
        txtLastSeenTime = (TextView) rootView.findViewById(R.id.txt_last_seen_time);
        txtOnsetTime = (TextView) rootView.findViewById(R.id.txt_onset_time);
        txtStorkeFastTrackCase = (TextView) rootView.findViewById(R.id.txt_storke_fast_track_case);
        txtNihssScore = (TextView) rootView.findViewById(R.id.txt_nihss_score);
        txtAspectScore = (TextView) rootView.findViewById(R.id.txt_aspect_score);
        txtStokeTypes = (TextView) rootView.findViewById(R.id.txt_stoke_types);
        txtBp1 = (TextView) rootView.findViewById(R.id.txt_bp1);
        txtLoweringBpPush = (TextView) rootView.findViewById(R.id.txt_lowering_bp_push);
        txtLoweringBpDrip = (TextView) rootView.findViewById(R.id.txt_lowering_bp_drip);
        txtBp2 = (TextView) rootView.findViewById(R.id.txt_bp2);
        txtHgAndWeight = (TextView) rootView.findViewById(R.id.txt_hg_and_weight);
        txtRtpaPush = (TextView) rootView.findViewById(R.id.txt_rtpa_push);
        txtRtpaDrip = (TextView) rootView.findViewById(R.id.txt_rtpa_drip);
        txtThrombectomy = (TextView) rootView.findViewById(R.id.txt_thrombectomy);
        txtAngiogram = (TextView) rootView.findViewById(R.id.txt_angiogram);
        txtNotTreatment = (TextView) rootView.findViewById(R.id.txt_not_treatment);

        //title
        tvTitleBPDrip = (TextView) rootView.findViewById(R.id.tv_title_bp_drip);
        tvTitleAspect = (TextView) rootView.findViewById(R.id.tv_title_aspect);
        tvTitleStrokeType = (TextView) rootView.findViewById(R.id.tv_title_stroke_type);
        tvTitleBP = (TextView) rootView.findViewById(R.id.tv_title_bp);
        tvMmHg = (TextView) rootView.findViewById(R.id.tv_mmHg);
        tvTitleBPPush = (TextView) rootView.findViewById(R.id.tv_title_bp_push);
        tvTitleRtpaPush = (TextView) rootView.findViewById(R.id.tv_title_rtpa_push);
        tvTitleRtpaDrip = (TextView) rootView.findViewById(R.id.tv_title_rtpa_drip);
        tvTitleNotTreatment = (TextView) rootView.findViewById(R.id.tv_title_not_treatment);
        tvTitleCta = (TextView) rootView.findViewById(R.id.tv_title_cta);
        tvTitleThrombectomy = (TextView) rootView.findViewById(R.id.tv_title_thrombectomy);
        tvTitleAngiogram = (TextView) rootView.findViewById(R.id.tv_title_angiogram);
        txt_rtpa_push_total = (TextView) rootView.findViewById(R.id.txt_rtpa_push_total);

        spinnerWard = (Spinner) rootView.findViewById(R.id.spin_ward);
        btnConfirm = (Button) rootView.findViewById(R.id.btn_confirm);
        txtName = (TextView) rootView.findViewById(R.id.txt_name);
        txtCode = (TextView) rootView.findViewById(R.id.txt_code);
        edtSapno = (EditText) rootView.findViewById(R.id.edt_sap_no);
        txt_cta = (TextView) rootView.findViewById(R.id.txt_cta);
        btnScanBarcode = (Button) rootView.findViewById(R.id.btn_scan);
        // Only the scan button is wired here. Confirm and record receive the same onclick handler
        // later, when setButtonFollowStateTypeBtn enables them.
        btnScanBarcode.setOnClickListener(onclick);
        btnConfirm.setVisibility(View.GONE);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The record button comes from the shared ButtonModel, not from this layout. It is
        // disabled on every resume, and only reciveBarcodeData enables it again and wires it to
        // onclick.
        btnRecord = ButtonModel.getBtnRecord();
        setButtonFollowStateTypeBtn(btnRecord, FunctionUI.disable, null);
    }

    /**
     * Fills every summary row. Each loader resets its own fields before reading, so a second call
     * starts from defaults.
     */
    private void setValue() {
        loadSymtomSummary();
        loadTime();
        loadActivateFastTrackCase();
        loadScore();
        loadBP();
        loadMecanicalThrombectomy();
        loadAngiogram();
        checkWark();
    }

    private void checkWark() {
        // Hides the ward row when ward selection is off. setGoneLayout runs afterwards and may
        // make the row visible again for some caller tags.
        if (!MainActivity.isWardStroke) {
            layoutWard.setVisibility(View.GONE);
        }
    }

    /**
     * Binds spinWard to the spinner. Callers that need a fixed ward select it after calling this.
     */
    private void setSpinnerWard() {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.spinner_item_ward, spinWard);
        adapter.setDropDownViewResource(R.layout.spinner_item_ward);
        spinnerWard.setAdapter(adapter);

    }

    private void onIaSelected() {
        spinnerWard.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the chosen position in the shared employee field each time the user picks
                // a ward.
                employee.ward_TreatmentSummaryScreen2 = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Builds a comma-separated list of the symptoms flagged for the case. The entry with symtomsId
     * 10 also shows its free-text reason in parentheses.
     */
    public void loadSymtomSummary() {
        strReturnSummary = "";
        UpdateLogic(new Runnable() {
            @Override
            public void run() {
                try {
                    StringBuilder sb = new StringBuilder();
                    List<SymtomsList> youngUsers = mDb.SymtomsListModel().loadClickFlag(true, CaseID.ReadStrokeID());
                    for (SymtomsList youngUser : youngUsers) {
                        if (youngUser.onclickFlag) {
                            if (youngUser.symtomsId == 10)
                                sb.append(String.format(Locale.US, "%s (%s), ", youngUser.symtomsName, youngUser.otherReason));
                            else
                                sb.append(String.format(Locale.US, "%s, ", youngUser.symtomsName));

                        }
                    }
                    // Drops the trailing ", " left by the loop, so "A, B, " becomes "A, B". With
                    // no flagged symptoms the builder is empty, substring(0, -2) throws
                    // StringIndexOutOfBoundsException (a subclass of IndexOutOfBoundsException),
                    // and the catch shows noData.
                    final String summary = sb.substring(0, sb.length() - 2);
                    strReturnSummary = summary;
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            txtSS.setText(summary);
                        }
                    });
                } catch (IndexOutOfBoundsException e) {
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            txtSS.setText(noData);
                        }
                    });
                }

            }
        });


    }

    /**
     * Shows the arrival time from the patient profile, and the last-seen and onset times from the
     * first stroke-symptom row.
     */
    public void loadTime() {
        UpdateLogic(new Runnable() {
            @Override
            public void run() {
                try {
                    PatientProfile youngUsersPatientProfile = mDb.PatientProfileModel().loadArrivalTime(CaseID.ReadStrokeID());
                    List<StrokeSymtoms> youngUsersStrokeSymtoms = mDb.StrokeSymtomsModel().loadStrokeSymtoms(CaseID.ReadStrokeID());
                    final Date ArrivalTime = youngUsersPatientProfile.arrivalTime;
                    // An empty symptom list makes get(0) throw here, and the catch fills all three
                    // time rows with noData.
                    final Date LastSeenTime = youngUsersStrokeSymtoms.get(0).lastseenTime;
                    final Date OnsetTime = youngUsersStrokeSymtoms.get(0).onsetTime;
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            txtArrivalTime.setText(DateFunction.convertDatetoStringForTreatmentScreen(ArrivalTime));
                            txtLastSeenTime.setText(DateFunction.convertDatetoStringForTreatmentScreen(LastSeenTime));
                            txtOnsetTime.setText(DateFunction.convertDatetoStringForTreatmentScreen(OnsetTime));
                        }
                    });
                } catch (IndexOutOfBoundsException e) {
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            txtArrivalTime.setText(noData);
                            txtLastSeenTime.setText(noData);
                            txtOnsetTime.setText(noData);
                        }
                    });
                }

            }
        });

    }

    /**
     * Blanks the fast-track row. setGoneLayout runs later and writes MainActivity.doctorActivate
     * into it for the PatientInformationSheetScreen tag and the Ischemic StrokeTypesScreen3 tag.
     */
    public void loadActivateFastTrackCase() {
        strActivateFastTrackById = ": " + MainActivity.doctorActivate;
        txtStorkeFastTrackCase.setText("");
    }

    /**
     * Shows the NIHSS total and the ASPECT score, then starts the stroke-type lookup. The fields
     * are reset first, so a failure shows blank or placeholder text.
     */
    public void loadScore() {
        strNIHSSScore = "";
        strASPECTScore = "";
        strStrokeTypes = "";
        UpdateLogic(new Runnable() {
            @Override
            public void run() {
                try {
                    List<NIHSSOwner> youngUsersNIHSSOwner = mDb.NIHSSOwnerModel().loadNIHSSTotalScore(CaseID.ReadStrokeID());

                    CTscan youngUsersCTscan = mDb.CTscanModel().loadASPESTScore(CaseID.ReadStrokeID());
                    // The order of these two assignments shapes what the catch blocks show. If the
                    // NIHSS list is empty, get(0) throws before either score is set, so NIHSS
                    // shows blank. If only the CT row is null, the NIHSS value is already stored
                    // and still appears, while ASPECT shows noData.
                    strNIHSSScore = String.valueOf(youngUsersNIHSSOwner.get(0).NIHSSTotalScore);
                    strASPECTScore = String.valueOf(youngUsersCTscan.ASPESTScore);
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            txtNihssScore.setText(strNIHSSScore);
                            txtAspectScore.setText(strASPECTScore);
                        }
                    });
                } catch (IndexOutOfBoundsException e) {

                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            Logging.LogDebug("loadScore", "IndexOutOfBoundsException");
                            txtNihssScore.setText(strNIHSSScore);
                            txtAspectScore.setText(noData);
                        }
                    });
                } catch (NullPointerException e) {
                    Logging.LogDebug("loadScore", "NullPointerException");

                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            txtNihssScore.setText(strNIHSSScore);
                            txtAspectScore.setText(noData);
                        }
                    });
                }
            }
        });
        // Handed to UpdateLogic as a separate task, right after the score task.
        getStrokeType();
    }

    /**
     * Lists the stroke-type flags set on the case's StrokeTypes row as comma-separated names,
     * always in the same order.
     */
    private void getStrokeType() {
        String strokeTypeString = "";
        Logging.LogDebug("StrokeTypes ", "GetStrokeType "+"Summary" + strokeTypeString);
        UpdateLogic(new Runnable() {
            @Override
            public void run() {
                try {
                    // sb is a field, so it must be cleared here or names from an earlier call
                    // would remain.
                    sb.setLength(0);
                    StrokeTypes youngUsersStrokeTypes = mDb.StrokeTypesModel().loadStrokeTypes(CaseID.ReadStrokeID());
                    if(youngUsersStrokeTypes.strokeFlagPOST) {
                        sb.append("Postlctal Paralysis, ");
                    }
                    if(youngUsersStrokeTypes.strokeFlagICH) {
                        sb.append("ICH, ");
                    }
                    if(youngUsersStrokeTypes.strokeFlagSAH) {
                        sb.append("SAH, ");
                    }
                    if(youngUsersStrokeTypes.strokeFlagAIS) {
                        sb.append("AIS, ");
                    }
                    if(youngUsersStrokeTypes.strokeFlagBRAIN) {
                        sb.append("Brain Metastasis, ");
                    }
                    if(youngUsersStrokeTypes.strokeFlagMIG) {
                        sb.append("Migraine, ");
                    }
                    if(youngUsersStrokeTypes.strokeFlagSDH) {
                        sb.append("SDH, ");
                    }
                    if(youngUsersStrokeTypes.strokeFlagHYPO) {
                        sb.append("Hypoglycemia, ");
                    }
                    if(youngUsersStrokeTypes.strokeFlagTIA) {
                        sb.append("TIA, ");
                    }
                    // Trims the final ", ". With ICH and TIA set, the builder holds "ICH, TIA, "
                    // and the row shows "ICH, TIA". With no flag set, substring(0, -2) throws
                    // StringIndexOutOfBoundsException and the row shows noData. A missing row
                    // throws NullPointerException, with the same result.
                    strStrokeTypes = sb.substring(0, sb.length() - 2);
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            txtStokeTypes.setText(strStrokeTypes);
                        }
                    });
                    Logging.LogDebug("StrokeTypeString", "StrokeType "+ strStrokeTypes);
                } catch (StringIndexOutOfBoundsException e) {
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            Logging.LogDebug("loadScore", "IndexOutOfBoundsException");
                            txtStokeTypes.setText(noData);
                        }
                    });
                } catch (IndexOutOfBoundsException e) {
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            Logging.LogDebug("loadScore", "IndexOutOfBoundsException");
                            txtStokeTypes.setText(noData);
                        }
                    });
                } catch (NullPointerException e) {
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            Logging.LogDebug("loadScore", "NullPointerException");
                            txtStokeTypes.setText(noData);
                        }
                    });
                }
            }
        });
    }

    /**
     * Fills the blood-pressure, rtPA, lowering-BP and body-weight rows in three separate try
     * blocks, so a failure in one still lets the later ones run. bodyWeight is reset to "0", so a
     * missing investigation row shows "0 kg".
     */
    public void loadBP() {
        SBPfirst = "";
        DBPfirst = "";
        SBPend = "";
        DBPend = "";
        lowerBP1PushFlag = false;
        lowerBP2PushFlag = false;
        lowerBPDripFlag = false;
        rtPAPush10 = "";
        rtPADrip90 = "";
        bodyWeight = "0";

        UpdateLogic(new Runnable() {
            @Override
            public void run() {
                try {
                    List<VitalSign> youngUserVitalSign = mDb.VitalSignModel().loadListVitalSignId(CaseID.ReadStrokeID());
                    List<ivTPA> youngUserivTPA = mDb.ivTPAModel().loadivTPA(CaseID.ReadStrokeID());
                    // The first vital-sign row gives the initial BP and the last row gives the
                    // final BP. With a single row, both show the same reading.
                    SBPfirst = String.valueOf(youngUserVitalSign.get(0).SBP);
                    DBPfirst = String.valueOf(youngUserVitalSign.get(0).DBP);
                    SBPend = String.valueOf(youngUserVitalSign.get(youngUserVitalSign.size() - 1).SBP);
                    DBPend = String.valueOf(youngUserVitalSign.get(youngUserVitalSign.size() - 1).DBP);
                    // These lines run only after all four BP strings are set. If the ivTPA list
                    // alone is empty, the catch shows noData for the first BP and for rtPA, but
                    // txtBp2 still shows the real last BP. If the vital-sign list is empty, SBPend
                    // and DBPend are still empty and txtBp2 shows "/".
                    rtPAPush10 = youngUserivTPA.get(0).rtPAPush10;
                    rtPADrip90 = youngUserivTPA.get(0).rtPADrip90;
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            txtBp1.setText(SBPfirst + "/" + DBPfirst);
                            txtBp2.setText(SBPend + "/" + DBPend);
                            try {
                                // The total dose is push plus drip, parsed as doubles: "6" and
                                // "54" give "60.0". A non-numeric or null value shows noData
                                // instead.
                                txt_rtpa_push_total.setText(String.valueOf(Double.parseDouble(rtPAPush10) + Double.parseDouble(rtPADrip90)));
                            } catch (NumberFormatException | NullPointerException e) {
                                txt_rtpa_push_total.setText(noData);
                            }

                            txtRtpaPush.setText(rtPAPush10);
                            txtRtpaDrip.setText(rtPADrip90);
                        }
                    });
                } catch (IndexOutOfBoundsException e) {
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            txtBp1.setText(noData + "/" + noData);
                            txtLoweringBpPush.setText(noData);
                            txtBp2.setText(SBPend + "/" + DBPend);
                            txtRtpaPush.setText(noData);
                            txtRtpaDrip.setText(noData);
                        }
                    });
                }

                try {
                    // A case with no LowerBP row leaves the three flags at their reset value,
                    // false.
                    List<LowerBP> youngUserLowerBP = mDb.LowerBPModel().loadLowerBP(CaseID.ReadStrokeID());
                    lowerBP1PushFlag = youngUserLowerBP.get(0).lowerBP1PushFlag;
                    lowerBP2PushFlag = youngUserLowerBP.get(0).lowerBP2PushFlag;
                    lowerBPDripFlag = youngUserLowerBP.get(0).lowerBPDripFlag;
                } catch (IndexOutOfBoundsException e) {
                }
                UpdateUI(new Runnable() {
                    @Override
                    public void run() {
                        // Counts the BP push doses given: both flags give "2", either one gives
                        // "1", and neither gives "0".
                        if (lowerBP1PushFlag && lowerBP2PushFlag) {
                            txtLoweringBpPush.setText("2");
                        } else if (lowerBP1PushFlag || lowerBP2PushFlag) {
                            txtLoweringBpPush.setText("1");
                        } else if (!lowerBP1PushFlag && !lowerBP2PushFlag) {
                            txtLoweringBpPush.setText("0");
                        }
                        // The drip title is shown only when the drip flag is set.
                        if (lowerBPDripFlag) {
                            tvTitleBPDrip.setVisibility(View.VISIBLE);
                        } else {
                            tvTitleBPDrip.setVisibility(View.GONE);
                        }
                    }
                });

                try {
                    PatientInvestigation youngUserPatientInvestigation = mDb.PatientInvestigationModel()
                            .loadPatientInvestigationFromStrokeID(CaseID.ReadStrokeID());
                    // Every branch below prints bodyWeight, which stays at the reset value "0"
                    // unless this assignment succeeded.
                    bodyWeight = youngUserPatientInvestigation.bodyWeight;
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            txtHgAndWeight.setText(bodyWeight + " kg");
                        }
                    });
                } catch (IndexOutOfBoundsException e) {
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            txtHgAndWeight.setText(bodyWeight + " kg");
                        }
                    });
                } catch (NullPointerException e) {
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            txtHgAndWeight.setText(bodyWeight + " kg");
                        }
                    });
                }
            }
        });


    }

    /**
     * Fills the thrombectomy row. Both paths inside the task show noData, and both ids are set to
     * "0" after the query.
     */
    public void loadMecanicalThrombectomy() {
        strInterventionistId = "";
        strNeurologistId = "";
        UpdateLogic(new Runnable() {
            @Override
            public void run() {
                try {
                    mDb.MecanicalThrombectomyModel().loadMecanicalThrombectomy(CaseID.ReadStrokeID());
                    strInterventionistId = String.valueOf("0");
                    strNeurologistId = String.valueOf("0");
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            txtThrombectomy.setText(noData);
                        }
                    });
                } catch (IndexOutOfBoundsException e) {
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            txtThrombectomy.setText(noData);
                        }
                    });
                }
            }
        });
        // Runs directly, outside the UpdateLogic task. When no SAP number was stored for the
        // mechanical thrombectomy screen, the row shows ": ----".
        if (employee.SapNo_MechanicalThrombectomyScreen.equals("")) {
            txtThrombectomy.setText(": ----");
        }
    }

    /**
     * Lists the angiogram steps that have a recorded time, in procedure order, and sets the CTA
     * label.
     */
    public void loadAngiogram() {
        strAngiogram = "";
        strAnestheticTime = "";
        strGroinTime = "";
        strPositiveTime = "";
        strRecanalizationTime = "";
        strIATime = "";
        strEndTheProcedureTime = "";
        UpdateLogic(new Runnable() {
            @Override
            public void run() {
                try {
                    List<Angiogram> youngUsers = mDb.AngiogramModel().loadAngiogram(CaseID.ReadStrokeID());
                    // Objects.toString turns a null time into "", so each step below is added only
                    // when its time is present.
                    strAnestheticTime = Objects.toString(youngUsers.get(0).anestheticTime, "");
                    strGroinTime = Objects.toString(youngUsers.get(0).groinTime, "");
                    strPositiveTime = Objects.toString(youngUsers.get(0).positiveTime, "");
                    strRecanalizationTime = Objects.toString(youngUsers.get(0).recanalizationTime, "");
                    strIATime = Objects.toString(youngUsers.get(0).IATime, "");
                    strEndTheProcedureTime = Objects.toString(youngUsers.get(0).endTheProcedureTime, "");
                    if (!strAnestheticTime.equals("")) {
                        strAngiogram += "Anesthetic, ";
                    }
                    if (!strGroinTime.equals("")) {
                        strAngiogram += "Groin Puncture, ";
                    }
                    if (!strPositiveTime.equals("")) {
                        strAngiogram += "Positive Angiogram, ";
                    }
                    if (!strRecanalizationTime.equals("")) {
                        strAngiogram += "Recanalization, ";
                    }
                    if (!strIATime.equals("")) {
                        strAngiogram += "IA, ";
                    }
                    if (!strEndTheProcedureTime.equals("")) {
                        strAngiogram += "End The Procedure, ";
                    }
                    // Removes the trailing ", ": with groin and IA times set, "Groin Puncture, IA,
                    // " becomes "Groin Puncture, IA". With no times the string is empty,
                    // substring(0, -2) throws StringIndexOutOfBoundsException, and the catch shows
                    // noData.
                    strAngiogram = strAngiogram.substring(0, strAngiogram.length() - 2);
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {

                            // The CTA label shows " : ----" only when no SAP number was stored for
                            // the CTA criteria screen, and is hidden otherwise. It is changed only
                            // on this success path, so an empty angiogram list leaves the label as
                            // the layout set it.
                            if (employee.SapNo_CTACriteriaScreen.equals("")) {
                                txt_cta.setText(" : ----");
                                txt_cta.setVisibility(View.VISIBLE);
                            } else {
                                txt_cta.setVisibility(View.GONE);
                            }
                            txtAngiogram.setText(strAngiogram);
                        }
                    });
                } catch (IndexOutOfBoundsException e) {
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            txtAngiogram.setText(noData);
                        }
                    });
                }
            }
        });
    }


    /**
     * Adapts titles, the ward row, the spinner, and the shared employee.step_id and ward to the
     * caller tag. Cases that set flagForStrokeUnit make the first confirm press go straight to the
     * final summary.
     */
    private void setGoneLayout() {
        switch (TAGfromOtherFragment) {
            case "StrokeTimeScreen":
                btnConfirm.setText("Comfirm");
                // This title view is looked up only here, not in initInstances.
                tv_title_activate_stocke_fast_track = (TextView) rootView.findViewById(R.id.tv_title_activate_stocke_fast_track);
                tv_title_activate_stocke_fast_track.setText(getResources().getText(R.string.Not_Activate_Storke));
                layoutWard.setVisibility(View.GONE);
                // No ward is chosen on this path, so the shared ward is reset to 0, the "Select"
                // position.
                employee.ward_TreatmentSummaryScreen2 = 0;
                flagForStrokeUnit = true;
                employee.step_id = 500;
                break;
            case "PatientInformationSheetScreen":
                btnConfirm.setText("Comfirm");
                txtStorkeFastTrackCase.setText(": " + MainActivity.doctorActivate);
                txtNotTreatment.setText(": " + MainActivity.doctorNotTreatment);
                layoutWard.setVisibility(View.VISIBLE);
                employee.step_id = 480;
                break;
            case "StrokeTypesScreen3":
                if (type.equals("Ischemic")) {
                    btnConfirm.setText("Comfirm");
                    btnConfirm.setVisibility(View.INVISIBLE);
                    txtStorkeFastTrackCase.setText(": " + MainActivity.doctorActivate);
                    tvTitleNotTreatment.setVisibility(View.VISIBLE);
                    setButtonFollowState(btnConfirm, FunctionUI.disable);
                    layoutWard.setVisibility(View.VISIBLE);
                    employee.step_id = 480;
                } else {
                    btnConfirm.setText("Confirm");
                    tvTitleNotTreatment.setVisibility(View.VISIBLE);
                    setButtonFollowState(btnConfirm, FunctionUI.disable);
                    layoutWard.setVisibility(View.GONE);
                    employee.ward_TreatmentSummaryScreen2 = 0;
                    flagForStrokeUnit = true;
                    employee.step_id = 500;
                }
                break;
            case "MechanicalThrombectomyScreen":
                btnConfirm.setText("Admit Stroke Unit");
                employee.step_id = 480;
                break;
            case "AngiogramOperationStepsScreen2":
                btnConfirm.setText("Admit Stroke Unit");
                setButtonFollowState(btnConfirm, FunctionUI.disable);
                txtLoweringBpDrip.setVisibility(View.GONE);
                setButtonFollowState(btnConfirm, FunctionUI.disable);
                setSpinnerWard();
                // Selects "Stroke Unit" (position 1) and locks the spinner. The shared ward is
                // written by hand because onIaSelected has not yet attached its listener when this
                // runs.
                spinnerWard.setSelection(1, true);
                employee.ward_TreatmentSummaryScreen2 = 1;
                spinnerWard.setEnabled(false);
                flagForStrokeUnit = true;
                employee.step_id = 510;
                break;
            case "CTACriteriaScreen":
                btnConfirm.setText("Admit Stroke Unit");
                setSpinnerWard();
                spinnerWard.setSelection(1, true);
                // Same hand-written ward as the AngiogramOperationStepsScreen2 case, for the same
                // reason, but the ward row is shown.
                employee.ward_TreatmentSummaryScreen2 = 1;
                layoutWard.setVisibility(View.VISIBLE);
                spinnerWard.setEnabled(false);
                flagForStrokeUnit = true;
                employee.step_id = 510;
                break;
        }
        // Whatever the case did, confirm stays hidden until a SAP number is entered in
        // onInputSapNo.
        btnConfirm.setVisibility(View.GONE);
    }

    /**
     * Handles the Done action on the SAP field. A non-empty entry is shown in txtCode, stored in
     * the shared employee fields and in the SAP number table, and logged in the center list as
     * "Stroke Unit Arrival". It also reveals and enables the confirm button.
     */
    public void onInputSapNo() {
        edtSapno.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Other editor actions and an empty entry change nothing.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    final String sapNo = edtSapno.getText().toString();
                    if (!sapNo.isEmpty()) {
                        UpdateUI(new Runnable() {
                            @Override
                            public void run() {
                                edtSapno.setText("");
                                edtSapno.setHint("SAP No.");
                                txtCode.setText(sapNo);
                                employee.SapNo_ThrombectomyScreen2 = sapNo;
                            }
                        });
                        txtCode.setText(edtSapno.getText().toString());
                        employee.SapNo_TreatmentSummaryScreen2 = sapNo;
                        edtSapno.setText("");
                        btnConfirm.setVisibility(View.VISIBLE);
                        setButtonFollowStateTypeBtn(btnConfirm, FunctionUI.enable, onclick);
                        // The number is stored under this screen's TAG, with NumberUtil.parseLong
                        // turning the typed text into a long.
                        SapNumberTableFunc.addSapNumberTable(mDb, TAG, false, NumberUtil.parseLong(sapNo));
                        // TAG + "1" marks the arrival entry; onclick uses TAG + "2" for the
                        // admission entry.
                        listViewCenterAdapter.updateList("", "Stroke Unit Arrival", TAG + "1");

                        // Only the PatientInformationSheetScreen and CTACriteriaScreen callers
                        // unlock the ward spinner after a SAP number is entered. Other callers
                        // keep the ward that setGoneLayout chose.
                        switch (TAGfromOtherFragment) {
                            case "StrokeTimeScreen":
                                break;
                            case "PatientInformationSheetScreen":
                                spinnerWard.setEnabled(true);
                                break;
                            case "AngiogramOperationStepsScreen2":
                                break;
                            case "StrokeTypesScreen3":
                                if (type.equals("Ischemic")) {
                                }
                                break;
                            case "MechanicalThrombectomyScreen":
                                break;
                            case "CTACriteriaScreen":
                                spinnerWard.setEnabled(true);
                                break;
                        }
                    }
                }
                // Returning false leaves the action unconsumed, so the system still applies its
                // default Done handling.
                return handled;
            }
        });
    }

    /**
     * Shared click handler for the scan, confirm and record buttons.
     */
    View.OnClickListener onclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The ward name currently shown in the spinner is read before branching, because the
            // confirm branch compares it with "Stroke Unit".
            String IAname = spinnerWard.getSelectedItem().toString().isEmpty() ? "" : spinnerWard.getSelectedItem().toString();
            Logging.LogDebug("xxx", "spinner is " + IAname + " ");
            switch (v.getId()) {
                case R.id.btn_scan:
                    // Registers this screen through setMsgToListener so the scan result arrives in
                    // reciveBarcodeData, then opens the scanner activity.
                    ScanBarcodeActivity scanBarcodeActivity = new ScanBarcodeActivity();
                    scanBarcodeActivity.setMsgToListener(TreatmentSummaryScreen2.this);
                    Intent intent = new Intent(getContext(), ScanBarcodeActivity.class);
                    startActivity(intent);
                    break;
                case R.id.btn_confirm:
                    // Confirm works in two steps. The first press, with "Stroke Unit" chosen and
                    // the flag clear, sends the stroke-unit summary, relabels the button and sets
                    // the flag, so the next press takes the else branch. The else branch (also
                    // taken at once when setGoneLayout already set the flag) logs the admission,
                    // stamps the current time, sends the final treatment summary and returns to
                    // the main board.
                    if (IAname.equals("Stroke Unit") && flagForStrokeUnit == false) {
                        flagForStrokeUnit = true;
                        btnConfirm.setText("Admit Stroke Unit");
                        JsonAPI.getInstance().treatmentSummaryStrokeUnit(mDb);
                    } else {
                        listViewCenterAdapter.updateList("", "Admit Stroke Unit", TAG + "2");
                        Logging.LogDebug("response", "click comfirm");
                        employee.time_TreatmentSummaryScreen2 = DateFunction.convertDatetoStringForJsonAPI(DateFunction.todayDaete());
                        JsonAPI.getInstance().treatmentSummary(mDb);
                        ReplaceScreen(new MainBoardScreen());
                    }
                    break;
                case R.id.btn_record:
                    listViewCenterAdapter.updateList("", "Admit Stroke Unit", TAG + "2");
                    Logging.LogDebug("response", "click record");
                    // The screen is left only when the server reports success; otherwise it stays
                    // as it is.
                    if (sendDataToServerSfte100()) {
                        Logging.LogDebug("response", "sendDataToServerSfte100 is success");
                        Toast.makeText(getContext(), "Success", Toast.LENGTH_LONG).show();
                        ReplaceScreen(new MainBoardScreen());
                    } else {
                        Logging.LogDebug("response", "sendDataToServerSfte100 is not success");
                    }
                    break;
            }
        }
    };

    @Override
    public void reciveBarcodeData(Object _barcode) {
        Result dataBacode = (Result) _barcode;
        if (_barcode instanceof Result) {
            txtCode.setText(dataBacode.getText());
            setButtonFollowStateTypeBtn(btnRecord, FunctionUI.enable, onclick);
            SapNumberTableFunc.addSapNumberTable(mDb, TAG, false, NumberUtil.parseLong(((Result) _barcode).getText()));
            listViewCenterAdapter.updateList("", "Stroke Unit Arrival", TAG + "1");
        }

    }

    /**
     * Sends the case with Connections.sentStrokeByMai and parses the reply as JSON. The method
     * returns true only when error_code is 0.
     */
    public boolean sendDataToServerSfte100() {
        boolean status = false;
        String rep = Connections.sentStrokeByMai();
        Logging.LogDebug("response ", rep.toString());
        try {
            Log.d("response", "sendDataToServerSfte100 in try 1");
            Logging.LogDebug("response ", rep.toString());
            JSONObject json = new JSONObject(rep);
            Log.d("response", " in try 2");
            int error_code = json.getInt("error_code");

            Log.d("response", "error_code : " + String.valueOf(error_code));
            // The JsonAPI sequence number, job data and instance are cleared only on success.
            // After a non-zero code, or a reply that can't be parsed (a JSONException, which
            // includes a missing error_code), that state is left as it was and false is returned.
            if (error_code == 0) {
                Log.d("response", " success");
                JsonAPI.getInstance().clearSeqno();
                JsonAPI.getInstance().clearJobJson();
                JsonAPI.getInstance().clearInstance();
                status = true;
            } else {
                Log.d("response", " success");
            }
        } catch (JSONException e) {
            Log.d("response", "try catch error");
        }
        return status;
    }
}
