/*
 * Defines the app's Room database. The annotation lists every entity table and the schema version,
 * and Room generates the concrete subclass and each DAO accessor. Callers share one instance
 * through getInMemoryDatabase, which builds it on the first call and caches it in a static field
 * until destroyInstance clears it. Date columns are converted by DateConverter. A private helper
 * empties a set of tables one DAO at a time. A static utility returns a Date shifted by whole days
 * from now.
 */
package com.fg.mdp.sitiraj.stroke.database;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.TypeConverters;
import android.content.Context;

import com.fg.mdp.sitiraj.stroke.database.Dao.AngiogramDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.CTAcritrriaDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.CTscanDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.Criteria_NeuQuestionAllDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.LabDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.ListEvenStrokeDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.LowerBPDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.MCriteriaDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.MIMICSDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.MecanicalThrombectomyDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.NIHSSDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.NIHSSOwnerDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.NIHSSResultDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.NeuQuestionSection1Dao;
import com.fg.mdp.sitiraj.stroke.database.Dao.NeuQuestionSection2Dao;
import com.fg.mdp.sitiraj.stroke.database.Dao.NeuQuestionSection3Dao;
import com.fg.mdp.sitiraj.stroke.database.Dao.NeurologistQuestionDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.PatientInformationDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.PatientInvestigationDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.PatientProfileDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.SapNumberTableDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.StrokeSymtomsDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.StrokeTypesDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.SymtomsDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.SymtomsListDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.SystemConfigureDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.TeamDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.ThrombectomyDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.TreatmentDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.TreatmentSummaryConfirmationDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.URLSendToServerDoa;
import com.fg.mdp.sitiraj.stroke.database.Dao.VitalSignDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.WardDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.ivTPADao;
import com.fg.mdp.sitiraj.stroke.database.Entity.Angiogram;
import com.fg.mdp.sitiraj.stroke.database.Entity.CTAcriteria;
import com.fg.mdp.sitiraj.stroke.database.Entity.CTscan;
import com.fg.mdp.sitiraj.stroke.database.Entity.Criteria_NeuQuestionAll;
import com.fg.mdp.sitiraj.stroke.database.Entity.Lab;
import com.fg.mdp.sitiraj.stroke.database.Entity.ListEvenStroke;
import com.fg.mdp.sitiraj.stroke.database.Entity.LowerBP;
import com.fg.mdp.sitiraj.stroke.database.Entity.MCriteria;
import com.fg.mdp.sitiraj.stroke.database.Entity.MIMICS;
import com.fg.mdp.sitiraj.stroke.database.Entity.MecanicalThrombectomy;
import com.fg.mdp.sitiraj.stroke.database.Entity.NIHSS;
import com.fg.mdp.sitiraj.stroke.database.Entity.NIHSSOwner;
import com.fg.mdp.sitiraj.stroke.database.Entity.NIHSSResult;
import com.fg.mdp.sitiraj.stroke.database.Entity.NeuQuestionSection1;
import com.fg.mdp.sitiraj.stroke.database.Entity.NeuQuestionSection2;
import com.fg.mdp.sitiraj.stroke.database.Entity.NeuQuestionSection3;
import com.fg.mdp.sitiraj.stroke.database.Entity.NeurologistQuestion;
import com.fg.mdp.sitiraj.stroke.database.Entity.PatientInformation;
import com.fg.mdp.sitiraj.stroke.database.Entity.PatientInvestigation;
import com.fg.mdp.sitiraj.stroke.database.Entity.PatientProfile;
import com.fg.mdp.sitiraj.stroke.database.Entity.SapNumberTable;
import com.fg.mdp.sitiraj.stroke.database.Entity.StrokeSymtoms;
import com.fg.mdp.sitiraj.stroke.database.Entity.StrokeTypes;
import com.fg.mdp.sitiraj.stroke.database.Entity.Symtoms;
import com.fg.mdp.sitiraj.stroke.database.Entity.SymtomsList;
import com.fg.mdp.sitiraj.stroke.database.Entity.SystemConfigure;
import com.fg.mdp.sitiraj.stroke.database.Entity.Team;
import com.fg.mdp.sitiraj.stroke.database.Entity.Thrombectomy;
import com.fg.mdp.sitiraj.stroke.database.Entity.Treatment;
import com.fg.mdp.sitiraj.stroke.database.Entity.TreatmentSummaryConfirmation;
import com.fg.mdp.sitiraj.stroke.database.Entity.URLSendToServer;
import com.fg.mdp.sitiraj.stroke.database.Entity.VitalSign;
import com.fg.mdp.sitiraj.stroke.database.Entity.Ward;
import com.fg.mdp.sitiraj.stroke.database.Entity.ivTPA;

import java.util.Calendar;
import java.util.Date;

/**
 * Any change to an entity's columns needs version raised. The builder below registers no
 * migration, so Room refuses to open an existing file whose schema version differs instead of
 * upgrading it.
 */
@Database(entities = {Angiogram.class, CTAcriteria.class, CTscan.class,Criteria_NeuQuestionAll.class, ivTPA.class,
            Lab.class, LowerBP.class,MCriteria.class, 
            MecanicalThrombectomy.class,MIMICS.class,NeuQuestionSection1.class,
            NeuQuestionSection2.class ,NeuQuestionSection3.class,NeurologistQuestion.class,
            NIHSS.class,NIHSSOwner.class,PatientInformation.class, 
            PatientInvestigation.class, PatientProfile.class, StrokeSymtoms.class, 
            StrokeTypes.class, Symtoms.class, SymtomsList.class, Team.class, Thrombectomy.class, 
            Treatment.class,TreatmentSummaryConfirmation.class, VitalSign.class,Ward.class,
            SystemConfigure.class,URLSendToServer.class,ListEvenStroke.class,SapNumberTable.class,NIHSSResult.class},
            version = 2)
