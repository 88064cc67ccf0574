/*
 * Shows every stored patient profile in a RecyclerView, with a back icon that returns to
 * MainBoardScreen. onCreateScreen calls FileManage.loadFileList and wires the back icon. It then
 * reads the profiles through UpdateLogic and builds the adapter inside UpdateUI once the read is
 * done.
 */
package com.fg.mdp.sitiraj.stroke.screen;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.fg.mdp.sitiraj.stroke.R;
import com.fg.mdp.sitiraj.stroke.adapter.ListPatientAdapter;
import com.fg.mdp.sitiraj.stroke.database.Entity.PatientProfile;
import com.fg.mdp.sitiraj.stroke.util.FileManage;
import com.mdp.core.system.systemInfo;

import java.util.ArrayList;

public class ScreenListPatient extends DashboardMainScreen {
    View rootView;
    RecyclerView recyclerView;
    ArrayList<PatientProfile> arrProflie = new ArrayList<>();
    ImageView backBtn;

    @Override
    public View onCreateScreen(Bundle savedInstanceState) {
        rootView = InflateView(R.layout.screen_list_patient);
        if (rootView != null) {
            backBtn = rootView.findViewById(R.id.ic_back);
            FileManage.loadFileList();
            backBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            // The current fragment is removed before MainBoardScreen replaces it,
                            // both inside the same UpdateUI run.
                            systemInfo.getMainActivity().RemoveCurrentFragment();
                            ReplaceScreen(new MainBoardScreen());
                        }
                    });
                }
            });
            UpdateLogic(new Runnable() {
                @Override
                public void run() {
                    // The cast only succeeds if loadAllPatientProfile returns an ArrayList.
                    arrProflie = (ArrayList<PatientProfile>) mDb.PatientProfileModel().loadAllPatientProfile();
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            // The list view is looked up and filled only after the query ends; the
                            // adapter gets the profiles and mDb.
                            recyclerView = rootView.findViewById(R.id.rec_view);
                            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                            ListPatientAdapter adapter = new ListPatientAdapter(getContext(), arrProflie, mDb);
                            recyclerView.setAdapter(adapter);
                        }
                    });
                }
            });

        }
        return rootView;
    }
}
