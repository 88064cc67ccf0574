/*
 * Lists the vital-sign rows saved for the current stroke case. onCreateScreen inflates the layout
 * and calls setValue, which loads the rows for CaseID.ReadStrokeID() inside UpdateLogic. Then, in
 * UpdateUI, it attaches a VitalSignViewAdapter with a vertical LinearLayoutManager to the
 * RecyclerView. The list is loaded once on creation, and onResume does not reload it.
 */
package com.fg.mdp.sitiraj.stroke.screen;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fg.mdp.sitiraj.stroke.R;
import com.fg.mdp.sitiraj.stroke.adapter.VitalSignViewAdapter;
import com.fg.mdp.sitiraj.stroke.database.Entity.VitalSign;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;

import java.util.ArrayList;

public class VitalSignViewScreen extends DashboardMainScreen {
    public static String TAG = DashboardMainScreen.class.getName();
    private View rootView;
    private RecyclerView recyclerView;
    private VitalSignViewAdapter adapter ;
    private ArrayList<VitalSign> arrList ;

    @Override
    public View onCreateScreen(Bundle savedInstanceState) {
        rootView = InflateView(R.layout.screen_vital_sign_new);
        if(rootView!= null)
        {
            setCurrentView(rootView);
            setValue(rootView);
            recyclerView =(RecyclerView) rootView.findViewById(R.id.list);
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void setValue(View rootView) {

        UpdateLogic(new Runnable() {
            @Override
            public void run() {
                // A null result leaves the list without an adapter, so nothing is shown.
                arrList  =  (ArrayList<VitalSign>)mDb.VitalSignModel().loadListVitalSignId(CaseID.ReadStrokeID()) ;
                if(arrList != null)
                {
                    UpdateUI(new Runnable() {
                        @Override
                        public void run() {
                            adapter = new VitalSignViewAdapter(getContext(),arrList);
                            // Vertical and not reversed, so rows stack top to bottom in the order
                            // loaded.
                            LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(VitalSignViewScreen.this.getActivity(), LinearLayoutManager.VERTICAL, false);
                            recyclerView.setLayoutManager(horizontalLayoutManagaer);
                            recyclerView.setAdapter(adapter);
                        }
                    });
                }

            }
        });
    }
}
