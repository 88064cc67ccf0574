/*
 * Stores and edits stroke-symptom rows through the DAO returned by
 * AppDatabase.StrokeSymtomsModel(), always scoped to the case id read from CaseID.ReadStrokeID().
 * Nearly every public method wraps its DAO call in a Runnable given to
 * systemInfo.runOnLogicThread. Inside that Runnable, the write happens first and then
 * fetchDataStrokeSymtoms reads back the highest-id row and logs it. The static maxId is the only
 * shared state: loadmaxId refreshes it from the database, and setMaxId and getMaxId write and read
 * it directly. removeAllRecodeById differs from the other writers: it runs on the caller's thread
 * and uses the case id it is given.
 */
package com.fg.mdp.sitiraj.stroke.database.Functions;

import android.support.annotation.NonNull;

import com.fg.mdp.sitiraj.stroke.database.AppDatabase;
import com.fg.mdp.sitiraj.stroke.database.Entity.StrokeSymtoms;
import com.fg.mdp.sitiraj.stroke.sharepreferrent.CaseID;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.mdp.core.system.systemInfo;

import java.util.Date;
import java.util.Locale;

public class StrokeSymtomsFunc {
    /**
     * Written from inside the Runnable queued by loadmaxId and read by getMaxId, which may run on
     * a different thread. volatile makes the stored value visible to those readers.
     */
    static volatile int maxId = 0;
    static StrokeSymtoms _loadStrokeSymtomsbyStrokeId;


