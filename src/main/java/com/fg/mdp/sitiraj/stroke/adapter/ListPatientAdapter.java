/*
 * Shows saved patient profiles in a RecyclerView, one swipeable row per profile, with send and
 * delete actions pulled in from the right edge. Tapping either action opens a confirmation dialog
 * through showDialog, which calls sendData or deleteData depending on its status string. Both
 * methods do their database, file and network work on systemInfo's logic thread. They post toasts
 * and list changes back to the UI thread. The adapter keeps the list reference passed to its
 * constructor, so profiles removed here also disappear from the caller's list.
 */
package com.fg.mdp.sitiraj.stroke.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.daimajia.swipe.SwipeLayout;
import com.fg.mdp.sitiraj.stroke.R;
import com.fg.mdp.sitiraj.stroke.connection.Connections;
import com.fg.mdp.sitiraj.stroke.database.AppDatabase;
import com.fg.mdp.sitiraj.stroke.database.Entity.PatientProfile;
import com.fg.mdp.sitiraj.stroke.util.FileManage;
import com.mdp.core.system.systemInfo;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ListPatientAdapter extends RecyclerView.Adapter<ListPatientAdapter.ViewHolder> {

    /**
     * Backing list from the caller, held by reference; deleteData removes entries from it on the
     * UI thread.
     */
    ArrayList<PatientProfile> arrProflie;
    Context mContext;
    /**
     * Database handle, used only by deleteData through PatientProfileModel().deleteByStrokeId.
     */
    AppDatabase mDb;

    public ListPatientAdapter(Context context, ArrayList<PatientProfile> _arrProflie, AppDatabase db) {
        arrProflie = _arrProflie;
        mContext = context;
        mDb = db;
        // Logs the row count at creation; a null list fails here with a NullPointerException.
        Log.d("ListPatientAdapter", "" + arrProflie.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_patient_list, parent, false);

        // The row layout must contain a SwipeLayout with id swipe_item; PullOut mode slides
        // bottom_wrapper in from the right edge as the row is dragged.
        SwipeLayout item = (SwipeLayout) itemView.findViewById(R.id.swipe_item);
        //set show mode.
        item.setShowMode(SwipeLayout.ShowMode.PullOut);

        //add drag edge.
        item.addDrag(SwipeLayout.DragEdge.Right, item.findViewById(R.id.bottom_wrapper));

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // A null entry is skipped, so its recycled holder keeps whatever text and listeners it
        // last showed.
        final PatientProfile _patientProfile = arrProflie.get(position);
        if (_patientProfile != null) {
            // Appending an empty string turns the value into text, so a numeric value is not taken
            // as a string resource id by setText.
            holder.strokeId.setText(_patientProfile.strokeId + "");
            holder.nameTxt.setText(_patientProfile.name);
            holder.ageTxt.setText(_patientProfile.age + "");
            holder.genderTxt.setText(_patientProfile.gender);
            // The listeners capture the bound position. It stays correct after a delete because
            // deleteData calls notifyDataSetChanged, which rebinds every visible row with its new
            // position.
            holder.sendBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog("Do you want to send data?", position, "send");
                }
            });

            holder.deleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog("Do you want to delete?", position, "delete");
                }
            });

        }
    }

    /**
     * Reads the profile on the calling thread. It then deletes the database row by strokeId on the
     * logic thread. The list entry is removed and the whole list is refreshed on the UI thread,
     * because the list is read there and adapter notifications must run there.
     */
    private void deleteData(final int position) {
        final PatientProfile patientProfile = arrProflie.get(position);
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                mDb.PatientProfileModel().deleteByStrokeId(patientProfile.strokeId);
                systemInfo.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        arrProflie.remove(patientProfile);
                        notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * Reads the profile's stored file by strokeId, logs it, posts it with Connections.doReqSfte100
     * and toasts the outcome based on the JSON error_code. Everything except the toasts runs on
     * the logic thread, so file and network access stay off the UI thread. Only JSONException is
     * caught. An empty file or an empty response ends the work with no toast.
     */
    private void sendData(final int position) {
        final PatientProfile patientProfile = arrProflie.get(position);
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                try {
                    final String data = FileManage.readFile(patientProfile.strokeId);
                    final String dataCopy = data;

                    // log long data in chunks of 1024 characters
                    int max_length= dataCopy.length();
                    String sub="";
                    Log.d("response","---------------------------------------------------");
                    // For a 2500-character body the loop logs [0,1024) and [1024,2048), then the
                    // else branch logs [2048,2500). A body of exactly 1024 characters goes
                    // straight to the else branch.
                    for (int i = 0; i < max_length; i=i+1024) {
                        if(i + 1024 < max_length){
                             sub = dataCopy.substring(i, i + 1024);
                            Log.d("response",sub);
                        }else{
                             sub = dataCopy.substring(i,max_length );
                            Log.d("response",sub);
                        }
                    }
                    Log.d("response","+++++++++++++++++++++++++++++++++++++++++++++++++++");
                    if (!data.equals("")) {
                        // The request runs synchronously on this background thread, and its reply
                        // is parsed as a JSON object string.
                        String resp = Connections.doReqSfte100(data);
                        Log.d("response", "resp : " + resp);
                        if (!resp.equals("")) {
                            JSONObject json = null;
                            json = new JSONObject(resp);
                            Log.d("response", "data_form_file : " + data);
                            Log.d("response", "json : " + json.toString());
                            if (json != null) {
                                // getInt throws JSONException when error_code is missing or not
                                // numeric, which ends up in the catch below with no toast.
                                final int error_code = json.getInt("error_code");
                                Log.d("response", "error_code : " + error_code);
                                if (error_code == 0) {
                                    // Toasts are posted to the UI thread because this code runs on
                                    // the logic thread.
                                    systemInfo.runOnUIThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(mContext, "SUCCESS", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                } else {
                                    systemInfo.runOnUIThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(mContext, "NO PUSH DATA TO SERVER", Toast.LENGTH_SHORT).show();
                                        }
                                    });

                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    Log.d("response", "JSONException");
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrProflie.size();
    }

    /**
     * Caches each inflated row's views so binding does not repeat the lookups; the send and delete
     * actions are held as TextViews.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView strokeId;
        TextView nameTxt;
        TextView lastnameTxt;
        TextView ageTxt;
        TextView genderTxt;
        TextView deleteBtn;
        TextView sendBtn;

        ViewHolder(View view) {

            super(view);
            strokeId = (TextView) view.findViewById(R.id.stroke_id);
            nameTxt = (TextView) view.findViewById(R.id.name_txt);
            lastnameTxt = (TextView) view.findViewById(R.id.lastname_txt);
            ageTxt = (TextView) view.findViewById(R.id.age_txt);
            genderTxt = (TextView) view.findViewById(R.id.gender_txt);
            // These lookups go through itemView, which super(view) has just set to the same view.
            deleteBtn = (TextView) itemView.findViewById(R.id.delete_btn);
            sendBtn = (TextView) itemView.findViewById(R.id.send_btn);
        }
    }

    /**
     * Builds and shows a Yes/No confirmation for the row at _position. A status of "send" triggers
     * sendData and any other value triggers deleteData. The position is the one captured when the
     * row was bound.
     */
    public void showDialog(String title, final int _position, final String status) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(title);
        builder.setCancelable(true);

        builder.setPositiveButton(
                "Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (status.equals("send")) {
                            sendData(_position);
                            // This toast appears as soon as the send is queued, before the server
                            // replies; the toast from sendData comes later.
                            Toast.makeText(mContext, "SENDED", Toast.LENGTH_SHORT).show();
                        } else {
                            deleteData(_position);
                            // DELETED is shown before the logic thread has removed the database
                            // row and the list entry.
                            Toast.makeText(mContext, "DELETED", Toast.LENGTH_SHORT).show();
                        }
                        dialog.cancel();

                    }
                });

        builder.setNegativeButton(
                "No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        // Styling happens after show() because AlertDialog creates its message view and buttons
        // only when shown; before that, getButton returns null.
        final AlertDialog alert = builder.create();
        alert.show();

        alert.getWindow().getAttributes();
        TextView tvTitle = (TextView) alert.findViewById(android.R.id.message);
        Button btnNeg = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        Button btnPos = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        btnNeg.setTextSize(25);
        btnPos.setTextSize(25);
        btnNeg.setTextColor(Color.BLACK);
        btnPos.setTextColor(Color.BLACK);
        tvTitle.setTextSize(30);
        // The message colour comes from the app's Red colour resource, resolved against mContext
        // by ContextCompat.
        tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.Red));


    }


}
