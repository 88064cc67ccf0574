/*
 * Sends one POST request with a fixed JSON document and logs the server's JSON reply.
 * doInBackground builds a Volley queue and a StringRequest whose getParams puts the JSON string in
 * a single form field. It enqueues the request and returns at once. Volley then calls back the
 * success or error listener. The success listener stops the queue, parses the body with Gson and
 * hands the JsonObject to mListener, which is this object, so onServiceCallComplete logs it. The
 * error listener only stops the queue and logs.
 */
package com.fg.mdp.sitiraj.stroke.connection;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.fg.mdp.sitiraj.stroke.interfaces.onServiceCallCompleted;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class PostExampleAsync extends AsyncTask<String, Boolean, Boolean> implements onServiceCallCompleted {
    private static final String URL ="http://203.0.113.10/events/eventmain/get_users.php";
    private static final String TAG = "PostExampleAsync";
    /**
     * Set to this in the constructor, so every parsed reply goes to this class's own
     * onServiceCallComplete.
     */
    private onServiceCallCompleted mListener;
    /**
     * Used only as the Context for Volley.newRequestQueue.
     */
    private Activity mActivity;
    public PostExampleAsync(Activity act ) {
        mActivity = act;
        mListener = this;
    }
    /**
     * params is ignored. The result is true as soon as the request is queued, before any reply, so
     * it does not tell whether the call worked.
     */
    protected Boolean doInBackground(String... params) {
        // A new queue is made for each run. Both listeners stop it, so its threads end after this
        // one request.
        final RequestQueue queue = Volley.newRequestQueue(mActivity);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "http://203.0.113.11/digitalfeed_mono_edition/index.php/test_stroke/sent_json", new Response.Listener<String>() {


            public void onResponse(String response) {

                queue.stop();
                Log.d("response", "PostExampleAsyncResponse from Service received");
                try {
                    Log.d("response", "PostExampleAsyncin try");
                    // Only a malformed body is caught below. In that case the listener is not
                    // called and the reply is just logged.
                    JsonObject jObject = new JsonParser().parse(response).getAsJsonObject();
                    mListener.onServiceCallComplete(jObject);

                } catch (JsonParseException je) {
                    Log.d("response", "PostExampleAsync JsonParseException e");
                    Log.e(TAG, je.getMessage());
                }

            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or HTTP error the listener is never told; the failure shows only in
                // the log.
                queue.stop();
                Log.d("response", "PostExampleAsync onErrorResponse(VolleyError error)");
                Log.e(TAG, "Something went wrong");
            }
        }) {

            //adding parameters to the request

            protected Map<String, String> getParams() {
                // StringRequest form-encodes this map as the POST body, so the whole JSON text
                // travels as the value of the one field "data".
                Map<String, String> params = new HashMap<String, String>();
                String test = "{\n  \"seqno\": \"patient_info2,symptoms,symptoms_time,symptoms_time_act\",\n  \"genstrokeid\": {\n    \"stroke_mobile_id\": \"e841e76488eefdb9ecc6aa68cef1586bde06596b9d368620\",\n    \"client_time\": \"20170929 22:52:23\",\n    \"authority_id\": \"\",\n    \"sap_id\": \"55555555\",\n    \"strokeid\": \"\"\n  },\n  \"patient_info2\": {\n    \"client_time\": \"20170929 22:52:23\",\n    \"authority_id\": \"\",\n    \"stepid\": 1,\n    \"age\": 28,\n    \"name\": \"00000003 00000003\",\n    \"sex\": \"M\",\n    \"sap_id\": \"55555555\"\n  },\n  \"symptoms\": {\n    \"client_time\": \"20170929 22:52:32\",\n    \"authority_id\": \"\",\n    \"stepid\": 1,\n    \"symptoms\": \"1\",\n    \"other_symptom\": \"\",\n    \"sap_id\": \"55555555\"\n  },\n  \"symptoms_time\": {\n    \"client_time\": \"20170929 22:52:49\",\n    \"authority_id\": \"\",\n    \"stepid\": 1,\n    \"symptoms\": \"1\",\n    \"other_symptom\": \"\",\n    \"last_seen_normal\": \"20170929 20:00:00\",\n    \"onset\": \"20170929 21:00:00\",\n    \"diff_time\": \"02:52:00\",\n    \"sap_id\": \"55555555\"\n  },\n  \"symptoms_time_act\": {\n    \"client_time\": \"20170929 22:52:59\",\n    \"authority_id\": \"\",\n    \"stepid\": 1,\n    \"symptoms\": \"1\",\n    \"other_symptom\": \"\",\n    \"last_seen_normal\": \"20170929 20:00:00\",\n    \"onset\": \"20170929 21:00:00\",\n    \"diff_time\": \"02:52:00\",\n    \"mimics_id\": 4,\n    \"activate_fast_track_flag\": \"0\",\n    \"reason\": \"\",\n    \"sap_id\": \"55555555\"\n  }\n}";

                params.put("data", test);

                return params;
            }
        };


        //adding request to queue
        queue.add(stringRequest);
        return true;


    }

    @Override
    public boolean onServiceCallComplete(JsonObject responsee) {
        // toString re-serializes the parsed object, so key order and spacing follow the
        // JsonObject, not the raw reply. It always returns true.
        String responseString = responsee.toString();
        Logging.LogDebug("response","responseString :"+ responseString.toString());
        return true;
    }
}