    /**
     * Builds a new entity from the arguments and inserts it. StrokeSymtomsId is never assigned
     * here, nor are onsetFlag, lastseenFlag and symtomsTimeById, so they keep whatever defaults
     * the StrokeSymtoms class gives them. The case id comes from CaseID when the Runnable runs,
     * not when this method is called.
     */
    public static void addStrokeSymtoms(final AppDatabase db , final long diffTime , final Date lastseenTime , final Date  onsetTime , final boolean activateFastTrackFlag , final long activateFastTrackById , final String activateFastTrackFlagReason , final String  notActivateFastTrackFlagReason , final long neurologistById , final long symtomsById , final int MIMICId
                                         , final boolean uploadFlag , final String dataUrlLink , final String error , final int errorCode) {
        // The insert and the read-back both run inside this Runnable. Whether they have finished
        // when addStrokeSymtoms returns depends on runOnLogicThread.
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {

                final StrokeSymtoms mUser = new StrokeSymtoms();
                // Reads the current case id at run time, so the row is tied to whatever case
                // CaseID holds when the Runnable executes.
                mUser.strokeId =  CaseID.ReadStrokeID() ;
                mUser.diffTime = diffTime;
                mUser.lastseenTime= lastseenTime;
                mUser.onsetTime=onsetTime;
                mUser.activateFastTrackFlag = activateFastTrackFlag;
                mUser.activateFastTrackById=activateFastTrackById;
                mUser.activateFastTrackFlagReason = activateFastTrackFlagReason;
                mUser.notActivateFastTrackFlagReason = notActivateFastTrackFlagReason;
                mUser.neurologistById = neurologistById;
                mUser.symtomsById =symtomsById;
                mUser.MIMICId= MIMICId;
                mUser.uploadFlag= uploadFlag;
                mUser.error= error;
                mUser.errorCode = errorCode;
                mUser.dataUrlLink=dataUrlLink;


                // The read-back follows the insert in the same Runnable, so the logged highest-id
                // row reflects this insert if the DAO gives it the largest id.
                db.StrokeSymtomsModel().insertStrokeSymtoms( mUser );
                fetchDataStrokeSymtoms(db,"addStrokeSymtoms");
            }
        });
    }

    /**
     * Queues one row for the current case with every number zero, every flag false, both dates
     * null and every text field empty.
     */
    public static void populateWithTestData(AppDatabase db) {

        addStrokeSymtoms( db , 0 , null ,null , false , 0 , "" , "" , 0, 0, 0, false,"","",0);

    }

    /**
     * Calls populateWithTestData directly. The write itself is still queued, because
     * addStrokeSymtoms goes through runOnLogicThread.
     */
    public static void populateSync(@NonNull final AppDatabase db) {
        populateWithTestData(db);
    }

    /**
     * Overwrites the listed fields of the current case's row and then saves it with the DAO's
     * updateStrokeSymtoms. The strokeSymtomsId argument replaces the stored primary key value.
     * That value selects which row the entity-based update writes to, so it must match an existing
     * row id.
     */
    public static void updateStrokeSymtoms(final AppDatabase db , final int strokeSymtomsId , final long diffTime , final Date lastseenTime , final Date  onsetTime , final boolean activateFastTrackFlag , final long activateFastTrackById , final String activateFastTrackFlagReason , final String  notActivateFastTrackFlagReason , final long neurologistById , final long symtomsById , final int MIMICId
            , final boolean uploadFlag , final String dataUrlLink , final String error , final int errorCode )
    {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run()
            {
                // The case's stored row is the base, so the fields not named here (onsetFlag,
                // lastseenFlag, symtomsTimeById) keep their values.
                final StrokeSymtoms stored = db.StrokeSymtomsModel().loadStrokeSymtomsById(CaseID.ReadStrokeID());
                // With no stored row for the case, a new entity is used instead, so the unlisted
                // fields then carry the class defaults rather than stored values.
                final StrokeSymtoms mUser = stored != null ? stored : new StrokeSymtoms();
                mUser.StrokeSymtomsId = strokeSymtomsId ;
                // Reads the case id again rather than reusing the one used for the lookup. If
                // CaseID changes between the two reads, the entity's strokeId can differ from the
                // row it was loaded from.
                mUser.strokeId =  CaseID.ReadStrokeID() ;
                mUser.diffTime = diffTime;
                mUser.lastseenTime= lastseenTime;
                mUser.onsetTime=onsetTime;
                mUser.activateFastTrackFlag = activateFastTrackFlag;
                mUser.activateFastTrackById=activateFastTrackById;
                mUser.activateFastTrackFlagReason = activateFastTrackFlagReason;
                mUser.notActivateFastTrackFlagReason = notActivateFastTrackFlagReason;
                mUser.neurologistById = neurologistById;
                mUser.symtomsById =symtomsById;
                mUser.MIMICId= MIMICId;
                mUser.uploadFlag= uploadFlag;
                mUser.error= error;
                mUser.errorCode = errorCode;
                mUser.dataUrlLink=dataUrlLink;
                // String.valueOf turns a null Date into the text "null", so the log line is built
                // even when either time is unset.
                Logging.LogDebug("StrokeSymtoms updateStrokeSymtoms" , "strokeSymtomsId " + strokeSymtomsId +" strokeId "+ CaseID.ReadStrokeID() +" diffTime "+diffTime+" lastseenTime "+String.valueOf(lastseenTime)+ " onsetTime " + String.valueOf(onsetTime)+ " activateFastTrackFlag " + activateFastTrackFlag + " activateFastTrackById " + activateFastTrackById + " symtomsById " + symtomsById + " MIMICId "+ MIMICId + " uploadFlag "+ uploadFlag+" error "+error+" errorCode " + errorCode + " dataUrlLink " + dataUrlLink);
                // Every field set above is written, including null Dates and empty strings, so
                // passing null erases a stored time.
                db.StrokeSymtomsModel().updateStrokeSymtoms( mUser );
                fetchDataStrokeSymtoms(db,"updateStrokeSymtoms");
            }
        });
    }

    /**
     * Queues a read of the largest id into maxId and returns maxId as it stands at return time. If
     * runOnLogicThread defers the Runnable, the caller gets the earlier value, and the refreshed
     * one is only seen later through getMaxId.
     */
    public static int loadmaxId(final AppDatabase db)
    {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The one-second pause runs inside the queued Runnable before the query, so
                    // the query runs after any work queued just before it has had that second.
                    Thread.sleep(1000);
                    // Replaces maxId with the DAO's result, overwriting any value set meanwhile
                    // through setMaxId.
                    maxId = db.StrokeSymtomsModel().loadmaxId();
                    Logging.LogDebug("StrokeSymtoms loadmaxId","maxId " + maxId);
                } catch (InterruptedException e) {
                    // On interruption the query is skipped and maxId keeps its previous value.
                    e.printStackTrace();
                }
            }
        });
        return maxId;
    }

    /**
     * Writes the shared value directly, with no database access. A later loadmaxId run overwrites
     * it.
     */
    public static  void setMaxId(int _maxId)
    {
        maxId = _maxId;
    }

    /**
     * Returns the cached value only, which is 0 until loadmaxId's Runnable or setMaxId has stored
     * something.
     */
    public static int getMaxId()
    {
        return maxId ;
    }

    /**
     * Unlike the other writers, the delete and the read-back run directly on the calling thread.
     * They use the strokeId argument rather than the CaseID value, so any case can be cleared.
     */
    public static  void removeAllRecodeById(AppDatabase db , String strokeId)
    {
        db.StrokeSymtomsModel().deleteByStrokeId(strokeId);
        // After deleting a case, the logged row is the highest-id row left in the table, which can
        // belong to another case, or "no rows" is logged if the table is now empty.
        fetchDataStrokeSymtoms(db,"removeAllRecodeById");
    }

    /**
     * Debug helper called after each write. It loads the single row the DAO returns from
     * loadStrokeSymtomsMaxId and logs its fields under a tag that names the calling function.
     */
    private static void fetchDataStrokeSymtoms(final AppDatabase mDb ,String func)
    {
        StringBuilder sb = new StringBuilder();
        StrokeSymtoms youngUser = mDb.StrokeSymtomsModel().loadStrokeSymtomsMaxId();
        // An empty table makes the DAO return null. Without this check, the field reads below
        // would throw a NullPointerException.
        if (youngUser == null) {
            Logging.LogDebug("StrokeSymtoms "+func ," no rows");
            return;
        }
        // Locale.US fixes the number formatting regardless of the device locale. The %d
        // conversions take the long and int id fields, while %s handles the boolean, Date and
        // String fields, including nulls, which print as "null".
        sb.append(String.format(Locale.US, "StrokeSymtomsId =  %s strokeId = %s diffTime = %s lastseenTime = %s onsetTime = %s activateFastTrackFlag = %s activateFastTrackById = %d neurologistById = %d symtomsById = %d MIMICId = %d onsetFlag = %s lastseenFlag = %s activateFastTrackFlagReason = %s " +
                "notActivateFastTrackFlagReason = %serror = %s errorCode = %ddataUrlLink = %s  \n",youngUser.StrokeSymtomsId,youngUser.strokeId,youngUser.diffTime,youngUser.lastseenTime,youngUser.onsetTime,youngUser.activateFastTrackFlag,youngUser.activateFastTrackById,youngUser.neurologistById,youngUser.symtomsById,youngUser.MIMICId,youngUser.onsetFlag,youngUser.lastseenFlag,youngUser.activateFastTrackFlagReason, youngUser.notActivateFastTrackFlagReason ,youngUser.error , youngUser.errorCode , youngUser.dataUrlLink));
        Logging.LogDebug("StrokeSymtoms "+func ," " +sb);
    }

    /**
     * Changes only diffTime. The DAO receives the new value, the case id read from CaseID at run
     * time, and the row id. Each single-field setter below follows the same log, write and
     * read-back order.
     */
    public static  void updatediffTime(final AppDatabase db , final long diffTime, final int strokeSymtomsId)
    {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run()
            {
                Logging.LogDebug("StrokeSymtoms updatediffTime","strokeSymtomsId " + strokeSymtomsId +" strokeId "+ CaseID.ReadStrokeID() +" diffTime "+diffTime);
                // CaseID is read again here instead of reusing the value logged above, so both
                // reads come from the same Runnable run.
                db.StrokeSymtomsModel().updatediffTime(diffTime,  CaseID.ReadStrokeID() , strokeSymtomsId);
                fetchDataStrokeSymtoms(db,"updatediffTime");
            }
        });
    }

    /**
     * Sets only lastseenTime. A null Date is passed through to the DAO unchanged and logged as
     * "null".
     */
    public static  void updatelastseenTime(final AppDatabase db , final Date lastseenTime, final int strokeSymtomsId)
    {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run()
            {
                Logging.LogDebug("StrokeSymtoms updatelastseenTime","strokeSymtomsId " + strokeSymtomsId +" strokeId "+ CaseID.ReadStrokeID()  +" lastseenTime "+String.valueOf(lastseenTime));
                db.StrokeSymtomsModel().updatelastseenTime(lastseenTime,  CaseID.ReadStrokeID() , strokeSymtomsId);
                fetchDataStrokeSymtoms(db,"updatelastseenTime");
            }
        });
    }

    /**
     * Sets only onsetTime for the given row of the current case. A null Date reaches the DAO as it
     * is.
     */
    public static  void updateOnsetTime(final AppDatabase db , final Date onsetTime, final int strokeSymtomsId)
    {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run()
            {
                Logging.LogDebug("StrokeSymtoms updateOnsetTime","strokeSymtomsId " + strokeSymtomsId +" strokeId "+ CaseID.ReadStrokeID() +" onsetTime "+String.valueOf(onsetTime));
                db.StrokeSymtomsModel().updateOnsetTime(onsetTime,  CaseID.ReadStrokeID() , strokeSymtomsId);
                fetchDataStrokeSymtoms(db,"updateOnsetTime");
            }
        });
    }

    /**
     * Sets only the fast-track activation flag. The reason fields are left untouched and need
     * their own calls.
     */
    public static  void updateActivateFastTrackFlag(final AppDatabase db , final boolean activateFastTrackFlag, final int strokeSymtomsId)
    {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run()
            {
                Logging.LogDebug("StrokeSymtoms updateActivateFastTrackFlag","strokeSymtomsId " + strokeSymtomsId +" strokeId "+ CaseID.ReadStrokeID() +" activateFastTrackFlag "+activateFastTrackFlag);
                db.StrokeSymtomsModel().updateActivateFastTrackFlag(activateFastTrackFlag,  CaseID.ReadStrokeID() , strokeSymtomsId);
                fetchDataStrokeSymtoms(db,"updateActivateFastTrackFlag");
            }
        });
    }

    /**
     * Records only the id stored as activateFastTrackById for the row and case.
     */
    public static  void updateActivateFastTrackById(final AppDatabase db , final long activateFastTrackById, final int strokeSymtomsId)
    {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run()
            {
                Logging.LogDebug("StrokeSymtoms updateActivateFastTrackById","strokeSymtomsId " + strokeSymtomsId +" strokeId " + CaseID.ReadStrokeID() + " activateFastTrackById " + activateFastTrackById);
                db.StrokeSymtomsModel().updateActivateFastTrackById(activateFastTrackById,  CaseID.ReadStrokeID() , strokeSymtomsId);
                fetchDataStrokeSymtoms(db,"updateActivateFastTrackById");
            }
        });
    }

    /**
     * Writes only neurologistById. Other id fields on the row stay as stored.
     */
    public static  void updateNeurologistById(final AppDatabase db , final long neurologistById, final int strokeSymtomsId)
    {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run()
            {
                Logging.LogDebug("StrokeSymtoms updateNeurologistById","strokeSymtomsId " + strokeSymtomsId +" strokeId " + CaseID.ReadStrokeID()  + " neurologistById " + neurologistById );
                db.StrokeSymtomsModel().updateNeurologistById(neurologistById,  CaseID.ReadStrokeID() , strokeSymtomsId);
                fetchDataStrokeSymtoms(db,"updateNeurologistById");
            }
        });
    }

    /**
     * Writes only the int MIMICId field, using the same case and row scoping as the other setters.
     */
    public static  void updatMIMICId(final AppDatabase db , final int MIMICId, final int strokeSymtomsId)
    {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run()
            {
                Logging.LogDebug("StrokeSymtoms updatMIMICId","strokeSymtomsId " + strokeSymtomsId +" strokeId " + CaseID.ReadStrokeID() + " MIMICId " + MIMICId );
                db.StrokeSymtomsModel().updatMIMICId(MIMICId,  CaseID.ReadStrokeID() , strokeSymtomsId);
                fetchDataStrokeSymtoms(db,"updatMIMICId");
            }
        });
    }

    /**
     * Writes only errorCode. It does not touch the error text, which updateError sets separately.
     */
    public static  void updateerrorCode(final AppDatabase db , final int errorCode, final int strokeSymtomsId)
    {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run()
            {
                Logging.LogDebug("StrokeSymtoms updateerrorCode","strokeSymtomsId " + strokeSymtomsId +" strokeId " + CaseID.ReadStrokeID() + " MIMICId " + errorCode );
                db.StrokeSymtomsModel().updateerrorCode(errorCode,  CaseID.ReadStrokeID() , strokeSymtomsId);
                fetchDataStrokeSymtoms(db,"updateerrorCode");
            }
        });
    }

    /**
     * Stores only dataUrlLink. A null string is passed to the DAO as is.
     */
    public static  void updatedataUrlLink(final AppDatabase db , final String dataUrlLink, final int strokeSymtomsId)
    {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run()
            {
                Logging.LogDebug("StrokeSymtoms updatedataUrlLink","strokeSymtomsId " + strokeSymtomsId +" strokeId " + CaseID.ReadStrokeID() + " dataUrlLink " + dataUrlLink );
                db.StrokeSymtomsModel().updatedataUrlLink(dataUrlLink,  CaseID.ReadStrokeID() , strokeSymtomsId);
                fetchDataStrokeSymtoms(db,"updatedataUrlLink");
            }
        });
    }

    /**
     * Writes only symtomsById. symtomsTimeById is a separate field set by updateSymtomsTimeById.
     */
    public static  void updatesymtomsById(final AppDatabase db , final  long symtomsById, final int strokeSymtomsId)
    {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run()
            {
                Logging.LogDebug("StrokeSymtoms updatesymtomsById","strokeSymtomsId " + strokeSymtomsId +" strokeId " + CaseID.ReadStrokeID() + " symtomsById " + symtomsById );
                db.StrokeSymtomsModel().updatesymtomsById(symtomsById,  CaseID.ReadStrokeID() , strokeSymtomsId);
                fetchDataStrokeSymtoms(db,"updatesymtomsById");
            }
        });
    }

    /**
     * Stores only the error text. errorCode is left as it is.
     */
    public static  void updateError(final AppDatabase db , final String error, final int strokeSymtomsId)
    {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run()
            {
                Logging.LogDebug("StrokeSymtoms updateError","strokeSymtomsId " + strokeSymtomsId +" strokeId " + CaseID.ReadStrokeID() + " error " + error );
                db.StrokeSymtomsModel().updateError(error,  CaseID.ReadStrokeID() , strokeSymtomsId);
                fetchDataStrokeSymtoms(db,"updateError");
            }
        });
    }

    /**
     * Sets only uploadFlag for the row and case, with no other field changed.
     */
    public static  void updateuploadFlag(final AppDatabase db , final boolean uploadFlag, final int strokeSymtomsId)
    {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run()
            {
                Logging.LogDebug("StrokeSymtoms updateuploadFlag","strokeSymtomsId " + strokeSymtomsId +" strokeId " + CaseID.ReadStrokeID() + " uploadFlag " + uploadFlag );
                db.StrokeSymtomsModel().updateuploadFlag(uploadFlag,  CaseID.ReadStrokeID() , strokeSymtomsId);
                fetchDataStrokeSymtoms(db,"updateuploadFlag");
            }
        });
    }

    /**
     * Stores the text kept as activateFastTrackFlagReason. It does not change
     * activateFastTrackFlag itself.
     */
    public static  void updateActivateFastTrackFlagReason(final AppDatabase db , final String activateFastTrackFlagReason, final int strokeSymtomsId)
    {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run()
            {
                Logging.LogDebug("StrokeSymtoms updateActivateFastTrackFlagReason","strokeSymtomsId " + strokeSymtomsId +" strokeId " + CaseID.ReadStrokeID() + " activateFastTrackFlagReason " + activateFastTrackFlagReason );
                db.StrokeSymtomsModel().updateActivateFastTrackFlagReason(activateFastTrackFlagReason,  CaseID.ReadStrokeID() , strokeSymtomsId);
                fetchDataStrokeSymtoms(db,"updateActivateFastTrackFlagReason");
            }
        });
    }

    /**
     * Stores the text kept as notActivateFastTrackFlagReason. The flag and the other reason are
     * unchanged.
     */
    public static  void updateNotActivateFastTrackFlagReason(final AppDatabase db , final String notActivateFastTrackFlagReason, final int strokeSymtomsId)
    {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run()
            {
                Logging.LogDebug("StrokeSymtoms updateNotActivateFastTrackFlagReason","strokeSymtomsId " + strokeSymtomsId +" strokeId " + CaseID.ReadStrokeID() + " NotActivateFastTrackFlagReason " + notActivateFastTrackFlagReason );
                db.StrokeSymtomsModel().updateNotActivateFastTrackFlagReason(notActivateFastTrackFlagReason,  CaseID.ReadStrokeID() , strokeSymtomsId);
                fetchDataStrokeSymtoms(db,"updateNotActivateFastTrackFlagReason");
            }
        });
    }

    /**
     * Sets onsetFlag, one of the fields that neither addStrokeSymtoms nor updateStrokeSymtoms
     * assigns from its arguments, so this call is the way to give it a value.
     */
    public static  void updateOnsetFlag(final AppDatabase db , final boolean onsetFlag, final int strokeSymtomsId)
    {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run()
            {
                Logging.LogDebug("StrokeSymtoms updateOnsetFlag","strokeSymtomsId " + strokeSymtomsId +" strokeId " + CaseID.ReadStrokeID() + " OnsetFlag " + onsetFlag );
                db.StrokeSymtomsModel().updateOnsetFlag(onsetFlag,  CaseID.ReadStrokeID() , strokeSymtomsId);
                fetchDataStrokeSymtoms(db,"updateOnsetFlag");
            }
        });
    }

    /**
     * Sets lastseenFlag, which, like onsetFlag, is only written through this dedicated setter.
     */
    public static  void updatelastseenFlag(final AppDatabase db , final boolean lastseenFlag, final int strokeSymtomsId)
    {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run()
            {
                Logging.LogDebug("StrokeSymtoms updatelastseenFlag","strokeSymtomsId " + strokeSymtomsId +" strokeId " + CaseID.ReadStrokeID() + " lastseenFlag " + lastseenFlag );
                db.StrokeSymtomsModel().updatelastseenFlag(lastseenFlag,  CaseID.ReadStrokeID() , strokeSymtomsId);
                fetchDataStrokeSymtoms(db,"updatelastseenFlag");
            }
        });
    }

    /**
     * Sets symtomsTimeById, the third field that addStrokeSymtoms and updateStrokeSymtoms do not
     * assign from their arguments.
     */
    public static  void updateSymtomsTimeById(final AppDatabase db , final  long symtomsTimeById, final int strokeSymtomsId)
    {
        systemInfo.runOnLogicThread(new Runnable() {
            @Override
            public void run()
            {
                Logging.LogDebug("StrokeSymtoms updateSymtomsTimeById","strokeSymtomsId " + strokeSymtomsId +" strokeId " + CaseID.ReadStrokeID() + " symtomsTimeById " + symtomsTimeById );
                db.StrokeSymtomsModel().updateSymtomsTimeById(symtomsTimeById,  CaseID.ReadStrokeID() , strokeSymtomsId);
                fetchDataStrokeSymtoms(db,"updateSymtomsTimeById");
            }
        });
    }


}
