/*
 * Implements the app's Room database: it supplies the SQLite open helper that creates, drops and
 * checks the schema of 34 tables at schema version 2, an invalidation tracker over those same 34
 * tables, and a lazily built DAO object behind each getter. createOpenHelper wraps a
 * RoomOpenHelper delegate. Its createAllTables builds the schema on a new file, validateMigration
 * compares every table with the expected column set once migrations have run, and onOpen passes
 * the live connection to the base class and its tracker. The table lists in createAllTables,
 * dropAllTables, validateMigration and createInvalidationTracker must stay in step. The identity
 * hash stored in room_master_table must equal the one given to RoomOpenHelper. All DAO getters use
 * the same double-checked lock on this object.
 */
package com.fg.mdp.sitiraj.stroke.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.fg.mdp.sitiraj.stroke.database.Dao.AngiogramDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.AngiogramDao_Impl;
import com.fg.mdp.sitiraj.stroke.database.Dao.CTAcritrriaDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.CTAcritrriaDao_Impl;
import com.fg.mdp.sitiraj.stroke.database.Dao.CTscanDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.CTscanDao_Impl;
import com.fg.mdp.sitiraj.stroke.database.Dao.Criteria_NeuQuestionAllDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.Criteria_NeuQuestionAllDao_Impl;
import com.fg.mdp.sitiraj.stroke.database.Dao.LabDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.LabDao_Impl;
import com.fg.mdp.sitiraj.stroke.database.Dao.ListEvenStrokeDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.ListEvenStrokeDao_Impl;
import com.fg.mdp.sitiraj.stroke.database.Dao.LowerBPDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.LowerBPDao_Impl;
import com.fg.mdp.sitiraj.stroke.database.Dao.MCriteriaDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.MCriteriaDao_Impl;
import com.fg.mdp.sitiraj.stroke.database.Dao.MIMICSDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.MIMICSDao_Impl;
import com.fg.mdp.sitiraj.stroke.database.Dao.MecanicalThrombectomyDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.MecanicalThrombectomyDao_Impl;
import com.fg.mdp.sitiraj.stroke.database.Dao.NIHSSDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.NIHSSDao_Impl;
import com.fg.mdp.sitiraj.stroke.database.Dao.NIHSSOwnerDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.NIHSSOwnerDao_Impl;
import com.fg.mdp.sitiraj.stroke.database.Dao.NIHSSResultDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.NIHSSResultDao_Impl;
import com.fg.mdp.sitiraj.stroke.database.Dao.NeuQuestionSection1Dao;
import com.fg.mdp.sitiraj.stroke.database.Dao.NeuQuestionSection1Dao_Impl;
import com.fg.mdp.sitiraj.stroke.database.Dao.NeuQuestionSection2Dao;
import com.fg.mdp.sitiraj.stroke.database.Dao.NeuQuestionSection2Dao_Impl;
import com.fg.mdp.sitiraj.stroke.database.Dao.NeuQuestionSection3Dao;
import com.fg.mdp.sitiraj.stroke.database.Dao.NeuQuestionSection3Dao_Impl;
import com.fg.mdp.sitiraj.stroke.database.Dao.NeurologistQuestionDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.NeurologistQuestionDao_Impl;
import com.fg.mdp.sitiraj.stroke.database.Dao.PatientInformationDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.PatientInformationDao_Impl;
import com.fg.mdp.sitiraj.stroke.database.Dao.PatientInvestigationDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.PatientInvestigationDao_Impl;
import com.fg.mdp.sitiraj.stroke.database.Dao.PatientProfileDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.PatientProfileDao_Impl;
import com.fg.mdp.sitiraj.stroke.database.Dao.SapNumberTableDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.SapNumberTableDao_Impl;
import com.fg.mdp.sitiraj.stroke.database.Dao.StrokeSymtomsDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.StrokeSymtomsDao_Impl;
import com.fg.mdp.sitiraj.stroke.database.Dao.StrokeTypesDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.StrokeTypesDao_Impl;
import com.fg.mdp.sitiraj.stroke.database.Dao.SymtomsDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.SymtomsDao_Impl;
import com.fg.mdp.sitiraj.stroke.database.Dao.SymtomsListDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.SymtomsListDao_Impl;
import com.fg.mdp.sitiraj.stroke.database.Dao.SystemConfigureDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.SystemConfigureDao_Impl;
import com.fg.mdp.sitiraj.stroke.database.Dao.TeamDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.TeamDao_Impl;
import com.fg.mdp.sitiraj.stroke.database.Dao.ThrombectomyDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.ThrombectomyDao_Impl;
import com.fg.mdp.sitiraj.stroke.database.Dao.TreatmentDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.TreatmentDao_Impl;
import com.fg.mdp.sitiraj.stroke.database.Dao.TreatmentSummaryConfirmationDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.TreatmentSummaryConfirmationDao_Impl;
import com.fg.mdp.sitiraj.stroke.database.Dao.URLSendToServerDoa;
import com.fg.mdp.sitiraj.stroke.database.Dao.URLSendToServerDoa_Impl;
import com.fg.mdp.sitiraj.stroke.database.Dao.VitalSignDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.VitalSignDao_Impl;
import com.fg.mdp.sitiraj.stroke.database.Dao.WardDao;
import com.fg.mdp.sitiraj.stroke.database.Dao.WardDao_Impl;
import com.fg.mdp.sitiraj.stroke.database.Dao.ivTPADao;
import com.fg.mdp.sitiraj.stroke.database.Dao.ivTPADao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Supplies the AppDatabase hooks for building the open helper, the invalidation tracker and every
 * DAO getter; each DAO is cached in one of the volatile fields below and created with this
 * database as its argument.
 */
public class AppDatabase_Impl extends AppDatabase {
  /**
   * Null until AngiogramModel() first runs. It is volatile so that a thread reading it outside the
   * lock sees a fully constructed AngiogramDao_Impl and never a half-published reference; the same
   * holds for every DAO field below.
   */
  private volatile AngiogramDao _angiogramDao;

  /**
   * Cache behind CTAcriteriaModel(); the field and type keep the CTAcritrria spelling while the
   * getter uses CTAcriteria, so search by type when tracing uses.
   */
  private volatile CTAcritrriaDao _cTAcritrriaDao;

  private volatile CTscanDao _cTscanDao;

  /**
   * Cache behind MCriteriaModel(); declared before the Criteria_NeuQuestionAll field even though
   * that table is created earlier, since field order has no effect on schema or table order.
   */
  private volatile MCriteriaDao _mCriteriaDao;

  /**
   * Cache behind Criteria_NeuQuestionAllModel(); the field name drops the underscore that the type
   * and getter keep.
   */
  private volatile Criteria_NeuQuestionAllDao _criteriaNeuQuestionAllDao;

  private volatile PatientProfileDao _patientProfileDao;

  private volatile PatientInformationDao _patientInformationDao;

  private volatile PatientInvestigationDao _patientInvestigationDao;

  /**
   * Cache behind ivTPAModel(); the type name starts with a lower-case letter, so the field prefix
   * becomes _iv rather than following the usual capital pattern.
   */
  private volatile ivTPADao _ivTPADao;

  private volatile LabDao _labDao;

  private volatile LowerBPDao _lowerBPDao;

  private volatile MecanicalThrombectomyDao _mecanicalThrombectomyDao;

  private volatile MIMICSDao _mIMICSDao;

  private volatile NeuQuestionSection1Dao _neuQuestionSection1Dao;

  private volatile NeuQuestionSection2Dao _neuQuestionSection2Dao;

  private volatile NeuQuestionSection3Dao _neuQuestionSection3Dao;

  /**
   * Cache behind NeuQuestionSectio3Model(), whose name differs from the field's; callers reach
   * this DAO only through that spelling.
   */
  private volatile NeurologistQuestionDao _neurologistQuestionDao;

  private volatile NIHSSDao _nIHSSDao;

  private volatile NIHSSOwnerDao _nIHSSOwnerDao;

  private volatile NIHSSResultDao _nIHSSResultDao;

  private volatile StrokeSymtomsDao _strokeSymtomsDao;

  private volatile StrokeTypesDao _strokeTypesDao;

  private volatile SymtomsDao _symtomsDao;

  private volatile SymtomsListDao _symtomsListDao;

  private volatile TeamDao _teamDao;

  private volatile ThrombectomyDao _thrombectomyDao;

  private volatile TreatmentDao _treatmentDao;

  private volatile TreatmentSummaryConfirmationDao _treatmentSummaryConfirmationDao;

  private volatile VitalSignDao _vitalSignDao;

  private volatile WardDao _wardDao;

  private volatile SystemConfigureDao _systemConfigureDao;

  /**
   * Cache behind URLSendToServerModel(); the type ends in Doa rather than Dao, and the field keeps
   * that spelling.
   */
  private volatile URLSendToServerDoa _uRLSendToServerDoa;

  private volatile ListEvenStrokeDao _listEvenStrokeDao;

  /**
   * Last DAO cache; with this one there are 34 fields, one for each getter overridden at the end
   * of the class.
   */
  private volatile SapNumberTableDao _sapNumberTableDao;

