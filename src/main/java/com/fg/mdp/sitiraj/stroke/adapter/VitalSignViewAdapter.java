/*
 * Lists vital-sign readings in a RecyclerView, one list_vital_sign_new row per VitalSign;
 * MyViewHolder caches the six text views once and onBindViewHolder copies each reading's time and
 * measurements into them.
 */
package com.fg.mdp.sitiraj.stroke.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fg.mdp.sitiraj.stroke.R;
import com.fg.mdp.sitiraj.stroke.database.Entity.VitalSign;
import com.fg.mdp.sitiraj.stroke.util.DateFunction;

import java.util.ArrayList;

public class VitalSignViewAdapter extends RecyclerView.Adapter<VitalSignViewAdapter.MyViewHolder> {

    private Context mContext;
    private ArrayList<VitalSign> list = new ArrayList<>();

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView txtRecordtime;
        TextView txtBP;
        TextView txtHR;
        TextView txtO2;
        TextView txtTeamp;
        TextView txtRR;


        private MyViewHolder(View v) {
            super(v);

            txtRecordtime = (TextView) v.findViewById(R.id.txt_record_time);
            txtBP = (TextView) v.findViewById(R.id.txt_bp);
            txtHR = (TextView) v.findViewById(R.id.txt_hr);
            txtRR = (TextView) v.findViewById(R.id.txt_rr);
            txtO2 = (TextView) v.findViewById(R.id.txt_o2);
            txtTeamp = (TextView) v.findViewById(R.id.txt_temp);

        }
    }

    /**
     * Uses the passed list directly as the data; it must not be null, since getItemCount calls
     * size on it.
     */
    public VitalSignViewAdapter(Context context, ArrayList<VitalSign> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // create a new view
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_vital_sign_new, viewGroup, false);
        MyViewHolder vh = new MyViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, final int position) {
        final VitalSign vitalSign = list.get(position);

        // A null entry skips every setText call, so only non-null readings write to the row.
        if (vitalSign != null) {

            // Only hour and minute of the record time are shown, in 24-hour form.
            viewHolder.txtRecordtime.setText(DateFunction.datetoString(vitalSign.recordTime, "HH:mm"));
            // Blood pressure reads as systolic over diastolic, so SBP 120 and DBP 80 show as
            // 120/80; the other values become text by concatenating with an empty string.
            viewHolder.txtBP.setText(vitalSign.SBP + "/" + vitalSign.DBP);
            viewHolder.txtHR.setText("" + vitalSign.heartRate);
            viewHolder.txtO2.setText("" + vitalSign.oxygenSaturation);
            viewHolder.txtTeamp.setText("" + vitalSign.temperature);
            viewHolder.txtRR.setText("" + vitalSign.respiratoryRate);

        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }


}
