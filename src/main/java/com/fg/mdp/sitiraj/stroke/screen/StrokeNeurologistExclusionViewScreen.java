/*
 * Shows NIHSS results for the neurologist exclusion view as a horizontally scrolling list under a
 * Date/Time label. onCreateScreen inflates the layout, calls setValue to build the label and queue
 * the adapter setup through UpdateUI, and then registers itself with Listener. Later result lists
 * arrive through reciveListNishh. Each list delivered there is pushed into the same adapter, so
 * the runnable from setValue must have created that adapter first.
 */
package com.fg.mdp.sitiraj.stroke.screen;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.fg.mdp.sitiraj.stroke.R;
import com.fg.mdp.sitiraj.stroke.adapter.StrokeNeurologistExclusionViewAdapter;
import com.fg.mdp.sitiraj.stroke.database.Entity.NIHSSOwner;
import com.fg.mdp.sitiraj.stroke.database.Entity.NIHSSResult;
import com.fg.mdp.sitiraj.stroke.listener.Listener;
import com.fg.mdp.sitiraj.stroke.model.NIHSSResultModel;
import com.fg.mdp.sitiraj.stroke.util.Logging;

import java.util.ArrayList;
import java.util.List;

public class StrokeNeurologistExclusionViewScreen extends DashboardMainScreen implements Listener.onSentListNishh{
    public static String TAG = StrokeNeurologistExclusionViewScreen.class.getSimpleName();
    private View rootView;
    private TextView txtDateTime;
    private ArrayList<String> arrList = new ArrayList<String>();
    /**
     * HTML string rendered by Html.fromHtml in setValue, so the dashes after the label appear in
     * black as a placeholder value.
     */
    private String strDateTime = "Date/Time <font color='black'>--------------------</font>";
    private RecyclerView recyclerView;
    private StrokeNeurologistExclusionViewAdapter adapter;
    private NIHSSOwner nihssOwners;
    private List<NIHSSResult> nihssResult;

    @Override
    public View onCreateScreen(final Bundle savedInstanceState) {
        rootView = InflateView(R.layout.stroke_neurologist_exclusion_view);

        if(rootView != null) {
            setCurrentView(rootView);
            setValue(rootView);

            // Registered only after setValue, so the adapter setup is queued before this screen
            // can be handed any list.
            Listener.setOnSentListNishh(this);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setValue(View rootView) {
        txtDateTime = (TextView) rootView.findViewById(R.id.txt_date_time);
        txtDateTime.setText(Html.fromHtml(strDateTime));

        UpdateUI(new Runnable() {
            @Override
            public void run() {
                // The adapter starts from arrNIHSSResultModel; later lists are applied through
                // updateListNishh on this same adapter instead of a new one.
                adapter = new StrokeNeurologistExclusionViewAdapter(getContext(), arrNIHSSResultModel);

                // HORIZONTAL with reverseLayout false lays the items out from left to right in one
                // row.
                LinearLayoutManager horizontalLayoutManagaer
                        = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                recyclerView.setLayoutManager(horizontalLayoutManagaer);
                recyclerView.setAdapter(adapter);
            }
        });

        recyclerView = (RecyclerView) rootView.findViewById(R.id.list);
    }

    @Override
    public void reciveListNishh(final ArrayList<NIHSSResultModel> list) {
        UpdateUI(new Runnable() {
            @Override
            public void run() {
                // Relies on the adapter created in the runnable from setValue.
                adapter.updateListNishh(list);
                Logging.LogDebug(TAG, "liat " + list);
            }
        });
    }
}
