/*
 * Builds a stroke case treatment summary screen. It reads the current case's records from the
 * database (symptoms, times, fast-track activation, NIHSS and ASPECT scores, stroke types, blood
 * pressure, lowering-BP steps, rtPA doses, body weight, thrombectomy and angiogram steps) and
 * writes each into a text view, falling back to the "-----" placeholder when a row or list entry
 * is missing. Each loader resets its own result fields, runs its queries for CaseID.ReadStrokeID()
 * inside an UpdateLogic runnable, and posts the widget writes in an UpdateUI runnable. The "TAG"
 * and "Type" arguments name the calling screen; setGoneLayout uses them to choose which rows are
 * hidden and how the confirm button reads. A SAP number, typed as eight characters or scanned as a
 * barcode, is saved and sets the record and confirm button states, and clicking those buttons
 * updates the centre list and returns to the main board.
 */
package com.fg.mdp.sitiraj.stroke.screen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.fg.mdp.sitiraj.stroke.database.Entity.Angiogram;
import com.fg.mdp.sitiraj.stroke.database.Entity.CTscan;
import com.fg.mdp.sitiraj.stroke.database.Entity.LowerBP;
import com.fg.mdp.sitiraj.stroke.database.Entity.MecanicalThrombectomy;
import com.fg.mdp.sitiraj.stroke.database.Entity.NIHSSOwner;
import com.fg.mdp.sitiraj.stroke.database.Entity.PatientInvestigation;
import com.fg.mdp.sitiraj.stroke.database.Entity.PatientProfile;
import com.fg.mdp.sitiraj.stroke.database.Entity.StrokeSymtoms;
import com.fg.mdp.sitiraj.stroke.database.Entity.StrokeTypes;
import com.fg.mdp.sitiraj.stroke.database.Entity.SymtomsList;
import com.fg.mdp.sitiraj.stroke.database.Entity.VitalSign;
import com.fg.mdp.sitiraj.stroke.database.Entity.ivTPA;
import com.fg.mdp.sitiraj.stroke.database.Functions.SapNumberTableFunc;
import com.fg.mdp.sitiraj.stroke.dialog.DialogSimple;
import com.fg.mdp.sitiraj.stroke.listener.BarCodeListener;
import com.fg.mdp.sitiraj.stroke.model.ButtonModel;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;
import com.fg.mdp.sitiraj.stroke.util.DateFunction;
import com.fg.mdp.sitiraj.stroke.util.FunctionUI;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.google.zxing.Result;
import com.mdp.core.util.NumberUtil;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Fragment screen built on DashboardMainScreen; as a BarCodeListener it receives scan results in
 * reciveBarcodeData.
 */
public class TreatmentSummaryScreen extends DashboardMainScreen implements BarCodeListener {
    private static final String TAG = TreatmentSummaryScreen.class.getSimpleName();
    public View rootView;
    /**
     * Section layouts and their divider views let setGoneLayout hide whole groups of rows at once
     * for some calling screens, instead of hiding each title and value.
     */
    private RelativeLayout layoutStrokeSymptoms, layoutArrivalTime, layoutActivateStockeFastTrack, layoutNihss, layoutTpa, layoutOther, layoutWard;
    private TextView txtSS, txtArrivalTime, txtLastSeenTime, txtOnsetTime, txtStorkeFastTrackCase, txtNihssScore, txtAspectScore, txtStokeTypes, txtBp1, txtLoweringBpPush, txtLoweringBpDrip, txtBp2, txtHgAndWeight, txtRtpaPush, txtRtpaDrip, txtThrombectomy, txtAngiogram, txtNotTreatment, txtName, txtCode, tvTitleBP, tvMmHg, tvTitleBPPush, tvTitleBPDrip, tvTitleAspect, tvTitleStrokeType;
    private TextView tvTitleRtpaPush, tvTitleRtpaDrip, tvTitleThrombectomy, tvTitleAngiogram, tvTitleNotTreatment, tvTitleCta, tv_title_activate_stocke_fast_track;
    private Context mContext;
    private View viewStrokeSymptoms, viewArrivalTime, viewActivateStockeFastTrack, viewNihss, viewTpa, viewOther;
    private Spinner spinnerWard;
    private Button btnConfirm, btnRecord, btnScanBarcode;
    private EditText edtSapno;
    private final static String[] spinWard = {"Stroke Unit", "Medical Ward", "Surgery Ward", "Refer", "Observe ER", "Other"};
    /**
     * Placeholder shown when a query throws or returns no usable rows, so a blank value and a
     * missing record look different in most rows.
     */
    private final String noData = "-----";
    /**
     * These result fields are assigned inside the logic runnables and read later by the UI
     * runnables. Each loader resets its own fields first, which decides what a partly failed query
     * shows.
     */
    private String strReturnSummary, strActivateFastTrackById, strNIHSSScore, strASPECTScore, strInterventionistId, strNeurologistId, strStrokeTypes;
    private String SBPfirst, DBPfirst, SBPend, DBPend, rtPAPush10, rtPADrip90, bodyWeight;
    private String strAnestheticTime, strGroinTime, strPositiveTime, strRecanalizationTime, strIATime, strEndTheProcedureTime, strDoctor, strAngiogram;
    /**
     * Name of the calling screen, from the "TAG" argument; it drives setGoneLayout,
     * loadActivateFastTrackCase and the button states after a SAP number is accepted. It starts
     * empty and becomes the string "null" when the argument is absent.
     */
    private String TAGfromOtherFragment = "";
    /**
     * Lowering-BP flags read from the first LowerBP row; loadBP turns the two push flags into a
     * push count and the drip flag into the drip title's visibility.
     */
    private boolean lowerBP1PushFlag, lowerBP2PushFlag, lowerBPDripFlag;
    /**
     * Shared builder used by getStrokeType, which clears it with setLength(0) before each build;
     * loadSymtomSummary uses its own local builder instead.
     */
    StringBuilder sb = new StringBuilder();
    /**
     * Sub-type from the "Type" argument; compared with "Ischemic" for the layout and with "MIMICS"
     * for the record button state.
     */
    private String type = "";