  /**
   * Builds the SupportSQLiteOpenHelper that Room uses for every connection; all schema creation,
   * destructive rebuilds and post-migration checks are wired in here through the anonymous
   * RoomOpenHelper.Delegate.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper becomes the SQLite callback. The Delegate carries schema version 2, and the
    // string passed after the delegate is the identity hash RoomOpenHelper compares with the value
    // stored in room_master_table; if they differ, opening the database fails instead of reading a
    // schema it does not recognise.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Runs when the file has no schema yet, and again after dropAllTables when the configuration
      // allows rebuilding instead of migrating. Every statement uses IF NOT EXISTS, so a table
      // that already exists is left as it is rather than raising an error.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // angiogramId is the single key column and is AUTOINCREMENT, so SQLite hands out
        // ever-increasing ids and does not reuse those of deleted rows. No column is NOT NULL,
        // strokeId is TEXT here, and the 22 columns must match the 22 entries validated for
        // Angiogram further down.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Angiogram` (`angiogramId` INTEGER PRIMARY KEY AUTOINCREMENT, `strokeId` TEXT, `anestheticTime` TEXT, `anestheticById` INTEGER, `groinTime` TEXT, `groinById` INTEGER, `positiveTime` TEXT, `positiveById` INTEGER, `recanalizationTime` TEXT, `recanalizationById` INTEGER, `IATime` TEXT, `IAById` INTEGER, `IANamePhamacy` TEXT, `IAPhamacyWeight` INTEGER, `endTheProcedureId` INTEGER, `endTheProcedureTime` TEXT, `angiogramById` INTEGER, `angiogrambyTime` TEXT, `dataUrlLink` TEXT, `errorCode` INTEGER, `error` TEXT, `uploadFlag` INTEGER)");
        // Unlike Angiogram, strokeId and CTACriteriaTime are INTEGER here. Any query that matches
        // strokeId across tables has to allow for TEXT in some tables and INTEGER in others,
        // because the two affinities store the same digits differently.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CTAcriteria` (`CTACriteriaId` INTEGER PRIMARY KEY AUTOINCREMENT, `strokeId` INTEGER, `CTACriteriaFlag` INTEGER, `CTACriteriaById` INTEGER, `CTACriteriaTime` INTEGER, `dataUrlLink` TEXT, `errorCode` INTEGER, `error` TEXT, `uploadFlag` INTEGER)");
        // CTscan has no dataUrlLink, errorCode, error or uploadFlag columns, unlike Angiogram and
        // Lab, so any code that works through those four columns cannot be applied to this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CTscan` (`CTscanId` INTEGER PRIMARY KEY AUTOINCREMENT, `strokeId` TEXT, `ASPESTScore` INTEGER, `CTscanTime` TEXT, `criteriaId` TEXT, `criteriaFlag` INTEGER, `ASPESTtime` TEXT, `ASPESTbyId` TEXT)");
        // The key column is named index, which is an SQL keyword; the backticks are what make it
        // legal, and any hand-written query against this table must quote it the same way. The
        // columns are those of MCriteria plus criteriaBoolean.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Criteria_NeuQuestionAll` (`index` INTEGER PRIMARY KEY AUTOINCREMENT, `CriteriaId` INTEGER, `Category` TEXT, `CriteriaType` TEXT, `WithIn3` TEXT, `WithIn4dot5` TEXT, `flag` INTEGER, `CriteriaBy` TEXT, `desc` TEXT, `criteriaBoolean` INTEGER)");
        // Every ivTPA column except the key is TEXT, including the ById and Time columns, so
        // values are stored and compared as strings here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ivTPA` (`ivTPAId` INTEGER PRIMARY KEY AUTOINCREMENT, `strokeId` TEXT, `rtPATotal` TEXT, `rtPAPush10` TEXT, `rtPADrip90` TEXT, `rtPAPushById` TEXT, `rtPAPushTime` TEXT, `rtPADripById` TEXT, `rtPADripTime` TEXT)");
        // INR is TEXT while PT, aPTT and platelet are INTEGER; the validation block for Lab
        // repeats these exact types, so changing one needs the matching change there as well.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Lab` (`labId` INTEGER PRIMARY KEY AUTOINCREMENT, `strokeId` TEXT, `INR` TEXT, `PT` INTEGER, `aPTT` INTEGER, `platelet` INTEGER, `labById` TEXT, `labTime` TEXT, `dataUrlLink` TEXT, `errorCode` INTEGER, `error` TEXT, `uploadFlag` INTEGER)");
        // Three flag/time pairs (first push, second push, drip) plus an overall lowerBPTime and
        // lowerBPById, followed by the same four upload-status columns Angiogram has: 14 columns
        // in all.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LowerBP` (`lowerBPId` INTEGER PRIMARY KEY AUTOINCREMENT, `strokeId` TEXT, `lowerBP1PushFlag` INTEGER, `lowerBP1PushTime` TEXT, `lowerBP2PushFlag` INTEGER, `lowerBP2PushTime` TEXT, `lowerBPDripFlag` INTEGER, `lowerBPDripTime` TEXT, `lowerBPTime` TEXT, `lowerBPById` INTEGER, `dataUrlLink` TEXT, `errorCode` INTEGER, `error` TEXT, `uploadFlag` INTEGER)");
        // Nine columns matching Criteria_NeuQuestionAll except for criteriaBoolean; the key is
        // again the backtick-quoted index column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MCriteria` (`index` INTEGER PRIMARY KEY AUTOINCREMENT, `CriteriaId` INTEGER, `Category` TEXT, `CriteriaType` TEXT, `WithIn3` TEXT, `WithIn4dot5` TEXT, `flag` INTEGER, `CriteriaBy` TEXT, `desc` TEXT)");
        // The key column is named mechanicalId while the table keeps the Mecanical spelling; both
        // names are used exactly as written in validateMigration, so neither may be changed alone.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MecanicalThrombectomy` (`mechanicalId` INTEGER PRIMARY KEY AUTOINCREMENT, `strokeId` TEXT, `interventionistFlag` INTEGER, `interventionistId` TEXT, `reasonInterventionist` TEXT, `neurologistFlag` INTEGER, `neurologistId` TEXT, `reasonNeurologist` TEXT, `mecanicalById` TEXT, `mecanicalTime` TEXT)");
        // The key is declared as a table constraint without AUTOINCREMENT. An INTEGER primary key
        // still aliases the rowid, so a NULL mimicId is given the next rowid, but ids of deleted
        // rows can be handed out again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MIMICS` (`mimicId` INTEGER, `mimicName` TEXT, PRIMARY KEY(`mimicId`))");
        // Five columns with an AUTOINCREMENT questionSectionId key; NeuQuestionSection2 has
        // exactly the same definition.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NeuQuestionSection1` (`questionSectionId` INTEGER PRIMARY KEY AUTOINCREMENT, `questionSectionName` TEXT, `strokeId` TEXT, `questionId` INTEGER, `anwserFlag` INTEGER)");
        // Identical to NeuQuestionSection1, so rows can be moved between the two tables column for
        // column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NeuQuestionSection2` (`questionSectionId` INTEGER PRIMARY KEY AUTOINCREMENT, `questionSectionName` TEXT, `strokeId` TEXT, `questionId` INTEGER, `anwserFlag` INTEGER)");
        // Unlike sections 1 and 2, the key here is questionId, the second column is
        // questionSection rather than questionSectionName, and strokeId is INTEGER. As a result,
        // two rows can never share a questionId, while questionSectionId may repeat.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NeuQuestionSection3` (`questionSectionId` INTEGER, `questionSection` TEXT, `strokeId` INTEGER, `questionId` INTEGER PRIMARY KEY AUTOINCREMENT, `anwserFlag` INTEGER)");
        // Keyed on questionSectionId; strokeId, result and resultTime are INTEGER, and the table
        // carries the four upload-status columns that Angiogram also has.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NeurologistQuestion` (`questionSectionId` INTEGER PRIMARY KEY AUTOINCREMENT, `strokeId` INTEGER, `questionId` INTEGER, `result` INTEGER, `resultById` INTEGER, `resultTime` INTEGER, `dataUrlLink` TEXT, `errorCode` INTEGER, `error` TEXT, `uploadFlag` INTEGER)");
        // strokeId is listed first but the key is NIHSSId. Column order does not matter to
        // validation, which compares columns by name through a map, but changing a column's type
        // or key status does.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NIHSS` (`strokeId` TEXT, `NIHSSId` INTEGER PRIMARY KEY AUTOINCREMENT, `NIHSSQuestionId` INTEGER, `NIHSSChoice` TEXT, `NIHSSsection` TEXT, `NIHSSflag` INTEGER, `NIHSSScore` INTEGER, `NIHSSno` TEXT, `NIHSScount` INTEGER)");
        // Keyed on NIHSSOwnerId with NIHSSTotalScore, NIHSSById and NIHSSTime as INTEGER; strokeId
        // is TEXT as in NIHSS and NIHSSResult.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NIHSSOwner` (`strokeId` TEXT, `NIHSSOwnerId` INTEGER PRIMARY KEY AUTOINCREMENT, `NIHSSTotalScore` INTEGER, `NIHSSById` INTEGER, `NIHSSTime` INTEGER)");
        // patientInformationDate is INTEGER while strokeId is TEXT, and strokeId comes last; the
        // validated column set for this table lists the same eight columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PatientInformation` (`patientInformationId` INTEGER PRIMARY KEY AUTOINCREMENT, `contentsignFlag` INTEGER, `notTreatmentFlag` INTEGER, `notTreatmentReason` TEXT, `patientInformationSheetFlag` INTEGER, `patientInformationById` INTEGER, `patientInformationDate` INTEGER, `strokeId` TEXT)");
        // The key is strokeID as TEXT without AUTOINCREMENT, so at most one row can hold each
        // non-NULL strokeID; SQLite allows NULL in a non-integer primary key, and several NULL
        // keys do not collide. The column is spelled strokeID here, not strokeId as elsewhere.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PatientInvestigation` (`strokeID` TEXT, `bloodDrawnByTime` TEXT, `bloodDrawnByID` INTEGER, `bloodDrawnStampTime` TEXT, `glucose` INTEGER, `ekgFlag` INTEGER, `ekgByID` INTEGER, `bodyWeight` TEXT, `bodyWeightByID` INTEGER, `error` TEXT, `errorCode` INTEGER, PRIMARY KEY(`strokeID`))");
        // Twelve columns keyed on patientProfileId; HN, citizenId, passportId, age, genderId,
        // arrivalTime and BPalertNumber are INTEGER, while name, gender and photoPath are TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PatientProfile` (`patientProfileId` INTEGER PRIMARY KEY AUTOINCREMENT, `strokeId` TEXT, `HN` INTEGER, `citizenId` INTEGER, `passportId` INTEGER, `name` TEXT, `age` INTEGER, `gender` TEXT, `genderId` INTEGER, `arrivalTime` INTEGER, `photoPath` TEXT, `BPalertNumber` INTEGER)");
        // The widest table after Angiogram, with 19 columns: onset and last-seen times and flags,
        // fast-track flag and reasons, several ById columns, MIMICId, and the four upload-status
        // columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StrokeSymtoms` (`StrokeSymtomsId` INTEGER PRIMARY KEY AUTOINCREMENT, `strokeId` TEXT, `diffTime` INTEGER, `lastseenTime` INTEGER, `onsetTime` INTEGER, `activateFastTrackFlag` INTEGER, `activateFastTrackById` INTEGER, `activateFastTrackFlagReason` TEXT, `notActivateFastTrackFlagReason` TEXT, `neurologistById` INTEGER, `symtomsById` INTEGER, `symtomsTimeById` INTEGER, `MIMICId` INTEGER, `onsetFlag` INTEGER, `lastseenFlag` INTEGER, `dataUrlLink` TEXT, `errorCode` INTEGER, `error` TEXT, `uploadFlag` INTEGER)");
        // Nine separate strokeFlag INTEGER columns sit side by side, and no constraint limits how
        // many of them may be set on one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StrokeTypes` (`strokeTypesId` INTEGER PRIMARY KEY AUTOINCREMENT, `strokeId` TEXT, `strokeFlagAIS` INTEGER, `strokeFlagTIA` INTEGER, `strokeFlagICH` INTEGER, `strokeFlagSAH` INTEGER, `strokeFlagHYPO` INTEGER, `strokeFlagSDH` INTEGER, `strokeFlagBRAIN` INTEGER, `strokeFlagMIG` INTEGER, `strokeFlagPOST` INTEGER, `attending` TEXT, `strokeTypesById` INTEGER, `strokeTypesTime` INTEGER)");
        // strokeId is the INTEGER primary key here, and it aliases the rowid, so the table holds
        // at most one row per strokeId; inserting a second symtomsName for the same strokeId
        // collides on the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Symtoms` (`strokeId` INTEGER, `symtomsName` TEXT, PRIMARY KEY(`strokeId`))");
        // Keyed on symtomsListId, which is declared third; strokeId is TEXT and symtomsId INTEGER,
        // so many list rows can share one strokeId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SymtomsList` (`strokeId` TEXT, `symtomsId` INTEGER, `symtomsListId` INTEGER PRIMARY KEY AUTOINCREMENT, `otherReason` TEXT, `symtomsName` TEXT, `onclickFlag` INTEGER)");
        // teamId is the key even though it is declared sixth. errorCode is TEXT here, as in
        // Thrombectomy, Treatment, TreatmentSummaryConfirmation and Ward, while Angiogram, Lab and
        // others declare it INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Team` (`ackId` INTEGER, `strokeId` INTEGER, `ackName` INTEGER, `sendTime` INTEGER, `receiveTime` INTEGER, `teamId` INTEGER PRIMARY KEY AUTOINCREMENT, `dataUrlLink` TEXT, `errorCode` TEXT, `error` TEXT, `uploadFlag` INTEGER)");
        // All non-text columns are INTEGER, including strokeId and CTAtimeStamp; the column
        // criteriaFalg is spelled exactly this way in the validation block too.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Thrombectomy` (`thrombectomyId` INTEGER PRIMARY KEY AUTOINCREMENT, `strokeId` INTEGER, `collateralScore` INTEGER, `CTAtimeStamp` INTEGER, `criteriaType` INTEGER, `criteriaFalg` INTEGER, `criteriaQuestion` INTEGER, `thrombectomyById` INTEGER, `thrombectomyTime` INTEGER, `dataUrlLink` TEXT, `errorCode` TEXT, `error` TEXT, `uploadFlag` INTEGER)");
        // tPAFlagReason is the only TEXT field besides the upload-status columns; strokeId is
        // INTEGER and declared after the tPA columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Treatment` (`treatmentId` INTEGER PRIMARY KEY AUTOINCREMENT, `tPAFlag` INTEGER, `tPAFlagReason` TEXT, `loweringBPFlag` INTEGER, `tPAFlagById` INTEGER, `tPAFlagTime` INTEGER, `strokeId` INTEGER, `dataUrlLink` TEXT, `errorCode` TEXT, `error` TEXT, `uploadFlag` INTEGER)");
        // Twelve columns keyed on treatmentSummaryId, holding admit and confirm flag, by-id and
        // time triples; confirmByID uses a capital D, which validation matches exactly.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TreatmentSummaryConfirmation` (`treatmentSummaryId` INTEGER PRIMARY KEY AUTOINCREMENT, `strokeId` INTEGER, `admitFlag` INTEGER, `admitById` INTEGER, `admitTime` INTEGER, `confirmFlag` INTEGER, `confirmByID` INTEGER, `confirmTime` INTEGER, `dataUrlLink` TEXT, `errorCode` TEXT, `error` TEXT, `uploadFlag` INTEGER)");
        // temperature is the only REAL column in the schema, so it is the one place where
        // fractional values keep REAL affinity; the other vital measures are INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VitalSign` (`vitalSignId` INTEGER PRIMARY KEY AUTOINCREMENT, `strokeId` TEXT, `recordTime` INTEGER, `heartRate` INTEGER, `respiratoryRate` INTEGER, `SBP` INTEGER, `DBP` INTEGER, `oxygenSaturation` INTEGER, `temperature` REAL, `vitalSignById` INTEGER, `vitalSignTime` INTEGER)");
        // Ward carries its own strokeId INTEGER next to name, ordinal and isActive, plus the four
        // upload-status columns with errorCode as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Ward` (`wardId` INTEGER PRIMARY KEY AUTOINCREMENT, `wardName` TEXT, `ordinal` INTEGER, `isActive` INTEGER, `createById` INTEGER, `createDate` INTEGER, `strokeId` INTEGER, `dataUrlLink` TEXT, `errorCode` TEXT, `error` TEXT, `uploadFlag` INTEGER)");
        // Every value column is TEXT, including value and defaultValue; IsActive is capitalised
        // here, while Ward uses isActive.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SystemConfigure` (`systemConfigureId` INTEGER PRIMARY KEY AUTOINCREMENT, `strokeId` TEXT, `category` TEXT, `configName` TEXT, `description` TEXT, `value` TEXT, `unit` TEXT, `defaultValue` TEXT, `IsActive` INTEGER)");
        // Uses snake_case columns (index_id, flag_send, error_code, error_desc) unlike the other
        // tables; the key is index_id with AUTOINCREMENT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `URLSendToServer` (`strokeId` TEXT, `screename` TEXT, `index_id` INTEGER PRIMARY KEY AUTOINCREMENT, `flag_send` INTEGER, `url` TEXT, `error_code` INTEGER, `error_desc` TEXT)");
        // date and time are kept as two separate TEXT columns; list_id is the AUTOINCREMENT key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ListEvenStroke` (`strokeId` TEXT, `list_id` INTEGER PRIMARY KEY AUTOINCREMENT, `date` TEXT, `time` TEXT, `detail` TEXT, `screen` TEXT)");
        // sapNumber is INTEGER and doctorFlag is INTEGER, while firstName, lastName, screen and
        // strokeId are TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SapNumberTable` (`sapNumberTableId` INTEGER PRIMARY KEY AUTOINCREMENT, `doctorFlag` INTEGER, `sapNumber` INTEGER, `firstName` TEXT, `lastName` TEXT, `screen` TEXT, `strokeId` TEXT)");
        // Created last, and listed last in dropAllTables, validateMigration and the tracker, so
        // the four lists can be compared entry by entry.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NIHSSResult` (`strokeId` TEXT, `NIHSSResultId` INTEGER PRIMARY KEY AUTOINCREMENT, `NIHSSQuestionId` INTEGER, `NIHSSanswer` TEXT, `NIHSSsection` TEXT, `NIHSSScore` INTEGER)");
        // Room's single-row bookkeeping table holding the schema identity hash; it is not one of
        // the entity tables and is absent from dropAllTables and the tracker list.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE writes the row with id 42, so running this again overwrites that row
        // instead of adding a second one. The hash written here must stay identical to the string
        // passed to RoomOpenHelper, or later opens will fail the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"5813c663bcd3de8deb74451b89ee6710\")");
      }

      // Removes every entity table when the schema is rebuilt instead of migrated.
      // room_master_table survives, which is harmless because createAllTables rewrites its row
      // with INSERT OR REPLACE; IF EXISTS keeps a table that is already missing from raising an
      // error.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The drop order mirrors createAllTables. No CREATE statement declares REFERENCES and
        // every validated table has an empty foreign-key set, so the order carries no dependency
        // between tables.
        _db.execSQL("DROP TABLE IF EXISTS `Angiogram`");
        _db.execSQL("DROP TABLE IF EXISTS `CTAcriteria`");
        _db.execSQL("DROP TABLE IF EXISTS `CTscan`");
        _db.execSQL("DROP TABLE IF EXISTS `Criteria_NeuQuestionAll`");
        _db.execSQL("DROP TABLE IF EXISTS `ivTPA`");
        _db.execSQL("DROP TABLE IF EXISTS `Lab`");
        _db.execSQL("DROP TABLE IF EXISTS `LowerBP`");
        _db.execSQL("DROP TABLE IF EXISTS `MCriteria`");
        _db.execSQL("DROP TABLE IF EXISTS `MecanicalThrombectomy`");
        _db.execSQL("DROP TABLE IF EXISTS `MIMICS`");
        _db.execSQL("DROP TABLE IF EXISTS `NeuQuestionSection1`");
        _db.execSQL("DROP TABLE IF EXISTS `NeuQuestionSection2`");
        _db.execSQL("DROP TABLE IF EXISTS `NeuQuestionSection3`");
        _db.execSQL("DROP TABLE IF EXISTS `NeurologistQuestion`");
        _db.execSQL("DROP TABLE IF EXISTS `NIHSS`");
        _db.execSQL("DROP TABLE IF EXISTS `NIHSSOwner`");
        _db.execSQL("DROP TABLE IF EXISTS `PatientInformation`");
        _db.execSQL("DROP TABLE IF EXISTS `PatientInvestigation`");
        _db.execSQL("DROP TABLE IF EXISTS `PatientProfile`");
        _db.execSQL("DROP TABLE IF EXISTS `StrokeSymtoms`");
        _db.execSQL("DROP TABLE IF EXISTS `StrokeTypes`");
        // Dropping Symtoms also removes the only table whose primary key is strokeId itself;
        // SymtomsList below is a separate table and is dropped on its own.
        _db.execSQL("DROP TABLE IF EXISTS `Symtoms`");
        _db.execSQL("DROP TABLE IF EXISTS `SymtomsList`");
        _db.execSQL("DROP TABLE IF EXISTS `Team`");
        _db.execSQL("DROP TABLE IF EXISTS `Thrombectomy`");
        _db.execSQL("DROP TABLE IF EXISTS `Treatment`");
        _db.execSQL("DROP TABLE IF EXISTS `TreatmentSummaryConfirmation`");
        _db.execSQL("DROP TABLE IF EXISTS `VitalSign`");
        _db.execSQL("DROP TABLE IF EXISTS `Ward`");
        _db.execSQL("DROP TABLE IF EXISTS `SystemConfigure`");
        _db.execSQL("DROP TABLE IF EXISTS `URLSendToServer`");
        _db.execSQL("DROP TABLE IF EXISTS `ListEvenStroke`");
        _db.execSQL("DROP TABLE IF EXISTS `SapNumberTable`");
        // NIHSSResult is dropped last, matching its position in createAllTables; a table added to
        // the schema needs a matching line here or a rebuild would leave its old data behind.
        _db.execSQL("DROP TABLE IF EXISTS `NIHSSResult`");
      }

      // RoomOpenHelper calls this after createAllTables on a new database; it forwards the event
      // to every RoomDatabase.Callback registered on the builder. mCallbacks can be null when no
      // callback was added, hence the check.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          // The size is read once and an index is used instead of an iterator, which assumes no
          // callback adds or removes callbacks while this loop runs.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on each open once creation or migration has completed, and connects the open file to
      // this RoomDatabase instance.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned first so that the tracker setup and every callback that follows
        // work against this connection through the RoomDatabase object.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection before user callbacks run, so
        // changes made from an onOpen callback fall within tracking.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Checks the schema after migrations by building the expected TableInfo for each table and
      // comparing it with TableInfo.read of the live file. Each Column takes name, type, not-null
      // flag and primary-key position; here every column is nullable and exactly one column per
      // table has position 1. The first mismatch throws, so later tables go unchecked.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The capacity equals the column count. As a worked number, HashMap rounds 22 up to a
        // table of 32 with a resize threshold of 24, so the 22 puts never trigger a rehash.
        final HashMap<String, TableInfo.Column> _columnsAngiogram = new HashMap<String, TableInfo.Column>(22);
        _columnsAngiogram.put("angiogramId", new TableInfo.Column("angiogramId", "INTEGER", false, 1));
        _columnsAngiogram.put("strokeId", new TableInfo.Column("strokeId", "TEXT", false, 0));
        _columnsAngiogram.put("anestheticTime", new TableInfo.Column("anestheticTime", "TEXT", false, 0));
        _columnsAngiogram.put("anestheticById", new TableInfo.Column("anestheticById", "INTEGER", false, 0));
        _columnsAngiogram.put("groinTime", new TableInfo.Column("groinTime", "TEXT", false, 0));
        _columnsAngiogram.put("groinById", new TableInfo.Column("groinById", "INTEGER", false, 0));
        _columnsAngiogram.put("positiveTime", new TableInfo.Column("positiveTime", "TEXT", false, 0));
        _columnsAngiogram.put("positiveById", new TableInfo.Column("positiveById", "INTEGER", false, 0));
        _columnsAngiogram.put("recanalizationTime", new TableInfo.Column("recanalizationTime", "TEXT", false, 0));
        _columnsAngiogram.put("recanalizationById", new TableInfo.Column("recanalizationById", "INTEGER", false, 0));
        _columnsAngiogram.put("IATime", new TableInfo.Column("IATime", "TEXT", false, 0));
        _columnsAngiogram.put("IAById", new TableInfo.Column("IAById", "INTEGER", false, 0));
        _columnsAngiogram.put("IANamePhamacy", new TableInfo.Column("IANamePhamacy", "TEXT", false, 0));
        _columnsAngiogram.put("IAPhamacyWeight", new TableInfo.Column("IAPhamacyWeight", "INTEGER", false, 0));
        _columnsAngiogram.put("endTheProcedureId", new TableInfo.Column("endTheProcedureId", "INTEGER", false, 0));
        _columnsAngiogram.put("endTheProcedureTime", new TableInfo.Column("endTheProcedureTime", "TEXT", false, 0));
        _columnsAngiogram.put("angiogramById", new TableInfo.Column("angiogramById", "INTEGER", false, 0));
        _columnsAngiogram.put("angiogrambyTime", new TableInfo.Column("angiogrambyTime", "TEXT", false, 0));
        _columnsAngiogram.put("dataUrlLink", new TableInfo.Column("dataUrlLink", "TEXT", false, 0));
        _columnsAngiogram.put("errorCode", new TableInfo.Column("errorCode", "INTEGER", false, 0));
        _columnsAngiogram.put("error", new TableInfo.Column("error", "TEXT", false, 0));
        _columnsAngiogram.put("uploadFlag", new TableInfo.Column("uploadFlag", "INTEGER", false, 0));
        // An empty foreign-key set is expected, so a migration that adds a REFERENCES clause to
        // Angiogram would make the comparison fail as well.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAngiogram = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoAngiogram = new TableInfo("Angiogram", _columnsAngiogram, _foreignKeysAngiogram);
        final TableInfo _existingAngiogram = TableInfo.read(_db, "Angiogram");
        // TableInfo equality covers the table name, the columns map and the foreign keys. For
        // example, if a migration recreated groinById as TEXT, the read info would differ from the
        // INTEGER entry above and the exception would list both forms.
        if (! _infoAngiogram.equals(_existingAngiogram)) {
          throw new IllegalStateException("Migration didn't properly handle Angiogram(com.fg.mdp.sitiraj.stroke.database.Entity.Angiogram).\n"
                  + " Expected:\n" + _infoAngiogram + "\n"
                  + " Found:\n" + _existingAngiogram);
        }
        // The expected CTAcriteria columns mirror its CREATE statement: strokeId and
        // CTACriteriaTime must read back as INTEGER, and errorCode as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsCTAcriteria = new HashMap<String, TableInfo.Column>(9);
        _columnsCTAcriteria.put("CTACriteriaId", new TableInfo.Column("CTACriteriaId", "INTEGER", false, 1));
        _columnsCTAcriteria.put("strokeId", new TableInfo.Column("strokeId", "INTEGER", false, 0));
        _columnsCTAcriteria.put("CTACriteriaFlag", new TableInfo.Column("CTACriteriaFlag", "INTEGER", false, 0));
        _columnsCTAcriteria.put("CTACriteriaById", new TableInfo.Column("CTACriteriaById", "INTEGER", false, 0));
        _columnsCTAcriteria.put("CTACriteriaTime", new TableInfo.Column("CTACriteriaTime", "INTEGER", false, 0));
        _columnsCTAcriteria.put("dataUrlLink", new TableInfo.Column("dataUrlLink", "TEXT", false, 0));
        _columnsCTAcriteria.put("errorCode", new TableInfo.Column("errorCode", "INTEGER", false, 0));
        _columnsCTAcriteria.put("error", new TableInfo.Column("error", "TEXT", false, 0));
        _columnsCTAcriteria.put("uploadFlag", new TableInfo.Column("uploadFlag", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCTAcriteria = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoCTAcriteria = new TableInfo("CTAcriteria", _columnsCTAcriteria, _foreignKeysCTAcriteria);
        final TableInfo _existingCTAcriteria = TableInfo.read(_db, "CTAcriteria");
        if (! _infoCTAcriteria.equals(_existingCTAcriteria)) {
          throw new IllegalStateException("Migration didn't properly handle CTAcriteria(com.fg.mdp.sitiraj.stroke.database.Entity.CTAcriteria).\n"
                  + " Expected:\n" + _infoCTAcriteria + "\n"
                  + " Found:\n" + _existingCTAcriteria);
        }
        // Eight columns with CTscanId at key position 1; ASPESTbyId must be TEXT, matching the
        // CREATE statement rather than the INTEGER ById columns of other tables.
        final HashMap<String, TableInfo.Column> _columnsCTscan = new HashMap<String, TableInfo.Column>(8);
        _columnsCTscan.put("CTscanId", new TableInfo.Column("CTscanId", "INTEGER", false, 1));
        _columnsCTscan.put("strokeId", new TableInfo.Column("strokeId", "TEXT", false, 0));
        _columnsCTscan.put("ASPESTScore", new TableInfo.Column("ASPESTScore", "INTEGER", false, 0));
        _columnsCTscan.put("CTscanTime", new TableInfo.Column("CTscanTime", "TEXT", false, 0));
        _columnsCTscan.put("criteriaId", new TableInfo.Column("criteriaId", "TEXT", false, 0));
        _columnsCTscan.put("criteriaFlag", new TableInfo.Column("criteriaFlag", "INTEGER", false, 0));
        _columnsCTscan.put("ASPESTtime", new TableInfo.Column("ASPESTtime", "TEXT", false, 0));
        _columnsCTscan.put("ASPESTbyId", new TableInfo.Column("ASPESTbyId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCTscan = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoCTscan = new TableInfo("CTscan", _columnsCTscan, _foreignKeysCTscan);
        final TableInfo _existingCTscan = TableInfo.read(_db, "CTscan");
        if (! _infoCTscan.equals(_existingCTscan)) {
          throw new IllegalStateException("Migration didn't properly handle CTscan(com.fg.mdp.sitiraj.stroke.database.Entity.CTscan).\n"
                  + " Expected:\n" + _infoCTscan + "\n"
                  + " Found:\n" + _existingCTscan);
        }
        // The key entry is named index, without backticks, because this is the column name as
        // TableInfo reads it back, not SQL text.
        final HashMap<String, TableInfo.Column> _columnsCriteriaNeuQuestionAll = new HashMap<String, TableInfo.Column>(10);
        _columnsCriteriaNeuQuestionAll.put("index", new TableInfo.Column("index", "INTEGER", false, 1));
        _columnsCriteriaNeuQuestionAll.put("CriteriaId", new TableInfo.Column("CriteriaId", "INTEGER", false, 0));
        _columnsCriteriaNeuQuestionAll.put("Category", new TableInfo.Column("Category", "TEXT", false, 0));
        _columnsCriteriaNeuQuestionAll.put("CriteriaType", new TableInfo.Column("CriteriaType", "TEXT", false, 0));
        _columnsCriteriaNeuQuestionAll.put("WithIn3", new TableInfo.Column("WithIn3", "TEXT", false, 0));
        _columnsCriteriaNeuQuestionAll.put("WithIn4dot5", new TableInfo.Column("WithIn4dot5", "TEXT", false, 0));
        _columnsCriteriaNeuQuestionAll.put("flag", new TableInfo.Column("flag", "INTEGER", false, 0));
        _columnsCriteriaNeuQuestionAll.put("CriteriaBy", new TableInfo.Column("CriteriaBy", "TEXT", false, 0));
        _columnsCriteriaNeuQuestionAll.put("desc", new TableInfo.Column("desc", "TEXT", false, 0));
        _columnsCriteriaNeuQuestionAll.put("criteriaBoolean", new TableInfo.Column("criteriaBoolean", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCriteriaNeuQuestionAll = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoCriteriaNeuQuestionAll = new TableInfo("Criteria_NeuQuestionAll", _columnsCriteriaNeuQuestionAll, _foreignKeysCriteriaNeuQuestionAll);
        final TableInfo _existingCriteriaNeuQuestionAll = TableInfo.read(_db, "Criteria_NeuQuestionAll");
        if (! _infoCriteriaNeuQuestionAll.equals(_existingCriteriaNeuQuestionAll)) {
          throw new IllegalStateException("Migration didn't properly handle Criteria_NeuQuestionAll(com.fg.mdp.sitiraj.stroke.database.Entity.Criteria_NeuQuestionAll).\n"
                  + " Expected:\n" + _infoCriteriaNeuQuestionAll + "\n"
                  + " Found:\n" + _existingCriteriaNeuQuestionAll);
        }
        // Every ivTPA entry except ivTPAId is TEXT; a migration that stores rtPATotal as a number
        // would fail here.
        final HashMap<String, TableInfo.Column> _columnsIvTPA = new HashMap<String, TableInfo.Column>(9);
        _columnsIvTPA.put("ivTPAId", new TableInfo.Column("ivTPAId", "INTEGER", false, 1));
        _columnsIvTPA.put("strokeId", new TableInfo.Column("strokeId", "TEXT", false, 0));
        _columnsIvTPA.put("rtPATotal", new TableInfo.Column("rtPATotal", "TEXT", false, 0));
        _columnsIvTPA.put("rtPAPush10", new TableInfo.Column("rtPAPush10", "TEXT", false, 0));
        _columnsIvTPA.put("rtPADrip90", new TableInfo.Column("rtPADrip90", "TEXT", false, 0));
        _columnsIvTPA.put("rtPAPushById", new TableInfo.Column("rtPAPushById", "TEXT", false, 0));
        _columnsIvTPA.put("rtPAPushTime", new TableInfo.Column("rtPAPushTime", "TEXT", false, 0));
        _columnsIvTPA.put("rtPADripById", new TableInfo.Column("rtPADripById", "TEXT", false, 0));
        _columnsIvTPA.put("rtPADripTime", new TableInfo.Column("rtPADripTime", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIvTPA = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoIvTPA = new TableInfo("ivTPA", _columnsIvTPA, _foreignKeysIvTPA);
        final TableInfo _existingIvTPA = TableInfo.read(_db, "ivTPA");
        if (! _infoIvTPA.equals(_existingIvTPA)) {
          throw new IllegalStateException("Migration didn't properly handle ivTPA(com.fg.mdp.sitiraj.stroke.database.Entity.ivTPA).\n"
                  + " Expected:\n" + _infoIvTPA + "\n"
                  + " Found:\n" + _existingIvTPA);
        }
        // Twelve Lab columns; INR is checked as TEXT while PT, aPTT and platelet are checked as
        // INTEGER.
        final HashMap<String, TableInfo.Column> _columnsLab = new HashMap<String, TableInfo.Column>(12);
        _columnsLab.put("labId", new TableInfo.Column("labId", "INTEGER", false, 1));
        _columnsLab.put("strokeId", new TableInfo.Column("strokeId", "TEXT", false, 0));
        _columnsLab.put("INR", new TableInfo.Column("INR", "TEXT", false, 0));
        _columnsLab.put("PT", new TableInfo.Column("PT", "INTEGER", false, 0));
        _columnsLab.put("aPTT", new TableInfo.Column("aPTT", "INTEGER", false, 0));
        _columnsLab.put("platelet", new TableInfo.Column("platelet", "INTEGER", false, 0));
        _columnsLab.put("labById", new TableInfo.Column("labById", "TEXT", false, 0));
        _columnsLab.put("labTime", new TableInfo.Column("labTime", "TEXT", false, 0));
        _columnsLab.put("dataUrlLink", new TableInfo.Column("dataUrlLink", "TEXT", false, 0));
        _columnsLab.put("errorCode", new TableInfo.Column("errorCode", "INTEGER", false, 0));
        _columnsLab.put("error", new TableInfo.Column("error", "TEXT", false, 0));
        _columnsLab.put("uploadFlag", new TableInfo.Column("uploadFlag", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLab = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoLab = new TableInfo("Lab", _columnsLab, _foreignKeysLab);
        final TableInfo _existingLab = TableInfo.read(_db, "Lab");
        if (! _infoLab.equals(_existingLab)) {
          throw new IllegalStateException("Migration didn't properly handle Lab(com.fg.mdp.sitiraj.stroke.database.Entity.Lab).\n"
                  + " Expected:\n" + _infoLab + "\n"
                  + " Found:\n" + _existingLab);
        }
        // Fourteen entries, mirroring the three LowerBP flag/time pairs, the overall time and
        // by-id, and the four upload-status columns.
        final HashMap<String, TableInfo.Column> _columnsLowerBP = new HashMap<String, TableInfo.Column>(14);
        _columnsLowerBP.put("lowerBPId", new TableInfo.Column("lowerBPId", "INTEGER", false, 1));
        _columnsLowerBP.put("strokeId", new TableInfo.Column("strokeId", "TEXT", false, 0));
        _columnsLowerBP.put("lowerBP1PushFlag", new TableInfo.Column("lowerBP1PushFlag", "INTEGER", false, 0));
        _columnsLowerBP.put("lowerBP1PushTime", new TableInfo.Column("lowerBP1PushTime", "TEXT", false, 0));
        _columnsLowerBP.put("lowerBP2PushFlag", new TableInfo.Column("lowerBP2PushFlag", "INTEGER", false, 0));
        _columnsLowerBP.put("lowerBP2PushTime", new TableInfo.Column("lowerBP2PushTime", "TEXT", false, 0));
        _columnsLowerBP.put("lowerBPDripFlag", new TableInfo.Column("lowerBPDripFlag", "INTEGER", false, 0));
        _columnsLowerBP.put("lowerBPDripTime", new TableInfo.Column("lowerBPDripTime", "TEXT", false, 0));
        _columnsLowerBP.put("lowerBPTime", new TableInfo.Column("lowerBPTime", "TEXT", false, 0));
        _columnsLowerBP.put("lowerBPById", new TableInfo.Column("lowerBPById", "INTEGER", false, 0));
        _columnsLowerBP.put("dataUrlLink", new TableInfo.Column("dataUrlLink", "TEXT", false, 0));
        _columnsLowerBP.put("errorCode", new TableInfo.Column("errorCode", "INTEGER", false, 0));
        _columnsLowerBP.put("error", new TableInfo.Column("error", "TEXT", false, 0));
        _columnsLowerBP.put("uploadFlag", new TableInfo.Column("uploadFlag", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLowerBP = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoLowerBP = new TableInfo("LowerBP", _columnsLowerBP, _foreignKeysLowerBP);
        final TableInfo _existingLowerBP = TableInfo.read(_db, "LowerBP");
        if (! _infoLowerBP.equals(_existingLowerBP)) {
          throw new IllegalStateException("Migration didn't properly handle LowerBP(com.fg.mdp.sitiraj.stroke.database.Entity.LowerBP).\n"
                  + " Expected:\n" + _infoLowerBP + "\n"
                  + " Found:\n" + _existingLowerBP);
        }
        // Same entries as the Criteria_NeuQuestionAll check minus criteriaBoolean; a migration
        // that added that column here would make MCriteria fail validation.
        final HashMap<String, TableInfo.Column> _columnsMCriteria = new HashMap<String, TableInfo.Column>(9);
        _columnsMCriteria.put("index", new TableInfo.Column("index", "INTEGER", false, 1));
        _columnsMCriteria.put("CriteriaId", new TableInfo.Column("CriteriaId", "INTEGER", false, 0));
        _columnsMCriteria.put("Category", new TableInfo.Column("Category", "TEXT", false, 0));
        _columnsMCriteria.put("CriteriaType", new TableInfo.Column("CriteriaType", "TEXT", false, 0));
        _columnsMCriteria.put("WithIn3", new TableInfo.Column("WithIn3", "TEXT", false, 0));
        _columnsMCriteria.put("WithIn4dot5", new TableInfo.Column("WithIn4dot5", "TEXT", false, 0));
        _columnsMCriteria.put("flag", new TableInfo.Column("flag", "INTEGER", false, 0));
        _columnsMCriteria.put("CriteriaBy", new TableInfo.Column("CriteriaBy", "TEXT", false, 0));
        _columnsMCriteria.put("desc", new TableInfo.Column("desc", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMCriteria = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoMCriteria = new TableInfo("MCriteria", _columnsMCriteria, _foreignKeysMCriteria);
        final TableInfo _existingMCriteria = TableInfo.read(_db, "MCriteria");
        if (! _infoMCriteria.equals(_existingMCriteria)) {
          throw new IllegalStateException("Migration didn't properly handle MCriteria(com.fg.mdp.sitiraj.stroke.database.Entity.MCriteria).\n"
                  + " Expected:\n" + _infoMCriteria + "\n"
                  + " Found:\n" + _existingMCriteria);
        }
        // The key entry uses mechanicalId while the table name keeps the Mecanical spelling; both
        // must match the live file exactly.
        final HashMap<String, TableInfo.Column> _columnsMecanicalThrombectomy = new HashMap<String, TableInfo.Column>(10);
        _columnsMecanicalThrombectomy.put("mechanicalId", new TableInfo.Column("mechanicalId", "INTEGER", false, 1));
        _columnsMecanicalThrombectomy.put("strokeId", new TableInfo.Column("strokeId", "TEXT", false, 0));
        _columnsMecanicalThrombectomy.put("interventionistFlag", new TableInfo.Column("interventionistFlag", "INTEGER", false, 0));
        _columnsMecanicalThrombectomy.put("interventionistId", new TableInfo.Column("interventionistId", "TEXT", false, 0));
        _columnsMecanicalThrombectomy.put("reasonInterventionist", new TableInfo.Column("reasonInterventionist", "TEXT", false, 0));
        _columnsMecanicalThrombectomy.put("neurologistFlag", new TableInfo.Column("neurologistFlag", "INTEGER", false, 0));
        _columnsMecanicalThrombectomy.put("neurologistId", new TableInfo.Column("neurologistId", "TEXT", false, 0));
        _columnsMecanicalThrombectomy.put("reasonNeurologist", new TableInfo.Column("reasonNeurologist", "TEXT", false, 0));
        _columnsMecanicalThrombectomy.put("mecanicalById", new TableInfo.Column("mecanicalById", "TEXT", false, 0));
        _columnsMecanicalThrombectomy.put("mecanicalTime", new TableInfo.Column("mecanicalTime", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMecanicalThrombectomy = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoMecanicalThrombectomy = new TableInfo("MecanicalThrombectomy", _columnsMecanicalThrombectomy, _foreignKeysMecanicalThrombectomy);
        final TableInfo _existingMecanicalThrombectomy = TableInfo.read(_db, "MecanicalThrombectomy");
        if (! _infoMecanicalThrombectomy.equals(_existingMecanicalThrombectomy)) {
          throw new IllegalStateException("Migration didn't properly handle MecanicalThrombectomy(com.fg.mdp.sitiraj.stroke.database.Entity.MecanicalThrombectomy).\n"
                  + " Expected:\n" + _infoMecanicalThrombectomy + "\n"
                  + " Found:\n" + _existingMecanicalThrombectomy);
        }
        // Two entries, with mimicId at key position 1; the missing AUTOINCREMENT in the CREATE
        // statement plays no part in this column comparison.
        final HashMap<String, TableInfo.Column> _columnsMIMICS = new HashMap<String, TableInfo.Column>(2);
        _columnsMIMICS.put("mimicId", new TableInfo.Column("mimicId", "INTEGER", false, 1));
        _columnsMIMICS.put("mimicName", new TableInfo.Column("mimicName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMIMICS = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoMIMICS = new TableInfo("MIMICS", _columnsMIMICS, _foreignKeysMIMICS);
        final TableInfo _existingMIMICS = TableInfo.read(_db, "MIMICS");
        if (! _infoMIMICS.equals(_existingMIMICS)) {
          throw new IllegalStateException("Migration didn't properly handle MIMICS(com.fg.mdp.sitiraj.stroke.database.Entity.MIMICS).\n"
                  + " Expected:\n" + _infoMIMICS + "\n"
                  + " Found:\n" + _existingMIMICS);
        }
        // questionSectionId is key position 1, as in NeuQuestionSection2 but not in section 3.
        final HashMap<String, TableInfo.Column> _columnsNeuQuestionSection1 = new HashMap<String, TableInfo.Column>(5);
        _columnsNeuQuestionSection1.put("questionSectionId", new TableInfo.Column("questionSectionId", "INTEGER", false, 1));
        _columnsNeuQuestionSection1.put("questionSectionName", new TableInfo.Column("questionSectionName", "TEXT", false, 0));
        _columnsNeuQuestionSection1.put("strokeId", new TableInfo.Column("strokeId", "TEXT", false, 0));
        _columnsNeuQuestionSection1.put("questionId", new TableInfo.Column("questionId", "INTEGER", false, 0));
        _columnsNeuQuestionSection1.put("anwserFlag", new TableInfo.Column("anwserFlag", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNeuQuestionSection1 = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoNeuQuestionSection1 = new TableInfo("NeuQuestionSection1", _columnsNeuQuestionSection1, _foreignKeysNeuQuestionSection1);
        final TableInfo _existingNeuQuestionSection1 = TableInfo.read(_db, "NeuQuestionSection1");
        if (! _infoNeuQuestionSection1.equals(_existingNeuQuestionSection1)) {
          throw new IllegalStateException("Migration didn't properly handle NeuQuestionSection1(com.fg.mdp.sitiraj.stroke.database.Entity.NeuQuestionSection1).\n"
                  + " Expected:\n" + _infoNeuQuestionSection1 + "\n"
                  + " Found:\n" + _existingNeuQuestionSection1);
        }
        // An exact copy of the section 1 expectation, so the two tables must be migrated together
        // if either changes shape.
        final HashMap<String, TableInfo.Column> _columnsNeuQuestionSection2 = new HashMap<String, TableInfo.Column>(5);
        _columnsNeuQuestionSection2.put("questionSectionId", new TableInfo.Column("questionSectionId", "INTEGER", false, 1));
        _columnsNeuQuestionSection2.put("questionSectionName", new TableInfo.Column("questionSectionName", "TEXT", false, 0));
        _columnsNeuQuestionSection2.put("strokeId", new TableInfo.Column("strokeId", "TEXT", false, 0));
        _columnsNeuQuestionSection2.put("questionId", new TableInfo.Column("questionId", "INTEGER", false, 0));
        _columnsNeuQuestionSection2.put("anwserFlag", new TableInfo.Column("anwserFlag", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNeuQuestionSection2 = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoNeuQuestionSection2 = new TableInfo("NeuQuestionSection2", _columnsNeuQuestionSection2, _foreignKeysNeuQuestionSection2);
        final TableInfo _existingNeuQuestionSection2 = TableInfo.read(_db, "NeuQuestionSection2");
        if (! _infoNeuQuestionSection2.equals(_existingNeuQuestionSection2)) {
          throw new IllegalStateException("Migration didn't properly handle NeuQuestionSection2(com.fg.mdp.sitiraj.stroke.database.Entity.NeuQuestionSection2).\n"
                  + " Expected:\n" + _infoNeuQuestionSection2 + "\n"
                  + " Found:\n" + _existingNeuQuestionSection2);
        }
        // Here questionSectionId has key position 0 and questionId has 1, strokeId is INTEGER and
        // the text column is questionSection, which follows the section 3 CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsNeuQuestionSection3 = new HashMap<String, TableInfo.Column>(5);
        _columnsNeuQuestionSection3.put("questionSectionId", new TableInfo.Column("questionSectionId", "INTEGER", false, 0));
        _columnsNeuQuestionSection3.put("questionSection", new TableInfo.Column("questionSection", "TEXT", false, 0));
        _columnsNeuQuestionSection3.put("strokeId", new TableInfo.Column("strokeId", "INTEGER", false, 0));
        _columnsNeuQuestionSection3.put("questionId", new TableInfo.Column("questionId", "INTEGER", false, 1));
        _columnsNeuQuestionSection3.put("anwserFlag", new TableInfo.Column("anwserFlag", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNeuQuestionSection3 = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoNeuQuestionSection3 = new TableInfo("NeuQuestionSection3", _columnsNeuQuestionSection3, _foreignKeysNeuQuestionSection3);
        final TableInfo _existingNeuQuestionSection3 = TableInfo.read(_db, "NeuQuestionSection3");
        if (! _infoNeuQuestionSection3.equals(_existingNeuQuestionSection3)) {
          throw new IllegalStateException("Migration didn't properly handle NeuQuestionSection3(com.fg.mdp.sitiraj.stroke.database.Entity.NeuQuestionSection3).\n"
                  + " Expected:\n" + _infoNeuQuestionSection3 + "\n"
                  + " Found:\n" + _existingNeuQuestionSection3);
        }
        // Ten entries keyed on questionSectionId, with resultTime and errorCode checked as
        // INTEGER.
        final HashMap<String, TableInfo.Column> _columnsNeurologistQuestion = new HashMap<String, TableInfo.Column>(10);
        _columnsNeurologistQuestion.put("questionSectionId", new TableInfo.Column("questionSectionId", "INTEGER", false, 1));
        _columnsNeurologistQuestion.put("strokeId", new TableInfo.Column("strokeId", "INTEGER", false, 0));
        _columnsNeurologistQuestion.put("questionId", new TableInfo.Column("questionId", "INTEGER", false, 0));
        _columnsNeurologistQuestion.put("result", new TableInfo.Column("result", "INTEGER", false, 0));
        _columnsNeurologistQuestion.put("resultById", new TableInfo.Column("resultById", "INTEGER", false, 0));
        _columnsNeurologistQuestion.put("resultTime", new TableInfo.Column("resultTime", "INTEGER", false, 0));
        _columnsNeurologistQuestion.put("dataUrlLink", new TableInfo.Column("dataUrlLink", "TEXT", false, 0));
        _columnsNeurologistQuestion.put("errorCode", new TableInfo.Column("errorCode", "INTEGER", false, 0));
        _columnsNeurologistQuestion.put("error", new TableInfo.Column("error", "TEXT", false, 0));
        _columnsNeurologistQuestion.put("uploadFlag", new TableInfo.Column("uploadFlag", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNeurologistQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoNeurologistQuestion = new TableInfo("NeurologistQuestion", _columnsNeurologistQuestion, _foreignKeysNeurologistQuestion);
        final TableInfo _existingNeurologistQuestion = TableInfo.read(_db, "NeurologistQuestion");
        if (! _infoNeurologistQuestion.equals(_existingNeurologistQuestion)) {
          throw new IllegalStateException("Migration didn't properly handle NeurologistQuestion(com.fg.mdp.sitiraj.stroke.database.Entity.NeurologistQuestion).\n"
                  + " Expected:\n" + _infoNeurologistQuestion + "\n"
                  + " Found:\n" + _existingNeurologistQuestion);
        }
        // NIHSSId carries key position 1 even though strokeId is listed first; map order is
        // irrelevant because lookups are by name.
        final HashMap<String, TableInfo.Column> _columnsNIHSS = new HashMap<String, TableInfo.Column>(9);
        _columnsNIHSS.put("strokeId", new TableInfo.Column("strokeId", "TEXT", false, 0));
        _columnsNIHSS.put("NIHSSId", new TableInfo.Column("NIHSSId", "INTEGER", false, 1));
        _columnsNIHSS.put("NIHSSQuestionId", new TableInfo.Column("NIHSSQuestionId", "INTEGER", false, 0));
        _columnsNIHSS.put("NIHSSChoice", new TableInfo.Column("NIHSSChoice", "TEXT", false, 0));
        _columnsNIHSS.put("NIHSSsection", new TableInfo.Column("NIHSSsection", "TEXT", false, 0));
        _columnsNIHSS.put("NIHSSflag", new TableInfo.Column("NIHSSflag", "INTEGER", false, 0));
        _columnsNIHSS.put("NIHSSScore", new TableInfo.Column("NIHSSScore", "INTEGER", false, 0));
        _columnsNIHSS.put("NIHSSno", new TableInfo.Column("NIHSSno", "TEXT", false, 0));
        _columnsNIHSS.put("NIHSScount", new TableInfo.Column("NIHSScount", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNIHSS = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoNIHSS = new TableInfo("NIHSS", _columnsNIHSS, _foreignKeysNIHSS);
        final TableInfo _existingNIHSS = TableInfo.read(_db, "NIHSS");
        if (! _infoNIHSS.equals(_existingNIHSS)) {
          throw new IllegalStateException("Migration didn't properly handle NIHSS(com.fg.mdp.sitiraj.stroke.database.Entity.NIHSS).\n"
                  + " Expected:\n" + _infoNIHSS + "\n"
                  + " Found:\n" + _existingNIHSS);
        }
        // Five entries; the key is NIHSSOwnerId, and NIHSSTime is checked as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsNIHSSOwner = new HashMap<String, TableInfo.Column>(5);
        _columnsNIHSSOwner.put("strokeId", new TableInfo.Column("strokeId", "TEXT", false, 0));
        _columnsNIHSSOwner.put("NIHSSOwnerId", new TableInfo.Column("NIHSSOwnerId", "INTEGER", false, 1));
        _columnsNIHSSOwner.put("NIHSSTotalScore", new TableInfo.Column("NIHSSTotalScore", "INTEGER", false, 0));
        _columnsNIHSSOwner.put("NIHSSById", new TableInfo.Column("NIHSSById", "INTEGER", false, 0));
        _columnsNIHSSOwner.put("NIHSSTime", new TableInfo.Column("NIHSSTime", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNIHSSOwner = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoNIHSSOwner = new TableInfo("NIHSSOwner", _columnsNIHSSOwner, _foreignKeysNIHSSOwner);
        final TableInfo _existingNIHSSOwner = TableInfo.read(_db, "NIHSSOwner");
        if (! _infoNIHSSOwner.equals(_existingNIHSSOwner)) {
          throw new IllegalStateException("Migration didn't properly handle NIHSSOwner(com.fg.mdp.sitiraj.stroke.database.Entity.NIHSSOwner).\n"
                  + " Expected:\n" + _infoNIHSSOwner + "\n"
                  + " Found:\n" + _existingNIHSSOwner);
        }
        // Eight entries; patientInformationDate is INTEGER and strokeId is TEXT.
        final HashMap<String, TableInfo.Column> _columnsPatientInformation = new HashMap<String, TableInfo.Column>(8);
        _columnsPatientInformation.put("patientInformationId", new TableInfo.Column("patientInformationId", "INTEGER", false, 1));
        _columnsPatientInformation.put("contentsignFlag", new TableInfo.Column("contentsignFlag", "INTEGER", false, 0));
        _columnsPatientInformation.put("notTreatmentFlag", new TableInfo.Column("notTreatmentFlag", "INTEGER", false, 0));
        _columnsPatientInformation.put("notTreatmentReason", new TableInfo.Column("notTreatmentReason", "TEXT", false, 0));
        _columnsPatientInformation.put("patientInformationSheetFlag", new TableInfo.Column("patientInformationSheetFlag", "INTEGER", false, 0));
        _columnsPatientInformation.put("patientInformationById", new TableInfo.Column("patientInformationById", "INTEGER", false, 0));
        _columnsPatientInformation.put("patientInformationDate", new TableInfo.Column("patientInformationDate", "INTEGER", false, 0));
        _columnsPatientInformation.put("strokeId", new TableInfo.Column("strokeId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPatientInformation = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoPatientInformation = new TableInfo("PatientInformation", _columnsPatientInformation, _foreignKeysPatientInformation);
        final TableInfo _existingPatientInformation = TableInfo.read(_db, "PatientInformation");
        if (! _infoPatientInformation.equals(_existingPatientInformation)) {
          throw new IllegalStateException("Migration didn't properly handle PatientInformation(com.fg.mdp.sitiraj.stroke.database.Entity.PatientInformation).\n"
                  + " Expected:\n" + _infoPatientInformation + "\n"
                  + " Found:\n" + _existingPatientInformation);
        }
        // strokeID, with its capital D, is key position 1 and TEXT, so any migration must keep
        // this table keyed on the text column rather than adding an integer id.
        final HashMap<String, TableInfo.Column> _columnsPatientInvestigation = new HashMap<String, TableInfo.Column>(11);
        _columnsPatientInvestigation.put("strokeID", new TableInfo.Column("strokeID", "TEXT", false, 1));
        _columnsPatientInvestigation.put("bloodDrawnByTime", new TableInfo.Column("bloodDrawnByTime", "TEXT", false, 0));
        _columnsPatientInvestigation.put("bloodDrawnByID", new TableInfo.Column("bloodDrawnByID", "INTEGER", false, 0));
        _columnsPatientInvestigation.put("bloodDrawnStampTime", new TableInfo.Column("bloodDrawnStampTime", "TEXT", false, 0));
        _columnsPatientInvestigation.put("glucose", new TableInfo.Column("glucose", "INTEGER", false, 0));
        _columnsPatientInvestigation.put("ekgFlag", new TableInfo.Column("ekgFlag", "INTEGER", false, 0));
        _columnsPatientInvestigation.put("ekgByID", new TableInfo.Column("ekgByID", "INTEGER", false, 0));
        _columnsPatientInvestigation.put("bodyWeight", new TableInfo.Column("bodyWeight", "TEXT", false, 0));
        _columnsPatientInvestigation.put("bodyWeightByID", new TableInfo.Column("bodyWeightByID", "INTEGER", false, 0));
        _columnsPatientInvestigation.put("error", new TableInfo.Column("error", "TEXT", false, 0));
        _columnsPatientInvestigation.put("errorCode", new TableInfo.Column("errorCode", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPatientInvestigation = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoPatientInvestigation = new TableInfo("PatientInvestigation", _columnsPatientInvestigation, _foreignKeysPatientInvestigation);
        final TableInfo _existingPatientInvestigation = TableInfo.read(_db, "PatientInvestigation");
        if (! _infoPatientInvestigation.equals(_existingPatientInvestigation)) {
          throw new IllegalStateException("Migration didn't properly handle PatientInvestigation(com.fg.mdp.sitiraj.stroke.database.Entity.PatientInvestigation).\n"
                  + " Expected:\n" + _infoPatientInvestigation + "\n"
                  + " Found:\n" + _existingPatientInvestigation);
        }
        // Twelve entries; citizenId and passportId are checked as INTEGER, as in the CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsPatientProfile = new HashMap<String, TableInfo.Column>(12);
        _columnsPatientProfile.put("patientProfileId", new TableInfo.Column("patientProfileId", "INTEGER", false, 1));
        _columnsPatientProfile.put("strokeId", new TableInfo.Column("strokeId", "TEXT", false, 0));
        _columnsPatientProfile.put("HN", new TableInfo.Column("HN", "INTEGER", false, 0));
        _columnsPatientProfile.put("citizenId", new TableInfo.Column("citizenId", "INTEGER", false, 0));
        _columnsPatientProfile.put("passportId", new TableInfo.Column("passportId", "INTEGER", false, 0));
        _columnsPatientProfile.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsPatientProfile.put("age", new TableInfo.Column("age", "INTEGER", false, 0));
        _columnsPatientProfile.put("gender", new TableInfo.Column("gender", "TEXT", false, 0));
        _columnsPatientProfile.put("genderId", new TableInfo.Column("genderId", "INTEGER", false, 0));
        _columnsPatientProfile.put("arrivalTime", new TableInfo.Column("arrivalTime", "INTEGER", false, 0));
        _columnsPatientProfile.put("photoPath", new TableInfo.Column("photoPath", "TEXT", false, 0));
        _columnsPatientProfile.put("BPalertNumber", new TableInfo.Column("BPalertNumber", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPatientProfile = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoPatientProfile = new TableInfo("PatientProfile", _columnsPatientProfile, _foreignKeysPatientProfile);
        final TableInfo _existingPatientProfile = TableInfo.read(_db, "PatientProfile");
        if (! _infoPatientProfile.equals(_existingPatientProfile)) {
          throw new IllegalStateException("Migration didn't properly handle PatientProfile(com.fg.mdp.sitiraj.stroke.database.Entity.PatientProfile).\n"
                  + " Expected:\n" + _infoPatientProfile + "\n"
                  + " Found:\n" + _existingPatientProfile);
        }
        // Nineteen entries mirroring StrokeSymtoms; the 19 capacity again equals the number of
        // puts that follow.
        final HashMap<String, TableInfo.Column> _columnsStrokeSymtoms = new HashMap<String, TableInfo.Column>(19);
        _columnsStrokeSymtoms.put("StrokeSymtomsId", new TableInfo.Column("StrokeSymtomsId", "INTEGER", false, 1));
        _columnsStrokeSymtoms.put("strokeId", new TableInfo.Column("strokeId", "TEXT", false, 0));
        _columnsStrokeSymtoms.put("diffTime", new TableInfo.Column("diffTime", "INTEGER", false, 0));
        _columnsStrokeSymtoms.put("lastseenTime", new TableInfo.Column("lastseenTime", "INTEGER", false, 0));
        _columnsStrokeSymtoms.put("onsetTime", new TableInfo.Column("onsetTime", "INTEGER", false, 0));
        _columnsStrokeSymtoms.put("activateFastTrackFlag", new TableInfo.Column("activateFastTrackFlag", "INTEGER", false, 0));
        _columnsStrokeSymtoms.put("activateFastTrackById", new TableInfo.Column("activateFastTrackById", "INTEGER", false, 0));
        _columnsStrokeSymtoms.put("activateFastTrackFlagReason", new TableInfo.Column("activateFastTrackFlagReason", "TEXT", false, 0));
        _columnsStrokeSymtoms.put("notActivateFastTrackFlagReason", new TableInfo.Column("notActivateFastTrackFlagReason", "TEXT", false, 0));
        _columnsStrokeSymtoms.put("neurologistById", new TableInfo.Column("neurologistById", "INTEGER", false, 0));
        _columnsStrokeSymtoms.put("symtomsById", new TableInfo.Column("symtomsById", "INTEGER", false, 0));
        _columnsStrokeSymtoms.put("symtomsTimeById", new TableInfo.Column("symtomsTimeById", "INTEGER", false, 0));
        _columnsStrokeSymtoms.put("MIMICId", new TableInfo.Column("MIMICId", "INTEGER", false, 0));
        _columnsStrokeSymtoms.put("onsetFlag", new TableInfo.Column("onsetFlag", "INTEGER", false, 0));
        _columnsStrokeSymtoms.put("lastseenFlag", new TableInfo.Column("lastseenFlag", "INTEGER", false, 0));
        _columnsStrokeSymtoms.put("dataUrlLink", new TableInfo.Column("dataUrlLink", "TEXT", false, 0));
        _columnsStrokeSymtoms.put("errorCode", new TableInfo.Column("errorCode", "INTEGER", false, 0));
        _columnsStrokeSymtoms.put("error", new TableInfo.Column("error", "TEXT", false, 0));
        _columnsStrokeSymtoms.put("uploadFlag", new TableInfo.Column("uploadFlag", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStrokeSymtoms = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoStrokeSymtoms = new TableInfo("StrokeSymtoms", _columnsStrokeSymtoms, _foreignKeysStrokeSymtoms);
        final TableInfo _existingStrokeSymtoms = TableInfo.read(_db, "StrokeSymtoms");
        if (! _infoStrokeSymtoms.equals(_existingStrokeSymtoms)) {
          throw new IllegalStateException("Migration didn't properly handle StrokeSymtoms(com.fg.mdp.sitiraj.stroke.database.Entity.StrokeSymtoms).\n"
                  + " Expected:\n" + _infoStrokeSymtoms + "\n"
                  + " Found:\n" + _existingStrokeSymtoms);
        }
        // Fourteen entries, including the nine strokeFlag columns, each checked as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsStrokeTypes = new HashMap<String, TableInfo.Column>(14);
        _columnsStrokeTypes.put("strokeTypesId", new TableInfo.Column("strokeTypesId", "INTEGER", false, 1));
        _columnsStrokeTypes.put("strokeId", new TableInfo.Column("strokeId", "TEXT", false, 0));
        _columnsStrokeTypes.put("strokeFlagAIS", new TableInfo.Column("strokeFlagAIS", "INTEGER", false, 0));
        _columnsStrokeTypes.put("strokeFlagTIA", new TableInfo.Column("strokeFlagTIA", "INTEGER", false, 0));
        _columnsStrokeTypes.put("strokeFlagICH", new TableInfo.Column("strokeFlagICH", "INTEGER", false, 0));
        _columnsStrokeTypes.put("strokeFlagSAH", new TableInfo.Column("strokeFlagSAH", "INTEGER", false, 0));
        _columnsStrokeTypes.put("strokeFlagHYPO", new TableInfo.Column("strokeFlagHYPO", "INTEGER", false, 0));
        _columnsStrokeTypes.put("strokeFlagSDH", new TableInfo.Column("strokeFlagSDH", "INTEGER", false, 0));
        _columnsStrokeTypes.put("strokeFlagBRAIN", new TableInfo.Column("strokeFlagBRAIN", "INTEGER", false, 0));
        _columnsStrokeTypes.put("strokeFlagMIG", new TableInfo.Column("strokeFlagMIG", "INTEGER", false, 0));
        _columnsStrokeTypes.put("strokeFlagPOST", new TableInfo.Column("strokeFlagPOST", "INTEGER", false, 0));
        _columnsStrokeTypes.put("attending", new TableInfo.Column("attending", "TEXT", false, 0));
        _columnsStrokeTypes.put("strokeTypesById", new TableInfo.Column("strokeTypesById", "INTEGER", false, 0));
        _columnsStrokeTypes.put("strokeTypesTime", new TableInfo.Column("strokeTypesTime", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStrokeTypes = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoStrokeTypes = new TableInfo("StrokeTypes", _columnsStrokeTypes, _foreignKeysStrokeTypes);
        final TableInfo _existingStrokeTypes = TableInfo.read(_db, "StrokeTypes");
        if (! _infoStrokeTypes.equals(_existingStrokeTypes)) {
          throw new IllegalStateException("Migration didn't properly handle StrokeTypes(com.fg.mdp.sitiraj.stroke.database.Entity.StrokeTypes).\n"
                  + " Expected:\n" + _infoStrokeTypes + "\n"
                  + " Found:\n" + _existingStrokeTypes);
        }
        // strokeId is key position 1 and INTEGER here, so this table stays keyed on strokeId.
        final HashMap<String, TableInfo.Column> _columnsSymtoms = new HashMap<String, TableInfo.Column>(2);
        _columnsSymtoms.put("strokeId", new TableInfo.Column("strokeId", "INTEGER", false, 1));
        _columnsSymtoms.put("symtomsName", new TableInfo.Column("symtomsName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSymtoms = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoSymtoms = new TableInfo("Symtoms", _columnsSymtoms, _foreignKeysSymtoms);
        final TableInfo _existingSymtoms = TableInfo.read(_db, "Symtoms");
        if (! _infoSymtoms.equals(_existingSymtoms)) {
          throw new IllegalStateException("Migration didn't properly handle Symtoms(com.fg.mdp.sitiraj.stroke.database.Entity.Symtoms).\n"
                  + " Expected:\n" + _infoSymtoms + "\n"
                  + " Found:\n" + _existingSymtoms);
        }
        // Six entries; symtomsListId is key position 1 although it is the third put.
        final HashMap<String, TableInfo.Column> _columnsSymtomsList = new HashMap<String, TableInfo.Column>(6);
        _columnsSymtomsList.put("strokeId", new TableInfo.Column("strokeId", "TEXT", false, 0));
        _columnsSymtomsList.put("symtomsId", new TableInfo.Column("symtomsId", "INTEGER", false, 0));
        _columnsSymtomsList.put("symtomsListId", new TableInfo.Column("symtomsListId", "INTEGER", false, 1));
        _columnsSymtomsList.put("otherReason", new TableInfo.Column("otherReason", "TEXT", false, 0));
        _columnsSymtomsList.put("symtomsName", new TableInfo.Column("symtomsName", "TEXT", false, 0));
        _columnsSymtomsList.put("onclickFlag", new TableInfo.Column("onclickFlag", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSymtomsList = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoSymtomsList = new TableInfo("SymtomsList", _columnsSymtomsList, _foreignKeysSymtomsList);
        final TableInfo _existingSymtomsList = TableInfo.read(_db, "SymtomsList");
        if (! _infoSymtomsList.equals(_existingSymtomsList)) {
          throw new IllegalStateException("Migration didn't properly handle SymtomsList(com.fg.mdp.sitiraj.stroke.database.Entity.SymtomsList).\n"
                  + " Expected:\n" + _infoSymtomsList + "\n"
                  + " Found:\n" + _existingSymtomsList);
        }
        // teamId holds key position 1; errorCode is checked as TEXT, unlike the INTEGER errorCode
        // entries for Angiogram or Lab.
        final HashMap<String, TableInfo.Column> _columnsTeam = new HashMap<String, TableInfo.Column>(10);
        _columnsTeam.put("ackId", new TableInfo.Column("ackId", "INTEGER", false, 0));
        _columnsTeam.put("strokeId", new TableInfo.Column("strokeId", "INTEGER", false, 0));
        _columnsTeam.put("ackName", new TableInfo.Column("ackName", "INTEGER", false, 0));
        _columnsTeam.put("sendTime", new TableInfo.Column("sendTime", "INTEGER", false, 0));
        _columnsTeam.put("receiveTime", new TableInfo.Column("receiveTime", "INTEGER", false, 0));
        _columnsTeam.put("teamId", new TableInfo.Column("teamId", "INTEGER", false, 1));
        _columnsTeam.put("dataUrlLink", new TableInfo.Column("dataUrlLink", "TEXT", false, 0));
        _columnsTeam.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0));
        _columnsTeam.put("error", new TableInfo.Column("error", "TEXT", false, 0));
        _columnsTeam.put("uploadFlag", new TableInfo.Column("uploadFlag", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeam = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoTeam = new TableInfo("Team", _columnsTeam, _foreignKeysTeam);
        final TableInfo _existingTeam = TableInfo.read(_db, "Team");
        if (! _infoTeam.equals(_existingTeam)) {
          throw new IllegalStateException("Migration didn't properly handle Team(com.fg.mdp.sitiraj.stroke.database.Entity.Team).\n"
                  + " Expected:\n" + _infoTeam + "\n"
                  + " Found:\n" + _existingTeam);
        }
        // Thirteen entries; the criteriaFalg key is spelled as in the CREATE statement, and
        // errorCode is TEXT.
        final HashMap<String, TableInfo.Column> _columnsThrombectomy = new HashMap<String, TableInfo.Column>(13);
        _columnsThrombectomy.put("thrombectomyId", new TableInfo.Column("thrombectomyId", "INTEGER", false, 1));
        _columnsThrombectomy.put("strokeId", new TableInfo.Column("strokeId", "INTEGER", false, 0));
        _columnsThrombectomy.put("collateralScore", new TableInfo.Column("collateralScore", "INTEGER", false, 0));
        _columnsThrombectomy.put("CTAtimeStamp", new TableInfo.Column("CTAtimeStamp", "INTEGER", false, 0));
        _columnsThrombectomy.put("criteriaType", new TableInfo.Column("criteriaType", "INTEGER", false, 0));
        _columnsThrombectomy.put("criteriaFalg", new TableInfo.Column("criteriaFalg", "INTEGER", false, 0));
        _columnsThrombectomy.put("criteriaQuestion", new TableInfo.Column("criteriaQuestion", "INTEGER", false, 0));
        _columnsThrombectomy.put("thrombectomyById", new TableInfo.Column("thrombectomyById", "INTEGER", false, 0));
        _columnsThrombectomy.put("thrombectomyTime", new TableInfo.Column("thrombectomyTime", "INTEGER", false, 0));
        _columnsThrombectomy.put("dataUrlLink", new TableInfo.Column("dataUrlLink", "TEXT", false, 0));
        _columnsThrombectomy.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0));
        _columnsThrombectomy.put("error", new TableInfo.Column("error", "TEXT", false, 0));
        _columnsThrombectomy.put("uploadFlag", new TableInfo.Column("uploadFlag", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThrombectomy = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoThrombectomy = new TableInfo("Thrombectomy", _columnsThrombectomy, _foreignKeysThrombectomy);
        final TableInfo _existingThrombectomy = TableInfo.read(_db, "Thrombectomy");
        if (! _infoThrombectomy.equals(_existingThrombectomy)) {
          throw new IllegalStateException("Migration didn't properly handle Thrombectomy(com.fg.mdp.sitiraj.stroke.database.Entity.Thrombectomy).\n"
                  + " Expected:\n" + _infoThrombectomy + "\n"
                  + " Found:\n" + _existingThrombectomy);
        }
        // Eleven entries, with strokeId INTEGER and errorCode TEXT.
        final HashMap<String, TableInfo.Column> _columnsTreatment = new HashMap<String, TableInfo.Column>(11);
        _columnsTreatment.put("treatmentId", new TableInfo.Column("treatmentId", "INTEGER", false, 1));
        _columnsTreatment.put("tPAFlag", new TableInfo.Column("tPAFlag", "INTEGER", false, 0));
        _columnsTreatment.put("tPAFlagReason", new TableInfo.Column("tPAFlagReason", "TEXT", false, 0));
        _columnsTreatment.put("loweringBPFlag", new TableInfo.Column("loweringBPFlag", "INTEGER", false, 0));
        _columnsTreatment.put("tPAFlagById", new TableInfo.Column("tPAFlagById", "INTEGER", false, 0));
        _columnsTreatment.put("tPAFlagTime", new TableInfo.Column("tPAFlagTime", "INTEGER", false, 0));
        _columnsTreatment.put("strokeId", new TableInfo.Column("strokeId", "INTEGER", false, 0));
        _columnsTreatment.put("dataUrlLink", new TableInfo.Column("dataUrlLink", "TEXT", false, 0));
        _columnsTreatment.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0));
        _columnsTreatment.put("error", new TableInfo.Column("error", "TEXT", false, 0));
        _columnsTreatment.put("uploadFlag", new TableInfo.Column("uploadFlag", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTreatment = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoTreatment = new TableInfo("Treatment", _columnsTreatment, _foreignKeysTreatment);
        final TableInfo _existingTreatment = TableInfo.read(_db, "Treatment");
        if (! _infoTreatment.equals(_existingTreatment)) {
          throw new IllegalStateException("Migration didn't properly handle Treatment(com.fg.mdp.sitiraj.stroke.database.Entity.Treatment).\n"
                  + " Expected:\n" + _infoTreatment + "\n"
                  + " Found:\n" + _existingTreatment);
        }
        // Twelve entries; confirmByID is checked with that exact capitalisation.
        final HashMap<String, TableInfo.Column> _columnsTreatmentSummaryConfirmation = new HashMap<String, TableInfo.Column>(12);
        _columnsTreatmentSummaryConfirmation.put("treatmentSummaryId", new TableInfo.Column("treatmentSummaryId", "INTEGER", false, 1));
        _columnsTreatmentSummaryConfirmation.put("strokeId", new TableInfo.Column("strokeId", "INTEGER", false, 0));
        _columnsTreatmentSummaryConfirmation.put("admitFlag", new TableInfo.Column("admitFlag", "INTEGER", false, 0));
        _columnsTreatmentSummaryConfirmation.put("admitById", new TableInfo.Column("admitById", "INTEGER", false, 0));
        _columnsTreatmentSummaryConfirmation.put("admitTime", new TableInfo.Column("admitTime", "INTEGER", false, 0));
        _columnsTreatmentSummaryConfirmation.put("confirmFlag", new TableInfo.Column("confirmFlag", "INTEGER", false, 0));
        _columnsTreatmentSummaryConfirmation.put("confirmByID", new TableInfo.Column("confirmByID", "INTEGER", false, 0));
        _columnsTreatmentSummaryConfirmation.put("confirmTime", new TableInfo.Column("confirmTime", "INTEGER", false, 0));
        _columnsTreatmentSummaryConfirmation.put("dataUrlLink", new TableInfo.Column("dataUrlLink", "TEXT", false, 0));
        _columnsTreatmentSummaryConfirmation.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0));
        _columnsTreatmentSummaryConfirmation.put("error", new TableInfo.Column("error", "TEXT", false, 0));
        _columnsTreatmentSummaryConfirmation.put("uploadFlag", new TableInfo.Column("uploadFlag", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTreatmentSummaryConfirmation = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoTreatmentSummaryConfirmation = new TableInfo("TreatmentSummaryConfirmation", _columnsTreatmentSummaryConfirmation, _foreignKeysTreatmentSummaryConfirmation);
        final TableInfo _existingTreatmentSummaryConfirmation = TableInfo.read(_db, "TreatmentSummaryConfirmation");
        if (! _infoTreatmentSummaryConfirmation.equals(_existingTreatmentSummaryConfirmation)) {
          throw new IllegalStateException("Migration didn't properly handle TreatmentSummaryConfirmation(com.fg.mdp.sitiraj.stroke.database.Entity.TreatmentSummaryConfirmation).\n"
                  + " Expected:\n" + _infoTreatmentSummaryConfirmation + "\n"
                  + " Found:\n" + _existingTreatmentSummaryConfirmation);
        }
        // Eleven entries; temperature must read back as REAL, the only such column in the schema.
        final HashMap<String, TableInfo.Column> _columnsVitalSign = new HashMap<String, TableInfo.Column>(11);
        _columnsVitalSign.put("vitalSignId", new TableInfo.Column("vitalSignId", "INTEGER", false, 1));
        _columnsVitalSign.put("strokeId", new TableInfo.Column("strokeId", "TEXT", false, 0));
        _columnsVitalSign.put("recordTime", new TableInfo.Column("recordTime", "INTEGER", false, 0));
        _columnsVitalSign.put("heartRate", new TableInfo.Column("heartRate", "INTEGER", false, 0));
        _columnsVitalSign.put("respiratoryRate", new TableInfo.Column("respiratoryRate", "INTEGER", false, 0));
        _columnsVitalSign.put("SBP", new TableInfo.Column("SBP", "INTEGER", false, 0));
        _columnsVitalSign.put("DBP", new TableInfo.Column("DBP", "INTEGER", false, 0));
        _columnsVitalSign.put("oxygenSaturation", new TableInfo.Column("oxygenSaturation", "INTEGER", false, 0));
        _columnsVitalSign.put("temperature", new TableInfo.Column("temperature", "REAL", false, 0));
        _columnsVitalSign.put("vitalSignById", new TableInfo.Column("vitalSignById", "INTEGER", false, 0));
        _columnsVitalSign.put("vitalSignTime", new TableInfo.Column("vitalSignTime", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVitalSign = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoVitalSign = new TableInfo("VitalSign", _columnsVitalSign, _foreignKeysVitalSign);
        final TableInfo _existingVitalSign = TableInfo.read(_db, "VitalSign");
        if (! _infoVitalSign.equals(_existingVitalSign)) {
          throw new IllegalStateException("Migration didn't properly handle VitalSign(com.fg.mdp.sitiraj.stroke.database.Entity.VitalSign).\n"
                  + " Expected:\n" + _infoVitalSign + "\n"
                  + " Found:\n" + _existingVitalSign);
        }
        // Eleven entries; strokeId INTEGER and errorCode TEXT, as declared for Ward.
        final HashMap<String, TableInfo.Column> _columnsWard = new HashMap<String, TableInfo.Column>(11);
        _columnsWard.put("wardId", new TableInfo.Column("wardId", "INTEGER", false, 1));
        _columnsWard.put("wardName", new TableInfo.Column("wardName", "TEXT", false, 0));
        _columnsWard.put("ordinal", new TableInfo.Column("ordinal", "INTEGER", false, 0));
        _columnsWard.put("isActive", new TableInfo.Column("isActive", "INTEGER", false, 0));
        _columnsWard.put("createById", new TableInfo.Column("createById", "INTEGER", false, 0));
        _columnsWard.put("createDate", new TableInfo.Column("createDate", "INTEGER", false, 0));
        _columnsWard.put("strokeId", new TableInfo.Column("strokeId", "INTEGER", false, 0));
        _columnsWard.put("dataUrlLink", new TableInfo.Column("dataUrlLink", "TEXT", false, 0));
        _columnsWard.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0));
        _columnsWard.put("error", new TableInfo.Column("error", "TEXT", false, 0));
        _columnsWard.put("uploadFlag", new TableInfo.Column("uploadFlag", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWard = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoWard = new TableInfo("Ward", _columnsWard, _foreignKeysWard);
        final TableInfo _existingWard = TableInfo.read(_db, "Ward");
        if (! _infoWard.equals(_existingWard)) {
          throw new IllegalStateException("Migration didn't properly handle Ward(com.fg.mdp.sitiraj.stroke.database.Entity.Ward).\n"
                  + " Expected:\n" + _infoWard + "\n"
                  + " Found:\n" + _existingWard);
        }
        // Nine entries; IsActive is checked with its capital I, and all value columns are TEXT.
        final HashMap<String, TableInfo.Column> _columnsSystemConfigure = new HashMap<String, TableInfo.Column>(9);
        _columnsSystemConfigure.put("systemConfigureId", new TableInfo.Column("systemConfigureId", "INTEGER", false, 1));
        _columnsSystemConfigure.put("strokeId", new TableInfo.Column("strokeId", "TEXT", false, 0));
        _columnsSystemConfigure.put("category", new TableInfo.Column("category", "TEXT", false, 0));
        _columnsSystemConfigure.put("configName", new TableInfo.Column("configName", "TEXT", false, 0));
        _columnsSystemConfigure.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsSystemConfigure.put("value", new TableInfo.Column("value", "TEXT", false, 0));
        _columnsSystemConfigure.put("unit", new TableInfo.Column("unit", "TEXT", false, 0));
        _columnsSystemConfigure.put("defaultValue", new TableInfo.Column("defaultValue", "TEXT", false, 0));
        _columnsSystemConfigure.put("IsActive", new TableInfo.Column("IsActive", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSystemConfigure = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoSystemConfigure = new TableInfo("SystemConfigure", _columnsSystemConfigure, _foreignKeysSystemConfigure);
        final TableInfo _existingSystemConfigure = TableInfo.read(_db, "SystemConfigure");
        if (! _infoSystemConfigure.equals(_existingSystemConfigure)) {
          throw new IllegalStateException("Migration didn't properly handle SystemConfigure(com.fg.mdp.sitiraj.stroke.database.Entity.SystemConfigure).\n"
                  + " Expected:\n" + _infoSystemConfigure + "\n"
                  + " Found:\n" + _existingSystemConfigure);
        }
        // Seven entries using the snake_case names; index_id is key position 1.
        final HashMap<String, TableInfo.Column> _columnsURLSendToServer = new HashMap<String, TableInfo.Column>(7);
        _columnsURLSendToServer.put("strokeId", new TableInfo.Column("strokeId", "TEXT", false, 0));
        _columnsURLSendToServer.put("screename", new TableInfo.Column("screename", "TEXT", false, 0));
        _columnsURLSendToServer.put("index_id", new TableInfo.Column("index_id", "INTEGER", false, 1));
        _columnsURLSendToServer.put("flag_send", new TableInfo.Column("flag_send", "INTEGER", false, 0));
        _columnsURLSendToServer.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsURLSendToServer.put("error_code", new TableInfo.Column("error_code", "INTEGER", false, 0));
        _columnsURLSendToServer.put("error_desc", new TableInfo.Column("error_desc", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysURLSendToServer = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoURLSendToServer = new TableInfo("URLSendToServer", _columnsURLSendToServer, _foreignKeysURLSendToServer);
        final TableInfo _existingURLSendToServer = TableInfo.read(_db, "URLSendToServer");
        if (! _infoURLSendToServer.equals(_existingURLSendToServer)) {
          throw new IllegalStateException("Migration didn't properly handle URLSendToServer(com.fg.mdp.sitiraj.stroke.database.Entity.URLSendToServer).\n"
                  + " Expected:\n" + _infoURLSendToServer + "\n"
                  + " Found:\n" + _existingURLSendToServer);
        }
        // Six entries; list_id is key position 1, and date and time are both TEXT.
        final HashMap<String, TableInfo.Column> _columnsListEvenStroke = new HashMap<String, TableInfo.Column>(6);
        _columnsListEvenStroke.put("strokeId", new TableInfo.Column("strokeId", "TEXT", false, 0));
        _columnsListEvenStroke.put("list_id", new TableInfo.Column("list_id", "INTEGER", false, 1));
        _columnsListEvenStroke.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsListEvenStroke.put("time", new TableInfo.Column("time", "TEXT", false, 0));
        _columnsListEvenStroke.put("detail", new TableInfo.Column("detail", "TEXT", false, 0));
        _columnsListEvenStroke.put("screen", new TableInfo.Column("screen", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysListEvenStroke = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoListEvenStroke = new TableInfo("ListEvenStroke", _columnsListEvenStroke, _foreignKeysListEvenStroke);
        final TableInfo _existingListEvenStroke = TableInfo.read(_db, "ListEvenStroke");
        if (! _infoListEvenStroke.equals(_existingListEvenStroke)) {
          throw new IllegalStateException("Migration didn't properly handle ListEvenStroke(com.fg.mdp.sitiraj.stroke.database.Entity.ListEvenStroke).\n"
                  + " Expected:\n" + _infoListEvenStroke + "\n"
                  + " Found:\n" + _existingListEvenStroke);
        }
        // Seven entries; sapNumber and doctorFlag are INTEGER.
        final HashMap<String, TableInfo.Column> _columnsSapNumberTable = new HashMap<String, TableInfo.Column>(7);
        _columnsSapNumberTable.put("sapNumberTableId", new TableInfo.Column("sapNumberTableId", "INTEGER", false, 1));
        _columnsSapNumberTable.put("doctorFlag", new TableInfo.Column("doctorFlag", "INTEGER", false, 0));
        _columnsSapNumberTable.put("sapNumber", new TableInfo.Column("sapNumber", "INTEGER", false, 0));
        _columnsSapNumberTable.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0));
        _columnsSapNumberTable.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0));
        _columnsSapNumberTable.put("screen", new TableInfo.Column("screen", "TEXT", false, 0));
        _columnsSapNumberTable.put("strokeId", new TableInfo.Column("strokeId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSapNumberTable = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoSapNumberTable = new TableInfo("SapNumberTable", _columnsSapNumberTable, _foreignKeysSapNumberTable);
        final TableInfo _existingSapNumberTable = TableInfo.read(_db, "SapNumberTable");
        if (! _infoSapNumberTable.equals(_existingSapNumberTable)) {
          throw new IllegalStateException("Migration didn't properly handle SapNumberTable(com.fg.mdp.sitiraj.stroke.database.Entity.SapNumberTable).\n"
                  + " Expected:\n" + _infoSapNumberTable + "\n"
                  + " Found:\n" + _existingSapNumberTable);
        }
        // The final check; NIHSSResultId is key position 1. A new table needs a block like this
        // one, or its migrated shape will go unchecked.
        final HashMap<String, TableInfo.Column> _columnsNIHSSResult = new HashMap<String, TableInfo.Column>(6);
        _columnsNIHSSResult.put("strokeId", new TableInfo.Column("strokeId", "TEXT", false, 0));
        _columnsNIHSSResult.put("NIHSSResultId", new TableInfo.Column("NIHSSResultId", "INTEGER", false, 1));
        _columnsNIHSSResult.put("NIHSSQuestionId", new TableInfo.Column("NIHSSQuestionId", "INTEGER", false, 0));
        _columnsNIHSSResult.put("NIHSSanswer", new TableInfo.Column("NIHSSanswer", "TEXT", false, 0));
        _columnsNIHSSResult.put("NIHSSsection", new TableInfo.Column("NIHSSsection", "TEXT", false, 0));
        _columnsNIHSSResult.put("NIHSSScore", new TableInfo.Column("NIHSSScore", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNIHSSResult = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoNIHSSResult = new TableInfo("NIHSSResult", _columnsNIHSSResult, _foreignKeysNIHSSResult);
        final TableInfo _existingNIHSSResult = TableInfo.read(_db, "NIHSSResult");
        if (! _infoNIHSSResult.equals(_existingNIHSSResult)) {
          throw new IllegalStateException("Migration didn't properly handle NIHSSResult(com.fg.mdp.sitiraj.stroke.database.Entity.NIHSSResult).\n"
                  + " Expected:\n" + _infoNIHSSResult + "\n"
                  + " Found:\n" + _existingNIHSSResult);
        }
      }
    }, "5813c663bcd3de8deb74451b89ee6710");
    // The database name comes from the builder configuration and the callback is the
    // RoomOpenHelper built above, so the create, open and validation hooks all reach the helper
    // through this one object.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory chooses the concrete helper. Like SQLiteOpenHelper, it opens lazily,
    // so none of the delegate methods run until something first asks the helper for a database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables whose changes Room reports to observers and live queries; a table left out of
   * this list would never signal a change.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The names match the 34 CREATE statements in the same order, each written as in SQL without
    // backticks.
    return new InvalidationTracker(this, "Angiogram","CTAcriteria","CTscan","Criteria_NeuQuestionAll","ivTPA","Lab","LowerBP","MCriteria","MecanicalThrombectomy","MIMICS","NeuQuestionSection1","NeuQuestionSection2","NeuQuestionSection3","NeurologistQuestion","NIHSS","NIHSSOwner","PatientInformation","PatientInvestigation","PatientProfile","StrokeSymtoms","StrokeTypes","Symtoms","SymtomsList","Team","Thrombectomy","Treatment","TreatmentSummaryConfirmation","VitalSign","Ward","SystemConfigure","URLSendToServer","ListEvenStroke","SapNumberTable","NIHSSResult");
  }

  /**
   * Double-checked lazy getter. The first read skips the lock once the DAO exists; otherwise the
   * null test is repeated inside synchronized(this). If two threads call at once, only one
   * constructs AngiogramDao_Impl, and both return that single instance.
   */
  @Override
  public AngiogramDao AngiogramModel() {
    if (_angiogramDao != null) {
      return _angiogramDao;
    } else {
      // Every getter locks on this same database object, so first calls to different getters wait
      // on each other briefly; after the first call the lock is not taken again.
      synchronized(this) {
        if(_angiogramDao == null) {
          _angiogramDao = new AngiogramDao_Impl(this);
        }
        return _angiogramDao;
      }
    }
  }

