/*
 * Records whether a URL was sent for the current case. Both public methods post a task with
 * systemInfo.runOnLogicThread and return before any write happens. Inside the task, the stroke id
 * is read from CaseID, the change is written through URLSendToServerModel, and
 * fetchURLSendToServer then reloads the case's row and logs it. Because the stroke id is read when
 * the task runs, the row a call affects is the one for whatever case is current at that moment.
 */
package com.fg.mdp.sitiraj.stroke.database.Functions;

import com.fg.mdp.sitiraj.stroke.database.AppDatabase;
import com.fg.mdp.sitiraj.stroke.database.Entity.URLSendToServer;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.mdp.core.system.systemInfo;

import java.util.Locale;

public class URLSendToServerFunc {
    public static void addURLSendToServer(final AppDatabase db,
                                          final String screename,
                                          final boolean flag_send,
                                          final String url,
                                          final int error_code,
                                          final String error_desc) {

        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                URLSendToServer urlSendToServer = new URLSendToServer();
                // Taken from CaseID at run time rather than passed in, so callers cannot target
                // another case.
                urlSendToServer.strokeId = CaseID.ReadStrokeID();
                urlSendToServer.screename = screename;
                urlSendToServer.flag_send = flag_send;
                urlSendToServer.url = url;
                urlSendToServer.error_code = error_code;
                urlSendToServer.error_desc = error_desc;
                db.URLSendToServerModel().insertURLSendToServer(urlSendToServer);
                // The read-back must follow the insert in the same task so the log shows the row
                // just written.
                fetchURLSendToServer(db, "addURLSendToServer");
            }
        });
    }

    public static void updateFlagSend(final AppDatabase db, final boolean flagSend) {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                // Changes the flag on the rows matching the current stroke id; nothing else in the
                // row is touched.
                db.URLSendToServerModel().updateFlagSend(flagSend, CaseID.ReadStrokeID());
                fetchURLSendToServer(db, "updateFlagSend");
            }
        });
    }

    /**
     * Only called from inside the logic-thread tasks, so the load and the log also run on that
     * thread.
     */
    private static void fetchURLSendToServer(final AppDatabase mDb, String func) {
        StringBuilder sb = new StringBuilder();
        URLSendToServer youngUser = mDb.URLSendToServerModel().loadURLSendToServer(CaseID.ReadStrokeID());
        // Locale.US fixes how the %d error code is formatted, whatever the device locale is.
        sb.append(String.format(
                Locale.US,
                "strokeId = %s; screename = %s; flag_send = %s url = %s error_code = %d error_desc = %s \n",

                youngUser.strokeId,
                youngUser.screename,
                youngUser.flag_send,
                youngUser.url,
                youngUser.error_code,
                youngUser.error_desc
        ));
        Logging.LogDebug("URLSendToServer " + func, "" + sb);
    }
}
