/*
 * Shows NIHSS assessment records in a RecyclerView, one row per NIHSSResultModel.
 * onCreateViewHolder inflates list_neuro_view, and MyViewHolder looks up the row's text views
 * once. onBindViewHolder then fills them from the model's nihssOwner header (total score, time,
 * assessor id) and from its arrNIHSSResult answers, each routed to one of fifteen score cells by
 * question id. The adapter reads whatever list it was last given, by the constructor or
 * updateListNishh, so edits made to that list directly show only after a notify call.
 */
package com.fg.mdp.sitiraj.stroke.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fg.mdp.sitiraj.stroke.R;
import com.fg.mdp.sitiraj.stroke.database.Entity.NIHSSResult;
import com.fg.mdp.sitiraj.stroke.model.NIHSSResultModel;
import com.fg.mdp.sitiraj.stroke.util.DateFunction;

import java.util.ArrayList;

public class StrokeNeurologistExclusionViewAdapter extends RecyclerView.Adapter<StrokeNeurologistExclusionViewAdapter.MyViewHolder> {

    private Context mContext;
    private ArrayList<NIHSSResultModel> list = new ArrayList<>();

    /**
     * Caches the row's views so binding does not search the layout again; txtScore1 to txtScore15
     * hold the answers for question ids 1 to 15 in that order.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView timeStamp;
        TextView txtName;
        TextView txtTotalScore;
        TextView txtScore1;
        TextView txtScore2;
        TextView txtScore3;
        TextView txtScore4;
        TextView txtScore5;
        TextView txtScore6;
        TextView txtScore7;
        TextView txtScore8;
        TextView txtScore9;
        TextView txtScore10;
        TextView txtScore11;
        TextView txtScore12;
        TextView txtScore13;
        TextView txtScore14;
        TextView txtScore15;

        private MyViewHolder(View v) {
            super(v);
            timeStamp = (TextView) v.findViewById(R.id.time_stamp);
            txtName = (TextView) v.findViewById(R.id.txt_name);
            txtTotalScore = (TextView) v.findViewById(R.id.txt_total_score);
            txtScore1 = (TextView) v.findViewById(R.id.txt_score1);
            txtScore2 = (TextView) v.findViewById(R.id.txt_score2);
            txtScore3 = (TextView) v.findViewById(R.id.txt_score3);
            txtScore4 = (TextView) v.findViewById(R.id.txt_score4);
            txtScore5 = (TextView) v.findViewById(R.id.txt_score5);
            txtScore6 = (TextView) v.findViewById(R.id.txt_score6);
            txtScore7 = (TextView) v.findViewById(R.id.txt_score7);
            txtScore8 = (TextView) v.findViewById(R.id.txt_score8);
            txtScore9 = (TextView) v.findViewById(R.id.txt_score9);
            txtScore10 = (TextView) v.findViewById(R.id.txt_score10);
            txtScore11 = (TextView) v.findViewById(R.id.txt_score11);
            txtScore12 = (TextView) v.findViewById(R.id.txt_score12);
            txtScore13 = (TextView) v.findViewById(R.id.txt_score13);
            txtScore14 = (TextView) v.findViewById(R.id.txt_score14);
            txtScore15 = (TextView) v.findViewById(R.id.txt_score15);
        }
    }

    /**
     * Keeps the given list itself as the data source in place of the empty default; it must not be
     * null, since getItemCount calls size on it.
     */
    public StrokeNeurologistExclusionViewAdapter(Context context, ArrayList<NIHSSResultModel> list) {
        mContext = context;
        this.list = list;
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself; the view type
     * argument is ignored since every row uses the same layout.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // create a new view
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_neuro_view, viewGroup, false);
        MyViewHolder vh = new MyViewHolder(v);
        return vh;
    }

    /**
     * Swaps in a new list and redraws every row; the notify call is what tells the RecyclerView
     * the data changed.
     */
    public void updateListNishh(ArrayList<NIHSSResultModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, final int position) {


        final NIHSSResultModel nihssResultmodel = list.get(position);


        // Concatenating with an empty string turns the stored value into a String for setText.
        viewHolder.txtTotalScore.setText("" + nihssResultmodel.nihssOwner.NIHSSTotalScore);
        // Shows the assessment time with day, short month name, year and 24-hour time down to
        // seconds.
        viewHolder.timeStamp.setText(DateFunction.datetoString(nihssResultmodel.nihssOwner.NIHSSTime, "dd MMM yyyy HH:mm:ss"));
        viewHolder.txtName.setText("" + nihssResultmodel.nihssOwner.NIHSSById);
        ArrayList<NIHSSResult> arrNIHSSResult = nihssResultmodel.arrNIHSSResult;
        // Blanks all fifteen cells first because view holders are reused: without this, a row
        // whose answers lack some question id would still show the score left there by the row
        // bound earlier.
        for (TextView score : new TextView[]{viewHolder.txtScore1, viewHolder.txtScore2, viewHolder.txtScore3,
                viewHolder.txtScore4, viewHolder.txtScore5, viewHolder.txtScore6, viewHolder.txtScore7,
                viewHolder.txtScore8, viewHolder.txtScore9, viewHolder.txtScore10, viewHolder.txtScore11,
                viewHolder.txtScore12, viewHolder.txtScore13, viewHolder.txtScore14, viewHolder.txtScore15}) {
            score.setText("");
        }

        // Each answer fills the cell matching its NIHSSQuestionId; ids outside 1 to 15 match no
        // case and are dropped, and if two answers share an id the later one overwrites the
        // earlier. For example, answers with ids 3 and 7 and scores 2 and 0 set txtScore3 to 2 and
        // txtScore7 to 0, leaving the other thirteen cells empty.
        for (int i = 0; i < arrNIHSSResult.size(); i++) {

            switch (arrNIHSSResult.get(i).NIHSSQuestionId) {
                case 1:
                    viewHolder.txtScore1.setText("" + arrNIHSSResult.get(i).NIHSSScore);
                    break;
                case 2:
                    viewHolder.txtScore2.setText("" + arrNIHSSResult.get(i).NIHSSScore);
                    break;
                case 3:
                    viewHolder.txtScore3.setText("" + arrNIHSSResult.get(i).NIHSSScore);
                    break;
                case 4:
                    viewHolder.txtScore4.setText("" + arrNIHSSResult.get(i).NIHSSScore);
                    break;
                case 5:
                    viewHolder.txtScore5.setText("" + arrNIHSSResult.get(i).NIHSSScore);
                    break;
                case 6:
                    viewHolder.txtScore6.setText("" + arrNIHSSResult.get(i).NIHSSScore);
                    break;
                case 7:
                    viewHolder.txtScore7.setText("" + arrNIHSSResult.get(i).NIHSSScore);
                    break;
                case 8:
                    viewHolder.txtScore8.setText("" + arrNIHSSResult.get(i).NIHSSScore);
                    break;
                case 9:
                    viewHolder.txtScore9.setText("" + arrNIHSSResult.get(i).NIHSSScore);
                    break;
                case 10:
                    viewHolder.txtScore10.setText("" + arrNIHSSResult.get(i).NIHSSScore);
                    break;
                case 11:
                    viewHolder.txtScore11.setText("" + arrNIHSSResult.get(i).NIHSSScore);
                    break;
                case 12:
                    viewHolder.txtScore12.setText("" + arrNIHSSResult.get(i).NIHSSScore);
                    break;
                case 13:
                    viewHolder.txtScore13.setText("" + arrNIHSSResult.get(i).NIHSSScore);
                    break;
                case 14:
                    viewHolder.txtScore14.setText("" + arrNIHSSResult.get(i).NIHSSScore);
                    break;
                case 15:
                    viewHolder.txtScore15.setText("" + arrNIHSSResult.get(i).NIHSSScore);
                    break;
            }
        }
    }

    /**
     * Row count follows the current list, so an empty list shows no rows.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }


}