  /**
   * Same lazy pattern; the getter name is CTAcriteriaModel while the type it returns keeps the
   * CTAcritrria spelling.
   */
  @Override
  public CTAcritrriaDao CTAcriteriaModel() {
    if (_cTAcritrriaDao != null) {
      return _cTAcritrriaDao;
    } else {
      synchronized(this) {
        if(_cTAcritrriaDao == null) {
          _cTAcritrriaDao = new CTAcritrriaDao_Impl(this);
        }
        return _cTAcritrriaDao;
      }
    }
  }

  /**
   * Returns the single CTscanDao_Impl for this database, created on the first call.
   */
  @Override
  public CTscanDao CTscanModel() {
    if (_cTscanDao != null) {
      return _cTscanDao;
    } else {
      synchronized(this) {
        if(_cTscanDao == null) {
          _cTscanDao = new CTscanDao_Impl(this);
        }
        return _cTscanDao;
      }
    }
  }

  /**
   * Lazily creates MCriteriaDao_Impl with this database, and later calls return the cached object.
   */
  @Override
  public MCriteriaDao MCriteriaModel() {
    if (_mCriteriaDao != null) {
      return _mCriteriaDao;
    } else {
      synchronized(this) {
        if(_mCriteriaDao == null) {
          _mCriteriaDao = new MCriteriaDao_Impl(this);
        }
        return _mCriteriaDao;
      }
    }
  }

