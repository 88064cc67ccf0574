/*
 * A dashboard screen that inflates R.layout.screen_first as its view and, each time it resumes,
 * passes the shared record button from ButtonModel to DisableBtnRecord.
 */
package com.fg.mdp.sitiraj.stroke.screen;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.fg.mdp.sitiraj.stroke.R;
import com.fg.mdp.sitiraj.stroke.database.Entity.StrokeSymtoms;
import com.fg.mdp.sitiraj.stroke.model.ButtonModel;

public class testScreenDatabase extends DashboardMainScreen {

    StrokeSymtoms strokeSymtoms;
    private View rootView;
    private EditText edtSapnoNurse;
    private Button btnSS;
    private EditText editIdProfile;
    private TextView txtNameNurse;
    private TextView txtBody;
    private TextView btnScanNurse;

    public testScreenDatabase() {
    }

    @Override
    public View onCreateScreen(Bundle savedInstanceState) {

        rootView = InflateView(R.layout.screen_first);

        if (rootView != null) {
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The button is fetched on every resume rather than kept in a field, so whatever button
        // ButtonModel holds at that moment is the one handled.
        Button btnRecord = ButtonModel.getBtnRecord();
        DisableBtnRecord(btnRecord, "");
    }



}