    /**
     * Stores the calling screen's name under "TAG" and a type under "Type". onCreateScreen reads
     * both back with "null" defaults, and no case in setGoneLayout matches "null", so a screen
     * built without these arguments keeps its inflated layout.
     */
    public static TreatmentSummaryScreen newInstance(String _TAG, String _type) {
        TreatmentSummaryScreen fragment = new TreatmentSummaryScreen();
        Bundle bundle = new Bundle();
        bundle.putString("TAG", _TAG);
        bundle.putString("Type", _type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateScreen(Bundle savedInstanceState) {
        // When InflateView returns null, nothing is bound or loaded and null is returned as the
        // view.
        rootView = InflateView(R.layout.screen_treatment_summary);
        if (rootView != null) {
            // Arguments are read before setValue and setGoneLayout because both branch on them.
            if (getArguments() != null) {
                TAGfromOtherFragment = getArguments().getString("TAG", "null");
                type = getArguments().getString("Type", "null");
            }
            mContext = getContext();
            // initInstances binds every widget that the later steps touch, so it has to run first.
            initInstances();
            setSpinnerWard();
            // setValue runs before setGoneLayout. For the patient information sheet and ischemic
            // stroke-type sources, loadActivateFastTrackCase writes nothing, so the fast-track
            // text comes only from setGoneLayout.
            setValue();
            setGoneLayout();
            // The SAP-number listener is attached last, after the buttons it toggles have been
            // bound.
            onInputSapNo();
        }
        return rootView;
    }

    /**
     * Binds widgets by id. Only the scan button gets the shared onclick listener here; confirm and
     * record get it later through setButtonFollowStateTypeBtn when a SAP number is accepted.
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
        spinnerWard = (Spinner) rootView.findViewById(R.id.spin_ward);

        btnConfirm = (Button) rootView.findViewById(R.id.btn_confirm);
        txtName = (TextView) rootView.findViewById(R.id.txt_name);
        txtCode = (TextView) rootView.findViewById(R.id.txt_code);
        btnScanBarcode = (Button) rootView.findViewById(R.id.btn_scan);
        edtSapno = (EditText) rootView.findViewById(R.id.edt_sap_no);
        btnScanBarcode.setOnClickListener(onclick);
    }

    @Override
    public void onResume() {
        // btnRecord comes from ButtonModel rather than this layout. Each resume disables it with a
        // null listener, and in this class only an accepted SAP number enables it again.
        super.onResume();
        btnRecord = ButtonModel.getBtnRecord();
        setButtonFollowStateTypeBtn(btnRecord, disable, null);
    }

    /**
     * Starts each loader in a fixed order; each queues its own UpdateLogic runnable, and loadScore
     * also starts getStrokeType.
     */
    private void setValue() {
        loadSymtomSummary();
        loadTime();
        loadActivateFastTrackCase();
        loadScore();
        loadBP();
        loadMecanicalThrombectomy();
        loadAngiogram();
    }

    private void setSpinnerWard() {
        // The same spinner_item_ward layout is used for the closed spinner and for its dropdown
        // rows.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_item_ward, spinWard);
        adapter.setDropDownViewResource(R.layout.spinner_item_ward);
        spinnerWard.setAdapter(adapter);
    }

    /**
     * Lists the clicked symptoms of the case as comma-separated names.
     */
    public void loadSymtomSummary() {
        strReturnSummary = "";
        UpdateLogic(new Runnable() {
            @Override
            public void run() {
                try {
                    StringBuilder sb = new StringBuilder();
                    // loadClickFlag is called with true, and the loop still skips any row whose
                    // onclickFlag is false.
                    List<SymtomsList> symtomsList = mDb.SymtomsListModel().loadClickFlag(true, CaseID.ReadStrokeID());
                    for (SymtomsList symtom : symtomsList) {
                        if (symtom.onclickFlag) {
                            // A symptom with id 10 also shows its otherReason in brackets: a row
                            // with name "A" and reason "B" adds "A (B), ", while any other row
                            // adds just "A, ".
                            if (symtom.symtomsId == 10) {
                                sb.append(String.format(Locale.US, "%s (%s), ", symtom.symtomsName, symtom.otherReason));
                            } else {
                                sb.append(String.format(Locale.US, "%s, ", symtom.symtomsName));
                            }
                        }
                    }
                    // Cuts the final ", ", so "A, C (B), " becomes "A, C (B)". With no clicked
                    // symptom the builder is empty and substring(0, -2) throws
                    // StringIndexOutOfBoundsException, which the IndexOutOfBoundsException catch
                    // turns into the placeholder.
                    strReturnSummary = sb.substring(0, sb.length() - 2);
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            txtSS.setText(strReturnSummary);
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
     * Shows the arrival time from the patient profile and the last-seen and onset times from the
     * first stroke-symptom row, each formatted by
     * DateFunction.convertDatetoStringForTreatmentScreen.
     */
    public void loadTime() {
        UpdateLogic(new Runnable() {
            @Override
            public void run() {
                try {
                    PatientProfile patientProfile = mDb.PatientProfileModel().loadArrivalTime(CaseID.ReadStrokeID());
                    List<StrokeSymtoms> strokeSymtomsList = mDb.StrokeSymtomsModel().loadStrokeSymtoms(CaseID.ReadStrokeID());
                    final Date arrivalTime = patientProfile.arrivalTime;
                    // An empty symptom list throws at get(0), and all three times fall back to the
                    // placeholder, arrival time included, even when the profile row was found.
                    final Date lastSeenTime = strokeSymtomsList.get(0).lastseenTime;
                    final Date onsetTime = strokeSymtomsList.get(0).onsetTime;
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            txtArrivalTime.setText(DateFunction.convertDatetoStringForTreatmentScreen(arrivalTime));
                            txtLastSeenTime.setText(DateFunction.convertDatetoStringForTreatmentScreen(lastSeenTime));
                            txtOnsetTime.setText(DateFunction.convertDatetoStringForTreatmentScreen(onsetTime));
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

    public void loadActivateFastTrackCase() {
        // Cleared first so that a failed query does not leave an earlier id in the field.
        strActivateFastTrackById = "";
        // Coming from StrokeTimeScreen, the value is taken from MainActivity and set at once, with
        // no database read. The patient information sheet and ischemic stroke type sources keep
        // the text set in setGoneLayout. Every other source reads the first stroke-symptom row.
        if (TAGfromOtherFragment.equals("StrokeTimeScreen")) {
            // Reads the static MainActivity.itemsSelectedMIMICS directly and prefixes ": ", the
            // same form setGoneLayout uses for doctorActivate.
            txtStorkeFastTrackCase.setText(": " + MainActivity.itemsSelectedMIMICS);
        } else if (!TAGfromOtherFragment.equals("PatientInformationSheetScreen")
                && !(TAGfromOtherFragment.equals("StrokeTypesScreen3") && type.equals("Ischemic"))) {
            UpdateLogic(new Runnable() {
                @Override
                public void run() {
                    try {
                        List<StrokeSymtoms> strokeSymtomsList = mDb.StrokeSymtomsModel().loadStrokeSymtoms(CaseID.ReadStrokeID());
                        // Shows the activateFastTrackById value of the first symptom row as text
                        // through String.valueOf; an empty list throws at get(0) and gives the
                        // placeholder.
                        strActivateFastTrackById = String.valueOf(strokeSymtomsList.get(0).activateFastTrackById);
                        UpdateUI(new Runnable() {
                            @Override
                            public void run() {
                                txtStorkeFastTrackCase.setText(strActivateFastTrackById);
                            }
                        });
                    } catch (IndexOutOfBoundsException e) {
                        UpdateUI(new Runnable() {
                            @Override
                            public void run() {
                                txtStorkeFastTrackCase.setText(noData);
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Loads the NIHSS total and the ASPECT score for the case, then starts getStrokeType as a
     * separate logic runnable.
     */
    public void loadScore() {
        strNIHSSScore = "";
        strASPECTScore = "";
        strStrokeTypes = "";
        UpdateLogic(new Runnable() {
            @Override
            public void run() {
                try {
                    List<NIHSSOwner> nihssOwnerList = mDb.NIHSSOwnerModel().loadNIHSSTotalScore(CaseID.ReadStrokeID());
                    CTscan ctScan = mDb.CTscanModel().loadASPESTScore(CaseID.ReadStrokeID());
                    // Both queries run before either field is set, so where the failure happens
                    // decides the display. An empty NIHSS list throws here and leaves NIHSS blank
                    // ("") with ASPECT as the placeholder. A null CT scan row throws on the next
                    // line instead, so the NIHSS total still shows and ASPECT gets the
                    // placeholder.
                    strNIHSSScore = String.valueOf(nihssOwnerList.get(0).NIHSSTotalScore);
                    strASPECTScore = String.valueOf(ctScan.ASPESTScore);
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
        // getStrokeType runs in its own runnable, so a failed score query does not stop the stroke
        // types from loading.
        getStrokeType();
    }

    /**
     * Builds the stroke-type list from the boolean flags of the case's StrokeTypes row.
     */
    private void getStrokeType() {
        String StrokeTypeString = "";
        Logging.LogDebug("StrokeTypes ", "GetStrokeType Summary" + StrokeTypeString);
        UpdateLogic(new Runnable() {
            @Override
            public void run() {
                try {
                    // Clears the shared builder so that a repeated call does not append to the
                    // previous list.
                    sb.setLength(0);
                    StrokeTypes strokeTypes = mDb.StrokeTypesModel().loadStrokeTypes(CaseID.ReadStrokeID());

                    // Labels always follow this fixed flag order: with the SAH and TIA flags set,
                    // the builder holds "SAH, TIA, " and shows "SAH, TIA".
                    if (strokeTypes.strokeFlagPOST) {
                        sb.append("Postlctal Paralysis, ");
                    }
                    if (strokeTypes.strokeFlagICH) {
                        sb.append("ICH, ");
                    }
                    if (strokeTypes.strokeFlagSAH) {
                        sb.append("SAH, ");
                    }
                    if (strokeTypes.strokeFlagAIS) {
                        sb.append("AIS, ");
                    }
                    if (strokeTypes.strokeFlagBRAIN) {
                        sb.append("Brain Metastasis, ");
                    }
                    if (strokeTypes.strokeFlagMIG) {
                        sb.append("Migraine, ");
                    }
                    if (strokeTypes.strokeFlagSDH) {
                        sb.append("SDH, ");
                    }
                    if (strokeTypes.strokeFlagHYPO) {
                        sb.append("Hypoglycemia, ");
                    }
                    if (strokeTypes.strokeFlagTIA) {
                        sb.append("TIA, ");
                    }
                    // If no flag is set the builder is empty, and substring(0, -2) throws
                    // StringIndexOutOfBoundsException, which is handled below with the
                    // placeholder.
                    strStrokeTypes = sb.substring(0, sb.length() - 2);
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            txtStokeTypes.setText(strStrokeTypes);
                        }
                    });
                    Logging.LogDebug("StrokeTypeString", "StrokeType " + strStrokeTypes);

                } catch (StringIndexOutOfBoundsException e) {
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            Logging.LogDebug("loadScore", "IndexOutOfBoundsException");
                            txtStokeTypes.setText(noData);
                        }
                    });
                } catch (IndexOutOfBoundsException | NullPointerException e) {
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            Logging.LogDebug("loadScore", "IndexOutOfBoundsException");
                            txtStokeTypes.setText(noData);
                        }
                    });
                }
            }
        });
    }

    /**
     * Loads blood pressure, lowering-BP flags and rtPA doses in one try, then body weight in a
     * second, independent try, so a missing BP record does not stop the weight from showing.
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
        // bodyWeight starts at "0", so a failed weight query shows "0 kg".
        bodyWeight = "0";
        UpdateLogic(new Runnable() {
            @Override
            public void run() {
                try {
                    List<VitalSign> vitalSigns = mDb.VitalSignModel().loadListVitalSignId(CaseID.ReadStrokeID());
                    List<LowerBP> lowerBPList = mDb.LowerBPModel().loadLowerBP(CaseID.ReadStrokeID());
                    List<ivTPA> ivTpaList = mDb.ivTPAModel().loadivTPA(CaseID.ReadStrokeID());
                    // The first vital-sign row gives the initial BP and the last row the latest
                    // one; with a single row, e.g. SBP 180 and DBP 100, both lines show "180/100".
                    SBPfirst = String.valueOf(vitalSigns.get(0).SBP);
                    DBPfirst = String.valueOf(vitalSigns.get(0).DBP);
                    SBPend = String.valueOf(vitalSigns.get(vitalSigns.size() - 1).SBP);
                    DBPend = String.valueOf(vitalSigns.get(vitalSigns.size() - 1).DBP);
                    // Lists are read in the order vital signs, lowering BP, rtPA; the first empty
                    // list throws at its get(0) and leaves the later fields at their reset values.
                    lowerBP1PushFlag = lowerBPList.get(0).lowerBP1PushFlag;
                    lowerBP2PushFlag = lowerBPList.get(0).lowerBP2PushFlag;
                    lowerBPDripFlag = lowerBPList.get(0).lowerBPDripFlag;
                    rtPAPush10 = ivTpaList.get(0).rtPAPush10;
                    rtPADrip90 = ivTpaList.get(0).rtPADrip90;

                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            txtBp1.setText(SBPfirst + "/" + DBPfirst);
                            // The push count is "2" only when both push flags are set and "1" in
                            // every other case, including when neither is set.
                            if (lowerBP1PushFlag && lowerBP2PushFlag) {
                                txtLoweringBpPush.setText("2");
                            } else {
                                txtLoweringBpPush.setText("1");
                            }
                            // The drip flag only switches the drip title's visibility;
                            // txtLoweringBpDrip gets no text here.
                            if (lowerBPDripFlag) {
                                tvTitleBPDrip.setVisibility(View.VISIBLE);
                            } else {
                                tvTitleBPDrip.setVisibility(View.GONE);
                            }
                            txtBp2.setText(SBPend + "/" + DBPend);
                            txtRtpaPush.setText(rtPAPush10);
                            txtRtpaDrip.setText(rtPADrip90);
                        }
                    });
                } catch (IndexOutOfBoundsException e) {
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            txtBp1.setText("-----/-----");
                            txtLoweringBpPush.setText(noData);
                            // Shows whatever SBPend and DBPend held when the exception was thrown:
                            // real values if only the lowering-BP or rtPA list was empty, or "/"
                            // if the vital-sign list was empty.
                            txtBp2.setText(SBPend + "/" + DBPend);
                            txtRtpaPush.setText(noData);
                            txtRtpaDrip.setText(noData);
                        }
                    });
                }
                try {
                    // A null investigation row throws NullPointerException on the next line; every
                    // path in this try then writes bodyWeight, which is still "0" after a failure.
                    PatientInvestigation patientInvestigation = mDb.PatientInvestigationModel().loadPatientInvestigationFromStrokeID(CaseID.ReadStrokeID());
                    bodyWeight = patientInvestigation.bodyWeight;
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
     * Shows the interventionist and neurologist ids of the first thrombectomy row as
     * "interventionist, neurologist", e.g. "12, 34"; an empty list gives the placeholder.
     */
    public void loadMecanicalThrombectomy() {
        strInterventionistId = "";
        strNeurologistId = "";
        UpdateLogic(new Runnable() {
            @Override
            public void run() {
                try {
                    List<MecanicalThrombectomy> mecanicalThrombectomies = mDb.MecanicalThrombectomyModel().loadMecanicalThrombectomy(CaseID.ReadStrokeID());
                    strInterventionistId = String.valueOf(mecanicalThrombectomies.get(0).interventionistId);
                    strNeurologistId = String.valueOf(mecanicalThrombectomies.get(0).neurologistId);
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            txtThrombectomy.setText(strInterventionistId + ", " + strNeurologistId);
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
    }

    /**
     * Lists the angiogram steps that have a recorded time, using the first angiogram row of the
     * case.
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
                    List<Angiogram> angiograms = mDb.AngiogramModel().loadAngiogram(CaseID.ReadStrokeID());
                    // Objects.toString with "" turns a null time into "", so only non-null times
                    // count as recorded steps.
                    strAnestheticTime = Objects.toString(angiograms.get(0).anestheticTime, "");
                    strGroinTime = Objects.toString(angiograms.get(0).groinTime, "");
                    strPositiveTime = Objects.toString(angiograms.get(0).positiveTime, "");
                    strRecanalizationTime = Objects.toString(angiograms.get(0).recanalizationTime, "");
                    strIATime = Objects.toString(angiograms.get(0).IATime, "");
                    strEndTheProcedureTime = Objects.toString(angiograms.get(0).endTheProcedureTime, "");
                    // Labels follow a fixed step order: if only the groin and IA times are set,
                    // the string becomes "Groin Puncture, IA, " and is then trimmed to "Groin
                    // Puncture, IA".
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
                    // With no recorded time the string is empty, and substring(0, -2) throws
                    // StringIndexOutOfBoundsException, which is caught below as the placeholder.
                    strAngiogram = strAngiogram.substring(0, strAngiogram.length() - 2);
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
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
     * Adapts the inflated layout to the calling screen. Any unmatched tag, including "" and
     * "null", leaves the layout as inflated.
     */
    private void setGoneLayout() {
        switch (TAGfromOtherFragment) {
            // Thrombectomy source: keeps the thrombectomy row but hides the fast-track, BP,
            // lowering-BP, rtPA and angiogram rows.
            case "MechanicalThrombectomyScreen":
                btnConfirm.setText("Admit Stroke Unit");
                txtStorkeFastTrackCase.setVisibility(View.GONE);
                tvTitleBP.setVisibility(View.GONE);
                txtBp1.setVisibility(View.GONE);
                tvMmHg.setVisibility(View.GONE);
                tvTitleBPPush.setVisibility(View.GONE);
                txtLoweringBpPush.setVisibility(View.GONE);
                tvTitleBPDrip.setVisibility(View.GONE);
                txtLoweringBpDrip.setVisibility(View.GONE);
                tvTitleRtpaPush.setVisibility(View.GONE);
                txtRtpaPush.setVisibility(View.GONE);
                tvTitleRtpaDrip.setVisibility(View.GONE);
                txtRtpaDrip.setVisibility(View.GONE);
                tvTitleAngiogram.setVisibility(View.GONE);
                txtAngiogram.setVisibility(View.GONE);
                break;
            // Angiogram-steps source: confirm starts disabled and the other and ward sections are
            // hidden; an accepted SAP number enables confirm again with the click listener.
            case "AngiogramOperationStepsScreen2":
                btnConfirm.setText("Admit Stroke Unit");
                setButtonFollowState(btnConfirm, disable);
                viewOther.setVisibility(View.GONE);
                layoutWard.setVisibility(View.GONE);
                break;
            // CTA source: the same hidden rows as the thrombectomy case, plus the thrombectomy row
            // itself.
            case "CTACriteriaScreen":
                btnConfirm.setText("Admit Stroke Unit");
                txtStorkeFastTrackCase.setVisibility(View.GONE);
                tvTitleBP.setVisibility(View.GONE);
                txtBp1.setVisibility(View.GONE);
                tvMmHg.setVisibility(View.GONE);
                tvTitleBPPush.setVisibility(View.GONE);
                txtLoweringBpPush.setVisibility(View.GONE);
                tvTitleBPDrip.setVisibility(View.GONE);
                txtLoweringBpDrip.setVisibility(View.GONE);
                tvTitleRtpaPush.setVisibility(View.GONE);
                txtRtpaPush.setVisibility(View.GONE);
                tvTitleRtpaDrip.setVisibility(View.GONE);
                txtRtpaDrip.setVisibility(View.GONE);
                tvTitleThrombectomy.setVisibility(View.GONE);
                txtThrombectomy.setVisibility(View.GONE);
                tvTitleAngiogram.setVisibility(View.GONE);
                txtAngiogram.setVisibility(View.GONE);
                break;

            // Patient information sheet: hides the ASPECT, stroke type, BP, rtPA, CTA,
            // thrombectomy and angiogram rows and the confirm button. The fast-track and
            // no-treatment texts are taken from static MainActivity fields.
            case "PatientInformationSheetScreen":
                btnConfirm.setText("Record");
                tvTitleAspect.setVisibility(View.GONE);
                txtAspectScore.setVisibility(View.GONE);
                tvTitleStrokeType.setVisibility(View.GONE);
                txtStokeTypes.setVisibility(View.GONE);
                tvTitleBP.setVisibility(View.GONE);
                txtBp1.setVisibility(View.GONE);
                tvMmHg.setVisibility(View.GONE);
                tvTitleBPPush.setVisibility(View.GONE);
                txtLoweringBpPush.setVisibility(View.GONE);
                tvTitleBPDrip.setVisibility(View.GONE);
                txtLoweringBpDrip.setVisibility(View.GONE);
                tvTitleRtpaPush.setVisibility(View.GONE);
                txtRtpaPush.setVisibility(View.GONE);
                tvTitleRtpaDrip.setVisibility(View.GONE);
                txtRtpaDrip.setVisibility(View.GONE);
                tvTitleCta.setVisibility(View.GONE);
                tvTitleThrombectomy.setVisibility(View.GONE);
                txtThrombectomy.setVisibility(View.GONE);
                tvTitleAngiogram.setVisibility(View.GONE);
                txtAngiogram.setVisibility(View.GONE);
                tvTitleNotTreatment.setVisibility(View.VISIBLE);
                btnConfirm.setVisibility(View.GONE);
                txtStorkeFastTrackCase.setText(": " + MainActivity.doctorActivate);
                txtNotTreatment.setText(": " + MainActivity.doctorNotTreatment);
                break;
            case "StrokeTypesScreen3":
                // Ischemic type: the button is set INVISIBLE, so it keeps its space, and the
                // fast-track text comes from MainActivity.doctorActivate; the tPA divider and the
                // other section are hidden.
                if (type.equals("Ischemic")) {
                    btnConfirm.setText("Record");
                    btnConfirm.setVisibility(View.INVISIBLE);
                    txtStorkeFastTrackCase.setText(": "+MainActivity.doctorActivate);
                    txtBp1.setVisibility(View.GONE);
                    tvMmHg.setVisibility(View.GONE);
                    tvTitleBPPush.setVisibility(View.GONE);
                    txtLoweringBpPush.setVisibility(View.GONE);
                    tvTitleBPDrip.setVisibility(View.GONE);
                    txtLoweringBpDrip.setVisibility(View.GONE);
                    tvTitleRtpaPush.setVisibility(View.GONE);
                    txtRtpaPush.setVisibility(View.GONE);
                    tvTitleRtpaDrip.setVisibility(View.GONE);
                    txtRtpaDrip.setVisibility(View.GONE);
                    viewTpa.setVisibility(View.GONE);
                    layoutOther.setVisibility(View.GONE);
                    tvTitleCta.setVisibility(View.GONE);
                    tvTitleThrombectomy.setVisibility(View.GONE);
                    txtThrombectomy.setVisibility(View.GONE);
                    tvTitleAngiogram.setVisibility(View.GONE);
                    txtAngiogram.setVisibility(View.GONE);
                    tvTitleNotTreatment.setVisibility(View.VISIBLE);
                } else {
                    // Any other type, "MIMICS" included, hides the fast-track value and the
                    // treatment rows, removes the other and ward sections, and disables confirm.
                    btnConfirm.setText("Confirm");
                    txtStorkeFastTrackCase.setVisibility(View.GONE);
                    tvTitleBP.setVisibility(View.GONE);
                    txtBp1.setVisibility(View.GONE);
                    tvMmHg.setVisibility(View.GONE);
                    tvTitleBPPush.setVisibility(View.GONE);
                    txtLoweringBpPush.setVisibility(View.GONE);
                    tvTitleBPDrip.setVisibility(View.GONE);
                    txtLoweringBpDrip.setVisibility(View.GONE);
                    tvTitleRtpaPush.setVisibility(View.GONE);
                    txtRtpaPush.setVisibility(View.GONE);
                    tvTitleRtpaDrip.setVisibility(View.GONE);
                    txtRtpaDrip.setVisibility(View.GONE);
                    layoutOther.setVisibility(View.GONE);
                    tvTitleCta.setVisibility(View.GONE);
                    tvTitleThrombectomy.setVisibility(View.GONE);
                    txtThrombectomy.setVisibility(View.GONE);
                    tvTitleAngiogram.setVisibility(View.GONE);
                    txtAngiogram.setVisibility(View.GONE);
                    tvTitleNotTreatment.setVisibility(View.VISIBLE);
                    viewOther.setVisibility(View.GONE);
                    layoutWard.setVisibility(View.GONE);
                    setButtonFollowState(btnConfirm, disable);
                }
                break;
            // Stroke-time source: hides the NIHSS, tPA, other and ward sections and retitles the
            // fast-track row. This title view is bound only here, because no other path uses it.
            case "StrokeTimeScreen":
                btnConfirm.setText("Comfirm");
                layoutNihss.setVisibility(View.GONE);
                layoutTpa.setVisibility(View.GONE);
                layoutOther.setVisibility(View.GONE);
                layoutWard.setVisibility(View.GONE);
                viewTpa.setVisibility(View.GONE);
                viewNihss.setVisibility(View.GONE);
                viewOther.setVisibility(View.GONE);
                tv_title_activate_stocke_fast_track = (TextView) rootView.findViewById(R.id.tv_title_activate_stocke_fast_track);
                tv_title_activate_stocke_fast_track.setText(getResources().getText(R.string.Not_Activate_Storke));
                setButtonFollowState(btnConfirm, disable);
                break;
        }
    }

    /**
     * Shared click handler that dispatches on view id; attached to the scan button in
     * initInstances and to confirm and record when their state is set with it.
     */
    View.OnClickListener onclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_scan:
                    // Registers this fragment through setMsgToListener on a new
                    // ScanBarcodeActivity object, then starts the scan activity with an intent.
                    new ScanBarcodeActivity().setMsgToListener(TreatmentSummaryScreen.this);
                    Intent intent = new Intent(getContext(), ScanBarcodeActivity.class);
                    startActivity(intent);
                    break;

                case R.id.btn_record:
                    // Record and confirm both mark "Admit Stroke Unit" under TAG + "2" in the
                    // centre list and replace this screen with the main board; only record also
                    // shows a toast.
                    Toast.makeText(getContext(), "Success", Toast.LENGTH_LONG).show();
                    listViewCenterAdapter.updateList("", "Admit Stroke Unit", TAG + "2");
                    ReplaceScreen(new MainBoardScreen());
                    break;

                case R.id.btn_confirm:
                    listViewCenterAdapter.updateList("", "Admit Stroke Unit", TAG + "2");
                    ReplaceScreen(new MainBoardScreen());
                    break;
            }
        }
    };

    /**
     * Handles the Done action of the SAP-number field; every other editor action falls through and
     * does nothing.
     */
    public void onInputSapNo() {
        edtSapno.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE:
                        // Exactly eight characters are required; shorter or longer input only
                        // shows a dialog and keeps the typed text.
                        if (edtSapno.getText().length() == 8) {
                            String sapNo = edtSapno.getText().toString();
                            txtCode.setText(sapNo);
                            // The field is cleared after its text is copied to txtCode, and
                            // confirm is enabled with the shared listener.
                            edtSapno.setText("");
                            setButtonFollowStateTypeBtn(btnConfirm, FunctionUI.enable, onclick);
                            // Stores the number with this class's TAG and false, then marks
                            // "Stroke Unit Arrival" under TAG + "1", which is separate from the
                            // "2" entry written when the screen is left.
                            SapNumberTableFunc.addSapNumberTable(mDb, TAG, false, NumberUtil.parseLong(sapNo));
                            listViewCenterAdapter.updateList("", "Stroke Unit Arrival", TAG + "1");
                            // The record button state then depends on the caller: disabled for
                            // stroke time and for the MIMICS type, enabled for other callers, and
                            // for the angiogram source record is disabled while confirm is set
                            // enabled again.
                            switch (TAGfromOtherFragment) {
                                case "StrokeTimeScreen":
                                    setButtonFollowState(btnRecord, FunctionUI.disable);
                                    break;
                                case "StrokeTypesScreen3":
                                    if (type.equals("MIMICS")) {
                                        setButtonFollowState(btnRecord, FunctionUI.disable);
                                    } else {
                                        setButtonFollowStateTypeBtn(btnRecord, FunctionUI.enable, onclick);
                                    }
                                    break;
                                case "AngiogramOperationStepsScreen2":
                                    setButtonFollowStateTypeBtn(btnRecord, FunctionUI.disable, null);
                                    setButtonFollowStateTypeBtn(btnConfirm, FunctionUI.enable, onclick);
                                    break;
                                default:
                                    setButtonFollowState(btnRecord, FunctionUI.enable);
                                    break;
                            }
                        } else {
                            DialogSimple.showDialog("Please fill SAP No. with 8 Character", getContext());
                        }
                        break;
                }
                // Returns false even after a valid entry, so the action is not reported as
                // consumed.
                return handled;
            }
        });
    }

    @Override
    public void reciveBarcodeData(Object barcode) {
        Result dataBacode = (Result) barcode;
        if (barcode instanceof Result) {
            txtCode.setText(dataBacode.getText());
            // Unlike the typed path, record is enabled first and confirm is left alone; the switch
            // below may disable record again, and only the angiogram case enables confirm.
            setButtonFollowStateTypeBtn(btnRecord, enable, onclick);
            // The scanned text is converted by NumberUtil.parseLong before it is stored under this
            // class's TAG.
            SapNumberTableFunc.addSapNumberTable(mDb, TAG, false, NumberUtil.parseLong(((Result) barcode).getText()));
            listViewCenterAdapter.updateList("", "Stroke Unit Arrival", TAG + "1");
            switch (TAGfromOtherFragment) {
                case "StrokeTimeScreen":
                    setButtonFollowState(btnRecord, disable);
                    break;
                case "StrokeTypesScreen3":
                    if (type.equals("MIMICS")) {
                        setButtonFollowState(btnRecord, disable);
                    } else {
                        setButtonFollowStateTypeBtn(btnRecord, enable, onclick);
                    }
                    break;

                case "AngiogramOperationStepsScreen2":
                    setButtonFollowStateTypeBtn(btnRecord, disable, null);
                    setButtonFollowStateTypeBtn(btnConfirm, enable, onclick);
                    break;
                default:
                    setButtonFollowState(btnRecord, enable);
                    break;
            }
        }
    }
}