  /**
   * Lazily builds the Criteria_NeuQuestionAll DAO; the repeated null check inside the lock keeps a
   * second constructor call from replacing an instance already handed out.
   */
  @Override
  public Criteria_NeuQuestionAllDao Criteria_NeuQuestionAllModel() {
    if (_criteriaNeuQuestionAllDao != null) {
      return _criteriaNeuQuestionAllDao;
    } else {
      synchronized(this) {
        if(_criteriaNeuQuestionAllDao == null) {
          _criteriaNeuQuestionAllDao = new Criteria_NeuQuestionAllDao_Impl(this);
        }
        return _criteriaNeuQuestionAllDao;
      }
    }
  }

  /**
   * Returns one PatientProfileDao_Impl per database object, constructed on first use.
   */
  @Override
  public PatientProfileDao PatientProfileModel() {
    if (_patientProfileDao != null) {
      return _patientProfileDao;
    } else {
      synchronized(this) {
        if(_patientProfileDao == null) {
          _patientProfileDao = new PatientProfileDao_Impl(this);
        }
        return _patientProfileDao;
      }
    }
  }

  /**
   * Same double-checked creation for PatientInformationDao_Impl.
   */
  @Override
  public PatientInformationDao PatientInformationModel() {
    if (_patientInformationDao != null) {
      return _patientInformationDao;
    } else {
      synchronized(this) {
        if(_patientInformationDao == null) {
          _patientInformationDao = new PatientInformationDao_Impl(this);
        }
        return _patientInformationDao;
      }
    }
  }

