/*
 * Inflates the treatment summary layout and keeps the context only when inflation returns a view;
 * the result of InflateView is returned as is, possibly null.
 */
package com.fg.mdp.sitiraj.stroke.screen;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.fg.mdp.sitiraj.stroke.R;

public class TreatmentSummary extends DashboardMainScreen {

    public View rootView;
    private Context mContext;
    protected RelativeLayout relative_list;
    private int marginLeft =  20;
    private int marginTop =  10;
    private int marginRight =  20;
    private int marginBottom =  20;

    @Override
    public View onCreateScreen(final Bundle savedInstanceState) {
        rootView = InflateView(R.layout.screen_treatment_summary);

        if (rootView != null) {
            mContext = getContext();
        }

        return rootView;
    }

}
