/*
 * Records timeline events of the current stroke case in ListEvenStrokeModel, each with a screen,
 * time, date and detail. The add method and both update methods run inside a Runnable on
 * systemInfo.runOnLogicThread and tag the work with CaseID's current stroke id. Each then calls
 * fetchListEvenStroke, which logs every event row stored for that id. removeRecodeByStrokeId
 * deletes on the calling thread for an id supplied by the caller.
 */
package com.fg.mdp.sitiraj.stroke.database.Functions;

import com.fg.mdp.sitiraj.stroke.database.AppDatabase;
import com.fg.mdp.sitiraj.stroke.database.Entity.ListEvenStroke;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.mdp.core.system.systemInfo;

import java.util.List;
import java.util.Locale;

public class ListEvenStrokeFunc {

    /**
     * Each call inserts another row, so repeated calls for the same screen add separate events
     * rather than replacing one.
     */
    public static void addListEvenStroke(final AppDatabase db, final String screen, final String time, final String date, final String detail) {
        systemInfo.runOnLogicThread(new Runnable() {

            @Override
            public void run() {
                ListEvenStroke listEvenStroke = new ListEvenStroke();
                listEvenStroke.strokeId = CaseID.ReadStrokeID();
                listEvenStroke.screen = screen;
                listEvenStroke.time = time;
                listEvenStroke.date = date;
                listEvenStroke.detail = detail;

                db.ListEvenStrokeModel().insertListEvenStroke(listEvenStroke);

                fetchListEvenStroke(db,"addListEvenStroke");
            }
        });
    }

    /**
     * Builds a fresh entity from the arguments instead of loading the stored one, and list_id is
     * not set on it before it goes to updateStrokeSymtoms.
     */
    public static void updateListEvenStroke(final AppDatabase db, final String screen, final String time, final String date, final String detail) {
        systemInfo.runOnLogicThread(new Runnable() {

            @Override
            public void run() {
                ListEvenStroke listEvenStroke = new ListEvenStroke();
                listEvenStroke.strokeId = CaseID.ReadStrokeID();
                listEvenStroke.screen = screen;
                listEvenStroke.time = time;
                listEvenStroke.date = date;
                listEvenStroke.detail = detail;

                db.ListEvenStrokeModel().updateStrokeSymtoms(listEvenStroke);
                fetchListEvenStroke(db,"updateListEvenStroke");
            }
        });
    }
    /**
     * time and date are the values written; the current stroke id and detail follow them in the
     * call, in that order.
     */
    public static void updateDateTime(final AppDatabase db, final String screen, final String time, final String date, final String detail) {
        systemInfo.runOnLogicThread(new Runnable() {

            @Override
            public void run() {
                db.ListEvenStrokeModel().updateDateTime(time,date, CaseID.ReadStrokeID(),detail);
                fetchListEvenStroke(db,"updateDateTime");
            }
        });
    }

    /**
     * Logs one line per event for the current stroke id, in the order the DAO returns them; with
     * no events the logged message is empty.
     */
    private static void fetchListEvenStroke(AppDatabase mDb, String func) {
        StringBuilder sb = new StringBuilder();

        List<ListEvenStroke> youngUsers = mDb.ListEvenStrokeModel().loadListEvenStrokeById(CaseID.ReadStrokeID());
        for(ListEvenStroke youngUser : youngUsers) {
            sb.append(String.format(Locale.US, "stokeId = %s; list_id = %s; date = %s time = %s detail = %s screen = %s \n",
                    youngUser.strokeId, youngUser.list_id, youngUser.date, youngUser.time, youngUser.detail, youngUser.screen));
        }



        Logging.LogDebug("ListEvenStroke "+func, ""+sb);
    }


    public static void removeRecodeByStrokeId(AppDatabase db,String strokeId) {
        db.ListEvenStrokeModel().deleteByStrokeId(strokeId);
    }
}