  /**
   * Returns the PatientInvestigation DAO, building it once under the shared lock.
   */
  @Override
  public PatientInvestigationDao PatientInvestigationModel() {
    if (_patientInvestigationDao != null) {
      return _patientInvestigationDao;
    } else {
      synchronized(this) {
        if(_patientInvestigationDao == null) {
          _patientInvestigationDao = new PatientInvestigationDao_Impl(this);
        }
        return _patientInvestigationDao;
      }
    }
  }

  /**
   * Lazily creates ivTPADao_Impl; the lower-case type name is used as it stands.
   */
  @Override
  public ivTPADao ivTPAModel() {
    if (_ivTPADao != null) {
      return _ivTPADao;
    } else {
      synchronized(this) {
        if(_ivTPADao == null) {
          _ivTPADao = new ivTPADao_Impl(this);
        }
        return _ivTPADao;
      }
    }
  }

  /**
   * Returns the cached LabDao_Impl, or builds it under the lock when this is the first call.
   */
  @Override
  public LabDao LabModel() {
    if (_labDao != null) {
      return _labDao;
    } else {
      synchronized(this) {
        if(_labDao == null) {
          _labDao = new LabDao_Impl(this);
        }
        return _labDao;
      }
    }
  }

  /**
   * Same lazy pattern for LowerBPDao_Impl.
   */
  @Override
  public LowerBPDao LowerBPModel() {
    if (_lowerBPDao != null) {
      return _lowerBPDao;
    } else {
      synchronized(this) {
        if(_lowerBPDao == null) {
          _lowerBPDao = new LowerBPDao_Impl(this);
        }
        return _lowerBPDao;
      }
    }
  }