@TypeConverters(DateConverter.class)


public abstract class AppDatabase  extends RoomDatabase {
    // The name of the database file on the device. It is public and not final, but it is read only
    // when the instance is first built, so changing it later does not affect the cached instance.
    public static String DATABASE_NAME = "STROKE_DB";
    // Holds the shared database. It is null until the first getInMemoryDatabase call and again
    // after destroyInstance.
    private static AppDatabase INSTANCE;

    // Room generates the body of each accessor; the queries themselves, including the deleteAll
    // calls used below, live in the DAO interfaces.
    public abstract AngiogramDao AngiogramModel();
    public abstract CTAcritrriaDao CTAcriteriaModel();
    public abstract CTscanDao CTscanModel();
    public abstract Criteria_NeuQuestionAllDao Criteria_NeuQuestionAllModel();
    public abstract ivTPADao ivTPAModel();
    public abstract LabDao LabModel();
    public abstract LowerBPDao LowerBPModel();
    public abstract MCriteriaDao MCriteriaModel();
    public abstract MecanicalThrombectomyDao MecanicalThrombectomyModel();
    public abstract MIMICSDao MIMICSModel();
    public abstract NeuQuestionSection1Dao NeuQuestionSection1Model();
    public abstract NeuQuestionSection2Dao NeuQuestionSection2Model();
    public abstract NeuQuestionSection3Dao NeuQuestionSectio3Model();
    public abstract NeurologistQuestionDao NeurologistQuestionModel();
    public abstract NIHSSDao NIHSSModel();
    public abstract NIHSSOwnerDao NIHSSOwnerModel();
    public abstract PatientInformationDao PatientInformationModel();
    public abstract PatientInvestigationDao PatientInvestigationModel();
    public abstract PatientProfileDao PatientProfileModel();
    public abstract StrokeSymtomsDao StrokeSymtomsModel();
    public abstract StrokeTypesDao StrokeTypesModel();
    public abstract SymtomsDao SymtomsModel();
    public abstract SymtomsListDao SymtomsListModel();
    public abstract TeamDao TeamModel();
    public abstract ThrombectomyDao ThrombectomyModel();
    public abstract TreatmentDao TreatmentModel();
    public abstract TreatmentSummaryConfirmationDao TreatmentSummaryConfirmationModel();
    public abstract VitalSignDao VitalSignModel();
    public abstract WardDao WardModel();
    public abstract SystemConfigureDao SystemConfigureModel();
    public abstract URLSendToServerDoa URLSendToServerModel();
    public abstract ListEvenStrokeDao ListEvenStrokeModel();
    public abstract SapNumberTableDao SapNumberTableModel();
    public abstract NIHSSResultDao NIHSSResultModel();

    // Despite the name, Room.databaseBuilder makes a database backed by the file DATABASE_NAME,
    // not an in-memory one. The application context is used so the cached instance keeps no
    // reference to a passed Activity. build does not open the file; the first DAO call does. No
    // main-thread queries are allowed here, so DAO calls must run off the UI thread.
    public static AppDatabase getInMemoryDatabase(Context context) {
        if (INSTANCE == null) {
            // Runs only when nothing is cached. Later calls return the same object, whatever
            // context they pass.
            INSTANCE =
                    Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class,DATABASE_NAME)
                            .build();
        }



        return INSTANCE;
    }

    // Only drops the cached reference. The next getInMemoryDatabase call builds a new instance
    // over the same file, and the data in it stays.
    public static void destroyInstance() {
        INSTANCE = null;
    }
    // Empties tables one deleteAll at a time, in this order, with no enclosing transaction. If a
    // call fails partway, the tables already cleared stay empty. CTscan, Criteria_NeuQuestionAll,
    // MCriteria, MIMICS, NIHSSOwner, PatientProfile, SystemConfigure, URLSendToServer,
    // ListEvenStroke, SapNumberTable and NIHSSResult are not touched, so their rows remain. Like
    // any DAO call, it must run off the main thread.
    private static void deleteDatabase(AppDatabase db){
        db.CTAcriteriaModel().deleteAll();
        db.AngiogramModel().deleteAll();
        db.ivTPAModel().deleteAll();
        db.LabModel().deleteAll();
        db.LowerBPModel().deleteAll();
        db.MecanicalThrombectomyModel().deleteAll();
        db.NeuQuestionSection1Model().deleteAll();
        db.NeuQuestionSection2Model().deleteAll();
        db.NeuQuestionSectio3Model().deleteAll();
        db.NeurologistQuestionModel().deleteAll();
        db.NIHSSModel().deleteAll();
        db.StrokeSymtomsModel().deleteAll();
        db.StrokeTypesModel().deleteAll();
        db.SymtomsModel().deleteAll();
        db.SymtomsListModel().deleteAll();
        db.TeamModel().deleteAll();
        db.ThrombectomyModel().deleteAll();
        db.TreatmentModel().deleteAll();
        db.TreatmentSummaryConfirmationModel().deleteAll();
        db.VitalSignModel().deleteAll();
        db.PatientInformationModel().deleteAll();
        db.PatientInvestigationModel().deleteAll();
        db.WardModel().deleteAll();
    }
    // Keeps the current time of day and shifts only the date. For example, on 30 January at 14:05
    // with days = 3, Calendar.add rolls into the next month and returns 2 February at 14:05. A
    // negative days goes back, and 0 returns now.
    public static Date getTodayPlusDays(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);

        return calendar.getTime();
    }
}
