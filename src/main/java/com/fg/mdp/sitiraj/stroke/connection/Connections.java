package com.fg.mdp.sitiraj.stroke.connection;

import android.provider.Settings;

import com.fg.mdp.sitiraj.stroke.R;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;
import com.fg.mdp.sitiraj.stroke.util.DateFunction;
import com.fg.mdp.sitiraj.stroke.util.FileManage;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.mdp.core.system.systemInfo;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Date;

/**
 * Every call to the hospital's server. Each one blocks, POSTs a form to the server address in
 * R.string.server_url and returns the reply's body, or "" when anything fails. Replies are JSON
 * with "error_code", 0 meaning success.
 */
public class Connections {
    private static final int CONNECT_TIMEOUT = 5000;
    private static final int READ_TIMEOUT = 15000;
    private static final String SFTE100 = "sfte100/sfte100_c.jsp";

    /** The staff member with this SAP No.; body {Name, MDNumber, SAPNumber}. */
    public static String checkSapNo(String sapNo, String authorityType) {
        return post("staff/sapno", "sap_no", sapNo, "authority_type", authorityType);
    }

    /** All staff; body [{EmpName, MDNumber, SAPNumber, AuthorityType}]. */
    public static String checkVlook() {
        return checkVlookStr("", "");
    }

    /** Staff of this authority type whose name contains the text; body as checkVlook. */
    public static String checkVlookStr(String searchText, String authorityType) {
        return post("staff/search", "name", searchText, "authority_type", authorityType);
    }

    /** body [{name, surname, sex, age}]. */
    public static String checkPatienHNTest(String hn) {
        return post("patient", "hn", hn);
    }

    public static String checkPatienCitizenId(String citizenId) {
        return post("patient", "citizen_id", citizenId);
    }

    /** The server's stroke_id (top level) for the current case. */
    public static String getStrokeID() {
        return post("strokeid", "stroke_mobile_id", currentStrokeId());
    }

    /**
     * Sends a case document (as JsonAPI writes it) in the envelope of the sfte100 service:
     * PostData={fsUser, api, client_time, stroke_mobile_id, deviceid, data}.
     */
    public static String doReqSfte100(String data) {
        try {
            JSONObject genStrokeId = null;
            try {
                genStrokeId = new JSONObject(data).optJSONObject("genstrokeid");
            } catch (Exception e) {
                Logging.LogDebug("response", "Connections : not a case document");
            }
            JSONObject envelope = new JSONObject();
            envelope.put("fsUser", genStrokeId == null ? "" : genStrokeId.optString("sap_id"));
            envelope.put("api", "sfte100");
            envelope.put("client_time", DateFunction.convertDatetoStringForJsonAPI(new Date()));
            envelope.put("stroke_mobile_id", genStrokeId == null ? "" : genStrokeId.optString("stroke_mobile_id"));
            envelope.put("deviceid", Settings.Secure.getString(systemInfo.getMainActivity().getContentResolver(), Settings.Secure.ANDROID_ID));
            envelope.put("data", data);
            return post(SFTE100, "PostData", envelope.toString());
        } catch (Exception e) {
            Logging.LogDebug("response", "Connections doReqSfte100 : " + e);
            return "";
        }
    }

    /** Sends the current case's document, the copy JsonAPI keeps in StrokeListFile. */
    public static String sentStrokeByMai() {
        return doReqSfte100(FileManage.readFile(currentStrokeId()));
    }

    public static String sentSfte100() {
        return sentStrokeByMai();
    }

    public static String sentSfte100_2() {
        return sentStrokeByMai();
    }

    public static String sentSfte100_3() {
        return sentStrokeByMai();
    }

    public static String sentX1() {
        return sentStrokeByMai();
    }

    public static String sentX2() {
        return sentStrokeByMai();
    }

    public static String sentX3() {
        return sentStrokeByMai();
    }

    public static String sentStrokeAll() {
        return sentStrokeByMai();
    }

    private static String currentStrokeId() {
        try {
            return CaseID.ReadStrokeID();
        } catch (Exception e) {
            return "";
        }
    }

    /** POSTs the form fields (name, value, name, value...) to the service path. */
    private static String post(String path, String... fields) {
        HttpURLConnection connection = null;
        try {
            StringBuilder form = new StringBuilder();
            for (int i = 0; i < fields.length; i += 2) {
                form.append(i == 0 ? "" : "&").append(fields[i]).append('=')
                        .append(URLEncoder.encode(fields[i + 1] == null ? "" : fields[i + 1], "UTF-8"));
            }
            String url = systemInfo.getMainActivity().getString(R.string.server_url) + path;
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(CONNECT_TIMEOUT);
            connection.setReadTimeout(READ_TIMEOUT);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = connection.getOutputStream();
            out.write(form.toString().getBytes("UTF-8"));
            out.close();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Logging.LogDebug("response", "Connections " + url + " : HTTP " + connection.getResponseCode());
                return "";
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) != -1; ) {
                body.write(chunk, 0, n);
            }
            in.close();
            return body.toString("UTF-8");
        } catch (Exception e) {
            Logging.LogDebug("response", "Connections " + path + " : " + e);
            return "";
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