  /**
   * Returns the single MecanicalThrombectomyDao_Impl, created on first call.
   */
  @Override
  public MecanicalThrombectomyDao MecanicalThrombectomyModel() {
    if (_mecanicalThrombectomyDao != null) {
      return _mecanicalThrombectomyDao;
    } else {
      synchronized(this) {
        if(_mecanicalThrombectomyDao == null) {
          _mecanicalThrombectomyDao = new MecanicalThrombectomyDao_Impl(this);
        }
        return _mecanicalThrombectomyDao;
      }
    }
  }

  /**
   * Lazily builds MIMICSDao_Impl with this database as its argument.
   */
  @Override
  public MIMICSDao MIMICSModel() {
    if (_mIMICSDao != null) {
      return _mIMICSDao;
    } else {
      synchronized(this) {
        if(_mIMICSDao == null) {
          _mIMICSDao = new MIMICSDao_Impl(this);
        }
        return _mIMICSDao;
      }
    }
  }

  /**
   * Returns the section 1 DAO, created once.
   */
  @Override
  public NeuQuestionSection1Dao NeuQuestionSection1Model() {
    if (_neuQuestionSection1Dao != null) {
      return _neuQuestionSection1Dao;
    } else {
      synchronized(this) {
        if(_neuQuestionSection1Dao == null) {
          _neuQuestionSection1Dao = new NeuQuestionSection1Dao_Impl(this);
        }
        return _neuQuestionSection1Dao;
      }
    }
  }

  /**
   * Returns the section 2 DAO, created once, with the same structure as the section 1 getter.
   */
  @Override
  public NeuQuestionSection2Dao NeuQuestionSection2Model() {
    if (_neuQuestionSection2Dao != null) {
      return _neuQuestionSection2Dao;
    } else {
      synchronized(this) {
        if(_neuQuestionSection2Dao == null) {
          _neuQuestionSection2Dao = new NeuQuestionSection2Dao_Impl(this);
        }
        return _neuQuestionSection2Dao;
      }
    }
  }

  /**
   * The override is named NeuQuestionSectio3Model; callers must use this exact name to reach the
   * section 3 DAO, which is built lazily like the others.
   */
  @Override
  public NeuQuestionSection3Dao NeuQuestionSectio3Model() {
    if (_neuQuestionSection3Dao != null) {
      return _neuQuestionSection3Dao;
    } else {
      synchronized(this) {
        if(_neuQuestionSection3Dao == null) {
          _neuQuestionSection3Dao = new NeuQuestionSection3Dao_Impl(this);
        }
        return _neuQuestionSection3Dao;
      }
    }
  }

  /**
   * Lazily creates NeurologistQuestionDao_Impl under the shared lock.
   */
  @Override
  public NeurologistQuestionDao NeurologistQuestionModel() {
    if (_neurologistQuestionDao != null) {
      return _neurologistQuestionDao;
    } else {
      synchronized(this) {
        if(_neurologistQuestionDao == null) {
          _neurologistQuestionDao = new NeurologistQuestionDao_Impl(this);
        }
        return _neurologistQuestionDao;
      }
    }
  }

  /**
   * Returns the NIHSSDao_Impl cached in _nIHSSDao, building it on first use.
   */
  @Override
  public NIHSSDao NIHSSModel() {
    if (_nIHSSDao != null) {
      return _nIHSSDao;
    } else {
      synchronized(this) {
        if(_nIHSSDao == null) {
          _nIHSSDao = new NIHSSDao_Impl(this);
        }
        return _nIHSSDao;
      }
    }
  }

  /**
   * Same lazy pattern for the NIHSSOwner DAO.
   */
  @Override
  public NIHSSOwnerDao NIHSSOwnerModel() {
    if (_nIHSSOwnerDao != null) {
      return _nIHSSOwnerDao;
    } else {
      synchronized(this) {
        if(_nIHSSOwnerDao == null) {
          _nIHSSOwnerDao = new NIHSSOwnerDao_Impl(this);
        }
        return _nIHSSOwnerDao;
      }
    }
  }

  /**
   * Lazily builds the NIHSSResult DAO; its field is declared between NIHSSOwner and StrokeSymtoms,
   * although its table is created last.
   */
  @Override
  public NIHSSResultDao NIHSSResultModel() {
    if (_nIHSSResultDao != null) {
      return _nIHSSResultDao;
    } else {
      synchronized(this) {
        if(_nIHSSResultDao == null) {
          _nIHSSResultDao = new NIHSSResultDao_Impl(this);
        }
        return _nIHSSResultDao;
      }
    }
  }

  /**
   * Returns one StrokeSymtomsDao_Impl per database, constructed under the lock on the first call.
   */
  @Override
  public StrokeSymtomsDao StrokeSymtomsModel() {
    if (_strokeSymtomsDao != null) {
      return _strokeSymtomsDao;
    } else {
      synchronized(this) {
        if(_strokeSymtomsDao == null) {
          _strokeSymtomsDao = new StrokeSymtomsDao_Impl(this);
        }
        return _strokeSymtomsDao;
      }
    }
  }

  /**
   * Same double-checked creation for StrokeTypesDao_Impl.
   */
  @Override
  public StrokeTypesDao StrokeTypesModel() {
    if (_strokeTypesDao != null) {
      return _strokeTypesDao;
    } else {
      synchronized(this) {
        if(_strokeTypesDao == null) {
          _strokeTypesDao = new StrokeTypesDao_Impl(this);
        }
        return _strokeTypesDao;
      }
    }
  }

  /**
   * Lazily creates SymtomsDao_Impl; the table behind the name Symtoms is keyed on strokeId.
   */
  @Override
  public SymtomsDao SymtomsModel() {
    if (_symtomsDao != null) {
      return _symtomsDao;
    } else {
      synchronized(this) {
        if(_symtomsDao == null) {
          _symtomsDao = new SymtomsDao_Impl(this);
        }
        return _symtomsDao;
      }
    }
  }

  /**
   * Returns the cached SymtomsListDao_Impl, building it once.
   */
  @Override
  public SymtomsListDao SymtomsListModel() {
    if (_symtomsListDao != null) {
      return _symtomsListDao;
    } else {
      synchronized(this) {
        if(_symtomsListDao == null) {
          _symtomsListDao = new SymtomsListDao_Impl(this);
        }
        return _symtomsListDao;
      }
    }
  }

  /**
   * This getter sits before TeamModel even though its field is declared near the end; member order
   * has no effect on the lazy creation.
   */
  @Override
  public SystemConfigureDao SystemConfigureModel() {
    if (_systemConfigureDao != null) {
      return _systemConfigureDao;
    } else {
      synchronized(this) {
        if(_systemConfigureDao == null) {
          _systemConfigureDao = new SystemConfigureDao_Impl(this);
        }
        return _systemConfigureDao;
      }
    }
  }

  /**
   * Lazily builds TeamDao_Impl with this database.
   */
  @Override
  public TeamDao TeamModel() {
    if (_teamDao != null) {
      return _teamDao;
    } else {
      synchronized(this) {
        if(_teamDao == null) {
          _teamDao = new TeamDao_Impl(this);
        }
        return _teamDao;
      }
    }
  }

  /**
   * Returns the single ThrombectomyDao_Impl, created on first call.
   */
  @Override
  public ThrombectomyDao ThrombectomyModel() {
    if (_thrombectomyDao != null) {
      return _thrombectomyDao;
    } else {
      synchronized(this) {
        if(_thrombectomyDao == null) {
          _thrombectomyDao = new ThrombectomyDao_Impl(this);
        }
        return _thrombectomyDao;
      }
    }
  }

  /**
   * Same lazy pattern for TreatmentDao_Impl.
   */
  @Override
  public TreatmentDao TreatmentModel() {
    if (_treatmentDao != null) {
      return _treatmentDao;
    } else {
      synchronized(this) {
        if(_treatmentDao == null) {
          _treatmentDao = new TreatmentDao_Impl(this);
        }
        return _treatmentDao;
      }
    }
  }

  /**
   * Lazily creates TreatmentSummaryConfirmationDao_Impl under the shared lock.
   */
  @Override
  public TreatmentSummaryConfirmationDao TreatmentSummaryConfirmationModel() {
    if (_treatmentSummaryConfirmationDao != null) {
      return _treatmentSummaryConfirmationDao;
    } else {
      synchronized(this) {
        if(_treatmentSummaryConfirmationDao == null) {
          _treatmentSummaryConfirmationDao = new TreatmentSummaryConfirmationDao_Impl(this);
        }
        return _treatmentSummaryConfirmationDao;
      }
    }
  }

  /**
   * Returns the VitalSign DAO, building it once.
   */
  @Override
  public VitalSignDao VitalSignModel() {
    if (_vitalSignDao != null) {
      return _vitalSignDao;
    } else {
      synchronized(this) {
        if(_vitalSignDao == null) {
          _vitalSignDao = new VitalSignDao_Impl(this);
        }
        return _vitalSignDao;
      }
    }
  }

  /**
   * Same double-checked creation for WardDao_Impl.
   */
  @Override
  public WardDao WardModel() {
    if (_wardDao != null) {
      return _wardDao;
    } else {
      synchronized(this) {
        if(_wardDao == null) {
          _wardDao = new WardDao_Impl(this);
        }
        return _wardDao;
      }
    }
  }

  /**
   * Returns the URLSendToServerDoa_Impl instance, keeping the Doa spelling of its type, created
   * lazily like the rest.
   */
  @Override
  public URLSendToServerDoa URLSendToServerModel() {
    if (_uRLSendToServerDoa != null) {
      return _uRLSendToServerDoa;
    } else {
      synchronized(this) {
        if(_uRLSendToServerDoa == null) {
          _uRLSendToServerDoa = new URLSendToServerDoa_Impl(this);
        }
        return _uRLSendToServerDoa;
      }
    }
  }

  /**
   * Lazily builds ListEvenStrokeDao_Impl and caches it in _listEvenStrokeDao.
   */
  @Override
  public ListEvenStrokeDao ListEvenStrokeModel() {
    if (_listEvenStrokeDao != null) {
      return _listEvenStrokeDao;
    } else {
      synchronized(this) {
        if(_listEvenStrokeDao == null) {
          _listEvenStrokeDao = new ListEvenStrokeDao_Impl(this);
        }
        return _listEvenStrokeDao;
      }
    }
  }

  /**
   * The last of the 34 lazy getters; it builds SapNumberTableDao_Impl once and returns that same
   * object on every later call.
   */
  @Override
  public SapNumberTableDao SapNumberTableModel() {
    if (_sapNumberTableDao != null) {
      return _sapNumberTableDao;
    } else {
      synchronized(this) {
        if(_sapNumberTableDao == null) {
          _sapNumberTableDao = new SapNumberTableDao_Impl(this);
        }
        return _sapNumberTableDao;
      }
    }
  }
}
